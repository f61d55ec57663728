package springbase.lorenwang.user

import org.springframework.boot.SpringApplication
import org.springframework.boot.autoconfigure.SpringBootApplication
import org.springframework.context.annotation.Bean

import springbase.lorenwang.user.database.repository.SpulwUserPermissionRepository
import springbase.lorenwang.user.database.repository.SpulwUserRoleRepository
import springbase.lorenwang.user.service.SpulwUserPermissionService
import springbase.lorenwang.user.service.SpulwUserRoleService
import springbase.lorenwang.user.service.impl.SpulwUserPermissionServiceImpl
import springbase.lorenwang.user.service.impl.SpulwUserRoleServiceImpl

/**
 * Example application using the module: it registers the two services as beans.
 */
@SpringBootApplication
open class SpulwUserExample {

    @Bean
    open fun userRoleService(): SpulwUserRoleService = SpulwUserRoleServiceImpl()

    @Bean
    open fun userPermissionService(): SpulwUserPermissionService = SpulwUserPermissionServiceImpl()
}

/**
 * `role TYPE NAME` saves a role and lists every role; `permission TYPE [NAME]` saves a permission when
 * a name is given, then prints the permission of that type.
 */
fun main(args: Array<String>) {
    val context = SpringApplication.run(SpulwUserExample::class.java)
    try {
        // The type is parsed before the command is checked, so fewer than two arguments or a
        // non-numeric type fails here, before the usage message is reached.
        val type = args[1].toInt()
        when (args[0]) {
            "role" -> {
                context.getBean(SpulwUserRoleService::class.java).saveUserRole(type, args[2])
                context.getBean(SpulwUserRoleRepository::class.java).findAll().forEach {
                    println("role ${it.type} ${it.name}")
                }
            }
            "permission" -> {
                // The name is optional; without it, the permission is only looked up.
                if (args.size > 2) {
                    context.getBean(SpulwUserPermissionService::class.java).saveUserPermission(type, args[2])
                }
                val permissionTb = context.getBean(SpulwUserPermissionRepository::class.java).findByType(type)
                // With no row of that type, the name prints as null.
                println("permission $type ${permissionTb?.permissionName}")
            }
            else -> throw IllegalArgumentException("usage: role TYPE NAME | permission TYPE [NAME]")
        }
    } finally {
        // Closes the context whether the command succeeds or throws.
        context.close()
    }
}
