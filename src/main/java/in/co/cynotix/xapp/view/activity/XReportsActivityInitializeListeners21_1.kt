package `in`.co.cynotix.xapp.view.activity

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.xapp.util.enums.XReport
import `in`.co.cynotix.xapp.util.enums.XResultCode
import `in`.co.cynotix.xapp.view.fragment.XReportDatePicker

/**
 * A lambda expression function type that takes a single parameter of type [ActivityResult] and returns `Unit`.
 *
 * @property activity The context object of type [XReportsActivity].
 * @constructor Creates a new instance of [XReportsActivityInitializeListeners21_1] with the provided [activity].
 */
class XReportsActivityInitializeListeners21_1(private val activity: XReportsActivity) : (ActivityResult) -> Unit {

    /**
     * Processes the result of the [ActivityResult] by extracting the local ID from the result intent and using it for further functionality.
     *
     * @param result The [ActivityResult] object containing the result of a previously launched activity.
     */
    override fun invoke(result: ActivityResult) {
        // Anything other than a success code leaves itemLocalId as it was and shows no picker.
        if (result.resultCode == XResultCode.SUCCESS.value) {
            val data = result.data
            if (data != null) {
                val stringDataExtra = data.getStringExtra("ITEM_LOCAL_ID")
                if (stringDataExtra != null) {
                    // Stored even when empty, replacing any earlier item; only a non-empty id goes
                    // on to the date picker.
                    activity.itemLocalId = stringDataExtra
                    if (stringDataExtra.isNotEmpty()) {
                        // The item report link reads itemLocalId, so the id has to be set above
                        // before this picker opens.
                        XReportDatePicker(XReport.ITEM, activity).show(activity.supportFragmentManager, XReport.ITEM.key)
                    }
                }
            }
        }
    }

}
