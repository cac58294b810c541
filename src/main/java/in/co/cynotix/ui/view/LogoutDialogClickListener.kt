package `in`.co.cynotix.ui.view

import android.view.View

// option 0 closes the dialog, 1 closes it and logs out, any other value closes the screen
class LogoutDialogClickListener(private val logoutScreen: Logout,
                                private val option: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (option) {
            0 -> {
                // The countdown is cancelled before the dialog closes so it cannot act after the
                // user has chosen.
                logoutScreen.countdownJob?.cancel()
                logoutScreen.dialog?.dismiss()
            }
            1 -> {
                logoutScreen.countdownJob?.cancel()
                logoutScreen.dialog?.dismiss()
                logoutScreen.doLogout()
            }
            else -> {
                logoutScreen.finish()
            }
        }
    }
}
