/*
 * Holds one item ledger entry as a mutable record of its type, linked UUID, bill, timestamps,
 * quantity and running stock.
 */
package `in`.co.cynotix.data.omodel

import `in`.co.cynotix.util.enumeration.LedgerItemType

/**
 * Every field defaults to null, so an empty instance can be built and filled later.
 */
data class LedgerItemModel(
    var type: LedgerItemType? = null,
    var linkedLocalUUID: String? = null,
    var billNo: String? = null,
    var createdStamp: Long? = null,
    var billDateStamp: Long? = null,
    var updatedStamp: Long? = null,
    var syncStamp: Long? = null,
    var quantity: Double? = null,
    var runningStock: Double? = null,
    var note: String? = null,
)
