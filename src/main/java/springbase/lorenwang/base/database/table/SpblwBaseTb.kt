package springbase.lorenwang.base.database.table

/**
 * Base class of the module's tables.
 */
open class SpblwBaseTb
