/*
 * Dispatches clicks for a GoogleMyBusinessData instance by mode. Mode 0 logs an event and clears
 * the stored sync stamp. Outside demo mode, it then opens a login URL built from the encrypted
 * user id. Modes 1 to 5 all call performAction, and any other mode clears the stamp and finishes
 * setup.
 */
package `in`.co.cynotix.ui.fragment

import android.view.View
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.ui.view.BaseActivity
import `in`.co.cynotix.ui.view.Home
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.EzoEvent

class GoogleMyBusinessDataClickListener(val data: GoogleMyBusinessData, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(mode) {
            0 -> {
                (data.activity?.application as Ezo?)?.logEvent(EzoEvent.GetMoreCustomers)
                // This runs before the activity and demo-mode checks, so the stamp is reset even
                // when no URL gets opened.
                data.viewModel.preferenceRepo.setGmbDataLastSyncStamp("")
                // A null activity ends the handler here.
                val activity: Home = data.activity as Home? ?: return
                try {
                    val demoEnabled = activity.viewModel.preferenceRepo.isDemoMode()
                    if (demoEnabled) {
                        BaseActivity.showToast(activity, "You are in Demo Mode.")
                        return
                    }

                    val hash = (activity.application as Ezo).crypto.encrypt(activity.viewModel.preferenceRepo.getUserId())
                    // An empty encryption result counts as failure and shows a toast instead of
                    // opening the URL.
                    if (hash.isNotEmpty()) {
                        val url = "https://portal.example/auth/login/" + hash
                        Utils.openUrlWithIntent(activity, url)
                    } else {
                        BaseActivity.showToast(activity, "Something went wrong, please try again.")
                    }
                } catch (ex: Exception) {
                    Utils.logError(ex, "Home : ", " openGoogleMyBusiness : ")
                }
            }
            1 -> {
                data.performAction()
            }
            2 -> {
                data.performAction()
            }
            3 -> {
                data.performAction()
            }
            4 -> {
                data.performAction()
            }
            5 -> {
                data.performAction()
            }
            else -> {
                // Same stamp reset as mode 0, done before finishSetup.
                data.viewModel.preferenceRepo.setGmbDataLastSyncStamp("")
                data.finishSetup()
            }
        }
    }
}
