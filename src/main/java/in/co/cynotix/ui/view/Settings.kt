/*
 * onCreate builds the binding, then runs the app bar setup, the business profile step,
 * initializeUI and initializeListeners in that order inside one try block. initializeUI copies
 * stored preference values into switches, labels, number fields and drop-downs.
 * initializeListeners then attaches listener objects that receive their position in a list as an
 * index, so the order of each list is what ties a view to its branch in the listener class. The
 * remaining public functions work on the same binding: they reset groups of check boxes, check the
 * printer column widths, handle back navigation and open printer configuration.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivitySettingsBinding
import `in`.co.cynotix.ui.viewModel.SettingsVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ItemBarcodeScannerSpeed
import `in`.co.cynotix.util.enumeration.ItemCategoryListWidth
import `in`.co.cynotix.util.enumeration.MessageCampaignDays
import `in`.co.cynotix.util.enumeration.PDFTextSize
import `in`.co.cynotix.util.enumeration.PrinterConnectionType
import `in`.co.cynotix.util.enumeration.RegionalLanguageFontSize
import `in`.co.cynotix.util.extension.getTrimmedText
import kotlin.jvm.internal.Ref

/**
 * The settings hub: a grid of shortcuts opens the bill and print sections (saved with fabSave) or
 * other screens; every switch, box, field and list is handled by the Settings* listener classes,
 * attached here with the index each one serves.
 */
@AndroidEntryPoint
class Settings : Hilt_Settings() {
    /**
     * Holds zero as a named constant on the class.
     */
    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Inflated at the start of onCreate; every other function reads views through it, so none may
     * run before onCreate.
     */
    lateinit var binding: ActivitySettingsBinding
    /**
     * Created lazily on first access through the activity's default view-model factory and kept
     * across configuration changes.
     */
    val viewModel: SettingsVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        // One try block covers all four steps. If initializeUI throws, for example,
        // initializeListeners never runs and the screen shows values with no listeners attached.
        try {
            configureAppBar()
            // The object is built and invoked at once; no reference to it is kept.
            SettingsShowBusinessProfile(this)()
            initializeUI()
            initializeListeners()
        } catch (exception: Exception) {
            Utils.logError(exception, "Settings : ", " onCreate : ")
        }
    }

    private fun configureAppBar() {
        binding.appBarSecondary.toolBarHeading.text = "Settings"
        // The footer under the heading is built from the current user id and profile id.
        binding.appBarSecondary.toolBarEzoVersion.text =
            viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())
        // When the user id differs from the stored user identifier, the toolbar takes the sales
        // background colour; otherwise the layout's own colour stays.
        if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier())
            binding.appBarSecondary.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_app_bar_sales_background))
        // The toolbar arrow and the system back (onBackPress) go through the same function, so
        // both close an open section before leaving.
        binding.appBarSecondary.toolBarBack.setOnClickListener { handleBackOrShowShortcuts() }
    }

    // Stored values are shown before the listeners are attached, so showing them writes nothing.
    private fun initializeUI() {
        // Every value below is read once, at creation; later changes reach the screen only through
        // the listeners.
        val prefs = viewModel.preferenceRepo
        binding.apply {
            showState(swPinAccessStatus, tvPinAccessStatus, prefs.getAppPinStatus())
            showState(swPoweredByEzo, tvPoweredByEzo, prefs.getPoweredByEzoStatus())
            showState(swDomainByEzo, tvDomainByEzo, prefs.getDomainByEzoStatus())
            showState(swBillAmountSound, tvBillAmountSound, prefs.getBillAmountSoundStatus())
            showState(swPrinterInstructorSound, tvPrinterInstructorSound, prefs.getPrinterInstructorSoundStatus())
            showState(swCutOffDayStatus, tvCutOffDayStatus, prefs.getCutOffDayStatus())
            showState(swBirthdayReminderStatus, tvBirthdayReminderStatus, prefs.getBirthdayReminderStatus())
            showState(swDiscountSoundStatus, tvDiscountSoundStatus, prefs.getDiscountSoundStatus())
            showState(swRoundOffTotalAmountStatus, tvRoundOffTotalAmountStatus, prefs.getRoundOffTotalAmountStatus())
            showState(swAutoPreviousBalance, tvAutoPreviousBalance, prefs.getShowPreviousBalanceStatus())
            showState(swItemBarcodeScanner, tvItemBarcodeScanner, prefs.getItemBarcodeScannerStatus())
            showState(swCalculatorBilling, tvCalculatorBilling, prefs.getCalculatorBillingStatus())
            showState(swAutoCashSale, tvAutoCashSale, prefs.getAutoCashSaleStatus())
            showState(swAutoMoneyIn, tvAutoMoneyIn, prefs.getAutoMoneyInStatus())
            showState(swAutoNextBill, tvAutoNextBill, prefs.getAutoNextBillStatus())
            showState(swItemsSortByCode, tvItemsSortByCode, prefs.getItemsSortByCodeStatus())
            showState(swShowBookmarkList, tvShowBookmarkList, prefs.getShowItemCategoryListStatus())
            showState(swLockSellPrice, tvLockSellPrice, prefs.getLockSellPriceStatus())
            showState(swLockNegativeStock, tvLockNegativeStock, prefs.getLockNegativeStockStatus())
            showState(swItemPriceVariations, tvItemPriceVariations, prefs.getItemPriceVariationsStatus())
            showState(swAlphaNumericBarcodes, tvAlphaNumericBarcodes, prefs.getAlphaNumericBarcodeStatus())
            showState(swOutOfStockHide, tvOutOfStockHide, prefs.getOutOfStockHideStatus())
            showState(swQuickBill, tvQuickBill, prefs.getQuickSaleStatus())
            showState(swShowStock, tvShowStock, prefs.getShowStockStatus())
            showState(swPaymentMode, tvPaymentMode, prefs.getPaymentModeStatus())
            showState(swAutoPrint, tvAutoPrint, prefs.getAutoPrintStatus())
            showState(swLogoPrint, tvLogoPrint, prefs.getLogoPrintStatus())
            showState(swQrPrintStatus, tvQrPrintStatus, prefs.getQrPrintStatus())
            showState(swAlwaysQrPrintStatus, tvAlwaysQrPrintStatus, prefs.getAlwaysQrPrintStatus())
            showState(swTokenNoPrint, tvTokenNoPrint, prefs.getTokenNoPrintStatus())
            showState(swTaxMrpHsnPrint, tvAllTaxMrpHsn, prefs.getTaxMrpHsnPrintStatus())
            // Follows the state showState has just set, so the container appears only when the
            // stored combined tax/MRP/HSN status is on.
            containerTaxMrpHsn.visibility = if (swTaxMrpHsnPrint.isChecked) View.VISIBLE else View.GONE
            showState(swPrintTaxStatus, tvAlwaysPrintTax, prefs.getTaxPrintStatus())
            showState(swPrintMrpStatus, tvAlwaysPrintMrp, prefs.getMrpPrintStatus())
            showState(swPrintHsnStatus, tvAlwaysPrintHsn, prefs.getHsnPrintStatus())
            showState(swRegionalLanguagePrint, tvRegionalLanguagePrint, prefs.getRegionalLanguagePrintStatus())
            showState(swPrinterSpacingFix, tvPrinterSpacingFix, prefs.getPrintSpacingFixStatus())
            showState(swSendBillToPartyStatus, tvSendBillToPartyStatus, prefs.getSendMessageToPartyStatus())
            showState(swSendBillToOwnerStatus, tvSendBillToOwnerStatus, prefs.getSendMessageToOwnerStatus())

            // Numbers are written with toString. The focus listeners and text watchers attached
            // later read these fields back, so the text must stay numeric.
            etPrinterCharsI.setText(prefs.getPrinterCharsI().toString())
            etColumn2CharsI.setText(prefs.getPrinterColumn2CharsI().toString())
            etColumn3CharsI.setText(prefs.getPrinterColumn3CharsI().toString())
            etColumn4CharsI.setText(prefs.getPrinterColumn4CharsI().toString())
            etPrinterCharsII.setText(prefs.getPrinterCharsII().toString())
            etColumn2CharsII.setText(prefs.getPrinterColumn2CharsII().toString())
            etColumn3CharsII.setText(prefs.getPrinterColumn3CharsII().toString())
            etColumn4CharsII.setText(prefs.getPrinterColumn4CharsII().toString())
            etBottomPaddingLines.setText(prefs.getPrinterBottomPaddingLines().toString())
            etServiceChargePercentage.setText(prefs.getServiceChargePercentage().toString())

            // The stored value is shown even if it is not among "2", "3" and "4", because setText
            // does not check the choices.
            showChoices(ddItemSelectorColumns, listOf("2", "3", "4"), prefs.getItemSelectorColumns().toString())
            showChoices(ddItemBarcodeScannerSpeed, ItemBarcodeScannerSpeed.values().map { it.storeValue }, prefs.getItemBarcodeScannerSpeed().storeValue)
            showChoices(ddItemCategoryListWidth, ItemCategoryListWidth.values().map { it.storeValue }, prefs.getItemCategoryListWidth().storeValue)
            // Unlike the neighbouring drop-downs, this one lists and shows displayValue, not
            // storeValue.
            showChoices(ddChooseDaysForReminderMessageToParty, MessageCampaignDays.values().map { it.displayValue }, prefs.getReminderMarketingMessageDays().displayValue)
            showChoices(ddRegionalLanguageFontSize, RegionalLanguageFontSize.values().map { it.storeValue }, prefs.getRegionalLanguageFontSize().storeValue)
            // PDF text sizes are listed as the text of their numeric value.
            showChoices(ddPdfTextSize, PDFTextSize.values().map { it.value.toString() }, prefs.getPdfFontSize().value.toString())
        }
    }

    /**
     * The label always mirrors the switch, "Enabled" for true and "Disabled" for false.
     */
    private fun showState(switch: CompoundButton, label: TextView, enabled: Boolean) {
        switch.isChecked = enabled
        label.text = if (enabled) "Enabled" else "Disabled"
    }

    /**
     * The field shows the current value and the adapter supplies the full list offered on tap; the
     * two are independent.
     */
    private fun showChoices(dropDown: AutoCompleteTextView, choices: List<String>, current: String) {
        dropDown.setText(current)
        dropDown.setAdapter(ArrayAdapter(this, android.R.layout.simple_list_item_1, choices))
    }

    private fun initializeListeners() {
        binding.apply {
            // Indices run from 0 for swPrintBillInParts to 29 for swLockSellPrice, so
            // swPinAccessStatus is 1. Inserting a view in the middle shifts every later index to a
            // different branch.
            listOf(swPrintBillInParts, swPinAccessStatus, swHorizontalViewStatus, swPoweredByEzo, swDomainByEzo, swBillAmountSound,
                swPrinterInstructorSound, swCutOffDayStatus, swBirthdayReminderStatus, swPendingKotSound, swDiscountSoundStatus,
                swItemSelectionSound, swTelpoSelectionStatus, swRockchipSelectionStatus, swRoundOffTotalAmountStatus, swAutoPreviousBalance,
                cbListIS, cbRestaurantIS, cbRestaurantImageIS, cbClothingStoreIS, swItemBarcodeScanner, swCalculatorBilling,
                swCalculatorBillingSellPrice, swCalculatorBillingQuantity, swAutoCashSale, swAutoMoneyIn, swAutoNextBill,
                swItemsSortByCode, swShowBookmarkList, swLockSellPrice)
                .forEachIndexed { index, view -> view.setOnCheckedChangeListener(SettingsSwitchListener(this@Settings, index)) }
            // A separate class with indices starting again at 0: swLockNegativeStock is 0 here,
            // not 30, and swRegionalLanguagePrint is 29.
            listOf(swLockNegativeStock, swItemPriceVariations, swAlphaNumericBarcodes, swItemPriceHistory, swOutOfStockHide, swQuickBill,
                swShowStock, swAbbreviationSearch, swPaymentMode, cbStartsWith, cbContainsIn, cbPrinterBTI, cbPrinterUSBI, cbTelpoI,
                cbRockchipI, swPrinterII, cbPrinterBTII, cbPrinterUSBII, cbTelpoII, cbRockchipII, swAutoPrint, swLogoPrint,
                swQrPrintStatus, swAlwaysQrPrintStatus, swTokenNoPrint, swTaxMrpHsnPrint, swPrintTaxStatus, swPrintMrpStatus,
                swPrintHsnStatus, swRegionalLanguagePrint)
                .forEachIndexed { index, view -> view.setOnCheckedChangeListener(SettingsToggleListener(this@Settings, index)) }
            // The two views here share one class and are told apart only by 0 and 1.
            swPrinterSpacingFix.setOnCheckedChangeListener(SettingsCheckedListener(this@Settings, 0))
            swItemMultiLinePrint.setOnCheckedChangeListener(SettingsCheckedListener(this@Settings, 1))
            // One mutable boolean, false at the start, is shared by both handlers below, so a
            // change made through one is seen by the other.
            val isProgrammaticallyChanged = Ref.BooleanRef()
            swSendBillToPartyStatus.setOnCheckedChangeListener(SettingsCheckedHandler(isProgrammaticallyChanged, this@Settings, 0))
            swSendBillToOwnerStatus.setOnCheckedChangeListener(SettingsCheckedHandler(isProgrammaticallyChanged, this@Settings, 1))

            // Index order as SettingsClickListener's branches read them (null: no view of that branch here).
            listOf(btnSettingsProfile, btnSetFixedLoginOTP, containerProfile, containerChooseAppColors, fabSave, btnSelectLanguage,
                btnOpenOffer, containerListIS, containerRestaurantIS, containerRestaurantImageIS, containerClothingStoreIS,
                btnSettingsBill, btnSettingsPrint, btnSettingsDiscount, startsWith, containsIn, btnSettingsGMB, containerPrinterBTI,
                containerPrinterUSBI, containerTelpoI, containerRockchipI, btnSettingsBTI, btnSettingsUSBI, btnSettingsStaff,
                btnSettingsTelpoI, btnSettingsRockchipI, null, null, btnUploadData, containerPrinterBTII)
                .forEachIndexed { index, view -> view?.setOnClickListener(SettingsClickListener(this@Settings, index)) }
            // Indices restart at 0 for SettingsClickListener2. Position 8 is null, so no view
            // receives index 8 and btnAppSetup gets 9, btnDemoMode 10.
            listOf(containerPrinterUSBII, containerTelpoII, containerRockchipII, btnSettingsBTII, btnUploadParties, btnSettingsUSBII,
                btnSettingsTelpoII, btnSettingsRockchipII, null, btnAppSetup, btnDemoMode)
                .forEachIndexed { index, view -> view?.setOnClickListener(SettingsClickListener2(this@Settings, index)) }

            // The positions 0 to 5 follow the showChoices order in initializeUI. The listener runs
            // on a pick from the list, not on typed text.
            listOf(ddItemSelectorColumns, ddItemBarcodeScannerSpeed, ddItemCategoryListWidth, ddChooseDaysForReminderMessageToParty,
                ddRegionalLanguageFontSize, ddPdfTextSize)
                .forEachIndexed { index, view -> view.onItemClickListener = SettingsItemClickListener(this@Settings, index) }
            listOf(etPrinterCharsI, etColumn2CharsI, etColumn3CharsI, etColumn4CharsI)
                .forEachIndexed { index, view -> view.onFocusChangeListener = PrinterSettingFocusListener(this@Settings, index) }
            etPrinterCharsII.addTextChangedListener(PrinterCharsTextWatcher(this@Settings))
            etColumn2CharsII.addTextChangedListener(PrinterColumn2CharsTextWatcher(this@Settings))
            etColumn3CharsII.addTextChangedListener(PrinterColumn3CharsTextWatcher(this@Settings))
            etColumn4CharsII.addTextChangedListener(PrinterColumn4CharsTextWatcher(this@Settings))
            etPrinterDotsI.addTextChangedListener(PrinterDotsTextWatcher(this@Settings))
            etBottomPaddingLines.addTextChangedListener(BottomPaddingTextWatcher(this@Settings))
            etServiceChargePercentage.addTextChangedListener(ServiceChargeTextWatcher(this@Settings))
        }
    }

    // An open section goes back to the shortcut grid; from the grid, back leaves the screen.
    fun handleBackOrShowShortcuts() {
        // A visible shortcut grid means no section is open, so back ends the screen.
        if (binding.containerShortcuts.visibility == View.VISIBLE) {
            finish()
        } else {
            // Both sections and the save button are hidden together, so fabSave shows only while a
            // section is open.
            binding.containerSettingsBill.visibility = View.GONE
            binding.containerSettingsPrint.visibility = View.GONE
            binding.fabSave.visibility = View.GONE
            binding.containerShortcuts.visibility = View.VISIBLE
        }
    }

    /**
     * The system back gesture takes the same path as the toolbar arrow.
     */
    override fun onBackPress() {
        handleBackOrShowShortcuts()
    }

    fun openPrintConfigActivity(printerConnectionType: PrinterConnectionType) {
        val intent = Intent(this, ConfigurePrinter::class.java)
        // A KOT_PRINTER type sends "CONNECT_KOT"; every other connection type sends
        // "CONNECT_BILL".
        intent.putExtra("WHAT_TO_DO", if (printerConnectionType == PrinterConnectionType.KOT_PRINTER) "CONNECT_KOT" else "CONNECT_BILL")
        startActivity(intent)
    }

    /**
     * Each pair is a container and its box. Clearing a box that was checked calls the
     * checked-change listener attached in initializeListeners, so a reset started from one
     * listener can run the listeners of the other boxes.
     */
    private fun uncheck(vararg containers: Pair<View, CompoundButton>) {
        containers.forEach { (container, box) ->
            container.background = ContextCompat.getDrawable(this, R.drawable.custom_printer_container_unchecked)
            box.isChecked = false
        }
    }

    /**
     * Clears all four connection types of the first printer: Bluetooth, USB, Telpo and Rockchip.
     */
    fun resetPrinterTypeI() = binding.run {
        uncheck(containerPrinterBTI to cbPrinterBTI, containerPrinterUSBI to cbPrinterUSBI, containerTelpoI to cbTelpoI, containerRockchipI to cbRockchipI)
    }

    /**
     * The same reset for the second printer's four boxes; the first printer's boxes are left as
     * they are.
     */
    fun resetPrinterTypeII() = binding.run {
        uncheck(containerPrinterBTII to cbPrinterBTII, containerPrinterUSBII to cbPrinterUSBII, containerTelpoII to cbTelpoII, containerRockchipII to cbRockchipII)
    }

    /**
     * Clears the four item selector style boxes, leaving each container with the unchecked
     * background.
     */
    fun resetItemSelectorStyle() = binding.run {
        uncheck(containerListIS to cbListIS, containerRestaurantIS to cbRestaurantIS, containerRestaurantImageIS to cbRestaurantImageIS,
            containerClothingStoreIS to cbClothingStoreIS)
    }

    // The first column (the item name) keeps what the other three columns leave, at least 4 characters.
    fun validatePrinterColumns(): Boolean = binding.run {
        // Blank or non-numeric fields count as 0. Example: a width of 32 with columns of 8, 8 and
        // 10 leaves 6, which passes. Columns of 8, 8 and 12 leave exactly 4, which still passes,
        // while 8, 8 and 13 leave 3, which fails.
        val columns = listOf(etColumn2CharsI, etColumn3CharsI, etColumn4CharsI).sumOf { it.getTrimmedText().toIntOrNull() ?: 0 }
        (etPrinterCharsI.getTrimmedText().toIntOrNull() ?: 0) - columns >= 4
    }
}
