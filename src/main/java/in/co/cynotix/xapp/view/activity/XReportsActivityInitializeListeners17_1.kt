package `in`.co.cynotix.xapp.view.activity

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.xapp.util.enums.XReport
import `in`.co.cynotix.xapp.util.enums.XResultCode
import `in`.co.cynotix.xapp.view.fragment.XReportDatePicker

/**
 * A lambda expression function type that takes a single parameter of type [ActivityResult] and returns `Unit`.
 *
 * @property activity The context object of type [XReportsActivity].
 * @constructor Creates a new instance of [XReportsActivityInitializeListeners17_1] with the provided [activity].
 */
class XReportsActivityInitializeListeners17_1(private val activity: XReportsActivity) : (ActivityResult) -> Unit {

    /**
     * Processes the result of the [ActivityResult] by extracting the local ID from the result intent and using it for further functionality.
     *
     * @param result The [ActivityResult] object containing the result of a previously launched activity.
     */
    override fun invoke(result: ActivityResult) {
        // Anything other than a success code leaves partyLocalId as it was and opens nothing.
        if (result.resultCode == XResultCode.SUCCESS.value) {
            val data = result.data
            if (data != null) {
                val stringDataExtra = data.getStringExtra("PARTY_LOCAL_ID")
                if (stringDataExtra != null) {
                    // Stored even when empty, so an empty reply clears an earlier party; the
                    // picker below opens only for a real id.
                    activity.partyLocalId = stringDataExtra
                    if (stringDataExtra.isNotEmpty()) {
                        // The pending invoices link reads partyLocalId, which is why it is set
                        // just above before the picker is shown.
                        XReportDatePicker(XReport.PENDING_INVOICES_FOR_CUSTOMERS, activity).show(activity.supportFragmentManager, XReport.PENDING_INVOICES_FOR_CUSTOMERS.key)
                    }
                }
            }
        }
    }

}
