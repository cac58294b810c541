/*
 * Reloads the stored PIN status when an activity result arrives and shows it on the PIN access
 * switch and label; the result code is not consulted.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.result.ActivityResult

class PinAccessResultRefresh(
    private val settings: Settings
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        with(settings) {
            with(viewModel.preferenceRepo.getAppPinStatus()) {
                binding.swPinAccessStatus.isChecked = this
                binding.tvPinAccessStatus.text =
                    if (this) "Enabled" else "Disabled"
            }
        }
    }
}
