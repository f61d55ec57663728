package springbase.lorenwang.base.database.repository

import org.springframework.data.jpa.repository.JpaRepository
import org.springframework.data.jpa.repository.JpaSpecificationExecutor
import org.springframework.data.repository.NoRepositoryBean

/**
 * Base of the module's repositories: the JPA operations and the lookups by specification.
 */
@NoRepositoryBean
interface SpblwBaseRepository<T, ID> : JpaRepository<T, ID>, JpaSpecificationExecutor<T>
