/*
 * Handles the confirm button of a profile dialog. caseIndex 0 resets the given profile and any
 * other value deletes it. Both paths dismiss the dialog and show setup's loading view. They then
 * launch the work in setup's coroutine scope with only the profile id captured.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.DialogInterface
import `in`.co.cynotix.xapp.data.local.model.XUserAccessProfile
import kotlinx.coroutines.launch

class ProfileResetDialogListener(
    val setup: XOnBoardingProfileSetup,
    val profile: XUserAccessProfile,
    val caseIndex: Int
): DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        when(caseIndex) {
            0 -> {
                di.dismiss()
                setup.uiLoadingView.show("Resetting your profile...")
                val profileId = profile.profileId
                setup.launch { setup.resetProfile(profileId) }
            }
            else -> {
                di.dismiss()
                setup.uiLoadingView.show("Sending otp...")
                val profileId = profile.profileId
                setup.launch { setup.deleteProfile(profileId) }
            }
        }
    }
}
