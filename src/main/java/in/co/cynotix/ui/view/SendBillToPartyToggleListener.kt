/*
 * Handles the send-bill-to-party switch using a flag fixed at construction. Turning the switch on
 * writes that flag to the current profile, queues a profile push and sets the status label.
 * Turning it off sets the switch back to the opposite of the flag.
 */
package `in`.co.cynotix.ui.view

import kotlin.jvm.internal.Ref

class SendBillToPartyToggleListener(
    private val enabled: Boolean,
    private val settings: Settings,
    private val suppressToggle: Ref.BooleanRef
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // The stored status always equals enabled, so the two branches differ only in the value
        // written and the label text.
        if (isChecked) {
            if (enabled) {
                settings.viewModel.preferenceRepo.apply {
                    profileDao.setSendMessageToPartyStatus(
                        getProfileId(),
                        sendMessageToPartyStatus = true
                    )
                    networkDao.enqueuePushProfiles()
                    settings.binding.tvSendBillToPartyStatus.text = "Enabled"
                }
            } else {
                settings.viewModel.preferenceRepo.apply {
                    profileDao.setSendMessageToPartyStatus(
                        getProfileId(),
                        sendMessageToPartyStatus = false
                    )
                    networkDao.enqueuePushProfiles()
                    settings.binding.tvSendBillToPartyStatus.text = "Disabled"
                }
            }
        } else {
            // The shared flag is true only while the switch is set from code, so anything reading
            // the same Ref during this call can tell this change apart from a user toggle.
            suppressToggle.element = true
            settings.binding.swSendBillToPartyStatus.isChecked = !enabled
            suppressToggle.element = false
        }
    }
}
