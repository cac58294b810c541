/*
 * Holds an update stamp, an access map and three record lists.
 */
package `in`.co.cynotix.data.omodel

data class DataToDatabaseResponse(var latestUpdateStamp: Long, var accessRecords: Map<String, Long>) {
    /**
     * Declared in the body, so the data class equals, hashCode and copy ignore these lists.
     */
    var oldRecords = listOf<Any?>()
    var newRecords = listOf<Any?>()
    var updatedRecords = listOf<Any?>()
}
