/*
 * Integration tests that run the role and permission services inside the example application's
 * Spring context and check the stored rows through the repositories. Both tables are emptied
 * before each test, so every test sees only the rows it saves. The tests assert that saving an
 * existing type renames its row instead of adding one, that findByType gives null for an unknown
 * type, and that saving a role fails when two rows already share its type.
 */
package springbase.lorenwang.user

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.boot.test.context.SpringBootTest
import org.springframework.dao.IncorrectResultSizeDataAccessException

import springbase.lorenwang.user.database.repository.SpulwUserPermissionRepository
import springbase.lorenwang.user.database.repository.SpulwUserRoleRepository
import springbase.lorenwang.user.database.table.SpulwUserRoleTb
import springbase.lorenwang.user.service.SpulwUserPermissionService
import springbase.lorenwang.user.service.SpulwUserRoleService

/**
 * The module's jobs against the MariaDB of application.properties.
 */
@SpringBootTest(classes = [SpulwUserExample::class])
class SpulwUserJobsTest {
    @Autowired
    lateinit var roleService: SpulwUserRoleService
    @Autowired
    lateinit var permissionService: SpulwUserPermissionService
    @Autowired
    lateinit var roleRepository: SpulwUserRoleRepository
    @Autowired
    lateinit var permissionRepository: SpulwUserPermissionRepository

    @BeforeEach
    fun emptyTables() {
        // A bulk delete that does not load the entities; the row lists checked below depend on
        // these tables starting empty.
        roleRepository.deleteAllInBatch()
        permissionRepository.deleteAllInBatch()
    }

    @Test
    fun saveUserRoleCreatesThenRenamesTheRowOfItsType() {
        roleService.saveUserRole(1, "admin")
        roleService.saveUserRole(2, "user")
        roleService.saveUserRole(1, "owner")
        // findAll promises no order, so the pairs are sorted by type before comparing: two rows
        // remain, with type 1 renamed to owner.
        assertEquals(listOf(1 to "owner", 2 to "user"),
                roleRepository.findAll().map { it.type to it.name }.sortedBy { it.first })
    }

    @Test
    fun saveUserPermissionCreatesThenRenamesTheRowOfItsType() {
        permissionService.saveUserPermission(3, "read")
        permissionService.saveUserPermission(3, "write")
        assertEquals(listOf(3 to "write"), permissionRepository.findAll().map { it.type to it.permissionName })
    }

    @Test
    fun findByTypeGivesTheRowOfTheTypeOrNull() {
        permissionService.saveUserPermission(3, "read")
        permissionService.saveUserPermission(5, "delete")
        assertEquals("read", permissionRepository.findByType(3)?.permissionName)
        assertNull(permissionRepository.findByType(4))
    }

    @Test
    fun saveUserRoleFailsWhenTwoRowsHaveItsType() {
        // These rows are saved straight through the repository, so the service meets two rows of
        // type 7 where it allows only one.
        repeat(2) { roleRepository.save(SpulwUserRoleTb().apply { type = 7; name = "twin" }) }
        assertThrows<IncorrectResultSizeDataAccessException> { roleService.saveUserRole(7, "other") }
    }
}
