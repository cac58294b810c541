/*
 * Runs one screen for writing a new estimate or editing an existing one, in three stages: choose a
 * party, pick items, then fill in the estimate form. Item picks can come from the selector lists,
 * a barcode field or spoken commands. Two maps hold the item state: selectedItems has an
 * invoice-item tile for every fetched item, and vm.selectedInvoiceItems holds only the lines with
 * a positive quantity. Each change goes through updateAdapters, which refreshes both lists and
 * then recalculateTotals, applyDiscount and updateTotalsDisplay in turn. Saving builds an
 * XEstimate from the fields and view-model values, hands it to the view model or repository, and
 * then replaces this screen with the bill view.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.text.InputType
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.Source
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityXFormEstimateBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.model.XEstimate
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.assistant.XEzoAssistantListener
import `in`.co.cynotix.xapp.util.assistant.XEzoAssistantManager
import `in`.co.cynotix.xapp.util.assistant.XEzoAssistantStatus
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XBillType
import `in`.co.cynotix.xapp.util.enums.XBillingTerm
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.util.enums.XIndianState
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XItemSelectorStyle
import `in`.co.cynotix.xapp.util.enums.XPrinterConnectionStatus
import `in`.co.cynotix.xapp.util.enums.XResultCode
import `in`.co.cynotix.xapp.util.enums.XViewRedirectAction
import `in`.co.cynotix.xapp.util.toDoubleSafe
import `in`.co.cynotix.xapp.util.toLongSafe
import `in`.co.cynotix.xapp.view.adapter.XItemCategoryShortcutAdapter
import `in`.co.cynotix.xapp.view.adapter.XItemSelectedDefaultAdapter
import `in`.co.cynotix.xapp.view.adapter.XItemSelectorDefaultAdapter
import `in`.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantAdapter
import `in`.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantImageAdapter
import `in`.co.cynotix.xapp.view.adapter.XPartySelectorAdapter
import `in`.co.cynotix.xapp.view.fragment.XItemSearchSelection
import `in`.co.cynotix.xapp.view.listener.XItemCategoryShortcutAdapterListener
import `in`.co.cynotix.xapp.view.listener.XItemSearchSelectionListener
import `in`.co.cynotix.xapp.view.listener.XItemSelectorAdapterListener
import `in`.co.cynotix.xapp.view.listener.XModCalculatorBillingListener
import `in`.co.cynotix.xapp.view.listener.XPartiesSelectorAdapterListener
import `in`.co.cynotix.xapp.viewModel.XFormEstimateViewModel
import info.debatty.java.stringsimilarity.NormalizedLevenshtein
import java.util.Calendar
import kotlin.math.ceil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Also acts as the listener for the party list, category shortcuts, item tiles, the search dialog,
 * the billing calculator and the speech assistant, so those components call straight back into
 * this activity.
 */
@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
@AndroidEntryPoint
class XFormEstimate : Hilt_XFormEstimate(), XPartiesSelectorAdapterListener, XItemCategoryShortcutAdapterListener,
    XItemSelectorAdapterListener, XItemSearchSelectionListener, XModCalculatorBillingListener, XEzoAssistantListener {
    /**
     * Index of the first entry in a match list; applySpokenCommand uses it to take the only match
     * once it knows there is exactly one.
     */
    companion object { const val INITIAL_INDEX = 0 }
    /**
     * Holds the activity itself so the listener lambdas can pass it as both Context and
     * LifecycleOwner.
     */
    lateinit var context: XFormEstimate
    /**
     * Launches the item-edit and quantity screens and sends each result to the callback given at
     * launch time.
     */
    lateinit var activityLauncherForResult: XEzoActivityResult<Intent, ActivityResult>
    lateinit var binding: ActivityXFormEstimateBinding
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    lateinit var vm: XFormEstimateViewModel
    lateinit var calendar: Calendar
    private lateinit var datePicker: DatePickerDialog
    private lateinit var alertDialogDiscardInvoice: AlertDialog
    private lateinit var alertDialogClearSelectedItems: AlertDialog
    lateinit var partySelectorAdapter: XPartySelectorAdapter
    lateinit var itemCategoryShortcutAdapter: XItemCategoryShortcutAdapter
    lateinit var itemSelectorDefaultAdapter: XItemSelectorDefaultAdapter
    lateinit var itemSelectorRestaurantAdapter: XItemSelectorRestaurantAdapter
    lateinit var itemSelectorRestaurantImageAdapter: XItemSelectorRestaurantImageAdapter
    lateinit var itemSelectedDefaultAdapter: XItemSelectedDefaultAdapter
    /**
     * Stays null unless the repository turns the assistant on in onCreate, so every use of it is
     * null-safe.
     */
    private var ezoAssistantManager: XEzoAssistantManager? = null
    /**
     * Backs the party selector; the fetchParties observer clears and refills it, and
     * filterSelectorList builds filtered copies from it.
     */
    var parties: MutableList<XParty> = mutableListOf()
    /**
     * Keyed by item local id and filled with a converted tile for every fetched item, not only the
     * chosen ones; the selector adapters and the barcode and voice lookups all search this map.
     */
    var selectedItems: MutableMap<String, XInvoiceItem> = mutableMapOf()

    /**
     * Steps run in this order: bind views and the view model, read the intent, style the toolbar,
     * build the adapters, then start the observers and attach listeners. The adapters have to
     * exist before the observers run, because every observer writes into one of them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXFormEstimateBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        context = this
        activityLauncherForResult = XEzoActivityResult.create(this)
        vm = ViewModelProvider(this).get(XFormEstimateViewModel::class.java)
        binding.viewModel = vm
        binding.lifecycleOwner = this

        val intent = intent
        // The LOCAL_ID extra means the estimate is loaded from storage further down; the JSON
        // extra carries a ready estimate that the repository's JSON adapter parses here.
        vm.estimateLocalId = if (intent.hasExtra("LOCAL_ID")) intent.getStringExtra("LOCAL_ID") else null
        vm.estimate = if (intent.hasExtra("JSON")) intent.getStringExtra("JSON")?.let { vm.repository.estimateAdapter.fromJson(it) } else null

        val toolBarHeading = if (vm.hasExistingEstimate()) "Edit Estimate" else "New Estimate"

        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = toolBarHeading

        val versionText = StringBuilder("EZO v37.0 | ")
        versionText.append(vm.repository.getMasterUserId()).append('.')
        bindingAppBarSecondary.toolBarEzoVersion.text = versionText.append(vm.repository.getActiveProfileId()).toString()

        // The toolbar colour follows the user's access type, so owners, sales staff and partners
        // each see a different bar.
        val toolBarColor = when (vm.repository.getUserAccessType()) {
            XAccessType.OWNER -> R.color.color_primary
            XAccessType.SALES -> R.color.color_staff
            XAccessType.PARTNER -> R.color.color_partner
        }
        bindingAppBarSecondary.toolBar.setBackgroundColor(ContextCompat.getColor(context, toolBarColor))

        with(bindingAppBarSecondary) {
            toolBarBack.setOnClickListener { handleBackNavigation() }

            toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_mic_24))
            // Switching the assistant off also stops the recognizer right away; showEstimateForm
            // then shows or hides the assistant panel and starts listening again when it is on.
            toolBarActionOne.setOnClickListener {
                vm.isAssistantActive = !vm.isAssistantActive
                if (!vm.isAssistantActive) ezoAssistantManager?.speechRecognizer?.stopListening()
                showEstimateForm()
            }
            toolBarActionOne.visibility = View.VISIBLE

            toolBarActionTwo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_autorenew_24))
            // Reloads the price map for the selected party and returns to the item selector once
            // the data arrives; it does nothing until a party with a local id has been chosen.
            toolBarActionTwo.setOnClickListener {
                vm.selectedParty?.localId?.let { localId ->
                    vm.fetchPriceMap(localId).observe(context) { showItemSelector() }
                }
            }
            toolBarActionTwo.visibility = View.VISIBLE

            toolBarActionThree.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_qr_code_scanner_24))
            // Only moves focus to the barcode field; the key listener set further down does the
            // lookup when Enter is released.
            toolBarActionThree.setOnClickListener { binding.etBarcodeScanner.requestFocus() }
            toolBarActionThree.visibility = View.VISIBLE

            toolBarActionFour.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_search_24))
            // The toolbar search field and the phone field both feed filterSelectorList; the false
            // flag makes this one match party names rather than phones.
            toolBarActionFour.setOnClickListener {
                etSearch.visibility = if (etSearch.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            toolBarActionFour.visibility = View.VISIBLE

            etSearch.doOnTextChanged { text, _, _, _ -> filterSelectorList(text?.toString() ?: "", false) }
        }

        with(binding) {
            calendar = Calendar.getInstance()

            ResourcesCompat.getFont(context, R.font.montserrat)
            ResourcesCompat.getFont(context, R.font.montserrat_bold)

            // The speech manager is created and prepared only when the repository enables the
            // assistant; its callbacks come back to this activity through XEzoAssistantListener.
            if (vm.repository.getIsEzoAssistant()) {
                ezoAssistantManager = XEzoAssistantManager(context, context)
                ezoAssistantManager?.prepare()
            }

            // The bill date starts at the view model's current timestamp; fillEstimateForm or the
            // date picker can overwrite it later.
            etBillDate.setText(XUtils.formatDate(vm.currentTimestamp))

            // Empty prefills fill the dropdown lists without setting any text; setupStaffSpinner
            // runs again when staff data arrives and again in fillEstimateForm.
            setupBillingTermSpinner("")
            setupStateSpinner("")
            setupStaffSpinner("")

            // adapters
            partySelectorAdapter = XPartySelectorAdapter(parties, mutableMapOf(), context)
            // The party adapter starts empty and is filled by the fetchParties observer.
            setAdapterPartySelector(partySelectorAdapter)
            partySelectorAdapter.notifyDataSetChanged()

            itemCategoryShortcutAdapter = XItemCategoryShortcutAdapter(vm.headerPositions.keys.toMutableList(), context)
            setAdapterItemCategoryShortcut(itemCategoryShortcutAdapter)
            itemCategoryShortcutAdapter.notifyDataSetChanged()

            // Only the adapter for the configured selector style is built, and every later branch
            // on itemSelectorStyle touches only that adapter; the two grid styles use one column
            // span for each tile.
            when (vm.itemSelectorStyle) {
                XItemSelectorStyle.Default -> {
                    itemSelectorDefaultAdapter = XItemSelectorDefaultAdapter(context, vm.selectedParty, selectedItems.values.toList(), false, vm.useItemCode, context, vm.repository.getItemSelectedColor())
                    setAdapterItemSelectorDefault(itemSelectorDefaultAdapter)
                    itemSelectorDefaultAdapter.notifyDataSetChanged()
                }
                XItemSelectorStyle.Restaurant -> {
                    val layoutManager = GridLayoutManager(context, vm.decimalPlaces)
                    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int = 1
                    }
                    itemSelectorRestaurantAdapter = XItemSelectorRestaurantAdapter(context, vm.selectedParty, selectedItems.values.toMutableList(), false, vm.useItemCode, context, vm.repository.getItemSelectedColor())
                    binding.rvItemSelectorRestaurant.layoutManager = layoutManager
                    setAdapterItemSelectorRestaurant(itemSelectorRestaurantAdapter)
                    itemSelectorRestaurantAdapter.notifyDataSetChanged()
                }
                XItemSelectorStyle.RestaurantImage -> {
                    val layoutManager = GridLayoutManager(context, vm.decimalPlaces)
                    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int = 1
                    }
                    itemSelectorRestaurantImageAdapter = XItemSelectorRestaurantImageAdapter(context, vm.selectedParty, selectedItems.values.toMutableList(), false, vm.useItemCode, context, vm.repository.getItemSelectedColor())
                    binding.rvItemSelectorRestaurantImage.layoutManager = layoutManager
                    setAdapterItemSelectorRestaurantImage(itemSelectorRestaurantImageAdapter)
                    itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                }
                else -> {}
            }

            // The estimate-lines list is sorted newest first by timeStamp, the same order
            // updateAdapters uses.
            itemSelectedDefaultAdapter = XItemSelectedDefaultAdapter(context, vm.selectedParty, vm.selectedInvoiceItems.values.sortedByDescending { it.timeStamp }, false, context)
            setAdapterItemSelectedDefault(itemSelectedDefaultAdapter)
            itemSelectedDefaultAdapter.notifyDataSetChanged()

            executePendingBindings()

            // The refresh button is disabled only when refreshStatus is false; a null value leaves
            // it enabled.
            vm.refreshStatus.observe(context) {
                bindingAppBarSecondary.toolBarActionTwo.isEnabled = it != false
            }

            // Some stores use barcodes with letters, so the field switches from the layout's input
            // type to plain text without suggestions.
            if (vm.repository.isAlphaNumericBarcodes()) { etBarcodeScanner.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS }

            etPartySearchByPhone.isEnabled = true

            // An estimate passed as JSON fills the form at once; one passed by local id fills it
            // when the fetch below returns.
            val existingEstimate = vm.estimate
            if (existingEstimate != null) { launch { fillEstimateForm(existingEstimate) } }

            // The observer can fire more than once; each non-null result replaces vm.estimate and
            // fills the form again.
            vm.estimateLocalId?.let { estimateLocalId ->
                vm.fetchEstimate(estimateLocalId).observe(context) { estimate ->
                    if (estimate != null) {
                        vm.estimate = estimate
                        launch { fillEstimateForm(estimate) }
                    }
                }
            }

            // The party list loads only for new estimates; an estimate being edited keeps the
            // party it was saved with.
            if (!vm.hasExistingEstimate()) {
                vm.fetchParties().observe(context) {
                    parties.clear()
                    if (it != null) parties.addAll(it.filterNotNull())
                    partySelectorAdapter.setParties(parties)
                    partySelectorAdapter.notifyDataSetChanged()
                }
            }

            // Every emission overwrites the tile for each item with a fresh conversion, so
            // quantities set earlier are not kept here; showItemSelector copies them back from
            // vm.selectedInvoiceItems.
            vm.fetchItems().observe(context) { items ->
                items?.values?.filterNotNull()?.forEach { item -> item.localId?.let { itemIdLocal -> selectedItems[itemIdLocal] = vm.toInvoiceItem(item) } }
                when (vm.itemSelectorStyle) {
                    XItemSelectorStyle.Default -> {
                        itemSelectorDefaultAdapter.updateItems(vm.selectedParty, selectedItems.values.toList())
                        itemSelectorDefaultAdapter.notifyDataSetChanged()
                    }
                    XItemSelectorStyle.Restaurant -> {
                        itemSelectorRestaurantAdapter.setPartyAndItems(vm.selectedParty, selectedItems.values.toList().toMutableList())
                        itemSelectorRestaurantAdapter.notifyDataSetChanged()
                    }
                    XItemSelectorStyle.RestaurantImage -> {
                        itemSelectorRestaurantImageAdapter.setPartyAndItems(vm.selectedParty, selectedItems.values.toList().toMutableList())
                        itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                    }
                    else -> {}
                }
            }

            // The staff list is read from the cache, and each update rebuilds the staff dropdown
            // with the last saved sale person as the prefill.
            if (vm.repository.isInvoiceBySalePerson()) {
                containerSalePerson.visibility = View.VISIBLE
                vm.fetchStaff(Source.CACHE)
                vm.staffLiveData.observe(context) {
                    setupStaffSpinner(vm.repository.getSalePersonHistory())
                }
            } else {
                containerSalePerson.visibility = View.GONE
            }

            btnNewParty.setOnClickListener { startActivity(Intent(context, XFormParty::class.java)) }

            etPartySearchByPhone.doOnTextChanged { text, _, _, _ -> filterSelectorList(text?.toString() ?: "", true) }

            ddSectionBookmark.setOnItemClickListener { parent, _, position, _ -> onShortcutSelected(parent.getItemAtPosition(position) as String) }

            // item selection section
            btnNewItem.setOnClickListener { startActivity(Intent(context, XFormItem::class.java)) }

            btnClearInvoiceItems.setOnClickListener { showClearItemsDialog() }

            // estimate form section
            etEstimateNo.doOnTextChanged { text, _, _, _ -> vm.canSaveLiveData.postValue(!text.isNullOrEmpty()) }

            btnSyncEstimateNo.setOnClickListener { vm.fetchLatestEstimateNo(Source.SERVER) }

            etBillDate.setOnClickListener { showDatePicker("BILL_DATE") }

            etBillDueDate.setOnClickListener { showDatePicker("DUE_DATE") }

            etPartyName.setOnClickListener { showPartySelector() }

            btnToggleDeliveryState.setOnClickListener {
                containerDeliveryState.visibility = if (containerDeliveryState.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            // Acts only on Enter key-up and returns true so the key is consumed. The typed code
            // must match a tile's barCode exactly after trimming; each match adds 1 to that tile's
            // quantity. The field is cleared whether or not anything matched.
            etBarcodeScanner.setOnKeyListener { _, keyCode, keyEvent ->
                if (keyEvent.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                    val code = etBarcodeScanner.text.toString().trim()
                    // Only the first tile with that barcode counts; if two items share a code,
                    // only the first one the map iterates to is changed.
                    selectedItems.values.firstOrNull { it.item?.barCode == code }?.let { item ->
                        item.quantity = (item.quantity ?: 0.0) + 1.0
                        addItem(item)
                    }
                    etBarcodeScanner.setText("")
                    true
                } else {
                    false
                }
            }

            tvClearInvoiceItems.setOnClickListener { showClearItemsDialog() }

            btnShowItemSelector.setOnClickListener { showItemSelector() }

            // transport details section
            btnToggleTransportDetails.setOnClickListener {
                containerTransportDetails.visibility = if (containerTransportDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            etAdditionalCharges.doOnTextChanged { _, _, _, _ -> updateTotalsDisplay() }

            etEWayBillDate.setOnClickListener { showDatePicker("E_WAY_BILL_DATE") }

            btnToggleMoreTransportDetails.setOnClickListener {
                containerMoreTransportDetails.visibility = if (containerMoreTransportDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            etDeliveryDate.setOnClickListener { showDatePicker("DELIVERY_DATE") }

            // The focus check means only typing by the user runs applyDiscount; when applyDiscount
            // writes into this field from code, the field is not focused, so the two watchers do
            // not call each other in a loop.
            etCashDiscountPercent.doOnTextChanged { _, _, _, _ -> if (etCashDiscountPercent.hasFocus()) applyDiscount("DISC_PERCENTAGE") }

            // Same focus guard as the percent field: calls made from code to setText here are
            // ignored.
            etCashDiscount.doOnTextChanged { _, _, _, _ -> if (etCashDiscount.hasFocus()) applyDiscount("DISC_AMOUNT") }

            btnToggleInvoiceNote.setOnClickListener {
                containerInvoiceNote.visibility = if (containerInvoiceNote.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            fabEzoAssistant.setOnClickListener {
                vm.isAssistantActive = !vm.isAssistantActive
                if (!vm.isAssistantActive) ezoAssistantManager?.speechRecognizer?.stopListening()
                showEstimateForm()
            }

            btnEstimateForm.setOnClickListener { showEstimateForm() }

            // The checks of EstimateClickListener's save (action 14), read from this form's names:
            // the first one unmet is shown and the save stops.
            btnSave.setOnClickListener {
                // An edit whose estimate never loaded is refused first, before any field is
                // checked.
                if (vm.hasExistingEstimate() && vm.estimate == null) {
                    XUtils.showToast(context, "Invalid Order Data! Please try again.")
                } else if (vm.latestEstimateNoLiveData.value?.length == 0) {
                    XUtils.showToast(context, "Estimate No is being generated! Please make sure you are connected to good internet.")
                    launch { validateEstimate() }
                } else if (vm.selectedParty?.localId == null) {
                    XUtils.showToast(context, "Please select the Party!")
                    showPartySelector()
                } else if (vm.selectedInvoiceItems.isEmpty()) {
                    XUtils.showToast(context, "Please add Items to Invoice!")
                } else if (vm.hasExistingEstimate()) updateEstimate() else saveEstimate()
            }

            containerConnectPrinter.setOnClickListener { refreshConnectionStatus() }
        }
    }

    /**
     * Loads a saved estimate into the view-model state and the fields, then recomputes totals from
     * the restored lines and shows the form stage.
     */
    fun fillEstimateForm(estimate: XEstimate) {
        binding.etEstimateNo.setText(estimate.invoiceNo)
        vm.selectedParty = estimate.partyData
        // Lines without an item local id are dropped, because every map here is keyed by that id.
        estimate.invoiceItems?.forEach { item -> item.itemIdLocal?.let { vm.selectedInvoiceItems[it] = item } }
        setupBillingTermSpinner(estimate.billingTerm ?: "")
        setupStateSpinner(estimate.deliveryState ?: "")
        setupStaffSpinner(estimate.createdByUid?.toString() ?: "")
        // A missing bill date becomes 0L, and formatDate is given 0L as well; the due, e-way-bill
        // and delivery dates use the same fallback.
        vm.currentTimestamp = estimate.billDateStamp ?: 0L
        binding.etBillDate.setText(XUtils.formatDate(vm.currentTimestamp))
        vm.dueDate = estimate.dueDateStamp ?: 0L
        binding.etBillDueDate.setText(XUtils.formatDate(vm.dueDate))
        binding.etAdditionalCharges.setText(estimate.additionalAmount?.toString() ?: "")
        binding.etPurchaseOrderNo.setText(estimate.purOrderNo ?: "")
        binding.etEWayBillNo.setText(estimate.eWayBillNo ?: "")
        vm.eWayBillDateStamp = estimate.eWayBillDate
        binding.etEWayBillDate.setText(XUtils.formatDate(estimate.eWayBillDate ?: 0L))
        binding.etTransporterName.setText(estimate.transporterName ?: "")
        binding.etVehicleNo.setText(estimate.vehicleNumber ?: "")
        binding.etTransportDistance.setText(estimate.transDistance ?: "")
        binding.etDeliveryLocation.setText(estimate.deliveryLocation ?: "")
        vm.deliveryDateStamp = estimate.deliveryDate
        binding.etDeliveryDate.setText(XUtils.formatDate(estimate.deliveryDate ?: 0L))
        binding.etBillTNC.setText(estimate.tnc ?: "")
        // A missing flat discount is written as "0", and recalculateTotals then reads it as the
        // discount amount.
        binding.etCashDiscount.setText((estimate.flatDiscount ?: 0).toString())
        binding.etInvoiceNote.setText(estimate.note ?: "")
        // Must run after the lines are restored, because it sums vm.selectedInvoiceItems and then
        // applies the discount field just set above.
        recalculateTotals()
        showEstimateForm()
    }

    /**
     * Steps back one stage: form to item selector, item selector to party selector. From the party
     * selector it asks before finishing. The dialog is built on first use and reused after that.
     */
    private fun handleBackNavigation() {
        if (binding.containerIF.visibility == View.VISIBLE) {
            showItemSelector()
        } else if (binding.containerIS.visibility == View.VISIBLE) {
            showPartySelector()
        } else {
            if (!::alertDialogDiscardInvoice.isInitialized) {
                val builder = MaterialAlertDialogBuilder(this)
                builder.setBackgroundInsetBottom(10)
                builder.setTitle("ALERT!")
                builder.setMessage("Are you sure you want to discard the changes?")
                builder.setPositiveButton("YES") { _, _ -> finish() }
                builder.setNegativeButton("CANCEL") { dialog, _ -> dialog.dismiss() }
                alertDialogDiscardInvoice = builder.create()
            }
            alertDialogDiscardInvoice.show()
        }
    }

    /**
     * Shows only the party container and hides the item containers and the assistant button.
     */
    private fun showPartySelector() {
        bindingAppBarSecondary.toolBarHeading.text = "Select Party"
        binding.containerPartySelector.visibility = View.VISIBLE
        binding.containerISIF.visibility = View.GONE
        binding.containerIS.visibility = View.GONE
        binding.containerIF.visibility = View.GONE
        binding.containerIFSectionI.visibility = View.GONE
        binding.containerIFSectionII.visibility = View.GONE
        binding.fabEzoAssistant.visibility = View.GONE
    }

    /**
     * Choosing a different party than the current one clears prices and lines and resets isSaved,
     * because prices and taxes depend on the party. The first choice, or choosing the same party
     * again, keeps everything.
     */
    override fun onPartySelected(party: XParty) {
        if (vm.selectedParty != null && vm.selectedParty?.localId != party.localId) {
            vm.priceMapLiveData.value?.clear()
            vm.priceMap.clear()
            vm.selectedInvoiceItems.clear()
            // Runs after the lines are cleared so the view model can rebuild its item data for the
            // new party.
            vm.prepareInvoiceItems()
            itemSelectedDefaultAdapter.updateItems(vm.selectedParty, vm.selectedInvoiceItems.values.sortedByDescending { it.timeStamp })
            itemSelectedDefaultAdapter.notifyDataSetChanged()
            vm.isSaved = false
            recalculateTotals()
        }
        vm.selectedParty = party
        partySelectorAdapter.notifyDataSetChanged()
        // With the previous-sale-price setting on, the party's price map is fetched and the
        // selector is shown again once it arrives.
        party.localId?.let {
            if (vm.repository.isAutoPreviousSalePrice()) vm.fetchPriceMap(it).observe(this) { showItemSelector() }
        }
        // Runs straight away, without waiting for the price map; the observer above shows the
        // selector again when prices load.
        showItemSelector()
    }

    /**
     * Shows the item selector and first brings every tile in line with the estimate lines, so
     * quantities chosen earlier appear on the tiles again.
     */
    fun showItemSelector() {
        bindingAppBarSecondary.toolBarHeading.text = "Select Items"
        binding.containerPartySelector.visibility = View.GONE
        binding.containerISIF.visibility = View.VISIBLE
        binding.containerIS.visibility = View.VISIBLE
        binding.containerIF.visibility = View.GONE
        binding.containerIFSectionI.visibility = View.GONE
        binding.containerIFSectionII.visibility = View.GONE
        binding.fabEzoAssistant.visibility = View.GONE
        // Only tiles that still exist in selectedItems get the line's quantity and a fresh
        // calculation with the party's billing type.
        vm.selectedInvoiceItems.forEach { (localId, selectedItem) ->
            selectedItems[localId]?.let { item ->
                item.quantity = selectedItem.quantity
                vm.calculations.calculateInvoiceItem(item, vm.billingTypeFromString(vm.selectedParty?.billingType))
                selectedItems[localId] = item
            }
        }
        when (vm.itemSelectorStyle) {
            XItemSelectorStyle.Default -> {
                itemSelectorDefaultAdapter.updateItems(vm.selectedParty, selectedItems.values.toList())
                itemSelectorDefaultAdapter.notifyDataSetChanged()
            }
            XItemSelectorStyle.Restaurant -> {
                itemSelectorRestaurantAdapter.setPartyAndItems(vm.selectedParty, selectedItems.values.toList().toMutableList())
                itemSelectorRestaurantAdapter.notifyDataSetChanged()
            }
            XItemSelectorStyle.RestaurantImage -> {
                itemSelectorRestaurantImageAdapter.setPartyAndItems(vm.selectedParty, selectedItems.values.toList().toMutableList())
                itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
            }
            else -> {}
        }
        // In barcode-scanner mode this stage is skipped and the form shows at once, because items
        // come in through the scanner field there.
        if (vm.repository.isItemBarcodeScanner()) {
            showEstimateForm()
        }
    }

    /**
     * Shows the form stage, fills the party name and refreshes the lines list; the barcode field
     * and the assistant panel appear only when their settings are on.
     */
    private fun showEstimateForm() {
        val toolBarHeading = if (vm.hasExistingEstimate()) "Edit Estimate" else "New Estimate"
        bindingAppBarSecondary.toolBarHeading.text = toolBarHeading
        binding.containerPartySelector.visibility = View.GONE
        binding.containerISIF.visibility = View.VISIBLE
        binding.containerIS.visibility = View.GONE
        binding.containerIF.visibility = View.VISIBLE
        binding.containerIFSectionI.visibility = View.VISIBLE
        binding.containerIFSectionII.visibility = View.VISIBLE
        binding.fabEzoAssistant.visibility = View.GONE
        binding.etPartyName.setText(vm.selectedParty?.profileData?.contactPersonName ?: "")
        itemSelectedDefaultAdapter.updateItems(vm.selectedParty, vm.selectedInvoiceItems.values.sortedByDescending { it.timeStamp })
        itemSelectedDefaultAdapter.notifyDataSetChanged()
        // The 300 ms delay before focus and before listening gives the newly shown views time to
        // lay out.
        binding.etBarcodeScanner.visibility = if (vm.repository.isItemBarcodeScanner()) {
            launch {
                delay(300)
                binding.etBarcodeScanner.requestFocus()
            }
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.containerEzoAssistant.visibility = if (vm.isAssistantActive) {
            launch {
                delay(300)
                ezoAssistantManager?.startListening()
            }
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Scrolls the active selector so the chosen category's header is at the top, using the header
     * index stored in vm.headerPositions; unknown categories are ignored.
     */
    override fun onShortcutSelected(category: String) {
        if (category != null) {
            // The cast in each branch below matches the layout manager set up for that style in
            // onCreate: linear for Default, grid for both restaurant styles.
            val itemPosition = vm.headerPositions[category]
            if (itemPosition != null) {
                when (vm.itemSelectorStyle) {
                    XItemSelectorStyle.Default -> {
                        val layoutManager = (binding.rvItemSelectorDefault.layoutManager as LinearLayoutManager)
                        layoutManager.scrollToPositionWithOffset(itemPosition, 0)
                    }
                    XItemSelectorStyle.Restaurant -> {
                        val layoutManager = (binding.rvItemSelectorRestaurant.layoutManager as GridLayoutManager)
                        layoutManager.scrollToPositionWithOffset(itemPosition, 0)
                    }
                    XItemSelectorStyle.RestaurantImage -> {
                        val layoutManager = (binding.rvItemSelectorRestaurantImage.layoutManager as GridLayoutManager)
                        layoutManager.scrollToPositionWithOffset(itemPosition, 0)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Every handled action ends in updateAdapters with the tile position, so only that tile is
     * redrawn in the selector.
     */
    override fun onItemSelectorAction(clickAction: XClickAction, position: Int, invoiceItem: XInvoiceItem) {
        when (clickAction) {
            // Sends the item out as JSON and reads back an edited copy; the copy is recalculated
            // before it replaces the tile and the line.
            XClickAction.EDIT -> {
                val intent = Intent(context, XFormInvoiceItem::class.java)
                intent.putExtra("EXTRA_INVOICE_ITEM_JSON", vm.repository.invoiceItemAdapter.toJson(invoiceItem))
                intent.putExtra("EXTRA_FROM", "ITEM_SELECTOR")
                // The callback ignores any result code other than SUCCESS, so cancelling the
                // editor leaves the item as it was.
                activityLauncherForResult.launch(intent) { result ->
                    if (result.resultCode == XResultCode.SUCCESS.value) {
                        result.data?.getStringExtra("EXTRA_INVOICE_ITEM_JSON")?.let { json ->
                            vm.repository.invoiceItemAdapter.fromJson(json)?.let { updatedItem ->
                                vm.calculations.calculateInvoiceItem(updatedItem, vm.billingTypeFromString(vm.selectedParty?.billingType))
                                updatedItem.itemIdLocal?.let { updateAdapters(it, updatedItem, position) }
                            }
                        }
                    }
                }
            }
            // These actions reach here after the tile has changed the item, so only a
            // recalculation and a refresh are needed.
            XClickAction.INCREASE_QUANTITY, XClickAction.DECREASE_QUANTITY, XClickAction.APPLY_WHOLESALE_RATE -> {
                invoiceItem.itemIdLocal?.let {
                    vm.calculations.calculateInvoiceItem(invoiceItem, vm.billingTypeFromString(vm.selectedParty?.billingType))
                    updateAdapters(it, invoiceItem, position)
                }
            }
            // Opens a quantity screen with the current quantity and stock, and applies a new
            // quantity only if the screen sets a QUANTITY extra.
            XClickAction.MODIFY_QUANTITY -> {
                val intent = Intent(context, XFormInvoiceItemQuantity::class.java)
                intent.putExtra("LOCAL_ID", invoiceItem.itemIdLocal ?: "")
                intent.putExtra("QUANTITY", invoiceItem.quantity)
                intent.putExtra("CURRENT_STOCK", invoiceItem.item?.currentStock ?: 0.0)
                activityLauncherForResult.launch(intent) { result ->
                    val data = result.data
                    // A returned quantity of 0.0 removes the line, because updateAdapters keeps
                    // only quantities above zero.
                    if (result.resultCode == XResultCode.SUCCESS.value && data != null && data.hasExtra("QUANTITY")) {
                        invoiceItem.quantity = data.getDoubleExtra("QUANTITY", 0.0)
                        vm.calculations.calculateInvoiceItem(invoiceItem, vm.billingTypeFromString(vm.selectedParty?.billingType))
                        invoiceItem.itemIdLocal?.let { updateAdapters(it, invoiceItem, position) }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Items chosen in the search dialog, including those from a spoken command with several
     * matches, are added like any other tile change.
     */
    override fun onSearchItemSelected(invoiceItem: XInvoiceItem) {
        addItem(invoiceItem)
    }

    /**
     * Recalculates the item for the selected party's billing type and refreshes everything; items
     * with no local id are skipped without notice.
     */
    fun addItem(item: XInvoiceItem) {
        item.itemIdLocal?.let {
            vm.calculations.calculateInvoiceItem(item, vm.billingTypeFromString(vm.selectedParty?.billingType))
            updateAdapters(it, item, null)
        }
    }

    /**
     * The single route every item change takes. It stores the tile, redraws the selector (one row
     * when index is given, otherwise all), adds, replaces or removes the estimate line by
     * quantity, then recomputes the totals.
     */
    private fun updateAdapters(invoiceItemLocalId: String, invoiceItem: XInvoiceItem, index: Int?) {
        selectedItems[invoiceItemLocalId] = invoiceItem
        when (vm.itemSelectorStyle) {
            XItemSelectorStyle.Default -> {
                itemSelectorDefaultAdapter.updateItems(vm.selectedParty, selectedItems.values.toList())
                if (index != null) itemSelectorDefaultAdapter.notifyItemChanged(index) else itemSelectorDefaultAdapter.notifyDataSetChanged()
            }
            XItemSelectorStyle.Restaurant -> {
                itemSelectorRestaurantAdapter.setPartyAndItems(vm.selectedParty, selectedItems.values.toList().toMutableList())
                if (index != null) itemSelectorRestaurantAdapter.notifyItemChanged(index) else itemSelectorRestaurantAdapter.notifyDataSetChanged()
            }
            XItemSelectorStyle.RestaurantImage -> {
                itemSelectorRestaurantImageAdapter.setPartyAndItems(vm.selectedParty, selectedItems.values.toList().toMutableList())
                if (index != null) itemSelectorRestaurantImageAdapter.notifyItemChanged(index) else itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
            }
            else -> {}
        }
        // The new timestamp puts this line first in the newest-first lines list and last in the
        // oldest-first order used when saving.
        invoiceItem.timeStamp = System.currentTimeMillis()
        // Quantity above zero keeps or adds the line; zero, a negative amount or null removes an
        // existing line and never adds a new one. For example, decreasing from 1 to 0 removes the
        // line.
        if (vm.selectedInvoiceItems[invoiceItemLocalId] != null) {
            if ((invoiceItem.quantity ?: 0.0) > 0.0) { vm.selectedInvoiceItems[invoiceItemLocalId] = invoiceItem } else { vm.selectedInvoiceItems.remove(invoiceItemLocalId) }
        } else {
            if ((invoiceItem.quantity ?: 0.0) > 0.0) vm.selectedInvoiceItems[invoiceItemLocalId] = invoiceItem
        }
        // The lines list is sorted newest first after every change, so the line just touched is at
        // the top.
        itemSelectedDefaultAdapter.updateItems(vm.selectedParty, vm.selectedInvoiceItems.values.toList().sortedByDescending { it.timeStamp })
        itemSelectedDefaultAdapter.notifyDataSetChanged()
        recalculateTotals()
    }

    /**
     * Called by the billing calculator when it changes a line; the line is recalculated and goes
     * through the same refresh as any tile change.
     */
    override fun onBillingItemChanged(invoiceItem: XInvoiceItem) {
        vm.calculations.calculateInvoiceItem(invoiceItem, vm.billingTypeFromString(vm.selectedParty?.billingType))
        val itemLocalId = invoiceItem.itemIdLocal
        if (itemLocalId != null) { updateAdapters(itemLocalId, invoiceItem, null) }
    }

    /**
     * Adds up the cess, tax and amount of every line, sets the button states, rounds the subtotal
     * up if that setting is on, and then reapplies the discount, which in turn updates the total.
     */
    private fun recalculateTotals() {
        var tC = 0.0
        var tT = 0.0
        var sTA = 0.0
        for ((_, item) in vm.selectedInvoiceItems) { tC += (item.totalCess ?: 0.0).toString().toDoubleSafe(); tT += (item.totalTax ?: 0.0).toString().toDoubleSafe(); sTA += (item.totalAmount ?: 0.0).toString().toDoubleSafe() }
        vm.cessAmount = tC
        vm.taxAmount = tT
        vm.subTotal = sTA
        binding.btnEstimateForm.isEnabled = vm.selectedInvoiceItems.isNotEmpty()
        binding.btnSave.isEnabled = vm.selectedInvoiceItems.isNotEmpty()
        // Rounding up uses ceil, so a subtotal of 199.2 becomes 200.0; an exact 200.0 stays the
        // same.
        vm.subTotal = if (vm.repository.isRoundOffTotalAmount()) ceil(vm.subTotal) else vm.subTotal
        binding.tvSubTotalMain.text = XUtils.parseAmount(vm.subTotal).toString()
        // The empty type takes applyDiscount's default branch, which reuses the flat discount
        // amount the user already entered and works out its percent against the new subtotal.
        applyDiscount("")
    }

    /**
     * Total is subtotal plus additional charges minus the discount, rounded up when that setting
     * is on. For example, 200 + 15 - 10 = 205.0. The result goes to the total label, the total
     * field and the save button.
     */
    private fun updateTotalsDisplay() {
        val additionalCharges = binding.etAdditionalCharges.text.toString().toDoubleSafe()
        vm.totalAmount = XUtils.parseAmount(vm.subTotal + additionalCharges - vm.discountAmount)
        vm.totalAmount = if (vm.repository.isRoundOffTotalAmount()) ceil(vm.totalAmount) else vm.totalAmount
        binding.tvTotal.text = "Total: ${vm.totalAmount}"
        binding.etTotalAmount.setText(vm.totalAmount.toString())
        binding.btnSave.text = "Save (${vm.totalAmount})"
    }

    /**
     * Sets vm.discountAmount from one discount field and writes the matching value into the other
     * field, then updates the total. The type says which field the user edited; any other value
     * reuses the flat amount.
     */
    private fun applyDiscount(type: String) {
        vm.discountAmount = 0.0
        when (type) {
            "DISC_PERCENTAGE" -> {
                // Clears the amount first, so when the percent is blank the amount stays blank and
                // the discount is 0.
                binding.etCashDiscount.setText("")
                val percentage = binding.etCashDiscountPercent.text.toString()
                if (percentage.isNotEmpty()) {
                    val value = percentage.toDoubleSafe()
                    // Percent of the subtotal, e.g. 5 on a subtotal of 200 gives 10.0, which is
                    // written back into the amount field.
                    val discount = (vm.subTotal * value) / 100
                    vm.discountAmount = XUtils.parseAmount(discount)
                    binding.etCashDiscount.setText(vm.discountAmount.toString())
                }
            }
            "DISC_AMOUNT" -> {
                // Clears the percent first, so when the amount is blank both fields stay blank and
                // the discount is 0.
                binding.etCashDiscountPercent.setText("")
                val amount = binding.etCashDiscount.text.toString()
                if (amount.isNotEmpty()) {
                    vm.discountAmount = amount.toDoubleSafe()
                    // Turns the amount back into a percent, e.g. 10 on a subtotal of 200 gives
                    // 5.0.
                    val percentage = (vm.discountAmount / vm.subTotal) * 100
                    val value = XUtils.parseAmount(percentage)
                    binding.etCashDiscountPercent.setText(value.toString())
                }
            }
            else -> {
                // Nothing is applied when the amount field is empty; a percent typed earlier is
                // then left as it is, but the discount stays 0.
                if (binding.etCashDiscount.text.toString().isNotEmpty()) {
                    binding.etCashDiscountPercent.setText("")
                    val amount = binding.etCashDiscount.text.toString()
                    if (amount.isNotEmpty()) {
                        vm.discountAmount = amount.toDoubleSafe()
                        val percentage = (vm.discountAmount / vm.subTotal) * 100
                        val value = XUtils.parseAmount(percentage)
                        binding.etCashDiscountPercent.setText(value.toString())
                    }
                }
            }
        }
        // A discount larger than the subtotal is removed: both fields are cleared and the discount
        // goes back to 0 before the total is worked out.
        if (vm.discountAmount > vm.subTotal) {
            binding.etCashDiscount.setText("")
            binding.etCashDiscountPercent.setText("")
            vm.discountAmount = 0.0
        }
        updateTotalsDisplay()
    }

    /**
     * Saves a new estimate. Save is disabled first, the estimate is built from the form, and lines
     * with no positive quantity are dropped; then, inside the coroutine, the save runs and the
     * bill view opens.
     */
    fun saveEstimate() {
        // The catch below turns save back on when building the estimate throws.
        vm.canSaveLiveData.postValue(false)
        try {
            val currentTimestamp = System.currentTimeMillis()
            val billingDate = XUtils.startOfDay(vm.currentTimestamp)
            val rm = buildEstimate(currentTimestamp, billingDate)
            val invoiceItems = mutableMapOf<String, XInvoiceItem>()
            // Only lines with a quantity above zero are written, so a line brought down to 0 is
            // never saved.
            vm.selectedInvoiceItems.forEach { (k, v) -> if ((v.quantity ?: 0.0) > 0.0) invoiceItems.put(k, v) }
            // Lines are stored oldest first, the order in which they were added or last changed.
            rm.invoiceItems = invoiceItems.values.sortedBy { it.timeStamp }
            // The bill view opens once the save is done, so it carries the saved estimate's id.
            launch {
                // isSaved stops a second tap from saving again; a repeat tap only opens the bill
                // view.
                if (!vm.isSaved) {
                    vm.isSaved = true
                    vm.saveEstimate(rm)
                }
                openBillView(vm.estimateToJson(rm, vm.profile), XViewRedirectAction.STOP)
            }
        } catch (ex: Exception) {
            vm.canSaveLiveData.postValue(true)
            XUtils.showToast(context, "Something went wrong. Please try again.")
        }
    }

    /**
     * Saves changes to an existing estimate. Unlike saveEstimate, it does not filter lines by
     * quantity, and it opens the bill view without waiting for the repository update launched
     * before it.
     */
    private fun updateEstimate() {
        vm.canSaveLiveData.postValue(false)
        try {
            val currentTimestamp = System.currentTimeMillis()
            val billingDate = XUtils.startOfDay(vm.currentTimestamp)
            val rm = buildEstimate(currentTimestamp, billingDate)
            // Lines are stored oldest first, as in saveEstimate.
            rm.invoiceItems = vm.selectedInvoiceItems.values.sortedBy { it.timeStamp }
            // isSaved guards against writing twice, as in saveEstimate.
            if (!vm.isSaved) {
                vm.isSaved = true
                launch { vm.repository.updateEstimate(rm) }
            }
            openBillView(vm.estimateToJson(rm, vm.profile), XViewRedirectAction.STOP)
        } catch (ex: Exception) {
            Toast.makeText(context, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Builds the estimate to save: a new XEstimate for a new one, or the loaded vm.estimate object
     * changed in place for an edit. It sets the staff, dates, totals and all form fields, and
     * stores the chosen staff id as the next default.
     */
    private fun buildEstimate(currentTimestamp: Long, billingDate: Long): XEstimate {
        // The non-null assertion relies on btnSave having refused edits whose estimate is still
        // null.
        val rm = if (vm.hasExistingEstimate()) vm.estimate!! else XEstimate()
        // Number, party, creation time and owner ids are set only on new estimates, so an edit
        // keeps the values it was saved with.
        if (!vm.hasExistingEstimate()) {
            with(rm) {
                invoiceNo = binding.etEstimateNo.text.toString()
                partyIdLocal = vm.selectedParty?.localId ?: ""
                partyName = vm.selectedParty?.profileData?.contactPersonName ?: ""
                partyData = vm.selectedParty
                createdStamp = currentTimestamp
                uid = vm.companyName.toLongSafe()
                profileId = vm.companyPhone.toLongSafe()
            }
        }
        try {
            // Looks up the staff field's text in the name-to-id staff map; an unknown name, no
            // staff data or a failed conversion falls back to the master user id.
            rm.createdByUid = vm.staffLiveData.value?.get(binding.etStaffPerson.text.toString())?.toLongSafe() ?: vm.repository.getMasterUserId().toLongSafe()
            rm.invoiceDateStamp = billingDate
            rm.billDateStamp = billingDate
            rm.dueDateStamp = vm.dueDate
        } catch (ex: Exception) {
            rm.createdByUid = vm.repository.getMasterUserId().toLongSafe()
            rm.invoiceDateStamp = billingDate
            rm.billDateStamp = billingDate
            rm.dueDateStamp = vm.dueDate
        }
        with(rm) {
            purOrderNo = binding.etPurchaseOrderNo.text.toString()
            eWayBillNo = binding.etEWayBillNo.text.toString()
            senderState = vm.profile?.profileData?.addressState ?: ""
            deliveryState = binding.etDeliveryState.text.toString()
            additionalAmount = binding.etAdditionalCharges.text.toString().toDoubleSafe()
            gstAmount = vm.taxAmount
            cessAmount = vm.cessAmount
            totalAmount = vm.totalAmount
            transporterName = binding.etTransporterName.text.toString()
            template = "temp6"
            transDistance = binding.etTransportDistance.text.toString()
            vehicleNumber = binding.etVehicleNo.text.toString()
            deliveryLocation = binding.etDeliveryLocation.text.toString()
            deliveryDate = vm.deliveryDateStamp
            eWayBillDate = vm.eWayBillDateStamp
            note = binding.etInvoiceNote.text.toString()
            invoiceTitle = "INVOICE"
            tnc = binding.etBillTNC.text.toString()
            flatDiscount = binding.etCashDiscount.text.toString().toDoubleSafe()
            // The discount timestamp is set only when a flat discount was entered, and is null
            // otherwise.
            flatDiscountTimeStamp = if (binding.etCashDiscount.text.toString().isNotEmpty()) currentTimestamp else null
            // Turns the shown term into the form that is saved, e.g. "Net 30" becomes "net30"; any
            // other text is saved unchanged.
            billingTerm = binding.etBillingTerm.text.toString().replace("Net ", "net")
        }
        // setupStaffSpinner later reads this history as its prefill, so the next estimate starts
        // with the same sale person.
        vm.repository.setSalePersonHistory((rm.createdByUid ?: "").toString())
        return rm
    }

    /**
     * Passes the saved estimate as JSON, with its localId, the estimate bill type and the party
     * phone, to XViewBill.
     */
    private fun openBillView(json: JSONObject, action: XViewRedirectAction) {
        val intent = Intent(context, XViewBill::class.java)
        intent.putExtra("VIEW_STATUS", false)
        intent.putExtra("BILL_JSON", json.toString())
        intent.putExtra("LOCAL_ID", json.optString("localId"))
        intent.putExtra("BILL_TYPE", XBillType.ESTIMATE.value)
        intent.putExtra("PHONE", vm.selectedParty?.profileData?.contactPersonPhone ?: "")
        intent.putExtra("ACTION", action.value)
        startActivity(intent)
        // Finishing here removes the form from the back stack, so going back from the bill view
        // does not return to an estimate that is already saved.
        finish()
    }

    /**
     * Asks for confirmation and then sets every line's quantity to 0; the dialog is built on first
     * use and reused after that.
     */
    private fun showClearItemsDialog() {
        if (!::alertDialogClearSelectedItems.isInitialized) {
            val builder = MaterialAlertDialogBuilder(this)
            builder.setBackgroundInsetBottom(10)
            builder.setTitle("ALERT!")
            builder.setMessage("Are you sure you want to remove all selected items?")
            // Zeroes each line's tile (redrawing the selector) before the estimate lines are cleared.
            builder.setPositiveButton("YES") { _, _ ->
                vm.selectedInvoiceItems.keys.toList().forEach { key -> selectedItems[key]?.let { it.quantity = 0.0; updateAdapters(key, it, null) } }
                // Lines whose tile is missing from selectedItems are not removed by
                // updateAdapters, so this clear removes whatever is left.
                vm.selectedInvoiceItems.clear()
                itemSelectedDefaultAdapter.updateItems(vm.selectedParty, vm.selectedInvoiceItems.values.sortedByDescending { it.timeStamp })
                itemSelectedDefaultAdapter.notifyDataSetChanged()
                recalculateTotals()
            }
            builder.setNegativeButton("CANCEL") { dialog, _ -> dialog.dismiss() }
            alertDialogClearSelectedItems = builder.create()
        }
        alertDialogClearSelectedItems.show()
    }

    /**
     * The search request callback does nothing here.
     */
    fun onItemSearchRequested() {}

    /**
     * Filters whichever list is on screen. Parties are matched against the typed text ignoring
     * case, by phone when isPartySelectorAdapter is true and by name otherwise. Items are passed
     * to the active selector adapter's own Filter. On the form stage nothing happens.
     */
    private fun filterSelectorList(text: String, isPartySelectorAdapter: Boolean) {
        if (binding.containerPartySelector.visibility == View.VISIBLE) {
            // Empty text shows the whole party list again.
            val filteredList = if (text.isEmpty()) {
                parties
            } else if (isPartySelectorAdapter) {
                // A match on part of the phone is enough, e.g. "98" matches any phone that
                // contains 98; parties with no phone never match.
                parties.filter {
                    it.profileData?.contactPersonPhone?.lowercase()?.contains(text.lowercase()) == true
                }.toMutableList()
            } else {
                // A name matches when it contains the text; parties with no name never match.
                parties.filter {
                    it.profileData?.contactPersonName?.lowercase()?.contains(text.lowercase()) == true ||
                        it.profileData?.contactPersonName?.lowercase()?.startsWith(text.lowercase()) == true
                }.toMutableList()
            }
            partySelectorAdapter.setParties(filteredList)
            partySelectorAdapter.notifyDataSetChanged()
        } else if (binding.containerIS.visibility == View.VISIBLE) {
            // Item filtering is left to each adapter's Filter, which receives the raw text.
            when (vm.itemSelectorStyle) {
                XItemSelectorStyle.Default -> itemSelectorDefaultAdapter.filter.filter(text)
                XItemSelectorStyle.Restaurant -> itemSelectorRestaurantAdapter.filter.filter(text)
                XItemSelectorStyle.RestaurantImage -> itemSelectorRestaurantImageAdapter.filter.filter(text)
                else -> {}
            }
        }
    }

    /**
     * The list shows each term's display value, while the prefill is compared with its saved
     * value, so a saved term is shown by its display text.
     */
    private fun setupBillingTermSpinner(prefillValue: String) {
        val items = mutableListOf<String>()
        var selectedValue = ""
        XBillingTerm.values().forEach {
            items.add(it.value)
            // If no saved value matches, selectedValue stays empty.
            if (prefillValue == it.saveValue) selectedValue = it.value
        }
        // With a non-empty prefill that matches nothing, the field is set to empty text.
        if (prefillValue.isNotEmpty()) binding.etBillingTerm.setText(selectedValue)
        binding.etBillingTerm.setAdapter(ArrayAdapter(context, R.layout.x_view_spinner, items))
    }

    /**
     * The list is the values of XIndianState; a prefill is written as is, without checking it is
     * in the list.
     */
    private fun setupStateSpinner(prefillValue: String) {
        val items = mutableListOf<String>()
        XIndianState.values().forEach { items.add(it.value) }
        if (prefillValue.isNotEmpty()) binding.etDeliveryState.setText(prefillValue)
        binding.etDeliveryState.setAdapter(ArrayAdapter(context, R.layout.x_view_spinner, items))
    }

    /**
     * Staff data maps display names to ids; the prefill is an id, and the field shows the name
     * that belongs to it.
     */
    private fun setupStaffSpinner(prefillValue: String) {
        val items = mutableListOf<String>()
        var selectedValue: Any = ""
        // Before staff data arrives the map is null, so the list is empty.
        vm.staffLiveData.value?.forEach { (k, v) -> items.add(k); if (prefillValue == v) selectedValue = k }
        // An id that matches no staff member shows "Admin".
        if (selectedValue.toString().isEmpty()) selectedValue = "Admin"
        // An empty prefill leaves the field text unchanged and only sets the list.
        if (prefillValue.isNotEmpty()) binding.etStaffPerson.setText(selectedValue.toString())
        binding.etStaffPerson.setAdapter(ArrayAdapter(context, R.layout.x_view_spinner, items))
    }

    /**
     * Colours each of the three printer conditions green or red, and starts a connection check
     * only when permissions, Bluetooth and location are all on.
     */
    fun refreshConnectionStatus() {
        binding.tvPermissionsAllowed.setTextColor(ContextCompat.getColor(context, if (Ezo.permissionsGranted.value == true) R.color.color_green else R.color.color_red))
        binding.tvBluetoothEnabled.setTextColor(ContextCompat.getColor(context, if (Ezo.bluetoothEnabled.value == true) R.color.color_green else R.color.color_red))
        binding.tvLocationEnabled.setTextColor(ContextCompat.getColor(context, if (Ezo.locationEnabled.value == true) R.color.color_green else R.color.color_red))
        // The result of this check comes back through onPrinterStatusChanged.
        if (Ezo.permissionsGranted.value == true && Ezo.bluetoothEnabled.value == true && Ezo.locationEnabled.value == true) startPrintTask(XIntentVariables.TASK_CHECK_CONNECTIONS)
    }

    /**
     * Shows the bill printer's state; when the call reports an error, the task string is shown as
     * a toast instead and no state is updated. The kitchen printer status is not read.
     */
    override fun onPrinterStatusChanged(billPrinterStatus: XPrinterConnectionStatus?, kotPrinterStatus: XPrinterConnectionStatus?, task: String?, isError: Boolean?) {
        // A null isError is treated as no error.
        if (isError == true) {
            Toast.makeText(context, task, Toast.LENGTH_SHORT).show()
        } else {
            when (billPrinterStatus) {
                XPrinterConnectionStatus.PRINTER_CONNECTED -> {
                    val printerAddress = vm.repository.getPrinterAddressI()
                    binding.tvPrinterStatus.text = if (printerAddress.isEmpty()) "CONNECTED" else printerAddress
                    binding.tvPrinterStatus.setTextColor(ContextCompat.getColor(context, R.color.color_green))
                    vm.isPrinterConnected.postValue(true)
                }
                XPrinterConnectionStatus.PRINTER_CONNECTING -> {
                    binding.tvPrinterStatus.text = getString(R.string.str_connecting_cap)
                    binding.tvPrinterStatus.setTextColor(ContextCompat.getColor(context, R.color.color_green))
                }
                // A null status counts as not connected as well.
                null, XPrinterConnectionStatus.PRINTER_NOT_CONNECTED, XPrinterConnectionStatus.PRINTER_DISCONNECTED -> {
                    // A failed connection check starts the configure task, so a check that fails
                    // moves on to setting up the connection.
                    if (task == XIntentVariables.TASK_CHECK_CONNECTIONS.value) {
                        startPrintTask(XIntentVariables.TASK_CONFIGURE_CONNECTIONS)
                    }
                    binding.tvPrinterStatus.text = getString(R.string.str_disconnected)
                    binding.tvPrinterStatus.setTextColor(ContextCompat.getColor(context, R.color.color_red))
                    vm.isPrinterConnected.postValue(false)
                }
                else -> {}
            }
        }
    }

    /**
     * Opens the shared date picker for one of four fields; the tag given to show tells the
     * callback which field and view-model date to set.
     */
    private fun showDatePicker(tag: String) {
        try {
            // The picker is created once, with the calendar's date at that time; later calls reuse
            // it.
            if (!::datePicker.isInitialized) {
                // calendar is shared and overwritten by every pick, so its time after a pick is
                // the chosen date.
                datePicker = DatePickerDialog.newInstance(DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    calendar.set(year, monthOfYear, dayOfMonth)
                    val selectedDate = calendar.timeInMillis
                    // The tag is the fragment tag passed to show; an unknown tag changes nothing.
                    when (view.tag) {
                        "BILL_DATE" -> { vm.currentTimestamp = selectedDate; binding.etBillDate.setText(XUtils.formatDate(selectedDate)) }
                        "DUE_DATE" -> { vm.dueDate = selectedDate; binding.etBillDueDate.setText(XUtils.formatDate(selectedDate)) }
                        "DELIVERY_DATE" -> { vm.deliveryDateStamp = selectedDate; binding.etDeliveryDate.setText(XUtils.formatDate(selectedDate)) }
                        "E_WAY_BILL_DATE" -> { vm.eWayBillDateStamp = selectedDate; binding.etEWayBillDate.setText(XUtils.formatDate(selectedDate)) }
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                datePicker.setThemeDark(false)
                datePicker.accentColor = ContextCompat.getColor(context, R.color.color_primary)
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        try {
            // If creating the picker failed, datePicker is still unset and this call throws; the
            // exception is recorded like the one above.
            datePicker.show(supportFragmentManager, tag)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Removes the text of commands already applied from the front of the recognised text and keeps
     * the remainder as pending speech. The remainder is applied at once for partial results, but
     * for a final result only when it contains "next".
     */
    private fun processSpokenText(spokenText: String) {
        // Applied commands are joined with spaces, since they are compared against the recognised
        // text.
        val commandSpoken = vm.spokenCommands.joinToString(" ")
        // If the joined commands are not found, substringAfter returns the whole text, so it is
        // all treated as new.
        vm.pendingSpeech = spokenText.substringAfter(commandSpoken)
        // The early return stops the final-result branch from also running the partial check
        // below.
        if (vm.pendingSpeech.contains("next") && vm.isFinalSpeechResult) {
            applySpokenCommand(vm.pendingSpeech.trim())
            return
        }
        // Each non-empty partial remainder is applied as its own command.
        if (vm.pendingSpeech.isNotEmpty() && !vm.isFinalSpeechResult) applySpokenCommand(vm.pendingSpeech.trim())
    }

    /**
     * Reads a command shaped like "<item> quantity <n> next", finds the tile whose name is
     * closest, and adds n to its quantity. When several tiles are close, a chooser dialog opens
     * instead.
     */
    private fun applySpokenCommand(spokenText: String) {
        binding.tvSpokenWords.text = spokenText

        // Storing the command lets processSpokenText remove it from later recognised text.
        vm.spokenCommands.add(spokenText)

        vm.pendingSpeech = ""

        var command = spokenText

        // Everything from "next" onward is dropped, e.g. "sugar quantity 3 next" becomes "sugar
        // quantity 3 ".
        if (command.contains("next")) command = command.substringBefore("next")

        // item name
        val itemName = command.substringBefore("quantity").trim()

        // item quantity
        var itemQuantity = 1.0
        // For "sugar quantity 3" the quantity text is "3" and gives 3.0. Without "quantity",
        // substringAfter returns the whole command, conversion fails and the quantity stays 1.0.
        try {
            var quantity = command.substringAfter("quantity").trim()
            // Maps spoken number words the recognizer returns in place of digits, so "to" becomes
            // 2 and "for" or "fore" becomes 4.
            if (quantity.trim() == "to") quantity = "2"
            if (quantity.trim() == "for" || quantity == "fore") quantity = "4"
            itemQuantity = quantity.toDouble()
        } catch (ignored: Exception) { }

        // Every tile is compared to the spoken name using normalized Levenshtein distance, edit
        // distance divided by the longer length: below 0.4 counts as a partial match, below 0.1 as
        // a perfect match.
        val perfectMatches = ArrayList<XInvoiceItem>()
        val partialMatches = ArrayList<XInvoiceItem>()

        selectedItems.forEach {
            val similarity = NormalizedLevenshtein().distance(it.value.itemName?.lowercase(), itemName.lowercase())
            // For example, "sugars" against "sugar" is 1 edit over 6 characters, about 0.17, which
            // is a partial match but not a perfect one.
            if (similarity < 0.4) {
                // similar
                partialMatches.add(it.value)
                if (similarity < 0.1) {
                    // same
                    perfectMatches.add(it.value)
                }
            }
        }

        // Exactly one perfect match wins even when other partial matches exist.
        if (perfectMatches.isNotEmpty() && perfectMatches.size == 1) {
            val item = perfectMatches[INITIAL_INDEX]
            item.quantity = (item.quantity ?: 0.0) + itemQuantity
            addItem(item)
        } else if (partialMatches.isNotEmpty()) {
            // With two or more perfect matches this branch runs too, because every perfect match
            // is also in partialMatches.
            if (partialMatches.size == 1) {
                val item = partialMatches[INITIAL_INDEX]
                item.quantity = (item.quantity ?: 0.0) + itemQuantity
                addItem(item)
            } else {
                // The chooser gets the matches and the spoken quantity, and the item picked comes
                // back through onSearchItemSelected.
                val dialog = XItemSearchSelection(partialMatches, itemQuantity, this)
                dialog.show(supportFragmentManager, "CHOOSE ITEM SEARCH")
            }
        }
    }

    /**
     * Partial results clear the final flag before processing, so processSpokenText applies them as
     * they arrive.
     */
    override fun onPartialMatchesReceived(results: ArrayList<String>) {
        vm.isFinalSpeechResult = false
        // All alternatives are joined by newlines and lowercased before processing.
        val spokenText = results.joinToString(separator = "\n")
        binding.tvSpokenWords.text = spokenText.lowercase()
        processSpokenText(spokenText.lowercase())
    }

    /**
     * Final results set the flag so processSpokenText waits for "next", and only the top result is
     * used, with no lowercasing here.
     */
    override fun onMatchesReceived(results: ArrayList<String>) {
        vm.isFinalSpeechResult = true
        // An empty result list becomes an empty string, which leads to no command.
        val spokenText = results.firstOrNull() ?: ""
        binding.tvSpokenWords.text = spokenText
        processSpokenText(spokenText)
    }

    fun onDiscardRequested() {
        handleBackNavigation()
    }

    /**
     * Only the SUCCESS and UNAVAILABLE states are handled; other states do nothing.
     */
    override fun onStatusChanged(status: XEzoAssistantStatus) {
        when (status) {
            XEzoAssistantStatus.SUCCESS -> { Log.e("EzoAssistant", "onPrepared: Success") }
            XEzoAssistantStatus.UNAVAILABLE -> {
                Toast.makeText(context, "Your device does not support Speech Recognition!", Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }

    override fun onReadyForSpeech(params: Bundle?) { Log.e("EzoAssistant", "onReadyForSpeech") }

    override fun onResultsBundleReceived(params: Bundle) { Log.e("EzoAssistant", "onEvent") }

    override fun onBeginningOfSpeech() { Log.e("EzoAssistant", "onBeginningOfSpeech") }

    override fun onEndOfSpeech() { Log.e("EzoAssistant", "onEndOfSpeech") }

    override fun onBufferReceived(buffer: ByteArray?) { Log.e("EzoAssistant", "onBufferReceived: $buffer") }

    override fun onAssistantStopped() {}

    /**
     * Turns the recognizer error code into a readable message and only logs it; the user is shown
     * nothing.
     */
    override fun onError(error: Int) {
        val message = when (error) {
            SpeechRecognizer.ERROR_AUDIO -> "Audio Recording Error"
            SpeechRecognizer.ERROR_CLIENT -> "Client Side Error"
            SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> "Insufficient Permissions"
            SpeechRecognizer.ERROR_NETWORK -> "Network Error"
            SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> "Network Timeout"
            SpeechRecognizer.ERROR_NO_MATCH -> "No Match"
            SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> "RecognitionService Busy"
            SpeechRecognizer.ERROR_SERVER -> "Error From Server"
            SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> "No Speech Input"
            else -> "Didn't understand, please try again."
        }
        // Nothing restarts listening after an error; the assistant toggle or showEstimateForm
        // starts it again.
        Log.e("EzoAssistant", "onError: $message")
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.getInt("VISIBLE_CONTAINER")
    }

    /**
     * Saves which stage is showing: 1 for the party selector, 2 for the item selector, 3
     * otherwise.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // save visible container status
        val currentVisibleContainer = when {
            // The party selector is checked first, as in filterSelectorList.
            binding.containerPartySelector.visibility == View.VISIBLE -> { 1 }
            binding.containerIS.visibility == View.VISIBLE -> { 2 }
            else -> { 3 }
        }

        // Written before super so it is in the bundle that super saves.
        outState.putInt("VISIBLE_CONTAINER", currentVisibleContainer)

        super.onSaveInstanceState(outState)
    }

    /**
     * Releases the recognizer only when the assistant setting is on, the same setting that decided
     * whether it was created.
     */
    override fun onDestroy() {
        if (vm.repository.getIsEzoAssistant()) ezoAssistantManager?.speechRecognizer?.destroy()
        super.onDestroy()
    }

    /**
     * Stops listening when the screen leaves the foreground, under the same setting check as
     * onDestroy.
     */
    override fun onPause() {
        if (vm.repository.getIsEzoAssistant()) ezoAssistantManager?.speechRecognizer?.stopListening()
        super.onPause()
    }
}
