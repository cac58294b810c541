package `in`.co.cynotix.ui.view

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.databinding.ActivityFormSaleReturnBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.adapter.ItemCategoryBookmarkAdapter
import `in`.co.cynotix.ui.listener.ItemCategoryShortcutAdapterListener
import `in`.co.cynotix.ui.listener.ItemSelectorAdapterListener
import `in`.co.cynotix.ui.listener.PartySelectorAdapterListener
import `in`.co.cynotix.ui.viewModel.FormSaleReturnVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.Utils.Companion.logError
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle
import `in`.co.cynotix.util.enumeration.PrinterConnectionStatus
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FormSaleReturn : Hilt_FormSaleReturn(), PartySelectorAdapterListener,
    ItemCategoryShortcutAdapterListener, ItemSelectorAdapterListener {

    val viewModel: FormSaleReturnVM by viewModels()
    lateinit var binding: ActivityFormSaleReturnBinding
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    lateinit var itemCategoryBookmarkAdapter: ItemCategoryBookmarkAdapter

    override fun onItemSelection(clickAction: ClickAction, billItem: BillItem) {
        // The cash discount is reset to zero before any change. Every existing bill item is then
        // recalculated at zero percent, so the totals never keep a discount that was worked out
        // for the old contents.
        viewModel.cashDiscountPercentage = 0.0
        viewModel.cashDiscountAmount = 0.0
        viewModel.discountPercentLive.postValue("")
        viewModel.discountLive.postValue("")
        // An empty key, used as a fallback when a bill item has no linked item.
        val itemUUID = ""

        for (map in viewModel.billItemsByUuid){
            viewModel.billItemsByUuid[map.key] = BillCalculation.calculate(
                viewModel.billCalculation, map.value, viewModel.cashDiscountPercentage)
        }

        // Items not yet on the bill take the party specific sell price
        if (viewModel.isCreditAllowed) {
            val itemUuid = billItem.item?._localUUID
            if (itemUuid != null && viewModel.billItemsByUuid[itemUuid] == null) {
                val partyUuid = viewModel.party?._localUUID
                if (partyUuid != null) {
                    val partyItemPrice =  viewModel.partyItemPriceMapRepo.getPartyItemPriceMap(partyUuid, itemUuid)
                    if (partyItemPrice != null) {
                        billItem.price = partyItemPrice.sellPrice
                        billItem.previousSellPrice = partyItemPrice.sellPrice
                    }
                }
            }
        }
        when (clickAction) {
            ClickAction.ADD -> {
                val billedItemsList = viewModel.billItemsLive.value

                if (!billedItemsList.isNullOrEmpty()) {
                    // ADD acts only on an item that is already in billItemsLive. An empty map, or
                    // an item missing from it, returns without updating anything.
                    val item = billedItemsList[billItem.item?._localUUID ?: itemUUID] ?: return
                    item.modifySelf = false

                    val itemCalculated = BillCalculation.calculate(viewModel.billCalculation, billItem, viewModel.cashDiscountPercentage)
                    updateBillItem(this, itemCalculated, 6)
                    launch {
                        showAppBarHeading()
                    }

                }
            }

            ClickAction.EDIT -> {
                // Edit item Parameters
                val itemUUID = billItem.item?._localUUID ?: ""
                // Items whose UUID starts with this prefix come from the calculator and cannot be
                // opened in the item form.
                if (itemUUID.startsWith("EZO-OI-")) {
                    BaseActivity.showToast(this, "You can't modify calculator item!")
                    return
                }

                // Open FormBillItem activity
                try {
                    val intent = Intent(this, FormBillItem::class.java)
                    intent.putExtra("BILL_ITEM_JSON", billItem.toJson())
                    intent.putExtra("BILL_TYPE", BillType.SALE.value)
                    intent.putExtra("EXTRA_BILLING_TYPE", viewModel.party?.billingType ?: "")
                    intent.putExtra("FROM", "ITEM_SELECTOR")
                    activityLauncher.launch(intent) { result ->
                        if (result.resultCode == RESULT_OK) {
                            result.data?.getStringExtra("BILL_ITEM_JSON")?.let { json ->
                                val modifiedBillItem = Gson().fromJson(json, BillItem::class.java)
                                updateBillItem(
                                    this,
                                    BillCalculation.calculate(
                                        viewModel.billCalculation, modifiedBillItem, viewModel.cashDiscountPercentage
                                    ), 4
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    Utils.logError(e, "FormSaleReturn : ", " openFormBillItem : ")
                }
            }


            ClickAction.INCREASE_QUANTITY, ClickAction.DECREASE_QUANTITY, ClickAction.APPLY_WHOLESALE_RATE -> {
                updateBillItem(
                    this,
                    BillCalculation.calculate(
                        viewModel.billCalculation, billItem, viewModel.cashDiscountPercentage
                    ), 4
                )
            }

            ClickAction.MODIFY_QUANTITY -> {
                //Modify Bill Item Quantity
                try {
                    val intent = Intent(this, FormItemQuantity::class.java)
                    intent.putExtra("ID", billItem.item?._localUUID ?: itemUUID)
                    intent.putExtra("QUANTITY", billItem.quantity)
                    intent.putExtra("STOCK", billItem.item?.stock ?: 0.0)
                    activityLauncher.launch(intent) { result ->
                        if (result.resultCode == RESULT_OK) {
                            // If the result carries no QUANTITY, the previous quantity is kept, or
                            // 0.0 when it was null.
                            billItem.quantity = result.data?.getDoubleExtra("QUANTITY", billItem.quantity ?: 0.0)
                            updateBillItem(
                                this,
                                BillCalculation.calculate(
                                    viewModel.billCalculation, billItem, viewModel.cashDiscountPercentage
                                ), 4
                            )
                        }
                    }
                } catch (e: Exception) {
                    Utils.logError(e, "FormSaleReturn : ", " openFormItemQuantity : ")
                }
            }

                // Only the adapters are refreshed here. updateBillItem is not called for this
                // action.
                ClickAction.RECALCULATE_BILL_ITEM -> updateAdapters(
                    BillCalculation.calculate(viewModel.billCalculation, billItem, viewModel.cashDiscountPercentage),
                    islast = false,
                    calculator = false
                )
            else -> {}
        }
    }

    override fun onPrinterStatesUpdated() {
        // The connection check needs all three flags to be exactly true. A null counts as not
        // granted.
        if (isBluetoothPermissionGranted == true
            && isBluetoothEnabled == true
            && isLocationPermissionGranted == true) {
                sendPrinterServiceCommand("TASK_CHECK_CONNECTIONS")
        }
    }

    override fun onPrinterStatusReceived(
        statusCloud: PrinterConnectionStatus?,
        statusBluetooth: PrinterConnectionStatus?,
        causeMessage: String?,
        showToast: Boolean?
    ) {
        if (showToast == true) {
            BaseActivity.showToast(this, causeMessage ?: "")
        } else {
            when (statusCloud) {
                PrinterConnectionStatus.SUCCESS -> {
                    viewModel.isLoadingLive.postValue(true)
                }
                // A null cloud status is handled like a failure. The configure command is sent
                // only when the message shows this status came from a connection check, so a
                // failed configure does not set off another configure.
                PrinterConnectionStatus.NOT_CONFIGURED, PrinterConnectionStatus.FAILED, null -> {
                    if (causeMessage == "TASK_CHECK_CONNECTIONS") {
                        sendPrinterServiceCommand("TASK_CONFIGURE_CONNECTIONS")
                    }
                    viewModel.isLoadingLive.postValue(false)
                }
                else -> {}
            }
            when (statusBluetooth) {
                PrinterConnectionStatus.SUCCESS -> {
                    viewModel.isErrorLive.postValue(true)
                }
                // A null Bluetooth status is handled like a failure.
                PrinterConnectionStatus.NOT_CONFIGURED, PrinterConnectionStatus.FAILED, PrinterConnectionStatus.STARTING, null -> {
                    viewModel.isErrorLive.postValue(false)
                }
                else -> {}
            }
        }
    }

    override fun onItemCategoryShortcutSelected(categoryName: String?) {
        if (categoryName == null) return
        try {
            val itemCategory = viewModel.itemCategories[categoryName]
            if (itemCategory != null) {
                // Each selector style scrolls its own RecyclerView, so that list's layout manager
                // must match the cast used. A mismatch throws and is caught below.
                when (viewModel.itemSelectorStyle) {
                    ItemSelectorStyle.List -> {
                        (binding.rvItemSelectorList.layoutManager as LinearLayoutManager)
                            .scrollToPositionWithOffset(itemCategory.location,0)
                    }
                    ItemSelectorStyle.Restaurant -> {
                        (binding.rvItemSelectorRestaurant.layoutManager as GridLayoutManager)
                            .scrollToPositionWithOffset(itemCategory.location,0)
                    }
                    ItemSelectorStyle.RestaurantImage, ItemSelectorStyle.ClothingStore -> {
                        (binding.rvItemSelectorRestaurantImage.layoutManager as GridLayoutManager)
                            .scrollToPositionWithOffset(itemCategory.location,0)
                    }
                    else -> {}
                }
            }
        } catch (e: Exception) {
            logError(e, "FormSaleReturn : ", " onItemCategorySelection : ")
        }
    }

    override fun onItemQueryChanged(category: String) {
         itemCategoryBookmarkAdapter.selectedName = category
         itemCategoryBookmarkAdapter.notifyDataSetChanged()
    }

    fun addItemByBarcode(barcode: String) {
        try {
            val itemList = mutableListOf<Item>()
            // A blank barcode skips the lookup, but balanceLive is still set to false below.
            if (!barcode.isBlank()) {

                val billItemsOfLocal = viewModel.billItemsLive.value?.values
                    ?.filter { billItem->
                        billItem.item?.isBarcodeMatches(barcode) == true
                    }

                billItemsOfLocal?.forEach { billItem->
                    billItem.item?._localUUID?.let { itemUuid ->
                        viewModel.itemRepo.getByUuid(itemUuid)?.let {
                            itemList.add(it)
                        }
                    }
                }
                // Sorting by UUID makes the choice stable when several billed items share a
                // barcode. The lowest UUID wins, and the bill item with that UUID is the one that
                // gets re-added.
                val itemBeingModified = itemList.sortedBy { it._localUUID }.firstOrNull()
                val itemBeingModifiedUuid = itemBeingModified?._localUUID
                val billItem = billItemsOfLocal?.find { it.item?._localUUID == itemBeingModifiedUuid }

                if (billItem != null) {
                    addItemFromLocalRepository(billItem)
                } else {
                    // Barcode unknown to all loaded items
                    viewModel.itemsList.firstOrNull { it.isBarcodeMatches(barcode) }
                        ?: run {
                            launch {
                                BaseActivity.showToast(this@FormSaleReturn, "No item found for barcode: $barcode")
                            }
                        }
                }
            }
            viewModel.balanceLive.postValue(false)
        } catch (e: Exception) {
            logError(e, "FormSaleReturn : ", " addItemByBarcode : ")
        }
    }

    fun addItemFromLocalRepository(billItem: BillItem) {
        try {
            var item: BillItem = billItem
            val itemUuid = item.item?._localUUID ?: return

            // An item already on the bill is reused, so its quantity grows instead of a second
            // line being added. When isDirty is set, neither branch changes the quantity or
            // timestamp.
            viewModel.billItemsByUuid[itemUuid]?.let {
                if (!viewModel.isDirty) {
                    it.quantity = (it.quantity ?: 0.0) + 1
                    it.timeStamp = System.currentTimeMillis()
                }
                item =it
            } ?: run {
                if (!viewModel.isDirty) {
                    item.quantity = (item.quantity ?: 0.0) + 1
                    item.timeStamp = System.currentTimeMillis()
                }
            }

            // While dirty, or while another item is already held as selected, the item is stored
            // in selectedBillItem and the bill is not recalculated.
            if (!viewModel.isDirty && viewModel.selectedBillItem == null) {
                val itemCalculated = BillCalculation.calculate(viewModel.billCalculation, item, viewModel.cashDiscountPercentage)
                itemCalculated.modifySelf = true
                updateBillItem(this, itemCalculated, 6)
            } else {
                viewModel.selectedBillItem = item
            }
        } catch (e: Exception) {
            logError(e, "FormSaleReturn : ", " addItemFromLocalRepository : ")
        }
    }

    fun updateCalculatorExpressionColor(calculatorExpression: String) {
        try {
            // Spaces are put around the x and + operators before coloring. For example, "2x3+1"
            // becomes "2 x 3 + 1", which moves every index that follows.
            var formattedExpression = calculatorExpression.replace("x", " x ")
            formattedExpression = formattedExpression.replace("+", " + ")

            val spannableString = SpannableStringBuilder(formattedExpression)

            // index always equals i, so each span covers exactly one operator character of the
            // spaced string.
            var index = 0
            for (i in formattedExpression.indices) {
                when (formattedExpression[i]) {
                    'x' -> {
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.rgb(255, 193, 7)),
                            index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    '+' -> {
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.rgb(0, 128, 0)),
                            index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                index++
            }
            binding.etCalculatorWindow.setText(spannableString)
        } catch (e: Exception) {
            logError(e, "FormSaleReturn : ", " calculatorExpColorUi : ")
        }
    }

    fun showAppBarHeading() {
        // Nothing happens if the heading is already showing. Otherwise the search bar is hidden,
        // its text is cleared and the search icon is restored.
        if (bindingAppBarSecondary.containerAppBarHeading.visibility == View.GONE) {
            bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
            bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
            bindingAppBarSecondary.etSearch.clearFocus()
            bindingAppBarSecondary.etSearch.text?.clear()
            bindingAppBarSecondary.toolBarActionFour.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.outline_search_24)
            )
        }
    }

    /**
     * Marks the view model dirty before searching, so the barcode lookup below only records a
     * match in selectedBillItem and never bumps a quantity. isDirty stays true after this returns.
     */
    fun filterBillItemSearch(search: String): List<BillItem> {
        val billItemList = mutableListOf<BillItem>()
        var searchList: List<BillItem> = billItemList

        try {
            viewModel.isDirty = true
            billItemList.addAll(viewModel.filteredList(search))

            val barcodeBillItemList = mutableListOf<BillItem>()
            try {
                // The search is lowercased before the barcode match, so any match depends on
                // isBarcodeMatches treating case the same way.
                val barcode = search.lowercase()
                addItemByBarcode(barcode)
                if (viewModel.selectedBillItem != null) {
                    barcodeBillItemList.add(viewModel.selectedBillItem!!)
                }
            } catch (e: Exception) {
                logError(
                    e, "FormSaleReturn : ", " barcodeSearch : "
                )
            }
            billItemList.addAll(barcodeBillItemList)

            billItemList.addAll(searchItemsByItemCode(search))
            // distinct() removes items that turn up in more than one source: the text filter, the
            // barcode match and the item code match.
            viewModel.paymentModesLive.postValue(billItemList.distinct().toMutableList())
            searchList = billItemList.distinct().toMutableList()

        } catch (e: Exception) {
            logError(e, "FormSaleReturn : ", " filterBillItemSearch : ")
        }
        // If something throws before the final assignment, the result is whatever billItemList
        // held at that point, because searchList starts as that same list.
        return searchList
    }
}
