/*
 * Repository for role rows keyed by a String id, declaring no queries of its own.
 */
package springbase.lorenwang.user.database.repository

import springbase.lorenwang.base.database.repository.SpblwBaseRepository
import springbase.lorenwang.user.database.table.SpulwUserRoleTb

interface SpulwUserRoleRepository : SpblwBaseRepository<SpulwUserRoleTb, String>
