/*
 * Fills every switch, label, dropdown, field and printer card from the repository through
 * refreshSettings, then attaches listener objects that are told apart only by an index. Two flags
 * coordinate the refresh with those listeners. isLoading makes saveSetting ignore writes while
 * values are being put on screen, and modPinAccess masks the PIN switch while it is set from code.
 * Downloaded settings documents go through storeSettings, which turns their fields into
 * preferences and refreshes the screen. Writes run as coroutines on the main dispatcher under
 * coroutineJob, which onDestroy cancels.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityXSettingsBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.data.remote.model.XSettingsApp
import `in`.co.cynotix.xapp.data.remote.model.XSettingsBilling
import `in`.co.cynotix.xapp.data.remote.model.XSettingsPrinting
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.enums.XItemBarcodeScannerSpeed
import `in`.co.cynotix.xapp.util.enums.XItemCategoryListWidth
import `in`.co.cynotix.xapp.util.enums.XItemSelectorStyle
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.util.enums.XPrinterConnectionType
import `in`.co.cynotix.xapp.util.enums.XPrinterType
import `in`.co.cynotix.xapp.util.enums.XRegionalLanguageFontSize
import `in`.co.cynotix.xapp.view.common.XUILoadingView
import `in`.co.cynotix.xapp.view.listener.XModPinAccessListener
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The settings hub: a page of shortcuts, and the billing and print sections below it. Every
 * switch writes the local preference at once and the profile's settings document on Firestore;
 * "Load settings" reads the three settings documents back.
 */
@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class XSettings : Hilt_XSettings(), CoroutineScope, XModPinAccessListener {

    /**
     * The activity itself, set in onCreate and used wherever a Context is needed.
     */
    lateinit var context: XSettings
    lateinit var binding: ActivityXSettingsBinding
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    lateinit var repository: XRepository
    lateinit var uiLoadingView: XUILoadingView
    lateinit var activityLauncherForResult: XEzoActivityResult<Intent, ActivityResult>
    /**
     * Parent of every coroutine launched here. It is created in onCreate before any launch can
     * happen.
     */
    lateinit var coroutineJob: CompletableJob

    /**
     * True while the settings are being written back to the screen, so the switch listeners do not
     * store what was just read.
     */
    var isLoading = false
    var isBusy = false

    /**
     * Cleared while the PIN switch is set from code, so only a tap opens the PIN dialog.
     */
    var modPinAccess = true

    /**
     * Launches start on the main thread and are children of coroutineJob, so cancelling that job
     * ends them.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    // One switch per key; the index is the one the matching listener branches on.
    private val billingSwitches by lazy {
        listOf(
            Triple(binding.swRestaurantItemSelectorStyle, binding.tvRestaurantItemSelectorStyle, XPreferenceKey.InvoiceSettingRestaurantItemSelectorStyle),
            Triple(binding.swItemBarcodeScanner, binding.tvItemBarcodeScanner, XPreferenceKey.InvoiceSettingItemBarcodeScanner),
            Triple(binding.swCalculatorBilling, binding.tvCalculatorBilling, XPreferenceKey.InvoiceSettingCalculatorBilling),
            Triple(binding.swCalculatorBillingSalePrice, binding.tvCalculatorBillingSalePrice, XPreferenceKey.InvoiceSettingCalculatorBillingSalePrice),
            Triple(binding.swCalculatorBillingQuantity, binding.tvCalculatorBillingQuantity, XPreferenceKey.InvoiceSettingCalculatorBillingQuantity),
            Triple(binding.swShowFavouriteParties, binding.tvShowFavouriteParties, XPreferenceKey.InvoiceSettingShowFavouriteParties),
            Triple(binding.swAutoCashSale, binding.tvAutoCashSale, XPreferenceKey.InvoiceSettingAutoCashSale),
            Triple(binding.swAutoMoneyIn, binding.tvAutoMoneyIn, XPreferenceKey.InvoiceSettingAutoMoneyIn),
            Triple(binding.swAutoNextInvoice, binding.tvAutoNextInvoice, XPreferenceKey.InvoiceSettingAutoNextInvoice),
            Triple(binding.swGenerateOnlineInvoiceNo, binding.tvGenerateOnlineInvoiceNo, XPreferenceKey.InvoiceSettingGenerateOnlineInvoiceNo),
            Triple(binding.swGenerateOnlineMoneyInNo, binding.tvGenerateOnlineMoneyInNo, XPreferenceKey.InvoiceSettingGenerateOnlineMoneyInNo),
            Triple(binding.swAutoPreviousSalePrice, binding.tvAutoPreviousSalePrice, XPreferenceKey.InvoiceSettingAutoPreviousSalePrice),
            Triple(binding.swItemsSortByCode, binding.tvItemsSortByCode, XPreferenceKey.InvoiceSettingItemsSortByCode),
            Triple(binding.swShowItemImages, binding.tvShowItemImages, XPreferenceKey.InvoiceSettingShowItemImages),
            Triple(binding.swShowBookmarkList, binding.tvShowBookmarkList, XPreferenceKey.InvoiceSettingShowBookmarkList),
            Triple(binding.swLockSalePrice, binding.tvLockSalePrice, XPreferenceKey.InvoiceSettingLockSalePrice),
            Triple(binding.swLockNegativeStock, binding.tvLockNegativeStock, XPreferenceKey.InvoiceSettingLockNegativeStock),
            Triple(binding.swSyncOnlineInvoiceHold, binding.tvSyncOnlineInvoiceHold, XPreferenceKey.InvoiceSettingSyncOnlineInvoiceHold),
            Triple(binding.swInvoiceBySalePerson, binding.tvInvoiceBySalePerson, XPreferenceKey.InvoiceSettingInvoiceBySalePerson),
            Triple(binding.swItemPriceVariations, binding.tvItemPriceVariations, XPreferenceKey.InvoiceSettingItemPriceVariations),
            Triple(binding.swAlphaNumericBarcodes, binding.tvAlphaNumericBarcodes, XPreferenceKey.InvoiceSettingAlphaNumericBarcodes),
        )
    }

    /**
     * The 18 entries take indexes 0 to 17 of SettingsToggleListener, a separate numbering from the
     * billing switches. Despite the name, it also holds app settings and the round-off invoice
     * key. Entry 7 is the PIN switch, whose null key makes refreshSettings read getIsPin instead
     * of a preference.
     */
    private val printingSwitches by lazy {
        listOf(
            Triple(binding.swAutoPrint, binding.tvAutoPrint, XPreferenceKey.PrintSettingAutoPrint),
            Triple(binding.swLogoPrint, binding.tvLogoPrint, XPreferenceKey.PrintSettingLogoPrint),
            Triple(binding.swQrPrint, binding.tvQrPrint, XPreferenceKey.PrintSettingQrPrint),
            Triple(binding.swTokenNoPrint, binding.tvTokenNoPrint, XPreferenceKey.PrintSettingTokenNoPrint),
            Triple(binding.swTaxMrpHsnPrint, binding.tvTaxMrpHsnPrint, XPreferenceKey.PrintSettingTaxMrpHsnPrint),
            Triple(binding.swRegionalLanguagePrint, binding.tvRegionalLanguagePrint, XPreferenceKey.PrintSettingRegionalLanguagePrint),
            Triple(binding.swPrinterSpacingFix, binding.tvPrinterSpacingFix, XPreferenceKey.PrintSettingPrinterSpacingFix),
            Triple(binding.swPinAccessStatus, binding.tvPinAccessStatus, null),
            Triple(binding.swHorizontalViewStatus, binding.tvHorizontalViewStatus, XPreferenceKey.AppSettingHorizontalViewStatus),
            Triple(binding.swEzoAssistantStatus, binding.tvEzoAssistantStatus, XPreferenceKey.AppSettingEzoAssistantStatus),
            Triple(binding.swPoweredByEzo, binding.tvPoweredByEzo, XPreferenceKey.AppSettingPoweredByEzoStatus),
            Triple(binding.swDomainByEzo, binding.tvDomainByEzo, XPreferenceKey.AppSettingDomainByEzoStatus),
            Triple(binding.swTimeCut, binding.tvTimeCut, XPreferenceKey.AppSettingTimeCutStatus),
            Triple(binding.swSaleAmountSound, binding.tvSaleAmountSound, XPreferenceKey.AppSettingSaleAmountSoundStatus),
            Triple(binding.swPendingKotSound, binding.tvPendingKotSound, XPreferenceKey.AppSettingPendingKotSoundStatus),
            Triple(binding.swTelpoSelectionStatus, binding.tvTelpoSelectionStatus, XPreferenceKey.AppSettingTelpoSelectionStatus),
            Triple(binding.swRockchipSelectionStatus, binding.tvRockchipSelectionStatus, XPreferenceKey.AppSettingRockchipSelectionStatus),
            Triple(binding.swRoundOffTotalAmountStatus, binding.tvRoundOffTotalAmountStatus, XPreferenceKey.InvoiceSettingRoundOffTotalAmount),
        )
    }

    // The settings read as on until they are set, by their repository getter (the pending-KOT sound, which has none, as XFormSaleFetchInvoiceHolds reads it); their switches show what is read.
    private val readByRepository by lazy {
        // Keys missing from this map fall back to readBoolean(key, false) in refreshSettings, so
        // they read off until stored. For example, AutoPrint goes through isAutoPrint, while
        // LogoPrint reads its preference with default false.
        mapOf(XPreferenceKey.InvoiceSettingAutoCashSale to repository::isAutoCashSale, XPreferenceKey.InvoiceSettingAutoMoneyIn to repository::isAutoMoneyIn,
            XPreferenceKey.InvoiceSettingAutoNextInvoice to repository::isAutoNextInvoice, XPreferenceKey.InvoiceSettingItemsSortByCode to repository::isSortByCode,
            XPreferenceKey.InvoiceSettingShowItemImages to repository::isShowItemImages, XPreferenceKey.InvoiceSettingShowBookmarkList to repository::isShowBookmarkList,
            XPreferenceKey.InvoiceSettingSyncOnlineInvoiceHold to repository::isSyncOnlineInvoiceHold, XPreferenceKey.PrintSettingAutoPrint to repository::isAutoPrint,
            XPreferenceKey.AppSettingPoweredByEzoStatus to repository::getIsPoweredByEzo, XPreferenceKey.AppSettingDomainByEzoStatus to repository::getIsDomainByEzo,
            XPreferenceKey.AppSettingSaleAmountSoundStatus to repository::getIsSaleAmountSoundStatus, XPreferenceKey.InvoiceSettingRoundOffTotalAmount to repository::isRoundOffTotalAmount,
            XPreferenceKey.AppSettingPendingKotSoundStatus to { repository.localDataSource.preferenceProvider.readBoolean(XPreferenceKey.AppSettingPendingKotSoundStatus.value, true) })
    }

    // The printer cards in listener order: printer I from index 21, printer II from index 25.
    private val printerCardsI by lazy {
        // The order BT, USB, Telpo, Rockchip must match printerIndex (0 to 3). Otherwise the
        // stored printer type would mark the wrong card.
        listOf(binding.containerPrinterBTI to binding.cbPrinterBTI, binding.containerPrinterUSBI to binding.cbPrinterUSBI,
            binding.containerTelpoI to binding.cbTelpoI, binding.containerRockchipI to binding.cbRockchipI)
    }

    private val printerCardsII by lazy {
        listOf(binding.containerPrinterBTII to binding.cbPrinterBTII, binding.containerPrinterUSBII to binding.cbPrinterUSBII,
            binding.containerTelpoII to binding.cbTelpoII, binding.containerRockchipII to binding.cbRockchipII)
    }

    /**
     * refreshSettings runs before any listener is attached, so the first fill cannot trigger saves
     * at all. Later refreshes rely on isLoading instead.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        coroutineJob = Job()
        // Must be set before refreshSettings, which first builds readByRepository. That map binds
        // its getters to this repository.
        repository = (application as Ezo).getXRepository()
        requestedOrientation = (application as Ezo).screenOrientation
        activityLauncherForResult = XEzoActivityResult.create(this)
        uiLoadingView = XUILoadingView(context, false)

        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = "Settings"
        bindingAppBarSecondary.toolBarBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.tvProfilePhone.text = repository.getActivePhone()

        // The columns dropdown offers only "2", "3" and "4".
        binding.ddItemSelectorColumns.setAdapter(ArrayAdapter(context, R.layout.x_view_spinner, listOf("2", "3", "4")))
        binding.ddItemBarcodeScannerSpeed.setAdapter(ArrayAdapter(context, R.layout.x_view_spinner, XItemBarcodeScannerSpeed.values().map { it.storeValue }))
        binding.ddItemCategoryListWidth.setAdapter(ArrayAdapter(context, R.layout.x_view_spinner, XItemCategoryListWidth.values().map { it.storeValue }))
        binding.ddRegionalLanguageFontSize.setAdapter(ArrayAdapter(context, R.layout.x_view_spinner, XRegionalLanguageFontSize.values().map { it.storeValue }))
        // The range 0..10 is inclusive, giving the eleven choices "0" to "10".
        binding.ddExtraLinesAtEnd.setAdapter(ArrayAdapter(context, R.layout.x_view_spinner, (0..10).map { it.toString() }))

        refreshSettings()

        // Billing switch i gets XSettingsToggleListener index i, for i from 0 to 20.
        billingSwitches.forEachIndexed { index, (switch, _, _) -> switch.setOnCheckedChangeListener(XSettingsToggleListener(this, index)) }
        printerCardsI.forEachIndexed { index, (_, checkBox) -> checkBox.setOnCheckedChangeListener(XSettingsToggleListener(this, 21 + index)) }
        // Index 25 is the printer II switch, and the printer II checkboxes follow at 26 to 29 in
        // the same card order.
        binding.swPrinterII.setOnCheckedChangeListener(XSettingsToggleListener(this, 25))
        printerCardsII.forEachIndexed { index, (_, checkBox) -> checkBox.setOnCheckedChangeListener(XSettingsToggleListener(this, 26 + index)) }
        // These rows use SettingsToggleListener, so their indexes 0 to 17 overlap the billing ones
        // without conflict.
        printingSwitches.forEachIndexed { index, (switch, _, _) -> switch.setOnCheckedChangeListener(SettingsToggleListener(this, index)) }

        // Indexes 0 to 4 follow the order the dropdowns are filled in above.
        binding.ddItemSelectorColumns.onItemClickListener = SettingsItemClickListener(this, 0)
        binding.ddItemBarcodeScannerSpeed.onItemClickListener = SettingsItemClickListener(this, 1)
        binding.ddItemCategoryListWidth.onItemClickListener = SettingsItemClickListener(this, 2)
        binding.ddRegionalLanguageFontSize.onItemClickListener = SettingsItemClickListener(this, 3)
        binding.ddExtraLinesAtEnd.onItemClickListener = SettingsItemClickListener(this, 4)

        // These watchers are attached after the first fill. From then on, the setText calls in
        // refreshSettings fire them while isLoading is true.
        binding.etPrinterDotsI.addTextChangedListener(PrinterDotsWatcher(this))
        binding.etPrinterCharsI.addTextChangedListener(PrinterCharsWatcher(this))
        binding.etColumn2CharsI.addTextChangedListener(PrinterColumn2Watcher(this))
        binding.etColumn3CharsI.addTextChangedListener(PrinterColumn3Watcher(this))
        binding.etColumn4CharsI.addTextChangedListener(PrinterColumn4Watcher(this))

        // The number picks the branch inside SettingsClickListener. The numbers are not
        // contiguous, so check that listener before giving a new button one.
        binding.btnBillingSettings.setOnClickListener(SettingsClickListener(this, 0))
        binding.btnPrintSettings.setOnClickListener(SettingsClickListener(this, 1))
        binding.btnStaffSettings.setOnClickListener(SettingsClickListener(this, 2))
        binding.btnDiscountSettings.setOnClickListener(SettingsClickListener(this, 6))
        binding.btnSettingsBTI.setOnClickListener(SettingsClickListener(this, 8))
        binding.btnSettingsUSBI.setOnClickListener(SettingsClickListener(this, 9))
        binding.btnSettingsTelpoI.setOnClickListener(SettingsClickListener(this, 10))
        binding.btnSettingsRockchipI.setOnClickListener(SettingsClickListener(this, 11))
        binding.btnTestPrintBTI.setOnClickListener(SettingsClickListener(this, 12))
        binding.btnTestPrintUSBI.setOnClickListener(SettingsClickListener(this, 13))
        binding.btnTestPrintTelpoI.setOnClickListener(SettingsClickListener(this, 14))
        binding.btnTestPrintRockchipI.setOnClickListener(SettingsClickListener(this, 15))
        binding.btnOnlineDukanSettings.setOnClickListener(SettingsClickListener(this, 16))
        binding.btnSettingsBTII.setOnClickListener(SettingsClickListener(this, 21))
        binding.btnUploadData.setOnClickListener(SettingsClickListener(this, 22))
        binding.btnSettingsUSBII.setOnClickListener(SettingsClickListener(this, 23))
        binding.btnSettingsTelpoII.setOnClickListener(SettingsClickListener(this, 24))
        binding.btnSettingsRockchipII.setOnClickListener(SettingsClickListener(this, 25))
        binding.btnTestPrintBTII.setOnClickListener(SettingsClickListener(this, 26))
        binding.btnTestPrintUSBII.setOnClickListener(SettingsClickListener(this, 27))
        binding.btnTestPrintTelpoII.setOnClickListener(SettingsClickListener(this, 21))
        binding.btnTestPrintRockchipII.setOnClickListener(SettingsClickListener(this, 28))
        binding.btnEzoPremium.setOnClickListener(SettingsClickListener(this, 29))
        // SettingsClickListener2 has its own numbering, 0 to 6.
        binding.btnSetFixedLoginOTP.setOnClickListener(SettingsClickListener2(this, 0))
        binding.btnBulkSms.setOnClickListener(SettingsClickListener2(this, 1))
        binding.containerChooseAppColors.setOnClickListener(SettingsClickListener2(this, 2))
        binding.tvResetProfile.setOnClickListener(SettingsClickListener2(this, 3))
        binding.fabSave.setOnClickListener(SettingsClickListener2(this, 4))
        binding.containerProfile.setOnClickListener(SettingsClickListener2(this, 5))
        binding.btnOpenOffer.setOnClickListener(SettingsClickListener2(this, 6))

        // An empty section name opens on the shortcuts page.
        openSettingsSection("")
    }

    /**
     * Writes the stored settings onto the switches, labels, fields and printer cards.
     */
    fun refreshSettings() {
        // Set first, because setting isChecked below fires the switch listeners for every state
        // that changes. It is cleared only at the end.
        isLoading = true
        val preferences = repository.localDataSource.preferenceProvider
        (billingSwitches + printingSwitches).forEach { (switch, label, key) ->
            // The selector style is stored as its name (setRestaurantItemSelectorStyle), not as a flag.
            val enabled = if (key == null) repository.getIsPin()
                else if (key == XPreferenceKey.InvoiceSettingRestaurantItemSelectorStyle) repository.getRestaurantItemSelectorStyle() == XItemSelectorStyle.Restaurant
                else readByRepository[key]?.invoke() ?: preferences.readBoolean(key.value, false)
            // Cleared only for the PIN row, then restored after every assignment, so only that
            // row's programmatic change is masked.
            if (key == null) modPinAccess = false
            switch.isChecked = enabled
            modPinAccess = true
            // For example, an enabled setting gives "Enabled" and a disabled one "Disabled".
            label.text = if (enabled) "Enabled" else "Disabled"
        }
        // The calculator billing options are shown only while their switch reads on.
        binding.containerCalculatorBilling.visibility = if (binding.swCalculatorBilling.isChecked) View.VISIBLE else View.GONE
        // The false argument sets the text without filtering, so the dropdown list is not narrowed
        // to the current value.
        binding.ddItemSelectorColumns.setText(repository.getItemSelectorColumns().toString(), false)
        binding.ddItemBarcodeScannerSpeed.setText(repository.getItemBarcodeScannerSpeed().storeValue, false)
        binding.ddItemCategoryListWidth.setText(repository.getItemCategoryListWidth().storeValue, false)
        binding.ddRegionalLanguageFontSize.setText(repository.getRegionalLanguageFontSize().storeValue, false)
        // readInt takes the default first and the key second, the reverse of readBoolean.
        binding.ddExtraLinesAtEnd.setText(preferences.readInt(0, XPreferenceKey.PrintSettingExtraLinesAtEnd.value).toString(), false)
        binding.etPrintFooter.setText(repository.getTermsAndConditionsPrint())
        // The value 384 is only the default used when nothing is stored.
        binding.etPrinterDotsI.setText(preferences.readInt(384, XPreferenceKey.PrinterSettingPrinterDotsI.value).toString())
        binding.etPrinterCharsI.setText(repository.getPrinterCharsI().toString())
        showPrinterCard(printerCardsI, printerIndex(repository.getPrinterTypeI()))
        val printerII = printerIndex(repository.getPrinterTypeII())
        // For example, type II = BT gives 0, so the switch turns on and the BT card is marked. Any
        // unmapped type gives -1, so the switch turns off and no card is marked.
        binding.swPrinterII.isChecked = printerII >= 0
        binding.tvPrinterII.text = if (printerII >= 0) "Enabled" else "Disabled"
        showPrinterCard(printerCardsII, printerII)
        isLoading = false
    }

    /**
     * Maps the four known types to the card order of printerCardsI and printerCardsII. Every other
     * type gives -1.
     */
    private fun printerIndex(type: XPrinterType) = when (type) {
        XPrinterType.BT -> 0
        XPrinterType.USB -> 1
        XPrinterType.TELPO -> 2
        XPrinterType.ROCKCHIP -> 3
        else -> -1
    }

    /**
     * Marks exactly the card at index and unmarks the rest. A negative or out-of-range index
     * unmarks all of them. Setting isChecked runs the checkbox listener for each card whose state
     * changes.
     */
    private fun showPrinterCard(cards: List<Pair<LinearLayout, CheckBox>>, index: Int) {
        cards.forEachIndexed { i, (container, checkBox) ->
            checkBox.isChecked = i == index
            container.background = ContextCompat.getDrawable(context,
                if (i == index) R.drawable.custom_printer_container_checked else R.drawable.custom_printer_container_unchecked)
        }
    }

    /**
     * Unmarks every printer I card, before the listener marks the chosen one.
     */
    fun clearPrinterI() = showPrinterCard(printerCardsI, -1)

    /**
     * Unmarks every printer II card, the same way clearPrinterI does for printer I.
     */
    fun clearPrinterII() = showPrinterCard(printerCardsII, -1)

    /**
     * "BILLING_SETTINGS" and "PRINT_SETTINGS" open their section; anything else shows the
     * shortcuts.
     */
    fun openSettingsSection(section: String) {
        // For example, "PRINT_SETTINGS" hides the shortcuts and both billing containers, shows the
        // settings container, the print section and the save button, and sets the heading to
        // "Print Settings".
        val billing = section == "BILLING_SETTINGS"
        val printing = section == "PRINT_SETTINGS"
        binding.containerShortcuts.visibility = if (billing || printing) View.GONE else View.VISIBLE
        binding.containerSettings.visibility = if (billing || printing) View.VISIBLE else View.GONE
        binding.containerBillingSettingsI.visibility = if (billing) View.VISIBLE else View.GONE
        binding.containerBillingSettingsII.visibility = if (billing) View.VISIBLE else View.GONE
        binding.containerPrintSettings.visibility = if (printing) View.VISIBLE else View.GONE
        binding.fabSave.visibility = if (billing || printing) View.VISIBLE else View.GONE
        bindingAppBarSecondary.toolBarHeading.text = when {
            billing -> "Billing Settings"
            printing -> "Print Settings"
            else -> "Settings"
        }
    }

    fun selectPrinterConnection(type: XPrinterConnectionType) {
        // KOT_PRINTER opens XConnectPrinterKot. Every other connection type opens
        // XConnectPrinterBill.
        val screen = if (type == XPrinterConnectionType.KOT_PRINTER) XConnectPrinterKot::class.java else XConnectPrinterBill::class.java
        startActivity(Intent(context, screen))
    }

    /**
     * Stores one setting of the "app", "billing" or "printing" document on Firestore; nothing is
     * stored while the screen is being filled from the stored settings.
     */
    fun saveSetting(group: String, key: XPreferenceKey, value: Any) {
        if (isLoading) return
        // Runs as a child of coroutineJob, so a save still running when onDestroy cancels the job
        // is cancelled with it.
        launch {
            // The value's runtime type picks the repository call. Anything that is neither Boolean
            // nor Int is stored as its toString, so 2.5 becomes "2.5".
            when (value) {
                is Boolean -> repository.saveSettingsBoolean(group, key, value)
                is Int -> repository.saveSettingsInt(group, key, value)
                else -> repository.saveSettingsString(group, key, value.toString())
            }
        }
    }

    /**
     * Each field of a settings document is named by the Firebase key of its preference; fields
     * the document lacks keep their stored value.
     */
    private fun storeSettings(document: Any) {
        // Gson leaves null fields out of the tree by default. A null field in the document
        // therefore also keeps the stored value.
        val values = Gson().toJsonTree(document).asJsonObject
        val preferences = repository.localDataSource.preferenceProvider
        // Only keys with a non-empty firebaseKey that the document contains are written. All other
        // preferences are left untouched.
        XPreferenceKey.values().filter { it.firebaseKey.isNotEmpty() && values.has(it.firebaseKey) }.forEach { key ->
            val value = values.get(key.firebaseKey).asJsonPrimitive
            when {
                // The document keeps the selector style as a flag (Restaurant or not); the preference keeps its name.
                key == XPreferenceKey.InvoiceSettingRestaurantItemSelectorStyle && value.isBoolean ->
                    repository.setRestaurantItemSelectorStyle(if (value.asBoolean) XItemSelectorStyle.Restaurant else XItemSelectorStyle.Default)
                // writeBoolean takes the key first, while writeInt below takes the value first.
                value.isBoolean -> preferences.writeBoolean(key.value, value.asBoolean)
                // A number is read with asInt, so a fractional value is stored as its whole part:
                // 2.5 is written as 2.
                value.isNumber -> preferences.writeInt(value.asInt, key.value)
                else -> preferences.writeString(key.value, value.asString)
            }
        }
        // Refreshing under isLoading shows the downloaded values without the switch listeners
        // sending them back to Firestore.
        refreshSettings()
    }

    /**
     * Each of the three setters only funnels its document into storeSettings.
     */
    fun setAppSettings(app: XSettingsApp) = storeSettings(app)

    fun setBillingSettings(billing: XSettingsBilling) = storeSettings(billing)

    fun setPrintingSettings(printing: XSettingsPrinting) = storeSettings(printing)

    /**
     * The pin and isNewPin arguments are ignored. Re-reading getIsPin puts the PIN switch back to
     * the stored state, whether the dialog set a PIN or was dismissed.
     */
    override fun onPinAccessResult(pin: String?, isNewPin: Boolean?) {
        refreshSettings()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The visibility of the settings container tells whether a section is open. If one is,
        // back returns to the shortcuts instead of leaving the screen.
        if (binding.containerSettings.visibility == View.VISIBLE) openSettingsSection("") else super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any save still running so it does not outlive the activity.
        if (coroutineJob.isActive) coroutineJob.cancel()
    }
}
