package `in`.co.cynotix.ui.view

import android.widget.CompoundButton
import `in`.co.cynotix.util.enumeration.AuthAction
import kotlin.jvm.internal.Ref

/**
 * Checked change listeners used in Settings. Each [kind] identifies the call site;
 * a programmatic change is skipped once and the flag is reset.
 */
class SettingsCheckedHandler(
    val isProgrammaticallyChanged: Ref.BooleanRef,
    val settings: Settings,
    val kind: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton,
        subjectToButtonCheck: Boolean,
    ) {
        when (kind) {
            0 -> {
                // Send bill to party
                if (!isProgrammaticallyChanged.element) {
                    // If authorization fails, the toggle listener sets the switch back instead of
                    // storing the new state.
                    BaseActivity.performAuthorized(settings, AuthAction.ViewSendBillToParty, SendBillToPartyToggleListener(subjectToButtonCheck, settings, isProgrammaticallyChanged))
                } else {
                    isProgrammaticallyChanged.element = false
                }
            }
            else -> {
                // Send bill to owner
                if (!isProgrammaticallyChanged.element) {
                    // Every kind other than 0 handles the owner bill toggle; the flag is shared,
                    // so one programmatic change suppresses exactly one callback across both
                    // switches.
                    BaseActivity.performAuthorized(settings, AuthAction.ViewSendBillToOwner, SendBillToOwnerToggleListener(subjectToButtonCheck, settings, isProgrammaticallyChanged))
                } else {
                    isProgrammaticallyChanged.element = false
                }
            }
        }
    }
}
