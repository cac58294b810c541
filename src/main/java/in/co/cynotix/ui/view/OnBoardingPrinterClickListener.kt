package `in`.co.cynotix.ui.view

import android.content.Intent
import android.view.View
import `in`.co.cynotix.data.repo.PreferenceRepo

/**
 * Click handler for the views of [OnBoardingPrinter]; [action] tells which view was clicked.
 */
class OnBoardingPrinterClickListener(val printer : OnBoardingPrinter, val action : Int) :
    View.OnClickListener {
    /**
     * The action number picks the branch; any number not listed below marks printer onboarding
     * done and closes the screen.
     */
    override fun onClick(view : View?) {
        when(action) {
            0 -> {
                // Actions 0, 1 and 6 jump straight to pages 3, 4 and 1 and do not go through the
                // earlier pages.
                printer.currentPageIndex = 3
                printer.showCurrentPage()
            }
            1 -> {
                printer.currentPageIndex = 4
                printer.showCurrentPage()
            }
            2 -> {
                printer.startActivity(Intent(printer, SupportActivity::class.java))
                printer.finish()
            }
            3 -> printer.finish()
            4 -> {
                // Go back one page, or leave on the first page
                if (printer.currentPageIndex > 0) {
                    printer.currentPageIndex -= 1
                    printer.showCurrentPage()
                } else {
                    printer.finish()
                }
            }
            // Comparing with true makes a null status count as not granted, so permissions are
            // requested again.
            5 -> if(printer.bluetoothPermissionGranted == true && printer.locationPermissionGranted == true
                && printer.bluetoothEnabled == true
            ) {
                BaseActivity.showToast(printer,"Already necessary permissions are given!")
            } else {
                printer.printerConnectionHelper.checkPermissions()
            }
            6 -> {
                printer.currentPageIndex = 1
                printer.showCurrentPage()
                // Permission status is refreshed after the page is shown, because the user may
                // have changed it outside the app.
                printer.printerConnectionHelper.checkPermissions()
            }
            7 -> {
                // The connect button is hidden before the attempt so that it cannot be tapped
                // twice.
                printer.binding.fabConnectPrinter.visibility = View.GONE
                printer.tryAutoConnect()
            }
            else -> {
                val preferenceRepo: PreferenceRepo = printer.viewModel.preferenceRepo
                // The shared-preference write itself tells registered listeners of the change.
                preferenceRepo.setPrinterOnboardingDone(true)
                printer.finish()
            }
        }
    }
}
