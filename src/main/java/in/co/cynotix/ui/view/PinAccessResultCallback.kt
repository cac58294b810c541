/*
 * When the launched activity returns, reads the stored PIN status and shows it on the PIN access
 * switch and its Enabled or Disabled label, whatever the result code.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.result.ActivityResult

class PinAccessResultCallback(
    private val settings: Settings
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        with(settings.viewModel.preferenceRepo.getAppPinStatus()) {
            settings.binding.swPinAccessStatus.isChecked = this
            settings.binding.tvPinAccessStatus.text =
                if (this) "Enabled" else "Disabled"
        }
    }
}
