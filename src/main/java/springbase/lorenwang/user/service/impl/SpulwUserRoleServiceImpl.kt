/*
 * Stores a role keyed by its type, updating the row that already has that type or inserting a new
 * one otherwise. The lookup passes an inline JPA criteria predicate to the repository's findOne.
 */
package springbase.lorenwang.user.service.impl

import javax.persistence.criteria.CriteriaBuilder
import javax.persistence.criteria.CriteriaQuery
import javax.persistence.criteria.Predicate
import javax.persistence.criteria.Root

import org.springframework.beans.factory.annotation.Autowired
import org.springframework.data.jpa.domain.Specification

import springbase.lorenwang.user.database.repository.SpulwUserRoleRepository
import springbase.lorenwang.user.database.table.SpulwUserRoleTb
import springbase.lorenwang.user.service.SpulwUserRoleService

open class SpulwUserRoleServiceImpl : SpulwUserRoleService {
    protected @Autowired
    lateinit var repository: SpulwUserRoleRepository

    override fun saveUserRole(type: Int, name: String) {
        val roleOps =
                repository.findOne(object : Specification<SpulwUserRoleTb?> {
                    override fun toPredicate(root: Root<SpulwUserRoleTb?>, query: CriteriaQuery<*>,
                                             criteriaBuilder: CriteriaBuilder): Predicate? {
                        return criteriaBuilder.and(
                                criteriaBuilder.equal(root.get<Any>("type"), type)
                        )
                    }
                })
        // A new entity has a null id, so save inserts it, while a found row keeps its id and is
        // updated; (2, "editor") then (2, "writer") leaves one row named writer.
        val roleTb = if (roleOps.isPresent) roleOps.get() else SpulwUserRoleTb()
        roleTb.name = name
        roleTb.type = type
        repository.save(roleTb)
    }
}
