/*
 * Declares how a permission is stored under an integer type with a name.
 */
package springbase.lorenwang.user.service

import springbase.lorenwang.base.service.SpblwBaseService

interface SpulwUserPermissionService : SpblwBaseService {

    fun saveUserPermission(type: Int, name: String)
}
