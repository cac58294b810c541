/*
 * Runs the screen for creating or editing an estimate, in three steps shown by switching container
 * visibility: choose a party, pick items, then fill in the bill details and save. All form state
 * lives in FormEstimateVM. billItemsLive maps every item's UUID to a BillItem. billItemsByUuid
 * holds only the picked items with a positive quantity. itemsLive holds search results while
 * isEditing is true, and itemCategories holds the category bookmarks. Each item change goes
 * through updateAdapters or recalculateBillItems, which recompute items with billCalculation,
 * refresh whichever selector adapter matches itemSelectorStyle and end with
 * calculateSubTotalAmount. onCreate must bind the layout, run configureAppBar and run
 * initializeAdapters before any show, search or update method touches the app bar or the adapters.
 * Saving goes validateEstimate, then generateSecondaryParty, collectEstimate and saveEstimate, and
 * redirectDecision then chooses between printing, a fresh form and the bill view.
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
import `in`.co.cynotix.data.model.Estimate
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.PartyLocal
import `in`.co.cynotix.data.model.TransportDetail
import `in`.co.cynotix.databinding.ActivityFormEstimateBinding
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
import `in`.co.cynotix.ui.viewModel.FormEstimateVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.BillingTerm
import `in`.co.cynotix.util.enumeration.ResultCode
import `in`.co.cynotix.util.enumeration.BillingType
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.enumeration.DateType
import `in`.co.cynotix.util.enumeration.IndianState
import `in`.co.cynotix.util.enumeration.ItemCategoryListWidth
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle
import `in`.co.cynotix.util.enumeration.PrinterConnectionStatus
import `in`.co.cynotix.util.enumeration.PrinterType
import `in`.co.cynotix.util.enumeration.ViewRedirectAction
import `in`.co.cynotix.util.extension.getTrimmedText
import `in`.co.cynotix.util.extension.readDecimalFromInput
import `in`.co.cynotix.util.extension.setSafeOnClickListenerDefault
import `in`.co.cynotix.util.extension.tagToInteger
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The adapters call back into this activity through the three listener interfaces: a party pick, a
 * category shortcut, a query change or a bill item action. The remaining overrides handle date
 * picks, speech results and printer status reports.
 */
@AndroidEntryPoint
class FormEstimate : Hilt_FormEstimate(), PartySelectorAdapterListener,
    ItemCategoryShortcutAdapterListener, ItemSelectorAdapterListener {

    /**
     * Obtained through viewModels(), so the same instance lives across configuration changes. The
     * companion helpers read and write it through their activity parameter.
     */
    val formEstimateVM: FormEstimateVM by viewModels()

    /**
     * Holds the estimate data binding object for accessing views and data.
     */
    lateinit var binding: ActivityFormEstimateBinding
    /**
     * initializeAdapters creates only the selector adapter that matches itemSelectorStyle, so the
     * other two stay uninitialised. Reading one of them throws
     * UninitializedPropertyAccessException, which is why every use branches on the same style
     * first.
     */
    lateinit var itemSelectorListAdapter: ItemSelectorListAdapter
    lateinit var itemSelectorRestaurantAdapter: ItemSelectorRestaurantAdapter
    lateinit var itemSelectorRestaurantImageAdapter: ItemSelectorRestaurantImageAdapter
    lateinit var itemSelectedAdapter: ItemSelectedAdapter

    /**
     * Holds the app bar secondary for accessing header title and values.
     */
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding

    /**
     * Alert dialog reference.
     */
    var alertDialog: AlertDialog? = null

    /**
     * Adapters
     */
    lateinit var partySelectorAdapter: PartySelectorAdapter
    /**
     * Redrawn by onItemQueryChanged when the current category changes, and by updateAdapters when
     * an item's selection changes a bookmark.
     */
    lateinit var itemCategoryBookmarkAdapter: ItemCategoryBookmarkAdapter

    /**
     * Each picked date is stored twice: as a start-of-day timestamp in the view model, which
     * collectEstimate later writes into the estimate, and as a short date string posted to
     * LiveData for display.
     */
    override fun onDateChanged(dateType: DateType, timeStamp: Long) {
        try {
            val selectedDate = Utils.convertDateShort(timeStamp)
            // Normalising to the start of the day means a stamp does not depend on the time of day
            // at which the picker returned.
            val startOfDay = Utils.getStartOfDayTimeStamp(timeStamp)

            when (dateType) {
                DateType.BillDate -> {
                    formEstimateVM.billDate = startOfDay
                    formEstimateVM.billDateLive.postValue(selectedDate)
                }

                DateType.BillDueDate -> {
                    formEstimateVM.dueDate = startOfDay
                    formEstimateVM.dueDateLive.postValue(selectedDate)
                    // A due date picked by hand clears the billing term. The etBillingTerm watcher
                    // in onCreate does the reverse and clears the due date text when a term other
                    // than "Select" is chosen.
                    formEstimateVM.billingTermLive.postValue("")
                }

                DateType.DeliveryDate -> {
                    formEstimateVM.deliveryDate = startOfDay
                    formEstimateVM.deliveryDateLive.postValue(selectedDate)
                }

                DateType.EWayBillDate -> {
                    formEstimateVM.eWayBillDate = startOfDay
                    formEstimateVM.eWayBillDateLive.postValue(selectedDate)
                }

                else -> {}
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimate :  ", " applyDate : ")
        }
    }

    /**
     * Handles the speech result for the phone number input field.
     * Updates the party phone number in the view model if the correct input field is matched.
     *
     * @param tag Unique identifier to distinguish the input field.
     * @param result Speech recognition result text.
     */
    override fun onSpeechResult(tag: Int, result: String?) {
        // Only speech aimed at the phone field is used. The match is on the integer tag of
        // tilPhone, which is the same code onCreate passes to startSpeechRecognizer.
        if (tag == binding.tilPhone.tagToInteger()) {
            // Update the party phone number in the view model
            val phone = result.toString().replace(" ", "")
            // All spaces are removed before posting, so a spoken "98765 43210" is stored as
            // "9876543210".
            formEstimateVM.partyPhoneLive.postValue(phone)
        }
    }

    /**
     * Every action first zeroes the cash discount percent and amount and blanks both fields.
     * calculateBillItem below therefore always runs with a percent of 0.0, whatever was typed
     * before.
     */
    override fun onBillItemAction(action: ClickAction, billItem: BillItem) {
        try {
            // Reset cash discount
            formEstimateVM.cashDiscountPercent = 0.00
            formEstimateVM.cashDiscountAmount = 0.00
            formEstimateVM.cashDiscountPercentLive.postValue("")
            formEstimateVM.cashDiscountLive.postValue("")

            // -- Feature: Last transacted pricing for cash sale items.
            if (formEstimateVM.isCashSale) {
                val item = billItem.item
                // The last transacted price is only looked up for cash sales, for an item with a
                // UUID that is not yet in billItemsByUuid, and only when a party with a UUID is
                // selected.
                val itemUuid = item?._localUUID
                // -- Note: Only items not yet in the bill take the last transacted price.
                if (itemUuid != null && formEstimateVM.billItemsByUuid[itemUuid] == null) {
                    val partyUuid = formEstimateVM.party?._localUUID
                    if (partyUuid != null) {
                        // The price record is keyed by party and item. When one exists, both price
                        // and previousSellPrice take its sellPrice, so the recalculation starts
                        // from the price this party last paid.
                        val pricingRecord = formEstimateVM.partyItemPriceMapRepo.getPartyItemPriceMap(partyUuid, itemUuid)

                        if (pricingRecord != null) {
                            billItem.price = pricingRecord.sellPrice
                            billItem.previousSellPrice = pricingRecord.sellPrice
                        }
                    }
                }
            }

            // Actions not listed here fall through to the empty else and do nothing beyond the
            // discount reset above.
            when (action) {
                ClickAction.APPLY_WHOLESALE_RATE,
                ClickAction.DECREASE_QUANTITY,
                ClickAction.INCREASE_QUANTITY -> {
                    // The quantity and wholesale actions refresh the selected list as well as the
                    // selector. reorder is false, so the item keeps its place instead of moving to
                    // the end as the latest pick.
                    val recalculatedBillItem = with(formEstimateVM.billCalculation) { billItem.calculateBillItem(formEstimateVM.cashDiscountPercent) }
                    updateAdapters(
                        activity = this,
                        billItem = recalculatedBillItem,
                        reorder = false,
                        updateItemSelectedAdapter = true
                    )
                }

                // A plain recalculation updates the stored item and the selector.
                // updateItemSelectedAdapter is left at its default of false, so the selected list
                // is not redrawn here.
                ClickAction.RECALCULATE_BILL_ITEM -> {
                    try {
                        val recalculatedBillItem = with(formEstimateVM.billCalculation) { billItem.calculateBillItem(formEstimateVM.cashDiscountPercent) }
                        updateAdapters(
                            activity = this,
                            billItem = recalculatedBillItem,
                            reorder = false
                        )
                    } catch (e: Exception) {
                        Utils.logError(e, "FormEstimate :  ", " recalculateAdapterInput : ")
                    }
                }

                // Both EDIT and MODIFY_QUANTITY open another activity. The result is applied later
                // through updateAdapters in that activity's result callback.
                ClickAction.EDIT -> {
                    openFormBillItem(billItem)
                }

                ClickAction.MODIFY_QUANTITY -> {
                    openFormItemQuantity(
                        billItem = billItem
                    )
                }

                else -> {}
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimate :  ", " onItemSelection : ")
        }
    }

    /**
     * The three flags are nullable, so each has to be exactly true. An unknown state counts as not
     * granted and no connection check is sent.
     */
    override fun onPrinterStatesUpdated() {
        // -- Check Printer Connection status.
        if (bluetoothPermissionGranted == true && bluetoothEnabled == true && locationPermissionGranted == true) {
            sendPrinterServiceCommand("TASK_CHECK_CONNECTIONS")
        }
    }

    /**
     * The status report arrives either as an exception report or as a pair of printer states for
     * the bill printer and the KOT printer. The KOT printer state drives partyPrinterStatusLive.
     */
    override fun onPrinterStatusReceived(
        billPrinterStatus: PrinterConnectionStatus?,
        kotPrinterStatus: PrinterConnectionStatus?,
        printActivityString: String?,
        isExceptionEncountered: Boolean?
    ) {
        try {
            // An exception report only shows its message. The status handling below runs for the
            // other reports.
            if (isExceptionEncountered == true) {
                // A null message shows an empty toast rather than skipping it.
                showToast(this, printActivityString ?: "")
            } else {
                // Reconfigure Sale Printer connection status.
                when (billPrinterStatus) {
                    // A missing, unconfigured or disconnected bill printer marks printing as
                    // unavailable. redirectToPrint checks that flag before it sends
                    // TASK_PRINT_BILL.
                    null,
                    PrinterConnectionStatus.PRINTER_NOT_CONFIGURED,
                    PrinterConnectionStatus.PRINTER_DISCONNECTED -> {
                        try {
                            // Reconfiguration is requested only in answer to a
                            // TASK_CHECK_CONNECTIONS report. This gives the sequence check, then
                            // configure, and the configure report itself does not start another
                            // round.
                            if (printActivityString == "TASK_CHECK_CONNECTIONS") {
                                sendPrinterServiceCommand("TASK_CONFIGURE_CONNECTIONS")
                            }
                        } catch (e: Exception) {
                            Utils.logError(e, "FormEstimate :  ", " checkForReconfiguration : ")
                        }
                        formEstimateVM.printerStatusLive.postValue(false)
                    }

                    // While the bill printer is connecting, printerStatusLive keeps its last
                    // value. The KOT printer below treats connecting as unavailable.
                    PrinterConnectionStatus.PRINTER_CONNECTING -> {}
                    PrinterConnectionStatus.PRINTER_CONNECTED -> {
                        formEstimateVM.printerStatusLive.postValue(true)
                    }

                    else -> {}
                }

                // Reconfigure Party Printer connection status.
                when (kotPrinterStatus) {
                    null,
                    PrinterConnectionStatus.PRINTER_NOT_CONFIGURED,
                    PrinterConnectionStatus.PRINTER_DISCONNECTED,
                    PrinterConnectionStatus.PRINTER_CONNECTING -> {
                        formEstimateVM.partyPrinterStatusLive.postValue(false)
                    }

                    PrinterConnectionStatus.PRINTER_CONNECTED -> {
                        formEstimateVM.partyPrinterStatusLive.postValue(true)
                    }

                    else -> {}
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimate :  ", " onPrintServiceBroadcastReceiver : ")
        }
    }

    /**
     * Scrolls the visible selector so the bookmark's first item sits at the top. The offset of 0
     * aligns it with the list edge. A null or unknown category does nothing.
     */
    override fun onItemCategoryShortcutSelected(category: String?) {
        if (category != null) {
            try {
                val categoryBookmark = formEstimateVM.itemCategories[category]
                if (categoryBookmark != null) {
                    when (formEstimateVM.itemSelectorStyle) {
                        // Each cast has to match the layout manager of that RecyclerView. The two
                        // grid ones get a GridLayoutManager in initializeAdapters.
                        ItemSelectorStyle.List -> {
                            (binding.rvItemSelectorList.layoutManager as LinearLayoutManager)
                                .scrollToPositionWithOffset(categoryBookmark.location, 0)
                        }

                        ItemSelectorStyle.Restaurant -> {
                            (binding.rvItemSelectorRestaurant.layoutManager as GridLayoutManager)
                                .scrollToPositionWithOffset(categoryBookmark.location, 0)
                        }

                        else -> {
                            (binding.rvItemSelectorRestaurantImage.layoutManager as GridLayoutManager)
                                .scrollToPositionWithOffset(categoryBookmark.location, 0)
                        }
                    }
                }
            } catch (e: Exception) {
                Utils.logError(e, "FormEstimate :  ", " onItemCategorySelection : ")
            }
        }
    }

    /**
     * Adds the bill item whose barcode matches the given text. Falls back to the global
     * item lookup when no local item matches.
     *
     * @param barcode The scanned or typed barcode.
     */
    fun addItemByBarcode(barcode: String) {
        // Looks for bill items in billItemsLive whose item matches the barcode and reloads each of
        // those items from itemRepo. When several items share the barcode, the one with the
        // earliest createdStamp wins. In editing mode, addItemFromLocalRepository only parks the
        // match in selectedBillItem, and filterItems picks it up from there.
        try {
            val items = ArrayList<Item>()
            var matchedBillItem: BillItem? = null
            // A blank barcode skips every lookup, but the syncing flag below is still reset.
            if (!barcode.isBlank()) {
                formEstimateVM.billItemsLive.value?.values?.let { billItems ->
                    val matchingBillItems = billItems.filter { billItem ->
                        billItem.item?.isBarcodeMatches(barcode) == true
                    }
                    // Items that itemRepo cannot find are left out of the ranking. If none are
                    // found, firstItemUuid is null and no bill item is chosen by the next step.
                    for (billItem in matchingBillItems) {
                        val itemUuid = billItem.item?._localUUID
                        if (itemUuid != null) {
                            val item = formEstimateVM.itemRepo.findByUuid(itemUuid)
                            if (item != null) {
                                items.add(item)
                            }
                        }
                    }
                    // For example, with matches created at stamps 100 and 50, the item stamped 50
                    // is first after sorting, and its bill item is used.
                    val firstItemUuid = items.sortedBy { it.createdStamp }.firstOrNull()?._localUUID
                    matchedBillItem = matchingBillItems.firstOrNull { billItem ->
                        firstItemUuid == billItem.item?._localUUID
                    }
                }

                // Only a barcode that the view model's findItemByBarcode also fails to resolve
                // goes to the global lookup. When findItemByBarcode returns an item but
                // billItemsLive had no match, this method adds nothing itself.
                val billItem = matchedBillItem
                if (billItem != null) {
                    addItemFromLocalRepository(billItem)
                } else if (formEstimateVM.findItemByBarcode(barcode) == null) {
                    // Not known locally, look it up in the global item repository
                    launch {
                        addItemFromGlobalRepository(barcode)
                    }
                }
            }
            // The syncing flag is posted as false right away, even while a global lookup launched
            // above may still be running.
            formEstimateVM.isSyncingLive.postValue(false)
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimate :  ", " addItemByBarcode : ")
        }
    }

    /**
     * Updates the adapters with the given bill item.
     *
     * @param billItem The bill item to add.
     */
    fun addItemFromLocalRepository(billItem: BillItem) {
        // Outside editing mode, a scan or tap adds one to the quantity: an item already picked
        // with quantity 2 becomes 3, and a new item with a null quantity becomes 1. Then
        // updateAdapters moves the item to the end as the latest pick. In editing mode, or while
        // an item is already parked, the quantity is left unchanged.
        try {
            // Update the bill item in bill item maps and lists.
            val itemUuid = billItem.item?._localUUID
            if (itemUuid != null) {
                // The picked-items map is checked first, so repeat scans add to the instance
                // already on the bill rather than to the copy passed in from billItemsLive.
                var existingBillItem = formEstimateVM.billItemsByUuid[itemUuid]

                if (existingBillItem != null) {
                    if (!formEstimateVM.isEditing) {
                        // The time stamp is refreshed together with the count, and updateAdapters
                        // refreshes it once more because reorder is true.
                        existingBillItem.quantity = (existingBillItem.quantity ?: 0.00) + 1
                        existingBillItem.timeStamp = System.currentTimeMillis()
                    }
                } else {
                    if (!formEstimateVM.isEditing) {
                        existingBillItem = billItem.apply {
                            quantity = (quantity ?: 0.00) + 1
                            timeStamp = System.currentTimeMillis()
                        }
                    }
                }

                // Both conditions must hold for an immediate add. Otherwise the item is stored in
                // selectedBillItem, which filterItems reads and then clears.
                if (!formEstimateVM.isEditing && formEstimateVM.selectedBillItem == null) {
                    updateAdapters(
                        activity = this,
                        billItem = with(formEstimateVM.billCalculation) { (existingBillItem ?: billItem).calculateBillItem(formEstimateVM.cashDiscountPercent) },
                        reorder = true,
                        updateItemSelectedAdapter = true
                    )
                } else {
                    formEstimateVM.selectedBillItem = existingBillItem ?: billItem
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimate :  ", " addItemFromLocalRepository : ")
        }
    }

    /**
     * Marks the given category as the current one in the category bookmark list.
     *
     * @param category The current category.
     */
    override fun onItemQueryChanged(category: String) {
        // The whole list is redrawn, because the highlight can move between any two rows.
        itemCategoryBookmarkAdapter.selectedName = category

        // -- Update list items
        itemCategoryBookmarkAdapter.notifyDataSetChanged()
    }

    /**
     * Modifies the height for the RecyclerView that holds the bill items.
     * Additionally, it sets up a scroll listener to handle visibility of other containers
     * based on the scrolling state of the RecyclerView.
     */
    fun changeItemSelectedSize() {
        // The selected-items list gets a fixed height of 800. LayoutParams heights are in pixels,
        // so the size on screen depends on density. setHasFixedSize tells the RecyclerView that
        // content changes will not resize it.
        val layoutParams = binding.rvItemSelected.layoutParams
        layoutParams.height = 800
        binding.rvItemSelected.layoutParams = layoutParams
        binding.rvItemSelected.setHasFixedSize(true)

        // Set up a scroll listener to manage visibility of other containers based on scroll state.
        binding.rvItemSelected.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                binding.containerIFSectionI.visibility = if (dy > 0) View.GONE else View.VISIBLE
            }
        })
    }

    /**
     * Closes the app bar search and clears its text.
     */
    fun clearSearchBar() {
        try {
            // Acts only while the search box is open, that is, when the heading is hidden. With
            // the heading visible, nothing is changed.
            if (bindingAppBarSecondary.containerAppBarHeading.visibility == View.GONE) {
                bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE

                bindingAppBarSecondary.etSearch.clearFocus()
                bindingAppBarSecondary.etSearch.text?.clear()
                // Clearing a non-empty search fires the etSearch watcher. That reaches filterItems
                // through searchFromList and sets isEditing to true, so the flag is reset only
                // after clear() has run, which returns the selector to the full list.
                formEstimateVM.isEditing = false

                // Restores the search icon to show the next tap opens the search again.
                bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.outline_search_24))
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimate :  ", " clearSearchBar : ")
        }
    }

    /**
     * Configures the app bar with the given header title.
     *
     * @param headerTitle The title to be displayed in the app bar.
     */
    fun configureAppBar(headerTitle: String) {
        try {
            // This assignment has to happen before any method that uses bindingAppBarSecondary,
            // such as clearSearchBar or the show methods. onCreate calls this first for that
            // reason.
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = headerTitle
            bindingAppBarSecondary.toolBarEzoVersion.text = formEstimateVM.buildFooterText(formEstimateVM.preferenceRepo.getUserId(), formEstimateVM.preferenceRepo.getProfileId())

            // When the stored user identifier differs from the user id, the toolbar gets the sales
            // background colour.
            if (formEstimateVM.preferenceRepo.getUserIdentifier() != formEstimateVM.preferenceRepo.getUserId()) {
                bindingAppBarSecondary.toolBar.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_app_bar_sales_background
                    )
                )
            }
            bindingAppBarSecondary.toolBarBack.setOnClickListener { goBack() }

            bindingAppBarSecondary.toolBarActionOne.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.outline_qr_code_scanner_24
                )
            )
            // Switching on barcode mode and opening the form details shows the scanner field.
            // showFormDetails reads the flag and focuses the scanner input.
            bindingAppBarSecondary.toolBarActionOne.setOnClickListener {
                formEstimateVM.isBarcodeScannerMode = true
                showFormDetails()
            }
            bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE

            bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.outline_search_24
                )
            )
            // The same button opens the search box and focuses it, or closes and clears it through
            // clearSearchBar.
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

            // Every keystroke in the app bar search runs a name search. Which list is filtered
            // depends on the container that is visible.
            bindingAppBarSecondary.etSearch.doOnTextChanged { text, _, _, _ ->
                searchFromList(text?.toString() ?: "", false)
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
            bindingAppBarSecondary.toolBarMoreActionOne.visibility = View.VISIBLE
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimate :  ", " configureAppBar : ")
        }
    }

    /**
     * Filters items based on the provided search query.
     *
     * @param query The search query used for filtering items.
     */
    fun filterItems(query: String): List<BillItem> {
        // Builds the search results from three sources: the view model's text filter, an exact
        // barcode match and an exact item-code match. Duplicates are then removed using the items'
        // equals. The result is posted to itemsLive and also returned to the caller.
        val itemsList: MutableList<BillItem> = mutableListOf()

        // -- Switch the selector to the filtered list
        formEstimateVM.isEditing = true

        // -- Purpose: Filtered list by search
        itemsList.addAll(formEstimateVM.filteredList(query))

        // -- Purpose: If there's an exact match for barcode, add it.
        val matchingItems = mutableListOf<BillItem>()
        // With isEditing now true, a barcode match is not added to the bill.
        // addItemFromLocalRepository parks it in selectedBillItem, which is read just below. A
        // lowercased query that no local item matches starts the global lookup from
        // addItemByBarcode.
        addItemByBarcode(query.lowercase())

        // The parked match is taken and then cleared, so the next scan outside the search adds to
        // the bill normally instead of being parked.
        formEstimateVM.selectedBillItem?.let { matchingItems.add(it) }
        formEstimateVM.selectedBillItem = null
        itemsList.addAll(matchingItems)

        // -- Purpose: If exact match for item-code, make sure item is in list.
        val exactItemCodes = mutableListOf<BillItem>()
        // Item codes are compared case-insensitively, so the query "ABC12" keeps an item whose
        // code is "abc12" even if filteredList left it out.
        formEstimateVM.billItemsLive.value?.values?.forEach { billItem ->
            if ((billItem.item?.itemCode?.lowercase() ?: "") == query.lowercase()) {
                exactItemCodes.add(billItem)
            }
        }
        itemsList.addAll(exactItemCodes)

        // -- Purpose: Remove duplicates
        formEstimateVM.itemsLive.postValue(itemsList.distinct().toMutableList())

        return itemsList.distinct().toMutableList()
    }

    /**
     * Function to generate a secondary party object based on user input.
     * Retrieves data from EditText fields and sets it to the secondary party object.
     * Performs validation for date of birth and displays an error message if invalid.
     */
    fun generateSecondaryParty() {
        // The secondary party is created once, with profile, type "customer" and the phone taken
        // from etPartySearch at that moment. Later calls only overwrite name, billing address and,
        // when valid, date of birth. The name, address and date-of-birth watchers in onCreate and
        // the save button all call this.
        try {
            // Initialize secondary party if it's null
            if (formEstimateVM.secondaryParty == null) {
                formEstimateVM.secondaryParty = PartyLocal()
                formEstimateVM.secondaryParty?.profileId = formEstimateVM.preferenceRepo.getProfileId()
                formEstimateVM.secondaryParty?.type = "customer"
                val phone = binding.etPartySearch.getTrimmedText()
                formEstimateVM.secondaryParty?.phone = phone
            }

            // Set party name and address from EditText fields
            val name = binding.etName.getTrimmedText()
            formEstimateVM.secondaryParty?.name = name
            val address = binding.etAddress.getTrimmedText()
            formEstimateVM.secondaryParty?.billingAddress = address

            // Validate date of birth
            var isInvalidDob = false
            // The birth date is expected as five characters in "DD-MM" form, with no year.
            val dateText = (binding.etPartyDob.text ?: "").toString()
            if (dateText.length == 5) {
                val dateArray = dateText.split("-")

                // Non-digit parts make parseInt throw NumberFormatException. The outer catch logs
                // it, and no toast is shown.
                val day = Integer.parseInt(dateArray.first())
                val month = Integer.parseInt(dateArray.last())

                val isDateRange = day in 1..31
                val isMonthRange = month in 1..12
                // For example, "31-04" and "30-02" fail this check and "29-02" passes, since day >
                // 29 is false for 29. "30-04" also passes.
                val isDateMismatched =
                    (day > 30 && listOf(2, 4, 6, 9, 11).contains(month)) || (day > 29 && month == 2)

                // Set date of birth if valid, else show error message
                if (dateArray.size == 2 && isDateRange && isMonthRange && !isDateMismatched) {
                    // The month is passed zero-based, so April ("xx-04") goes in as 3.
                    val dateOfBirth = Utils.getTimeStampWithDayMonth(day, month - 1)
                    formEstimateVM.secondaryParty?.dateOfBirth = dateOfBirth
                } else {
                    // Clearing the field fires the etPartyDob watcher with length 0, which does
                    // nothing, so this does not loop back into this method.
                    binding.etPartyDob.setText(null)
                    isInvalidDob = true
                }
            } else if (dateText.isNotEmpty()) {
                // Any other non-empty length is flagged without clearing the field.
                isInvalidDob = true
            }

            if (isInvalidDob) {
                showToast(this, "Please select valid birth date")
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimate :  ", " generateSecondaryParty : ")
        }
    }

    /**
     * Handles the selection of a party from the party selection screen.
     *
     * @param party The selected party.
     */
    override fun onPartySelected(party: Party) {
        // Selecting a party starts a fresh estimate and an empty billing map. The previous party
        // is read before it is replaced, which decides whether the items are reloaded.
        try {
            // Initialize billing status based on the party's billing type
            formEstimateVM.billingType = BaseViewModel.getBillingType(party.billingType)
            // With estimate set to null, the next collectEstimate builds a new Estimate and writes
            // this party and the current bill number into it.
            formEstimateVM.estimate = null
            formEstimateVM.isChanged = false
            formEstimateVM.billingLive.postValue(LinkedHashMap<String, BillItem>())

            // Reload items when the pricing may differ from the plain sell price
            if (formEstimateVM.party != null || formEstimateVM.billingType != BillingType.SELL_PRICE) {
                // Items are reloaded when the form already had a party or when the new party's
                // billing type is not SELL_PRICE. This check has to run before the assignment
                // below, because it tests the old party.
                launch {
                    formEstimateVM.fetchItems()
                }
            }

            // Set the selected party in the ViewModel
            formEstimateVM.party = party.toLocal()

            // Set delivery provinces
            if (!formEstimateVM.party?.deliveryProvience.isNullOrEmpty()) {
                // The delivery province prefers the party's delivery province and falls back to
                // its billing province. When both are empty, the earlier value stays.
                formEstimateVM.deliveryProvinceLive.postValue(formEstimateVM.party?.deliveryProvience)
            } else if (!formEstimateVM.party?.billingProvience.isNullOrEmpty()) {
                formEstimateVM.deliveryProvinceLive.postValue(formEstimateVM.party?.billingProvience)
            }

            // Calculate subtotal amount for the selected party
            formEstimateVM.calculateSubTotalAmount()

            // Show the item selection screen
            showItemSelector()
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimate :  ", " onPartySelection : ")
        }
    }

    /**
     * Performs the back navigation logic based on the current state of the UI components.
     */
    fun goBack() {
        // Clearing focus is queued in a coroutine. The screen change below runs without waiting
        // for it.
        launch {
            currentFocus?.clearFocus()
        }
        try {
            // The checks run from the innermost step outward. The party searcher is tested first,
            // because btnNewParty shows it inside the open item and form container.
            if (binding.containerPartySearcher.visibility == View.VISIBLE) {
                showItemSelector()
            } else if (binding.containerIF.visibility == View.VISIBLE) {
                // Barcode mode is switched off before going back. Otherwise showItemSelector would
                // see the flag and jump straight back to the form details.
                formEstimateVM.isBarcodeScannerMode = false
                showItemSelector()
            } else if (binding.containerIS.visibility == View.VISIBLE) {
                // On the party selector itself, going back offers to discard the bill, unless the
                // activity is already finishing or destroyed.
                showPartySelector()
            } else if (!isFinishing && !isDestroyed) {
                showBillDiscardDialog()
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimate :  ", " goBack : ")
        }
    }

    /**
     * Initializes RecyclerView adapters for displaying item selector, party selector, and category shortcut.
     */
    fun initializeAdapters() {
        // The party adapter starts empty and is filled by the fetchParties observer in onCreate.
        // The category bookmark adapter starts from the categories present at this point.
        try {
            // Initialize adapter for parties
            partySelectorAdapter = PartySelectorAdapter(ArrayList(), LinkedHashMap(), this)
            // The selector adapters are handed to the binding through generated setters, and the
            // layout is expected to attach them to their RecyclerViews.
            binding.setAdapterPartySelector(partySelectorAdapter)

            // Initialize adapter for item category shortcut
            itemCategoryBookmarkAdapter = ItemCategoryBookmarkAdapter(this, formEstimateVM.itemCategories.values.toMutableList(), this)
            binding.setAdapterItemCategoryShortcut(itemCategoryBookmarkAdapter)

            // Initialize adapters items selector based on the selector style
            when (formEstimateVM.itemSelectorStyle) {
                // The three styles are configured the same way apart from their adapter class. The
                // two grid styles also get a GridLayoutManager whose span count comes from the
                // view model.
                ItemSelectorStyle.List -> {
                    itemSelectorListAdapter = ItemSelectorListAdapter(this, mutableListOf(), this)
                    itemSelectorListAdapter.selectedColor = formEstimateVM.currencyFormat
                    itemSelectorListAdapter.showItemCode = formEstimateVM.showCategories
                    itemSelectorListAdapter.showStock = formEstimateVM.isMultiCurrency
                    binding.setAdapterItemSelectorList(itemSelectorListAdapter)
                }

                ItemSelectorStyle.Restaurant -> {
                    val itemSelectorLayoutManager =
                        GridLayoutManager(this, formEstimateVM.decimalPlaces)
                    itemSelectorLayoutManager.spanSizeLookup =
                        object : GridLayoutManager.SpanSizeLookup() {
                            // Every cell takes exactly one column, so each row holds as many items
                            // as the span count.
                            override fun getSpanSize(position: Int): Int = 1
                        }

                    itemSelectorRestaurantAdapter =
                        ItemSelectorRestaurantAdapter(this, mutableListOf(), this)
                    itemSelectorRestaurantAdapter.highlightColor = formEstimateVM.currencyFormat
                    itemSelectorRestaurantAdapter.showItemCode = formEstimateVM.showCategories
                    itemSelectorRestaurantAdapter.showStock = formEstimateVM.isMultiCurrency
                    binding.rvItemSelectorRestaurant.layoutManager = itemSelectorLayoutManager
                    binding.setAdapterItemSelectorRestaurant(itemSelectorRestaurantAdapter)
                }

                else -> {
                    val itemSelectorLayoutManager =
                        GridLayoutManager(this, formEstimateVM.decimalPlaces)
                    itemSelectorLayoutManager.spanSizeLookup =
                        object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int = 1
                        }

                    itemSelectorRestaurantImageAdapter =
                        ItemSelectorRestaurantImageAdapter(this, mutableListOf(), this)
                    itemSelectorRestaurantImageAdapter.imageBaseUrl = formEstimateVM.headerTitle
                    itemSelectorRestaurantImageAdapter.selectedColor = formEstimateVM.currencyFormat
                    itemSelectorRestaurantImageAdapter.showItemCode = formEstimateVM.showCategories
                    itemSelectorRestaurantImageAdapter.showStock = formEstimateVM.isMultiCurrency
                    binding.rvItemSelectorRestaurantImage.layoutManager =
                        itemSelectorLayoutManager
                    binding.setAdapterItemSelectorRestaurantImage(
                        itemSelectorRestaurantImageAdapter
                    )
                }
            }

            // Initialize adapter for selected items
            itemSelectedAdapter = ItemSelectedAdapter(this, formEstimateVM.party, mutableListOf(), this)
            // ALLOW lets the list restore its saved scroll position as soon as it is attached.
            itemSelectedAdapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.ALLOW

            binding.setAdapterItemSelected(itemSelectedAdapter)
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimate :  ", " initializeAdapters : ")
        }
    }

    /**
     * Opens the form for editing a bill item.
     *
     * @param billItem The bill item to edit.
     */
    fun openFormBillItem(billItem: BillItem) {
        try {
            // The bill item is sent as JSON together with the bill type and the party's billing
            // type. An empty string is sent when no party is set.
            val addItemIntent = Intent(this, FormBillItem::class.java)
            addItemIntent.putExtra("BILL_ITEM_JSON", billItem.toJson())
            addItemIntent.putExtra("BILL_TYPE", BillType.ESTIMATE.value)
            addItemIntent.putExtra(
                "EXTRA_BILLING_TYPE",
                formEstimateVM.party?.billingType ?: ""
            )
            addItemIntent.putExtra("FROM", "ITEM_SELECTOR")
            // Only a SUCCESS result that carries BILL_ITEM_JSON is applied. The returned item is
            // parsed, recomputed and stored in place of the old one, with reorder false so it
            // keeps its position.
            activityLauncherForResult.launch(addItemIntent) { result ->
                if (result.resultCode == ResultCode.SUCCESS.value) {
                    val billItemJson = result.data?.getStringExtra("BILL_ITEM_JSON")
                    if (billItemJson != null) {
                        updateAdapters(
                            activity = this,
                            billItem = with(formEstimateVM.billCalculation) { BillItem().fromJson(billItemJson)!!.calculateBillItem(formEstimateVM.cashDiscountPercent) },
                            reorder = false,
                            updateItemSelectedAdapter = true
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimate :  ", " openFormBillItem : ")
        }
    }

    /**
     * Opens the form for editing the quantity of a bill item.
     *
     * @param billItem The bill item to edit.
     */
    fun openFormItemQuantity(billItem: BillItem) {
        try {
            // An item without a UUID is sent with an empty ID, and a null stock is sent as 0.0.
            val modifyQuantityIntent = Intent(this, FormItemQuantity::class.java)
            modifyQuantityIntent.putExtra(
                "ID",
                billItem.item?._localUUID ?: ""
            )
            modifyQuantityIntent.putExtra("QUANTITY", billItem.quantity)
            modifyQuantityIntent.putExtra(
                "STOCK",
                billItem.item?.stock ?: 0.00
            )
            // Negative stock is not locked, so the quantity form can accept more than the stock on
            // hand.
            modifyQuantityIntent.putExtra("LOCK_NEGATIVE_STOCK", false)
            activityLauncherForResult.launch(modifyQuantityIntent) { result ->
                if (result.resultCode == ResultCode.SUCCESS.value) {
                    // A SUCCESS result without a QUANTITY extra sets the quantity to 0.0.
                    // updateAdapters then removes the item from billItemsByUuid, because only
                    // positive quantities are kept.
                    billItem.quantity = result.data?.getDoubleExtra("QUANTITY", 0.0)
                    updateAdapters(
                        activity = this,
                        billItem = with(formEstimateVM.billCalculation) { billItem.calculateBillItem(formEstimateVM.cashDiscountPercent) },
                        reorder = false,
                        updateItemSelectedAdapter = true
                    )
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimate :  ", " openFormItemQuantity : ")
        }
    }

    fun redirectToPrint(jsonObject: JSONObject, viewRedirectAction: ViewRedirectAction) {
        try {
            // The print command is sent only while the bill printer reports connected. Navigation
            // below happens either way.
            if (formEstimateVM.printerStatusLive.value == true) {
                val jsonString = jsonObject.toString()
                sendPrinterServiceCommand("TASK_PRINT_BILL", jsonString)
            }

            // PRINT_AND_NEW opens an empty form. Every other action opens the saved bill view with
            // that action.
            launch {
                if (viewRedirectAction == ViewRedirectAction.PRINT_AND_NEW) {
                    redirectToNewBill(this@FormEstimate)
                } else {
                    redirectToViewBill(jsonObject, viewRedirectAction)
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimate :  ", " redirectToPrint : ")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the screen in order: binding and app bar, the dropdowns, the adapters, then the
        // data observers and the field listeners. The show methods and searches depend on the app
        // bar and adapters being set up first.
        super.onCreate(savedInstanceState)

        // Initialize binding
        binding = ActivityFormEstimateBinding.inflate(layoutInflater)

        // Apply the app-wide orientation
        requestedOrientation = (application as Ezo).screenOrientation

        // The binding is inflated before setContentView so that its root view is the content.
        setContentView(binding.root)

        try {
            binding.vm = formEstimateVM
            binding.lifecycleOwner = this
            // A missing ID extra leaves estimateUuid empty. That marks a new estimate, and the
            // fetch below is skipped.
            formEstimateVM.estimateUuid = intent.getStringExtra("ID") ?: ""

            // Configure the app bar
            configureAppBar(
                getString(if (formEstimateVM.isDataLoaded) R.string.str_estimate_edit else R.string.str_estimate_new)
            )
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimate :  ", " configureActivity : ")
        }

        // UI Initialization
        try {
            binding.etBillDate.setText(Utils.convertDateShort(formEstimateVM.billDate))

            // Initialize party category shortcut
            setPartyCategoryShortcutDropdown()

            // Initialize item category shortcut
            setItemCategoryShortcutDropdown()

            // Initializes billing terms dropdown
            setBillingTerm()

            // Initializes delivery state dropdown
            setDeliveryState()

            // Change height and scroll behavior of Item Selected RecyclerView Adapter
            changeItemSelectedSize()

            // initializing recycler view adapters.
            initializeAdapters()

            // Set width of item category RecyclerView column.
            val width: ItemCategoryListWidth = formEstimateVM.preferenceRepo.getItemCategoryListWidth()
            // The category column width is applied as a percentage of containerIS by editing a
            // cloned ConstraintSet and applying it back.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.containerIS)
            constraintSet.constrainPercentWidth(R.id.rvItemCategory, width.value)
            constraintSet.applyTo(binding.containerIS)

            // Turn off keyboard suggestions on the barcode input
            if (formEstimateVM.preferenceRepo.getAlphaNumericBarcodeStatus()) {
                // With alphanumeric barcodes, the scanner field takes plain text without keyboard
                // suggestions. Otherwise the input type from the layout stays.
                binding.etBarcodeScanner.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            }

            binding.etPartySearchByPhone.isEnabled = true

            // Set default cash service charge
            formEstimateVM.serviceChargePercentLive.postValue(
                formEstimateVM.preferenceRepo.getServiceChargePercentage().toString()
            )
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimate :  ", " initializeUi : ")
        }

        // Apply estimate Intent data
        if (formEstimateVM.estimateUuid.isNotEmpty()) {
            // An existing estimate is loaded in a coroutine. The dataLoaded observer below then
            // opens the right screen.
            launch {
                formEstimateVM.fetchEstimate()
            }
        }

        // Fetch parties
        try {
            // The parties list is observed only for a form whose data is not yet loaded. Each
            // emission replaces the list shown by the party adapter.
            if (!formEstimateVM.isDataLoaded) {
                formEstimateVM.fetchParties().observe(this) { parties ->
                    partySelectorAdapter.updateParties(parties.toMutableList(), false)
                    partySelectorAdapter.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimate :  ", " fetchParties : ")
        }

        // Fetch items
        formEstimateVM.fetchItems()
        // Each new billItemsLive value rebuilds the category dropdown and recomputes the picked
        // items. Changes made inside the existing map, as showItemSelector and updateAdapters do,
        // do not emit a new value.
        formEstimateVM.billItemsLive.observe(this) {
            setItemCategoryShortcutDropdown()
            recalculateBillItems(this)
        }

        // Handle data loaded events
        formEstimateVM.dataLoaded.observe(this) { isLoaded ->
            if (isLoaded == true) {
                // Once loading is done, a form that has a party opens on the item selector, and
                // one without a party opens on the party selector.
                if (formEstimateVM.party != null) showItemSelector() else showPartySelector()
            }
        }

        // Handle watchers for dropdowns
        binding.etBillingTerm.doOnTextChanged { text, _, _, _ ->
            if (text?.toString() != "Select") {
                // Choosing a real billing term clears the due date text. The "Select" placeholder
                // leaves it unchanged.
                formEstimateVM.dueDateLive.postValue("")
            }
        }
        // A change of delivery state recomputes the subtotal.
        binding.etDeliveryState.doOnTextChanged { _, _, _, _ ->
            formEstimateVM.calculateSubTotalAmount()
        }

        // Handle party category shortcut selection
        binding.ddPartyCategoryShortcut.onItemClickListener = FormEstimateItemClickListener(this, 0)

        // Handle other click events
        binding.btnNewParty.setOnClickListener {
            // New Party keeps the open item and form container visible and shows the party
            // searcher in it. goBack checks the searcher first to leave it.
            binding.containerPartySelector.visibility = View.GONE
            binding.containerISIF.visibility = View.VISIBLE
            binding.containerPartySearcher.visibility = View.VISIBLE
        }
        binding.etPartySearchByPhone.doOnTextChanged { text, _, _, _ ->
            searchFromList(text?.toString() ?: "", true)
        }

        // Handle item category shortcut selection
        binding.ddItemCategoryShortcut.setOnItemClickListener { adapterView, _, position, _ ->
            onItemCategoryShortcutSelected(adapterView.getItemAtPosition(position)?.toString())
        }

        // Handle other click events
        binding.btnNewItem.setOnClickListener {
            startActivity(Intent(this, FormItem::class.java))
        }
        // Parcel asks for the customer in the party searcher, as New Party does.
        binding.btnParcel.setOnClickListener { binding.btnNewParty.performClick() }
        // Only the picked-items map is emptied. recalculateBillItems then refreshes both lists and
        // the subtotal from it.
        binding.btnClearSelectedItems.setOnClickListener {
            formEstimateVM.billItemsByUuid.clear()
            recalculateBillItems(this)
        }

        // Handle field watchers
        binding.etBillNo.doOnTextChanged { text, _, _, _ ->
            formEstimateVM.estimate?.billNo = text?.toString()?.trim()
        }
        binding.etBillDate.setSafeOnClickListenerDefault { showDatePicker(DateType.BillDate, null) }
        binding.etBillDueDate.setSafeOnClickListenerDefault { showDatePicker(DateType.BillDueDate, null) }
        binding.etPartyName.setOnClickListener { showPartySelector() }
        // Enter from a scanner or keyboard submits the field on key up only, so one press adds one
        // item. Returning true consumes the key, and the field is emptied for the next scan.
        binding.etBarcodeScanner.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                addItemByBarcode(binding.etBarcodeScanner.text.toString())
                binding.etBarcodeScanner.setText("")
                true
            } else {
                false
            }
        }

        // Handle bill detail fields
        binding.btnShowItemSelector.setOnClickListener { showItemSelector() }
        // The two transport toggles only flip visibility. Their fields are still read by
        // collectEstimate when they are hidden.
        binding.btnToggleTransportDetails.setOnClickListener {
            binding.containerTransportDetails.visibility =
                if (binding.containerTransportDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.etTransportCharges.doOnTextChanged { _, _, _, _ ->
            formEstimateVM.calculateSubTotalAmount()
        }
        binding.etEWayBillDate.setSafeOnClickListenerDefault { showDatePicker(DateType.EWayBillDate, null) }
        binding.btnToggleMoreTransportDetails.setOnClickListener {
            binding.containerMoreTransportDetails.visibility =
                if (binding.containerMoreTransportDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.etDeliveryDate.setSafeOnClickListenerDefault { showDatePicker(DateType.DeliveryDate, null) }
        binding.etCashDiscountPercent.doOnTextChanged { text, _, _, _ ->
            formEstimateVM.cashDiscountPercent = text?.toString()?.toDoubleOrNull() ?: 0.0
            // A percent that does not parse, such as an empty field, counts as 0.0. Every picked
            // item is then recomputed, because the percent goes into each item's calculation.
            recalculateBillItems(this)
        }
        // The flat cash discount amount only affects the subtotal and does not touch individual
        // items.
        binding.etCashDiscount.doOnTextChanged { text, _, _, _ ->
            formEstimateVM.cashDiscountAmount = text?.toString()?.toDoubleOrNull() ?: 0.0
            formEstimateVM.calculateSubTotalAmount()
        }
        // Both service charge fields run their checks in a coroutine, passing this activity.
        binding.etServiceChargePercent.doOnTextChanged { _, _, _, _ ->
            launch { serviceChargePercentFocusCheck(this@FormEstimate) }
        }
        binding.etServiceCharge.doOnTextChanged { _, _, _, _ ->
            launch { serviceChargeAmountFocusCheck(this@FormEstimate) }
        }

        // Handle party detail fields
        binding.etPartySearch.doOnTextChanged { text, _, _, _ ->
            searchFromList(text?.toString() ?: "", false)
        }
        // The date of birth is checked only once five characters have been typed, the full "DD-MM"
        // length.
        binding.etPartyDob.doOnTextChanged { text, _, _, _ ->
            if (text?.length == 5) {
                generateSecondaryParty()
            }
        }
        // Name and address changes rebuild the secondary party on every keystroke.
        binding.etName.doOnTextChanged { _, _, _, _ ->
            generateSecondaryParty()
        }

        // Handle phone via speech
        val speechCode = binding.tilPhone.tagToInteger()
        // The speech button is wired only when tilPhone has an integer tag. The same tag routes
        // the result back in onSpeechResult.
        if (speechCode != null) {
            binding.tilPhone.setEndIconOnClickListener {
                startSpeechRecognizer(speechCode)
            }
        }

        binding.etAddress.doOnTextChanged { _, _, _, _ ->
            generateSecondaryParty()
        }
        binding.btnFormDetails.setOnClickListener { showFormDetails() }
        binding.btnSave.setOnClickListener {
            // Only an estimate that passes the save checks is saved.
            if (!validateEstimate()) return@setOnClickListener
            // The secondary party is rebuilt first so that collectEstimate copies the latest name,
            // address and date of birth.
            generateSecondaryParty()
            // The estimate is collected on the calling thread, then saved in a coroutine.
            val estimate = collectEstimate(this)
            launch {
                val savedJson = formEstimateVM.saveEstimate(estimate)
                // A null result from saveEstimate means nothing was saved, and the form stays
                // open.
                if (savedJson != null) {
                    redirectDecision(savedJson)
                }
            }
        }
    }

    /**
     * Opens the saved bill in the bill view with the given action, then finishes this form so
     * going back does not return to it.
     */
    fun redirectToViewBill(jsonObject: JSONObject, viewRedirectAction: ViewRedirectAction) {
        try {
            val viewBillIntent = Intent(this, ViewBill::class.java)
            viewBillIntent.putExtra("VIEW_STATUS", false)
            viewBillIntent.putExtra("BILL_JSON", jsonObject.toString())
            viewBillIntent.putExtra("BILL_TYPE", BillType.ESTIMATE.value)
            viewBillIntent.putExtra("PHONE", formEstimateVM.party?.name ?: "")
            viewBillIntent.putExtra("ACTION", viewRedirectAction.value)
            startActivity(viewBillIntent)
            // finish() runs right after startActivity, so going back from the bill view skips this
            // form.
            finish()
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimate :  ", " redirectToViewBill : ")
        }
    }

    /**
     * Decides where to go after saving: print, a new bill or the bill view.
     */
    fun redirectDecision(jsonObject: JSONObject) {
        // The four preferences choose the next screen after a save. For example, with a printer
        // type set, auto print on, auto next on, the regional-language flag off and a printer
        // other than ROCKCHIP, it goes to redirectToPrint with PRINT_AND_NEW, which prints and
        // opens a new form.
        try {
            val createNewBill = formEstimateVM.preferenceRepo.getAutoNextBillStatus()
            val printIsOn = formEstimateVM.preferenceRepo.getAutoPrintStatus()
            val printerType = formEstimateVM.preferenceRepo.getPrinterTypeI()
            val printFromViewBill = formEstimateVM.preferenceRepo.getRegionalLanguagePrintStatus()

            // Printing is attempted only when a printer type is set and auto print is on. Without
            // both, the auto-next preference alone decides.
            if (printerType != PrinterType.NONE && printIsOn) {
                val newAction =
                    if (createNewBill) ViewRedirectAction.PRINT_AND_NEW else ViewRedirectAction.PRINT_AND_STOP

                // Print from the bill view when configured so or for Rockchip printers.
                if (printFromViewBill || printerType == PrinterType.ROCKCHIP) {
                    redirectToViewBill(
                        jsonObject = jsonObject,
                        viewRedirectAction = newAction
                    )
                } else {
                    redirectToPrint(jsonObject, newAction)
                }

                // If create new bill is on, redirect to fresh form. else stop here
            } else if (createNewBill) {
                // Auto next without printing opens an empty form right away.
                redirectToNewBill(this)
            } else {
                // With every option off, the saved bill opens in the bill view with STOP.
                redirectToViewBill(jsonObject, ViewRedirectAction.STOP)
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimate :  ", " redirectDecision : ")
        }
    }

    /**
     * Searches items or parties based on the given query.
     *
     * @param query The search query.
     * @param isPhone Indicates whether the search is for phone numbers or item names.
     */
    fun searchFromList(query: String, isPhone: Boolean) {
        // The filter goes to the list that is on screen: parties on the party selector, items on
        // the item selector. On any other screen the query is ignored.
        try {
            if (binding.containerPartySelector.visibility == View.VISIBLE) {
                // An empty query shows the full parties list again.
                val filteredParties: MutableList<Party> = if (query.isEmpty()) {
                    formEstimateVM.partiesLive.value ?: ArrayList()
                } else {
                    // A phone search matches digits anywhere in the number. A name search is a
                    // case-insensitive substring match, so "ram" finds "Sriram". Parties with no
                    // phone or name never match.
                    if (isPhone) {
                        formEstimateVM.partiesLive.value?.filter { party ->
                            party.phone?.contains(query) ?: false
                        }?.toMutableList() ?: ArrayList()
                    } else {
                        formEstimateVM.partiesLive.value?.filter { party ->
                            (party.name?.lowercase()
                                ?.contains(query.lowercase()) ?: false) || (party.name?.lowercase()
                                ?.startsWith(query.lowercase()) ?: false)
                        }?.toMutableList() ?: ArrayList()
                    }
                }
                partySelectorAdapter.updateParties(filteredParties, false)
                partySelectorAdapter.notifyDataSetChanged()

            } else if (binding.containerIS.visibility == View.VISIBLE) {
                // Filter items based on the provided query and selector style.
                when (formEstimateVM.itemSelectorStyle) {
                    // filterItems also switches on editing mode, so later item taps update the
                    // search results in itemsLive.
                    ItemSelectorStyle.List -> {
                        itemSelectorListAdapter.setItems(formEstimateVM.party, filterItems(query))
                        itemSelectorListAdapter.notifyDataSetChanged()
                    }

                    ItemSelectorStyle.Restaurant -> {
                        itemSelectorRestaurantAdapter.updateItems(formEstimateVM.party, filterItems(query))
                        itemSelectorRestaurantAdapter.notifyDataSetChanged()
                    }

                    else -> {
                        itemSelectorRestaurantImageAdapter.updateItems(formEstimateVM.party, filterItems(query))
                        itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimate :  ", " searchFromList : ")
        }
    }

    /**
     * Sets up the billing term dropdown.
     */
    fun setBillingTerm() {
        // The list holds every BillingTerm display value, with the placeholder "Select" at index
        // 0.
        try {
            val billingTermList = ArrayList<String>()
            BillingTerm.entries.forEach {
                billingTermList.add(it.showValue)
            }
            // collectEstimate turns "Select" into a null billing term, and the etBillingTerm
            // watcher ignores it.
            billingTermList.add(0, "Select")

            binding.setAdapterBillingTerm(ArrayAdapter(this, R.layout.view_spinner, billingTermList))
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimate :  ", " setBillingTerm : ")
        }
    }

    override fun onBackPress() {
        goBack()
    }

    /**
     * Sets up the delivery state dropdown for selecting Indian states.
     */
    fun setDeliveryState() {
        // The list holds every IndianState name, with the placeholder "SELECT" at index 0.
        try {
            val stateList = ArrayList<String>()
            IndianState.entries.forEach {
                stateList.add(it.state)
            }
            // This placeholder is uppercase. collectEstimate compares against the same "SELECT"
            // when it turns it into a null delivery province.
            stateList.add(0, "SELECT")

            binding.setAdapterState(
                ArrayAdapter(
                    this,
                    R.layout.view_spinner,
                    stateList
                )
            )

        } catch (e: Exception) {
            Utils.logError(e, "FormEstimate :  ", " setDeliveryState : ")
        }
    }

    /**
     * Sets up the dropdown for selecting item category shortcuts.
     */
    fun setItemCategoryShortcutDropdown() {
        // The dropdown lists the category keys in itemCategories order. onCreate rebuilds it each
        // time billItemsLive emits. A pick passes the key to onItemCategoryShortcutSelected.
        try {
            binding.setAdapterItemCategoryShortcutDropdown(
                ArrayAdapter(this, R.layout.view_spinner, formEstimateVM.itemCategories.keys.toMutableList())
            )
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimate :  ", " setItemCategoryShortcutDropdown : ")
        }
    }

    /**
     * Sets up the dropdown for selecting party category shortcuts.
     */
    fun setPartyCategoryShortcutDropdown() {
        // The dropdown lists the party category keys in partyCategories order.
        try {
            binding.setAdapterPartyCategoryShortcutDropdown(
                ArrayAdapter(this, R.layout.view_spinner, formEstimateVM.partyCategories.keys.toMutableList())
            )
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimate :  ", " setPartyCategoryShortcutDropdown : ")
        }
    }

    /**
     * Shows the form details by modifying the visibility of various UI containers and handling toolbar actions.
     * In barcode scanner mode the barcode scanner is shown; otherwise its container is hidden.
     */
    fun showFormDetails() {
        // Switches to the bill details step. The search is cleared first, which resets isEditing.
        try {
            // Update the header title
            bindingAppBarSecondary.toolBarHeading.text = getString(
                if (formEstimateVM.isDataLoaded) {
                    R.string.str_estimate_edit
                } else {
                    R.string.str_estimate_new
                }
            )

            // Clear the app bar search
            clearSearchBar()

            // Set visibility for various UI containers
            binding.containerPartySelector.visibility = View.GONE
            // The outer container stays visible while the item selector inside it is swapped for
            // the form. goBack tells the steps apart by these flags.
            binding.containerISIF.visibility = View.VISIBLE
            binding.containerIS.visibility = View.GONE
            binding.containerIF.visibility = View.VISIBLE
            binding.containerIFSectionI.visibility = View.VISIBLE
            binding.containerIFSectionII.visibility = View.VISIBLE
            binding.containerPartySearcher.visibility = View.GONE

            // Hide the first action in the toolbar
            bindingAppBarSecondary.toolBarActionOne.visibility = View.GONE

            // Update party name text view
            binding.etPartyName.setText(formEstimateVM.party?.name ?: "")

            // -- Set selected party and selected items in adapter.
            itemSelectedAdapter.updateItems(formEstimateVM.party, formEstimateVM.billItemsByUuid.values.toMutableList())
            // The selected list is redrawn from billItemsByUuid, so the form always shows the
            // current picks and quantities.
            itemSelectedAdapter.notifyDataSetChanged()

            // In barcode mode the scanner field is shown and focused from a launched coroutine.
            // Outside that mode it stays hidden.
            if (formEstimateVM.isBarcodeScannerMode) {
                launch {
                    binding.containerBarcodeScanner.visibility = View.VISIBLE
                    binding.etBarcodeScanner.requestFocus()
                }
            } else {
                binding.containerBarcodeScanner.visibility = View.GONE
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimate :  ", " showFormDetails : ")
        }
    }

    /**
     * Configures the UI to display items based on the selected style, and goes on to the form details
     * in barcode scanner mode.
     */
    fun showItemSelector() {
        // Switches to the item step and refreshes the selector with every item from billItemsLive.
        try {
            // Update the header title
            bindingAppBarSecondary.toolBarHeading.text =
                getString(R.string.str_header_select_items)

            // Clear the app bar search
            clearSearchBar()

            // UI Visibility
            binding.containerPartySelector.visibility = View.GONE
            // Everything from the form step is hidden, and the scan action returns to the toolbar.
            binding.containerISIF.visibility = View.VISIBLE
            binding.containerIS.visibility = View.VISIBLE
            binding.containerIF.visibility = View.GONE
            binding.containerIFSectionI.visibility = View.GONE
            binding.containerIFSectionII.visibility = View.GONE
            binding.containerPartySearcher.visibility = View.GONE
            bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE

            // Only picked items that also exist in billItemsLive are recomputed.
            for (item in formEstimateVM.billItemsByUuid) {
                if (formEstimateVM.billItemsLive.value?.get(item.key) != null) {
                    val billItem = with(formEstimateVM.billCalculation) { item.value.calculateBillItem(formEstimateVM.cashDiscountPercent) }
                    // The recomputed item is written into the existing billItemsLive map. This
                    // does not emit to the observer in onCreate, so recalculateBillItems is not
                    // set off again.
                    formEstimateVM.billItemsLive.value?.set(item.key, billItem)
                }
            }

            // The selector shows the full billItemsLive list, not search results, because
            // clearSearchBar has already reset the search.
            when (formEstimateVM.itemSelectorStyle) {
                ItemSelectorStyle.List -> {
                    itemSelectorListAdapter.setItems(
                        formEstimateVM.party,
                        formEstimateVM.billItemsLive.value?.values?.toList() ?: ArrayList()
                    )
                    itemSelectorListAdapter.notifyDataSetChanged()
                }

                ItemSelectorStyle.Restaurant -> {
                    itemSelectorRestaurantAdapter.updateItems(
                        formEstimateVM.party,
                        formEstimateVM.billItemsLive.value?.values?.toList() ?: ArrayList()
                    )
                    itemSelectorRestaurantAdapter.notifyDataSetChanged()
                }

                else -> {
                    itemSelectorRestaurantImageAdapter.updateItems(
                        formEstimateVM.party,
                        formEstimateVM.billItemsLive.value?.values?.toList() ?: ArrayList()
                    )
                    itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                }
            }

            // In barcode scanner mode, show form details now.
            if (formEstimateVM.isBarcodeScannerMode) {
                // In barcode mode the item step is skipped. goBack clears the flag so that leaving
                // the form can stay on the item step.
                showFormDetails()
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormEstimate :  ", " showItemSelector : ")
        }
    }

    /**
     * Configures the UI to display the party selection container and hide other containers.
     */
    fun showPartySelector() {
        // Update the header title
        bindingAppBarSecondary.toolBarHeading.text = getString(R.string.str_header_select_party)

        // Show party selection container and hide other containers
        binding.containerPartySelector.visibility = View.VISIBLE
        // Unlike the other show methods there is no try/catch here, so bindingAppBarSecondary must
        // already be set by configureAppBar.
        binding.containerISIF.visibility = View.GONE
        binding.containerIS.visibility = View.GONE
        binding.containerIF.visibility = View.GONE
        binding.containerIFSectionI.visibility = View.GONE
        binding.containerIFSectionII.visibility = View.GONE
        binding.containerPartySearcher.visibility = View.GONE
        bindingAppBarSecondary.toolBarActionOne.visibility = View.GONE
    }
    companion object {
        const val DEFAULT_INT2: Int = 0

        /**
         * Stores the given bill item and refreshes the item selector, category bookmarks
         * and, if asked, the selected items list.
         */
        @JvmStatic
        fun updateAdapters(
            activity: FormEstimate,
            billItem: BillItem,
            reorder: Boolean = true,
            updateItemSelectedAdapter: Boolean = false
        ) {
            // Stores one changed bill item everywhere it appears: billItemsLive, the search
            // results, the picked map and its category bookmark. Then it refreshes the selector,
            // optionally the selected list, and the subtotal.
            try {
                var hasCategory = false
                val itemUuid = billItem.item?._localUUID
                if (itemUuid != null) {
                    // Writes into the current map in place, which does not emit to billItemsLive
                    // observers.
                    activity.formEstimateVM.billItemsLive.value?.set(itemUuid, billItem)

                    // While a search is open, the same item is replaced inside itemsLive so the
                    // filtered list shows the new quantity. An item missing from the results gives
                    // index -1 and is skipped.
                    if (activity.formEstimateVM.isEditing) {
                        val index = activity.formEstimateVM.itemsLive.value?.indexOfFirst {
                            it.item?._localUUID == itemUuid
                        } ?: -1

                        if (index > -1) {
                            activity.formEstimateVM.itemsLive.value?.set(index, billItem)
                        }
                    }

                    // -- Purpose: Force new ordering on the list, so the item becomes the last selected item.
                    if (reorder) {
                        // A new time stamp puts the item last in order of picking. reorder false
                        // keeps the time it already had.
                        billItem.timeStamp = System.currentTimeMillis()
                    }

                    // -- Save BillItem to BillItemsByUuid.
                    val didExistInMap = activity.formEstimateVM.billItemsByUuid[itemUuid] != null
                    // Only a positive quantity keeps an item in the map. For example, decreasing
                    // from 1 to 0 removes it, and a new item with quantity 0 is never added.
                    if (didExistInMap) {
                        if ((billItem.quantity ?: 0.00) > 0) {
                            activity.formEstimateVM.billItemsByUuid[itemUuid] = billItem
                        } else {
                            activity.formEstimateVM.billItemsByUuid.remove(itemUuid)
                        }
                    } else {
                        if ((billItem.quantity ?: 0.00) > 0) {
                            activity.formEstimateVM.billItemsByUuid[itemUuid] = billItem
                        }
                    }

                    // --Purpose: Maps and saves the bill item to it's category-bookmark.
                    val category = when {
                        // Favourites are always filed under "BEST SELLER ITEMS", even when they
                        // have a category. A null or empty category becomes "NO CATEGORY", and any
                        // other category is uppercased and trimmed, so " drinks " becomes
                        // "DRINKS".
                        billItem.item?.isFavourite == true -> "BEST SELLER ITEMS"
                        billItem.category.isNullOrEmpty() -> "NO CATEGORY"
                        else -> billItem.category?.uppercase()?.trim() ?: "NO CATEGORY"
                    }

                    // If no bookmark has that name, the bookmarks stay as they are, but the lists
                    // below are still refreshed.
                    val bookmark = activity.formEstimateVM.itemCategories[category]
                    if (bookmark != null) {
                        // Rebuild the selected ids map
                        val newSelectedIds = LinkedHashMap<String, Double>()

                        // The selected ids are copied into a new map in their existing order. This
                        // item's entry is dropped when its quantity is no longer positive.
                        for (entry in bookmark.selectedIds) {
                            if (entry.key == itemUuid) {
                                hasCategory = true

                                // Keep the entry only while the item has a positive quantity
                                if ((billItem.quantity ?: 0.0) > 0.0) {
                                    // An entry that stays keeps the value stored in the bookmark.
                                    newSelectedIds[entry.key] = entry.value
                                }
                            } else {
                                // Entries for other items are copied unchanged.
                                newSelectedIds[entry.key] = entry.value
                            }
                        }

                        // Add the item if it was not in the bookmark yet
                        if (!hasCategory) {
                            // An item not yet in the bookmark is added at the end with its
                            // quantity, and only when that quantity is positive.
                            if ((billItem.quantity ?: 0.0) > 0.0) {
                                val quantity = billItem.quantity ?: 0.0
                                newSelectedIds[itemUuid] = quantity
                            }
                        }

                        // The rebuilt map replaces the old one, and all bookmarks are handed back
                        // to the adapter and redrawn.
                        bookmark.selectedIds = newSelectedIds

                        activity.formEstimateVM.itemCategories[category] = bookmark

                        activity.itemCategoryBookmarkAdapter.setItemCategories(
                            activity.formEstimateVM.itemCategories.values.toMutableList()
                        )
                        activity.itemCategoryBookmarkAdapter.notifyDataSetChanged()
                    }
                }
                // During a search the selector shows the filtered itemsLive list. Otherwise it
                // shows every item in billItemsLive. A null list becomes empty.
                val items = (if (activity.formEstimateVM.isEditing)
                    activity.formEstimateVM.itemsLive.value?.toList()
                else activity.formEstimateVM.billItemsLive.value?.values?.toList()
                        ) ?: emptyList()

                when (activity.formEstimateVM.itemSelectorStyle) {
                    ItemSelectorStyle.List -> {
                        activity.itemSelectorListAdapter.setItems(activity.formEstimateVM.party, items)
                        activity.itemSelectorListAdapter.notifyDataSetChanged()
                    }

                    ItemSelectorStyle.Restaurant -> {
                        activity.itemSelectorRestaurantAdapter.updateItems(activity.formEstimateVM.party, items)
                        activity.itemSelectorRestaurantAdapter.notifyDataSetChanged()
                    }

                    else -> {
                        activity.itemSelectorRestaurantImageAdapter.updateItems(activity.formEstimateVM.party, items)
                        activity.itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                    }
                }

                // The selected list is redrawn only on request, because callers such as
                // RECALCULATE_BILL_ITEM update just the selector.
                if (updateItemSelectedAdapter) {
                    activity.itemSelectedAdapter.updateItems(
                        activity.formEstimateVM.party,
                        activity.formEstimateVM.billItemsByUuid.values.toList()
                    )
                    activity.itemSelectedAdapter.notifyDataSetChanged()
                }

                // Always ends by recomputing the subtotal, so totals follow every item change.
                activity.formEstimateVM.calculateSubTotalAmount()
            } catch (e: Exception) {
                Utils.logError(e, "FormEstimate :  ", " updateAdapters : ")
            }
        }

        /**
         * Recalculates bill items and updates UI components accordingly.
         */
        @JvmStatic
        fun recalculateBillItems(activity: FormEstimate) {
            // Recomputes each picked item with the current cash discount percent. Replacing the
            // value for a key that is already present is not a structural change, so writing back
            // while iterating does not throw ConcurrentModificationException.
            try {
                activity.formEstimateVM.billItemsByUuid.forEach { map ->
                    // -- Get calculation
                    val billItem =
                        with(activity.formEstimateVM.billCalculation) { map.value.calculateBillItem(activity.formEstimateVM.cashDiscountPercent) }

                    // The result goes only into billItemsByUuid. The selector below still reads
                    // its items from billItemsLive.
                    activity.formEstimateVM.billItemsByUuid[map.key] = billItem
                }

                // Update item selector adapter based on the selector style.
                when (activity.formEstimateVM.itemSelectorStyle) {
                    ItemSelectorStyle.List -> {
                        activity.itemSelectorListAdapter.setItems(
                            activity.formEstimateVM.party,
                            activity.formEstimateVM.billItemsLive.value?.values?.toList()
                                ?: ArrayList()
                        )
                        activity.itemSelectorListAdapter.notifyDataSetChanged()
                    }

                    ItemSelectorStyle.Restaurant -> {
                        activity.itemSelectorRestaurantAdapter.updateItems(
                            activity.formEstimateVM.party,
                            activity.formEstimateVM.billItemsLive.value?.values?.toList()
                                ?: ArrayList()
                        )
                        activity.itemSelectorRestaurantAdapter.notifyDataSetChanged()
                    }

                    else -> {
                        activity.itemSelectorRestaurantImageAdapter.updateItems(
                            activity.formEstimateVM.party,
                            activity.formEstimateVM.billItemsLive.value?.values?.toList()
                                ?: ArrayList()
                        )
                        activity.itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                    }
                }

                // Update item selected adapter and notify changes.
                activity.itemSelectedAdapter.updateItems(
                    activity.formEstimateVM.party,
                    activity.formEstimateVM.billItemsByUuid.values.toList()
                )
                // Unlike updateAdapters, this always redraws the selected list, then recomputes
                // the subtotal.
                activity.itemSelectedAdapter.notifyDataSetChanged()

                // Calculate subtotal amount after recalculating bill items.
                activity.formEstimateVM.calculateSubTotalAmount()
            } catch (e: Exception) {
                Utils.logError(e, "FormEstimate :  ", " recalculateBillItems : ")
            }
        }

        /**
         * Copies the form into the view model's estimate and returns it. Bill number and party are
         * set only when a new Estimate is created, for example after onPartySelected. A loaded
         * estimate keeps them, and its bill number follows the etBillNo watcher. Every other field
         * is overwritten on each call.
         */
        @JvmStatic
        fun collectEstimate(activity: FormEstimate): Estimate {
            // -- Instantiate estimate
            if (activity.formEstimateVM.estimate == null) {
                activity.formEstimateVM.estimate = Estimate()
                activity.formEstimateVM.estimate?.billNo = activity.binding.etBillNo.getTrimmedText()
                activity.formEstimateVM.estimate?.party = activity.formEstimateVM.party
            }

            // -- Process reference values & set entity values
            activity.formEstimateVM.estimate?.partySecondary = activity.formEstimateVM.secondaryParty
            // The dates come from the start-of-day stamps that onDateChanged keeps, not from the
            // text fields.
            activity.formEstimateVM.estimate?.billDateStamp = activity.formEstimateVM.billDate

            // -- Set billing term
            val billingTerm = activity.binding.etBillingTerm.getTrimmedText().replace("Net ", "net")
            // "Net " is replaced with "net", so a field reading "Net 15" is stored as "net15". The
            // "Select" placeholder becomes null.
            activity.formEstimateVM.estimate?.billingTerm =
                if (billingTerm == "Select") null else billingTerm

            // -- Set due date
            activity.formEstimateVM.estimate?.dueDateStamp = activity.formEstimateVM.dueDate

            // Save final sender province for estimate (prevents disturbance if profile is updated)
            activity.formEstimateVM.estimate?.senderProvience = activity.formEstimateVM.profile?.addressProvience ?: ""

            // -- Set delivery location
            val deliveryProvince = activity.binding.etDeliveryState.getTrimmedText()
            // The "SELECT" placeholder is stored as null. Any other state name is stored as shown.
            activity.formEstimateVM.estimate?.deliveryProvience =
                if (deliveryProvince == "SELECT") null else deliveryProvince

            // -- Set GST & cess values
            activity.formEstimateVM.estimate?.gstAmount = activity.formEstimateVM.gstTotal
            activity.formEstimateVM.estimate?.cessAmount = activity.formEstimateVM.cessTotal

            // -- Set totals
            activity.formEstimateVM.estimate?.subTotalAmount = activity.formEstimateVM.subTotal
            activity.formEstimateVM.estimate?.totalAmount = activity.formEstimateVM.grandTotal

            // -- Set total saving
            activity.formEstimateVM.estimate?.totalSaving = activity.formEstimateVM.totalSaving

            // -- Extras
            activity.formEstimateVM.estimate?.note = activity.binding.etBillNote.getTrimmedText()

            // -- Set extra percentage and charges
            activity.formEstimateVM.estimate?.cashDiscount =
                activity.binding.etCashDiscount.readDecimalFromInput()
            // The four charge fields are read through readDecimalFromInput as the user typed them,
            // independent of the values held in the view model.
            activity.formEstimateVM.estimate?.cashDiscountPercentage =
                activity.binding.etCashDiscountPercent.readDecimalFromInput()
            activity.formEstimateVM.estimate?.serviceChargeAmount =
                activity.binding.etServiceCharge.readDecimalFromInput()
            activity.formEstimateVM.estimate?.serviceChargePercentage =
                activity.binding.etServiceChargePercent.readDecimalFromInput()

            // -- Set transport details
            val estimateTransportDetail = TransportDetail()
            // A new TransportDetail is built on every call and replaces any earlier one on the
            // estimate.
            estimateTransportDetail.additionalAmount =
                activity.binding.etTransportCharges.readDecimalFromInput()
            estimateTransportDetail.purOrderNo =
                activity.binding.etPurchaseOrderNo.getTrimmedText()
            estimateTransportDetail.eWayBillNo =
                activity.binding.etEWayBillNo.getTrimmedText()
            estimateTransportDetail.eWayBillDate = activity.formEstimateVM.eWayBillDate
            estimateTransportDetail.transporterName =
                activity.binding.etTransporterName.getTrimmedText()
            estimateTransportDetail.vehicleNumber =
                activity.binding.etTransporterVehicleNo.getTrimmedText()
            // A distance that is not a whole number, such as "12.5", is stored as null.
            estimateTransportDetail.transDistance =
                activity.binding.etTransportDistance.getTrimmedText().toIntOrNull()
            estimateTransportDetail.deliveryLocation =
                activity.binding.etDeliveryLocation.getTrimmedText()
            estimateTransportDetail.deliveryDate = activity.formEstimateVM.deliveryDate
            // A blank terms-and-conditions text is stored as null instead of an empty string.
            estimateTransportDetail.tnc = activity.binding.etBillTNC.getTrimmedText().ifBlank { null }
            // The estimate is always non-null here. The fallback to a new Estimate only satisfies
            // the non-null return type.
            activity.formEstimateVM.estimate?.transportDetail = estimateTransportDetail

            // -- Return result
            return activity.formEstimateVM.estimate ?: Estimate()
        }

        /**
         * Restarts this form as a new, empty estimate.
         */
        @JvmStatic
        fun redirectToNewBill(activity: FormEstimate) {
            // Opens this screen again with no ID extra, so the new instance starts an empty
            // estimate.
            try {
                val formEstimate = Intent(activity, FormEstimate::class.java)
                // -- Redirect to a new empty form
                formEstimate.putExtra("SHOULD_AUTO_CASH_SALE", true)
                // The new form gets SHOULD_AUTO_CASH_SALE set to true.
                activity.startActivity(formEstimate)
                // The current form finishes after the new one starts, so going back does not
                // return to the saved bill.
                activity.finish()
            } catch (e: Exception) {
                Utils.logError(e, "FormEstimate :  ", " redirectToNewBill : ")
            }
        }
    }
}
