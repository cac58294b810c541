/*
 * Creates a profile for a local id. If the profile has a local UUID, session preferences are reset
 * to that user and profile, Home opens and the form closes; otherwise a retry toast is shown.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import kotlinx.coroutines.CoroutineScope

internal class GenerateProfileTask(
    val scope: CoroutineScope, val generate: FormProfileGenerate, val localId: String
) {
    fun run() {
        // run only makes scope the receiver; nothing here launches a coroutine, so the body runs
        // on the caller's thread.
        scope.run {
            // profileId is null if createProfile or _localUUID is null, which triggers the toast;
            // otherwise it holds the Unit that finish() returns.
            val profileId = generate.run {
                generalVM.profileRepo.createProfile(localId, null)?.let { profile ->
                    profile._localUUID?.let { profileID ->
                        generalVM.preferenceRepo.clearSessionPreferences()
                        generalVM.preferenceRepo.setActiveUserId(profile.userId ?: "")
                        generalVM.preferenceRepo.setActiveProfileId(profileID)
                        generalVM.preferenceRepo.setOnBoarding(FormProfileGenerate.DEFAULT_FLAG)
                        startActivity(
                            Intent(
                                this, Home::class.java
                            )
                        )
                        finish()
                    }
                }
            }
            if (profileId == null) {
                BaseActivity.showToast(
                    generate,
                    "Something went wrong. Please try again!"
                )
            }
        }
    }
}
