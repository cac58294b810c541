package `in`.co.cynotix.xapp.view.activity

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.xapp.util.enums.XReport
import `in`.co.cynotix.xapp.util.enums.XResultCode
import `in`.co.cynotix.xapp.view.fragment.XReportDatePicker

/**
 * Takes the party or item picked for a report and then asks for the report's dates; a cancelled
 * pick opens nothing.
 */
class ReportsResultListener(private val activity: XReportsActivity, private val report: XReport) :
    (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode != XResultCode.SUCCESS.value) return
        val data = result.data ?: return
        if (report == XReport.ITEM) {
            activity.itemLocalId = data.getStringExtra("ITEM_LOCAL_ID") ?: return
        } else {
            activity.partyLocalId = data.getStringExtra("PARTY_LOCAL_ID") ?: return
        }
        XReportDatePicker(report, activity).show(activity.supportFragmentManager, report.key)
    }
}
