package springbase.lorenwang.base.service

/**
 * Base interface of the module's services.
 */
interface SpblwBaseService
