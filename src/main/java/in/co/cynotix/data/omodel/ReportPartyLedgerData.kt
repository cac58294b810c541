/*
 * Data class row for one bill entry whose billItems list is optional and defaults to null, while
 * every other field must be supplied.
 */
package `in`.co.cynotix.data.omodel

import `in`.co.cynotix.data.model.BillItem

data class ReportPartyLedgerData(
    var createdStamp: Long,
    var billDateStamp: Long,
    var type: String,
    var billNo: String,
    var totalAmount : Double,
    var billItems : MutableList<BillItem>?= null
)
