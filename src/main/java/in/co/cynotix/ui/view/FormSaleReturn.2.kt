package `in`.co.cynotix.ui.view

import android.widget.LinearLayout
import android.widget.TextView
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.databinding.ActivityFormSaleReturnBinding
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
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillingMode
import `in`.co.cynotix.util.enumeration.DateType
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.tagToInteger
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FormSaleReturn : BaseActivity(), PartySelectorAdapterListener,
    ItemCategoryShortcutAdapterListener, ItemSelectorAdapterListener {

    lateinit var binding: ActivityFormSaleReturnBinding
    lateinit var appBarBinding: LayoutAppBarSecondaryBinding

    var alertDialog: AlertDialog? = null

    lateinit var partySelectorAdapter: PartySelectorAdapter
    lateinit var itemSelectorListAdapter: ItemSelectorListAdapter
    lateinit var itemSelectorRestaurantAdapter: ItemSelectorRestaurantAdapter
    lateinit var itemSelectorRestaurantImageAdapter: ItemSelectorRestaurantImageAdapter
    lateinit var itemCategoryBookmarkAdapter: ItemCategoryBookmarkAdapter
    lateinit var itemSelectedAdapter: ItemSelectedAdapter

    companion object

    /**
     * Waits 500 ms before checking, then runs the checks in order and stops at the first one that
     * fails. The update-or-save branch is reached only when every check passes.
     */
    suspend fun validateBill() {
        delay(500L)
        try {
            if (viewModel.isInvoiceUpdate.value == true && viewModel.modifyBill == null) {
                showToast("Invalid Sale Data! Please try again.")
                return
            }
            // Only an empty number stops the save. A null saleNumber value gives null here, so
            // that case passes this check.
            if (viewModel.saleNumber.value?.isEmpty() == true) {
                showToast("Sale No is being generated! Please make sure you are connected to good internet.")
                // Asks for a new number to be generated and returns, so the user has to submit
                // again once the number is filled in.
                launch { viewModel.generateSaleNumber() }
                return
            }
            // Unlike the other checks, this one only shows a toast and does not return, so saving
            // goes on with an empty moneyIn number.
            if (viewModel.paymentIn > 0.0 && viewModel.moneyInNumber.isEmpty()) {
                showToast("MoneyIn No is being generated! Please make sure you are connected to good internet.")
            }
            if (viewModel.selectedParty == null) {
                showToast("Please select the Party!")
                showPartySelectorTutorial()
                return
            }
            // A party object with no local UUID is treated the same as having no party, because
            // later steps such as the balance lookup key on that UUID.
            if (viewModel.selectedParty?.get_localUUID() == null) {
                showToast("Please select the Party!")
                showPartySelectorTutorial()
                return
            }
            if (viewModel.billItems.values.toList().isEmpty()) {
                showToast("Please add Items to Invoice!")
                return
            }
            // The update path is taken only when the invoice is in update mode and saleId is
            // blank. In every other case, including update mode with a non-blank saleId, saveBill
            // runs.
            if (viewModel.isInvoiceUpdate.value == true && viewModel.saleId.isBlank()) {
                launch { updateBill() }
            } else {
                try {
                    // launch returns right after starting saveBill, so this catch sees only errors
                    // thrown while starting the coroutine, not errors raised inside saveBill.
                    launch { saveBill() }
                } catch (e: Exception) {
                    Utils.logError(e, "FormSaleReturn : ", " saveBill : ")
                    showToast("Something went wrong. Please try again.")
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " validateBill : ")
            showToast("Something went wrong. Please try again.")
        }
    }

    /**
     * Merges the incoming items into billItems and the category bookmarks, then redraws whichever
     * selector matches the billing mode and style. Any exception is logged and otherwise ignored.
     */
    fun updateAdapters(itemList: ArrayList<BillItem>) {
        try {
            var categoryName = ""
            for (billItem in itemList) {
                categoryName = ""
                // Items are keyed by selectionId when useSelectionId is set, otherwise by the
                // item's local UUID. A null UUID turns into "" and the item is skipped by the
                // blank check below.
                val selectionId: String = if (viewModel.useSelectionId) billItem.selectionId
                else {
                    val itemUuId = billItem.item?.get_localUUID()
                    if (itemUuId != null) {
                        // UUIDs starting with "EZO-OI-" are kept out of selectorItems. They can
                        // still go into billItems.
                        if (!itemUuId.startsWith("EZO-OI-")) {
                            viewModel.selectorItems.value?.put(itemUuId, billItem)
                        }
                    }
                    itemUuId ?: ""
                }
                if (selectionId.isNotBlank()) {
                    if (viewModel.billItems[selectionId] != null) {
                        // A quantity of zero, a negative quantity or a null quantity (read as 0.0)
                        // removes an existing entry. For a new key, such a quantity is never
                        // added.
                        if (!((billItem.quantity ?: 0.0) > 0.0)) viewModel.billItems.remove(selectionId)
                        else viewModel.billItems[selectionId] = billItem
                    } else {
                        if ((billItem.quantity ?: 0.0) > 0.0) viewModel.billItems[selectionId] = billItem
                    }
                    // Bookmarks are looked up by the upper-cased, trimmed category name, so "
                    // snacks" and "SNACKS" map to the same bookmark.
                    categoryName = billItem.category?.uppercase(Locale.ROOT)?.trim() ?: ""
                    viewModel.categoryBookmarks[categoryName]?.let { cat ->
                        val selIds = mutableMapOf<String, Double>()
                        var exists = false
                        for (k in cat.selectedIds) {
                            if (k.key == selectionId) exists = true
                            // Leaves out the existing id when its quantity is no longer positive.
                            // An id already present with a positive quantity keeps its old value
                            // in selIds and is not updated to the new quantity.
                            if (k.key == selectionId && !((billItem.quantity ?: 0.0) > 0.0)) { }
                            else selIds[k.key] = k.value
                        }
                        // A new id is added even when its quantity is 0.0.
                        if (!exists) selIds[selectionId] = billItem.quantity ?: 0.0
                        cat.selectedIds = selIds
                        viewModel.categoryBookmarks[categoryName] = cat
                        // The adapter is reset once per matched item inside the loop, so n
                        // matching items cause n full refreshes.
                        itemCategoryBookmarkAdapter.setItemCategories(viewModel.categoryBookmarks.values.toMutableList())
                        itemCategoryBookmarkAdapter.notifyDataSetChanged()
                    }
                }
            }

            // Calculator billing lists billItems as rows in the calculator view. The other modes
            // refresh the selector adapter for the current style, and unlisted styles refresh
            // nothing.
            if (viewModel.billingMode == BillingMode.CALCULATOR_BILLING) {
                updateCalcSelectedItems(viewModel.billItems.values.toList())
            } else {
                when (viewModel.itemSelectorStyle) {
                    ItemSelectorStyle.List -> {
                        itemSelectorListAdapter.setItems(viewModel.selectedParty, viewModel.selectorItems.value?.values?.toList() ?: arrayListOf())
                        itemSelectorListAdapter.notifyDataSetChanged()
                    }
                    ItemSelectorStyle.RestaurantImage, ItemSelectorStyle.ClothingStore -> {
                        itemSelectorRestaurantImageAdapter.updateItems(viewModel.selectedParty, viewModel.selectorItems.value?.values?.toList() ?: arrayListOf())
                        itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                    }
                    ItemSelectorStyle.Restaurant -> {
                        itemSelectorRestaurantAdapter.updateItems(viewModel.selectedParty, viewModel.selectorItems.value?.values?.toList() ?: arrayListOf())
                        itemSelectorRestaurantAdapter.notifyDataSetChanged()
                    }
                    else -> {}
                }
            }

            itemSelectedAdapter.updateItems(viewModel.selectedParty, viewModel.billItems.values.toList())
            itemSelectedAdapter.notifyDataSetChanged()

            binding.etPaymentMethodIdMain.setText(viewModel.paymentMethodIdMain.value ?: "")
            viewModel.refreshBill()
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " updateAdapters : ")
        }
    }

    fun updateCalcSelectedItems(items: List<BillItem>) {
        try {
            // Clears the rows and builds them again from items, so calling this more than once
            // never duplicates rows.
            binding.llCalculatorItemSelected.removeAllViews()
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            for (billItem in items) {
                val viewItem = LayoutInflater.from(binding.llCalculatorItemSelected.context).inflate(R.layout.view_item_calc_selected, binding.llCalculatorItemSelected, false)
                viewItem.findViewById<TextView>(R.id.tvItemName).text = billItem.item?.itemName ?: ""
                viewItem.findViewById<TextView>(R.id.tvItemRate).text = billItem.price.doubleToDisplayString()
                viewItem.findViewById<TextView>(R.id.tvItemQuantity).text = billItem.quantity.doubleToDisplayString()
                viewItem.findViewById<TextView>(R.id.tvItemTotal).text = billItem.wcdTotal.doubleToDisplayString()
                binding.llCalculatorItemSelected.addView(viewItem, params)
            }
            // Scrolls down so the row added last is visible.
            binding.svCalculatorItems.fullScroll(View.FOCUS_DOWN)
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " updateCalcSelectedItems : ")
        }
    }

    override fun onDateChanged(type: DateType, calendarInMillis: Long) {
        try {
            val dateString = Utils.convertDateShort(calendarInMillis)
            // Stores the timestamp for the start of the chosen day, while the text shows the short
            // date.
            val selDate = Utils.getStartOfDayTimeStamp(calendarInMillis)
            when (type) {
                DateType.BillDate -> {
                    viewModel.invoiceTimeStamp = selDate
                    viewModel.invoiceDate.postValue(dateString)
                }
                DateType.BillDueDate -> {
                    viewModel.invoiceDueTimeStamp = selDate
                    viewModel.invoiceDueDate.postValue(dateString)
                    // Choosing a due date by hand clears the due-days text.
                    viewModel.invoiceDueDays.postValue("")
                }
                DateType.EWayBillDate -> {
                    viewModel.eWayBillDateStamp = selDate
                    viewModel.eWayBillDate.postValue(dateString)
                }
                DateType.DeliveryDate -> {
                    viewModel.invoiceDeliveryDateStamp = selDate
                    viewModel.deliveryDate.postValue(dateString)
                }
                else -> {}
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " applyDate : ")
        }
    }

    fun updatePartyPreviousBalance() {
        try {
            viewModel.selectedParty?.get_localUUID()?.let { clientId ->
                viewModel.partyPreviousBalance = viewModel.partyRepository.getPartyBalance(clientId)
                // The balance is fetched only when the party has a local UUID. If it has none, the
                // old balance stays as it was.
                viewModel.partyPreviousBalanceText.postValue(viewModel.partyPreviousBalance.toString())
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " updatePartyPreviousBalance : ")
        }
    }

    fun updatePartySearcher() {
        try {
            binding.etPartySearch.setText(viewModel.partyPhone.value)
            binding.etPartyDob.setText(viewModel.partyDob.value)
            binding.etName.setText(viewModel.partyName.value ?: "")
            binding.etAddress.setText(viewModel.partyAddress.value ?: "")
            viewModel.refreshBill()
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " updatePartySearcher : ")
        }
    }

    override fun onSpeechResult(requestCode: Int, SpeechResult: String?) {
        when (requestCode) {
            tagToInteger(binding.tilPhone) -> {
                // Removes all spaces from the spoken phone number. A null result becomes the text
                // "null".
                viewModel.partyPhone.postValue(SpeechResult.toString().replace(" ", ""))
            }
        }
    }

}
