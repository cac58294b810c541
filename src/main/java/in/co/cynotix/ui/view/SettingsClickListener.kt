/*
 * Routes clicks on the settings screen to one of many actions, chosen by the integer code the
 * listener was built with. It works only through the Settings activity: its binding, its view
 * model's preference repository and its application object. Most codes start another screen, open
 * a web page through Utils.openUrlWithIntent, or tick a checkbox. Several codes are blocked in
 * demo mode and show a toast instead. The code never changes after construction, so each instance
 * always runs the same branch.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.view.View
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.EzoEvent
import `in`.co.cynotix.util.enumeration.PrinterConnectionType
import `in`.co.cynotix.util.extension.getTrimmedText

class SettingsClickListener(private val settings: Settings, private val action: Int): View.OnClickListener {

    /**
     * There is no range check on action, so a code outside 0 to 28 (for example 29 or -1) runs the
     * else branch.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // In demo mode the profile editor is not opened; the user only sees a toast.
                if (settings.viewModel.preferenceRepo.isDemoMode()) {
                    settings.showToast("You are in Demo Mode.")
                }else {
                    val intent = Intent(settings, FormProfile::class.java)
                    settings.startActivity(intent)
                }
            }
            1 -> {
                val intent = Intent(settings, FormCode::class.java)
                // The WHAT_TO_DO extra tells FormCode which flow to run when it starts.
                intent.putExtra("WHAT_TO_DO","SET_FIXED_OTP")
                // Launched with no result handling
                val launcher = settings.activityLauncherForResult
                launcher.launch(intent) {}
            }
            2 -> {
                settings.startActivity(Intent(settings, FormProfile::class.java))
                // Settings finishes right after FormProfile starts, so it leaves the back stack.
                // Code 0 opens the same screen but keeps Settings.
                settings.finish()
            }
            3 -> {
                val intent = Intent(settings, SettingsColor::class.java)
                settings.startActivity(intent)
            }
            4 -> {
                // The trimmed footer is saved first and the profile push is queued after it, so
                // the push request comes after the local save. The screen then leaves through
                // handleBackOrShowShortcuts.
                val footerText = settings.binding.etPrintFooter.getTrimmedText()
                settings.viewModel.preferenceRepo.setPrintFooter(footerText)
                settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                settings.handleBackOrShowShortcuts()
            }
            5 -> {
                val intent = Intent(settings, SelectLanguage::class.java)
                settings.startActivity(intent)
            }

            6 -> {
                (settings.application as Ezo).logEvent(EzoEvent.BillingSettingsBuyEzo)
                // The user id is encrypted through the application's crypto object. An empty
                // result counts as failure and shows a toast instead of opening the page.
                val encryptedUserId = (
                        settings.application as Ezo).crypto.encrypt(settings.viewModel.preferenceRepo.getUserId())

                if(encryptedUserId.isNotEmpty()) {
                    val checkoutPage = "https://db.billing.example/kappa/premium/initiatev2/" + encryptedUserId
                    Utils.openUrlWithIntent(settings,checkoutPage)
                }else {
                    settings.showToast("Something went wrong, please try again.")
                }
            }
            7 -> {
                // Codes 7 to 10 only set isChecked on one checkbox each; nothing else is changed
                // here.
                settings.binding.cbListIS.isChecked = true
            }
            8 -> {
                settings.binding.cbRestaurantIS.isChecked = true
            }
            9 -> {
                settings.binding.cbRestaurantImageIS.isChecked = true
            }
            10 -> {
                settings.binding.cbClothingStoreIS.isChecked = true
            }
            11 -> {
                if(settings.viewModel.preferenceRepo.isDemoMode()) {
                    settings.showToast("You are in Demo Mode.")
                }else {
                    // Hides the shortcut list and shows the bill settings section together with
                    // the save button. Code 12 does the same for the print section.
                    settings.binding.containerShortcuts.visibility = View.GONE
                    settings.binding.containerSettingsBill.visibility = View.VISIBLE
                    settings.binding.fabSave.visibility = View.VISIBLE
                }
            }
            12 -> {
                if(settings.viewModel.preferenceRepo.isDemoMode()) {
                    settings.showToast("You are in Demo Mode.")
                }else {
                    settings.binding.containerShortcuts.visibility = View.GONE
                    settings.binding.containerSettingsPrint.visibility = View.VISIBLE
                    settings.binding.fabSave.visibility = View.VISIBLE
                }
            }
            13 -> {
                if(settings.viewModel.preferenceRepo.isDemoMode()) {
                    settings.showToast("You are in Demo Mode.")
                }else {
                    (settings.application as Ezo).logEvent(EzoEvent.LoyaltyDiscountSettings)
                    val intent = Intent(settings, SettingsDiscount::class.java)
                    settings.startActivity(intent)
                }
            }
            14 -> {
                // Codes 14 and 15 form a pair. Each ticks its own box, unticks the other, swaps
                // the checked and unchecked backgrounds, and stores its choice string through
                // setProfileData. So the last one clicked is the one kept.
                settings.binding.cbStartsWith.isChecked = true
                settings.binding.cbContainsIn.isChecked = false

                settings.binding.startsWith.setBackgroundResource(R.drawable.custom_printer_container_checked)
                settings.binding.containsIn.setBackgroundResource(R.drawable.custom_printer_container_unchecked)

                settings.viewModel.preferenceRepo.setProfileData("StartsWith")
            }
            15 -> {
                settings.binding.cbContainsIn.isChecked = true
                settings.binding.cbStartsWith.isChecked = false

                settings.binding.containsIn.setBackgroundResource(R.drawable.custom_printer_container_checked)
                settings.binding.startsWith.setBackgroundResource(R.drawable.custom_printer_container_unchecked)

                settings.viewModel.preferenceRepo.setProfileData("ContainsIn")
            }
            16 -> {
                if(settings.viewModel.preferenceRepo.isDemoMode()) {
                    settings.showToast("You are in Demo Mode.")
                }else {
                    // Uses the same encrypt-then-check-empty flow as code 6, but the demo-mode
                    // check runs first.
                    val encryptedUserId = (
                            settings.application as Ezo).crypto.encrypt(settings.viewModel.preferenceRepo.getUserId())

                    if(encryptedUserId.isNotEmpty()) {
                        val initiatePage = "https://partner.example/auth/appLogin/" + encryptedUserId
                        Utils.openUrlWithIntent(settings,initiatePage)
                    }else {
                        settings.showToast("Something went wrong, please try again.")
                    }
                }
            }
            17 -> {
                // Codes 17 to 20 each tick one printer-type checkbox and do nothing else.
                settings.binding.cbPrinterBTI.isChecked = true
            }
            18 -> {
                settings.binding.cbPrinterUSBI.isChecked = true
            }
            19 -> {
                settings.binding.cbTelpoI.isChecked = true
            }
            20 -> {
                settings.binding.cbRockchipI.isChecked = true
            }
            21 -> {
                settings.openPrintConfigActivity(PrinterConnectionType.BILL_PRINTER)
            }
            22 -> {
                settings.openPrintConfigActivity(PrinterConnectionType.BILL_PRINTER)
            }
            23 -> {
                if(settings.viewModel.preferenceRepo.isDemoMode()){
                    settings.showToast("You are in Demo Mode.")
                } else {
                    // The staff list opens only when getUserId equals getUserIdentifier. For
                    // example, if both return the same id the screen launches, and if they differ
                    // a toast is shown.
                    if(settings.viewModel.preferenceRepo.getUserId() == settings.viewModel.preferenceRepo.getUserIdentifier()) {
                        val intent = Intent(settings, ListStaff::class.java)
                        // The result goes to QuickBillResultCallback rather than the launcher's
                        // default callback used in branch 1.
                        settings.activityLauncherForResult.launch(intent, QuickBillResultCallback(settings))
                    }else {
                        settings.showToast("Unauthorized Access!")
                    }
                }
            }
            24 -> {
                settings.openPrintConfigActivity(PrinterConnectionType.BILL_PRINTER)
            }
            25 -> {
                settings.openPrintConfigActivity(PrinterConnectionType.BILL_PRINTER)
            }
            26 -> {
                settings.openPrintConfigActivity(PrinterConnectionType.BILL_PRINTER)
            }
            27 -> {
                settings.openPrintConfigActivity(PrinterConnectionType.BILL_PRINTER)
            }
            28 -> {
                if(settings.viewModel.preferenceRepo.isDemoMode()) {
                    settings.showToast("You are in Demo Mode.")
                }else {
                    // The raw user id and profile id are appended as query parameters with no
                    // encryption step, unlike codes 6 and 16.
                    val connectionTestPage = "https://db.billing.example/kappa/excel/upload?userId=" + settings.viewModel.preferenceRepo.getUserId() + "&profileId=" + settings.viewModel.preferenceRepo.getProfileId()
                    Utils.openUrlWithIntent(settings,connectionTestPage)
                }
            }
            else -> {
                // Reached for any action value not matched above, including every value above 28
                // and every negative value.
                settings.binding.cbPrinterBTII.isChecked = true
            }
        }
    }
}
