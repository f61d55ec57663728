/*
 * Declares how a role is stored under an integer type with a name.
 */
package springbase.lorenwang.user.service

import springbase.lorenwang.base.service.SpblwBaseService

interface SpulwUserRoleService : SpblwBaseService {

    fun saveUserRole(type: Int, name: String)
}
