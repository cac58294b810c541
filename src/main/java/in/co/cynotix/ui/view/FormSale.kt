/*
 * Runs the sale billing screen as an activity that builds its views in onCreate, observes the view
 * model's LiveData and sends user input through small listener objects that call back into its
 * public methods. The form moves between a party page, an item page and a bill-details page by
 * posting visibility flags on FormSaleVM. Picked lines live in viewModel.billItemMap, keyed by the
 * item's local UUID. Of the methods here, renderBillItem, modifyCalculatorItems,
 * recalculateBillItems and clearSelectedItems change that map, and each ends with the view model
 * recomputing the subtotal. The sale getter copies form fields and view-model totals into one
 * Sale, which holdSale, printKot and the save paths read.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.model.MoneyInLocal
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.data.model.TransportDetail
import `in`.co.cynotix.databinding.ActivityFormSaleBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.adapter.ItemCategoryBookmarkAdapter
import `in`.co.cynotix.ui.adapter.ItemSelectedAdapter
import `in`.co.cynotix.ui.adapter.ItemSelectorListAdapter
import `in`.co.cynotix.ui.adapter.ItemSelectorRestaurantAdapter
import `in`.co.cynotix.ui.adapter.ItemSelectorRestaurantImageAdapter
import `in`.co.cynotix.ui.adapter.PartySelectorAdapter
import `in`.co.cynotix.ui.listener.ItemCategoryShortcutAdapterListener
import `in`.co.cynotix.ui.listener.ItemSelectorAdapterListener
import `in`.co.cynotix.ui.listener.PartySelectorAdapterListener
import `in`.co.cynotix.ui.viewModel.BaseViewModel
import `in`.co.cynotix.ui.viewModel.FormSaleVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.calculation.CalculatorCalculation
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.BillingMode
import `in`.co.cynotix.util.enumeration.BillingTerm
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.enumeration.DateType
import `in`.co.cynotix.util.enumeration.IndianState
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle
import `in`.co.cynotix.util.enumeration.PrinterConnectionStatus
import `in`.co.cynotix.util.enumeration.PrinterType
import `in`.co.cynotix.util.enumeration.ViewRedirectAction
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.getTrimmedText
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmUUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.jvm.internal.Ref

/**
 * The billing screen: pick a party, pick items (list, restaurant or image grid, barcode or
 * calculator), adjust charges and payment, then save or hold the sale. Opened empty for a new
 * sale, with "ID" to edit a sale or "ESTIMATE_ID" to bill an estimate. The lifted helpers around it
 * (FormSale*Listener, the Fetch*Callback observers, saveBill, saveUpdatedBill...) do the work its
 * views ask for.
 */
@AndroidEntryPoint
class FormSale : Hilt_FormSale(), PartySelectorAdapterListener, ItemCategoryShortcutAdapterListener, ItemSelectorAdapterListener {
    companion object {
        const val REQUEST_CODE = 0

        /**
         * Refreshes the totals and the bill details after a held or loaded sale is filled in.
         */
        fun updateView(sale: FormSale) {
            // The subtotal is recomputed before showFormDetails runs, so the details page redraws
            // its lines from billItemMap against totals that match them.
            sale.viewModel.calculateSubTotalAmount()
            sale.showFormDetails()
        }
    }

    /**
     * The viewModels() delegate scopes the view model to this activity, so its state outlives a
     * configuration change while the views and adapters below are rebuilt.
     */
    val viewModel: FormSaleVM by viewModels()
    /**
     * Assigned first thing in onCreate. Any method that reads it before then throws
     * UninitializedPropertyAccessException, so every other setup step must come after inflation.
     */
    lateinit var binding: ActivityFormSaleBinding
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    lateinit var partySelectorAdapter: PartySelectorAdapter
    lateinit var itemCategoryBookmarkAdapter: ItemCategoryBookmarkAdapter
    lateinit var itemSelectorListAdapter: ItemSelectorListAdapter
    lateinit var itemSelectorRestaurantAdapter: ItemSelectorRestaurantAdapter
    lateinit var itemSelectorRestaurantImageAdapter: ItemSelectorRestaurantImageAdapter
    lateinit var itemSelectedAdapter: ItemSelectedAdapter
    var alertDialogClearSelectedItems: AlertDialog? = null
    /**
     * Both players are created in initializeData, one from the short bell sound and one from the
     * discount-applied speech clip. MediaPlayer.create returns null when it fails, which is why
     * these fields are nullable.
     */
    var alertPlayer: MediaPlayer? = null
    var alertPlayer2: MediaPlayer? = null

    // The last discount typed in calculator mode, so a refocus without a change does nothing.
    private val lastCashDiscountCalcMode = Ref.ObjectRef<String>().apply { element = "" }

    /**
     * The sale being saved, built from the form: the loaded sale when editing, else a new one
     * with this form's bill number and party.
     */
    val sale: Sale
        get() {
            // A new bill has no viewModel.sale. The first read creates one, takes the bill number
            // from the form and stores it back, so later reads in holdSale and printKot return the
            // same instance.
            val bill = viewModel.sale ?: Sale().also {
                it.billNo = binding.etBillNo.getTrimmedText()
                viewModel.sale = it
            }
            // Each read overwrites these fields from the current form and view model. Reading the
            // property therefore updates the stored Sale and captures the form as it is at that
            // moment.
            bill.party = viewModel.party
            bill.partySecondary = viewModel.partySecondary
            bill.billDateStamp = viewModel.billDateStamp
            bill.dueDateStamp = viewModel.dueDateStamp
            bill.billingTerm = binding.etBillingTerm.getTrimmedText()
            // When no profile is loaded, the sender province is stored as an empty string.
            bill.senderProvience = viewModel.profile?.addressProvience ?: ""
            bill.deliveryProvience = binding.etDeliveryState.getTrimmedText()
            bill.gstAmount = viewModel.totalGstAmount
            bill.cessAmount = viewModel.totalCessAmount
            bill.subTotalAmount = viewModel.subTotalAmount
            bill.totalAmount = viewModel.totalAmount
            bill.totalSaving = viewModel.totalSavingAmount
            bill.roundOffValue = viewModel.roundOffAmount
            bill.billingMode = viewModel.billingMode.mode
            // The expression is written only in calculator billing. In the other modes, any
            // expression the loaded sale already held stays unchanged.
            if (viewModel.billingMode == BillingMode.CALCULATOR_BILLING) bill.expression = viewModel.expression.value
            bill.note = binding.etBillNote.getTrimmedText()
            bill.cashDiscount = viewModel.cashDiscountAmount
            bill.cashDiscountPercentage = viewModel.cashDiscountPercentage
            bill.serviceChargeAmount = viewModel.serviceChargeAmount
            // An empty estimateId is stored as null, so a sale not billed from an estimate carries
            // no estimate link.
            bill.estimateId = viewModel.estimateId.ifEmpty { null }
            // A new TransportDetail is built on every read and replaces the previous one, so no
            // old transport value survives a change made in the form.
            val transportDetail = TransportDetail()
            // Empty or non-numeric text gives null, not zero. For example, "12a" stores null and
            // "12.5" stores 12.5.
            transportDetail.additionalAmount = binding.etTransportCharges.getTrimmedText().toDoubleOrNull()
            transportDetail.purOrderNo = binding.etPurchaseOrderNo.getTrimmedText()
            transportDetail.eWayBillNo = binding.etEWayBillNo.getTrimmedText()
            transportDetail.eWayBillDate = viewModel.eWayBillDateStamp
            transportDetail.transporterName = binding.etTransporterName.getTrimmedText()
            transportDetail.vehicleNumber = binding.etTransporterVehicleNo.getTrimmedText()
            // toIntOrNull rejects decimals. "12.5" stores null and "12" stores 12.
            transportDetail.transDistance = binding.etTransportDistance.getTrimmedText().toIntOrNull()
            transportDetail.deliveryLocation = binding.etDeliveryLocation.getTrimmedText()
            transportDetail.deliveryDate = viewModel.deliveryDateStamp
            // Blank terms and conditions are stored as null instead of an empty string.
            transportDetail.tnc = binding.etBillTNC.getTrimmedText().ifBlank { null }
            bill.transportDetail = transportDetail
            return bill
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormSaleBinding.inflate(layoutInflater)
        // The cast requires the application class to be Ezo. Any other application class throws
        // ClassCastException here.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        // The binding needs both the view model and a lifecycle owner so that LiveData bound in
        // the layout updates while the activity is active.
        binding.vm = viewModel
        binding.lifecycleOwner = this
        // Order matters here. showPartySelectorTutorial and showFormDetails, reached from
        // initializeData, write to bindingAppBarSecondary, which configureAppBar sets. The
        // adapters must exist before any page or observer calls showSelectorItems or touches
        // itemSelectedAdapter. applyIntentData comes last so a loaded sale lands on views that are
        // ready.
        configureAppBar()
        initializeAdapters()
        initializeListeners()
        initializeData()
        applyIntentData()
    }

    private fun configureAppBar() {
        // Any failure while setting up the bar is logged and swallowed, and the screen keeps
        // opening without the remaining bar setup.
        try {
            bindingAppBarSecondary = binding.appBarSecondary
            // This heading is only the starting text. showPartySelectorTutorial, showItemSelector
            // and showFormDetails each replace it when their page opens.
            bindingAppBarSecondary.toolBarHeading.text = "New Sale"
            bindingAppBarSecondary.toolBarEzoVersion.text =
                viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())
            // The sales background colour is applied only when the stored user identifier differs
            // from the user id. Otherwise the bar keeps its layout colour.
            if (viewModel.preferenceRepo.getUserIdentifier() != viewModel.preferenceRepo.getUserId()) {
                bindingAppBarSecondary.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_app_bar_sales_background))
            }
            // Codes as FormSaleClickListener2 reads them: 4 back, 5 calculator, 6 scan, 7 normal
            // billing, any other the search toggle.
            bindingAppBarSecondary.toolBarBack.setOnClickListener(FormSaleClickListener2(this, 4))
            bindingAppBarSecondary.toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.outline_qr_code_scanner_24))
            bindingAppBarSecondary.toolBarActionOne.setOnClickListener(FormSaleClickListener2(this, 6))
            bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.outline_calculate_24))
            bindingAppBarSecondary.toolBarActionTwo.setOnClickListener(FormSaleClickListener2(this, 5))
            bindingAppBarSecondary.toolBarActionThree.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.outline_filter_list_24))
            bindingAppBarSecondary.toolBarActionThree.setOnClickListener(FormSaleClickListener2(this, 7))
            bindingAppBarSecondary.toolBarActionFour.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.outline_search_24))
            bindingAppBarSecondary.toolBarActionFour.setOnClickListener(FormSaleClickListener2(this, 8))
            // Only action four is made visible here. The visibility of actions one to three is set
            // by the page methods each time the page changes.
            bindingAppBarSecondary.toolBarActionFour.visibility = View.VISIBLE
            // Text typed into the bar's search field goes to FormSaleSearchTextWatcher.
            bindingAppBarSecondary.etSearch.addTextChangedListener(FormSaleSearchTextWatcher(this))
        } catch (e: Exception) {
            Utils.logError(e, "FormSale : ", " configureAppBar : ")
        }
    }

    private fun initializeAdapters() {
        try {
            // The party adapter starts with empty collections. Parties reach it later through the
            // fetchParties observer set up in initializeData.
            partySelectorAdapter = PartySelectorAdapter(ArrayList(), LinkedHashMap(), this,
                viewModel.preferenceRepo.getPartySelectorSaleHoldColor(), viewModel.preferenceRepo.getPartySelectorSaleKotPendingColor())
            binding.adapterPartySelector = partySelectorAdapter
            // The bookmark adapter is seeded with the categories known at this moment.
            // renderBillItem and clearSelectedItems hand it the category list again after they
            // change selections.
            itemCategoryBookmarkAdapter = ItemCategoryBookmarkAdapter(this, viewModel.itemCategories.values.toList(), this)
            binding.adapterItemCategoryShortcut = itemCategoryBookmarkAdapter
            itemSelectorListAdapter = ItemSelectorListAdapter(this, ArrayList(), this)
            // The three selector adapters read the same preferences for the selected colour, stock
            // display and negative-stock lock, so all item-picking styles behave alike.
            itemSelectorListAdapter.selectedColor = viewModel.preferenceRepo.getItemSelectorSelectedItemColor()
            itemSelectorListAdapter.showStock = viewModel.preferenceRepo.getShowStockStatus()
            itemSelectorListAdapter.checkStock = viewModel.preferenceRepo.getLockNegativeStockStatus()
            binding.adapterItemSelectorList = itemSelectorListAdapter
            itemSelectorRestaurantAdapter = ItemSelectorRestaurantAdapter(this, ArrayList(), this)
            itemSelectorRestaurantAdapter.highlightColor = viewModel.preferenceRepo.getItemSelectorSelectedItemColor()
            itemSelectorRestaurantAdapter.showStock = viewModel.preferenceRepo.getShowStockStatus()
            itemSelectorRestaurantAdapter.trackStock = viewModel.preferenceRepo.getLockNegativeStockStatus()
            binding.adapterItemSelectorRestaurant = itemSelectorRestaurantAdapter
            itemSelectorRestaurantImageAdapter = ItemSelectorRestaurantImageAdapter(this, ArrayList(), this)
            itemSelectorRestaurantImageAdapter.selectedColor = viewModel.preferenceRepo.getItemSelectorSelectedItemColor()
            itemSelectorRestaurantImageAdapter.imageBaseUrl = viewModel.sessionKey
            itemSelectorRestaurantImageAdapter.showStock = viewModel.preferenceRepo.getShowStockStatus()
            itemSelectorRestaurantImageAdapter.trackStock = viewModel.preferenceRepo.getLockNegativeStockStatus()
            binding.adapterItemSelectorRestaurantImage = itemSelectorRestaurantImageAdapter
            // The selected-lines adapter receives the party as it was at creation. onPartySelected
            // later updates selectedParty, and updateItems passes the current party on every
            // refresh.
            itemSelectedAdapter = ItemSelectedAdapter(this, viewModel.party, ArrayList(), this)
            itemSelectedAdapter.stockCheckEnabled = viewModel.preferenceRepo.getLockNegativeStockStatus()
            itemSelectedAdapter.priceLocked = viewModel.preferenceRepo.getLockSellPriceStatus()
            binding.adapterItemSelected = itemSelectedAdapter

            binding.rvPartySelector.layoutManager = LinearLayoutManager(this)
            binding.rvItemCategory.layoutManager = LinearLayoutManager(this)
            binding.rvItemSelectorList.layoutManager = LinearLayoutManager(this)
            binding.rvItemSelected.layoutManager = LinearLayoutManager(this)
            // The column count is read once, when the grid is created. A later change to
            // itemSelectorColumns does not reach an existing grid.
            binding.rvItemSelectorRestaurant.layoutManager = GridLayoutManager(this, viewModel.itemSelectorColumns).apply {
                spanSizeLookup = ItemSelectorSpanSizeLookup(this@FormSale)
            }
            binding.rvItemSelectorRestaurantImage.layoutManager = GridLayoutManager(this, viewModel.itemSelectorColumns).apply {
                spanSizeLookup = ItemSelectorImageSpanSizeLookup(this@FormSale)
            }
            // The scroll listener on the selected-items list receives this activity.
            binding.rvItemSelected.addOnScrollListener(FormSaleItemSelectedSizeScrollListener(this))
            // Both spinners list the enum entries in declaration order, showing their display
            // values.
            binding.adapterBillingTerm = ArrayAdapter(this, R.layout.view_spinner, BillingTerm.entries.map { it.showValue })
            binding.adapterState = ArrayAdapter(this, R.layout.view_spinner, IndianState.entries.map { it.state })
            initItemCategoryShortcutDropdown()
            initPartyCategorySpinner()
        } catch (e: Exception) {
            Utils.logError(e, "FormSale : ", " initializeAdapters : ")
        }
    }

    private fun initializeListeners() {
        try {
            // Codes as FormSaleClickListener reads them.
            binding.etPartyName.setOnClickListener(FormSaleClickListener(this, 0))
            binding.btnAddMoreItems.setOnClickListener(FormSaleClickListener(this, 1))
            binding.btnToggleTransportDetails.setOnClickListener(FormSaleClickListener(this, 2))
            binding.btnToggleMoreTransportDetails.setOnClickListener(FormSaleClickListener(this, 3))
            binding.btnNewParty.setOnClickListener(FormSaleClickListener(this, 4))
            binding.cbCash.setOnClickListener(FormSaleClickListener(this, 5))
            binding.cbCheque.setOnClickListener(FormSaleClickListener(this, 6))
            binding.cbBank.setOnClickListener(FormSaleClickListener(this, 7))
            binding.tvEditMoneyIn.setOnClickListener(FormSaleClickListener(this, 8))
            binding.btnAddMoneyInReconciliation.setOnClickListener(FormSaleClickListener(this, 9))
            binding.btnCancelMoneyInReconciliation.setOnClickListener(FormSaleClickListener(this, 10))
            binding.btnFormDetails.setOnClickListener(FormSaleClickListener(this, 11))
            // The digit buttons take codes 12 to 21 in index order, so button 7 sends code 19. The
            // decimal point follows at 22, so the digit codes must stay in one unbroken run.
            listOf(binding.btnCalculator0, binding.btnCalculator1, binding.btnCalculator2, binding.btnCalculator3,
                binding.btnCalculator4, binding.btnCalculator5, binding.btnCalculator6, binding.btnCalculator7,
                binding.btnCalculator8, binding.btnCalculator9).forEachIndexed { digit, button ->
                button.setOnClickListener(FormSaleClickListener(this, 12 + digit))
            }
            binding.btnCalculatorDecimal.setOnClickListener(FormSaleClickListener(this, 22))
            binding.btnCalculatorDivision.setOnClickListener(FormSaleClickListener(this, 23))
            binding.btnCalculatorMultiplication.setOnClickListener(FormSaleClickListener(this, 24))
            binding.btnNewItem.setOnClickListener(FormSaleClickListener(this, 25))
            binding.btnCalculatorAddition.setOnClickListener(FormSaleClickListener(this, 26))
            binding.btnCalculatorSubtraction.setOnClickListener(FormSaleClickListener(this, 27))
            binding.btnCalculatorPercentage.setOnClickListener(FormSaleClickListener(this, 28))
            binding.btnCalculatorClear.setOnClickListener(FormSaleClickListener(this, 29))
            // Codes as FormSaleClickListener2 reads them: 0 hold, 1 parcel, 2 remove all.
            binding.btnSaleHold.setOnClickListener(FormSaleClickListener2(this, 0))
            binding.btnParcel.setOnClickListener(FormSaleClickListener2(this, 1))
            binding.btnClearSelectedItems.setOnClickListener(FormSaleClickListener2(this, 2))
            binding.btnSave.setOnClickListener(FormSaleSaveOrNextClickListener(this))
            binding.btnKot.setOnClickListener(KotPrintClickListener(this))
            binding.etBillDate.setOnClickListener(BillDateListener(this))
            binding.etBillDueDate.setOnClickListener(BillDueDateListener(this))
            binding.etDeliveryDate.setOnClickListener(DeliveryDateListener(this))
            binding.etEWayBillDate.setOnClickListener(EWayBillDateListener(this))
            // The two payment radio groups share one listener type and are told apart by codes 0
            // and 1.
            binding.rgPaymentMethod.setOnCheckedChangeListener(FormSaleRadioListener(this, 0))
            binding.rgPaymentMethodMain.setOnCheckedChangeListener(FormSaleRadioListener(this, 1))
            binding.cbPreviousBalance.setOnCheckedChangeListener(SaleCheckedChangeListener(this, 0))
            binding.cbBankReconciliation.setOnCheckedChangeListener(SaleCheckedChangeListener(this, 1))
            binding.cbCashReconciliation.setOnCheckedChangeListener(SaleCheckedChangeListener(this, 2))
            binding.cbChequeReconciliation.setOnCheckedChangeListener(SaleCheckedChangeListener(this, 3))
            // Both calculator-mode discount fields share the one lastCashDiscountCalcMode holder,
            // so a value stored through one field is what the other field's listener compares
            // against.
            binding.etCashDiscountCalcMode.onFocusChangeListener = SaleFocusChangeListener(this, lastCashDiscountCalcMode, 0)
            binding.etCashDiscountPercentCalcMode.onFocusChangeListener = SaleFocusChangeListener(this, lastCashDiscountCalcMode, 1)
            binding.etBarcodeScanner.setOnKeyListener(FormSaleBarcodeKeyListener(this))
            binding.ddPartyCategoryShortcut.onItemClickListener = FormSaleItemClickListener(this, 0)
            binding.ddItemCategoryShortcut.onItemClickListener = FormSaleItemClickListener(this, 1)
            // Each text change launches its own recalculation, so typing three characters queues
            // three runs.
            binding.etCashDiscount.doAfterTextChanged { launch { recalculateOnCashDiscountFocus() } }
            binding.etCashDiscountPercent.doAfterTextChanged { launch { recalculateOnCashDiscountPercentFocus() } }
            binding.etServiceChargePercent.doAfterTextChanged { launch { recalculateOnServiceChargeFocus() } }
            binding.etServiceCharge.doAfterTextChanged { launch { refreshServiceCharge(this@FormSale) } }
            binding.etTransportCharges.doAfterTextChanged { launch { recalculateOnTransportChargesFocus() } }
            // Passing true makes searchFromList match the typed text as a substring of the party's
            // phone number.
            binding.etPartySearchByPhone.doAfterTextChanged { searchFromList(it?.toString() ?: "", true) }
        } catch (e: Exception) {
            Utils.logError(e, "FormSale : ", " initializeListeners : ")
        }
    }

    private fun initializeData() {
        try {
            // Item data reaches the screen only through this observer. fetchItems starts the load
            // that fills billItemsLive.
            viewModel.billItemsLive.observe(this) { FetchItemsCallback(this).invoke(it) }
            viewModel.fetchItems()
            // fetchParties returns a LiveData, which is observed directly.
            viewModel.fetchParties().observe(this) { FormSaleFetchPartiesCallback(this).invoke(it) }
            // Holds are keyed by the party's local UUID. Holds with no party all share the "" key,
            // and associateBy keeps only the last one of them.
            viewModel.fetchSalesOnHold().observe(this) { holds ->
                FetchSalesOnHoldsCallback(this).invoke(holds.associateBy { it.party?._localUUID ?: "" })
            }
            viewModel.fetchStaffList().observe(this) { FetchStaffListCallback(this).invoke(it) }
            // These three flags each drive a listener object: hold, estimate loaded and bill
            // complete.
            viewModel.isHold.observe(this) { DelayedRefreshListener(this).invoke(it) }
            viewModel.isEstimateLoaded.observe(this) { DelayedRefreshListenerSecond(this).invoke(it) }
            viewModel.isBillComplete.observe(this) { SaleEditModeListener(this).invoke(it) }
            alertPlayer = MediaPlayer.create(this, R.raw.bell_short)
            alertPlayer2 = MediaPlayer.create(this, R.raw.speech_percent_discount_applied)
            // Calculator billing skips the party page and opens the bill details with the
            // calculator showing. Every other mode starts on the party selector.
            if (viewModel.billingMode == BillingMode.CALCULATOR_BILLING) {
                viewModel.isCalculatorVisible.postValue(true)
                launch { showFormDetails() }
            } else {
                showPartySelectorTutorial()
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSale : ", " initializeData : ")
        }
    }

    private fun applyIntentData() {
        // A sale ID takes precedence over an estimate ID. When both extras are missing or empty,
        // the form stays a new sale.
        val saleId = intent.getStringExtra("ID") ?: ""
        val estimateId = intent.getStringExtra("ESTIMATE_ID") ?: ""
        if (saleId.isNotEmpty()) {
            viewModel.saleId = saleId
            // Loading runs in a coroutine, so onCreate returns before the stored sale is filled
            // in.
            launch { applyIntentDataFetchSale() }
        } else if (estimateId.isNotEmpty()) {
            viewModel.estimateId = estimateId
            launch { applyIntentDataFetchEstimate() }
        }
    }

    // Party selection

    override fun onPartySelected(party: Party) {
        try {
            (application as Ezo).logEvent(`in`.co.cynotix.util.enumeration.EzoEvent.SelectParty,
                mapOf("Party Type" to (if (party.name == "Cash Sale") "Cash Sale" else "Other")))
            // The view model keeps the party's local copy made by toLocal, not the Party passed
            // in.
            viewModel.party = party.toLocal()
            viewModel.isPartySelected = true
            // postValue delivers the name to observers on the main thread later, not during this
            // call.
            viewModel.partyName.postValue(party.name ?: "")
            itemSelectedAdapter.selectedParty = viewModel.party
            // The previous balance is refreshed for the new party before the page changes.
            updatePartyPreviousBalance()
            // As addMoreItems: calculator billing goes back to the bill, the other modes on to the items.
            if (viewModel.billingMode == BillingMode.CALCULATOR_BILLING) {
                // In calculator billing, PartySelectionResetter receives the chosen party.
                launch { PartySelectionResetter(this@FormSale, party).play() }
            } else {
                showItemSelector()
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSale : ", " onPartySelected : ")
        }
    }

    fun updatePartyPreviousBalance() {
        try {
            // Nothing changes when no party is selected or the party has no local UUID, so a
            // previous party's balance stays on screen.
            viewModel.party?._localUUID?.let { partyId ->
                val balance = viewModel.monthWisePartyCreditRepo[partyId]
                binding.tvPreviousBalance.text = balance.doubleToDisplayString()
                // The balance row is hidden only when the balance equals 0.0 exactly.
                binding.containerPartyPreviousBalance.visibility = if (balance != 0.0) View.VISIBLE else View.GONE
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSale : ", " updatePartyPreviousBalance : ")
        }
    }

    fun searchFromList(text: String, exact: Boolean) {
        try {
            // Parties are searched while the party page is showing or the item page is hidden.
            // Otherwise the text filters the item selector.
            if (binding.containerPartySelector.isVisible || !binding.containerItemSelector.isVisible) {
                val parties = viewModel.partiesLive.value ?: listOf()
                // Empty text restores the full list. In phone mode the text must be a substring of
                // the phone number. In name mode the match ignores case, so "ram" finds "Ramesh".
                // Parties with a null phone or name never match a non-empty search.
                val found = when {
                    text.isEmpty() -> parties
                    exact -> parties.filter { it.phone?.contains(text) == true }
                    else -> parties.filter { it.name?.lowercase()?.contains(text.lowercase()) == true }
                }
                partySelectorAdapter.updateParties(found, false)
                partySelectorAdapter.notifyDataSetChanged()
            } else {
                // Empty text shows every catalogue item. Any other text uses the view model's
                // filteredList.
                showSelectorItems(if (text.isEmpty()) viewModel.billItemsLive.value?.values?.toList() ?: listOf() else viewModel.filteredList(text))
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSale : ", " searchFromList : ")
        }
    }

    fun clearSearchBar() {
        bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
        bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
        // The cast selects the CharSequence overload of setText, which clears the field.
        bindingAppBarSecondary.etSearch.setText(null as String?)
        hideKeyboard()
    }

    fun initPartyCategorySpinner() {
        // The dropdown is a snapshot of the category names at this moment and must be rebuilt
        // after partyCategories changes.
        binding.adapterPartyCategoryShortcutDropdown = ArrayAdapter(this, R.layout.view_spinner, viewModel.partyCategories.keys.toMutableList())
    }

    fun initItemCategoryShortcutDropdown() {
        // The dropdown is a snapshot of the item category names and must be rebuilt after
        // itemCategories changes.
        binding.adapterItemCategoryShortcutDropdown = ArrayAdapter(this, R.layout.view_spinner, viewModel.itemCategories.keys.toMutableList())
    }

    fun setupStaffAdapter() {
        val names = mutableListOf<String>()
        // Each staff entry shows its name, or its userId when the name is null or empty, or ""
        // when both are missing. With no profile the list is empty.
        viewModel.profile?.accessTo?.forEach { names.add(it.name.takeUnless { name -> name.isNullOrEmpty() } ?: it.userId ?: "") }
        binding.adapterStaff = ArrayAdapter(this, R.layout.view_spinner, names)
    }

    // Pages of the form: party selector, item selector, bill details

    fun showPartySelectorTutorial() {
        // The party page hides the scan, calculator and filter actions and leaves the search
        // action visible.
        bindingAppBarSecondary.toolBarHeading.text = "Select Party"
        bindingAppBarSecondary.toolBarActionOne.visibility = View.GONE
        bindingAppBarSecondary.toolBarActionTwo.visibility = View.GONE
        bindingAppBarSecondary.toolBarActionThree.visibility = View.GONE
        viewModel.isPartySelectorVisible.postValue(true)
        viewModel.isItemSelectorVisible.postValue(false)
        viewModel.isBillDetailVisible.postValue(false)
    }

    fun showPartySearcher() {
        bindingAppBarSecondary.toolBarHeading.text = "Search Customer"
        viewModel.isPartySelectorVisible.postValue(false)
        viewModel.isItemSelectorVisible.postValue(false)
        viewModel.isSecondaryPartyVisible.postValue(true)
        // The secondary selector is shown directly as well as through the flag, so it appears at
        // once instead of after the posted value arrives.
        binding.containerSecondaryPartySelector.visibility = View.VISIBLE
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(binding.etPartySearch, InputMethodManager.SHOW_IMPLICIT)
    }

    fun showItemSelector() {
        try {
            bindingAppBarSecondary.toolBarHeading.text = "Select Items"
            bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE
            bindingAppBarSecondary.toolBarActionTwo.visibility = View.VISIBLE
            // The item page shows scan and calculator but hides the filter action.
            bindingAppBarSecondary.toolBarActionThree.visibility = View.GONE
            viewModel.isPartySelectorVisible.postValue(false)
            viewModel.isBillDetailVisible.postValue(false)
            // The calculator is hidden so the item grid is the only picker on screen.
            viewModel.isCalculatorVisible.postValue(false)
            viewModel.isItemSelectorVisible.postValue(true)
            showSelectorItems(viewModel.billItemsLive.value?.values?.toList() ?: listOf())
        } catch (e: Exception) {
            Utils.logError(e, "FormSale : ", " showItemSelector : ")
        }
    }

    fun showFormDetails() {
        try {
            bindingAppBarSecondary.toolBarHeading.text = "New Sale"
            bindingAppBarSecondary.toolBarActionOne.visibility = View.GONE
            bindingAppBarSecondary.toolBarActionTwo.visibility = View.GONE
            bindingAppBarSecondary.toolBarActionThree.visibility = View.GONE
            viewModel.isPartySelectorVisible.postValue(false)
            viewModel.isItemSelectorVisible.postValue(false)
            viewModel.isBillDetailVisible.postValue(true)
            binding.etPartyName.setText(viewModel.party?.name ?: "")
            // Selected lines are listed newest first by timeStamp, so a line just added with
            // source 6 appears at the top.
            itemSelectedAdapter.updateItems(viewModel.party, viewModel.billItemMap.values.sortedByDescending { it.timeStamp })
            itemSelectedAdapter.notifyDataSetChanged()
            // In calculator billing, the calculator's own rows are redrawn as well.
            if (viewModel.billingMode == BillingMode.CALCULATOR_BILLING) updateCalcSelectedItems()
        } catch (e: Exception) {
            Utils.logError(e, "FormSale : ", " showFormDetails : ")
        }
    }

    suspend fun showSelectedItemsDetails() {
        ItemSelectionScroller(this).play()
    }

    fun showMessage(message: String) = showToast(message)

    private fun showSelectorItems(items: List<BillItem>) {
        // RestaurantImage and ClothingStore share the image adapter. Any other style updates no
        // adapter, so that selector keeps its old contents.
        when (viewModel.itemSelectorStyle) {
            ItemSelectorStyle.List -> {
                itemSelectorListAdapter.setItems(viewModel.party, items)
                itemSelectorListAdapter.notifyDataSetChanged()
            }
            ItemSelectorStyle.Restaurant -> {
                itemSelectorRestaurantAdapter.updateItems(viewModel.party, items)
                itemSelectorRestaurantAdapter.notifyDataSetChanged()
            }
            ItemSelectorStyle.RestaurantImage, ItemSelectorStyle.ClothingStore -> {
                itemSelectorRestaurantImageAdapter.updateItems(viewModel.party, items)
                itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    // Items on the bill

    override fun onBillItemAction(action: ClickAction, billItem: BillItem) {
        try {
            when (action) {
                ClickAction.EDIT -> {
                    // Calculator lines carry "EZO-OI-" keys and are rebuilt from the expression by
                    // modifyCalculatorItems, so editing one directly is refused.
                    if (billItem.item?._localUUID?.startsWith("EZO-OI-") == true) {
                        showToast("You can't modify calculator item!")
                        return
                    }
                    // Edit mode is set before the editor opens, so the result handler can tell an
                    // edit apart from a new pick.
                    viewModel.isItemEditMode = true
                    val intent = Intent(this, FormBillItem::class.java)
                    intent.putExtra("BILL_ITEM_JSON", billItem.toJson())
                    intent.putExtra("BILL_TYPE", BillType.SALE.value)
                    intent.putExtra("EXTRA_BILLING_TYPE", viewModel.party?.billingType ?: "")
                    intent.putExtra("FROM", "ITEM_SELECTOR")
                    activityLauncherForResult.launch(intent, FormSaleBillItemResultHandler(this))
                }
                ClickAction.MODIFY_QUANTITY -> {
                    viewModel.isItemEditMode = true
                    val intent = Intent(this, FormItemQuantity::class.java)
                    intent.putExtra("ID", billItem.item?._localUUID ?: "")
                    // A null quantity is sent as 0.0, and a missing item stock is also sent as
                    // 0.0.
                    intent.putExtra("QUANTITY", billItem.quantity ?: 0.0)
                    intent.putExtra("STOCK", billItem.item?.stock ?: 0.0)
                    activityLauncherForResult.launch(intent, FormItemQuantityResultHandler(this, billItem))
                }
                // ADD uses source 6, which restamps the line's time and moves it to the top of the
                // selected list. Every other action uses 4, which keeps the old time and position.
                ClickAction.ADD -> renderBillItem(calculate(billItem), 6)
                else -> renderBillItem(calculate(billItem), 4)
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSale : ", " onBillItemAction : ")
        }
    }

    /**
     * calculateBillItem is the extension provided by viewModel.billCalculation, applied with the
     * current cash discount percentage, so every line is priced against the same bill-level
     * discount.
     */
    private fun calculate(billItem: BillItem) = with(viewModel.billCalculation) { billItem.calculateBillItem(viewModel.cashDiscountPercentage) }

    /**
     * Puts a changed line on the bill: a positive quantity keeps it (6 also marks it as picked
     * now), zero takes it off; then the lists, bookmarks and totals follow.
     */
    fun renderBillItem(billItem: BillItem, source: Int) {
        try {
            // A line whose item has no local UUID cannot be keyed and is ignored.
            val key = billItem.item?._localUUID ?: return
            // Only source 6 restamps the time. Other sources keep the line's current place in the
            // newest-first list.
            if (source == 6) billItem.timeStamp = System.currentTimeMillis()
            // A null or non-positive quantity removes the line. For example, decrementing a
            // quantity of 1 to 0 drops the line from the bill.
            if ((billItem.quantity ?: 0.0) > 0.0) viewModel.billItemMap[key] = billItem else viewModel.billItemMap.remove(key)
            // The catalogue entry is replaced only when the key already exists there, so the
            // selector shows the new quantity without adding new catalogue entries.
            viewModel.billItemsLive.value?.let { if (it.containsKey(key)) it[key] = billItem }
            // The category is uppercased and trimmed, so " snacks " becomes "SNACKS". A category
            // that is not a key of itemCategories in this form skips the bookmark update.
            val category = billItem.item?.category?.uppercase()?.trim()
            viewModel.itemCategories[category]?.let { bookmark ->
                val selected = bookmark.selectedIds.toMutableMap()
                if ((billItem.quantity ?: 0.0) > 0.0) selected[key] = billItem.quantity ?: 0.0 else selected.remove(key)
                // The selections are copied, edited and assigned back, so the bookmark receives a
                // new map instead of having its old one changed.
                bookmark.selectedIds = selected
                itemCategoryBookmarkAdapter.setItemCategories(viewModel.itemCategories.values.toList())
                itemCategoryBookmarkAdapter.notifyDataSetChanged()
            }
            showSelectorItems(viewModel.billItemsLive.value?.values?.toList() ?: listOf())
            itemSelectedAdapter.updateItems(viewModel.party, viewModel.billItemMap.values.sortedByDescending { it.timeStamp })
            itemSelectedAdapter.notifyDataSetChanged()
            // The pending selection is cleared once the line has been applied.
            viewModel.selectedBillItem = null
            viewModel.calculateSubTotalAmount()
        } catch (e: Exception) {
            Utils.logError(e, "FormSale : ", " renderBillItem : ")
        }
    }

    /**
     * A scanned barcode adds one of the matching item; an unknown one is looked up in the global
     * item repository.
     */
    suspend fun addItemByBarcode(barcode: String) {
        // Only the first catalogue item matching the barcode is used.
        val match = viewModel.billItemsLive.value?.values?.firstOrNull { it.item?.isBarcodeMatches(barcode) == true }
        if (match != null) {
            // A null quantity counts as zero, so the first scan sets it to 1.0.
            match.quantity = (match.quantity ?: 0.0) + 1.0
            renderBillItem(calculate(match), 6)
        } else {
            // When no catalogue item matches, the lookup moves to the global item repository.
            addItemByBarcodeFromGlobal(barcode)
        }
    }

    fun recalculateBillItems() {
        // Only the values are replaced and no key is added or removed during the loop. This
        // reprices every line after the cash discount percentage changes.
        for (entry in viewModel.billItemMap.entries) entry.setValue(calculate(entry.value))
        showSelectorItems(viewModel.billItemsLive.value?.values?.toList() ?: listOf())
        itemSelectedAdapter.updateItems(viewModel.party, viewModel.billItemMap.values.toList())
        itemSelectedAdapter.notifyDataSetChanged()
        viewModel.calculateSubTotalAmount()
    }

    fun clearSelectedItems() {
        // Quantities are zeroed before the map is cleared because renderBillItem stores the same
        // BillItem objects in billItemsLive. Without this step, the selector would still show the
        // old counts.
        viewModel.billItemMap.values.forEach { it.quantity = 0.0 }
        viewModel.billItemMap.clear()
        // Every category bookmark loses its selections, matching the now-empty bill.
        viewModel.itemCategories.values.forEach { it.selectedIds = mutableMapOf() }
        itemCategoryBookmarkAdapter.setItemCategories(viewModel.itemCategories.values.toList())
        itemCategoryBookmarkAdapter.notifyDataSetChanged()
        // Recalculating redraws the selector and the selected list and recomputes the subtotal on
        // the empty map.
        recalculateBillItems()
    }

    override fun onItemQueryChanged(category: String) {
        // Category queries use name-style matching, not phone matching.
        searchFromList(category, false)
    }

    override fun onItemCategoryShortcutSelected(category: String?) {
        // A null category, or one missing from itemCategories, does nothing.
        val bookmark = viewModel.itemCategories[category ?: return] ?: return
        when (viewModel.itemSelectorStyle) {
            // An offset of 0 puts the bookmarked position at the top of the list. Each style
            // scrolls its own RecyclerView.
            ItemSelectorStyle.List -> (binding.rvItemSelectorList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(bookmark.location, 0)
            ItemSelectorStyle.Restaurant -> (binding.rvItemSelectorRestaurant.layoutManager as GridLayoutManager).scrollToPositionWithOffset(bookmark.location, 0)
            else -> (binding.rvItemSelectorRestaurantImage.layoutManager as GridLayoutManager).scrollToPositionWithOffset(bookmark.location, 0)
        }
    }

    // Calculator billing

    fun modifyCalculatorInput(symbol: String) {
        try {
            // Spaces are removed before editing, so the window text is rewritten without them.
            val text = binding.etCalculatorWindow.getTrimmedText().replace(" ", "")
            // "<" removes the last character when the text is not empty. An operator or "." is
            // refused with a toast when the text is empty or already ends in one, so "12+"
            // followed by "x" stays "12+". Any other symbol is appended.
            when (symbol) {
                "<" -> if (text.isNotEmpty()) binding.etCalculatorWindow.setText(text.dropLast(1))
                "+", "-", "x", "/", "%", "." -> if (text.isNotEmpty() && !text.last().toString().let { it in listOf("+", "-", "x", "/", "%", ".") }) {
                    binding.etCalculatorWindow.setText(text + symbol)
                } else showToast("Please enter valid input!")
                else -> binding.etCalculatorWindow.setText(text + symbol)
            }
            // Every keystroke rebuilds the calculator lines, so the bill follows the window text.
            modifyCalculatorItems()
        } catch (e: Exception) {
            Utils.logError(e, "FormSale : ", " modifyCalculatorInput : ")
        }
    }

    /**
     * Rebuilds the calculator lines ("EZO-OI-" keys) from the expression and the discount typed in
     * calculator mode.
     */
    fun modifyCalculatorItems() {
        try {
            // The matching keys are first collected into a separate list, so removing them does
            // not change the map while it is being walked.
            viewModel.billItemMap.keys.filter { it.startsWith("EZO-OI-") }.forEach { viewModel.billItemMap.remove(it) }
            // Trailing "+", "-", "/" and "x" are trimmed, so "100+20x" is evaluated as "100+20". A
            // trailing "%" or "." is kept.
            val expression = binding.etCalculatorWindow.getTrimmedText().replace(" ", "").trimEnd('+', '-', '/', 'x')
            val percent = binding.etCashDiscountPercentCalcMode.getTrimmedText()
            // A calculator-mode discount is added as a subtraction, so "100+20" with 10 becomes
            // "100+20-10%".
            val finalExpression = expression + if (percent.isBlank()) "" else "-$percent%"
            viewModel.expression.postValue(finalExpression)
            val response = CalculatorCalculation.calculateExpression(finalExpression)
            // The counter starts at the current time and increments once per kept line, which
            // gives each line a distinct key. With a start of 1000, the first line gets key
            // EZO-OI-1000 and timeStamp 1001.
            var counter = System.currentTimeMillis()
            response.billItems?.forEach { line ->
                if ((line.quantity ?: 0.0) > 0.0) {
                    val item = Item()
                    item._localUUID = "EZO-OI-${counter++}"
                    item.itemName = line.item?.itemName
                    item.sellPrice = line.price ?: 0.0
                    val billItem = BaseViewModel.createBillItem(item, BillType.SALE)
                    billItem.timeStamp = counter
                    billItem.price = line.price
                    billItem.quantity = line.quantity
                    // The discount is stored as a positive amount whatever sign the calculation
                    // returned.
                    billItem.discount = kotlin.math.abs(line.discount ?: 0.0)
                    viewModel.billItemMap[item._localUUID ?: ""] = calculate(billItem)
                }
            }
            // A null total shows as 0.0.
            binding.tvTotalCalculator.text = (response.total ?: 0.0).doubleToDisplayString()
            updateCalcSelectedItems()
            viewModel.calculateSubTotalAmount()
        } catch (e: Exception) {
            Utils.logError(e, "FormSale : ", " modifyCalculatorItems : ")
        }
    }

    private fun updateCalcSelectedItems() {
        // All rows are removed first, so rebuilding never duplicates a row.
        binding.llCalculatorItemSelected.removeAllViews()
        // Rows follow billItemMap's own iteration order, not the timestamp order used by the
        // selected-items list.
        for (billItem in viewModel.billItemMap.values) {
            val row = LayoutInflater.from(this).inflate(R.layout.view_item_calc_selected, binding.llCalculatorItemSelected, false)
            // The non-null assertion throws when the row layout lacks this id.
            row.findViewById<TextView>(R.id.tvItemName)!!.text = billItem.item?.itemName ?: ""
            row.findViewById<TextView>(R.id.tvItemRate)!!.text = billItem.price.doubleToDisplayString()
            row.findViewById<TextView>(R.id.tvItemQuantity)!!.text = billItem.quantity.doubleToDisplayString()
            row.findViewById<TextView>(R.id.tvItemTotal)!!.text = billItem.wcdTotal.doubleToDisplayString()
            binding.llCalculatorItemSelected.addView(row, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Changing billing mode drops the picked items, so it is confirmed first; action runs after.
     */
    fun showWarningDialogBillModeChange(mode: BillingMode, action: () -> Unit) {
        // The dialog appears only when the mode actually changes and items are selected. Otherwise
        // the action runs at once.
        if (viewModel.billingMode == mode || viewModel.billItemMap.isEmpty()) {
            action.invoke()
            return
        }
        // Yes hands the action to MultiDialogClickListener with code 7. Cancel only closes the
        // dialog.
        MaterialAlertDialogBuilder(this)
            .setBackgroundInsetBottom(10)
            .setTitle(R.string.str_alert)
            .setMessage(R.string.str_are_you_sure_remove_selected_items_question)
            .setPositiveButton(R.string.str_btn_yes, MultiDialogClickListener(this, action, 7))
            .setNegativeButton(R.string.str_btn_cancel_cap, null)
            .show()
    }

    // Payment

    fun selectPaymentMethod(paymentMethod: String?) {
        // A null method is stored as "cash".
        viewModel.paymentMode = paymentMethod ?: "cash"
        // A payment reference field is shown only for bank and cheque payments.
        binding.etPaymentMethodIdMain.visibility = if (paymentMethod == "bank" || paymentMethod == "cheque") View.VISIBLE else View.GONE
        viewModel.applyPaymentMode()
    }

    /**
     * The payment taken with the bill; null when nothing was received.
     */
    fun getMoneyIn(): MoneyInLocal? {
        // Null is returned unless money-in was applied and the amount is above zero. A 0.0 amount
        // returns null.
        if (viewModel.moneyInApplied.value != true || viewModel.moneyInAmount <= 0.0) return null
        return MoneyInLocal().apply {
            // Each call makes a new random UUID, so two calls produce two separate records.
            _localUUID = RealmUUID.random().toString()
            billDateStamp = viewModel.billDateStamp
            billNo = viewModel.moneyInNo.value
            party = viewModel.party
            paymentMode = viewModel.paymentMode
            paymentId = binding.etPaymentMethodIdMain.getTrimmedText()
            totalAmount = viewModel.moneyInAmount
        }
    }

    fun openMoneyInForm() = ToggleMoneyInReconciliationListener(this).invoke(true)

    fun resetAddMoneyInReconciliation() {
        binding.etMoneyInReconciliation.setText("")
        binding.etPaymentMethodIdReconciliation.setText("")
        // The form resets to cash as the default method and then hides itself.
        binding.cbCashReconciliation.isChecked = true
        binding.containerAddMoneyInReconciliation.visibility = View.GONE
    }

    suspend fun saveMoneyInReconciliation() {
        // The payment is added before the form is reset, so the reset cannot clear fields that are
        // still needed.
        addMoneyInReconciliation(this)
        resetAddMoneyInReconciliation()
        scrollToMoneyInEdit()
    }

    /**
     * One row per payment already taken for this sale, each removable after a confirmation.
     */
    fun generateMoneyInReconciliationView() {
        // Old rows are removed first, so the list matches moneyInMap exactly.
        binding.containerOldMoneyIns.removeAllViews()
        for (entry in viewModel.moneyInMap.entries) {
            val row = TextView(this)
            // A null payment mode shows as CASH, followed by the amount.
            row.text = "${(entry.value.paymentMode ?: "cash").uppercase()}  ${entry.value.totalAmount.doubleToDisplayString()}"
            // Each row's removal is allowed only after the MoneyInDelete authorisation passes.
            row.setOnClickListener { performAuthorized(`in`.co.cynotix.util.enumeration.AuthAction.MoneyInDelete, MoneyInRemoveConfirmListener(this, entry)) }
            binding.containerOldMoneyIns.addView(row)
        }
        // Reconciliation is reinitialised after the rows are built.
        viewModel.initializeReconciliation()
    }

    // Forms opened from here

    fun openPartyForm() = PartySelectorToggleListener(this).invoke(true)

    fun openItemForm() = FormSaleNewItemListener(this).invoke(true)

    // Hold, KOT, save

    suspend fun holdSelectedItems() {
        // A hold requires a party. Without one, the user is sent back to the party page.
        if (viewModel.party == null) {
            showToast("Please select the Party!")
            showPartySelectorTutorial()
            return
        }
        FormSaleHoldSaleAction(this).play()
    }

    /**
     * Keeps the sale open (no completion stamp) so it can be picked up again from the party list.
     */
    suspend fun holdSale(showClearForm: Boolean, finalizeSubmit: Boolean) {
        try {
            val bill = sale
            // Only lines with a positive quantity are stored on the held sale.
            bill.billItems = viewModel.billItemMap.values.filter { (it.quantity ?: 0.0) > 0.0 }.toRealmList()
            // A sale with no local UUID is saved as new. One already stored is updated.
            if (viewModel.sale?._localUUID == null) viewModel.saleRepo.save(bill) else viewModel.saleRepo.update(bill)
            showToast("Sale is on hold")
            // Only a finalized hold restarts the form. printKot passes false and stays on this
            // screen.
            if (finalizeSubmit) restartWithAutoCashSale(showClearForm)
        } catch (e: Exception) {
            Utils.logError(e, "FormSale : ", " holdSale : ")
        }
    }

    /**
     * The KOT of the lines not yet sent to the kitchen: the sale is held (a KOT belongs to a stored sale, which
     * the bill's save then completes), KotRepo stores the new lines and those are printed. With no new lines
     * KotRepo stores no KOT and nothing is printed.
     */
    suspend fun printKot() {
        // The sale is held first so the KOT has a stored sale to belong to.
        holdSale(showClearForm = false, finalizeSubmit = false)
        val bill = sale
        // Setting saleId here makes a later validateBill take the update path, as long as
        // viewModel.sale is set.
        viewModel.saleId = bill._localUUID ?: ""
        viewModel.isHold.postValue(true)
        // The KOT is stored off the main thread. A null result stops here, leaving isKotSaved and
        // isKotPrinted unchanged.
        val kot = withContext(Dispatchers.IO) { viewModel.kotRepo.saveKotFromSale(bill) } ?: return
        viewModel.isKotSaved = true
        // The KOT number is copied to the sale as text, with null becoming "".
        bill.kotNo = (kot.kotNo ?: "").toString()
        bill.kotItems = kot.printStateItems
        bill.kotStamp = kot.createdStamp
        // The print command carries the sale JSON made with the final flag set to true.
        sendPrinterServiceCommand("TASK_PRINT_KOT", viewModel.saleToPrintJson(bill, viewModel.profile, true).toString())
        viewModel.isKotPrinted = true
    }

    suspend fun reloadForm() {
        // Both fetches run again. fetchParties returns a LiveData that is not observed here.
        viewModel.fetchItems()
        viewModel.fetchParties()
    }

    fun ringBellSound() = BellPlayer(this).play()

    /**
     * Checks the bill after the given pause, then saves it, or updates it when it was loaded.
     */
    suspend fun validateBill(refreshDelay: Long) {
        // The pause runs before any check, so the checks read the form as it stands after the
        // delay.
        delay(refreshDelay)
        try {
            // A party without a local UUID counts as no party.
            if (viewModel.party?._localUUID == null) {
                showToast("Please select the Party!")
                showPartySelectorTutorial()
                return
            }
            // A bill whose lines all have null or zero quantity is rejected.
            if (viewModel.billItemMap.values.none { (it.quantity ?: 0.0) > 0.0 }) {
                showToast("Please add Items to Invoice!")
                return
            }
            // The update path needs both a sale id and a loaded sale. A sale id alone leads to
            // saveBill.
            if (viewModel.saleId.isNotEmpty() && viewModel.sale != null) saveUpdatedBill() else saveBill()
        } catch (e: Exception) {
            Utils.logError(e, "FormSale : ", " validateBill : ")
            showToast("Something went wrong. Please try again.")
        }
    }

    /**
     * After a save: print and open the bill, or just open it, as the print settings say.
     */
    fun redirectAfterPrint(billJson: JSONObject) {
        val printerType = viewModel.preferenceRepo.getPrinterTypeI()
        // Auto-print needs both a configured printer type and the auto-print setting. If either is
        // missing, the bill is opened without printing.
        if (printerType != PrinterType.NONE && viewModel.preferenceRepo.getAutoPrintStatus()) {
            openViewBill(billJson, ViewRedirectAction.PRINT_AND_STOP)
        } else {
            // The bill is opened through PrintRedirector with the STOP action.
            launch { PrintRedirector(false, ViewRedirectAction.STOP, this@FormSale, billJson).play() }
        }
    }

    fun openViewBill(json: JSONObject, action: ViewRedirectAction) {
        val intent = Intent(this, ViewBill::class.java)
        // The viewer receives the bill as JSON, along with the party's phone and the requested
        // action.
        intent.putExtra("VIEW_STATUS", false)
        intent.putExtra("BILL_JSON", json.toString())
        intent.putExtra("BILL_TYPE", BillType.SALE.value)
        intent.putExtra("PHONE", viewModel.party?.phone ?: "")
        intent.putExtra("ACTION", action.value)
        startActivity(intent)
        // The form finishes, so Back from the bill does not return to an already-saved form.
        finish()
    }

    fun restartWithAutoCashSale(autoCashSale: Boolean) {
        val intent = Intent(this, FormSale::class.java)
        // A fresh instance of this form starts, and this one finishes. The flag tells the new form
        // whether to start an automatic cash sale.
        intent.putExtra("SHOULD_AUTO_CASH_SALE", autoCashSale)
        startActivity(intent)
        finish()
    }

    fun goBack() {
        // The discard dialog appears only when lines are picked and the bill is not complete.
        // Otherwise the screen closes at once.
        if (viewModel.billItemMap.isNotEmpty() && viewModel.isBillComplete.value != true) showBillDiscardDialog() else finish()
    }

    override fun onBackPress() = goBack()

    override fun onDateChanged(dateType: DateType, timeInMillis: Long) {
        // Each date is stored as the start of its day, so two picks on the same day give the same
        // stamp.
        val stamp = Utils.getStartOfDayTimeStamp(timeInMillis)
        val text = Utils.convertDateShort(timeInMillis)
        // Date types other than these four are ignored.
        when (dateType) {
            DateType.BillDate -> {
                viewModel.billDateStamp = stamp
                viewModel.billDate.postValue(text)
            }
            DateType.BillDueDate -> {
                viewModel.dueDateStamp = stamp
                viewModel.dueDateText.postValue(text)
            }
            DateType.EWayBillDate -> {
                viewModel.eWayBillDateStamp = stamp
                viewModel.eWayBillDateText.postValue(text)
            }
            DateType.DeliveryDate -> {
                viewModel.deliveryDateStamp = stamp
                viewModel.deliveryDateText.postValue(text)
            }
            else -> {}
        }
    }

    override fun onPrinterStatusReceived(
        billPrinterStatus: PrinterConnectionStatus?,
        kotPrinterStatus: PrinterConnectionStatus?,
        printActivityString: String?,
        isExceptionEncountered: Boolean?,
    ) {
        // A reported exception shows its message. Otherwise, when the bill printer is not
        // connected and the report came from a connection check, the printer service is asked to
        // configure its connections.
        if (isExceptionEncountered == true) showToast(printActivityString ?: "")
        else if (billPrinterStatus != PrinterConnectionStatus.PRINTER_CONNECTED && printActivityString == "TASK_CHECK_CONNECTIONS") sendPrinterServiceCommand("TASK_CONFIGURE_CONNECTIONS")
    }

}
