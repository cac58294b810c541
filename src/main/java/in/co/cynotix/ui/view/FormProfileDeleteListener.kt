/*
 * Handles the confirming click of a profile-form dialog by removing one stored image, chosen by
 * the constructor's option. Each branch deletes the file at the path held in the view model,
 * blanks that path, clears the image view, hides its delete button and dismisses the dialog.
 */
package `in`.co.cynotix.ui.view

import android.content.DialogInterface
import android.view.View

// option 0 deletes the signature, 1 the profile picture, any other value the lucky image
class FormProfileDeleteListener(private val profileScreen: FormProfile,
                                private val option: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = when (option) {
        0 -> {
            // The file is deleted before the path is blanked, because deleteFile reads the path
            // from the same view model field.
            profileScreen.viewModel.fileManager.deleteFile(profileScreen.viewModel.userSignature)
            profileScreen.viewModel.userSignature = ""
            profileScreen.binding.ivUserSignature.setImageDrawable(null)
            profileScreen.binding.btnDeleteUserSignature.visibility = View.GONE
            dialog.dismiss()
        }
        1 -> {
            profileScreen.viewModel.fileManager.deleteFile(profileScreen.viewModel.userPicture)
            profileScreen.viewModel.userPicture = ""
            profileScreen.binding.ivUserPicture.setImageDrawable(null)
            profileScreen.binding.btnDeleteProfilePicture.visibility = View.GONE
            dialog.dismiss()
        }
        else -> {
            profileScreen.viewModel.fileManager.deleteFile(profileScreen.viewModel.luckyImage)
            profileScreen.viewModel.luckyImage = ""
            profileScreen.binding.ivLuckyImage.setImageDrawable(null)
            profileScreen.binding.btnDeleteLuckyImage.visibility = View.GONE
            dialog.dismiss()
        }
    }
}
