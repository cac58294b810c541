/*
 * Handles clicks on the settings screen, with the caseId fixed at construction picking the action.
 * Cases 0 to 2 each tick one printer checkbox. Cases 3 and 5 to 8 open print configuration for the
 * KOT printer type. Case 4 opens the party Excel upload address through Utils.openUrlWithIntent.
 * Case 9 opens business onboarding, and case 10 flips demo mode. Any other case closes the screen.
 * Cases 4 and 9 only show a toast while demo mode is on.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.view.View
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.enumeration.PrinterConnectionType

class SettingsClickListener2(private val settings: Settings, private val caseId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseId) {
            0 -> {
                // Setting isChecked fires the checkbox's change listener if the box was unchecked,
                // so the effect is the same as tapping it; if it was already checked, nothing
                // changes.
                settings.binding.cbPrinterUSBII.isChecked = true
            }

            1 -> {
                settings.binding.cbTelpoII.isChecked = true
            }

            2 -> {
                settings.binding.cbRockchipII.isChecked = true
            }

            3 -> {
                settings.openPrintConfigActivity(PrinterConnectionType.KOT_PRINTER)
            }

            4 -> {
                /* upload party excel */
                if (settings.viewModel.preferenceRepo.isDemoMode()) {
                    settings.showToast("You are in Demo Mode.")
                }
                else {
                    // The address is built on each click from the stored user id and profile id,
                    // which are passed as query parameters.
                    val url = "https://db.books.example/kappa/excel/partyUpload?userId=${
                        settings.viewModel.preferenceRepo.getUserId()
                    }&profileId=${settings.viewModel.preferenceRepo.getProfileId()}"
                    Utils.openUrlWithIntent(settings, url)
                }
            }

            5 -> {
                settings.openPrintConfigActivity(PrinterConnectionType.KOT_PRINTER)
            }

            6 -> {
                settings.openPrintConfigActivity(PrinterConnectionType.KOT_PRINTER)
            }

            7 -> {
                settings.openPrintConfigActivity(PrinterConnectionType.KOT_PRINTER)
            }

            8 -> {
                settings.openPrintConfigActivity(PrinterConnectionType.KOT_PRINTER)
            }

            9 -> {
                /* open business onboarding */
                if (settings.viewModel.preferenceRepo.isDemoMode()) {
                    settings.showToast("You are in Demo Mode.")
                } else {
                    settings.startActivity(Intent(settings, OnBoardingBusiness::class.java))
                }
            }

            10 -> {
                /* toggle demo mode */
                if (settings.viewModel.preferenceRepo.isDemoMode())
                {
                    // Writes the opposite of the current state to the DemoMode preference, so each
                    // click flips it, and the toast names the new state.
                    settings.viewModel.preferenceRepo.preferenceDao.setBoolean(PreferenceKey.DemoMode.key, false)
                    settings.showToast("Demo mode: OFF")
                }
                else
                {
                    settings.viewModel.preferenceRepo.preferenceDao.setBoolean(PreferenceKey.DemoMode.key, true)
                    settings.showToast("Demo mode: ON")
                }
            }

            else -> {
                // Any caseId not listed above, including negative values, closes the settings
                // screen.
                settings.finish()
            }
        }
    }
}
