package `in`.co.cynotix.xapp.view.activity

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.xapp.util.enums.XReport
import `in`.co.cynotix.xapp.util.enums.XResultCode
import `in`.co.cynotix.xapp.view.fragment.XReportDatePicker

/**
 * A lambda expression function type that takes a single parameter of type [ActivityResult] and returns `Unit`.
 *
 * @property activity The context object of type [XReportsActivity].
 * @constructor Creates a new instance of [XReportsActivityInitializeListeners15_1] with the provided [activity].
 */
class XReportsActivityInitializeListeners15_1(private val activity: XReportsActivity) : (ActivityResult) -> Unit {

    /**
     * Processes the result of the [ActivityResult] by extracting the local ID from the result intent and using it for further functionality.
     *
     * @param result The [ActivityResult] object containing the result of a previously launched activity.
     */
    override fun invoke(result: ActivityResult) {
        // Anything other than a success code, such as backing out of the picker, leaves
        // partyLocalId and the screen unchanged.
        if (result.resultCode == XResultCode.SUCCESS.value) {
            val data = result.data
            if (data != null) {
                val stringDataExtra = data.getStringExtra("PARTY_LOCAL_ID")
                if (stringDataExtra != null) {
                    // The id is stored even when empty, replacing any earlier choice, but the
                    // ledger picker only opens for a non-empty id.
                    activity.partyLocalId = stringDataExtra
                    if (stringDataExtra.isNotEmpty()) {
                        // The ledger link built later reads partyLocalId, so it must be assigned
                        // before the picker is shown.
                        XReportDatePicker(XReport.PARTY_LEDGER, activity).show(activity.supportFragmentManager, XReport.PARTY_LEDGER.key)
                    }
                }
            }
        }
    }

}
