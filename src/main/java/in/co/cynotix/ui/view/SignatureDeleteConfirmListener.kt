/*
 * Responds to a selection by asking the user to confirm deleting the signature image. On YES it
 * clears the stored signature link, resets the shown signature URL to the base image URL and
 * rechecks whether the delete button is visible.
 */
package `in`.co.cynotix.ui.view

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.co.cynotix.util.Utils
import kotlinx.coroutines.launch

internal class SignatureDeleteConfirmListener(
    private val profile: FormProfile,
) : (Boolean) -> Unit {

    override fun invoke(isSelected: Boolean) {
        // A false selection does nothing, so no dialog appears.
        if (isSelected) {
            // The dialog is built and shown from a coroutine launched on the profile, which acts
            // as its scope.
            profile.launch { deleteSignature() }
        }
    }

    private suspend fun deleteSignature() {
        try {
            val builder = MaterialAlertDialogBuilder(profile)
            val message = "Are you sure, you want to delete this signature image"
            builder.apply {
                setBackgroundInsetBottom(10)
                setTitle("ALERT!")
                setMessage(message)
                setPositiveButton("YES") { _, _ ->
                    profile.viewModel.signatureLink = ""
                    profile.viewModel.signatureUrl.value = profile.viewModel.imageBaseUrl
                    profile.checkDeleteButtonVisibility()
                }
                setNegativeButton("CANCEL", DialogDismissListener(20))
                val alertDialog = builder.create()
                alertDialog.show()
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormProfile : ", " deleteLuckyImage : ")
        }
    }
}
