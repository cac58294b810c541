package `in`.co.cynotix.xapp.view.activity

import android.view.View
import `in`.co.cynotix.xapp.data.remote.model.XSettingsDiscountModel
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.util.getTrimmedText
import `in`.co.cynotix.xapp.util.toLongSafe
import kotlinx.coroutines.launch

/**
 * The activity is held so that its binding and repository are read at click time, which means
 * every save reflects the views' current state.
 */
class SettingsDiscountClickListener(private val activity: XSettingsDiscount, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Mode 0 saves the discount settings; any other mode closes the screen.
        when(mode) {
            0 -> {
                // A new model is built on every click, so no values carry over from an earlier
                // save.
                val x = XSettingsDiscountModel()
                x.dSetDiscountStatusI = activity.binding.swDiscountStatusI.isChecked
                // The offer status is stored as an integer: 1 when the repeat-customers radio
                // button is checked, and 0 for any other selection.
                x.dSetDiscountOfferStatusI = if (activity.binding.rbRepeatCustomersI.isChecked) 1 else 0
                x.dSetDiscountNameI = activity.binding.etDiscountNameI.getTrimmedText()
                // Numeric fields go through getTrimmedText and then toLongSafe, so an entry such
                // as " 15 " is trimmed to "15" before it is converted to a Long.
                x.dSetDiscountPercentI = activity.binding.etDiscountPercentI.getTrimmedText().toLongSafe()
                x.dSetDiscountMaximumAmountI = activity.binding.etDiscountMaximumAmountI.getTrimmedText().toLongSafe()
                x.dSetDiscountMinimumAmountI = activity.binding.etDiscountMinimumAmountI.getTrimmedText().toLongSafe()
                x.dSetDiscountExpiryDaysI = activity.binding.etDiscountExpiryDaysI.getTrimmedText().toLongSafe()
                x.dSetDiscountPrintStatus = activity.binding.swDiscountPrintStatus.isChecked
                x.dSetDiscountStatusII = activity.binding.swDiscountStatusII.isChecked
                x.dSetDiscountOfferStatusII = if (activity.binding.rbRepeatCustomersII.isChecked) 1 else 0
                x.dSetDiscountNameII = activity.binding.etDiscountNameII.getTrimmedText()
                x.dSetDiscountPercentII = activity.binding.etDiscountPercentII.getTrimmedText().toLongSafe()
                x.dSetDiscountMaximumAmountII = activity.binding.etDiscountMaximumAmountII.getTrimmedText().toLongSafe()
                x.dSetDiscountMinimumAmountII = activity.binding.etDiscountMinimumAmountII.getTrimmedText().toLongSafe()
                x.dSetDiscountExpiryDaysII = activity.binding.etDiscountExpiryDaysII.getTrimmedText().toLongSafe()
                // Also keep the entered values in the local preferences.
                with(activity.repository){
                    // Only the names, percents, amounts and expiry days are written to
                    // preferences, while the switch states and offer statuses go only into the
                    // model. writeString takes the key first.
                    localDataSource.preferenceProvider.writeString(XPreferenceKey.DiscountSettingDiscountNameI.value, activity.binding.etDiscountNameI.getTrimmedText())
                    // writeLong takes the value first and the key second, the reverse of
                    // writeString, so keep this order when adding fields.
                    localDataSource.preferenceProvider.writeLong(activity.binding.etDiscountPercentI.getTrimmedText().toLongSafe(), XPreferenceKey.DiscountSettingDiscountPercentI.value)
                    localDataSource.preferenceProvider.writeLong(activity.binding.etDiscountMaximumAmountI.getTrimmedText().toLongSafe(), XPreferenceKey.DiscountSettingDiscountMaximumAmountI.value)
                    localDataSource.preferenceProvider.writeLong(activity.binding.etDiscountMinimumAmountI.getTrimmedText().toLongSafe(), XPreferenceKey.DiscountSettingDiscountMinimumAmountI.value)
                    localDataSource.preferenceProvider.writeLong(activity.binding.etDiscountExpiryDaysI.getTrimmedText().toLongSafe(), XPreferenceKey.DiscountSettingDiscountExpiryDaysI.value)

                    localDataSource.preferenceProvider.writeString(XPreferenceKey.DiscountSettingDiscountNameII.value, activity.binding.etDiscountNameII.getTrimmedText())
                    localDataSource.preferenceProvider.writeLong(activity.binding.etDiscountPercentII.getTrimmedText().toLongSafe(), XPreferenceKey.DiscountSettingDiscountPercentII.value)
                    localDataSource.preferenceProvider.writeLong(activity.binding.etDiscountMaximumAmountII.getTrimmedText().toLongSafe(), XPreferenceKey.DiscountSettingDiscountMaximumAmountII.value)
                    localDataSource.preferenceProvider.writeLong(activity.binding.etDiscountMinimumAmountII.getTrimmedText().toLongSafe(), XPreferenceKey.DiscountSettingDiscountMinimumAmountII.value)
                    localDataSource.preferenceProvider.writeLong(activity.binding.etDiscountExpiryDaysII.getTrimmedText().toLongSafe(), XPreferenceKey.DiscountSettingDiscountExpiryDaysII.value)
                }
                // The preferences are written before this launch, and onClick returns without
                // waiting for saveDiscountSettings to finish.
                activity.launch { saveDiscountSettings(activity, x) }
            }
            else -> {
                // Closing here discards any edits that have not been saved.
                activity.finish()
            }
        }
    }
}
