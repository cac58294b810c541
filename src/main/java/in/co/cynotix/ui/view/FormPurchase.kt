/*
 * Drives a three-stage purchase bill form: pick a party, pick items from a list or grid, then fill
 * in bill details, payments and transport data before saving. Item state lives in the view model
 * in maps keyed by each item's local UUID: billItemsLive holds every item shown in the selector,
 * and billItemsByUuid holds only those with a positive quantity; activePage holds search results.
 * Every change to a bill item is recalculated with billCalculation and passed through
 * updateAdapters. That method syncs the maps, the category counts and the adapters, then
 * recomputes the subtotal. Saving builds a Purchase and an optional MoneyOutLocal from view model
 * and form fields, and the saved result decides whether to print, view the bill or start a new
 * one.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.model.MoneyOutLocal
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.Purchase
import `in`.co.cynotix.data.model.TransportDetail
import `in`.co.cynotix.databinding.ActivityFormPurchaseBinding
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
import `in`.co.cynotix.ui.viewModel.FormPurchaseVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.enumeration.ResultCode
import `in`.co.cynotix.util.enumeration.DateType
import `in`.co.cynotix.util.enumeration.IndianState
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle
import `in`.co.cynotix.util.enumeration.PriceType
import `in`.co.cynotix.util.enumeration.PrinterConnectionStatus
import `in`.co.cynotix.util.enumeration.PrinterType
import `in`.co.cynotix.util.enumeration.ViewRedirectAction
import `in`.co.cynotix.util.extension.readDoubleFromInput
import `in`.co.cynotix.util.extension.toDisplayString
import `in`.co.cynotix.util.extension.withRupeeSymbol
import `in`.co.cynotix.util.extension.setSafeOnClickListenerDefault
import `in`.co.cynotix.util.extension.getTrimmedText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Activity that hosts the purchase form and receives callbacks from the party selector, item
 * selector and category shortcut adapters. Only one of the three item selector adapters is
 * created, chosen by viewModel.itemSelectorStyle, so every place that touches them branches on
 * that same style.
 */
@AndroidEntryPoint
class FormPurchase: Hilt_FormPurchase(), PartySelectorAdapterListener,
    ItemCategoryShortcutAdapterListener, ItemSelectorAdapterListener {

    /**
     * Activity-scoped view model; it outlives configuration changes, so the maps and flags read
     * throughout this class persist across them.
     */
    val viewModel by viewModels<FormPurchaseVM>()
    lateinit var binding: ActivityFormPurchaseBinding
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding

    lateinit var partySelectorAdapter: PartySelectorAdapter
    /**
     * Only the adapter matching viewModel.itemSelectorStyle is ever assigned; reading either of
     * the other two throws, because they are lateinit and stay unset.
     */
    lateinit var itemSelectorListAdapter: ItemSelectorListAdapter
    lateinit var itemSelectorRestaurantAdapter: ItemSelectorRestaurantAdapter
    lateinit var itemSelectorRestaurantImageAdapter: ItemSelectorRestaurantImageAdapter
    lateinit var itemSelectedAdapter: ItemSelectedAdapter
    lateinit var itemCategoryBookmarkAdapter: ItemCategoryBookmarkAdapter

    var alertDialog: AlertDialog? = null

    companion object {
        const val DEFAULT_VALUE2 = 0

        /**
         * Central sync point for one changed bill item. It writes the item into billItemsLive and,
         * while a search page is active, into its slot in activePage. It adds the item to
         * billItemsByUuid when its quantity is positive and removes it at zero or less, then
         * updates the category's selected counts. Finally it refreshes the selector adapter,
         * optionally the selected list, and the subtotal. The scrolling parameter only controls
         * the timestamp, while viewModel.scrolling picks the page source. Items without a local
         * UUID skip the map updates but still refresh the adapters.
         */
        fun updateAdapters(publicThis: FormPurchase, billItem: BillItem, scrolling: Boolean = true, redirecting: Boolean = true) {
            try {
                billItem.item?._localUUID?.let { localUUID ->
                    publicThis.viewModel.billItemsLive.value?.set(localUUID, billItem)
                    // Search results are a separate list, so the edited item must be replaced
                    // there too or the search view would show stale values; an item not on the
                    // page (index -1) is left alone.
                    if (publicThis.viewModel.scrolling) {
                        val index = publicThis.viewModel.activePage.value?.indexOfFirst { it.item?._localUUID == localUUID }
                        if (index != null && index > -1) {
                            publicThis.viewModel.activePage.value?.set(index, billItem)
                        }
                    }
                    // Stamping the time marks the item as just touched; callers pass false for
                    // edits that should keep the item's existing timestamp.
                    if (scrolling) {
                        billItem.timeStamp = System.currentTimeMillis()
                    }
                    // Truth table: present with quantity 2 is replaced, present with quantity 0 is
                    // removed, absent with quantity 3 is added, absent with quantity 0 or null is
                    // ignored. Through this path billItemsByUuid therefore only gains items whose
                    // quantity is above zero.
                    val alreadyExists = publicThis.viewModel.billItemsByUuid[localUUID] != null
                    val quantity = billItem.quantity ?: 0.0
                    when {
                        alreadyExists && quantity > 0.0 -> publicThis.viewModel.billItemsByUuid[localUUID] = billItem
                        alreadyExists && quantity <= 0.0 -> publicThis.viewModel.billItemsByUuid.remove(localUUID)
                        !alreadyExists && quantity > 0.0 -> publicThis.viewModel.billItemsByUuid[localUUID] = billItem
                    }
                    // Favourites are grouped under BEST SELLER ITEMS whatever their category.
                    // Otherwise the category is upper-cased and trimmed, so ' tea ' and 'Tea' both
                    // map to TEA, and a null or empty category maps to NO CATEGORY. The key must
                    // match a key in itemCategories, or the count update below is skipped.
                    val categoryKey = if (billItem.item?.isFavourite == true) "BEST SELLER ITEMS"
                    else billItem.category.takeIf { !it.isNullOrEmpty() }?.uppercase()?.trim() ?: "NO CATEGORY"

                    publicThis.viewModel.itemCategories[categoryKey]?.let {
                        // Rebuilds the category's selectedIds. Other ids are kept, this item's id
                        // is kept only while its quantity is positive, and the id is added with
                        // its quantity when missing. Example: {A:2, B:1} with B at quantity 0
                        // becomes {A:2}, and adding new item C at quantity 3 to {A:2, B:1} gives
                        // {A:2, B:1, C:3}. An id already present keeps the count it had.
                        val selectedCategoryCount = mutableMapOf<String, Double>()
                        var addItem = false
                        it.selectedIds.forEach { (id, count) ->
                            if (id == localUUID) addItem = true
                            if (id != localUUID || (billItem.quantity ?: 0.0) > 0.0) selectedCategoryCount[id] = count
                        }
                        if (!addItem && (billItem.quantity ?: 0.0) > 0.0) selectedCategoryCount[localUUID] = billItem.quantity ?: 0.0
                        it.selectedIds = selectedCategoryCount
                        publicThis.viewModel.itemCategories[categoryKey] = it
                        publicThis.itemCategoryBookmarkAdapter.setItemCategories(publicThis.viewModel.itemCategories.values.toMutableList())
                        publicThis.itemCategoryBookmarkAdapter.notifyDataSetChanged()
                    }
                }
                // The selector shows the search results while a search page is active and the full
                // item set otherwise, so refreshing one tile does not drop an applied filter.
                val page = if (publicThis.viewModel.scrolling) {
                    publicThis.viewModel.activePage.value?.toList() ?: listOf()
                } else {
                    publicThis.viewModel.billItemsLive.value?.values?.toList() ?: listOf()
                }
                when (publicThis.viewModel.itemSelectorStyle) {
                    ItemSelectorStyle.List -> {
                        publicThis.itemSelectorListAdapter.setItems(publicThis.viewModel.party, page)
                        publicThis.itemSelectorListAdapter.notifyDataSetChanged()
                    }
                    ItemSelectorStyle.Restaurant -> {
                        publicThis.itemSelectorRestaurantAdapter.updateItems(publicThis.viewModel.party, page)
                        publicThis.itemSelectorRestaurantAdapter.notifyDataSetChanged()
                    }
                    else -> {
                        publicThis.itemSelectorRestaurantImageAdapter.updateItems(publicThis.viewModel.party, page)
                        publicThis.itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                    }
                }
                // Callers pass false when the selected-items list should not be redrawn, as for
                // recalculation requests that arrive through onBillItemAction.
                if (redirecting) {
                    publicThis.itemSelectedAdapter.updateItems(publicThis.viewModel.party, publicThis.viewModel.billItemsByUuid.values.toList())
                    publicThis.itemSelectedAdapter.notifyDataSetChanged()
                }
                // Re-applies the stored payment reference to the main payment field before
                // recomputing totals, so the field reflects paymentRefLive after each item change.
                publicThis.binding.etPaymentMethodIdMain.setText(publicThis.viewModel.paymentRefLive.value ?: "")
                publicThis.viewModel.calculateSubTotal()
            } catch (exception: Exception) {
                Utils.logError(exception, "FormPurchase : ", " updateAdapters : ")
            }
        }

        /**
         * Builds the payment record that is saved with the purchase. It returns null when nothing
         * was paid (an amount of zero or less) or when building fails. Bill number, date and party
         * are copied from the current form, and the payment mode falls back to 'cash' when
         * searchQuery is empty.
         */
        private fun getMoneyOut(publicThis: FormPurchase): MoneyOutLocal? {
            try {
                if (publicThis.viewModel.moneyOutAmount > 0.0) {
                    val moneyOut = MoneyOutLocal()
                    moneyOut.billDateStamp = publicThis.viewModel.billDateStamp
                    moneyOut.billNo = publicThis.viewModel.billNoLive.value
                    moneyOut.party = publicThis.viewModel.party
                    moneyOut.paymentMode = publicThis.viewModel.searchQuery.ifEmpty { "cash" }
                    moneyOut.paymentId = publicThis.viewModel.paymentRefLive.value ?: ""
                    moneyOut.totalAmount = publicThis.viewModel.moneyOutAmount
                    return moneyOut
                }
            } catch (exception: Exception) {
                Utils.logError(exception, "FormPurchase : ", " getMoneyOut : ")
            }
            return null
        }

        /**
         * Fills the view model's Purchase from current totals and form fields and returns it. A
         * new Purchase, with bill number and party taken from the form, is created only when none
         * exists, so a purchase loaded for editing keeps its own bill number and party. If any
         * step throws, the error is logged and a fresh empty Purchase is returned instead of the
         * partly filled one.
         */
        private fun getPurchase(publicThis: FormPurchase): Purchase {
            var purchase = Purchase()
            try {
                if (publicThis.viewModel.purchase == null) {
                    publicThis.viewModel.purchase = Purchase()
                    publicThis.viewModel.purchase?.billNo = publicThis.binding.etBillNo.getTrimmedText()
                    publicThis.viewModel.purchase?.party = publicThis.viewModel.party
                }
                publicThis.viewModel.purchase?.billDateStamp = publicThis.viewModel.billDateStamp
                publicThis.viewModel.purchase?.senderProvience = publicThis.viewModel.profile?.addressProvience ?: ""
                val deliveryState = publicThis.binding.etDeliveryState.getTrimmedText()
                // SELECT is the placeholder entry at index 0 of the state list built in
                // setDeliveryState; it is stored as null so that no province is saved.
                publicThis.viewModel.purchase?.deliveryProvience = if (deliveryState == "SELECT") null else deliveryState
                publicThis.viewModel.purchase?.gstAmount = publicThis.viewModel.totalGstAmount
                publicThis.viewModel.purchase?.cessAmount = publicThis.viewModel.totalCessAmount
                publicThis.viewModel.purchase?.subTotalAmount = publicThis.viewModel.subTotalAmount
                // The grand total goes through Utils.capFractionsToSix before it is stored; the
                // other totals are stored exactly as the view model holds them.
                publicThis.viewModel.purchase?.totalAmount = Utils.capFractionsToSix(publicThis.viewModel.grandTotal)
                publicThis.viewModel.purchase?.totalSaving = publicThis.viewModel.totalSaving
                publicThis.viewModel.purchase?.amountPaid = publicThis.viewModel.moneyOutAmount
                publicThis.viewModel.purchase?.note = publicThis.binding.etBillNote.getTrimmedText()
                publicThis.viewModel.purchase?.cashDiscount = publicThis.binding.etCashDiscount.readDoubleFromInput()
                publicThis.viewModel.purchase?.cashDiscountPercentage = publicThis.binding.etCashDiscountPercent.readDoubleFromInput()
                // A new TransportDetail is built on every call, so values from an earlier save are
                // replaced by what the form shows now.
                val transportDetail = TransportDetail()
                transportDetail.additionalAmount = publicThis.binding.etTransportCharges.readDoubleFromInput()
                transportDetail.purOrderNo = publicThis.binding.etPurchaseOrderNo.getTrimmedText()
                transportDetail.eWayBillNo = publicThis.binding.etEWayBillNo.getTrimmedText()
                transportDetail.eWayBillDate = publicThis.viewModel.eWayBillDate
                transportDetail.transporterName = publicThis.binding.etTransporterName.getTrimmedText()
                transportDetail.vehicleNumber = publicThis.binding.etTransporterVehicleNo.getTrimmedText()
                // Only whole-number text parses: '12' becomes 12, while '12.5' or an empty field
                // becomes null.
                transportDetail.transDistance = publicThis.binding.etTransportDistance.getTrimmedText().toIntOrNull()
                transportDetail.deliveryLocation = publicThis.binding.etDeliveryLocation.getTrimmedText()
                transportDetail.deliveryDate = publicThis.viewModel.deliveryDate
                transportDetail.tnc = publicThis.binding.etBillTNC.getTrimmedText().takeIf { it.isNotBlank() }
                publicThis.viewModel.purchase?.transportDetail = transportDetail
                purchase = publicThis.viewModel.purchase ?: Purchase()
            } catch (exception: Exception) {
                Utils.logError(exception, "FormPurchase : ", " getPurchase : ")
            }
            return purchase
        }

        /**
         * Chooses what follows a successful save from four preferences. With no printer type or
         * with auto print off, it opens a new bill when auto-next is on and otherwise shows the
         * saved bill. With printing on, the action becomes PRINT_AND_NEW or PRINT_AND_STOP
         * depending on auto-next. The bill view receives that action directly when the
         * regional-language print status is set or the printer is ROCKCHIP; otherwise
         * redirectToPrint sends the bill to the printer service first.
         */
        private fun redirectDecision(publicThis: FormPurchase, purchaseObject: JSONObject) {
            try {
                val redirectStatus = publicThis.viewModel.preferenceRepo.getAutoNextBillStatus()
                val decisionStatus = publicThis.viewModel.preferenceRepo.getAutoPrintStatus()
                val printerType = publicThis.viewModel.preferenceRepo.getPrinterTypeI()
                val skipConfirmationStatus = publicThis.viewModel.preferenceRepo.getRegionalLanguagePrintStatus()
                if (printerType == PrinterType.NONE || !decisionStatus) {
                    if (redirectStatus) {
                        redirectToNewBill(publicThis)
                    } else {
                        publicThis.redirectToViewBill(purchaseObject, ViewRedirectAction.STOP)
                    }
                } else {
                    val action = if (redirectStatus) ViewRedirectAction.PRINT_AND_NEW else ViewRedirectAction.PRINT_AND_STOP
                    if (skipConfirmationStatus || printerType == PrinterType.ROCKCHIP) {
                        publicThis.redirectToViewBill(purchaseObject, action)
                    } else {
                        publicThis.redirectToPrint(purchaseObject, action)
                    }
                }
            } catch (exception: Exception) {
                Utils.logError(exception, "FormPurchase : ", " redirectDecision : ")
            }
        }

        /**
         * Starts a fresh instance of this activity with SHOULD_AUTO_CASH_SALE set and finishes the
         * current one, so the next bill begins with a new activity and an empty form.
         */
        private fun redirectToNewBill(publicThis: FormPurchase) {
            try {
                val intent = Intent(publicThis, FormPurchase::class.java)
                intent.putExtra("SHOULD_AUTO_CASH_SALE", true)
                publicThis.startActivity(intent)
                publicThis.finish()
            } catch (exception: Exception) {
                Utils.logError(exception, "FormPurchase : ", " redirectToNewBill : ")
            }
        }

        /**
         * Recalculates every selected bill item with the current configuration, puts it on its
         * displayed tile and refreshes all lists and the footer; it runs each time billItemsLive changes.
         */
        private fun recalculateBillItems(publicThis: FormPurchase) {
            try {
                // Each selected item is recalculated with the current cash discount percentage.
                // The result replaces the entry in billItemsByUuid and, when the item is also
                // loaded in billItemsLive, its tile there.
                publicThis.viewModel.billItemsByUuid.forEach { (key, billItem) ->
                    val updatedBillItem = with(publicThis.viewModel.billCalculation) { billItem.calculateBillItem(publicThis.viewModel.cashDiscountPercentage) }
                    publicThis.viewModel.billItemsByUuid[key] = updatedBillItem
                    if (publicThis.viewModel.billItemsLive.value?.get(key) != null) publicThis.viewModel.billItemsLive.value?.set(key, updatedBillItem)
                }
                // Uses the full billItemsLive set rather than activePage, so after this refresh
                // the selector shows every item even if a search was applied.
                val allItems = (publicThis.viewModel.billItemsLive.value?.values?.toList() ?: listOf())
                when (publicThis.viewModel.itemSelectorStyle) {
                    ItemSelectorStyle.List -> {
                        publicThis.itemSelectorListAdapter.setItems(publicThis.viewModel.party, allItems)
                        publicThis.itemSelectorListAdapter.notifyDataSetChanged()
                    }
                    ItemSelectorStyle.Restaurant -> {
                        publicThis.itemSelectorRestaurantAdapter.updateItems(publicThis.viewModel.party, allItems)
                        publicThis.itemSelectorRestaurantAdapter.notifyDataSetChanged()
                    }
                    else -> {
                        publicThis.itemSelectorRestaurantImageAdapter.updateItems(publicThis.viewModel.party, allItems)
                        publicThis.itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                    }
                }
                publicThis.itemSelectedAdapter.updateItems(publicThis.viewModel.party, publicThis.viewModel.billItemsByUuid.values.toList())
                publicThis.itemSelectedAdapter.notifyDataSetChanged()
                publicThis.viewModel.calculateSubTotal()
            } catch (exception: Exception) {
                Utils.logError(exception, "FormPurchase : ", " recalculateBillItems : ")
            }
        }
    }

    /**
     * The order matters. The binding must exist before any setup. configureActivity reads the ID
     * extra that applyIntentData uses later. initializeUi creates the lateinit adapters that the
     * observers registered in initializeData and initializeListeners call into, and those adapters
     * would throw if an observer fired before they were set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormPurchaseBinding.inflate(layoutInflater)
        // The screen orientation comes from the application object and is applied before the
        // content view is set.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        configureActivity()
        initializeUi()
        initializeData()
        initializeListeners()
    }

    /**
     * Handles a scanned or typed code. From the items in billItemsLive whose item matches the
     * code, it loads each one from itemRepo, picks the one with the smallest local UUID in sort
     * order, and adds that bill item locally. When no bill item was chosen, it looks the code up
     * in the global repository instead. A blank code adds nothing. The scanner flag is then
     * cleared, so a later switch to the item selector does not jump back to the scanner.
     */
    private fun addItemByBarcode(barcode: String) {
        try {
            val valuableItems = mutableListOf<Item>()
            var filteredItems: BillItem? = null
            if (barcode.isNotBlank()) {
                val displayedItems = viewModel.billItemsLive.value?.values
                if (displayedItems != null) {
                    val matchingItems = displayedItems.filter { it.item?.isBarcodeMatches(barcode) == true }
                    matchingItems.forEach { matchingItem ->
                        matchingItem.item?._localUUID?.let { localUUID ->
                            viewModel.itemRepo.findByUuid(localUUID)?.let { item -> valuableItems.add(item) }
                        }
                    }
                    // Sorting by UUID makes the pick the same on every scan when several items
                    // share one code; for example, UUIDs 'b2' and 'a9' both matching gives 'a9'.
                    val firstItemId = valuableItems.sortedBy { item -> item._localUUID }.first()._localUUID
                    filteredItems = matchingItems.firstOrNull { billItem -> billItem.item?._localUUID == firstItemId }
                }
                if (filteredItems != null) {
                    addItemFromLocalRepository(filteredItems)
                } else {
                    addItemFromGlobalRepository(barcode)
                }
            }
            viewModel.showBarcodeScanner = false
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " addItemByBarcode : ")
        }
    }

    /**
     * Fetches the item for a code from the global repository in a coroutine, saves it and adds it
     * to the bill.
     */
    private fun addItemFromGlobalRepository(barcode: String) {
        launch {
            // The call passes the coroutine scope as an extra first argument, so it resolves to a
            // two-argument overload rather than back into this method.
            addItemFromGlobalRepository(this, barcode)
        }
    }

    /**
     * Adds one unit of an item to the bill, or records it as the found item during a search.
     * Outside search mode, an item already on the bill goes from quantity 2 to 3 with a new
     * timestamp. A new item priced 0.0 first opens the price form and returns, because the price
     * form's result adds it. A new item with a price starts at quantity 1 (from null or 0). The
     * item objects are changed in place before being recalculated.
     */
    private fun addItemFromLocalRepository(filteredBillItem: BillItem) {
        try {
            filteredBillItem.item?._localUUID?.let { localUUID ->
                var billItem = filteredBillItem
                val billItemOfItemFound = viewModel.billItemsByUuid[localUUID]
                if (billItemOfItemFound != null) {
                    if (viewModel.scrolling.not()) {
                        billItemOfItemFound.quantity = (billItemOfItemFound.quantity ?: 0.0) + 1
                        billItemOfItemFound.timeStamp = System.currentTimeMillis()
                    }
                    billItem = billItemOfItemFound
                } else if (viewModel.scrolling.not()) {
                    if (billItem.price == 0.0) {
                        openFormItemPrice(billItem, localUUID, PriceType.PURCHASE_PRICE)
                        return
                    } else {
                        billItem.quantity = (billItem.quantity ?: 0.0) + 1
                        billItem.timeStamp = System.currentTimeMillis()
                    }
                }
                // While searching (getFilteredItems sets scrolling), or while selectedBillItem
                // already holds an item, the item is only stored in selectedBillItem so the search
                // can show it. Otherwise it is recalculated and applied with a timestamp and a
                // redraw of the selected list.
                if (viewModel.scrolling.not() && viewModel.selectedBillItem == null) {
                    updateAdapters(this, with(viewModel.billCalculation) { billItem.calculateBillItem(viewModel.cashDiscountPercentage) }, true, true)
                } else {
                    viewModel.selectedBillItem = billItem
                }
            }
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " addItemFromLocalRepository : ")
        }
    }

    /**
     * Fixes the selected-items list at a height of 800 pixels, since layout param heights are in
     * pixels, and reassigns the params so the new height takes effect.
     */
    private fun changeItemSelectedSize() {
        binding.rvItemSelected.layoutParams.apply {
            height = 800
            binding.rvItemSelected.layoutParams = this
        }
        // With a fixed height, the list's size no longer depends on its contents, which
        // setHasFixedSize lets the RecyclerView rely on when adapter data changes.
        binding.rvItemSelected.setHasFixedSize(true)
        binding.rvItemSelected.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Keeps the enclosing scroll container from stealing the gesture while this fixed-height list scrolls
                recyclerView.parent?.requestDisallowInterceptTouchEvent(newState != RecyclerView.SCROLL_STATE_IDLE)
            }
        })
    }

    /**
     * Closes the app bar search only when it is open (heading hidden): it shows the heading again,
     * hides the search box and restores the search icon. Clearing the text fires the search box's
     * text listener with an empty string, which reruns searchFromList; for the party selector that
     * restores the full party list.
     */
    fun clearSearchBar() {
        try {
            if (bindingAppBarSecondary.containerAppBarHeading.visibility == View.GONE) {
                bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                bindingAppBarSecondary.etSearch.clearFocus()
                bindingAppBarSecondary.etSearch.text?.clear()
                bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.outline_search_24))
            }
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " clearSearchBar : ")
        }
    }

    /**
     * Binds the view model to the layout and reads the purchase id from the ID extra. A missing
     * extra leaves the id empty, and applyIntentData then skips loading a purchase. The title uses
     * isMultiMoneyOut as it stands at this point, before applyIntentData has started any fetch.
     */
    private fun configureActivity() {
        try {
            binding.vm = viewModel
            binding.lifecycleOwner = this
            viewModel.purchaseUuid = intent.getStringExtra("ID") ?: ""
            configureAppBar(if (viewModel.isMultiMoneyOut.value == true) "Edit Purchase" else "New Purchase")
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " configureActivity : ")
        }
    }

    /**
     * Sets up the secondary app bar. Back goes through goBack, the first action opens form details
     * with the barcode scanner, the second action toggles the search box, and the overflow button
     * toggles a Settings entry. A different background colour is used when the stored user
     * identifier differs from the user id.
     */
    private fun configureAppBar(headerText: String) {
        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = headerText
            bindingAppBarSecondary.toolBarEzoVersion.text = viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())
            if (viewModel.preferenceRepo.getUserIdentifier() != viewModel.preferenceRepo.getUserId()) {
                val backgroundColor = ContextCompat.getColor(this, R.color.color_app_bar_sales_background)
                bindingAppBarSecondary.toolBar.setBackgroundColor(backgroundColor)
            }
            bindingAppBarSecondary.toolBarBack.setOnClickListener { goBack() }
            bindingAppBarSecondary.toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.outline_qr_code_scanner_24))
            // Setting the flag before showFormDetails is what makes that method show the scanner
            // row and focus the scanner field.
            bindingAppBarSecondary.toolBarActionOne.setOnClickListener {
                viewModel.showBarcodeScanner = true
                showFormDetails()
            }
            bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE
            bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.outline_search_24))
            bindingAppBarSecondary.toolBarActionTwo.setOnClickListener {
                if (bindingAppBarSecondary.containerAppBarHeading.visibility == View.VISIBLE) {
                    bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                    bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                    bindingAppBarSecondary.etSearch.requestFocus()
                } else {
                    clearSearchBar()
                }
            }
            bindingAppBarSecondary.toolBarActionTwo.visibility = View.VISIBLE
            // Typing in the app bar search filters parties by name, not phone; the phone field in
            // the party selector has its own listener that passes true.
            bindingAppBarSecondary.etSearch.doOnTextChanged { text, _, _, _ ->
                searchFromList(text.toString(), false)
            }
            bindingAppBarSecondary.toolBarMore.setOnClickListener {
                bindingAppBarSecondary.toolBarMoreActionOne.visibility =
                    if (bindingAppBarSecondary.toolBarMoreActionOne.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            bindingAppBarSecondary.toolBarMore.visibility = View.VISIBLE
            bindingAppBarSecondary.toolBarMoreActionOne.setOnClickListener {
                startActivity(Intent(this, Settings::class.java))
            }
            bindingAppBarSecondary.toolBarMoreActionOne.text = "Settings"
            // The Settings entry starts visible; each overflow tap then flips it between visible
            // and gone.
            bindingAppBarSecondary.toolBarMoreActionOne.visibility = View.VISIBLE
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " configureAppBar : ")
        }
    }

    /**
     * Loads parties into the selector only when isMultiMoneyOut is false. A null value also skips
     * loading, because null == false is false. Each emission replaces the adapter's list and marks
     * it as a full load.
     */
    private fun fetchParties() {
        try {
            if (viewModel.isMultiMoneyOut.value == false) {
                viewModel.fetchParties().observe(this@FormPurchase) { parties ->
                    partySelectorAdapter.updateParties(parties, true)
                    partySelectorAdapter.notifyDataSetChanged()
                }
            }
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " fetchParties : ")
        }
    }

    /**
     * Starts loading items, then recalculates and redraws every list each time billItemsLive
     * emits. LiveData delivers the current value on subscription when one is already set, so the
     * first recalculation can run at once.
     */
    private fun fetchItems() {
        try {
            viewModel.fetchItems()
            viewModel.billItemsLive.observe(this) {
                recalculateBillItems(this)
            }
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " fetchItems : ")
        }
    }

    /**
     * Builds the search result for the item selector and puts the view model into search mode.
     * Results come in this order: repository filter hits that are BillItem objects, the item the
     * barcode lookup left in selectedBillItem, then items whose itemCode equals the query ignoring
     * case. Duplicates are removed with distinct(), which relies on BillItem equality. activePage
     * receives the same list with nulls filtered out.
     */
    private fun getFilteredItems(query: String): MutableList<BillItem?> {
        val items = mutableListOf<BillItem?>()
        // Setting scrolling first makes the barcode lookup below store its match in
        // selectedBillItem instead of changing quantities, and makes updateAdapters read from
        // activePage afterwards.
        viewModel.scrolling = true
        val itemsPool = viewModel.itemRepo.filter(query, viewModel.billItemsLive.value?.values?.toMutableList() ?: mutableListOf())
        val dataset = mutableListOf<BillItem?>()
        itemsPool.forEach { item ->
            if (item is BillItem) dataset.add(item)
        }
        items.addAll(dataset)
        val itemFoundWithBarcodeScanner = mutableListOf<BillItem?>()
        val searchKey = query.lowercase()
        // The lower-cased query is also tried as a barcode, so typing a full code can surface the
        // matching item alongside the filter hits.
        addItemByBarcode(searchKey)
        viewModel.selectedBillItem?.let { foundItem ->
            itemFoundWithBarcodeScanner.add(foundItem)
        }
        items.addAll(itemFoundWithBarcodeScanner)
        val itemMatchedWithCode = mutableListOf<BillItem?>()
        viewModel.billItemsLive.value?.values?.forEach { billItem ->
            if ((billItem.item?.itemCode?.lowercase() ?: "") == query.lowercase()) itemMatchedWithCode.add(billItem)
        }
        items.addAll(itemMatchedWithCode)
        // postValue applies the list later on the main thread, so activePage.value read right
        // after this call can still hold the previous page.
        viewModel.activePage.postValue(items.filterNotNull().distinct().toMutableList())
        return items.distinct().toMutableList()
    }

    /**
     * Redraws the cards for earlier payments from moneyOutsByUuid, each with a remove button, after
     * recalculating the amount paid.
     */
    fun generateMoneyOutReconciliationView() {
        try {
            // Resetting first clears and hides the add-payment form, so every redraw, including
            // one after a removal, closes it.
            resetAddMoneyOutReconciliation()
            // The paid amount is recalculated before the total text is set, so a removed payment
            // is reflected in the total at once.
            viewModel.calculateMoneyOutAmount(false)
            binding.tvTotalPaidAmount.text = viewModel.moneyOutAmount.toDisplayString()
            binding.containerOldMoneyOuts.removeAllViews()
            for (entry in viewModel.moneyOutsByUuid.entries) {
                val cardView = CardView(this)
                // Each card is 200 by 100 and has margins of 4 and 8, all converted to pixels
                // through Utils.getDimenInPixel.
                val cardParams = LinearLayout.LayoutParams(Utils.getDimenInPixel(this, 200), Utils.getDimenInPixel(this, 100))
                cardParams.setMargins(Utils.getDimenInPixel(this, 4), Utils.getDimenInPixel(this, 8), Utils.getDimenInPixel(this, 4), Utils.getDimenInPixel(this, 8))
                cardView.layoutParams = cardParams
                val cardContent = LinearLayout(this)
                cardContent.orientation = LinearLayout.VERTICAL
                cardContent.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                cardContent.setPadding(Utils.getDimenInPixel(this, 8), Utils.getDimenInPixel(this, 4), Utils.getDimenInPixel(this, 8), Utils.getDimenInPixel(this, 4))
                val tvBillNo = TextView(this)
                tvBillNo.text = "Bill No: " + (entry.value.billNo ?: " - ")
                tvBillNo.typeface = regularTypeface
                tvBillNo.setTextColor(ContextCompat.getColor(this, R.color.color_grey))
                tvBillNo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
                tvBillNo.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val tvAmount = TextView(this)
                // The amount is shown with Double.toString, so 150 appears as 150.0 before the
                // rupee symbol is added.
                tvAmount.text = withRupeeSymbol((entry.value.totalAmount ?: 0.0).toString())
                tvAmount.typeface = regularTypeface
                tvAmount.setTextColor(ContextCompat.getColor(this, R.color.color_black))
                tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f)
                tvAmount.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val btnRemove = MaterialButton(this)
                btnRemove.tag = entry.key
                btnRemove.text = "Remove"
                btnRemove.setBackgroundColor(ContextCompat.getColor(this, R.color.color_red))
                btnRemove.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Removing by key and rebuilding the whole container keeps the cards and
                // moneyOutsByUuid in step; the key is the one the add button stored.
                btnRemove.setOnClickListener {
                    viewModel.moneyOutsByUuid.remove(entry.key)
                    generateMoneyOutReconciliationView()
                }
                cardContent.addView(tvBillNo)
                cardContent.addView(tvAmount)
                cardContent.addView(btnRemove)
                cardView.addView(cardContent)
                binding.containerOldMoneyOuts.addView(cardView)
            }
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " generateMoneyOutReconciliationView : ")
        }
    }

    /**
     * Steps back one stage. From form details it goes to the item selector. From the item selector
     * it goes to the party selector, or to the discard dialog when editing (isMultiMoneyOut true).
     * From the party selector it opens the discard dialog. The dialog is shown only while the
     * activity is neither finishing nor destroyed, since a dialog cannot be attached to a window
     * that is going away.
     */
    fun goBack() {
        try {
            when {
                binding.containerIF.visibility == View.VISIBLE -> {
                    // Clearing the flag stops showItemSelector from sending the user straight back
                    // to form details.
                    viewModel.showBarcodeScanner = false
                    showItemSelector()
                }
                binding.containerIS.visibility == View.VISIBLE -> {
                    if (viewModel.isMultiMoneyOut.value == true && !isFinishing && !isDestroyed) showBillDiscardDialog()
                    else showPartySelector()
                }
                else -> {
                    if (!isFinishing && !isDestroyed) showBillDiscardDialog()
                }
            }
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " goBack : ")
        }
    }

    /**
     * Creates the party, category and selected-item adapters and one item selector adapter for the
     * configured style. The grid styles use viewModel.precision as the span count, with every item
     * taking one cell, so a precision of 3 gives three tiles per row. The selected-item adapter
     * runs in purchase mode, and its state restoration policy is ALLOW, so the RecyclerView may
     * restore its scroll state right away.
     */
    private fun initializeAdapters() {
        try {
            partySelectorAdapter = PartySelectorAdapter(mutableListOf(), mutableMapOf(), this)
            binding.adapterPartySelector = partySelectorAdapter
            itemCategoryBookmarkAdapter = ItemCategoryBookmarkAdapter(this, viewModel.itemCategories.values.toMutableList(), this)
            binding.adapterItemCategoryShortcut = itemCategoryBookmarkAdapter
            when (viewModel.itemSelectorStyle) {
                ItemSelectorStyle.List -> {
                    itemSelectorListAdapter = ItemSelectorListAdapter(this, mutableListOf(), this)
                    itemSelectorListAdapter.billType = BillType.PURCHASE
                    // The item adapters take their colour and display flags from configValue,
                    // isInclusiveTax and isDiscountEnabled, mapped as assigned here; the same
                    // mapping is repeated for each style.
                    itemSelectorListAdapter.selectedColor = viewModel.configValue
                    itemSelectorListAdapter.showItemCode = viewModel.isInclusiveTax
                    itemSelectorListAdapter.showStock = viewModel.isDiscountEnabled
                    binding.adapterItemSelectorList = itemSelectorListAdapter
                }
                ItemSelectorStyle.Restaurant -> {
                    val layoutManagerItemSelectorRestaurant = GridLayoutManager(this, viewModel.precision)
                    layoutManagerItemSelectorRestaurant.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        val gridSpanSize = 1
                        override fun getSpanSize(position: Int) = gridSpanSize
                    }
                    itemSelectorRestaurantAdapter = ItemSelectorRestaurantAdapter(this, mutableListOf(), this)
                    itemSelectorRestaurantAdapter.billType = BillType.PURCHASE
                    itemSelectorRestaurantAdapter.highlightColor = viewModel.configValue
                    itemSelectorRestaurantAdapter.showItemCode = viewModel.isInclusiveTax
                    itemSelectorRestaurantAdapter.showStock = viewModel.isDiscountEnabled
                    binding.rvItemSelectorRestaurant.layoutManager = layoutManagerItemSelectorRestaurant
                    binding.adapterItemSelectorRestaurant = itemSelectorRestaurantAdapter
                }
                else -> {
                    val layoutManagerRestaurantImage = GridLayoutManager(this, viewModel.precision)
                    layoutManagerRestaurantImage.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        val gridSpanSize = 1
                        override fun getSpanSize(position: Int) = gridSpanSize
                    }
                    itemSelectorRestaurantImageAdapter = ItemSelectorRestaurantImageAdapter(this, mutableListOf(), this)
                    itemSelectorRestaurantImageAdapter.billType = BillType.PURCHASE
                    itemSelectorRestaurantImageAdapter.imageBaseUrl = viewModel.companyInfo
                    itemSelectorRestaurantImageAdapter.selectedColor = viewModel.configValue
                    itemSelectorRestaurantImageAdapter.showItemCode = viewModel.isInclusiveTax
                    itemSelectorRestaurantImageAdapter.showStock = viewModel.isDiscountEnabled
                    binding.rvItemSelectorRestaurantImage.layoutManager = layoutManagerRestaurantImage
                    binding.adapterItemSelectorRestaurantImage = itemSelectorRestaurantImageAdapter
                }
            }
            itemSelectedAdapter = ItemSelectedAdapter(this, viewModel.party, mutableListOf(), this)
            itemSelectedAdapter.purchaseMode = true
            itemSelectedAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.ALLOW
            binding.adapterItemSelected = itemSelectedAdapter
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " initializeAdapters : ")
        }
    }

    /**
     * Prepares the static UI before any data arrives: bill date, dropdowns, delivery states, the
     * fixed-height selected list, then the adapters. The category list width is set as a
     * percentage of containerIS through a ConstraintSet cloned from the current layout. The
     * barcode field switches to plain text without suggestions when alphanumeric codes are
     * enabled.
     */
    private fun initializeUi() {
        try {
            binding.etBillDate.setText(Utils.convertDateShort(viewModel.billDateStamp))
            setPartyCategoryShortcutDropdown()
            setItemCategoryShortcutDropdown()
            setDeliveryState()
            changeItemSelectedSize()
            initializeAdapters()
            val itemCategoryListWidth = viewModel.preferenceRepo.getItemCategoryListWidth()
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.containerIS)
            constraintSet.constrainPercentWidth(R.id.rvItemCategory, itemCategoryListWidth.value)
            constraintSet.applyTo(binding.containerIS)
            if (viewModel.preferenceRepo.getAlphaNumericBarcodeStatus()) {
                binding.etBarcodeScanner.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            }
            binding.etPartySearchByPhone.isEnabled = true
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " initializeUi : ")
        }
    }

    /**
     * Loads the purchase for editing only when an id came with the intent. Loading runs in a
     * coroutine, so the rest of setup continues before it finishes.
     */
    private fun applyIntentData() {
        try {
            if (viewModel.purchaseUuid.isNotEmpty()) {
                launch {
                    viewModel.fetchPurchase()
                }
            }
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " applyIntentData : ")
        }
    }

    /**
     * The isMultiMoneyOut observer picks the starting screen: true opens form details for an
     * edited purchase, while false or null opens the party selector. It runs again on every later
     * change.
     */
    private fun initializeData() {
        try {
            applyIntentData()
            fetchParties()
            fetchItems()
            viewModel.isMultiMoneyOut.observe(this) { isEditLoading ->
                if (isEditLoading == true) showFormDetails() else showPartySelector()
            }
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " initializeData : ")
        }
    }

    /**
     * Wires form fields and view model events. Any edit to delivery state, transport charges or
     * cash discount recomputes the subtotal. View model events rebuild the dropdowns and the
     * payment cards and trigger the post-save redirect. The three reconciliation checkboxes act as
     * a single choice.
     */
    private fun initializeListeners() {
        try {
            binding.etDeliveryState.doOnTextChanged { _, _, _, _ ->
                viewModel.calculateSubTotal()
            }
            binding.ddPartyCategoryShortcut.onItemClickListener = FormPurchaseItemClickListener(this, 0)
            binding.btnNewParty.setOnClickListener {
                performAuthorized(AuthAction.PartyCreate, FormPurchasePartyClickListener(this))
            }
            binding.etPartySearchByPhone.doOnTextChanged { text, _, _, _ ->
                searchFromList(text.toString(), true)
            }
            // The position maps to the right key only while the dropdown was built from the
            // current itemCategories keys in the same order; itemCategoriesLoaded rebuilds the
            // dropdown to keep the two matched.
            binding.ddItemCategoryShortcut.setOnItemClickListener { _, _, position, _ ->
                onItemCategoryShortcutSelected(viewModel.itemCategories.keys.elementAt(position))
            }
            binding.btnNewItem.setOnClickListener {
                startActivity(Intent(this, FormItem::class.java))
            }
            binding.btnClearSelectedItems.setOnClickListener {
                // Iterates over a copy because updateAdapters removes each zero-quantity item from
                // billItemsByUuid, which would otherwise change the map during iteration.
                viewModel.billItemsByUuid.values.toList().forEach { selectedItem ->
                    selectedItem.quantity = 0.0
                    updateAdapters(this, selectedItem, false, true)
                }
            }
            viewModel.partyCategoriesLoaded.observe(this) { setPartyCategoryShortcutDropdown() }
            viewModel.itemCategoriesLoaded.observe(this) { setItemCategoryShortcutDropdown() }
            viewModel.oldMoneyOutsLoaded.observe(this) { generateMoneyOutReconciliationView() }
            // Each saved purchase JSON triggers the print, view or new-bill decision.
            viewModel.savedPurchase.observe(this) { redirectDecision(this, it) }
            viewModel.toastMessage.observe(this) { showToast(it) }
            viewModel.isMoneyOutEnabledLive.observe(this) { MoneyOutRecalculationListener(this).invoke(it) }
            viewModel.moneyOutAmountLive.observe(this) { MoneyOutFocusListener(this).invoke(it) }
            viewModel.isCashModeLive.observe(this, FormPurchasePaymentCashListener(this))
            viewModel.isCardModeLive.observe(this, FormPurchasePaymentBankListener(this))
            viewModel.isChequeModeLive.observe(this, FormPurchasePaymentChequeListener(this))
            binding.tvEditMoneyOut.setOnClickListener { generateMoneyOutReconciliationView() }
            binding.etBillNo.doOnTextChanged { text, _, _, _ ->
                viewModel.billNoLive.value = text.toString()
            }
            binding.etBillDate.setSafeOnClickListenerDefault { showDatePicker(DateType.BillDate, viewModel.billDateStamp) }
            binding.etPartyName.setOnClickListener { showPartySelector() }
            // Enter from a hardware scanner submits the code. Only the key-down event is handled
            // and consumed, and the field is cleared before the lookup so the next scan starts
            // empty.
            binding.etBarcodeScanner.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    val barcode = binding.etBarcodeScanner.text.toString().trim()
                    binding.etBarcodeScanner.text?.clear()
                    addItemByBarcode(barcode)
                    true
                } else {
                    false
                }
            }
            binding.btnShowItemSelector.setOnClickListener { showItemSelector() }
            binding.btnToggleTransportDetails.setOnClickListener {
                viewModel.showTransportDetails = binding.btnToggleTransportDetails.isChecked
            }
            binding.etTransportCharges.doOnTextChanged { _, _, _, _ ->
                viewModel.calculateSubTotal()
            }
            binding.etEWayBillDate.setSafeOnClickListenerDefault { showDatePicker(DateType.EWayBillDate, viewModel.eWayBillDate) }
            binding.btnToggleMoreTransportDetails.setOnClickListener {
                viewModel.showMoreTransportDetails = binding.btnToggleMoreTransportDetails.isChecked
            }
            binding.etDeliveryDate.setSafeOnClickListenerDefault { showDatePicker(DateType.DeliveryDate, viewModel.deliveryDate) }
            binding.etCashDiscountPercent.doOnTextChanged { _, _, _, _ ->
                viewModel.calculateSubTotal()
            }
            binding.etCashDiscount.doOnTextChanged { _, _, _, _ ->
                viewModel.calculateSubTotal()
            }
            // Unparsable or empty text counts as 0.0, which the add button treats as nothing to
            // add.
            binding.etMoneyOutReconciliation.doOnTextChanged { text, _, _, _ ->
                viewModel.moneyOutReconciliation = text.toString().toDoubleOrNull() ?: 0.0
            }
            // Checking one mode unchecks the other two. Unchecking a box can leave none checked,
            // in which case the add button records the payment as cash.
            binding.cbBankReconciliation.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    binding.cbCashReconciliation.isChecked = false
                    binding.cbChequeReconciliation.isChecked = false
                }
            }
            binding.cbCashReconciliation.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    binding.cbBankReconciliation.isChecked = false
                    binding.cbChequeReconciliation.isChecked = false
                }
            }
            binding.cbChequeReconciliation.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    binding.cbCashReconciliation.isChecked = false
                    binding.cbBankReconciliation.isChecked = false
                }
            }
            binding.btnContainerAddMoneyOutReconciliation.setOnClickListener { binding.containerAddMoneyOutReconciliation.visibility = View.VISIBLE }
            // Adds a payment only for a positive amount, keyed by the current time in milliseconds
            // as text. The view is rebuilt either way, which also clears and hides the add form.
            binding.btnAddMoneyOutReconciliation.setOnClickListener {
                if (viewModel.moneyOutReconciliation > 0.0) {
                    val moneyOutReconciliation = MoneyOutLocal()
                    moneyOutReconciliation.billDateStamp = viewModel.billDateStamp
                    moneyOutReconciliation.billNo = viewModel.billNoLive.value
                    moneyOutReconciliation.party = viewModel.party
                    moneyOutReconciliation.paymentMode = when {
                        binding.cbBankReconciliation.isChecked -> "bank"
                        binding.cbChequeReconciliation.isChecked -> "cheque"
                        else -> "cash"
                    }
                    moneyOutReconciliation.paymentId = binding.etPaymentMethodIdReconciliation.text.toString()
                    moneyOutReconciliation.totalAmount = viewModel.moneyOutReconciliation
                    viewModel.moneyOutsByUuid[System.currentTimeMillis().toString()] = moneyOutReconciliation
                }
                generateMoneyOutReconciliationView()
            }
            binding.btnCancelMoneyOutReconciliation.setOnClickListener {
                resetAddMoneyOutReconciliation()
            }
            binding.btnFormDetails.setOnClickListener { showFormDetails() }
            binding.btnSave.setOnClickListener { validateBill() }
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " initializeListeners : ")
        }
    }

    // Checks the bill data, then saves it (a purchase loaded for editing is updated)
    private fun validateBill() {
        try {
            // Checks run in order, and each failing one except the money-out check stops the save.
            // They are: an edit without a loaded purchase, an empty bill number (which also
            // requests the next number), a money-out number still being generated, no party, and
            // no items. A null bill number passes its check because null == true is false.
            if (viewModel.isMultiMoneyOut.value == true && viewModel.purchase == null) {
                showToast("Invalid Purchase Data! Please try again.")
                return
            }
            if (viewModel.billNoLive.value?.isEmpty() == true) {
                showToast("Purchase No is being generated! Please trg again.")
                viewModel.fetchNextBillNo()
                return
            }
            // Unlike the other checks, this one only shows a message and lets the save continue.
            if (viewModel.moneyOutAmount > 0 && viewModel.latestMoneyOutNo.isEmpty()) {
                showToast("MoneyOut No is being generated! Please trg again.")
            }
            if (viewModel.party == null || viewModel.party?._localUUID == null) {
                showToast("Please select the Party!")
                showPartySelector()
                return
            }
            if (viewModel.billItemsByUuid.isEmpty()) {
                showToast("Please add Items to Invoice!")
                return
            }
            // The save runs in a coroutine, so errors thrown inside it are not caught by the
            // catch below.
            launch {
                // getMoneyOut returns null when nothing was paid, so a purchase with no payment is
                // saved on its own.
                viewModel.savePurchase(getPurchase(this@FormPurchase), getMoneyOut(this@FormPurchase))
            }
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " validateBill : ")
            showToast("Something went wrong. Please try again.")
        }
    }

    /**
     * Opens the bill item editor with the item as JSON, the bill type and the party's billing
     * type. On success it parses the returned JSON, recalculates the item and applies it without
     * changing its timestamp.
     */
    private fun openFormBillItem(billItem: BillItem) {
        try {
            val intent = Intent(this, FormBillItem::class.java)
            intent.putExtra("BILL_ITEM_JSON", billItem.toJson())
            intent.putExtra("BILL_TYPE", BillType.PURCHASE.value)
            intent.putExtra("EXTRA_BILLING_TYPE", viewModel.party?.billingType ?: "")
            intent.putExtra("FROM", "ITEM_SELECTOR")
            activityLauncherForResult.launch(intent) { result ->
                if (result.resultCode == ResultCode.SUCCESS.value && result.data != null) {
                    BillItem().fromJson(result.data?.getStringExtra("BILL_ITEM_JSON") ?: "")?.let {
                        updateAdapters(this, with(viewModel.billCalculation) { it.calculateBillItem(viewModel.cashDiscountPercentage) }, false, true)
                    }
                }
            }
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " openFormBillItem : ")
        }
    }

    /**
     * Asks for a purchase price. On success the price is set (0.0 if the extra is missing), and
     * the quantity is raised to 1 when it is zero or less so the item joins the bill. The item is
     * then applied with a fresh timestamp.
     */
    private fun openFormItemPrice(billItem: BillItem, id: String, priceType: PriceType) {
        try {
            val intent = Intent(this, FormItemPrice::class.java)
            intent.putExtra("ID", id)
            intent.putExtra("PRICE_TYPE", priceType.key)
            activityLauncherForResult.launch(intent) { result ->
                if (result.resultCode == ResultCode.SUCCESS.value && result.data != null) {
                    billItem.price = result.data?.getDoubleExtra("PRICE", 0.0) ?: 0.0
                    if ((billItem.quantity ?: 0.0) <= 0.0) billItem.quantity = 1.0
                    updateAdapters(this, with(viewModel.billCalculation) { billItem.calculateBillItem(viewModel.cashDiscountPercentage) }, true, true)
                }
            }
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " openFormItemPrice : ")
        }
    }

    /**
     * Opens the quantity form with the current quantity and stock, without locking negative stock.
     * A returned quantity of 0 sets the item to zero, and updateAdapters then removes it from the
     * bill.
     */
    private fun openFormItemQuantity(billItem: BillItem) {
        try {
            val intent = Intent(this, FormItemQuantity::class.java)
            intent.putExtra("ID", billItem.item?._localUUID ?: "")
            intent.putExtra("QUANTITY", billItem.quantity)
            intent.putExtra("STOCK", billItem.item?.stock ?: 0.0)
            intent.putExtra("LOCK_NEGATIVE_STOCK", false)
            activityLauncherForResult.launch(intent) { result ->
                if (result.resultCode == ResultCode.SUCCESS.value && result.data != null) {
                    billItem.quantity = result.data?.getDoubleExtra("QUANTITY", 0.0) ?: 0.0
                    updateAdapters(this, with(viewModel.billCalculation) { billItem.calculateBillItem(viewModel.cashDiscountPercentage) }, true, true)
                }
            }
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " openFormItemQuantity : ")
        }
    }

    /**
     * Sends the bill to the printer service only while a printer is connected, then navigates in
     * every case. PRINT_AND_NEW starts a new bill, PRINT_AND_STOP opens the bill view with that
     * action, and anything else opens it with STOP.
     */
    private fun redirectToPrint(purchaseObject: JSONObject, action: ViewRedirectAction) {
        try {
            if (viewModel.isPrinterConnected.value == true) {
                sendPrinterServiceCommand("TASK_PRINT_BILL", purchaseObject.toString())
            }
            launch {
                try {
                    when (action) {
                        ViewRedirectAction.PRINT_AND_NEW -> {
                            redirectToNewBill(this@FormPurchase)
                        }
                        ViewRedirectAction.PRINT_AND_STOP -> {
                            redirectToViewBill(purchaseObject, action)
                        }
                        else -> {
                            redirectToViewBill(purchaseObject, ViewRedirectAction.STOP)
                        }
                    }
                } catch (exception: Exception) {
                    Utils.logError(exception, "FormPurchase : ", " redirectToPrint : ")
                }
            }
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " redirectToPrint : ")
        }
    }

    override fun onBackPress() {
        goBack()
    }

    /**
     * Opens the bill view with the saved purchase JSON and the chosen action, then finishes this
     * form, so back from the bill view does not return to it. The PHONE extra carries the party's
     * name.
     */
    fun redirectToViewBill(purchaseObject: JSONObject, action: ViewRedirectAction) {
        try {
            val intent = Intent(this, ViewBill::class.java)
            intent.putExtra("VIEW_STATUS", false)
            intent.putExtra("BILL_JSON", purchaseObject.toString())
            intent.putExtra("BILL_TYPE", BillType.PURCHASE.value)
            intent.putExtra("PHONE", viewModel.party?.name ?: "")
            intent.putExtra("ACTION", action.value)
            startActivity(intent)
            finish()
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " redirectToViewBill : ")
        }
    }

    /**
     * Returns the add-payment form to its defaults, with cash checked, and hides it. Clearing the
     * amount field fires its text listener, so moneyOutReconciliation also drops back to 0.0.
     */
    fun resetAddMoneyOutReconciliation() {
        try {
            binding.etMoneyOutReconciliation.setText("")
            binding.etPaymentMethodIdReconciliation.setText("")
            binding.cbBankReconciliation.isChecked = false
            binding.cbCashReconciliation.isChecked = true
            binding.cbChequeReconciliation.isChecked = false
            binding.containerAddMoneyOutReconciliation.visibility = View.GONE
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " resetAddMoneyOutReconciliation : ")
        }
    }

    /**
     * Filters whichever selector is visible; with neither visible it does nothing. For parties, an
     * empty key restores the full list, phone search matches any substring of the phone number,
     * and name search matches a substring ignoring case, so 'ram' finds 'Ramesh'. Items go through
     * getFilteredItems into the adapter for the configured style.
     */
    fun searchFromList(searchKey: String, searchByPhone: Boolean) {
        try {
            when {
                binding.containerPartySelector.visibility == View.VISIBLE -> {
                    val partyList = when {
                        searchKey.isEmpty() -> viewModel.partiesLive.value ?: mutableListOf()
                        searchByPhone -> viewModel.partiesLive.value?.filter { it.phone?.contains(searchKey) == true }?.toMutableList() ?: mutableListOf()
                        else -> viewModel.partiesLive.value?.filter { it.name?.lowercase()?.contains(searchKey.lowercase()) == true }?.toMutableList() ?: mutableListOf()
                    }
                    partySelectorAdapter.updateParties(partyList, false)
                    partySelectorAdapter.notifyDataSetChanged()
                }
                binding.containerIS.visibility == View.VISIBLE -> {
                    val itemList = getFilteredItems(searchKey).filterNotNull()
                    when (viewModel.itemSelectorStyle) {
                        ItemSelectorStyle.List -> {
                            itemSelectorListAdapter.setItems(viewModel.party, itemList)
                            itemSelectorListAdapter.notifyDataSetChanged()
                        }
                        ItemSelectorStyle.Restaurant -> {
                            itemSelectorRestaurantAdapter.updateItems(viewModel.party, itemList)
                            itemSelectorRestaurantAdapter.notifyDataSetChanged()
                        }
                        else -> {
                            itemSelectorRestaurantImageAdapter.updateItems(viewModel.party, itemList)
                            itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " searchFromList : ")
        }
    }

    /**
     * Lists every IndianState name with SELECT inserted first; getPurchase stores SELECT as no
     * province.
     */
    fun setDeliveryState() {
        try {
            val items = mutableListOf<String>()
            IndianState.values().toMutableList().forEach { items.add(it.state) }
            items.add(0, "SELECT")
            binding.adapterState = ArrayAdapter(this, R.layout.view_spinner, items)
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " setDeliveryState : ")
        }
    }

    /**
     * Rebuilt whenever item categories load, so its positions match the key order read by the
     * dropdown's click listener.
     */
    fun setItemCategoryShortcutDropdown() {
        try {
            binding.adapterItemCategoryShortcutDropdown = ArrayAdapter(this, R.layout.view_spinner, viewModel.itemCategories.keys.toMutableList())
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " setItemCategoryShortcutDropdown : ")
        }
    }

    fun setPartyCategoryShortcutDropdown() {
        try {
            binding.adapterPartyCategoryShortcutDropdown = ArrayAdapter(this, R.layout.view_spinner, viewModel.partyCategories.keys.toMutableList())
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " setPartyCategoryShortcutDropdown : ")
        }
    }

    /**
     * Shows the scanner row, waits 300 ms, then focuses the input so scanned characters go into
     * it.
     */
    private fun showBarcodeScanner() {
        try {
            launch {
                binding.containerBarcodeScanner.visibility = View.VISIBLE
                delay(300)
                binding.etBarcodeScanner.requestFocus()
            }
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " showBarcodeScanner : ")
        }
    }

    /**
     * Switches to the details stage: the party selector and item list are hidden, both detail
     * sections are shown, and the scanner action is hidden. It refreshes the party name, the
     * selected items and the payment reference, and shows the scanner row only when
     * showBarcodeScanner is set.
     */
    fun showFormDetails() {
        try {
            bindingAppBarSecondary.toolBarHeading.text = getString(if (viewModel.isMultiMoneyOut.value == true) R.string.str_purchase_edit else R.string.str_purchase_new)
            clearSearchBar()
            binding.containerPartySelector.visibility = View.GONE
            binding.containerISIF.visibility = View.VISIBLE
            binding.containerIS.visibility = View.GONE
            binding.containerIF.visibility = View.VISIBLE
            binding.containerIFSectionI.visibility = View.VISIBLE
            binding.containerIFSectionII.visibility = View.VISIBLE
            bindingAppBarSecondary.toolBarActionOne.visibility = View.GONE
            binding.etPartyName.setText(viewModel.party?.name ?: "")
            itemSelectedAdapter.updateItems(viewModel.party, viewModel.billItemsByUuid.values.toMutableList())
            itemSelectedAdapter.notifyDataSetChanged()
            binding.etPaymentMethodIdMain.setText(viewModel.paymentRefLive.value ?: "")
            if (viewModel.showBarcodeScanner) {
                showBarcodeScanner()
            } else {
                binding.containerBarcodeScanner.visibility = View.GONE
            }
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " showFormDetails : ")
        }
    }

    /**
     * Switches to the item stage. Before redrawing the adapter for the configured style, it
     * recalculates every displayed tile that is also on the bill. It copies the money-out amount
     * and payment reference into this stage's fields. When showBarcodeScanner is still set, it
     * moves straight on to form details.
     */
    fun showItemSelector() {
        try {
            bindingAppBarSecondary.toolBarHeading.text = getString(R.string.str_header_select_items)
            clearSearchBar()
            binding.containerPartySelector.visibility = View.GONE
            binding.containerISIF.visibility = View.VISIBLE
            binding.containerIS.visibility = View.VISIBLE
            binding.containerIF.visibility = View.GONE
            binding.containerIFSectionI.visibility = View.GONE
            binding.containerIFSectionII.visibility = View.GONE
            bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE
            binding.tvMoneyOut.text = binding.etMoneyOut.getTrimmedText()
            binding.etPaymentMethodId.setText(viewModel.paymentRefLive.value ?: "")
            for ((localUUID, billItem) in viewModel.billItemsByUuid) {
                if (viewModel.billItemsLive.value?.get(localUUID) != null) {
                    val updatedBillItem = with(viewModel.billCalculation) { billItem.calculateBillItem(viewModel.cashDiscountPercentage) }
                    viewModel.billItemsLive.value?.set(localUUID, updatedBillItem)
                }
            }
            when (viewModel.itemSelectorStyle) {
                ItemSelectorStyle.List -> {
                    val allItems = viewModel.billItemsLive.value?.values?.toList() ?: listOf()
                    itemSelectorListAdapter.setItems(viewModel.party, allItems)
                    itemSelectorListAdapter.notifyDataSetChanged()
                }
                ItemSelectorStyle.Restaurant -> {
                    val allItems = viewModel.billItemsLive.value?.values?.toList() ?: listOf()
                    itemSelectorRestaurantAdapter.updateItems(viewModel.party, allItems)
                    itemSelectorRestaurantAdapter.notifyDataSetChanged()
                }
                else -> {
                    val allItems = viewModel.billItemsLive.value?.values?.toList() ?: listOf()
                    itemSelectorRestaurantImageAdapter.updateItems(viewModel.party, allItems)
                    itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                }
            }
            if (viewModel.showBarcodeScanner) showFormDetails()
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " showItemSelector : ")
        }
    }

    /**
     * Shows only the party selector and hides every item and detail container along with the
     * scanner action; lists and search state are left as they are.
     */
    fun showPartySelector() {
        try {
            bindingAppBarSecondary.toolBarHeading.text = getString(R.string.str_header_select_party)
            binding.containerPartySelector.visibility = View.VISIBLE
            binding.containerISIF.visibility = View.GONE
            binding.containerIS.visibility = View.GONE
            binding.containerIF.visibility = View.GONE
            binding.containerIFSectionI.visibility = View.GONE
            binding.containerIFSectionII.visibility = View.GONE
            bindingAppBarSecondary.toolBarActionOne.visibility = View.GONE
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " showPartySelector : ")
        }
    }

    //region IMPLEMENTATIONS
    override fun onBillItemAction(clickAction: ClickAction, billItem: BillItem) {
        try {
            // Price and quantity edits open their forms and apply the results when they return.
            // Quantity steps and wholesale rate are recalculated and applied without a new
            // timestamp. RECALCULATE_BILL_ITEM does the same but leaves the selected-items list as
            // it is. Step actions ignore items without a local UUID, since every map is keyed by
            // that id.
            when (clickAction) {
                ClickAction.SET_PRICE -> billItem.item?._localUUID?.let { openFormItemPrice(billItem, it, PriceType.PURCHASE_PRICE) }
                ClickAction.EDIT -> openFormBillItem(billItem)
                ClickAction.INCREASE_QUANTITY, ClickAction.DECREASE_QUANTITY, ClickAction.APPLY_WHOLESALE_RATE -> {
                    if ((billItem.item?._localUUID) == null) return
                    val foundItem = with(viewModel.billCalculation) { billItem.calculateBillItem(viewModel.cashDiscountPercentage) }
                    updateAdapters(this, foundItem, false, true)
                }
                ClickAction.MODIFY_QUANTITY -> openFormItemQuantity(billItem)
                ClickAction.RECALCULATE_BILL_ITEM -> try {
                    updateAdapters(this, with(viewModel.billCalculation) { billItem.calculateBillItem(viewModel.cashDiscountPercentage) }, false, false)
                } catch (exception: Exception) {
                    Utils.logError(exception, "FormPurchase : ", " recalculateAdapterInput : ")
                }
                else -> {}
            }
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " onItemSelection : ")
        }
    }

    override fun onPartySelected(party: Party) {
        try {
            // Choosing a new party discards any loaded purchase and the local bill data before the
            // party is set. The delivery province comes from the party's delivery province, or
            // from the billing province when that is empty; with neither, deliveryProvinceLive
            // keeps its value.
            viewModel.purchase = null
            viewModel.isBillInitialized = false
            viewModel.clearLocalData()
            viewModel.party = party.toLocal()
            when {
                viewModel.party?.deliveryProvience.isNullOrEmpty().not() -> viewModel.deliveryProvinceLive.postValue(viewModel.party?.deliveryProvience)
                viewModel.party?.billingProvience.isNullOrEmpty().not() -> viewModel.deliveryProvinceLive.postValue(viewModel.party?.billingProvience)
            }
            viewModel.calculateSubTotal()
            showItemSelector()
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " onPartySelection : ")
        }
    }

    override fun onPrinterStatesUpdated() {
        // Asks the printer service to check connections only when Bluetooth and location
        // permissions are granted and Bluetooth is on; a null flag counts as not granted.
        if (bluetoothPermissionGranted == true && bluetoothEnabled == true && locationPermissionGranted == true) sendPrinterServiceCommand("TASK_CHECK_CONNECTIONS")
    }

    override fun onPrinterStatusReceived(billPrinterStatus: PrinterConnectionStatus?, kotPrinterStatus: PrinterConnectionStatus?, printActivityString: String?, isExceptionEncountered: Boolean?) {
        // On an error it only shows the message. Otherwise the bill printer flag becomes true when
        // connected and false when the status is null, not configured or disconnected. In those
        // cases a reconfigure command is sent when the status answers a connection check, and any
        // other state leaves the flag unchanged. The external printer flag also treats connecting
        // as not connected.
        try {
            if (isExceptionEncountered == true) showToast(printActivityString ?: "")
            else {
                val getPrinterStatusSafely = {
                    when (billPrinterStatus) {
                        PrinterConnectionStatus.PRINTER_CONNECTED -> viewModel.isPrinterConnected.postValue(true)
                        null, PrinterConnectionStatus.PRINTER_NOT_CONFIGURED, PrinterConnectionStatus.PRINTER_DISCONNECTED -> {
                            try {
                                if (printActivityString == "TASK_CHECK_CONNECTIONS") sendPrinterServiceCommand("TASK_CONFIGURE_CONNECTIONS")
                            } catch (exception: Exception) {
                                Utils.logError(exception, "FormPurchase : ", " checkForReconfiguration : ")
                            }
                            viewModel.isPrinterConnected.postValue(false)
                        }
                        else -> {}
                    }
                }; getPrinterStatusSafely.invoke()
                val getExternalPrinterStatusSafely = {
                    when (kotPrinterStatus) {
                        PrinterConnectionStatus.PRINTER_CONNECTED -> viewModel.isExternalPrinterConnected.postValue(true)
                        null, PrinterConnectionStatus.PRINTER_CONNECTING, PrinterConnectionStatus.PRINTER_NOT_CONFIGURED, PrinterConnectionStatus.PRINTER_DISCONNECTED -> viewModel.isExternalPrinterConnected.postValue(false)
                        else -> {}
                    }
                }; getExternalPrinterStatusSafely.invoke()
            }
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " onPrintServiceBroadcastReceiver : ")
        }
    }

    override fun onItemCategoryShortcutSelected(category: String?) {
        // Scrolls the visible selector so the category's stored location sits at the top; the grid
        // casts match the GridLayoutManagers set in initializeAdapters.
        category?.let {
            try {
                viewModel.itemCategories[category]?.let { itemCategory ->
                    when (viewModel.itemSelectorStyle) {
                        ItemSelectorStyle.List -> (binding.rvItemSelectorList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(itemCategory.location, 0)
                        ItemSelectorStyle.Restaurant -> (binding.rvItemSelectorRestaurant.layoutManager as GridLayoutManager).scrollToPositionWithOffset(itemCategory.location, 0)
                        else -> (binding.rvItemSelectorRestaurantImage.layoutManager as GridLayoutManager).scrollToPositionWithOffset(itemCategory.location, 0)
                    }
                }
            } catch (exception: Exception) {
                Utils.logError(exception, "FormPurchase : ", " onItemCategorySelection : ")
            }
        }
    }

    override fun onItemQueryChanged(category: String) {
        try {
            // Highlights the category whose name the selector reports, redrawing the whole
            // bookmark list.
            itemCategoryBookmarkAdapter.selectedName = category
            itemCategoryBookmarkAdapter.notifyDataSetChanged()
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " onScrollToCategory : ")
        }
    }

    override fun onDateChanged(dateType: DateType, time: Long) {
        try {
            // Dates are stored as start-of-day timestamps, so any time on the same day gives the
            // same value, and the formatted text is posted for display.
            val date = Utils.convertDateShort(time)
            val timeStamp = Utils.getStartOfDayTimeStamp(time)
            when (dateType) {
                DateType.BillDate -> {
                    viewModel.billDateStamp = timeStamp
                    viewModel.billDateLive.postValue(date)
                }
                DateType.DeliveryDate -> {
                    viewModel.deliveryDate = timeStamp
                    viewModel.deliveryDateLive.postValue(date)
                }
                DateType.EWayBillDate -> {
                    viewModel.eWayBillDate = timeStamp
                    viewModel.eWayBillDateLive.postValue(date)
                }
                else -> {}
            }
        } catch (exception: Exception) {
            Utils.logError(exception, "FormPurchase : ", " applyDate : ")
        }
    }
    //endregion
}
