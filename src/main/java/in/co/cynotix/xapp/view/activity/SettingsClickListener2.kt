package `in`.co.cynotix.xapp.view.activity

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
     * Dispatches on the action fixed at construction; any value outside 0..6 only refreshes the
     * settings screen.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Shown on the activity's support fragment manager under the tag "Mod Login Otp".
                val xModLoginOtp = XModLoginOtp()
                xModLoginOtp.show(settings.supportFragmentManager, "Mod Login Otp")
            }
            1 -> {
                val builder = StringBuilder("https://api.example:5001/api/v2/reports/promotion/")
                // The builder starts with the promotion path, then appendWithSeparator adds its
                // part with '/' as the separator; the active profile id and "/app" are appended
                // after it.
                DaoHelpers.appendWithSeparator(settings.repository, builder, '/')
                settings.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse(builder.append(settings.repository.activeProfileId).append("/app").toString())))
            }
            2 -> settings.startActivity(Intent(settings.context, XSettingsColor::class.java))
            // Opens the preset profile link for the active user and profile in an external viewer,
            // started from the context rather than the activity.
            3 -> settings.context.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://api.example:5001/api/v2/profile/presetProfile?destUserId=" + settings.repository.activeUserId
                            + "&destProfileId=" + settings.repository.activeProfileId)))
            4 -> {
                val printTnc = settings.binding.etPrintFooter.text.toString()
                // The footer text is written to local preferences before the busy check, so it is
                // kept even when the remote upload below is skipped.
                settings.repository.localDataSource.preferenceProvider.writeString(XPreferenceKey.PrintSettingTermsAndConditionsPrint.value, printTnc)
                settings.saveSetting("printing", XPreferenceKey.PrintSettingTermsAndConditionsPrint, printTnc)
                // The upload runs only while the screen is neither busy nor loading; otherwise the
                // local save and the refresh still happen and no remote copy is made.
                if (!settings.isBusy && !settings.isLoading) {
                    val settingsApp = XSettingsApp()
                    // Dashboard privacy is read straight from preferences with false as the
                    // default, unlike the other values taken from the repository.
                    settingsApp.aSetDashboardPrivacyStatus = settings.repository.localDataSource.preferenceProvider.readBoolean(XPreferenceKey.AppSettingDashboardPrivacyStatus.value, false)
                    settingsApp.aSetTimeCutStatus = settings.repository.timeCutStatus
                    settingsApp.aSetSaleAmountSoundStatus = settings.repository.saleAmountSoundStatus
                    settingsApp.aSetColorPartySelectorSaleHold = settings.repository.partySelectorSaleHoldColor
                    settingsApp.aSetColorPartySelectorSaleKotPending = settings.repository.partySelectorSaleKotPendingColor
                    settingsApp.aSetColorItemSelectorSelectedItem = settings.repository.itemSelectedColor

                    val settingsBilling = XSettingsBilling()
                    // Stored as a boolean: true only when the selector style is Restaurant, so
                    // every other style uploads as false.
                    settingsBilling.iSetRestaurantItemSelectorStyle = settings.repository.restaurantItemSelectorStyle == XItemSelectorStyle.Restaurant
                    settingsBilling.iSetItemSelectorColumns = settings.repository.itemSelectorColumns.toLongSafe()
                    settingsBilling.iSetItemBarcodeScanner = settings.repository.itemBarcodeScanner
                    // Enum-like settings such as scanner speed, category width, printer types and
                    // font size are uploaded by their value, not the object itself.
                    settingsBilling.iSetItemBarcodeScannerSpeed = settings.repository.itemBarcodeScannerSpeed.value
                    settingsBilling.iSetCalculatorBilling = settings.repository.calculatorBilling
                    settingsBilling.iSetCalculatorBillingSalePrice = settings.repository.calculatorBillingSalePrice
                    settingsBilling.iSetCalculatorBillingQuantity = settings.repository.calculatorBillingQuantity
                    settingsBilling.iSetAutoCashSale = settings.repository.autoCashSale
                    settingsBilling.iSetAutoMoneyIn = settings.repository.autoMoneyIn
                    settingsBilling.iSetAutoNextInvoice = settings.repository.autoNextInvoice
                    settingsBilling.iSetGenerateOnlineInvoiceNo = settings.repository.generateOnlineInvoiceNo
                    settingsBilling.iSetGenerateOnlineMoneyInNo = settings.repository.generateOnlineMoneyInNo
                    settingsBilling.iSetItemsSortByCode = settings.repository.isItemsSortByCode
                    settingsBilling.iSetAutoPreviousSalePrice = settings.repository.autoPreviousSalePrice
                    settingsBilling.iSetShowItemImages = settings.repository.showItemImages
                    settingsBilling.iSetShowBookmarkList = settings.repository.showBookmarkList
                    settingsBilling.iSetLockSalePrice = settings.repository.lockSalePrice
                    settingsBilling.iSetLockNegativeStock = settings.repository.lockNegativeStock
                    settingsBilling.iSetSyncOnlineInvoiceHold = settings.repository.syncOnlineInvoiceHold
                    settingsBilling.iSetInvoiceBySalePerson = settings.repository.invoiceBySalePerson
                    settingsBilling.iSetShowFavouriteParties = settings.repository.showFavouriteParties
                    settingsBilling.iSetItemCategoryListWidth = settings.repository.itemCategoryListWidth.value
                    settingsBilling.iSetItemPriceVariations = settings.repository.itemPriceVariations

                    val settingsPrinting = XSettingsPrinting()
                    settingsPrinting.pSetPrinterTypeI = settings.repository.printerTypeI.value
                    settingsPrinting.pSetPrinterAddressI = settings.repository.printerAddressI
                    // If no dots value is stored for printer I, 384 is used before widening to
                    // Long.
                    settingsPrinting.pSetPrinterDotsI = settings.repository.localDataSource.preferenceProvider.readInt(384, XPreferenceKey.PrinterSettingPrinterDotsI.value).toLongSafe()
                    settingsPrinting.pSetPrinterCharsI = settings.repository.printerCharsI.toLongSafe()
                    settingsPrinting.pSetPrinterColumn2CharsI = settings.repository.printerColumn2CharsI.toLongSafe()
                    settingsPrinting.pSetPrinterColumn3CharsI = settings.repository.printerColumn3CharsI.toLongSafe()
                    settingsPrinting.pSetPrinterColumn4CharsI = settings.repository.printerColumn4CharsI.toLongSafe()
                    settingsPrinting.pSetPrinterTypeII = settings.repository.printerTypeII.value
                    settingsPrinting.pSetPrinterAddressII = settings.repository.printerAddressII
                    // Printer II falls back to 576 dots, so the two printers default to different
                    // widths when nothing is stored.
                    settingsPrinting.pSetPrinterDotsII = settings.repository.localDataSource.preferenceProvider.readInt(576, XPreferenceKey.PrinterSettingPrinterDotsII.value).toLongSafe()
                    settingsPrinting.pSetPrinterCharsII = settings.repository.printerCharsII.toLongSafe()
                    settingsPrinting.pSetPrinterColumn2CharsII = settings.repository.printerColumn2CharsII.toLongSafe()
                    settingsPrinting.pSetPrinterColumn3CharsII = settings.repository.printerColumn3CharsII.toLongSafe()
                    settingsPrinting.pSetPrinterColumn4CharsII = settings.repository.printerColumn4CharsII.toLongSafe()
                    settingsPrinting.pSetAutoPrint = settings.repository.autoPrint
                    settingsPrinting.pSetLogoPrint = settings.repository.isLogoPrint
                    settingsPrinting.pSetQrPrint = settings.repository.isQrPrint
                    settingsPrinting.pSetTokenNoPrint = settings.repository.isTokenNoPrint
                    settingsPrinting.pSetTaxMrpHsnPrint = settings.repository.printTaxMrpHsn
                    settingsPrinting.pSetRegionalLanguagePrint = settings.repository.printRegionalLanguage
                    settingsPrinting.pSetRegionalLanguagePrintFontSize = settings.repository.printRegionalLanguageFontSize.value
                    // This reads the repository flag, not the footer text saved above, so the
                    // uploaded printing settings carry the flag while the text goes through
                    // saveSetting.
                    settingsPrinting.pSetTermsAndConditionsPrint = settings.repository.termsAndConditionsPrint
                    settingsPrinting.pSetPrinterSpacingFix = settings.repository.printerSpacingFix
                    settingsPrinting.pSetPoweredByEzoStatus = settings.repository.isPoweredByEzoStatus
                    settingsPrinting.pSetDomainByEzoStatus = settings.repository.isDomainByEzoStatus

                    // The remote write runs in a coroutine on the settings scope, so
                    // refreshSettings below runs without waiting for it to finish.
                    settings.launch {
                        settings.createDataOnFirestore(settingsApp, settingsBilling, settingsPrinting)
                    }
                }
                // Runs on every path of this button, whether or not the upload was started.
                settings.refreshSettings()
            }
            5 -> {
                // The settings screen is finished after the profile form starts, so back does not
                // return here.
                settings.startActivity(Intent(settings.context, XFormProfile::class.java))
                settings.finish()
            }
            6 -> {
                // Same as the profile form: the offer plan screen replaces this one.
                settings.startActivity(Intent(settings.context, XProOfferPlanActivity::class.java))
                settings.finish()
            }
            else -> settings.refreshSettings()
        }
    }
}
