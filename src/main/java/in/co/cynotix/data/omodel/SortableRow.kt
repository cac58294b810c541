/*
 * One table row of CellData with creation and bill-date stamps, both defaulting to 0.
 */
package `in`.co.cynotix.data.omodel

data class SortableRow(

    var createdStamp: Long = 0,

    var billDateStamp: Long = 0,

    var row: List<CellData> = ArrayList()
)
