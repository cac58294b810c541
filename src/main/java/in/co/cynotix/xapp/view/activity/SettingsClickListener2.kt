/*
 * Handles clicks on the buttons of the XSettings screen, with one listener per button and the Int
 * given at construction choosing the branch. Every branch works through the held XSettings
 * instance: its fragment manager, context, binding, repository and coroutine scope. Most branches
 * only open another screen or a browser view. Branch 4 saves the print footer text and, unless the
 * screen is busy or loading, copies the current app, billing and printing settings into three
 * model objects and passes them to createDataOnFirestore in a coroutine. Any action value without
 * a branch only refreshes the settings screen.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.data.dao.DaoHelpersX
import android.content.Intent
import android.net.Uri
import android.view.View
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.xapp.data.remote.model.XSettingsApp
import `in`.co.cynotix.xapp.data.remote.model.XSettingsBilling
import `in`.co.cynotix.xapp.data.remote.model.XSettingsPrinting
import `in`.co.cynotix.xapp.util.enums.XItemSelectorStyle
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.util.toLongSafe
import `in`.co.cynotix.xapp.view.fragment.XModLoginOtp
import kotlinx.coroutines.launch

// action selects which settings button this listener handles
class SettingsClickListener2(private val settings: XSettings, private val action: Int) : View.OnClickListener {

    /**
     * Nothing is read from the clicked view, so the result depends only on the action fixed at
     * construction.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // A new dialog is built on every click and shown through the settings screen's
                // fragment manager under a fixed tag.
                val xModLoginOtp = XModLoginOtp()
                xModLoginOtp.show(settings.supportFragmentManager, "Mod Login Otp")
            }
            1 -> {
                // The address is built in steps: the base path, then whatever DaoHelpersX appends
                // from the repository with a slash separator, then the active profile id and a
                // trailing app segment. The finished string is parsed into a Uri and opened with
                // ACTION_VIEW, so the system picks the handler.
                val builder = StringBuilder("https://api.example:5001/api/v2/reports/promotion/")
                DaoHelpersX.appendRepositoryValue(settings.repository, builder, '/')
                settings.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse(builder.append(settings.repository.getActiveProfileId()).append("/app").toString())))
            }
            // Opens the colour settings screen and keeps this screen in the back stack, unlike
            // actions 5 and 6.
            2 -> settings.startActivity(Intent(settings.context, XSettingsColor::class.java))
            // The query string joins the active user id as destUserId and the active profile id as
            // destProfileId into the address as plain text.
            3 -> settings.context.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://api.example:5001/api/v2/profile/presetProfile?destUserId=" + settings.repository.getActiveUserId()
                            + "&destProfileId=" + settings.repository.getActiveProfileId())))
            4 -> {
                // The footer text is stored twice, first straight into the preference store under
                // the terms-and-conditions key, then through saveSetting in the printing group.
                // Both writes happen even when the upload below is skipped.
                val printTnc = settings.binding.etPrintFooter.text.toString()
                settings.repository.localDataSource.preferenceProvider.writeString(XPreferenceKey.PrintSettingTermsAndConditionsPrint.value, printTnc)
                settings.saveSetting("printing", XPreferenceKey.PrintSettingTermsAndConditionsPrint, printTnc)
                // While the screen reports busy or loading, the click only saves locally and
                // refreshes, with no upload.
                if (!settings.isBusy && !settings.isLoading) {
                    // Each model field is read from the repository or the preference store at
                    // click time, so the three objects hold a snapshot of the current values.
                    val settingsApp = XSettingsApp()
                    settingsApp.aSetDashboardPrivacyStatus = settings.repository.localDataSource.preferenceProvider.readBoolean(XPreferenceKey.AppSettingDashboardPrivacyStatus.value, false)
                    settingsApp.aSetTimeCutStatus = settings.repository.getIsTimeCutStatus()
                    settingsApp.aSetSaleAmountSoundStatus = settings.repository.getIsSaleAmountSoundStatus()
                    settingsApp.aSetColorPartySelectorSaleHold = settings.repository.getPartySelectorSaleHoldColor()
                    settingsApp.aSetColorPartySelectorSaleKotPending = settings.repository.getPartySelectorSaleKotPendingColor()
                    settingsApp.aSetColorItemSelectorSelectedItem = settings.repository.getItemSelectedColor()

                    val settingsBilling = XSettingsBilling()
                    // The style enum is reduced to a boolean that is true only for
                    // XItemSelectorStyle.Restaurant and false for every other style.
                    settingsBilling.iSetRestaurantItemSelectorStyle = settings.repository.getRestaurantItemSelectorStyle() == XItemSelectorStyle.Restaurant
                    // Count values pass through toLongSafe before assignment, as do the printer
                    // counts below.
                    settingsBilling.iSetItemSelectorColumns = settings.repository.getItemSelectorColumns().toLongSafe()
                    settingsBilling.iSetItemBarcodeScanner = settings.repository.isItemBarcodeScanner()
                    // Enum-like settings such as scanner speed are stored by their storeValue, not
                    // as the object itself.
                    settingsBilling.iSetItemBarcodeScannerSpeed = settings.repository.getItemBarcodeScannerSpeed().storeValue
                    settingsBilling.iSetCalculatorBilling = settings.repository.isCalculatorBilling()
                    settingsBilling.iSetCalculatorBillingSalePrice = settings.repository.isCalculatorBillingSalePrice()
                    settingsBilling.iSetCalculatorBillingQuantity = settings.repository.isCalculatorBillingQuantity()
                    settingsBilling.iSetAutoCashSale = settings.repository.isAutoCashSale()
                    settingsBilling.iSetAutoMoneyIn = settings.repository.isAutoMoneyIn()
                    settingsBilling.iSetAutoNextInvoice = settings.repository.isAutoNextInvoice()
                    settingsBilling.iSetGenerateOnlineInvoiceNo = settings.repository.isGenerateOnlineInvoiceNo()
                    settingsBilling.iSetGenerateOnlineMoneyInNo = settings.repository.isGenerateOnlineMoneyInNo()
                    settingsBilling.iSetItemsSortByCode = settings.repository.isSortByCode()
                    settingsBilling.iSetAutoPreviousSalePrice = settings.repository.isAutoPreviousSalePrice()
                    settingsBilling.iSetShowItemImages = settings.repository.isShowItemImages()
                    settingsBilling.iSetShowBookmarkList = settings.repository.isShowBookmarkList()
                    settingsBilling.iSetLockSalePrice = settings.repository.isLockSalePrice()
                    settingsBilling.iSetLockNegativeStock = settings.repository.isLockNegativeStock()
                    settingsBilling.iSetSyncOnlineInvoiceHold = settings.repository.isSyncOnlineInvoiceHold()
                    settingsBilling.iSetInvoiceBySalePerson = settings.repository.isInvoiceBySalePerson()
                    settingsBilling.iSetShowFavouriteParties = settings.repository.isShowFavouriteParties()
                    settingsBilling.iSetItemCategoryListWidth = settings.repository.getItemCategoryListWidth().storeValue
                    settingsBilling.iSetItemPriceVariations = settings.repository.isItemPriceVariations()

                    val settingsPrinting = XSettingsPrinting()
                    settingsPrinting.pSetPrinterTypeI = settings.repository.getPrinterTypeI().value
                    settingsPrinting.pSetPrinterAddressI = settings.repository.getPrinterAddressI()
                    // Dots are read straight from the preference store, with a literal number as
                    // the first argument and the key as the second, while most other fields use
                    // repository getters.
                    settingsPrinting.pSetPrinterDotsI = settings.repository.localDataSource.preferenceProvider.readInt(384, XPreferenceKey.PrinterSettingPrinterDotsI.value).toLongSafe()
                    settingsPrinting.pSetPrinterCharsI = settings.repository.getPrinterCharsI().toLongSafe()
                    settingsPrinting.pSetPrinterColumn2CharsI = settings.repository.getPrinterColumn2CharsI().toLongSafe()
                    settingsPrinting.pSetPrinterColumn3CharsI = settings.repository.getPrinterColumn3CharsI().toLongSafe()
                    settingsPrinting.pSetPrinterColumn4CharsI = settings.repository.getPrinterColumn4CharsI().toLongSafe()
                    settingsPrinting.pSetPrinterTypeII = settings.repository.getPrinterTypeII().value
                    settingsPrinting.pSetPrinterAddressII = settings.repository.getPrinterAddressII()
                    settingsPrinting.pSetPrinterDotsII = settings.repository.localDataSource.preferenceProvider.readInt(576, XPreferenceKey.PrinterSettingPrinterDotsII.value).toLongSafe()
                    settingsPrinting.pSetPrinterCharsII = settings.repository.getPrinterCharsII().toLongSafe()
                    settingsPrinting.pSetPrinterColumn2CharsII = settings.repository.getPrinterColumn2CharsII().toLongSafe()
                    settingsPrinting.pSetPrinterColumn3CharsII = settings.repository.getPrinterColumn3CharsII().toLongSafe()
                    settingsPrinting.pSetPrinterColumn4CharsII = settings.repository.getPrinterColumn4CharsII().toLongSafe()
                    settingsPrinting.pSetAutoPrint = settings.repository.isAutoPrint()
                    settingsPrinting.pSetLogoPrint = settings.repository.localDataSource.preferenceProvider.readBoolean(XPreferenceKey.PrintSettingLogoPrint.value, false)
                    settingsPrinting.pSetQrPrint = settings.repository.isQrPrint()
                    settingsPrinting.pSetTokenNoPrint = settings.repository.isTokenNoPrint()
                    settingsPrinting.pSetTaxMrpHsnPrint = settings.repository.isTaxMrpHsnPrint()
                    settingsPrinting.pSetRegionalLanguagePrint = settings.repository.isRegionalLanguagePrint()
                    settingsPrinting.pSetRegionalLanguagePrintFontSize = settings.repository.getRegionalLanguageFontSize().storeValue
                    // This is read after the footer text was written above, so if the getter reads
                    // the same preference key it returns the text just saved.
                    settingsPrinting.pSetTermsAndConditionsPrint = settings.repository.getTermsAndConditionsPrint()
                    settingsPrinting.pSetPrinterSpacingFix = settings.repository.isPrinterSpacingFix()
                    settingsPrinting.pSetPoweredByEzoStatus = settings.repository.getIsPoweredByEzo()
                    settingsPrinting.pSetDomainByEzoStatus = settings.repository.getIsDomainByEzo()

                    // The launch on the settings screen starts the upload as a coroutine and
                    // returns at once, so the click handler does not wait for it.
                    settings.launch {
                        settings.createDataOnFirestore(settingsApp, settingsBilling, settingsPrinting)
                    }
                }
                // Runs on every click of this action, whether or not the upload started, and may
                // run before the launched coroutine has finished.
                settings.refreshSettings()
            }
            5 -> {
                // The settings screen is finished after the profile form starts, so going back
                // from the form does not return here.
                settings.startActivity(Intent(settings.context, XFormProfile::class.java))
                settings.finish()
            }
            6 -> {
                // Follows the same pattern as action 5: the plan screen opens and the settings
                // screen closes.
                settings.startActivity(Intent(settings.context, XProOfferPlanActivity::class.java))
                settings.finish()
            }
            else -> settings.refreshSettings()
        }
    }
}
