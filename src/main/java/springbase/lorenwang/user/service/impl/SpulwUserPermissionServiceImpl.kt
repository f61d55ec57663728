/*
 * Stores a permission keyed by its type, updating the row that already has that type or inserting
 * a new one otherwise. The lookup builds a JPA criteria predicate inline and passes it to the
 * repository's findOne.
 */
package springbase.lorenwang.user.service.impl

import javax.persistence.criteria.CriteriaBuilder
import javax.persistence.criteria.CriteriaQuery
import javax.persistence.criteria.Predicate
import javax.persistence.criteria.Root

import org.springframework.beans.factory.annotation.Autowired
import org.springframework.data.jpa.domain.Specification

import springbase.lorenwang.user.database.repository.SpulwUserPermissionRepository
import springbase.lorenwang.user.database.table.SpulwUserPermissionTb
import springbase.lorenwang.user.service.SpulwUserPermissionService

open class SpulwUserPermissionServiceImpl : SpulwUserPermissionService {
    protected @Autowired
    lateinit var repository: SpulwUserPermissionRepository

    override fun saveUserPermission(type: Int, name: String) {
        val permissionOps =
                repository.findOne(object : Specification<SpulwUserPermissionTb?> {
                    override fun toPredicate(root: Root<SpulwUserPermissionTb?>, query: CriteriaQuery<*>,
                                             criteriaBuilder: CriteriaBuilder): Predicate? {
                        return criteriaBuilder.and(
                                criteriaBuilder.equal(root.get<Any>("type"), type)
                        )
                    }
                })
        // A new entity has a null id, so save inserts it, while a found one keeps its id and is
        // updated; calling with (1, "admin") then (1, "root") leaves one row named root.
        val permissionTb = if (permissionOps.isPresent) permissionOps.get() else SpulwUserPermissionTb()
        permissionTb.permissionName = name
        permissionTb.type = type
        repository.save(permissionTb)
    }
}
