/*
 * Runs the confirmed choice of a home-page dialog, picked by the action code given at
 * construction. Code 0 signs out: it clears the repository's offline cache and preferences, signs
 * out of Firebase and finishes the page. Any other code saves the time cut that was entered.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.DialogInterface
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.FirebaseAuth
import `in`.co.cynotix.R
import kotlinx.coroutines.launch

class HomeDialogConfirmListener(val page: XHomePage, val action: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, i: Int) {
        when (action) {
            0 -> {
                dialog.dismiss()
                page.viewModel.repository.clearOfflineCache()
                page.viewModel.repository.clearPreferences()
                FirebaseAuth.getInstance().signOut()
                page.finish()
            }

            else -> {
                dialog.dismiss()
                // The text is read before launching, so the coroutine saves the value as it stood
                // when the dialog was confirmed.
                val timeCut = page.timeCutView.findViewById<TextInputEditText>(R.id.etConfirmTimeCut)!!.text.toString()
                page.launch {
                    saveTimeCutAndOpenReportEndDay(
                        page,
                        timeCut
                    )
                }
            }
        }
    }
}
