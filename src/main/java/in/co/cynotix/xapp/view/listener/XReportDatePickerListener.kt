/*
 * Receives the chosen report and its from and to bounds, both nullable Long values.
 */
package `in`.co.cynotix.xapp.view.listener

import `in`.co.cynotix.xapp.util.enums.XReport

interface XReportDatePickerListener {
    fun onReportDateRangeSelected(report: XReport, from: Long? ,to: Long?)
}
