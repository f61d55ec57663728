/*
 * Repository for permission rows keyed by a String id, adding a lookup of one row by type that may
 * return null.
 */
package springbase.lorenwang.user.database.repository

import springbase.lorenwang.base.database.repository.SpblwBaseRepository
import springbase.lorenwang.user.database.table.SpulwUserPermissionTb

interface SpulwUserPermissionRepository : SpblwBaseRepository<SpulwUserPermissionTb, String> {

    fun findByType(type: Int): SpulwUserPermissionTb?
}
