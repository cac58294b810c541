package `in`.co.cynotix.data.dao

/**
 * This interface declares no members and only serves as a shared type.
 */
interface BaseDao<T>
