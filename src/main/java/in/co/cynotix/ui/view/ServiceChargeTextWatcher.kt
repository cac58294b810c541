/*
 * Saves the service charge percentage to the current profile on every text change, and queues a
 * profile push each time.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher
import `in`.co.cynotix.util.extension.readDecimalFromInput

class ServiceChargeTextWatcher(
    val settings: Settings
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        settings.viewModel.preferenceRepo.apply {
            // The value is read from etServiceChargePercentage through readDecimalFromInput, not
            // from s.
            profileDao.setServiceChargePercentage(
                getProfileId(),
                settings.binding.etServiceChargePercentage.readDecimalFromInput()
            )
            networkDao.enqueuePushProfiles()
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
