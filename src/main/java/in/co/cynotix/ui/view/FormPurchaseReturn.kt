/*
 * Runs the screen that builds a purchase return in three stages: party selector, item selector and
 * form details. It moves between them only by toggling container visibility, and goBack walks the
 * same stages in reverse. Items flow through two view-model maps: billItemsLive holds every
 * catalogue row keyed by item UUID, while billItemsByUuid holds only rows with a positive
 * quantity; updateAdapters writes a changed BillItem into both and redraws lists and totals. On
 * save, getPurchase and getMoneyIn turn form and view-model state into records, and
 * redirectDecision picks the printing or viewing screen from the saved JSON. onCreate must call
 * configureAppBar and initializeAdapters before anything touches bindingAppBarSecondary or the
 * lateinit adapters.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.model.MoneyInLocal
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.PurchaseReturn
import `in`.co.cynotix.data.model.TransportDetail
import `in`.co.cynotix.databinding.ActivityFormPurchaseReturnBinding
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
import `in`.co.cynotix.ui.viewModel.FormPurchaseReturnVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.enumeration.DateType
import `in`.co.cynotix.util.enumeration.IndianState
import `in`.co.cynotix.util.enumeration.ItemCategoryListWidth
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle
import `in`.co.cynotix.util.enumeration.PriceType
import `in`.co.cynotix.util.enumeration.PrinterConnectionStatus
import `in`.co.cynotix.util.enumeration.PrinterType
import `in`.co.cynotix.util.enumeration.ViewRedirectAction
import `in`.co.cynotix.util.extension.getTrimmedText
import `in`.co.cynotix.util.extension.readDoubleFromInput
import `in`.co.cynotix.util.extension.setSafeOnClickListener
import `in`.co.cynotix.util.extension.setSafeOnClickListenerDefault
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Activity that owns all view wiring for a purchase return and receives party picks, category
 * shortcut picks and bill-item actions from the adapters it passes itself to as listener. Form
 * state lives in FormPurchaseReturnVM; the activity reads inputs back from the binding when
 * saving. Nearly every method wraps its work in try/catch and logs under TAG, so an exception
 * skips the rest of that method and leaves the screen as it was.
 */
@AndroidEntryPoint
class FormPurchaseReturn : Hilt_FormPurchaseReturn(), PartySelectorAdapterListener,
    ItemCategoryShortcutAdapterListener, ItemSelectorAdapterListener {

    lateinit var binding: ActivityFormPurchaseReturnBinding
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    var alertDialog: AlertDialog? = null
    /**
     * Created with empty data; searchFromList fills it whenever parties arrive or the search text
     * changes.
     */
    lateinit var partySelectorAdapter: PartySelectorAdapter
    lateinit var itemCategoryBookmarkAdapter: ItemCategoryBookmarkAdapter
    /**
     * initializeAdapters creates only the selector adapter matching viewModel.itemSelectorStyle,
     * and the other two stay uninitialised, so every use of these three fields must sit behind the
     * same style switch: List, Restaurant, and anything else for the image grid.
     */
    lateinit var itemSelectorListAdapter: ItemSelectorListAdapter
    lateinit var itemSelectorRestaurantAdapter: ItemSelectorRestaurantAdapter
    lateinit var itemSelectorRestaurantImageAdapter: ItemSelectorRestaurantImageAdapter
    /**
     * Shows only the chosen items from billItemsByUuid, and is made read-only when the return
     * comes from a purchase.
     */
    lateinit var itemSelectedAdapter: ItemSelectedAdapter
    /**
     * The viewModels delegate ties the view model to this activity, so its maps and LiveData
     * outlive configuration changes such as rotation while the activity's own fields are
     * recreated.
     */
    val viewModel by viewModels<FormPurchaseReturnVM>()

    /**
     * Asks the printer service to check connections only when Bluetooth permission, Bluetooth
     * itself and location permission are all true; a null flag counts as false because of the ==
     * true comparisons.
     */
    override fun onPrinterStatesUpdated() {
        if (bluetoothPermissionGranted == true && bluetoothEnabled == true && locationPermissionGranted == true) {
            sendPrinterServiceCommand("TASK_CHECK_CONNECTIONS")
        }
    }

    /**
     * Turns a printer-service status report into the two connection flags. A reported exception
     * only shows printActivityString as a toast and leaves both flags unchanged. Otherwise the
     * bill printer and the second printer are handled separately, and printActivityString is
     * compared against the task name. postValue is used, which may be called from any thread.
     */
    override fun onPrinterStatusReceived(
        billPrinterStatus: PrinterConnectionStatus?,
        kotPrinterStatus: PrinterConnectionStatus?,
        printActivityString: String?,
        isExceptionEncountered: Boolean?
    ) {
        try {
            if (isExceptionEncountered == true) {
                showToast(this, printActivityString ?: "")
            } else {
                when (billPrinterStatus) {
                    null, PrinterConnectionStatus.PRINTER_NOT_CONFIGURED, PrinterConnectionStatus.PRINTER_DISCONNECTED -> {
                        try {
                            // A missing or disconnected bill printer reported by a
                            // TASK_CHECK_CONNECTIONS run triggers TASK_CONFIGURE_CONNECTIONS,
                            // giving a check-then-configure chain; reports from other tasks only
                            // clear the flag.
                            if (printActivityString?.equals("TASK_CHECK_CONNECTIONS") == true) {
                                sendPrinterServiceCommand("TASK_CONFIGURE_CONNECTIONS")
                            }
                        } catch (e: Exception) {
                            Utils.logError(e, TAG, " checkForReconfiguration : ")
                        }
                        viewModel.printerConnectedLive.postValue(false)
                    }
                    // While connecting, printerConnectedLive keeps whatever it held, so a printer
                    // that was connected still reads as connected until a final status arrives.
                    PrinterConnectionStatus.PRINTER_CONNECTING -> {
                    }
                    PrinterConnectionStatus.PRINTER_CONNECTED -> {
                        viewModel.printerConnectedLive.postValue(true)
                    }
                }
                when (kotPrinterStatus) {
                    // Unlike the bill printer, a connecting second printer is reported as not
                    // connected, and no reconfiguration is ever requested for it.
                    null, PrinterConnectionStatus.PRINTER_NOT_CONFIGURED, PrinterConnectionStatus.PRINTER_DISCONNECTED, PrinterConnectionStatus.PRINTER_CONNECTING -> {
                        viewModel.secondPrinterConnectedLive.postValue(false)
                    }
                    PrinterConnectionStatus.PRINTER_CONNECTED -> {
                        viewModel.secondPrinterConnectedLive.postValue(true)
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " onPrinterServiceBroadcastReceiver : ")
        }
    }

    /**
     * Stores a picked date in two forms. The millis from Utils.getStartOfDayTimeStamp go into the
     * view-model field that getPurchase and getMoneyIn save, and the text from
     * Utils.convertDateShort goes to the LiveData that the box shows. Date types other than bill,
     * delivery and e-way bill date are ignored.
     */
    override fun onDateChanged(dateType: DateType, timeMillis: Long) {
        try {
            val dateStamp = Utils.convertDateShort(timeMillis)
            val dateStampMilli = Utils.getStartOfDayTimeStamp(timeMillis)
            when (dateType) {
                DateType.BillDate -> {
                    viewModel.billDateStamp = dateStampMilli
                    viewModel.billDateLive.postValue(dateStamp)
                }
                DateType.DeliveryDate -> {
                    viewModel.deliveryDate = dateStampMilli
                    viewModel.deliveryDateLive.postValue(dateStamp)
                }
                DateType.EWayBillDate -> {
                    viewModel.eWayBillDate = dateStampMilli
                    viewModel.eWayBillDateLive.postValue(dateStamp)
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " applyDate : ")
        }
    }

    override fun onPartySelected(party: Party) {
        try {
            // A new party starts a new return: the loaded return is dropped before the party is
            // set, and its items are chosen next.
            viewModel.purchaseReturn = null
            viewModel.isEditable = false
            viewModel.selectedParty = party.toLocal()
            // delivery state follows the party, falling back to its billing state
            if (!viewModel.selectedParty?.deliveryProvience.isNullOrEmpty()) {
                viewModel.deliveryProvinceLive.postValue(viewModel.selectedParty?.deliveryProvience)
            } else if (!viewModel.selectedParty?.billingProvience.isNullOrEmpty()) {
                viewModel.deliveryProvinceLive.postValue(viewModel.selectedParty?.billingProvience)
            }
            // If the party has neither a delivery nor a billing state, deliveryProvinceLive keeps
            // the previous value. Totals are then recomputed for the new party, and the user moves
            // straight on to the item selector.
            viewModel.calculateSubTotalAmount()
            showItemSelector()
        } catch (e: Exception) {
            Utils.logError(e, TAG, " onPartySelection : ")
        }
    }

    override fun onBackPress() {
        goBack()
    }

    /**
     * Scrolls the visible selector so the chosen category's first row sits at the top. The
     * bookmark's location is used as the adapter position, and offset 0 aligns it with the top
     * edge. A null category or a name that is not a key of itemCategories does nothing. The casts
     * expect a LinearLayoutManager for List and a GridLayoutManager otherwise; a different manager
     * throws, and the catch logs it.
     */
    override fun onItemCategoryShortcutSelected(category: String?) {
        category?.let {
            try {
                viewModel.itemCategories[category]?.let {
                    when (viewModel.itemSelectorStyle) {
                        ItemSelectorStyle.List -> {
                            (binding.rvItemSelectorList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                it.location,
                                0
                            )
                        }
                        ItemSelectorStyle.Restaurant -> {
                            (binding.rvItemSelectorRestaurant.layoutManager as GridLayoutManager).scrollToPositionWithOffset(
                                it.location,
                                0
                            )
                        }
                        else -> {
                            (binding.rvItemSelectorRestaurantImage.layoutManager as GridLayoutManager).scrollToPositionWithOffset(
                                it.location,
                                0
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                Utils.logError(e, TAG, " onItemCategorySelection : ")
            }
        }
    }

    /**
     * Handles taps from the selector and selected-item lists. Edit, quantity and price open a form
     * whose result comes back through updateAdapters, while the quantity-changing actions
     * recompute the passed item at once with the current cash discount percent and merge it. All
     * of these keep the item's timeStamp unchanged, and actions not listed are ignored.
     */
    override fun onBillItemAction(clickAction: ClickAction, billItem: BillItem) {
        // a return made from a purchase keeps its items unchanged
        if (viewModel.searchQuery.isNotBlank()) {
            showToast(this, "Restricted")
            return
        }
        try {
            when (clickAction) {
                ClickAction.EDIT -> {
                    openFormBillItem(billItem)
                }
                ClickAction.MODIFY_QUANTITY -> {
                    openFormItemQuantity(billItem)
                }
                // Price editing needs the item's UUID, and without one the tap is dropped; the
                // price form is opened for the purchase price here.
                ClickAction.SET_PRICE -> {
                    billItem.item?._localUUID?.let { openFormItemPrice(billItem, it, PriceType.PURCHASE_PRICE) }
                }
                // Add (a quick-add tap), increase, decrease and wholesale all recalculate the item
                // as passed in; the adapter has already applied the change to billItem.
                ClickAction.ADD, ClickAction.INCREASE_QUANTITY -> {
                    // Rows whose item has no UUID are skipped, since updateAdapters keys both maps
                    // by that UUID.
                    if (billItem.item?._localUUID != null) {
                        updateAdapters(
                            with(viewModel.billCalculation) { billItem.calculateBillItem(viewModel.cashDiscountPercent) }, updateTimeStamp = false
                        )
                    }
                }
                ClickAction.DECREASE_QUANTITY -> {
                    if (billItem.item?._localUUID != null) {
                        updateAdapters(
                            with(viewModel.billCalculation) { billItem.calculateBillItem(viewModel.cashDiscountPercent) }, updateTimeStamp = false
                        )
                    }
                }
                ClickAction.APPLY_WHOLESALE_RATE -> {
                    if (billItem.item?._localUUID != null) {
                        updateAdapters(
                            with(viewModel.billCalculation) { billItem.calculateBillItem(viewModel.cashDiscountPercent) }, updateTimeStamp = false
                        )
                    }
                }
                // Passes refreshSelected = false, so only the selector lists and totals are
                // redrawn and itemSelectedAdapter is left as it is.
                ClickAction.RECALCULATE_BILL_ITEM -> {
                    try {
                        updateAdapters(
                            with(viewModel.billCalculation) { billItem.calculateBillItem(viewModel.cashDiscountPercent) }, updateTimeStamp = false, refreshSelected = false
                        )
                    } catch (e: Exception) {
                        Utils.logError(e, TAG, " recalculateAdapterInput : ")
                    }
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " onItemSelection : ")
        }
    }

    /**
     * Marks the category reported by the selector as the current bookmark and redraws the whole
     * bookmark list.
     */
    override fun onItemQueryChanged(category: String) {
        try {
            itemCategoryBookmarkAdapter.selectedName = category
            itemCategoryBookmarkAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            Utils.logError(e, TAG, " onScrollToCategory : ")
        }
    }

    /**
     * Builds the payment record saved with the return, or returns null when
     * viewModel.moneyInAmount is zero or negative, so no payment is saved. The bill number comes
     * from billNoLive, which the bill-number box keeps in step as it is typed. An empty
     * billNoCache falls back to "cash" as the payment mode, and a missing payment id becomes an
     * empty string. An exception also yields null.
     */
    private fun getMoneyIn(): MoneyInLocal? {
        try {
            if (viewModel.moneyInAmount > 0.0) {
                val moneyIn = MoneyInLocal()
                moneyIn.billDateStamp = viewModel.billDateStamp
                moneyIn.billNo = viewModel.billNoLive.value
                moneyIn.party = viewModel.selectedParty
                moneyIn.paymentMode = viewModel.billNoCache.ifEmpty { "cash" }
                moneyIn.paymentId = viewModel.paymentIdLive.value ?: ""
                moneyIn.totalAmount = viewModel.moneyInAmount
                return moneyIn
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " getMoneyIn : ")
        }
        return null
    }

    /**
     * Fills the return that is saved. A new PurchaseReturn is made only when none is loaded, and
     * bill number and party are set only then, so an existing return keeps its original ones while
     * every other field below is overwritten from the form on each call. onPartySelected clears
     * viewModel.purchaseReturn, so picking a party forces a fresh object here. On any exception a
     * blank PurchaseReturn is returned.
     */
    private fun getPurchase(): PurchaseReturn {
        return try {
            if (viewModel.purchaseReturn == null) {
                viewModel.purchaseReturn = PurchaseReturn()
                viewModel.purchaseReturn?.billNo = binding.etBillNo.getTrimmedText()
                viewModel.purchaseReturn?.party = viewModel.selectedParty
            }
            viewModel.purchaseReturn?.billDateStamp = viewModel.billDateStamp
            viewModel.purchaseReturn?.purchaseBillNo = binding.etPurchaseNo.getTrimmedText()
            viewModel.purchaseReturn?.purchaseBillDateStamp = viewModel.purchaseBillDate
            viewModel.purchaseReturn?.purchaseCreatedStamp = viewModel.purchaseCreatedDate
            viewModel.purchaseReturn?.senderProvience = viewModel.profile?.addressProvience ?: ""
            viewModel.purchaseReturn?.deliveryProvience = binding.etDeliveryState.getTrimmedText()
            viewModel.purchaseReturn?.gstAmount = viewModel.totalGstAmount
            viewModel.purchaseReturn?.cessAmount = viewModel.totalCessAmount
            viewModel.purchaseReturn?.subTotalAmount = viewModel.subTotalAmount
            viewModel.purchaseReturn?.totalAmount = viewModel.totalAmount
            viewModel.purchaseReturn?.totalSaving = viewModel.totalSavingAmount
            viewModel.purchaseReturn?.amountReceived = viewModel.moneyInAmount
            viewModel.purchaseReturn?.note = binding.etBillNote.getTrimmedText()
            viewModel.purchaseReturn?.cashDiscount = binding.etCashDiscount.readDoubleFromInput()
            viewModel.purchaseReturn?.cashDiscountPercentage = binding.etCashDiscountPercent.readDoubleFromInput()
            // A new TransportDetail is built on every call and replaces the previous one, so
            // transport fields not read from the form here are not kept.
            val transportDetail = TransportDetail()
            transportDetail.additionalAmount = binding.etTransportCharges.readDoubleFromInput()
            transportDetail.purOrderNo = binding.etPurchaseOrderNo.getTrimmedText()
            transportDetail.eWayBillNo = binding.etEWayBillNo.getTrimmedText()
            transportDetail.eWayBillDate = viewModel.eWayBillDate
            transportDetail.transporterName = binding.etTransporterName.getTrimmedText()
            transportDetail.vehicleNumber = binding.etTransporterVehicleNo.getTrimmedText()
            // The distance must be a whole number: "12" gives 12, while "12.5" or an empty box
            // gives null.
            transportDetail.transDistance = binding.etTransportDistance.getTrimmedText().toIntOrNull()
            transportDetail.deliveryLocation = binding.etDeliveryLocation.getTrimmedText()
            transportDetail.deliveryDate = viewModel.deliveryDate
            viewModel.purchaseReturn?.transportDetail = transportDetail
            viewModel.purchaseReturn ?: PurchaseReturn()
        } catch (e: Exception) {
            Utils.logError(e, TAG, " getPurchase : ")
            PurchaseReturn()
        }
    }

    /**
     * Recomputes every chosen item with the current cash discount percent and writes it back under
     * its key. It then redraws the selector, fed from billItemsLive, and the selected list, fed
     * from billItemsByUuid, and refreshes totals. It runs when the delivery state, the cash
     * discount percent or the billItemsLive value changes, and after the selection is cleared.
     */
    fun recalculateBillItems() {
        try {
            for (entry in viewModel.billItemsByUuid.entries) {
                val billItem = with(viewModel.billCalculation) { entry.value.calculateBillItem(viewModel.cashDiscountPercent) }
                viewModel.billItemsByUuid[entry.key] = billItem
            }
            when (viewModel.itemSelectorStyle) {
                ItemSelectorStyle.List -> {
                    itemSelectorListAdapter.setItems(
                        viewModel.selectedParty,
                        viewModel.billItemsLive.value?.values?.filterNotNull() ?: ArrayList()
                    )
                    itemSelectorListAdapter.notifyDataSetChanged()
                }
                ItemSelectorStyle.Restaurant -> {
                    itemSelectorRestaurantAdapter.updateItems(
                        viewModel.selectedParty,
                        viewModel.billItemsLive.value?.values?.filterNotNull() ?: ArrayList()
                    )
                    itemSelectorRestaurantAdapter.notifyDataSetChanged()
                }
                else -> {
                    itemSelectorRestaurantImageAdapter.updateItems(
                        viewModel.selectedParty,
                        viewModel.billItemsLive.value?.values?.filterNotNull() ?: ArrayList()
                    )
                    itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                }
            }
            itemSelectedAdapter.updateItems(viewModel.selectedParty, viewModel.billItemsByUuid.values.toList())
            itemSelectedAdapter.notifyDataSetChanged()
            viewModel.calculateSubTotalAmount()
        } catch (e: Exception) {
            Utils.logError(e, TAG, " recalculateBillItems : ")
        }
    }

    /**
     * Merges one changed BillItem into all state and redraws. The item is first written into
     * billItemsLive under its UUID, and in search mode the matching row of itemsState is replaced
     * too. billItemsByUuid then follows the quantity: a positive quantity adds or replaces the
     * entry, and zero or null removes it. For example, an item going from quantity 2 to 0 leaves
     * both billItemsByUuid and its category bookmark. Items without a UUID skip all of this but
     * still trigger the redraw and total refresh.
     */
    fun updateAdapters(
        billItem: BillItem,
        updateTimeStamp: Boolean = true,
        purchasePrice: Boolean = false,
        refreshSelected: Boolean = true
    ) {
        try {
            billItem.item?._localUUID?.let { itemId ->
                viewModel.billItemsLive.value?.put(itemId, billItem)
                if (viewModel.isSearchMode) {
                    val index = viewModel.itemsState.value?.indexOfFirst { it.item?._localUUID == itemId } ?: -1
                    if (index > -1) {
                        viewModel.itemsState.value?.set(index, billItem)
                    }
                }
                // The timestamp is set before the maps are updated; callers reporting an edit of
                // an existing row pass false so its time stays unchanged.
                if (updateTimeStamp) {
                    billItem.timeStamp = System.currentTimeMillis()
                }
                if (viewModel.billItemsByUuid[itemId] != null) {
                    if ((billItem.quantity ?: 0.0) > 0.0) {
                        viewModel.billItemsByUuid[itemId] = billItem
                    } else {
                        viewModel.billItemsByUuid.remove(itemId)
                    }
                } else if ((billItem.quantity ?: 0.0) > 0.0) {
                    viewModel.billItemsByUuid[itemId] = billItem
                }
                // Bookmarks are keyed by the upper-cased, trimmed category, and a null category
                // maps to "". Only an existing bookmark under that key is touched, so a missing
                // key leaves all bookmarks unchanged.
                val categoryKey = billItem.category?.uppercase()?.trim() ?: ""
                viewModel.itemCategories[categoryKey]?.let { bookmark ->
                    var isAlreadySelected = false
                    // selectedIds is rebuilt into a new LinkedHashMap, which keeps insertion
                    // order. Existing entries stay in place, and a newly chosen item goes to the
                    // end with its quantity; for example, a first pick with quantity 1 adds itemId
                    // -> 1.0.
                    val selectedIds = LinkedHashMap<String, Double>()
                    for (entry in bookmark.selectedIds.entries) {
                        if (entry.key == itemId) {
                            isAlreadySelected = true
                        }
                        // an item whose quantity dropped to zero leaves the bookmark
                        if (entry.key == itemId && !((billItem.quantity ?: 0.0) > 0.0)) {
                            continue
                        }
                        selectedIds[entry.key] = entry.value
                    }
                    if (!isAlreadySelected && (billItem.quantity ?: 0.0) > 0.0) {
                        selectedIds[itemId] = billItem.quantity ?: 0.0
                    }
                    bookmark.selectedIds = selectedIds
                    viewModel.itemCategories[categoryKey] = bookmark
                    itemCategoryBookmarkAdapter.setItemCategories(viewModel.itemCategories.values.toMutableList())
                    itemCategoryBookmarkAdapter.notifyDataSetChanged()
                }
            }
            // In search mode the selector keeps showing the filtered rows in itemsState; otherwise
            // it shows the whole catalogue from billItemsLive with nulls dropped.
            val items = if (viewModel.isSearchMode) {
                viewModel.itemsState.value?.toList() ?: emptyList()
            } else {
                viewModel.billItemsLive.value?.values?.filterNotNull() ?: emptyList()
            }
            when (viewModel.itemSelectorStyle) {
                ItemSelectorStyle.List -> {
                    itemSelectorListAdapter.setItems(viewModel.selectedParty, items)
                    itemSelectorListAdapter.notifyDataSetChanged()
                }
                ItemSelectorStyle.Restaurant -> {
                    itemSelectorRestaurantAdapter.updateItems(viewModel.selectedParty, items)
                    itemSelectorRestaurantAdapter.notifyDataSetChanged()
                }
                else -> {
                    itemSelectorRestaurantImageAdapter.updateItems(viewModel.selectedParty, items)
                    itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                }
            }
            if (refreshSelected) {
                itemSelectedAdapter.updateItems(viewModel.selectedParty, viewModel.billItemsByUuid.values.toList())
                itemSelectedAdapter.notifyDataSetChanged()
            }
            // The main payment id box is reset from paymentIdLive on every redraw, so text typed
            // there that has not reached paymentIdLive is overwritten.
            binding.etPaymentMethodIdMain.setText(viewModel.paymentIdLive.value ?: "")
            viewModel.calculateSubTotalAmount()
        } catch (e: Exception) {
            Utils.logError(e, TAG, " updateAdapters : ")
        }
    }

    /**
     * Adds one unit of an item found by barcode. If the item is already chosen, the instance from
     * billItemsByUuid is used so its quantity continues; otherwise the catalogue instance passed
     * in is used. Outside search mode the quantity rises by one, with null counting as 0, and the
     * time is stamped, so scanning the same code twice gives 1 then 2. In search mode, or when
     * viewModel.billItem is already set, the item is only stored in viewModel.billItem and the
     * adapters are not updated; filterItems relies on this.
     */
    fun addItemFromLocalRepository(billItem: BillItem) {
        try {
            billItem.item?._localUUID?.let {
                val localBillItem = viewModel.billItemsByUuid[it]
                if (localBillItem != null) {
                    if (!viewModel.isSearchMode) {
                        localBillItem.quantity = (localBillItem.quantity ?: 0.0) + 1
                        localBillItem.timeStamp = System.currentTimeMillis()
                    }
                    if (viewModel.isSearchMode || viewModel.billItem != null) {
                        viewModel.billItem = localBillItem
                    } else {
                        updateAdapters(
                            with(viewModel.billCalculation) { localBillItem.calculateBillItem(viewModel.cashDiscountPercent) }, updateTimeStamp = true
                        )
                    }
                } else {
                    if (!viewModel.isSearchMode) {
                        billItem.quantity = (billItem.quantity ?: 0.0) + 1
                        billItem.timeStamp = System.currentTimeMillis()
                    }
                    if (viewModel.isSearchMode || viewModel.billItem != null) {
                        viewModel.billItem = billItem
                    } else {
                        updateAdapters(
                            with(viewModel.billCalculation) { billItem.calculateBillItem(viewModel.cashDiscountPercent) }, updateTimeStamp = true
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " addItemFromLocalRepository : ")
        }
    }

    /**
     * Gives the selected-items list a starting height of 800 px. Each scroll event moving down
     * shrinks it by 50, to no less than 400, and each event moving up grows it by 50, to no more
     * than 1200; from 800, eight down events reach 400. Each call adds another scroll listener,
     * and onCreate calls it once.
     */
    fun changeItemSelectedSize() {
        val layoutParams = binding.rvItemSelected.layoutParams
        layoutParams.height = 800
        binding.rvItemSelected.layoutParams = layoutParams
        binding.rvItemSelected.setHasFixedSize(true)
        binding.rvItemSelected.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy is the distance of this single scroll event, and only its sign is used, so
                // every event moves the height by one fixed 50 px step.
                if (dy > 0) {
                    // scroll down
                    if (binding.rvItemSelected.layoutParams.height <= 400) return
                    binding.rvItemSelected.layoutParams.height =
                        binding.rvItemSelected.layoutParams.height - 50
                    binding.rvItemSelected.setHasFixedSize(true)
                } else if (dy < 0) {
                    // scroll up
                    if (binding.rvItemSelected.layoutParams.height >= 1200) return
                    binding.rvItemSelected.layoutParams.height =
                        binding.rvItemSelected.layoutParams.height + 50
                    binding.rvItemSelected.setHasFixedSize(true)
                }
            }
        })
    }

    /**
     * Leaves search mode even when the search bar is already hidden. If the bar is showing, it is
     * swapped back for the heading, the query text is cleared and the search icon is restored.
     */
    fun clearSearchBar() {
        try {
            viewModel.isSearchMode = false
            if (bindingAppBarSecondary.containerAppBarHeading.visibility == View.GONE) {
                bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                bindingAppBarSecondary.etSearch.clearFocus()
                bindingAppBarSecondary.etSearch.text?.clear()
                bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.outline_search_24
                    )
                )
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " clearSearchBar : ")
        }
    }

    /**
     * Must run before anything else reads bindingAppBarSecondary, which is lateinit and assigned
     * here; onCreate calls it first. The footer text is built from the stored user and profile
     * ids, and the toolbar gets the sales background colour when getUserIdentifier differs from
     * getUserId.
     */
    fun configureAppBar(toolBarHeadingText: String) {
        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = toolBarHeadingText
            bindingAppBarSecondary.toolBarEzoVersion.text =
                viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())
            if (viewModel.preferenceRepo.getUserIdentifier() != viewModel.preferenceRepo.getUserId()) {
                bindingAppBarSecondary.toolBar.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.color_app_bar_sales_background)
                )
            }
            bindingAppBarSecondary.toolBarBack.setOnClickListener { goBack() }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " configureAppBar : ")
        }
    }

    /**
     * Loads parties only when moneyInEnabled holds false; true or a still-null value skips
     * loading. Each time the party list arrives or changes, the current phone search text is
     * applied again, so the shown list keeps matching what was typed.
     */
    fun fetchParties() {
        try {
            if (viewModel.moneyInEnabled.value == false) {
                viewModel.fetchParties().observe(this) {
                    searchFromList(binding.etPartySearchByPhone.text.toString(), true)
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " fetchParties : ")
        }
    }

    /**
     * Builds the item-selector search result from three sources in order. These are the rows
     * itemRepo.filter returns (only BillItem instances are kept), the single row a barcode lookup
     * picks, and the rows whose itemCode equals the query ignoring case, so "AB12" matches "ab12".
     * A non-blank query turns search mode on and a blank one turns it off. distinct() drops
     * repeats as judged by BillItem.equals, and the list is both posted to itemsState and returned
     * as a separate copy.
     */
    fun filterItems(query: String): List<BillItem> {
        val filteredList = ArrayList<BillItem>()
        viewModel.isSearchMode = query.isNotBlank()
        filteredList.addAll(viewModel.itemRepo.filter(query, viewModel.billItemsLive.value?.values?.filterNotNull() ?: emptyList()).filterIsInstance<BillItem>())
        val barcodeMatches = ArrayList<BillItem>()
        // In search mode a barcode hit adds no quantity; it only fills viewModel.billItem, which
        // is read on the next line as a result. It is cleared before and after, so no earlier
        // lookup is included or left behind.
        viewModel.billItem = null
        // When no catalogue row resolves for the barcode, addItemByBarcode starts
        // addItemFromGlobalRepository for the query, so a search can also start a global lookup.
        addItemByBarcode(query.lowercase())
        viewModel.billItem?.let { barcodeMatches.add(it) }
        viewModel.billItem = null
        filteredList.addAll(barcodeMatches)
        val itemCodeMatches = ArrayList<BillItem>()
        viewModel.billItemsLive.value?.values?.filterNotNull()?.forEach {
            if ((it.item?.itemCode?.lowercase() ?: "") == query.lowercase()) {
                itemCodeMatches.add(it)
            }
        }
        filteredList.addAll(itemCodeMatches)
        viewModel.itemsState.postValue(filteredList.distinct().toMutableList())
        return filteredList.distinct().toMutableList()
    }

    /**
     * Steps back one screen. From the form details without a PURCHASE_ID, it returns to the item
     * selector with barcode mode off, while a return made from a purchase falls through to
     * super.onBackPress. From the item selector it calls super.onBackPress when moneyInEnabled is
     * true and shows the party selector otherwise. From the party selector it calls
     * super.onBackPress.
     */
    fun goBack() {
        try {
            if (binding.containerIF.visibility == View.VISIBLE && viewModel.searchQuery.isBlank()) {
                viewModel.isBarcodeMode = false
                showItemSelector()
            } else if (binding.containerIS.visibility == View.VISIBLE) {
                if (viewModel.moneyInEnabled.value == true) {
                    super.onBackPress()
                } else {
                    showPartySelector()
                }
            } else {
                super.onBackPress()
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " goBack : ")
        }
    }

    /**
     * Creates the adapters bound through data binding. It must run before recalculateBillItems,
     * updateAdapters or the show methods touch them, and onCreate calls it before any observer is
     * registered. For both grid styles the span count is viewModel.roundingMode; a value below 1
     * makes GridLayoutManager throw, the catch logs it, and the adapters after it stay
     * uninitialised.
     */
    fun initializeAdapters() {
        try {
            partySelectorAdapter = PartySelectorAdapter(
                ArrayList(),
                LinkedHashMap(),
                this
            )
            binding.adapterPartySelector = partySelectorAdapter
            itemCategoryBookmarkAdapter =
                ItemCategoryBookmarkAdapter(
                    this,
                    viewModel.itemCategories.values.toMutableList(),
                    this
                )
            binding.adapterItemCategoryShortcut = itemCategoryBookmarkAdapter
            when (viewModel.itemSelectorStyle) {
                ItemSelectorStyle.List -> {
                    itemSelectorListAdapter = ItemSelectorListAdapter(this, ArrayList(), this)
                    itemSelectorListAdapter.billType = BillType.PURCHASE_RETURN
                    itemSelectorListAdapter.selectedColor = viewModel.currencyCode
                    itemSelectorListAdapter.roundingMode = viewModel.roundingMode
                    itemSelectorListAdapter.quickAddMode = viewModel.isDefaultSelector
                    itemSelectorListAdapter.showStock = viewModel.isPriceIncludingTax
                    binding.adapterItemSelectorList = itemSelectorListAdapter
                }
                ItemSelectorStyle.Restaurant -> {
                    // Every cell takes one span, so viewModel.roundingMode sets the number of
                    // columns.
                    val gridLayoutManager = GridLayoutManager(this, viewModel.roundingMode)
                    gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int = 1
                    }
                    itemSelectorRestaurantAdapter =
                        ItemSelectorRestaurantAdapter(this, ArrayList(), this)
                    itemSelectorRestaurantAdapter.billType = BillType.PURCHASE_RETURN
                    itemSelectorRestaurantAdapter.highlightColor = viewModel.currencyCode
                    itemSelectorRestaurantAdapter.roundingMode = viewModel.roundingMode
                    itemSelectorRestaurantAdapter.quickAddMode = viewModel.isDefaultSelector
                    itemSelectorRestaurantAdapter.showStock = viewModel.isPriceIncludingTax
                    binding.rvItemSelectorRestaurant.layoutManager = gridLayoutManager
                    binding.adapterItemSelectorRestaurant = itemSelectorRestaurantAdapter
                }
                else -> {
                    // Same one-span-per-cell grid as the Restaurant style, here for the image
                    // variant.
                    val gridLayoutManager = GridLayoutManager(this, viewModel.roundingMode)
                    gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int = 1
                    }
                    itemSelectorRestaurantImageAdapter =
                        ItemSelectorRestaurantImageAdapter(this, ArrayList(), this)
                    itemSelectorRestaurantImageAdapter.billType = BillType.PURCHASE_RETURN
                    itemSelectorRestaurantImageAdapter.selectedColor = viewModel.currencyCode
                    itemSelectorRestaurantImageAdapter.imageBaseUrl = viewModel.deviceId
                    itemSelectorRestaurantImageAdapter.roundingMode = viewModel.roundingMode
                    itemSelectorRestaurantImageAdapter.quickAddMode = viewModel.isDefaultSelector
                    itemSelectorRestaurantImageAdapter.showStock = viewModel.isPriceIncludingTax
                    binding.rvItemSelectorRestaurantImage.layoutManager = gridLayoutManager
                    binding.adapterItemSelectorRestaurantImage = itemSelectorRestaurantImageAdapter
                }
            }
            itemSelectedAdapter =
                ItemSelectedAdapter(this, viewModel.selectedParty, ArrayList(), this)
            // When the return comes from a purchase, and so searchQuery holds PURCHASE_ID, the
            // selected list is read-only; this matches the "Restricted" checks in onBillItemAction
            // and on the item-selector button.
            if (viewModel.searchQuery.isNotBlank()) {
                itemSelectedAdapter.readOnly = true
            }
            // ALLOW lets the RecyclerView hand its saved scroll state to the layout manager on the
            // next layout pass.
            itemSelectedAdapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.ALLOW
            binding.adapterItemSelected = itemSelectedAdapter
        } catch (e: Exception) {
            Utils.logError(e, TAG, " initializeAdapters : ")
        }
    }

    /**
     * Opens the bill-item editor with the row as JSON, the bill type, the party's billing type
     * (empty when no party is set) and the caller tag. A result carrying BILL_ITEM_JSON is parsed
     * into a new BillItem, recomputed and merged by updateAdapters, replacing the row under its
     * UUID. A result without that extra changes nothing.
     */
    fun openFormBillItem(billItem: BillItem) {
        try {
            val intent = Intent(this, FormBillItem::class.java)
            intent.putExtra("BILL_ITEM_JSON", billItem.toJson())
            intent.putExtra("BILL_TYPE", BillType.PURCHASE_RETURN.value)
            intent.putExtra("EXTRA_BILLING_TYPE", viewModel.selectedParty?.billingType ?: "")
            intent.putExtra("FROM", "ITEM_SELECTOR")
            activityLauncherForResult.launch(intent) { result ->
                result.data?.getStringExtra("BILL_ITEM_JSON")?.let { BillItem().fromJson(it) }?.let {
                    updateAdapters(
                        with(viewModel.billCalculation) { it.calculateBillItem(viewModel.cashDiscountPercent) }, updateTimeStamp = false
                    )
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " openFormBillItem : ")
        }
    }

    /**
     * The result is not read: once the price form returns, the billItem passed in here is
     * recomputed and merged.
     */
    fun openFormItemPrice(billItem: BillItem, itemId: String, priceType: PriceType) {
        try {
            val intent = Intent(this, FormItemPrice::class.java)
            intent.putExtra("ID", itemId)
            intent.putExtra("PRICE_TYPE", priceType.key)
            activityLauncherForResult.launch(intent) {
                updateAdapters(
                    with(viewModel.billCalculation) { billItem.calculateBillItem(viewModel.cashDiscountPercent) }, updateTimeStamp = false
                )
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " openFormItemPrice : ")
        }
    }

    /**
     * Opens the quantity editor with the row's UUID, quantity and stock; negative stock is not
     * locked for a return. On a result with data, QUANTITY replaces the quantity, and the old
     * value is the default when the extra is missing. A returned 0 removes the item from the
     * selection through updateAdapters, while a result with no data leaves the row unchanged.
     */
    fun openFormItemQuantity(billItem: BillItem) {
        try {
            val intent = Intent(this, FormItemQuantity::class.java)
            intent.putExtra("ID", billItem.item?._localUUID ?: "")
            intent.putExtra("QUANTITY", billItem.quantity)
            intent.putExtra("STOCK", billItem.item?.stock ?: 0.0)
            intent.putExtra("LOCK_NEGATIVE_STOCK", false)
            activityLauncherForResult.launch(intent) { result ->
                result.data?.let {
                    billItem.quantity = it.getDoubleExtra("QUANTITY", billItem.quantity ?: 0.0)
                    updateAdapters(
                        with(viewModel.billCalculation) { billItem.calculateBillItem(viewModel.cashDiscountPercent) }, updateTimeStamp = false
                    )
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " openFormItemQuantity : ")
        }
    }

    /**
     * Sets up the screen in four try blocks: activity setup, UI setup, data loading and listeners.
     * A failure in one is logged and the later blocks still run. The moneyInEnabled observer
     * registered here decides which screen is shown first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormPurchaseReturnBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        try {
            binding.vm = viewModel
            binding.lifecycleOwner = this
            // An absent ID or PURCHASE_ID becomes an empty string; an empty PURCHASE_ID leaves
            // items editable, and any other value puts the screen in the restricted mode that
            // blocks item changes.
            viewModel.purchaseReturnNo = intent.getStringExtra("ID") ?: ""
            viewModel.searchQuery = intent.getStringExtra("PURCHASE_ID") ?: ""
            configureAppBar("New PurchaseReturn")
        } catch (e: Exception) {
            Utils.logError(e, TAG, " configureActivity : ")
        }
        try {
            // The bill date box starts with the view model's billDateStamp, which onDateChanged
            // replaces when a new date is picked.
            binding.etBillDate.setText(Utils.convertDateShort(viewModel.billDateStamp))
            setPartyCategoryShortcutDropdown()
            setItemCategoryShortcutDropdown()
            setDeliveryState()
            // initializeAdapters must have run before the observers registered in the next block
            // can fire, since they redraw the lateinit adapters.
            changeItemSelectedSize()
            initializeAdapters()
            // width of the item category list
            val itemCategoryListWidth: ItemCategoryListWidth = viewModel.preferenceRepo.getItemCategoryListWidth()
            // The item category list width is set as a percentage of containerIS. The layout's
            // constraints are cloned, rvItemCategory's percent width is replaced with the stored
            // setting, and the set is applied back.
            val clonedConstraintSet = ConstraintSet()
            clonedConstraintSet.clone(binding.containerIS)
            clonedConstraintSet.constrainPercentWidth(
                R.id.rvItemCategory,
                itemCategoryListWidth.value
            )
            clonedConstraintSet.applyTo(binding.containerIS)
            // With alphanumeric barcodes on, the scanner box takes plain text with suggestions
            // turned off.
            if (viewModel.preferenceRepo.getAlphaNumericBarcodeStatus()) {
                binding.etBarcodeScanner.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            }
            binding.etPartySearchByPhone.isEnabled = true
        } catch (e: Exception) {
            Utils.logError(e, TAG, " initializeUi : ")
        }
        try {
            // applyIntentDataAfterDelay is started through launch, so the rest of onCreate goes on
            // without waiting for it.
            launch { applyIntentDataAfterDelay() }
            fetchParties()
            try {
                viewModel.fetchItems()
                // Each new billItemsLive value rebuilds the category dropdown and recomputes the
                // selection; in-place puts on that map, as in updateAdapters, do not trigger this.
                viewModel.billItemsLive.observe(this) {
                    setItemCategoryShortcutDropdown()
                    recalculateBillItems()
                }
            } catch (e: Exception) {
                Utils.logError(e, TAG, " fetchItems : ")
            }
            // moneyInEnabled true opens the form details directly, while false or null starts from
            // the party selector.
            viewModel.moneyInEnabled.observe(this) { isEditMode ->
                if (isEditMode == true) {
                    showFormDetails()
                } else {
                    showPartySelector()
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " initializeData : ")
        }
        try {
            // Every edit of the delivery state, including each typed character, recomputes all
            // chosen items.
            binding.etDeliveryState.doOnTextChanged { _, _, _, _ ->
                recalculateBillItems()
            }
            binding.ddPartyCategoryShortcut.setOnItemClickListener { parent, _, position, _ ->
                searchFromList(parent.getItemAtPosition(position)?.toString() ?: "", false)
            }
            binding.btnNewParty.setOnClickListener {
                PartySelectorClickHandler(this).invoke(true)
            }
            // Typing in the phone box filters parties by phone; the dropdown above searches names
            // with the chosen category text.
            binding.etPartySearchByPhone.doOnTextChanged { text, _, _, _ ->
                searchFromList(text?.toString() ?: "", true)
            }
            binding.ddItemCategoryShortcut.setOnItemClickListener { parent, _, position, _ ->
                onItemCategoryShortcutSelected(parent.getItemAtPosition(position)?.toString())
            }
            // The item form is started without waiting for a result.
            binding.btnNewItem.setOnClickListener {
                startActivity(Intent(this, FormItem::class.java))
            }
            // Only billItemsByUuid is emptied; the rows in billItemsLive are left as they are, and
            // recalculateBillItems then redraws both lists.
            binding.btnClearSelectedItems.setOnClickListener {
                viewModel.billItemsByUuid.clear()
                recalculateBillItems()
            }
            viewModel.moneyInAmountLive.observe(this) {
                binding.etMoneyIn.setText(it)
            }
            // The payment mode boxes (cash, bank, cheque) set the mode the money-in is saved with.
            viewModel.isPaymentModeEnabled.observe(this, CashPaymentSelectedHandler(this))
            viewModel.isCashSelected.observe(this, PaymentMethodCallback(this))
            viewModel.isBankSelected.observe(this, ChequePaymentSelectedHandler(this))
            // Setting isChecked to the value a box already has does not call its change listener,
            // so the round trip between these observers and the listeners below stops after one
            // pass.
            viewModel.bankReconciliationLive.observe(this) {
                binding.cbBankReconciliation.isChecked = it == true
            }
            viewModel.cashReconciliationLive.observe(this) {
                binding.cbCashReconciliation.isChecked = it == true
            }
            viewModel.chequeReconciliationLive.observe(this) {
                binding.cbChequeReconciliation.isChecked = it == true
            }
            viewModel.moneyOutReconciliationLive.observe(this) {
                binding.etMoneyOutReconciliation.setText(it)
            }
            // Enables the money-in box and focuses it for typing.
            binding.tvEditMoneyIn.setOnClickListener {
                binding.etMoneyIn.isEnabled = true
                binding.etMoneyIn.requestFocus()
            }
            binding.etBillNo.doOnTextChanged { text, _, _, _ ->
                viewModel.billNoLive.value = text?.toString() ?: ""
            }
            binding.etBillDate.setSafeOnClickListenerDefault {
                showDatePicker(DateType.BillDate, viewModel.billDateStamp)
            }
            binding.etPartyName.setOnClickListener { showPartySelector() }
            // Acts only on the release of the Enter key: the trimmed text is looked up, the box is
            // cleared, and true consumes the event. The Enter key press and every other key return
            // false, so the text box handles them normally.
            binding.etBarcodeScanner.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                    addItemByBarcode(binding.etBarcodeScanner.getTrimmedText())
                    binding.etBarcodeScanner.setText("")
                    true
                } else {
                    false
                }
            }
            // a return made from a purchase keeps its items unchanged
            binding.btnShowItemSelector.setOnClickListener {
                if (viewModel.searchQuery.isNotBlank()) {
                    showToast(this, "Restricted")
                } else {
                    viewModel.isBarcodeMode = false
                    showItemSelector()
                }
            }
            binding.btnToggleTransportDetails.setOnClickListener {
                binding.containerTransportDetails.visibility =
                    if (binding.containerTransportDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            // The total is taken again once the binding has stored the typed charges.
            binding.etTransportCharges.doOnTextChanged { _, _, _, _ ->
                launch { TransportChargesFocusTask(this@FormPurchaseReturn).execute() }
            }
            binding.etEWayBillDate.setSafeOnClickListenerDefault {
                showDatePicker(DateType.EWayBillDate, viewModel.eWayBillDate)
            }
            binding.btnToggleMoreTransportDetails.setOnClickListener {
                binding.containerMoreTransportDetails.visibility =
                    if (binding.containerMoreTransportDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            binding.etDeliveryDate.setSafeOnClickListenerDefault {
                showDatePicker(DateType.DeliveryDate, viewModel.deliveryDate)
            }
            // The percent is stored before recalculateBillItems so the lines use the new value;
            // the focus task is started afterwards.
            binding.etCashDiscountPercent.doOnTextChanged { _, _, _, _ ->
                viewModel.cashDiscountPercent = binding.etCashDiscountPercent.readDoubleFromInput()
                recalculateBillItems()
                launch { CashDiscountPercentFocusTask(this@FormPurchaseReturn).execute() }
            }
            // The typed discount amount gives the percentage the lines are worked out with.
            binding.etCashDiscount.doOnTextChanged { _, _, _, _ ->
                launch { CashDiscountAmountFocusTask(this@FormPurchaseReturn).execute() }
            }
            // Each edit of the reconciliation text refreshes totals; ReconciliationWatcher below
            // is a second listener on the same box.
            binding.etMoneyOutReconciliation.doOnTextChanged { _, _, _, _ ->
                viewModel.calculateSubTotalAmount()
            }
            binding.etMoneyOutReconciliation.addTextChangedListener(ReconciliationWatcher(this))
            // Each reconciliation box first posts its state to its LiveData and then hands the
            // change to PurchaseReturnReconciliationCheckListener with its own index: 0 for bank,
            // 1 for cash and 2 for cheque.
            binding.cbBankReconciliation.setOnCheckedChangeListener { button, isChecked ->
                viewModel.bankReconciliationLive.postValue(isChecked)
                PurchaseReturnReconciliationCheckListener(this, 0).onCheckedChanged(button, isChecked)
            }
            binding.cbCashReconciliation.setOnCheckedChangeListener { button, isChecked ->
                viewModel.cashReconciliationLive.postValue(isChecked)
                PurchaseReturnReconciliationCheckListener(this, 1).onCheckedChanged(button, isChecked)
            }
            binding.cbChequeReconciliation.setOnCheckedChangeListener { button, isChecked ->
                viewModel.chequeReconciliationLive.postValue(isChecked)
                PurchaseReturnReconciliationCheckListener(this, 2).onCheckedChanged(button, isChecked)
            }
            binding.btnContainerAddMoneyOutReconciliation.setOnClickListener {
                binding.etMoneyOutReconciliation.requestFocus()
            }
            binding.btnAddMoneyOutReconciliation.setOnClickListener {
                viewModel.addMoneyOutReconciliation(binding.etMoneyOutReconciliation.text.toString())
            }
            binding.btnCancelMoneyOutReconciliation.setOnClickListener {
                binding.etMoneyOutReconciliation.setText("")
            }
            binding.btnFormDetails.setOnClickListener { showFormDetails() }
            // Save reads the form through getPurchase and then getMoneyIn, in that order, and
            // hands both to savePurchaseReturn. A null result keeps the user on the form, and a
            // JSON result goes to redirectDecision.
            binding.btnSave.setSafeOnClickListener(500) {
                launch {
                    viewModel.savePurchaseReturn(getPurchase(), getMoneyIn())?.let {
                        redirectDecision(it)
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " initializeListeners : ")
        }
    }

    /**
     * Chooses where to go after saving. With a printer type other than NONE and auto-print on, the
     * action is PRINT_AND_NEW or PRINT_AND_STOP depending on the auto-next setting. It prints
     * through the service unless regional-language printing is on or the printer is ROCKCHIP;
     * those cases go to the bill view with that action instead. Without auto-print, auto-next
     * opens the return list and closes this screen, and otherwise the bill view opens with STOP.
     * For example, a NONE printer with auto-next gives the list.
     */
    private fun redirectDecision(booksJson: JSONObject) {
        try {
            val saveAndNew = viewModel.preferenceRepo.getAutoNextBillStatus()
            val autoShareOnPrint = viewModel.preferenceRepo.getAutoPrintStatus()
            val printerType = viewModel.preferenceRepo.getPrinterTypeI()
            val rawDataPrinting = viewModel.preferenceRepo.getRegionalLanguagePrintStatus()
            if (printerType != PrinterType.NONE && autoShareOnPrint) {
                val viewRedirectAction = if (saveAndNew) {
                    ViewRedirectAction.PRINT_AND_NEW
                } else {
                    ViewRedirectAction.PRINT_AND_STOP
                }
                if (!rawDataPrinting && printerType != PrinterType.ROCKCHIP) {
                    redirectToPrint(booksJson, viewRedirectAction)
                } else {
                    redirectToViewBill(booksJson, viewRedirectAction)
                }
            } else if (saveAndNew) {
                startActivity(Intent(this, ListPurchaseReturn::class.java))
                finish()
            } else {
                redirectToViewBill(booksJson, ViewRedirectAction.STOP)
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " redirectDecision : ")
        }
    }

    /**
     * The print command is sent only when printerConnectedLive is true, and the bill view opens in
     * either case, so a printer that is not connected just skips printing.
     */
    fun redirectToPrint(booksJson: JSONObject, viewRedirectAction: ViewRedirectAction) {
        try {
            if (viewModel.printerConnectedLive.value == true) {
                sendPrinterServiceCommand("TASK_PRINT_BILL", booksJson.toString())
            }
            launch {
                redirectToViewBill(booksJson, viewRedirectAction)
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " redirectToPrint : ")
        }
    }

    /**
     * Opens the bill view for the saved JSON and calls finish, so back from the bill view does not
     * return here. The PHONE extra is filled with the party's name, or is empty when no party is
     * set.
     */
    fun redirectToViewBill(booksJson: JSONObject, viewRedirectAction: ViewRedirectAction) {
        try {
            val intent = Intent(this, ViewBill::class.java)
            intent.putExtra("VIEW_STATUS", false)
            intent.putExtra("BILL_JSON", booksJson.toString())
            intent.putExtra("BILL_TYPE", BillType.PURCHASE_RETURN.value)
            intent.putExtra("PHONE", viewModel.selectedParty?.name ?: "")
            intent.putExtra("ACTION", viewRedirectAction.value)
            startActivity(intent)
            finish()
        } catch (e: Exception) {
            Utils.logError(e, TAG, " redirectToViewBill : ")
        }
    }

    /**
     * Applies a search to whichever list is showing: the party selector if visible, else the item
     * selector if visible, else nothing. For parties, an empty query shows all of them. A phone
     * search keeps parties whose phone contains the text, so "98" matches "9876543210". A name
     * search matches names containing the text, ignoring case. For items the query goes through
     * filterItems, which also switches search mode.
     */
    fun searchFromList(searchQuery: String, fromPhone: Boolean) {
        try {
            if (binding.containerPartySelector.visibility == View.VISIBLE) {
                partySelectorAdapter.updateParties(
                    (if (searchQuery.isEmpty()) {
                        viewModel.parties.value ?: ArrayList()
                    } else if (fromPhone) {
                        viewModel.parties.value?.filter { it.phone?.contains(searchQuery) == true }
                            ?.toMutableList() ?: ArrayList()
                    } else {
                        viewModel.parties.value?.filter {
                            it.name?.lowercase()
                                ?.contains(searchQuery.lowercase()) == true || it.name?.lowercase()
                                ?.startsWith(searchQuery.lowercase()) == true
                        }?.toMutableList() ?: ArrayList()
                    }), false
                )
                partySelectorAdapter.notifyDataSetChanged()
            } else if (binding.containerIS.visibility == View.VISIBLE) {
                when (viewModel.itemSelectorStyle) {
                    ItemSelectorStyle.List -> {
                        itemSelectorListAdapter.setItems(
                            viewModel.selectedParty,
                            filterItems(searchQuery)
                        )
                        itemSelectorListAdapter.notifyDataSetChanged()
                    }
                    ItemSelectorStyle.Restaurant -> {
                        itemSelectorRestaurantAdapter.updateItems(
                            viewModel.selectedParty,
                            filterItems(searchQuery)
                        )
                        itemSelectorRestaurantAdapter.notifyDataSetChanged()
                    }
                    else -> {
                        itemSelectorRestaurantImageAdapter.updateItems(
                            viewModel.selectedParty,
                            filterItems(searchQuery)
                        )
                        itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " searchFromList : ")
        }
    }

    /**
     * Offers every IndianState, in declaration order and by its state text, as the delivery state
     * choices.
     */
    fun setDeliveryState() {
        try {
            val states = ArrayList<String>()
            IndianState.values().forEach {
                states.add(it.state)
            }
            binding.adapterState =
                ArrayAdapter(this, R.layout.view_spinner, states)
        } catch (e: Exception) {
            Utils.logError(e, TAG, " setDeliveryState : ")
        }
    }

    /**
     * The dropdown holds a snapshot of the category keys at call time, which is why the
     * billItemsLive observer rebuilds it when the catalogue changes.
     */
    fun setItemCategoryShortcutDropdown() {
        try {
            binding.adapterItemCategoryShortcutDropdown = ArrayAdapter(
                this,
                R.layout.view_spinner,
                viewModel.itemCategories.keys.toMutableList()
            )
        } catch (e: Exception) {
            Utils.logError(e, TAG, " setItemCategoryShortcutDropdown : ")
        }
    }

    /**
     * Party categories are read when onCreate calls this; the dropdown is not rebuilt anywhere
     * else in this class.
     */
    fun setPartyCategoryShortcutDropdown() {
        try {
            binding.adapterPartyCategoryShortcutDropdown = ArrayAdapter(
                this,
                R.layout.view_spinner,
                viewModel.partyCategories.keys.toMutableList()
            )
        } catch (e: Exception) {
            Utils.logError(e, TAG, " setPartyCategoryShortcutDropdown : ")
        }
    }

    /**
     * Shows the third stage: the form with the party name, the chosen items from billItemsByUuid
     * and the payment id. It leaves search mode first, hides toolBarActionOne and disables
     * toolBarActionFour. In barcode mode the scanner box is shown, emptied and focused inside
     * launch; otherwise it is hidden.
     */
    fun showFormDetails() {
        try {
            bindingAppBarSecondary.toolBarHeading.text = "New PurchaseReturn"
            clearSearchBar()
            binding.containerPartySelector.visibility = View.GONE
            binding.containerISIF.visibility = View.VISIBLE
            binding.containerIS.visibility = View.GONE
            binding.containerIF.visibility = View.VISIBLE
            binding.containerIFSectionI.visibility = View.VISIBLE
            binding.containerIFSectionII.visibility = View.VISIBLE
            bindingAppBarSecondary.toolBarActionOne.visibility = View.GONE
            bindingAppBarSecondary.toolBarActionFour.isEnabled = false
            binding.etPartyName.setText(viewModel.selectedParty?.name ?: "")
            itemSelectedAdapter.updateItems(
                viewModel.selectedParty,
                viewModel.billItemsByUuid.values.toMutableList()
            )
            itemSelectedAdapter.notifyDataSetChanged()
            binding.etPaymentMethodIdMain.setText(viewModel.paymentIdLive.value ?: "")
            if (viewModel.isBarcodeMode) {
                try {
                    launch {
                        binding.containerBarcodeScanner.visibility = View.VISIBLE
                        binding.etBarcodeScanner.setText("")
                        binding.etBarcodeScanner.requestFocus()
                    }
                } catch (e: Exception) {
                    Utils.logError(e, TAG, " showBarcodeScanner : ")
                }
            } else {
                binding.containerBarcodeScanner.visibility = View.GONE
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " showFormDetails : ")
        }
    }

    /**
     * Shows the second stage. Before redrawing, each chosen item that also exists in billItemsLive
     * is recomputed and written there, so the selector rows carry the chosen quantities. The
     * money-in box text is copied to tvMoneyOut. In barcode mode the user is passed straight on to
     * the form details, so that mode never stays on this screen.
     */
    fun showItemSelector() {
        try {
            bindingAppBarSecondary.toolBarHeading.text = "Select Items"
            clearSearchBar()
            binding.containerPartySelector.visibility = View.GONE
            binding.containerISIF.visibility = View.VISIBLE
            binding.containerIS.visibility = View.VISIBLE
            binding.containerIF.visibility = View.GONE
            binding.containerIFSectionI.visibility = View.GONE
            binding.containerIFSectionII.visibility = View.GONE
            bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE
            binding.tvMoneyOut.text = binding.etMoneyIn.getTrimmedText()
            binding.etPaymentMethodId.setText(viewModel.paymentIdLive.value ?: "")
            viewModel.billItemsByUuid.entries.forEach {
                if (viewModel.billItemsLive.value?.get(it.key) != null) {
                    val billItem = with(viewModel.billCalculation) { it.value.calculateBillItem(viewModel.cashDiscountPercent) }
                    viewModel.billItemsLive.value?.put(it.key, billItem)
                }
            }
            when (viewModel.itemSelectorStyle) {
                ItemSelectorStyle.List -> {
                    itemSelectorListAdapter.setItems(
                        viewModel.selectedParty,
                        viewModel.billItemsLive.value?.values?.filterNotNull() ?: ArrayList()
                    )
                    itemSelectorListAdapter.notifyDataSetChanged()
                }
                ItemSelectorStyle.Restaurant -> {
                    itemSelectorRestaurantAdapter.updateItems(
                        viewModel.selectedParty,
                        viewModel.billItemsLive.value?.values?.filterNotNull() ?: ArrayList()
                    )
                    itemSelectorRestaurantAdapter.notifyDataSetChanged()
                }
                else -> {
                    itemSelectorRestaurantImageAdapter.updateItems(
                        viewModel.selectedParty,
                        viewModel.billItemsLive.value?.values?.filterNotNull() ?: ArrayList()
                    )
                    itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                }
            }
            if (viewModel.isBarcodeMode) {
                showFormDetails()
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " showItemSelector : ")
        }
    }

    /**
     * Shows the first stage. Unlike the other two show methods it does not call clearSearchBar, so
     * search mode and the search bar stay as they were.
     */
    fun showPartySelector() {
        try {
            bindingAppBarSecondary.toolBarHeading.text = "Select Party"
            binding.containerPartySelector.visibility = View.VISIBLE
            binding.containerISIF.visibility = View.GONE
            binding.containerIS.visibility = View.GONE
            binding.containerIF.visibility = View.GONE
            binding.containerIFSectionI.visibility = View.GONE
            binding.containerIFSectionII.visibility = View.GONE
            bindingAppBarSecondary.toolBarActionOne.visibility = View.GONE
        } catch (e: Exception) {
            Utils.logError(e, TAG, " showPartySelector : ")
        }
    }

    /**
     * Finds a catalogue row by barcode and adds it through addItemFromLocalRepository. Among rows
     * whose item matches the query, only those that itemRepo.findByUuid resolves count. With no
     * such row, addItemFromGlobalRepository is started for the query instead. A blank query does
     * neither, and hasItems is posted false whenever the method reaches its end.
     */
    fun addItemByBarcode(query: String) {
        try {
            val items = ArrayList<Item>()
            var billItem: BillItem? = null
            if (query.isNotBlank()) {
                viewModel.billItemsLive.value?.values?.filterNotNull()?.let { billItems ->
                    val matchedBillItems = billItems.filter { it.item?.isBarcodeMatches(query) == true }
                    for (matchedBillItem in matchedBillItems) {
                        matchedBillItem.item?._localUUID?.let { itemId ->
                            viewModel.itemRepo.findByUuid(itemId)?.let { items.add(it) }
                        }
                    }
                    // sortedBy compares the UUID strings, so the pick is the smallest UUID rather
                    // than the first match in catalogue order: matches "b7" and "a3" give "a3".
                    val itemId = items.sortedBy { it._localUUID }.firstOrNull()?._localUUID
                    billItem = matchedBillItems.firstOrNull { itemId == it.item?._localUUID }
                }
                val localBillItem = billItem
                if (localBillItem != null) {
                    addItemFromLocalRepository(localBillItem)
                } else {
                    launch { addItemFromGlobalRepository(query) }
                }
            }
            viewModel.hasItems.postValue(false)
        } catch (e: Exception) {
            Utils.logError(e, TAG, " addItemByBarcode : ")
        }
    }

    /**
     * TAG prefixes every log line written by the catch blocks above.
     */
    companion object {
        private const val TAG = "PurchaseReturn:"
        const val defaultValue = 0
    }
}
