/*
 * One report table: title texts, keyed numbers, and CellData headers and rows.
 */
package `in`.co.cynotix.data.omodel

class EzoReportData {

    var title = ""
    var header = ""
    var duration = ""
    var reportNumbers = mutableMapOf<String, String>()
    var reportColumnHeaders = mutableListOf<CellData>()
    var reportRowHeaders = mutableListOf<CellData>()
    /**
     * Each inner list is one row of cells.
     */
    var reportRows = mutableListOf<MutableList<CellData>>()
}
