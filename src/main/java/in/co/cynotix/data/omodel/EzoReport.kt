/*
 * Named report holding an ordered list of EzoReportData sections.
 */
package `in`.co.cynotix.data.omodel

class EzoReport {

    var fileName = ""

    var ezoReportList =  mutableListOf<EzoReportData>()
}
