/*
 * Runs a purchase bill screen that takes the user from choosing a party, through picking catalogue
 * items, to a form of bill details, totals and payment, and then saves the bill and opens the bill
 * view. onCreate wires each view to a listener or adapter built around this activity, then
 * observes the view model's parties, items and staff, and the stored purchase when editing. A
 * quantity change goes through updateAdapters into itemMap and vm.selectedInvoiceItems. From there
 * refreshTotals, applyCashDiscount, updateTotalDisplay and updatePayment run as a chain, so each
 * figure rests on the one before it. Saving builds an XPurchase from view model state and form
 * fields, and vm.isSaved blocks a second save.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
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
import `in`.co.cynotix.databinding.ActivityXFormPurchaseBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.data.remote.model.XMoneyOut
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.data.remote.model.XPurchase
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
import `in`.co.cynotix.xapp.util.enums.XViewRedirectAction
import `in`.co.cynotix.xapp.util.toDoubleSafe
import `in`.co.cynotix.xapp.util.toLongSafe
import `in`.co.cynotix.xapp.view.adapter.XItemCategoryShortcutAdapter
import `in`.co.cynotix.xapp.view.adapter.XItemSelectedDefaultAdapter
import `in`.co.cynotix.xapp.view.adapter.XItemSelectorDefaultAdapter
import `in`.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantAdapter
import `in`.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantImageAdapter
import `in`.co.cynotix.xapp.view.adapter.XPartySelectorAdapter
import `in`.co.cynotix.xapp.view.listener.XItemCategoryShortcutAdapterListener
import `in`.co.cynotix.xapp.view.listener.XItemSearchSelectionListener
import `in`.co.cynotix.xapp.view.listener.XItemSelectorAdapterListener
import `in`.co.cynotix.xapp.view.listener.XModCalculatorBillingListener
import `in`.co.cynotix.xapp.view.listener.XPartiesSelectorAdapterListener
import `in`.co.cynotix.xapp.viewModel.XFormPurchaseViewModel
import java.util.Calendar
import kotlin.math.ceil
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Create and edit screen for a purchase bill, with three views switched by container visibility:
 * party selector, item selector and purchase form. itemMap is the whole item catalogue;
 * vm.selectedInvoiceItems holds only the bill lines. The paid amount is saved as a money out.
 */
@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
@AndroidEntryPoint
class XFormPurchase : Hilt_XFormPurchase(), XPartiesSelectorAdapterListener, XItemCategoryShortcutAdapterListener,
    XItemSelectorAdapterListener, XItemSearchSelectionListener, XModCalculatorBillingListener, XEzoAssistantListener {

    /**
     * The activity itself, passed to the listeners, watchers and adapters created in onCreate.
     */
    lateinit var context: XFormPurchase
    /**
     * Created in onCreate. Each launch passes its own result listener, so the item editor and the
     * quantity screen each get a handler tied to the position they came from.
     */
    lateinit var activityLauncherForResult: XEzoActivityResult<Intent, ActivityResult>
    lateinit var binding: ActivityXFormPurchaseBinding
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    /**
     * Holds the state the screen depends on: selected party, bill lines, totals, discount,
     * payment, dates and the save flag.
     */
    lateinit var vm: XFormPurchaseViewModel
    lateinit var calendar: Calendar
    /**
     * Built on the first showDatePicker call and reused for every date field after that.
     */
    lateinit var datePicker: DatePickerDialog
    /**
     * Built on first use in handleBackNavigation and then shown again each time; isInitialized
     * tells the two cases apart.
     */
    lateinit var alertDialogDiscardInvoice: AlertDialog
    /**
     * Built on first use in showClearItemsDialog and reused in the same way as the discard dialog.
     */
    lateinit var alertDialogClearSelectedItems: AlertDialog
    lateinit var partySelectorAdapter: XPartySelectorAdapter
    lateinit var itemCategoryShortcutAdapter: XItemCategoryShortcutAdapter
    /**
     * Only the selector adapter that matches vm.itemSelectorStyle is initialised. Reading one of
     * the other two throws UninitializedPropertyAccessException, so every use branches on the
     * style first.
     */
    lateinit var itemSelectorDefaultAdapter: XItemSelectorDefaultAdapter
    lateinit var itemSelectorRestaurantAdapter: XItemSelectorRestaurantAdapter
    lateinit var itemSelectorRestaurantImageAdapter: XItemSelectorRestaurantImageAdapter
    lateinit var itemSelectedDefaultAdapter: XItemSelectedDefaultAdapter
    /**
     * Stays null unless the assistant setting is on; each use goes through a safe call.
     */
    var assistantManager: XEzoAssistantManager? = null

    /**
     * Always the full party list, so empty search text can restore every party.
     */
    var parties: MutableList<XParty> = mutableListOf()

    /**
     * Catalogue items keyed by local id, each carrying its current quantity.
     */
    var itemMap: MutableMap<String, XInvoiceItem> = mutableMapOf()

    /**
     * The order of steps matters. The binding is inflated before setContentView, the view model
     * exists before binding.viewModel is set, and all adapters are created before the observers at
     * the end are registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXFormPurchaseBinding.inflate(layoutInflater)
        // The application-wide orientation setting is applied before the content view is set.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        context = this
        activityLauncherForResult = XEzoActivityResult.create(this)
        // ViewModelProvider hands back the same view model across configuration changes, so bill
        // state survives a rotation while the views are rebuilt.
        vm = ViewModelProvider(this).get(XFormPurchaseViewModel::class.java)
        binding.viewModel = vm
        binding.lifecycleOwner = this

        // An existing purchase arrives as a local id, looked up below.
        vm.editingInvoiceId = if (intent.hasExtra("LOCAL_ID")) intent.getStringExtra("LOCAL_ID") else null

        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = if (vm.hasEditTarget()) "Edit Purchase" else "New Purchase"
        // The version line is the fixed label followed by the master user id and the active
        // profile id with a dot between them, for example "... | 12.3".
        val versionText = StringBuilder("EZO v37.0 | ")
        versionText.append(vm.repository.getMasterUserId()).append('.')
        bindingAppBarSecondary.toolBarEzoVersion.text = versionText.append(vm.repository.getActiveProfileId()).toString()
        // The when has no else branch, so it covers every XAccessType value. A new access type
        // will not compile here until it gets a toolbar color.
        val toolBarColor = when (vm.repository.getUserAccessType()) {
            XAccessType.OWNER -> R.color.color_primary
            XAccessType.SALES -> R.color.color_staff
            XAccessType.PARTNER -> R.color.color_partner
        }
        bindingAppBarSecondary.toolBar.setBackgroundColor(ContextCompat.getColor(context, toolBarColor))

        with(bindingAppBarSecondary) {
            toolBarBack.setOnClickListener { handleBackNavigation() }
            toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_mic_24))
            // The number given to each PurchaseClickListener chooses its action. The same number
            // can serve two views: 12 is used by both this mic button and fabEzoAssistant.
            toolBarActionOne.setOnClickListener(PurchaseClickListener(context, 12))
            toolBarActionOne.visibility = View.VISIBLE
            toolBarActionTwo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_autorenew_24))
            toolBarActionTwo.setOnClickListener(PurchaseClickListener(context, 18))
            toolBarActionTwo.visibility = View.VISIBLE
            toolBarActionFour.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_search_24))
            toolBarActionFour.setOnClickListener(PurchaseClickListener(context, 23))
            toolBarActionFour.visibility = View.VISIBLE
            toolBarMore.setOnClickListener(PurchaseClickListener(context, 19))
            toolBarMore.visibility = View.VISIBLE
            toolBarMoreActionOne.setOnClickListener(PurchaseClickListener(context, 21))
            toolBarMoreActionOne.text = "Refresh Items"
            toolBarMoreActionOne.visibility = View.VISIBLE
            etSearch.addTextChangedListener(XFormPurchaseConfigureAppBarTextWatcher(context))
        }

        // Taken at screen start; it only seeds the date picker's first date.
        calendar = Calendar.getInstance()

        // Without the assistant setting, the manager stays null and every use skips through safe
        // calls.
        if (vm.repository.getIsEzoAssistant()) {
            assistantManager = XEzoAssistantManager(context, context)
            assistantManager?.prepare()
        }

        with(binding) {
            // A creation timestamp from the view model fills the bill date field. Both apply calls
            // below get an empty prefill, so they fill the dropdown options without choosing a
            // value.
            etBillDate.setText(XUtils.formatDate(vm.createdTimestamp))
            applyBillingTerm("")
            applyDeliveryState("")

            // parties is still empty here. The adapter is ready before fetchParties delivers any
            // data.
            partySelectorAdapter = XPartySelectorAdapter(parties, mutableMapOf(), context)
            setAdapterPartySelector(partySelectorAdapter)

            // The shortcut labels are the keys of vm.sectionIndex. Its values are the positions
            // that onShortcutSelected scrolls to.
            itemCategoryShortcutAdapter = XItemCategoryShortcutAdapter(vm.sectionIndex.keys.toMutableList(), context)
            setAdapterItemCategoryShortcut(itemCategoryShortcutAdapter)

            // Only the adapter for the configured selector style is created, so every branch on
            // the style touches only the matching adapter.
            when (vm.itemSelectorStyle) {
                XItemSelectorStyle.Default -> {
                    // itemMap is still empty at this point, so the selector starts with no items
                    // until fetchItems delivers them.
                    itemSelectorDefaultAdapter = XItemSelectorDefaultAdapter(context, vm.selectedParty, itemMap.values.toList(), false, vm.repository.isSortByCode(), context, vm.repository.getItemSelectedColor())
                    setAdapterItemSelectorDefault(itemSelectorDefaultAdapter)
                }
                XItemSelectorStyle.Restaurant -> {
                    val layoutManager = GridLayoutManager(context, vm.decimalPlaces)
                    layoutManager.spanSizeLookup = ItemSelectorSpanSizeLookup(context)
                    itemSelectorRestaurantAdapter = XItemSelectorRestaurantAdapter(context, vm.selectedParty, itemMap.values.toMutableList(), false, vm.repository.isSortByCode(), context, vm.repository.getItemSelectedColor())
                    rvItemSelectorRestaurant.layoutManager = layoutManager
                    setAdapterItemSelectorRestaurant(itemSelectorRestaurantAdapter)
                }
                XItemSelectorStyle.RestaurantImage -> {
                    val layoutManager = GridLayoutManager(context, vm.decimalPlaces)
                    layoutManager.spanSizeLookup = ItemSelectorImageSpanSizeLookup(context)
                    itemSelectorRestaurantImageAdapter = XItemSelectorRestaurantImageAdapter(context, vm.selectedParty, itemMap.values.toMutableList(), false, vm.repository.isSortByCode(), context, vm.repository.getItemSelectedColor())
                    rvItemSelectorRestaurantImage.layoutManager = layoutManager
                    setAdapterItemSelectorRestaurantImage(itemSelectorRestaurantImageAdapter)
                }
                else -> {}
            }

            // Bill lines are listed newest first by timeStamp. updateAdapters stamps each change,
            // so the line touched last moves to the top.
            itemSelectedDefaultAdapter = XItemSelectedDefaultAdapter(context, vm.selectedParty, vm.selectedInvoiceItems.values.sortedByDescending { it.timeStamp }, false, context)
            setAdapterItemSelectedDefault(itemSelectedDefaultAdapter)

            // Runs the pending data-binding updates now, so bound views hold view model values
            // before the listeners below are attached.
            executePendingBindings()

            // With alphanumeric barcodes on, the scanner field switches to plain text input
            // without suggestions in place of its layout input type.
            if (vm.repository.isAlphaNumericBarcodes()) etBarcodeScanner.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

            // party selection section
            btnNewParty.setOnClickListener(PurchaseClickListener(context, 0))
            // The phone search field feeds party filtering, and refreshPartyState keeps it
            // disabled until the parties are loaded.
            etPartySearchByPhone.addTextChangedListener(ItemSearchTextWatcher(context))
            etPartyName.setOnClickListener(PurchaseClickListener(context, 3))

            // item selection section
            btnNewItem.setOnClickListener(PurchaseClickListener(context, 16))
            // Both clear controls ask for confirmation through the same dialog before anything is
            // removed.
            btnClearInvoiceItems.setOnClickListener { showClearItemsDialog() }
            tvClearInvoiceItems.setOnClickListener { showClearItemsDialog() }
            btnShowItemSelector.setOnClickListener(PurchaseClickListener(context, 17))
            btnSaleForm.setOnClickListener(PurchaseClickListener(context, 22))
            etBarcodeScanner.setOnKeyListener(XFormPurchaseBarcodeKeyListener(context))

            // purchase form section
            etInvoiceNo.addTextChangedListener(XFormPurchaseInvoiceNoTextWatcher(context))
            etBillDate.setOnClickListener(PurchaseClickListener(context, 1))
            etBillDueDate.setOnClickListener(PurchaseClickListener(context, 2))
            btnToggleDeliveryState.setOnClickListener(PurchaseClickListener(context, 4))
            btnToggleTransportDetails.setOnClickListener(PurchaseClickListener(context, 7))
            etEWayBillDate.setOnClickListener(PurchaseClickListener(context, 8))
            btnToggleMoreTransportDetails.setOnClickListener(PurchaseClickListener(context, 9))
            etDeliveryDate.setOnClickListener(PurchaseClickListener(context, 10))
            btnToggleInvoiceNote.setOnClickListener(PurchaseClickListener(context, 11))
            etAdditionalCharges.addTextChangedListener(XFormPurchaseAdditionalChargesTextWatcher(context))
            etCashDiscountPercent.addTextChangedListener(XFormPurchaseCashDiscountPercentTextWatcher(context))
            etCashDiscount.addTextChangedListener(XFormPurchaseCashDiscountAmountTextWatcher(context))
            etBillTNC.addTextChangedListener(XFormPurchaseTermsTextWatcher(context))
            fabEzoAssistant.setOnClickListener(PurchaseClickListener(context, 12))
            containerConnectPrinter.setOnClickListener(PurchaseClickListener(context, 15))
            btnSave.setOnClickListener(PurchaseClickListener(context, 14))

            // payment section: two sets of boxes kept in step
            cbMoneyIn.setOnCheckedChangeListener(PurchasePaymentCheckListener(context, 0))
            cbBank.setOnCheckedChangeListener(PurchasePaymentCheckListener(context, 1))
            cbCash.setOnCheckedChangeListener(PurchasePaymentCheckListener(context, 2))
            cbCheque.setOnCheckedChangeListener(PurchasePaymentCheckListener(context, 3))
            cbMoneyInMain.setOnCheckedChangeListener(PurchasePaymentCheckListener(context, 4))
            cbBankMain.setOnCheckedChangeListener(PurchasePaymentCheckListener(context, 5))
            cbCashMain.setOnCheckedChangeListener(PurchasePaymentCheckListener(context, 6))
            cbChequeMain.setOnCheckedChangeListener(PurchasePaymentCheckListener(context, 7))
            // A typed paid amount goes through this watcher. updatePayment reads vm.amountPaid to
            // decide whether the payment fields and the balance show.
            etMoneyIn.addTextChangedListener(XFormPurchaseMoneyInTextWatcher(context))
            etPaymentMethodId.addTextChangedListener(PaymentMethodTextWatcher(context))
            // The two reference fields share one focus listener class, told apart by code 0 for
            // the main field and 1 for the form field.
            etPaymentMethodIdMain.onFocusChangeListener = PaymentMethodFocusListener(context, 0)
            etPaymentMethodId.onFocusChangeListener = PaymentMethodFocusListener(context, 1)
        }

        vm.amountLiveData.observe(this, XFormPurchaseItemCategoryWidthListener(this)::invoke)
        vm.fetchParties().observe(this, XFormPurchaseFetchParties(this)::invoke)
        vm.fetchItems().observe(this, XFormPurchaseFetchItems(this)::invoke)
        // Staff names are loaded only when invoicing by sale person is on, and only from the
        // cache. Otherwise buildPurchase finds no staff entry and uses the master user id.
        if (vm.repository.isInvoiceBySalePerson()) {
            binding.containerSalePerson.visibility = View.VISIBLE
            vm.staffOptionsLiveData.observe(this, XFormPurchaseFetchStaffList(this)::invoke)
            vm.fetchStaff(Source.CACHE)
        } else {
            binding.containerSalePerson.visibility = View.GONE
        }

        // In edit mode the screen waits for the stored purchase before it shows the form. In
        // create mode it opens the party selector right away, without raising the keyboard.
        val purchaseLocalId = vm.editingInvoiceId
        if (purchaseLocalId != null) {
            vm.fetchInvoice(purchaseLocalId).observe(this, XFormPurchaseFetchInvoice(this)::invoke)
        } else {
            initCreateMode()
            showPartySelector(false)
        }
    }

    /**
     * A suspend function, so it must be called from a coroutine. The helper it delegates to takes
     * the loaded purchase.
     */
    suspend fun fillInvoiceForm(purchase: XPurchase) = FillInvoiceFormCoroutine(this, purchase).fillInvoiceForm()

    fun initCreateMode() {
        // In create mode the party field stays editable so a party can be picked.
        bindingAppBarSecondary.toolBarHeading.text = "New Purchase"
        binding.etPartyName.isEnabled = true
    }

    /**
     * The party of a saved purchase cannot be changed.
     */
    fun initEditMode() {
        bindingAppBarSecondary.toolBarHeading.text = "Edit Purchase"
        binding.etPartyName.isEnabled = false
    }

    /**
     * Called once the form holds a loaded purchase: totals are worked out again and the form is
     * shown.
     */
    fun refreshForm() {
        // The party name is set first, then the totals chain runs, then the form is shown with the
        // updated bill lines.
        binding.etPartyName.setText(vm.selectedParty?.profileData?.contactPersonName ?: "")
        refreshTotals()
        refreshItemForm()
    }

    /**
     * Back steps from the form to the item selector, then to the party selector, then to the
     * discard dialog.
     */
    fun handleBackNavigation() {
        // In edit mode back from the item selector skips the party selector, because a saved
        // purchase keeps its party. The next step is then the discard dialog.
        if (binding.containerIF.visibility == View.VISIBLE) {
            showItemSelector()
        } else if (binding.containerIS.visibility == View.VISIBLE && !vm.hasEditTarget()) {
            showPartySelector(false)
        } else {
            // YES passes code 0 to FormPurchaseDialogClickListener; the clear-items dialog passes
            // code 1 to the same class.
            if (!::alertDialogDiscardInvoice.isInitialized) {
                val builder = MaterialAlertDialogBuilder(this)
                builder.setBackgroundInsetBottom(10)
                builder.setTitle("ALERT!")
                builder.setMessage("Are you sure you want to discard the changes?")
                builder.setPositiveButton("YES", FormPurchaseDialogClickListener(this, 0))
                builder.setNegativeButton("CANCEL", DialogDismissListener(6))
                alertDialogDiscardInvoice = builder.create()
            }
            alertDialogDiscardInvoice.show()
        }
    }

    /**
     * The system back button takes the same steps as the toolbar back arrow.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        handleBackNavigation()
    }

    /**
     * With showKeyboard the phone search field takes the focus.
     */
    fun showPartySelector(showKeyboard: Boolean) {
        // containerISIF wraps both the item selector and the form, so hiding it hides both. The
        // assistant button is hidden in this view as well.
        bindingAppBarSecondary.toolBarHeading.text = "Select Party"
        binding.containerPartySelector.visibility = View.VISIBLE
        binding.containerISIF.visibility = View.GONE
        binding.containerIS.visibility = View.GONE
        binding.containerIF.visibility = View.GONE
        binding.fabEzoAssistant.visibility = View.GONE
        if (showKeyboard) binding.etPartySearchByPhone.requestFocus()
    }

    /**
     * The phone search works once the parties are loaded.
     */
    fun refreshPartyState(isLoaded: Boolean) {
        binding.etPartySearchByPhone.isEnabled = isLoaded
    }

    /**
     * Picking a different party after one was chosen discards the chosen lines. With auto previous
     * price on, the party's last prices are applied once they arrive.
     */
    override fun onPartySelected(party: XParty) {
        // Lines are cleared only when a party was already chosen and the new one has a different
        // local id. A first pick, or picking the same party again, keeps the lines. A new party
        // with a null local id also counts as different.
        if (vm.selectedParty != null && vm.selectedParty?.localId != party.localId) {
            vm.selectedInvoiceItems.clear()
            itemSelectedDefaultAdapter.updateItems(party, vm.selectedInvoiceItems.values.toList())
            itemSelectedDefaultAdapter.notifyDataSetChanged()
            refreshTotals()
        }
        vm.selectedParty = party
        party.localId?.let {
            // The previous-price lookup runs only when the party has a local id and the setting is
            // on. The result arrives later through the observer, after the selector is already
            // shown.
            if (vm.repository.isAutoPreviousSalePrice()) vm.fetchPriceMap(it).observe(this, XFormPurchaseFetchPartyItemPriceMap(this)::invoke)
        }
        showItemSelector()
    }

    /**
     * Copies each bill line's quantity onto its catalogue item, so the selector shows current
     * counts.
     */
    fun showItemSelector() {
        // The bill lines hold the quantities. Each matching catalogue item takes that quantity and
        // is recalculated under the party's billing type; for example, a line at quantity 3 sets
        // its catalogue item to 3 before the selector redraws.
        bindingAppBarSecondary.toolBarHeading.text = "Select Items"
        binding.containerPartySelector.visibility = View.GONE
        binding.containerISIF.visibility = View.VISIBLE
        binding.containerIS.visibility = View.VISIBLE
        binding.containerIF.visibility = View.GONE
        binding.fabEzoAssistant.visibility = View.GONE
        vm.selectedInvoiceItems.forEach { (localId, selectedItem) ->
            itemMap[localId]?.let { item ->
                item.quantity = selectedItem.quantity
                vm.calculations.calculateInvoiceItem(item, vm.billingTypeFromString(vm.selectedParty?.billingType))
            }
        }
        // A null index redraws the whole list, because any number of catalogue items may have
        // changed above.
        refreshSelectorAdapter(null)
    }

    fun refreshItemSelector() = showItemSelector()

    /**
     * Shows the purchase form with the bill lines, then the barcode field or the assistant when
     * either is switched on.
     */
    fun refreshItemForm() {
        // The heading depends on whether an edit target exists. Both form sections are shown and
        // the item selector is hidden.
        bindingAppBarSecondary.toolBarHeading.text = if (vm.hasEditTarget()) "Edit Purchase" else "New Purchase"
        binding.containerPartySelector.visibility = View.GONE
        binding.containerISIF.visibility = View.VISIBLE
        binding.containerIS.visibility = View.GONE
        binding.containerIF.visibility = View.VISIBLE
        binding.containerIFSectionI.visibility = View.VISIBLE
        binding.containerIFSectionII.visibility = View.VISIBLE
        binding.etPartyName.setText(vm.selectedParty?.profileData?.contactPersonName ?: "")
        itemSelectedDefaultAdapter.updateItems(vm.selectedParty, vm.selectedInvoiceItems.values.sortedByDescending { it.timeStamp })
        itemSelectedDefaultAdapter.notifyDataSetChanged()
        // When both are on, the barcode scanner takes precedence over the assistant and only the
        // scanner is shown. Each one is opened in a coroutine.
        if (vm.repository.isItemBarcodeScanner()) {
            binding.etBarcodeScanner.visibility = View.VISIBLE
            launch { showBarcodeScanner() }
        } else if (vm.isAssistantOpen) {
            binding.containerEzoAssistant.visibility = View.VISIBLE
            launch { showEzoAssistant() }
        }
    }

    fun showMoreOptions() {
        // Each call flips the app bar's extra actions between shown and hidden.
        bindingAppBarSecondary.containerAppBarMore.visibility =
            if (bindingAppBarSecondary.containerAppBarMore.visibility == View.GONE) View.VISIBLE else View.GONE
    }

    /**
     * A non-null index notifies only that row. Null redraws the whole list. In both cases the
     * adapter first gets the current party and every catalogue item.
     */
    private fun refreshSelectorAdapter(index: Int?) {
        when (vm.itemSelectorStyle) {
            XItemSelectorStyle.Default -> {
                itemSelectorDefaultAdapter.updateItems(vm.selectedParty, itemMap.values.toList())
                if (index != null) itemSelectorDefaultAdapter.notifyItemChanged(index) else itemSelectorDefaultAdapter.notifyDataSetChanged()
            }
            XItemSelectorStyle.Restaurant -> {
                itemSelectorRestaurantAdapter.setPartyAndItems(vm.selectedParty, itemMap.values.toMutableList())
                if (index != null) itemSelectorRestaurantAdapter.notifyItemChanged(index) else itemSelectorRestaurantAdapter.notifyDataSetChanged()
            }
            XItemSelectorStyle.RestaurantImage -> {
                itemSelectorRestaurantImageAdapter.setPartyAndItems(vm.selectedParty, itemMap.values.toMutableList())
                if (index != null) itemSelectorRestaurantImageAdapter.notifyItemChanged(index) else itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    /**
     * Scrolls so that the first item of the category sits at the top.
     */
    override fun onShortcutSelected(shortcut: String) {
        // A shortcut missing from sectionIndex returns without scrolling. An offset of 0 puts the
        // category's first item at the top of the list.
        val itemPosition = vm.sectionIndex[shortcut] ?: return
        when (vm.itemSelectorStyle) {
            XItemSelectorStyle.Default -> (binding.rvItemSelectorDefault.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(itemPosition, 0)
            // The grid casts match the GridLayoutManager set in onCreate for these two styles.
            XItemSelectorStyle.Restaurant -> (binding.rvItemSelectorRestaurant.layoutManager as GridLayoutManager).scrollToPositionWithOffset(itemPosition, 0)
            XItemSelectorStyle.RestaurantImage -> (binding.rvItemSelectorRestaurantImage.layoutManager as GridLayoutManager).scrollToPositionWithOffset(itemPosition, 0)
            else -> {}
        }
    }

    override fun onItemSelectorAction(action: XClickAction, position: Int, item: XInvoiceItem) {
        when (action) {
            // The item goes to the item editor as JSON, together with the party's billing type.
            // The result listener gets the row position so only that row needs refreshing.
            XClickAction.EDIT -> {
                val intent = Intent(context, XFormInvoiceItem::class.java)
                intent.putExtra("EXTRA_INVOICE_ITEM_JSON", vm.repository.invoiceItemAdapter.toJson(item))
                intent.putExtra("EXTRA_PARTY_BILLING_TYPE", vm.selectedParty?.billingType ?: "")
                intent.putExtra("EXTRA_FROM", "ITEM_SELECTOR")
                activityLauncherForResult.launch(intent, XFormPurchaseInvoiceItemListener(this, position))
            }
            XClickAction.INCREASE_QUANTITY, XClickAction.DECREASE_QUANTITY, XClickAction.APPLY_WHOLESALE_RATE -> {
                // Items without a local id are ignored. Otherwise the item is recalculated under
                // the party's billing type and stored through updateAdapters at its row position.
                item.itemIdLocal?.let {
                    vm.calculations.calculateInvoiceItem(item, vm.billingTypeFromString(vm.selectedParty?.billingType))
                    updateAdapters(it, item, position)
                }
            }
            XClickAction.MODIFY_QUANTITY -> {
                // The quantity screen gets the item's local id, its quantity and its current
                // stock. The stock counts as 0.0 when the item has none.
                val intent = Intent(context, XFormInvoiceItemQuantity::class.java)
                intent.putExtra("LOCAL_ID", item.itemIdLocal ?: "")
                intent.putExtra("QUANTITY", item.quantity)
                intent.putExtra("CURRENT_STOCK", item.item?.currentStock ?: 0.0)
                activityLauncherForResult.launch(intent, XFormPurchaseModifyQuantityListener(this, item, position))
            }
            else -> {}
        }
    }

    /**
     * No row position is known for a search result, so updateAdapters gets null and the selector
     * redraws fully.
     */
    override fun onSearchItemSelected(item: XInvoiceItem) {
        item.itemIdLocal?.let {
            vm.calculations.calculateInvoiceItem(item, vm.billingTypeFromString(vm.selectedParty?.billingType))
            updateAdapters(it, item, null)
        }
    }

    /**
     * A change from the calculator is handled the same way as a search pick.
     */
    override fun onBillingItemChanged(item: XInvoiceItem) = onSearchItemSelected(item)

    /**
     * Keeps the item catalogue and the bill in step: a line stays on the bill only while its
     * quantity is above zero. A non-null index refreshes one selector row; null redraws the list.
     */
    fun updateAdapters(itemLocalId: String, item: XInvoiceItem, index: Int?) {
        // The catalogue entry is replaced before the selector refreshes, so the redrawn row shows
        // the new values.
        itemMap[itemLocalId] = item
        refreshSelectorAdapter(index)
        // The timestamp is set before the bill list is sorted, so this line sorts first. For
        // example, moving a line from 2 to 0 removes it from the bill, while its catalogue item
        // stays at 0.
        item.timeStamp = System.currentTimeMillis()
        // A null quantity counts as 0, so such a line is removed.
        if ((item.quantity ?: 0.0) > 0.0) vm.selectedInvoiceItems[itemLocalId] = item else vm.selectedInvoiceItems.remove(itemLocalId)
        itemSelectedDefaultAdapter.updateItems(vm.selectedParty, vm.selectedInvoiceItems.values.sortedByDescending { it.timeStamp })
        itemSelectedDefaultAdapter.notifyDataSetChanged()
        refreshTotals()
    }

    /**
     * Adds cess, tax and amount over every bill line, counting null as 0. With round-off on, the
     * subtotal is rounded up to a whole number. Save works only with at least one line.
     */
    fun refreshTotals() {
        // For example, two lines with totalAmount 99.4 and 50.2 add up to 149.6. With round-off
        // on, the subtotal becomes 150.0.
        var cess = 0.0
        var tax = 0.0
        var amount = 0.0
        for ((_, item) in vm.selectedInvoiceItems) {
            cess += item.totalCess ?: 0.0
            tax += item.totalTax ?: 0.0
            amount += item.totalAmount ?: 0.0
        }
        vm.cessAmount = cess
        vm.taxTotal = tax
        vm.subTotal = if (vm.repository.isRoundOffTotalAmount()) ceil(amount) else amount
        // With an empty bill both the form button and the save button are disabled.
        binding.btnSaleForm.isEnabled = vm.selectedInvoiceItems.isNotEmpty()
        binding.btnSave.isEnabled = vm.selectedInvoiceItems.isNotEmpty()
        binding.tvSubTotalMain.text = XUtils.parseAmount(vm.subTotal).toString()
        // An empty type takes the else branch below. The typed discount amount is kept, and its
        // percent is worked out again against the new subtotal.
        applyCashDiscount("")
    }

    /**
     * Total = subtotal + additional charges - discount; for example, 500 + 20 - 50 = 470.
     */
    fun updateTotalDisplay() {
        // The additional charges are read from the field on each call, so a change there only
        // shows once this method runs again.
        val additionalCharges = binding.etAdditionalCharges.text.toString().toDoubleSafe()
        vm.grandTotal = XUtils.parseAmount(vm.subTotal + additionalCharges - vm.discountTotal)
        // Round-off is applied a second time to the final total; for example, 469.2 becomes 470.0.
        if (vm.repository.isRoundOffTotalAmount()) vm.grandTotal = ceil(vm.grandTotal)
        binding.tvTotal.text = "Total: ${vm.grandTotal}"
        binding.etTotalAmount.setText(vm.grandTotal.toString())
        binding.btnSave.text = "Save (${vm.grandTotal})"
        // Null leaves both payment boxes as they are. Only visibility and the balance are worked
        // out again against the new total.
        updatePayment(null)
    }

    /**
     * With "DISC_PERCENTAGE" the amount comes from the percent, with "DISC_AMOUNT" the percent
     * comes from the amount; any other type re-applies the typed amount to the current subtotal.
     */
    fun applyCashDiscount(type: String) {
        // The discount is reset first, so a branch that finds its field empty leaves a zero
        // discount.
        vm.discountTotal = 0.0
        when (type) {
            "DISC_PERCENTAGE" -> {
                // The amount field is cleared and then rewritten from the percent; for example, 10
                // percent of a 500 subtotal gives 50.
                binding.etCashDiscount.setText("")
                val percentage = binding.etCashDiscountPercent.text.toString()
                if (percentage.isNotEmpty()) {
                    vm.discountTotal = XUtils.parseAmount((vm.subTotal * percentage.toDoubleSafe()) / 100)
                    binding.etCashDiscount.setText(vm.discountTotal.toString())
                }
            }
            else -> {
                val amount = binding.etCashDiscount.text.toString()
                if (amount.isNotEmpty()) {
                    // The percent is cleared and then rewritten from the amount; for example, 50
                    // on a 500 subtotal gives 10.
                    binding.etCashDiscountPercent.setText("")
                    vm.discountTotal = amount.toDoubleSafe()
                    binding.etCashDiscountPercent.setText(XUtils.parseAmount((vm.discountTotal / vm.subTotal) * 100).toString())
                }
            }
        }
        // A discount above the subtotal is dropped along with both fields; for example, 600 on a
        // subtotal of 500 ends as zero discount.
        if (vm.discountTotal > vm.subTotal) {
            binding.etCashDiscount.setText("")
            binding.etCashDiscountPercent.setText("")
            vm.discountTotal = 0.0
        }
        updateTotalDisplay()
    }

    /**
     * Ticking either payment box pays the whole total at once.
     */
    fun onPaymentEnabled() {
        // Relies on vm.grandTotal already being up to date; updateTotalDisplay sets it on every
        // totals change.
        vm.amountPaid = vm.grandTotal
        binding.etMoneyIn.setText(vm.amountPaid.toString())
    }

    fun onPaymentDisabled() {
        vm.amountPaid = 0.0
        binding.etMoneyIn.setText("")
    }

    /**
     * A null isChecked leaves both payment boxes as they are; true checks both and false unchecks
     * both. The method fields show while a payment is entered, the reference field only for bank
     * and cheque.
     */
    fun updatePayment(isChecked: Boolean?) {
        isChecked?.let {
            if (binding.cbMoneyIn.isChecked != it) binding.cbMoneyIn.isChecked = it
            if (binding.cbMoneyInMain.isChecked != it) binding.cbMoneyInMain.isChecked = it
        }
        // A payment counts as entered when the main box is ticked or a paid amount is above zero.
        // For example, a total of 470 with 300 paid shows "Balance: 170".
        val paying = binding.cbMoneyInMain.isChecked || vm.amountPaid > 0
        binding.containerPaymentMethod.visibility = if (paying) View.VISIBLE else View.GONE
        binding.containerPaymentMethodMain.visibility = if (paying) View.VISIBLE else View.GONE
        // Only the exact lowercase values "bank" and "cheque" bring up the reference fields.
        val withReference = paying && (vm.paymentMethod == "bank" || vm.paymentMethod == "cheque")
        binding.containerPaymentMethodId.visibility = if (withReference) View.VISIBLE else View.GONE
        binding.containerPaymentMethodIdMain.visibility = if (withReference) View.VISIBLE else View.GONE
        val balance = vm.grandTotal - vm.amountPaid
        binding.tvMoneyOut.visibility = if (paying && balance > 0) View.VISIBLE else View.GONE
        binding.tvMoneyOut.text = if (paying && balance > 0) "Balance: ${XUtils.parseAmount(balance)}" else ""
    }

    /**
     * The prefill value is a stored key, and the field shows the matching label.
     */
    fun applyBillingTerm(prefillValue: String) {
        // The dropdown shows the labels, while the prefill is compared with saveValue. A non-empty
        // prefill that matches no term sets the field to empty text.
        val items = mutableListOf<String>()
        var selectedValue = ""
        XBillingTerm.values().forEach {
            items.add(it.value)
            if (prefillValue == it.saveValue) selectedValue = it.value
        }
        if (prefillValue.isNotEmpty()) binding.etBillingTerm.setText(selectedValue)
        binding.etBillingTerm.setAdapter(ArrayAdapter(context, R.layout.x_view_spinner, items))
    }

    fun applyDeliveryState(prefillValue: String) {
        // The delivery state prefill is shown exactly as given. It is not checked against the list
        // of states.
        val items = XIndianState.values().map { it.value }
        if (prefillValue.isNotEmpty()) binding.etDeliveryState.setText(prefillValue)
        binding.etDeliveryState.setAdapter(ArrayAdapter(context, R.layout.x_view_spinner, items))
    }

    /**
     * Shows the staff name whose id is the given creator id, or "Admin" when none matches.
     */
    fun applyCreatedByUid(createdByUid: String) {
        // An empty id leaves the field untouched. A non-empty id that matches no staff entry, or
        // any id while the staff list is still unloaded, shows "Admin".
        var selectedValue = "Admin"
        vm.staffOptionsLiveData.value?.forEach { (name, id) -> if (createdByUid == id) selectedValue = name }
        if (createdByUid.isNotEmpty()) binding.etStaffPerson.setText(selectedValue)
    }

    /**
     * staffList maps display names to ids; the field is prefilled with the last purchase person.
     */
    fun setStaffList(staffList: Map<String, String?>?) {
        // A null map gives an empty dropdown. The creator remembered by buildPurchase on the last
        // save is then prefilled.
        binding.etStaffPerson.setAdapter(ArrayAdapter(context, R.layout.x_view_spinner, staffList?.keys?.toList() ?: listOf()))
        applyCreatedByUid(vm.repository.getSalePersonHistory())
    }

    /**
     * Acts on whichever view is showing. In the party view, isPhone matches phone numbers and
     * otherwise names; in the item view, the text goes to the visible adapter's filter.
     */
    fun searchItems(text: String, isPhone: Boolean) {
        // Party search is case-insensitive and matches substrings. An empty query restores the
        // full list, and parties whose searched field is null never match.
        if (binding.containerPartySelector.visibility == View.VISIBLE) {
            val query = text.lowercase()
            val filteredList = if (query.isEmpty()) parties else parties.filter {
                val field = if (isPhone) it.profileData?.contactPersonPhone else it.profileData?.contactPersonName
                field?.lowercase()?.contains(query) == true
            }
            partySelectorAdapter.setParties(filteredList)
            partySelectorAdapter.notifyDataSetChanged()
        } else if (binding.containerIS.visibility == View.VISIBLE) {
            when (vm.itemSelectorStyle) {
                // Item search goes through each adapter's Filter, which reports its results on a
                // later callback and not within this call.
                XItemSelectorStyle.Default -> itemSelectorDefaultAdapter.filter.filter(text)
                XItemSelectorStyle.Restaurant -> itemSelectorRestaurantAdapter.filter.filter(text)
                XItemSelectorStyle.RestaurantImage -> itemSelectorRestaurantImageAdapter.filter.filter(text)
                else -> {}
            }
        }
    }

    private fun showClearItemsDialog() {
        // Built once with code 1 for YES. After that the same dialog is shown again.
        if (!::alertDialogClearSelectedItems.isInitialized) {
            val builder = MaterialAlertDialogBuilder(this)
            builder.setBackgroundInsetBottom(10)
            builder.setTitle("ALERT!")
            builder.setMessage("Are you sure you want to remove all selected items?")
            builder.setPositiveButton("YES", FormPurchaseDialogClickListener(this, 1))
            builder.setNegativeButton("CANCEL", DialogDismissListener(7))
            alertDialogClearSelectedItems = builder.create()
        }
        alertDialogClearSelectedItems.show()
    }

    /**
     * One dialog serves four date fields; PurchaseFormCallback dispatches on the tag given to
     * show().
     */
    fun showDatePicker(tag: String) {
        // Any failure is recorded to Crashlytics and the picker is not shown; the screen does not
        // crash. The first build starts the picker on today's date.
        try {
            if (!::datePicker.isInitialized) {
                datePicker = DatePickerDialog.newInstance(PurchaseFormCallback(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                datePicker.setThemeDark(false)
                datePicker.accentColor = ContextCompat.getColor(context, R.color.color_primary)
            }
            datePicker.show(supportFragmentManager, tag)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Only lines with a quantity above zero are stored, oldest first; a paid amount becomes the
     * purchase's money out.
     */
    private fun buildPurchase(currentTimestamp: Long): XPurchase {
        // The bill date is moved to the start of its day. An edited purchase reuses the stored
        // object, so fields not set here keep their stored values. Invoice number, party, created
        // stamp, user and profile ids are written only for a new purchase.
        val billingDate = XUtils.startOfDay(vm.createdTimestamp)
        val rm = vm.editingPurchase ?: XPurchase()
        if (!vm.hasEditTarget()) {
            rm.invoiceNo = binding.etInvoiceNo.text.toString()
            rm.partyIdLocal = vm.selectedParty?.localId ?: ""
            rm.partyName = vm.selectedParty?.profileData?.contactPersonName ?: ""
            rm.partyData = vm.selectedParty
            rm.createdStamp = currentTimestamp
            rm.uid = vm.repository.getMasterUserId().toLongSafe()
            rm.profileId = vm.repository.getActiveProfileId().toLongSafe()
        }
        // The creator is the staff id looked up by the typed name. When the name is not in the
        // staff map, the master user id is used.
        rm.createdByUid = vm.staffOptionsLiveData.value?.get(binding.etStaffPerson.text.toString())?.toLongSafe() ?: vm.repository.getMasterUserId().toLongSafe()
        rm.invoiceDateStamp = billingDate
        rm.billDateStamp = billingDate
        rm.dueDateStamp = vm.dueDateStamp
        // Lines are stored oldest first, which is the reverse of the on-screen order.
        rm.purchaseItems = vm.selectedInvoiceItems.values.filter { (it.quantity ?: 0.0) > 0.0 }.sortedBy { it.timeStamp }
        rm.purOrderNo = binding.etPurchaseOrderNo.text.toString()
        rm.eWayBillNo = binding.etEWayBillNo.text.toString()
        rm.eWayBillDate = vm.eWayBillDate
        rm.senderState = vm.profile?.profileData?.addressState ?: ""
        rm.deliveryState = binding.etDeliveryState.text.toString()
        rm.deliveryLocation = binding.etDeliveryLocation.text.toString()
        rm.deliveryDate = vm.deliveryDate
        rm.transporterName = binding.etTransporterName.text.toString()
        rm.transDistance = binding.etTransportDistance.text.toString()
        rm.vehicleNumber = binding.etVehicleNo.text.toString()
        rm.additionalAmount = binding.etAdditionalCharges.text.toString().toDoubleSafe()
        rm.gstAmount = vm.taxTotal
        rm.cessAmount = vm.cessAmount
        rm.totalAmount = vm.grandTotal
        rm.flatDiscount = binding.etCashDiscount.text.toString().toDoubleSafe()
        // The discount timestamp is set only when a discount amount has been typed. Otherwise it
        // is null.
        rm.flatDiscountTimeStamp = if (binding.etCashDiscount.text.toString().isNotEmpty()) currentTimestamp else null
        rm.note = binding.etInvoiceNote.text.toString()
        rm.tnc = vm.terms
        // A label such as "Net 15" is stored as "net15".
        rm.billingTerm = binding.etBillingTerm.text.toString().replace("Net ", "net")
        rm.template = "temp6"
        rm.invoiceTitle = "PURCHASE"
        // An edited purchase keeps its stored payment here: the update weighs the new one against it.
        if (!vm.hasEditTarget()) {
            rm.moneyOut = if (vm.amountPaid > 0.0) buildMoneyOut(rm, currentTimestamp) else null
            rm.amountReceived = rm.moneyOut?.amount ?: 0.0
        }
        // The chosen creator is remembered so setStaffList can prefill it next time.
        vm.repository.setSalePersonHistory((rm.createdByUid ?: "").toString())
        return rm
    }

    private fun buildMoneyOut(purchase: XPurchase, currentTimestamp: Long): XMoneyOut {
        val moneyOut = XMoneyOut()
        // The payment takes its date and party data from the purchase, so buildPurchase must fill
        // those first. With no method chosen, the mode falls back to "cash".
        moneyOut.receiptNo = vm.latestMoneyInNo
        moneyOut.amount = vm.amountPaid
        moneyOut.txnMode = vm.paymentMethod.ifEmpty { "cash" }
        moneyOut.bankTxnNo = vm.bankTxnNo
        moneyOut.dateStamp = purchase.billDateStamp
        moneyOut.partyIdLocal = purchase.partyIdLocal
        moneyOut.partyName = purchase.partyName
        moneyOut.partyData = purchase.partyData
        moneyOut.createdStamp = moneyOut.createdStamp ?: currentTimestamp
        moneyOut.createdByUid = purchase.createdByUid
        return moneyOut
    }

    /**
     * Saving twice is prevented by isSaved; the bill view opens after the save.
     */
    fun saveInvoice() {
        // The purchase is built before the guard, so a failing build resets isSaved and shows a
        // toast. The flag is set before the coroutine starts, so a second tap while saving does
        // nothing.
        try {
            val purchase = buildPurchase(System.currentTimeMillis())
            if (!vm.isSaved) {
                vm.isSaved = true
                launch {
                    savePurchase(purchase)
                    finishSavePurchase(purchase)
                }
            }
        } catch (ex: Exception) {
            vm.isSaved = false
            XUtils.showToast(context, "Something went wrong. Please try again.")
        }
    }

    fun updateInvoice() {
        try {
            val purchase = buildPurchase(System.currentTimeMillis())
            // The new payment is built next to the purchase and handed over separately. A zero
            // paid amount passes null.
            val moneyOut = if (vm.amountPaid > 0.0) buildMoneyOut(purchase, System.currentTimeMillis()) else null
            if (!vm.isSaved) {
                vm.isSaved = true
                launch {
                    persistUpdatedPurchase(purchase, moneyOut)
                    finishSavePurchase(purchase)
                }
            }
        } catch (ex: Exception) {
            vm.isSaved = false
            Toast.makeText(context, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * This screen finishes after the bill view opens, so going back does not return to the form.
     */
    fun redirect(json: JSONObject, action: XViewRedirectAction) {
        // The bill view gets the purchase JSON and its local id. optString gives an empty string
        // when "localId" is missing.
        val intent = Intent(context, XViewBill::class.java)
        intent.putExtra("VIEW_STATUS", false)
        intent.putExtra("BILL_JSON", json.toString())
        intent.putExtra("LOCAL_ID", json.optString("localId"))
        intent.putExtra("BILL_TYPE", XBillType.PURCHASE.value)
        intent.putExtra("PHONE", vm.selectedParty?.profileData?.contactPersonPhone ?: "")
        intent.putExtra("ACTION", action.value)
        startActivity(intent)
        finish()
    }

    /**
     * Errors only show a toast. A disconnect reported in answer to the connection check starts the
     * configure task.
     */
    override fun onPrinterStatusChanged(billPrinterStatus: XPrinterConnectionStatus?, kotPrinterStatus: XPrinterConnectionStatus?, task: String?, isError: Boolean?) {
        // On error the task string is shown as the toast text and the status is not applied. A
        // connected bill printer posts true to savingLiveData, and a disconnected one posts false.
        if (isError == true) {
            Toast.makeText(context, task, Toast.LENGTH_SHORT).show()
            return
        }
        when (billPrinterStatus) {
            XPrinterConnectionStatus.PRINTER_CONNECTED -> {
                binding.tvPrinterStatus.text = "CONNECTED"
                binding.tvPrinterStatus.setTextColor(ContextCompat.getColor(context, R.color.color_green))
                vm.savingLiveData.postValue(true)
            }
            XPrinterConnectionStatus.PRINTER_NOT_CONNECTED, XPrinterConnectionStatus.PRINTER_DISCONNECTED -> {
                // The configure task starts only when the disconnect answers the connection check,
                // so other disconnect reports only update the label.
                if (task == XIntentVariables.TASK_CHECK_CONNECTIONS.value) startPrintTask(XIntentVariables.TASK_CONFIGURE_CONNECTIONS)
                binding.tvPrinterStatus.text = getString(R.string.str_disconnected)
                binding.tvPrinterStatus.setTextColor(ContextCompat.getColor(context, R.color.color_red))
                vm.savingLiveData.postValue(false)
            }
            else -> {}
        }
    }

    override fun onEzoStateChanged() {
        // Each indicator is green only when its flag is true; false or null shows red. The
        // connection check starts only when all three flags are true.
        binding.tvPermissionsAllowed.setTextColor(ContextCompat.getColor(context, if (Ezo.permissionsGranted.value == true) R.color.color_green else R.color.color_red))
        binding.tvBluetoothEnabled.setTextColor(ContextCompat.getColor(context, if (Ezo.bluetoothEnabled.value == true) R.color.color_green else R.color.color_red))
        binding.tvLocationEnabled.setTextColor(ContextCompat.getColor(context, if (Ezo.locationEnabled.value == true) R.color.color_green else R.color.color_red))
        if (Ezo.permissionsGranted.value == true && Ezo.bluetoothEnabled.value == true && Ezo.locationEnabled.value == true) startPrintTask(XIntentVariables.TASK_CHECK_CONNECTIONS)
    }

    override fun onMatchesReceived(matches: ArrayList<String>) {
        // Full matches are shown one per line. Partial matches below are also lowercased.
        binding.tvSpokenWords.text = matches.joinToString(separator = "\n")
    }

    override fun onPartialMatchesReceived(partialMatches: ArrayList<String>) {
        binding.tvSpokenWords.text = partialMatches.joinToString(separator = "\n").lowercase()
    }

    override fun onStatusChanged(status: XEzoAssistantStatus) {
        // Any status other than UNAVAILABLE is ignored here.
        if (status == XEzoAssistantStatus.UNAVAILABLE) {
            Toast.makeText(context, "Your device does not support Speech Recognition!", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onReadyForSpeech(params: Bundle?) { Log.e("EzoAssistant", "onReadyForSpeech") }

    override fun onBeginningOfSpeech() { Log.e("EzoAssistant", "onBeginningOfSpeech") }

    override fun onBufferReceived(buffer: ByteArray?) {}

    override fun onEndOfSpeech() { Log.e("EzoAssistant", "onEndOfSpeech") }

    override fun onError(error: Int) {
        // Only a network timeout and no match get their own text. Every other code falls to the
        // generic message, which is only logged and never shown.
        val message = when (error) {
            SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> "Network Timeout"
            SpeechRecognizer.ERROR_NO_MATCH -> "No Match"
            else -> "Didn't understand, please try again."
        }
        Log.e("EzoAssistant", "onError: $message")
    }

    override fun onResultsBundleReceived(results: Bundle) {}

    override fun onAssistantStopped() {}

    override fun onPause() {
        // Listening stops when the screen leaves the foreground. With no assistant manager the
        // call is skipped.
        assistantManager?.speechRecognizer?.stopListening()
        super.onPause()
    }

    override fun onDestroy() {
        // The recognizer is released before the activity's own teardown.
        assistantManager?.speechRecognizer?.destroy()
        super.onDestroy()
    }
}
