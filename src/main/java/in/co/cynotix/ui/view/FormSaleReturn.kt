/*
 * Runs the sale-return form, where the user picks a party, builds the returned lines from a list
 * or grid selector, a barcode or a calculator expression, fills in bill, discount and transport
 * details, and saves. Selected lines live in viewModel.billItemsByUuid, keyed by item UUID, or by
 * a selection id in clothing style. billItemsLive holds each selectable catalog item with its
 * current bill state, and itemCategories keeps per-category selected ids for the bookmark list.
 * Each change recalculates a line through billCalculation, merges it in updateAdapters and ends
 * with calculateSubTotalAmount. Saving runs validateBill, then a save or update runner, then
 * redirectToPrint or openViewBill.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.SaleReturn
import `in`.co.cynotix.data.model.TransportDetail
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
import `in`.co.cynotix.ui.viewModel.BaseViewModel
import `in`.co.cynotix.ui.viewModel.FormSaleReturnVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillingMode
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle
import `in`.co.cynotix.util.enumeration.ResultCode
import `in`.co.cynotix.util.enumeration.PrinterType
import `in`.co.cynotix.util.enumeration.ViewRedirectAction
import `in`.co.cynotix.util.extension.readDoubleFromInput
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.text.toIntOrNull
import android.widget.LinearLayout
import android.widget.TextView
import android.view.LayoutInflater
import android.view.View
import `in`.co.cynotix.util.enumeration.DateType
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.tagToInteger
import java.util.Locale
import kotlinx.coroutines.delay
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.util.Utils.Companion.logError
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.enumeration.PrinterConnectionStatus
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.util.enumeration.EzoEvent
import android.view.KeyEvent
import android.widget.AdapterView
import androidx.core.widget.doOnTextChanged
import `in`.co.cynotix.util.extension.setSafeOnClickListener
import `in`.co.cynotix.util.extension.setSafeOnClickListenerDefault
import `in`.co.cynotix.util.calculation.CalculatorCalculation
import `in`.co.cynotix.util.extension.getTrimmedText
import android.os.Bundle
import android.text.InputType
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.util.enumeration.ItemCategoryListWidth
import java.util.concurrent.CancellationException
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import `in`.co.cynotix.util.enumeration.BillingTerm
import `in`.co.cynotix.util.enumeration.IndianState
import android.annotation.SuppressLint
import kotlin.jvm.internal.Ref

/**
 * Hilt-injected activity that also implements the party, category-shortcut and item-selector
 * listener interfaces, so those adapters call straight back into this form.
 */
@AndroidEntryPoint
class FormSaleReturn : Hilt_FormSaleReturn(), PartySelectorAdapterListener,
    ItemCategoryShortcutAdapterListener, ItemSelectorAdapterListener {
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * View model scoped to this activity; all bill state sits here, so it outlives view rebuilds
     * on configuration change while the binding is recreated.
     */
    val viewModel by viewModels<FormSaleReturnVM>()

    /**
     * Assigned at the start of onCreate; every other method reaches views through it, so none of
     * them may run before onCreate.
     */
    lateinit var binding: ActivityFormSaleReturnBinding
    /**
     * Points at binding.appBarSecondary; the toolbar heading, its four action buttons and the
     * search container are switched through it by the show methods below.
     */
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    /**
     * Null until showClearSelectedItemsDialog builds it; after that the same dialog instance is
     * shown again on every call.
     */
    var alertDialog: AlertDialog? = null
    // The cash discount typed in calculator mode when it was last applied
    private val lastCashDiscountCalcMode = Ref.ObjectRef<String>().apply { element = "" }

    // Adapters
    lateinit var itemSelectorListAdapter: ItemSelectorListAdapter
    /**
     * Only the selector adapter matching viewModel.itemSelectorStyle is created in onCreate; the
     * other two stay uninitialized, so every use of them sits inside a when on that same style.
     */
    lateinit var itemSelectorRestaurantAdapter: ItemSelectorRestaurantAdapter
    lateinit var itemSelectorRestaurantImageAdapter: ItemSelectorRestaurantImageAdapter
    /**
     * Lists the lines already on the return; unlike the selector adapters it is built for every
     * style, with isReturnMode set.
     */
    lateinit var itemSelectedAdapter: ItemSelectedAdapter
    /**
     * Party list adapter; searchFromList replaces its contents with filtered parties.
     */
    lateinit var partySelectorAdapter: PartySelectorAdapter
    /**
     * Category shortcut list; after each selection change it receives a fresh copy of all
     * itemCategories values, including their rebuilt selectedIds.
     */
    lateinit var itemCategoryBookmarkAdapter: ItemCategoryBookmarkAdapter

    /**
     * Copies the form into viewModel.saleReturn and returns it. The bill number and primary party
     * are written only when a new SaleReturn is created here, so a loaded return keeps its own
     * number and party. Every other field, the totals and a newly built transport detail are
     * overwritten from the view model and the input fields on each call. Any exception is logged
     * and an empty SaleReturn is returned.
     */
    fun buildSaleReturn(): SaleReturn {
        return try {
            if (null == viewModel.saleReturn) {
                viewModel.saleReturn = SaleReturn()
                viewModel.saleReturn?.billNo = binding.etBillNo.getTrimmedText()
                viewModel.saleReturn?.party = viewModel.party
            }
            viewModel.saleReturn?.partySecondary = viewModel.secondaryParty
            viewModel.saleReturn?.billDateStamp = viewModel.billDateStamp
            viewModel.saleReturn?.saleBillNo = binding.etSaleNo.getTrimmedText()
            viewModel.saleReturn?.saleBillDateStamp = viewModel.saleBillDateStamp
            viewModel.saleReturn?.saleCreatedStamp = viewModel.saleCreatedStamp
            viewModel.saleReturn?.senderProvience = viewModel.profile?.addressProvience ?: ""
            viewModel.saleReturn?.deliveryProvience = binding.etDeliveryState.getTrimmedText()
            viewModel.saleReturn?.gstAmount = viewModel.totalGstAmount
            viewModel.saleReturn?.cessAmount = viewModel.totalCessAmount
            viewModel.saleReturn?.subTotalAmount = viewModel.subTotalAmount
            viewModel.saleReturn?.totalAmount = viewModel.billTotal
            viewModel.saleReturn?.totalSaving = viewModel.totalSaving
            viewModel.saleReturn?.amountPaid = viewModel.amountReceived
            viewModel.saleReturn?.billingMode = viewModel.billingMode.mode
            // The expression is written only in calculator billing; in other modes whatever
            // expression the object already holds is left as it is.
            if (BillingMode.CALCULATOR_BILLING == viewModel.billingMode) {
                viewModel.saleReturn?.expression = viewModel.expressionLive.value
            }

            viewModel.saleReturn?.note = binding.etBillNote.getTrimmedText()
            // Discount and service charge come from the visible input fields, parsed by
            // readDoubleFromInput, not from the view model's computed amounts.
            viewModel.saleReturn?.cashDiscount = binding.etCashDiscount.readDoubleFromInput()
            viewModel.saleReturn?.cashDiscountPercentage = binding.etCashDiscountPercent.readDoubleFromInput()
            viewModel.saleReturn?.serviceChargeAmount = binding.etServiceCharge.readDoubleFromInput()
            viewModel.saleReturn?.serviceChargePercentage = binding.etServiceChargePercent.readDoubleFromInput()
            // A new TransportDetail is built on every call and replaces the previous one, so no
            // transport field from an earlier build survives.
            val transportDetail = TransportDetail()
            transportDetail.additionalAmount = binding.etTransportCharges.readDoubleFromInput()
            transportDetail.purOrderNo = binding.etPurchaseOrderNo.getTrimmedText()
            transportDetail.eWayBillNo = binding.etEWayBillNo.getTrimmedText()
            transportDetail.eWayBillDate = viewModel.eWayBillDateStamp
            transportDetail.transporterName = binding.etTransporterName.getTrimmedText()
            transportDetail.vehicleNumber = binding.etTransporterVehicleNo.getTrimmedText()
            // Distance is stored as an Int; empty text or text like "12.5" parses to null.
            transportDetail.transDistance = binding.etTransportDistance.getTrimmedText().toIntOrNull()
            transportDetail.deliveryLocation = binding.etDeliveryLocation.getTrimmedText()
            transportDetail.deliveryDate = viewModel.deliveryDateStamp
            viewModel.saleReturn?.transportDetail = transportDetail
            viewModel.saleReturn ?: SaleReturn()
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " getSale : ")
            SaleReturn()
        }
    }

    /**
     * Reprices every selected line with the current cashDiscountPercentage, refreshes the selector
     * adapter for the active style (not in clothing style) and the selected list, then recomputes
     * the subtotal. Example: after the percentage changes from 0 to 5, each entry in
     * billItemsByUuid is replaced by its repriced copy before calculateSubTotalAmount runs.
     */
    fun recalculateBillItems() {
        try {
            // Only the values of keys already present are replaced, so no entry is added or
            // removed while the loop walks the map.
            for (entry in viewModel.billItemsByUuid) {
                val item = entry.value
                val newItem = with(viewModel.billCalculation) { item.calculateBillItem(viewModel.cashDiscountPercentage) }

                viewModel.billItemsByUuid[entry.key] = newItem
            }

            // In clothing style the selector grids are left as drawn; only the selected list below
            // is refreshed.
            if (viewModel.isClothingStyle.not()) {
                when (viewModel.itemSelectorStyle) {
                    ItemSelectorStyle.List -> {
                        itemSelectorListAdapter.setItems(
                            viewModel.party,
                            viewModel.billItemsLive.value?.values?.toList() ?: arrayListOf()
                        )
                        itemSelectorListAdapter.notifyDataSetChanged()
                    }

                    ItemSelectorStyle.Restaurant -> {
                        itemSelectorRestaurantAdapter.updateItems(
                            viewModel.party,
                            viewModel.billItemsLive.value?.values?.toList() ?: arrayListOf()
                        )
                        itemSelectorRestaurantAdapter.notifyDataSetChanged()
                    }

                    ItemSelectorStyle.RestaurantImage, ItemSelectorStyle.ClothingStore -> {
                        itemSelectorRestaurantImageAdapter.updateItems(
                            viewModel.party,
                            viewModel.billItemsLive.value?.values?.toList() ?: arrayListOf()
                        )
                        itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                    }

                    else -> {}
                }
            }

            // The selected list is refreshed in every style, and from billItemsByUuid rather than
            // the catalog.
            itemSelectedAdapter.updateItems(viewModel.party, viewModel.billItemsByUuid.values.toList())
            itemSelectedAdapter.notifyDataSetChanged()
            viewModel.calculateSubTotalAmount()
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " recalculateBillItems : ")
        }
    }

    /**
     * Decides what follows a save from four preferences. With a printer type set and auto-print
     * on, ViewBill opens with PRINT_AND_NEW or PRINT_AND_STOP according to auto-next; PDF printing
     * and ROCKCHIP printers go straight there. With printing off but auto-next on, the return list
     * opens; otherwise ViewBill opens with STOP. Each path finishes this activity.
     */
    fun redirectToPrint(jsonObject: JSONObject) {
        val isNewBill = viewModel.preferenceRepo.getAutoNextBillStatus()
        val isPrintBill = viewModel.preferenceRepo.getAutoPrintStatus()
        val printerType = viewModel.preferenceRepo.getPrinterTypeI()
        val usePdf = viewModel.preferenceRepo.usePdfPrint()

        if (printerType != PrinterType.NONE && isPrintBill) {
            val action =
                if (isNewBill) ViewRedirectAction.PRINT_AND_NEW else ViewRedirectAction.PRINT_AND_STOP

            if (usePdf || printerType == PrinterType.ROCKCHIP) {
                openViewBill(jsonObject, action)
            } else {
                // The print command goes to the print service only while the printer reports
                // connected; ViewBill is opened in either case, so a disconnected printer does not
                // hold up the redirect.
                if (viewModel.printerConnectedLive.value == true) {
                    sendPrinterServiceCommand("TASK_PRINT_BILL", jsonObject.toString())
                }
                // ViewBill is opened from a coroutine, after the print command call has returned.
                launch { openViewBill(jsonObject, action) }
            }
        } else if (isNewBill) {
            startActivity(Intent(this, ListSaleReturn::class.java))
            finish()
        } else {
            openViewBill(jsonObject, ViewRedirectAction.STOP)
        }
    }

    /**
     * Builds the staff dropdown from selectedPartiesLive: each user shows its name, or its user id
     * when the name is null or empty, and the master user name is appended last. Example: users
     * named "A" and "" with id 7 give "A", "7", then the master user name.
     */
    fun loadStaffAdapter() {
        val list = mutableListOf<String>()
        viewModel.selectedPartiesLive.value?.forEach { user ->
            list.add(user.name.takeIf { name -> name.isNullOrEmpty().not() } ?: user.userId.toString())
        }
        // Inserting at index list.size appends, so the master user is always the final entry, and
        // the only entry when no staff were loaded.
        list.add(list.size, viewModel.preferenceRepo.preferenceDao.getMasterUserName())
        binding.adapterStaff = ArrayAdapter<String>(this, R.layout.view_spinner, list)
    }





    // Remove-all asks first; YES is ConfirmDialogListener's FormSaleReturn case (10)
    fun showClearSelectedItemsDialog() {
        try {
            // The dialog is built only on the first call; later calls reshow the same instance
            // with the same listeners.
            if (alertDialog == null) {
                alertDialog = MaterialAlertDialogBuilder(this)
                    .setBackgroundInsetBottom(10)
                    .setTitle("ALERT!")
                    .setMessage("Are you sure you want to remove all selected items?")
                    .setPositiveButton("YES", ConfirmDialogListener(this, 10))
                    .setNegativeButton("CANCEL", DialogDismissListener(25))
                    .create()
            }
            alertDialog?.show()
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " showClearSelectedItemsDialog : ")
        }
    }

    /**
     * Returns the reconciliation money-in panel to its start state: empty amount and payment id,
     * cash checked, panel hidden. Checking cbCashReconciliation goes through the checked listener
     * set in initializeListeners when its state changes.
     */
    fun resetAddMoneyInReconciliation() {
        binding.etMoneyInReconciliation.setText("")
        binding.etPaymentMethodIdReconciliation.setText("")
        binding.cbCashReconciliation.isChecked = true
        binding.containerAddMoneyInReconciliation.visibility = View.GONE
    }

    /**
     * Checks the form in a fixed order and either shows the first failing message or starts a
     * save. The order is: existing return loaded, bill number present, money-in number present
     * when money was received, a party with a local UUID, at least one line. An existing return
     * opened without an estimate id is updated; every other case goes to the save runner. The
     * runner starts in its own coroutine, so this method returns before the save ends.
     */
    suspend fun validateBill() {
        // Suspends 500 ms before any check, so every message or save starts half a second after
        // the call.
        delay(500L)
        try {
            if (viewModel.isNewBill.value == false && viewModel.saleReturn == null) {
                showToast("Invalid Sale Data! Please try again.")
                return
            }
            // A null value passes; only an empty string blocks the save and requests a new number
            // in the background, so the user has to save again once it arrives.
            if (viewModel.billNoLive.value?.isEmpty() == true) {
                showToast("Sale No is being generated! Please make sure you are connected to good internet.")
                launch { viewModel.fetchNextBillNo() }
                return
            }
            if (viewModel.amountReceived > 0.0 && (viewModel.moneyInNoLive.value ?: "").isEmpty()) {
                showToast("MoneyIn No is being generated! Please make sure you are connected to good internet.")
            }
            // A missing party and a party without a local UUID both send the user back to the
            // party selector.
            if (viewModel.party == null) {
                showToast("Please select the Party!")
                showPartySelectorTutorial()
                return
            }
            if (viewModel.party?._localUUID == null) {
                showToast("Please select the Party!")
                showPartySelectorTutorial()
                return
            }
            if (viewModel.billItemsByUuid.values.toList().isEmpty()) {
                showToast("Please add Items to Invoice!")
                return
            }
            // lastQuery holds the ESTIMATE_ID extra from onCreate; an existing return opened
            // without it is updated in place, while new returns and those opened with that extra
            // go to the save runner.
            if (viewModel.isNewBill.value == false && viewModel.lastQuery.isBlank()) {
                launch { FormSaleReturnUpdateBill(this@FormSaleReturn).run() }
            } else {
                try {
                    launch { FormSaleReturnSaveBill(this@FormSaleReturn).run() }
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
     * Merges a batch of lines into the bill. Each line is keyed by its selectionId in clothing
     * style or by its item UUID otherwise, and catalog lines also replace their entry in
     * billItemsLive. A positive quantity adds or replaces the selected entry; zero or null removes
     * an existing one and never adds. The line's category then gets its selected ids rebuilt.
     * Afterwards the calculator list or the style's selector, the selected list, the payment id
     * field and the subtotal are refreshed.
     */
    fun updateAdapters(itemList: ArrayList<BillItem>) {
        try {
            var categoryName = ""
            for (billItem in itemList) {
                categoryName = ""
                val selectionId: String = if (viewModel.isClothingStyle) billItem.selectionId
                else {
                    val itemUuId = billItem.item?._localUUID
                    if (itemUuId != null) {
                        // Lines whose UUID has the calculator prefix are kept out of
                        // billItemsLive, which holds only catalog items.
                        if (!itemUuId.startsWith("EZO-OI-")) {
                            viewModel.billItemsLive.value?.put(itemUuId, billItem)
                        }
                    }
                    itemUuId ?: ""
                }
                // A blank key, such as a line without an item UUID, is skipped entirely: nothing
                // is added, removed or marked in a category.
                if (selectionId.isNotBlank()) {
                    if (viewModel.billItemsByUuid[selectionId] != null) {
                        // Example: an existing key with quantity 0.0 or null is removed, while
                        // quantity 2.0 replaces the stored line.
                        if (!((billItem.quantity ?: 0.0) > 0.0)) viewModel.billItemsByUuid.remove(selectionId)
                        else viewModel.billItemsByUuid[selectionId] = billItem
                    } else {
                        if ((billItem.quantity ?: 0.0) > 0.0) viewModel.billItemsByUuid[selectionId] = billItem
                    }
                    // Category keys are uppercased with the root locale and trimmed, the same form
                    // used when itemCategories is read in showItemSelector and the single-line
                    // updateAdapters.
                    categoryName = billItem.category?.uppercase(Locale.ROOT)?.trim() ?: ""
                    viewModel.itemCategories[categoryName]?.let { cat ->
                        val selIds = mutableMapOf<String, Double>()
                        // Rebuilds the category's selectedIds: an existing entry for this key
                        // keeps its stored value when the new quantity is positive and is dropped
                        // otherwise, while a key not yet present is added with the line's
                        // quantity.
                        var exists = false
                        for (k in cat.selectedIds) {
                            if (k.key == selectionId) exists = true
                            if (k.key == selectionId && !((billItem.quantity ?: 0.0) > 0.0)) { }
                            else selIds[k.key] = k.value
                        }
                        if (!exists) selIds[selectionId] = billItem.quantity ?: 0.0
                        cat.selectedIds = selIds
                        viewModel.itemCategories[categoryName] = cat
                        // The bookmark adapter is given a fresh copy of all categories each time a
                        // line's category matches.
                        itemCategoryBookmarkAdapter.setItemCategories(viewModel.itemCategories.values.toMutableList())
                        itemCategoryBookmarkAdapter.notifyDataSetChanged()
                    }
                }
            }

            // Calculator billing shows its lines in the plain linear layout instead of the
            // selector adapters.
            if (viewModel.billingMode == BillingMode.CALCULATOR_BILLING) {
                updateCalcSelectedItems(viewModel.billItemsByUuid.values.toList())
            } else {
                when (viewModel.itemSelectorStyle) {
                    ItemSelectorStyle.List -> {
                        itemSelectorListAdapter.setItems(viewModel.party, viewModel.billItemsLive.value?.values?.toList() ?: arrayListOf())
                        itemSelectorListAdapter.notifyDataSetChanged()
                    }
                    ItemSelectorStyle.RestaurantImage, ItemSelectorStyle.ClothingStore -> {
                        itemSelectorRestaurantImageAdapter.updateItems(viewModel.party, viewModel.billItemsLive.value?.values?.toList() ?: arrayListOf())
                        itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                    }
                    ItemSelectorStyle.Restaurant -> {
                        itemSelectorRestaurantAdapter.updateItems(viewModel.party, viewModel.billItemsLive.value?.values?.toList() ?: arrayListOf())
                        itemSelectorRestaurantAdapter.notifyDataSetChanged()
                    }
                    else -> {}
                }
            }

            itemSelectedAdapter.updateItems(viewModel.party, viewModel.billItemsByUuid.values.toList())
            itemSelectedAdapter.notifyDataSetChanged()

            // The payment id field is rewritten from paymentIdLive after every batch.
            binding.etPaymentMethodIdMain.setText(viewModel.paymentIdLive.value ?: "")
            viewModel.calculateSubTotalAmount()
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " updateAdapters : ")
        }
    }

    /**
     * Rebuilds the calculator's line list from scratch: removes all child views, inflates one row
     * per line showing name, rate, quantity and wcdTotal, then scrolls to the bottom so the last
     * line in map order is visible.
     */
    fun updateCalcSelectedItems(items: List<BillItem>) {
        try {
            binding.llCalculatorItemSelected.removeAllViews()
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            for (billItem in items) {
                // Inflated with attachToRoot false so addView can apply the full-width params
                // built above.
                val viewItem = LayoutInflater.from(binding.llCalculatorItemSelected.context).inflate(R.layout.view_item_calc_selected, binding.llCalculatorItemSelected, false)
                viewItem.findViewById<TextView>(R.id.tvItemName)!!.text = billItem.item?.itemName ?: ""
                viewItem.findViewById<TextView>(R.id.tvItemRate)!!.text = billItem.price.doubleToDisplayString()
                viewItem.findViewById<TextView>(R.id.tvItemQuantity)!!.text = billItem.quantity.doubleToDisplayString()
                // Shows wcdTotal, which modifyCalculatorItems sets to price times quantity for
                // calculator lines.
                viewItem.findViewById<TextView>(R.id.tvItemTotal)!!.text = billItem.wcdTotal.doubleToDisplayString()
                binding.llCalculatorItemSelected.addView(viewItem, params)
            }
            binding.svCalculatorItems.fullScroll(View.FOCUS_DOWN)
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " updateCalcSelectedItems : ")
        }
    }

    /**
     * Stores the picked date, reduced by Utils.getStartOfDayTimeStamp, in the stamp for the
     * matching field and posts its short text to that field's LiveData. Example: a pick of
     * BillDate sets billDateStamp and billDateLive only; date types other than the four listed are
     * ignored.
     */
    override fun onDateChanged(type: DateType, calendarInMillis: Long) {
        try {
            val dateString = Utils.convertDateShort(calendarInMillis)
            val selDate = Utils.getStartOfDayTimeStamp(calendarInMillis)
            when (type) {
                DateType.BillDate -> {
                    viewModel.billDateStamp = selDate
                    viewModel.billDateLive.postValue(dateString)
                }
                DateType.BillDueDate -> {
                    viewModel.dueDateStamp = selDate
                    viewModel.dueDateLive.postValue(dateString)
                }
                DateType.EWayBillDate -> {
                    viewModel.eWayBillDateStamp = selDate
                    viewModel.eWayBillDateLive.postValue(dateString)
                }
                DateType.DeliveryDate -> {
                    viewModel.deliveryDateStamp = selDate
                    viewModel.deliveryDateLive.postValue(dateString)
                }
                else -> {}
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " applyDate : ")
        }
    }

    /**
     * Looks up the party's previous balance by local UUID in monthWisePartyCreditRepo and posts it
     * as text; without a party or UUID nothing changes.
     */
    fun updatePartyPreviousBalance() {
        try {
            viewModel.party?._localUUID?.let { clientId ->
                viewModel.partyPreviousBalance = viewModel.monthWisePartyCreditRepo[clientId]
                viewModel.partyBalanceLive.postValue(viewModel.partyPreviousBalance.toString())
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " updatePartyPreviousBalance : ")
        }
    }

    /**
     * Copies the secondary party's phone, date of birth, name and address from LiveData into the
     * searcher fields, then recomputes the subtotal.
     */
    fun updatePartySearcher() {
        try {
            binding.etPartySearch.setText(viewModel.secondaryPhoneLive.value)
            binding.etPartyDob.setText(viewModel.dobLive.value)
            binding.etName.setText(viewModel.secondaryNameLive.value ?: "")
            binding.etAddress.setText(viewModel.secondaryAddressLive.value ?: "")
            viewModel.calculateSubTotalAmount()
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " updatePartySearcher : ")
        }
    }

    /**
     * Routes recognized speech by request code; only the phone field's tag code is handled, with
     * spaces removed so spoken digits like "98 76" become "9876".
     */
    override fun onSpeechResult(requestCode: Int, SpeechResult: String?) {
        when (requestCode) {
            binding.tilPhone.tagToInteger() -> {
                viewModel.secondaryPhoneLive.postValue(SpeechResult.toString().replace(" ", ""))
            }
        }
    }



    /**
     * Handles a tap from any item adapter. Each action first zeroes the cash discount, clears both
     * discount fields and reprices every selected line. For profile owners an item not yet on the
     * bill takes the price stored for this party. ADD, quantity steps and wholesale rate then
     * merge the recalculated line; EDIT and MODIFY_QUANTITY open an editor and merge its result;
     * RECALCULATE_BILL_ITEM merges without a new timestamp or a selected-list refresh.
     */
    override fun onBillItemAction(clickAction: ClickAction, billItem: BillItem) {
        viewModel.cashDiscountPercentage = 0.0
        viewModel.cashDiscountAmount = 0.0
        viewModel.discountPercentLive.postValue("")
        viewModel.discountLive.postValue("")
        val itemUUID = ""

        // Lines are repriced with the percentage just set to zero, so any earlier cash discount
        // drops out of every selected line.
        for (map in viewModel.billItemsByUuid){
            viewModel.billItemsByUuid[map.key] = with(viewModel.billCalculation) { map.value.calculateBillItem(viewModel.cashDiscountPercentage) }
        }

        // Items not yet on the bill take the party specific sell price
        if (viewModel.isProfileOwner) {
            val itemUuid = billItem.item?._localUUID
            // Only items not already selected get the party price, so an existing line keeps
            // whatever price it has.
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

                // ADD does nothing when the catalog is empty or has no entry for this item's UUID;
                // the catalog entry is used only to clear its modifySelf flag.
                if (!billedItemsList.isNullOrEmpty()) {
                    val item = billedItemsList[billItem.item?._localUUID ?: itemUUID] ?: return
                    item.modifySelf = false

                    // The tapped line, not the catalog entry, is recalculated and merged with a
                    // new timestamp and a selected-list refresh.
                    val itemCalculated = with(viewModel.billCalculation) { billItem.calculateBillItem(viewModel.cashDiscountPercentage) }
                    updateAdapters(itemCalculated, true, true)
                    // Closes search mode, if open, so the heading shows again after an add.
                    launch {
                        showAppBarHeading()
                    }

                }
            }

            ClickAction.EDIT -> {
                // Edit item Parameters
                val itemUUID = billItem.item?._localUUID ?: ""
                // Calculator lines cannot be opened in the item editor; they only change when
                // modifyCalculatorItems rebuilds them from the expression.
                if (itemUUID.startsWith("EZO-OI-")) {
                    BaseActivity.showToast(this, "You can't modify calculator item!")
                    return
                }

                // Open FormBillItem activity
                try {
                    val intent = Intent(this, FormBillItem::class.java)
                    // The editor receives the line as JSON and on success its result is read back
                    // from the same BILL_ITEM_JSON key.
                    intent.putExtra("BILL_ITEM_JSON", billItem.toJson())
                    intent.putExtra("BILL_TYPE", BillType.SALE.value)
                    intent.putExtra("EXTRA_BILLING_TYPE", viewModel.party?.billingType ?: "")
                    intent.putExtra("FROM", "ITEM_SELECTOR")
                    // Only a SUCCESS result is applied; the returned JSON is parsed with Gson,
                    // recalculated and merged without a new timestamp.
                    activityLauncherForResult.launch(intent) { result ->
                        if (result.resultCode == ResultCode.SUCCESS.value) {
                            result.data?.getStringExtra("BILL_ITEM_JSON")?.let { json ->
                                val modifiedBillItem = Gson().fromJson(json, BillItem::class.java)
                                updateAdapters(
                                    with(viewModel.billCalculation) { modifiedBillItem.calculateBillItem(viewModel.cashDiscountPercentage) }, false, true
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    Utils.logError(e, "FormSaleReturn : ", " openFormBillItem : ")
                }
            }


            ClickAction.INCREASE_QUANTITY, ClickAction.DECREASE_QUANTITY, ClickAction.APPLY_WHOLESALE_RATE -> {
                updateAdapters(
                    with(viewModel.billCalculation) { billItem.calculateBillItem(viewModel.cashDiscountPercentage) }, false, true
                )
            }

            ClickAction.MODIFY_QUANTITY -> {
                //Modify Bill Item Quantity
                try {
                    // The quantity screen receives the item id, current quantity and stock; on
                    // SUCCESS the returned QUANTITY replaces the line's, and a missing extra keeps
                    // the current value as the default.
                    val intent = Intent(this, FormItemQuantity::class.java)
                    intent.putExtra("ID", billItem.item?._localUUID ?: itemUUID)
                    intent.putExtra("QUANTITY", billItem.quantity)
                    intent.putExtra("STOCK", billItem.item?.stock ?: 0.0)
                    activityLauncherForResult.launch(intent) { result ->
                        if (result.resultCode == ResultCode.SUCCESS.value) {
                            billItem.quantity = result.data?.getDoubleExtra("QUANTITY", billItem.quantity ?: 0.0)
                            updateAdapters(
                                with(viewModel.billCalculation) { billItem.calculateBillItem(viewModel.cashDiscountPercentage) }, false, true
                            )
                        }
                    }
                } catch (e: Exception) {
                    Utils.logError(e, "FormSaleReturn : ", " openFormItemQuantity : ")
                }
            }

                // Recalculation only: the line keeps its timestamp and the selected list is not
                // redrawn, though the subtotal is still recomputed.
                ClickAction.RECALCULATE_BILL_ITEM -> updateAdapters(
                    with(viewModel.billCalculation) { billItem.calculateBillItem(viewModel.cashDiscountPercentage) },
                    shouldUpdateSelectionTimeStamp = false,
                    shouldNotifySelectedItemAdapter = false
                )
            else -> {}
        }
    }

    /**
     * Asks the print service to check connections only when Bluetooth permission, Bluetooth itself
     * and location permission are all true; a null state counts as not granted.
     */
    override fun onPrinterStatesUpdated() {
        if (bluetoothPermissionGranted == true
            && bluetoothEnabled == true
            && locationPermissionGranted == true) {
                sendPrinterServiceCommand("TASK_CHECK_CONNECTIONS")
        }
    }

    /**
     * Turns print-service reports into the two connection flags. An exception report only shows
     * its message and changes neither flag. On the bill printer CONNECTING matches no case and
     * leaves the flag unchanged, while on the KOT printer CONNECTING clears it.
     */
    override fun onPrinterStatusReceived(
        billPrinterStatus: PrinterConnectionStatus?,
        kotPrinterStatus: PrinterConnectionStatus?,
        printActivityString: String?,
        isExceptionEncountered: Boolean?
    ) {
        if (isExceptionEncountered == true) {
            BaseActivity.showToast(this, printActivityString ?: "")
        } else {
            when (billPrinterStatus) {
                PrinterConnectionStatus.PRINTER_CONNECTED -> {
                    viewModel.printerConnectedLive.postValue(true)
                }
                // A null bill printer status is handled like a failure. The configure command is sent
                // only when the message shows this status came from a connection check, so a
                // failed configure does not set off another configure.
                PrinterConnectionStatus.PRINTER_NOT_CONFIGURED, PrinterConnectionStatus.PRINTER_DISCONNECTED, null -> {
                    if (printActivityString == "TASK_CHECK_CONNECTIONS") {
                        sendPrinterServiceCommand("TASK_CONFIGURE_CONNECTIONS")
                    }
                    viewModel.printerConnectedLive.postValue(false)
                }
                else -> {}
            }
            when (kotPrinterStatus) {
                PrinterConnectionStatus.PRINTER_CONNECTED -> {
                    viewModel.secondPrinterConnectedLive.postValue(true)
                }
                // A null KOT printer status is handled like a failure.
                PrinterConnectionStatus.PRINTER_NOT_CONFIGURED, PrinterConnectionStatus.PRINTER_DISCONNECTED, PrinterConnectionStatus.PRINTER_CONNECTING, null -> {
                    viewModel.secondPrinterConnectedLive.postValue(false)
                }
                else -> {}
            }
        }
    }

    /**
     * Scrolls the active selector so the category's stored location becomes the top row; a null or
     * unknown name does nothing. The cast must match onCreate's setup: a linear manager for List,
     * a grid manager for the other styles.
     */
    override fun onItemCategoryShortcutSelected(categoryName: String?) {
        if (categoryName == null) return
        try {
            val itemCategory = viewModel.itemCategories[categoryName]
            if (itemCategory != null) {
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

    /**
     * Marks the category named by the current query as selected in the bookmark list and redraws
     * it.
     */
    override fun onItemQueryChanged(category: String) {
         itemCategoryBookmarkAdapter.selectedName = category
         itemCategoryBookmarkAdapter.notifyDataSetChanged()
    }

    /**
     * Adds one unit of the item whose barcode matches. Matching catalog lines are first checked
     * against the item repository, and the stored item with the smallest UUID wins. With no such
     * line, the first match in viewModel.allItems becomes a new line. No match at all shows a
     * toast, and blank input only clears the loading flag.
     */
    fun addItemByBarcode(barcode: String) {
        try {
            val itemList = mutableListOf<Item>()
            if (!barcode.isBlank()) {

                val billItemsOfLocal = viewModel.billItemsLive.value?.values
                    ?.filter { billItem->
                        billItem.item?.isBarcodeMatches(barcode) == true
                    }

                billItemsOfLocal?.forEach { billItem->
                    billItem.item?._localUUID?.let { itemUuid ->
                        viewModel.itemRepo.findByUuid(itemUuid)?.let {
                            itemList.add(it)
                        }
                    }
                }
                // Sorting by UUID gives a fixed pick when several items share a barcode. Example:
                // stored items X-2 and X-1 both match, so X-1 is added.
                val itemBeingModified = itemList.sortedBy { it._localUUID }.firstOrNull()
                val itemBeingModifiedUuid = itemBeingModified?._localUUID
                // The catalog line, not the repository item, is passed on so its current quantity
                // and price carry over.
                val billItem = billItemsOfLocal?.find { it.item?._localUUID == itemBeingModifiedUuid }

                if (billItem != null) {
                    addItemFromLocalRepository(billItem)
                } else {
                    // Barcode unknown to all loaded items
                    viewModel.allItems.firstOrNull { it.isBarcodeMatches(barcode) }
                        ?.let { addItemFromLocalRepository(BaseViewModel.createBillItem(it, BillType.SALE)) }
                        ?: run {
                            launch {
                                BaseActivity.showToast(this@FormSaleReturn, "No item found for barcode: $barcode")
                            }
                        }
                }
            }
            // Clears the loading flag once the lookup is done, matched or not.
            viewModel.isLoading.postValue(false)
        } catch (e: Exception) {
            logError(e, "FormSaleReturn : ", " addItemByBarcode : ")
        }
    }

    /**
     * Adds one to the quantity of the selected line for this item, or of the given line when the
     * item is not selected yet, and stamps the time. While isDirty is set the quantity is left
     * alone. When isDirty is set or a selectedBillItem is already held, the line is only stored in
     * selectedBillItem; otherwise it is recalculated with modifySelf set and merged. Example: a
     * selected quantity of 2.0 becomes 3.0.
     */
    fun addItemFromLocalRepository(billItem: BillItem) {
        try {
            var item: BillItem = billItem
            // A line without an item UUID is ignored.
            val itemUuid = item.item?._localUUID ?: return

            viewModel.billItemsByUuid[itemUuid]?.let {
                if (!viewModel.isDirty) {
                    it.quantity = (it.quantity ?: 0.0) + 1
                    it.timeStamp = System.currentTimeMillis()
                }
                // The stored selected line is incremented in place, so the map entry already holds
                // the new quantity before updateAdapters runs.
                item =it
            } ?: run {
                if (!viewModel.isDirty) {
                    item.quantity = (item.quantity ?: 0.0) + 1
                    item.timeStamp = System.currentTimeMillis()
                }
            }

            if (!viewModel.isDirty && viewModel.selectedBillItem == null) {
                val itemCalculated = with(viewModel.billCalculation) { item.calculateBillItem(viewModel.cashDiscountPercentage) }
                itemCalculated.modifySelf = true
                updateAdapters(itemCalculated, true, true)
            } else {
                viewModel.selectedBillItem = item
            }
        } catch (e: Exception) {
            logError(e, "FormSaleReturn : ", " addItemFromLocalRepository : ")
        }
    }

    /**
     * Pads each x and + with spaces, then colors every x yellow and every + green, both bold, and
     * writes the result to the calculator window; other operators stay unstyled. Example: "2x3+4"
     * becomes "2 x 3 + 4" with spans at positions 2 and 6.
     */
    fun updateCalculatorExpressionColor(calculatorExpression: String) {
        try {
            // Callers strip spaces before passing the text back in, so the padding is added once
            // per render rather than piling up.
            var formattedExpression = calculatorExpression.replace("x", " x ")
            formattedExpression = formattedExpression.replace("+", " + ")

            val spannableString = SpannableStringBuilder(formattedExpression)

            // index always equals i, so each span covers exactly one operator character.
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

    /**
     * Leaves search mode: when the heading is hidden it is shown, the search box is hidden,
     * unfocused and cleared, and the fourth action returns to the search icon. When the heading is
     * already visible nothing changes.
     */
    fun showAppBarHeading() {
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
     * Builds item search results from three sources: the view model's text filter, a barcode match
     * and an exact item-code match among selected lines, deduplicated with distinct in first-seen
     * order. isDirty is set first, so addItemByBarcode only records its match in selectedBillItem
     * instead of adding a unit.
     */
    fun filterBillItemSearch(search: String): List<BillItem> {
        val billItemList = mutableListOf<BillItem>()
        var searchList: List<BillItem> = billItemList

        try {
            viewModel.isDirty = true
            billItemList.addAll(viewModel.filteredList(search))

            val barcodeBillItemList = mutableListOf<BillItem>()
            try {
                val barcode = search.lowercase()
                // Cleared so that only a match from this search is picked up below.
                viewModel.selectedBillItem = null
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
            // The same deduplicated list is posted to paymentModeLive and returned.
            viewModel.paymentModeLive.postValue(billItemList.distinct().toMutableList())
            searchList = billItemList.distinct().toMutableList()

        } catch (e: Exception) {
            logError(e, "FormSaleReturn : ", " filterBillItemSearch : ")
        }
        // searchList starts as billItemList itself, so after an exception whatever was gathered
        // before it is returned.
        return searchList
    }

    /**
     * Applies a picked party. In calculator billing the selection is handed to
     * FormSaleReturnPartySelection. Otherwise the billing type comes from the party, any loaded
     * return is dropped, round-off reset, the catalog emptied and rebuilt through
     * prepareBillItems, and the party stored in local form with its delivery state filled in. A
     * SelectParty event is logged in both modes, tagged "Cash Sale" or "Other" by the party's
     * name.
     */
    override fun onPartySelected(party: Party) {
        try {
            val s = "Cash Sale"
            val map = mapOf("Party Type" to (if (party.name == s) s else "Other"))

            if (viewModel.billingMode == BillingMode.CALCULATOR_BILLING) {
                (application as Ezo).logEvent(EzoEvent.SelectItemsCalculator)
                launch {
                    FormSaleReturnPartySelection(this@FormSaleReturn, party).selectParty()
                }
            } else {
                viewModel.billingType = BaseViewModel.getBillingType(party.billingType)
                // With saleReturn null, the next buildSaleReturn creates a new object carrying
                // this party and the current bill number.
                viewModel.saleReturn = null
                viewModel.roundOffAmount = 0.0
                viewModel.billItemsLive.postValue(mutableMapOf())
                viewModel.prepareBillItems()
                viewModel.party = party.toLocal()
                // Prefer the delivery province, fall back to the billing province
                if (viewModel.party?.deliveryProvience.isNullOrEmpty().not())
                    viewModel.deliveryProvinceLive.postValue(viewModel.party?.deliveryProvience)
                else if (viewModel.party?.billingProvience.isNullOrEmpty().not())
                    viewModel.deliveryProvinceLive.postValue(viewModel.party?.billingProvience)
                viewModel.calculateSubTotalAmount()
                // Only when isTaxInclusive is set is the item selector reopened after the change.
                if (viewModel.isTaxInclusive) {
                    launch {
                        refreshAfterPartySelection()
                    }
                }
            }
            (application as Ezo).logEvent(EzoEvent.SelectParty, map)
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " onPartySelection : ")
        }
    }

    // After a party change the items are shown again, as FormEstimate and FormSale do
    fun refreshAfterPartySelection() = showItemSelector()

    /**
     * Moves the form one step according to the section flags, checked in order. Discount enabled
     * with no estimate id turns GST off and opens the item selector. More options visible shows
     * the discard dialog when money-in is done and the party selector otherwise. Bill detail
     * visible reopens the form details, and any other state shows the discard dialog.
     */
    fun proceedToNextStep() {
        if (viewModel.isDiscountEnabled.value == true && viewModel.lastQuery.isBlank()) {
            viewModel.isGstEnabled.postValue(false)
            showItemSelector()
        } else if (viewModel.isMoreOptionsVisible.value == true) {
            if (viewModel.isMoneyInDone.value == true) {
                showDiscardDialog()
            } else {
                showPartySelectorTutorial()
            }
        } else if (viewModel.isBillDetailVisible.value == true) {
            showFormDetails()
        } else {
            showDiscardDialog()
        }
    }


    /**
     * Wires every input and button, once, at the end of onCreate. Most buttons share
     * FormSaleReturnClickListener with a distinct integer each; the calculator keys take 8 to 24
     * in the order 0 to 9, decimal, divide, multiply, add, subtract, percent, clear. Fields that
     * feed totals launch a recalculation on each text change. An exception stops wiring at that
     * point and is logged.
     */
    private fun initializeListeners() {
        try {
            binding.etBillingTerm.addTextChangedListener(FormSaleReturnBillingTermTextWatcher(this))
            binding.etDeliveryState.addTextChangedListener(StateSpinnerTextWatcher(this))
            binding.tvSelectStaffName.addTextChangedListener(StaffTextWatcher(this))
            binding.ddPartyCategoryShortcut.onItemClickListener = FormSaleReturnItemClickListener(this, 0)
            // Click listeners
            binding.btnNewParty.setOnClickListener(FormSaleReturnClickListener(this, 5))
            binding.etPartySearchByPhone.addTextChangedListener(PhoneSearchTextWatcher(this))
            binding.ddItemCategoryShortcut.onItemClickListener = FormSaleReturnItemClickListener(this, 1)
            binding.btnNewItem.setOnClickListener(FormSaleReturnClickListener(this, 25))
            binding.btnParcel.setOnClickListener(FormSaleReturnClickListener(this, 26))
            binding.btnClearSelectedItems.setOnClickListener(FormSaleReturnClickListener(this, 27))
            binding.tvEditMoneyIn.setOnClickListener { launch { scrollToMoneyInEdit(this@FormSaleReturn) } }
            binding.etBillDate.setSafeOnClickListenerDefault(BillDateClickListener(this))
            binding.etBillDueDate.setSafeOnClickListenerDefault(BillDueDateClickListener(this))
            binding.etPartyName.setOnClickListener(FormSaleReturnClickListener(this, 0))
            // Enter on key-down starts the barcode search with the field's trimmed text and
            // consumes the key; every other key event, including Enter's key-up, passes through.
            binding.etBarcodeScanner.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                    if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                        launch { barcodeSearchProcess(binding.etBarcodeScanner.getTrimmedText()) }
                        return true
                    }
                    return false
                }
            })
            binding.btnAddMoreItems.setOnClickListener(FormSaleReturnClickListener2(this, 0))
            binding.btnToggleTransportDetails.setOnClickListener(FormSaleReturnClickListener2(this, 1))
            // Every text change launches a separate recalculation coroutine.
            binding.etTransportCharges.doOnTextChanged { _, _, _, _ ->
                launch { recalculateTransportCharges(this@FormSaleReturn) }
            }
            binding.etEWayBillDate.setSafeOnClickListenerDefault(EWayBillDateClickListener(this))
            binding.btnToggleMoreTransportDetails.setOnClickListener(FormSaleReturnClickListener(this, 1))
            binding.etDeliveryDate.setSafeOnClickListenerDefault(DeliveryDateClickListener(this))
            binding.etCashDiscountPercent.doOnTextChanged { _, _, _, _ ->
                launch { recalculateCashDiscountPercent(this@FormSaleReturn) }
            }
            binding.etCashDiscount.doOnTextChanged { _, _, _, _ ->
                launch { recalculateCashDiscountAmount(this@FormSaleReturn) }
            }
            // Both calculator-mode discount fields get the same lastCashDiscountCalcMode holder, 0
            // for the amount field and 1 for the percent field, so the two handlers read and write
            // one shared value.
            binding.etCashDiscountCalcMode.onFocusChangeListener = SaleReturnFocusHandler(this, lastCashDiscountCalcMode, 0)
            binding.etCashDiscountPercentCalcMode.onFocusChangeListener = SaleReturnFocusHandler(this, lastCashDiscountCalcMode, 1)
            binding.etServiceChargePercent.doOnTextChanged { _, _, _, _ ->
                launch { recalculateServiceChargeFromPercentage(this@FormSaleReturn) }
            }
            binding.etServiceCharge.doOnTextChanged { _, _, _, _ ->
                launch { recalculateServiceChargeFromAmount(this@FormSaleReturn) }
            }
            // Checkbox listeners share SaleReturnCheckedListener: 0 for previous balance, then 1
            // to 3 for bank, cash and cheque reconciliation.
            binding.cbPreviousBalance.setOnCheckedChangeListener(SaleReturnCheckedListener(this, 0))
            binding.etMoneyInReconciliation.addTextChangedListener(ReconciliationTextWatcher(this))
            binding.cbBankReconciliation.setOnCheckedChangeListener(SaleReturnCheckedListener(this, 1))
            binding.cbCashReconciliation.setOnCheckedChangeListener(SaleReturnCheckedListener(this, 2))
            binding.cbChequeReconciliation.setOnCheckedChangeListener(SaleReturnCheckedListener(this, 3))
            binding.cbCash.setOnClickListener(FormSaleReturnClickListener(this, 2))
            binding.cbCheque.setOnClickListener(FormSaleReturnClickListener(this, 3))
            binding.cbBank.setOnClickListener(FormSaleReturnClickListener(this, 4))
            binding.btnCancelMoneyInReconciliation.setOnClickListener(FormSaleReturnClickListener(this, 6))
            // The add-money-in container is hidden while the reconciliation layout is visible and
            // shown again when it is not.
            viewModel.isMoneyInReconciliationLayoutVisible.observe(this) {
                binding.containerMoneyInAdd.visibility = if (it) View.GONE else View.VISIBLE
            }
            binding.btnFormDetails.setOnClickListener(FormSaleReturnClickListener(this, 7))
            binding.btnSave.setSafeOnClickListener(500, FormSaleReturnSaveOrNextClickListener(this))
            binding.btnCalculator0.setOnClickListener(FormSaleReturnClickListener(this, 8))
            binding.btnCalculator1.setOnClickListener(FormSaleReturnClickListener(this, 9))
            binding.btnCalculator2.setOnClickListener(FormSaleReturnClickListener(this, 10))
            binding.btnCalculator3.setOnClickListener(FormSaleReturnClickListener(this, 11))
            binding.btnCalculator4.setOnClickListener(FormSaleReturnClickListener(this, 12))
            binding.btnCalculator5.setOnClickListener(FormSaleReturnClickListener(this, 13))
            binding.btnCalculator6.setOnClickListener(FormSaleReturnClickListener(this, 14))
            binding.btnCalculator7.setOnClickListener(FormSaleReturnClickListener(this, 15))
            binding.btnCalculator8.setOnClickListener(FormSaleReturnClickListener(this, 16))
            binding.btnCalculator9.setOnClickListener(FormSaleReturnClickListener(this, 17))
            binding.btnCalculatorDecimal.setOnClickListener(FormSaleReturnClickListener(this, 18))
            binding.btnCalculatorDivision.setOnClickListener(FormSaleReturnClickListener(this, 19))
            binding.btnCalculatorMultiplication.setOnClickListener(FormSaleReturnClickListener(this, 20))
            binding.btnCalculatorAddition.setOnClickListener(FormSaleReturnClickListener(this, 21))
            binding.btnCalculatorSubtraction.setOnClickListener(FormSaleReturnClickListener(this, 22))
            binding.btnCalculatorPercentage.setOnClickListener(FormSaleReturnClickListener(this, 23))
            binding.btnCalculatorClear.setOnClickListener(FormSaleReturnClickListener(this, 24))
            // The speech icon is wired only when the layout's tag converts to an integer. That
            // integer is the request code onSpeechResult matches. With no such tag, the end icon
            // gets no listener.
            binding.tilPhone.tagToInteger()?.let { nonNullInteger ->
                binding.tilPhone.setEndIconOnClickListener {
                    startSpeechRecognizer(nonNullInteger)
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " initializeListeners : ")
        }
    }

    /**
     * Returns selected lines whose item code equals the query, ignoring case; lines with no code
     * compare as empty, so an empty query returns them. Only billItemsByUuid is searched, not the
     * catalog.
     */
    fun searchItemsByItemCode(itemCode: String): MutableList<BillItem> {
        return mutableListOf<BillItem>().apply {
            try {
                viewModel.billItemsByUuid.values.forEach { item ->
                    val itemNo = item.item?.itemCode?.lowercase() ?: ""
                    if (itemNo == itemCode.lowercase()) {
                        add(item)
                    }
                }
            } catch (e: Exception) {
                Utils.logError(e, "FormSaleReturn : ", " itemCodeSearch : ")
            }
        }
    }


    /**
     * Edits the calculator expression by one key and rebuilds the calculator lines. Digits always
     * append, an operator or "." needs a non-empty expression, and "<" deletes the last character.
     * Display spaces are stripped before each edit. Example: "12+" followed by "x" is refused,
     * "12" followed by "." gives "12.", and "1.5" followed by "." is refused.
     */
    fun modifyCalculatorInput(symbol: String) {
        try {
            when (symbol) {
                "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" -> {
                    val calculatorText = binding.etCalculatorWindow.getTrimmedText().replace(" ", "") + symbol
                    updateCalculatorExpressionColor(calculatorText)
                }
                "+", "-" , "x" , "/" ,"%" , "." -> {
                    val calculatorText = binding.etCalculatorWindow.getTrimmedText().replace(" ", "")
                    if (calculatorText.isNotEmpty()) {
                        // An operator or "." is appended only while the text does not end in ".",
                        // "x", "+", "/" or "-", and a "." only while the current number has none;
                        // "%" is not checked here.
                        if (!(calculatorText.endsWith(".") || calculatorText.endsWith("x") || calculatorText.endsWith("+") || calculatorText.endsWith("/") || calculatorText.endsWith("-")) && !(symbol == "." && calculatorText.split('x', '+', '/', '-').last().contains("."))) {
                            val calculatedText = calculatorText + symbol
                            updateCalculatorExpressionColor(calculatedText)
                        } else {
                            showToast(this, "Please enter valid input!")
                        }
                    } else {
                        showToast(this, "Please enter valid input!")
                    }
                }
                "<" -> {
                    val calculatorText = binding.etCalculatorWindow.getTrimmedText().replace(" ", "")
                    if (calculatorText.isNotEmpty()) {
                        // Drops one character from the space-free text; on empty text nothing
                        // changes.
                        updateCalculatorExpressionColor(calculatorText.substring(0, calculatorText.length - 1))
                    }
                }
            }
            // Runs after every key, refused ones included, so the lines always match the text now
            // shown.
            modifyCalculatorItems()
        }catch (ex: Exception) {
            Utils.logError(ex, "FormSaleReturn : ", " modifyCalculatorInput : ")
        }
    }

    /**
     * Regenerates the calculator lines from the expression window. It zeroes the cash discount,
     * drops every line keyed with the calculator prefix while keeping other lines in order, and
     * trims trailing operators. It appends percentLive as a "-N%" term when set and evaluates with
     * CalculatorCalculation. Each result line with positive quantity becomes a new tax-exclusive
     * line under a new key. Everything is then recalculated and passed to the batch
     * updateAdapters.
     */
    fun modifyCalculatorItems() {
        try {
            viewModel.cashDiscountPercentage = 0.0
            viewModel.cashDiscountAmount = 0.0
            viewModel.discountPercentLive.postValue("")
            viewModel.discountLive.postValue("")

            // remove existing calculator items
            val temp = LinkedHashMap<String, BillItem>()
            for (entry in viewModel.billItemsByUuid) {
                if (!entry.key.startsWith("EZO-OI-"))
                    temp[entry.key] = entry.value
            }

            // Clearing and refilling rebuilds the map without calculator lines while keeping the
            // order of the rest.
            viewModel.billItemsByUuid.clear()
            for (entry in temp) {
                viewModel.billItemsByUuid[entry.key] = entry.value
            }

            // Keys start at the current millisecond and count up per line, so the lines of one run
            // get distinct keys. Example: starting at 1000, two lines become the prefix followed
            // by 1000 and 1001.
            var itemUUIDCounter = System.currentTimeMillis()
            // Timestamps also rise by one per line, so lines later in the expression carry later
            // stamps.
            var tempTimeStamp = System.currentTimeMillis()

            // drop trailing operators so the expression stays valid
            val calculatorLimit = binding.etCalculatorWindow.getTrimmedText().replace(" ", "")
                    .removeSuffix("+")
                    .removeSuffix("-")
                    .removeSuffix("/")
                    .removeSuffix("x")


            // A percentage in percentLive is appended as a subtraction. Example: "100+50" with
            // percentLive "10" is evaluated as "100+50-10%".
            val discount = if (viewModel.percentLive.value.isNullOrBlank()) "" else "-" + (viewModel.percentLive.value ?: "") + "%"
            val finalExpression = calculatorLimit + discount

            val calculatorResponse = CalculatorCalculation.calculateExpression(finalExpression)
            // On a failed evaluation no calculator line is added, so only the non-calculator lines
            // remain and a toast asks for valid input.
            if (calculatorResponse.total != null && calculatorResponse.billItems != null) {

                if (calculatorResponse.total != null) {
                    viewModel.expressionLive.postValue(finalExpression)
                    // expressionLive keeps the full expression with the discount term, which
                    // buildSaleReturn saves; expressionInput keeps only the typed part, which
                    // showCalculatorAdder redisplays.
                    viewModel.expressionInput.postValue(calculatorLimit)
                }

                calculatorResponse.billItems?.let { list ->
                    for (billItem in list) {
                        if ((billItem.quantity ?: 0.0) > 0) {
                            val uuid = "EZO-OI-$itemUUIDCounter"
                            itemUUIDCounter += 1
                            // Each calculator line gets a new Item carrying only its key, name and
                            // price; it is not looked up in the item repository.
                            val item = Item()
                            item._localUUID = uuid
                            item.itemName = billItem.item?.itemName
                            item.sellPrice = billItem.price ?: 0.0

                            val b = BaseViewModel.createBillItem(item, BillType.SALE)
                            tempTimeStamp += 1
                            b.timeStamp = tempTimeStamp
                            b.price = billItem.price
                            b.quantity = billItem.quantity ?: 0.0
                            b.taxPercentage = billItem.taxPercentage
                            // Calculator prices are taken as tax-exclusive.
                            b.incTax = false
                            // The discount is stored as a positive number. Example: -10.0 becomes
                            // 10.0 and 4.0 stays 4.0.
                            b.discount = if ((billItem.discount ?: 0.0) < 0.0) -1 * (billItem.discount ?: 0.0) else (billItem.discount ?: 0.0)
                            // wcdTotal and total both start as price times quantity, before the
                            // calculateBillItem pass below. Example: price 25.0 and quantity 2.0
                            // give 50.0.
                            b.wcdTotal = (b.price ?: 0.0) * (b.quantity ?: 0.0)
                            b.total = (b.price ?: 0.0) * (b.quantity ?: 0.0)
                            viewModel.billItemsByUuid[uuid] = b
                        }
                    }
                }
            }else {
                showToast(this, "Please enter valid input!")
            }
            // hasItems counts all selected lines, calculator or not.
            viewModel.hasItems.postValue(viewModel.billItemsByUuid.isNotEmpty())
            val billItems = ArrayList<BillItem>()
            for (item in viewModel.billItemsByUuid.values) {
                // The recalculated copies go to updateAdapters, which writes them back into
                // billItemsByUuid.
                billItems.add(with(viewModel.billCalculation) { item.calculateBillItem(viewModel.cashDiscountPercentage) })
            }
            updateAdapters(billItems)
        }catch (ex: Exception) {
            Utils.logError(ex, "FormSaleReturn : ", " modifyCalculatorItems : ")
        }
    }

    /**
     * Opens ViewBill with the bill JSON, the sale-return type and the redirect action, with view
     * status false, then finishes this form so back does not return to it.
     */
    fun openViewBill(billJson: JSONObject, action: ViewRedirectAction) {
        val intent = Intent(this, ViewBill::class.java)
        intent.putExtra("VIEW_STATUS", false)
        intent.putExtra("BILL_JSON", billJson.toString())
        intent.putExtra("BILL_TYPE", BillType.SALE_RETURN.value)
        val name = viewModel.party?.name ?: ""
        intent.putExtra("PHONE", name)
        intent.putExtra("ACTION", action.value)
        startActivity(intent)
        finish()
    }


    // Layout managers of the lists the layout leaves without one
    private fun initializePartySelector() {
        binding.rvPartySelector.layoutManager = LinearLayoutManager(this)
    }

    private fun initializeItemCategorySelector() {
        binding.rvItemCategory.layoutManager = LinearLayoutManager(this)
    }

    private fun initializeItemSelector() {
        binding.rvItemSelectorList.layoutManager = LinearLayoutManager(this)
    }

    private fun initializeItemSelected() {
        binding.rvItemSelected.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Sets up the form: binding and orientation, intent extras (ID as searchQuery, ESTIMATE_ID as
     * lastQuery), toolbar, list layout managers, adapters, category width and barcode input type.
     * It then launches intent-data loading followed by the form details, starts party, item and
     * staff fetches with their observers, and wires listeners last.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityFormSaleReturnBinding.inflate(layoutInflater)
        // Orientation is taken from the application object's screenOrientation.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        binding.vm = viewModel
        // Lets data binding observe the view model's LiveData with this activity's lifecycle.
        binding.lifecycleOwner = this

        viewModel.searchQuery = intent.getStringExtra("ID") ?: ""
        viewModel.lastQuery = intent.getStringExtra("ESTIMATE_ID") ?: ""
        intent.getBooleanExtra("SHOULD_AUTO_CASH_SALE", true)

        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = "New Sale Return"
        bindingAppBarSecondary.toolBarEzoVersion.text = viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())
        // The toolbar takes the sales background color only when the user identifier differs from
        // the user id.
        if (viewModel.preferenceRepo.getUserIdentifier() != viewModel.preferenceRepo.getUserId()) {
            bindingAppBarSecondary.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_app_bar_sales_background))
        }

        bindingAppBarSecondary.toolBarBack.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })

        binding.etBillDate.setText(Utils.convertDateShort(viewModel.billDateStamp))

        initializePartySelector()
        initializeItemCategorySelector()
        initializeItemSelector()
        initializeItemSelected()

        // Selected items list keeps a fixed height
        val layoutParams = binding.rvItemSelected.layoutParams
        // The height is in pixels, so the visible size of the selected list varies with screen
        // density.
        layoutParams.height = 800
        binding.rvItemSelected.layoutParams = layoutParams
        // setHasFixedSize holds because the height was set explicitly above.
        binding.rvItemSelected.setHasFixedSize(true)
        binding.rvItemSelected.addOnScrollListener(object : RecyclerView.OnScrollListener() {})

        partySelectorAdapter = PartySelectorAdapter(ArrayList(), LinkedHashMap(), this, viewModel.saleHoldColor, viewModel.saleKotPendingColor)
        binding.adapterPartySelector = partySelectorAdapter

        itemCategoryBookmarkAdapter = ItemCategoryBookmarkAdapter(this, viewModel.itemCategories.values.toMutableList(), this)
        binding.adapterItemCategoryShortcut = itemCategoryBookmarkAdapter

        // Only the adapter for the configured selector style is created here; every later use of
        // these adapters sits inside a when on the same style.
        when (viewModel.itemSelectorStyle) {
            ItemSelectorStyle.List -> {
                itemSelectorListAdapter = ItemSelectorListAdapter(this, ArrayList(), this)
                itemSelectorListAdapter.selectedColor = viewModel.itemSelectorSelectedItemColor
                itemSelectorListAdapter.showStock = viewModel.showStock
                itemSelectorListAdapter.checkStock = viewModel.lockNegativeStock
                binding.adapterItemSelectorList = itemSelectorListAdapter
            }
            ItemSelectorStyle.Restaurant -> {
                val manager = GridLayoutManager(this, viewModel.itemSelectorColumns)
                // Every cell spans one column, so each row holds itemSelectorColumns items.
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = 1
                }
                itemSelectorRestaurantAdapter = ItemSelectorRestaurantAdapter(this, ArrayList(), this)
                itemSelectorRestaurantAdapter.highlightColor = viewModel.itemSelectorSelectedItemColor
                itemSelectorRestaurantAdapter.showStock = viewModel.showStock
                itemSelectorRestaurantAdapter.trackStock = viewModel.lockNegativeStock
                binding.rvItemSelectorRestaurant.layoutManager = manager
                binding.adapterItemSelectorRestaurant = itemSelectorRestaurantAdapter
            }
            ItemSelectorStyle.RestaurantImage, ItemSelectorStyle.ClothingStore -> {
                val manager = GridLayoutManager(this, viewModel.itemSelectorColumns)
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = 1
                }
                itemSelectorRestaurantImageAdapter = ItemSelectorRestaurantImageAdapter(this, ArrayList(), this)
                itemSelectorRestaurantImageAdapter.selectedColor = viewModel.itemSelectorSelectedItemColor
                itemSelectorRestaurantImageAdapter.imageBaseUrl = viewModel.userProfileKey
                binding.rvItemSelectorRestaurantImage.layoutManager = manager
                binding.adapterItemSelectorRestaurantImage = itemSelectorRestaurantImageAdapter
            }
            else -> {}
        }

        // The selected list runs in return mode; stock checking and price lock follow the profile
        // settings.
        itemSelectedAdapter = ItemSelectedAdapter(this, viewModel.party, ArrayList(), this)
        itemSelectedAdapter.stockCheckEnabled = viewModel.lockNegativeStock
        itemSelectedAdapter.isReturnMode = true
        itemSelectedAdapter.priceLocked = viewModel.lockSellPrice
        itemSelectedAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.ALLOW
        binding.adapterItemSelected = itemSelectedAdapter

        // Category list width follows the saved preference
        val width: ItemCategoryListWidth = viewModel.preferenceRepo.getItemCategoryListWidth()
        val set = ConstraintSet()
        set.clone(binding.containerItemSelector)
        // width.value is the fraction of the container's width given to the category list.
        set.constrainPercentWidth(R.id.rvItemCategory, width.value)
        set.applyTo(binding.containerItemSelector)

        // With alphanumeric barcodes the field takes plain text without suggestions in place of
        // the layout's input type.
        if (viewModel.preferenceRepo.getAlphaNumericBarcodeStatus()) binding.etBarcodeScanner.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        binding.etPartySearchByPhone.isEnabled = true

        viewModel.mySFAActivityVM.postValue(viewModel.preferenceRepo.getDefaultItemQuantity().toString())
        // The label is chosen once, from isPrintEnabled at creation: SAVE when printing is on,
        // NEXT otherwise.
        binding.btnSave.setText(if (viewModel.isPrintEnabled.value == true) "SAVE" else "NEXT")

        launch {
            applyIntentData()
            // The form opens at its bill, as its heading says.
            showFormDetails()
        }

        try {
            // Parties are fetched only when isMoneyInDone already holds true at this point.
            if (viewModel.isMoneyInDone.value == true) {
                viewModel.fetchParties().observe(this) { FormSaleReturnFetchParties(this).invoke(it) }
            }
        } catch (e: CancellationException) {
            // ignored
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " fetchParties : ")
        }

        try {
            // Only exceptions thrown synchronously by fetchItems or observe are logged here. Errors
            // raised later inside LiveData are not caught.
            viewModel.fetchItems()
            // Each catalog update is handed to FormSaleReturnFetchItems with the new map.
            viewModel.billItemsLive.observe(this) { FormSaleReturnFetchItems(this).invoke(it) }
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " fetchItems : ")
        }
        launch { viewModel.fetchStaffList() }
        // Each staff list update is handed to FormSaleReturnFetchStaffList.
        viewModel.selectedPartiesLive.observe(this) { FormSaleReturnFetchStaffList(this).invoke(it) }

        viewModel.isLoading.observe(this) { }
        viewModel.isMoneyInDone.observe(this) { }
        viewModel.itemCount.observe(this) { }
        viewModel.billItemsLive.observe(this) { }

        // Listeners are attached last, after the binding and the adapters they call into exist.
        initializeListeners()
    }



    /**
     * Filters whichever selector is visible. For parties, empty text restores the full list, phone
     * search keeps parties whose phone contains the text, and name search keeps those whose
     * lowercased name contains it. For items, results come from filterBillItemSearch and go to the
     * style's adapter. With neither container visible nothing changes.
     */
    fun searchFromList(text: String, isPhoneSearch: Boolean) {
        try {
            if (binding.containerPartySelector.isVisible) {
                val suggestion = if (text.isEmpty()) {
                    viewModel.partiesLive.value ?: mutableListOf()
                } else {
                    // Phone matching is a plain substring test; for example "987" matches "+91
                    // 98765".
                    if (isPhoneSearch) {
                        viewModel.partiesLive.value?.filter { it.phone?.contains(text) == true }?.toMutableList()
                            ?: mutableListOf()
                    } else {
                        val searchText = text.lowercase()
                        viewModel.partiesLive.value?.filter {
                            it.name?.lowercase()?.contains(searchText) == true || it.name?.lowercase()
                                ?.startsWith(searchText) == true
                        }?.toMutableList()
                            ?: mutableListOf()
                    }
                }
                // Filtered results apply the same hide-phone right as the full list.
                partySelectorAdapter.updateParties(suggestion, viewModel.profile?.accessTo?.any {
                    it.userId == viewModel.preferenceRepo.getUserId() && it.hidePhone == true
                } == true)
                partySelectorAdapter.notifyDataSetChanged()
            } else if (binding.containerItemSelector.isVisible) {
                when (viewModel.itemSelectorStyle) {
                    ItemSelectorStyle.List -> {
                        itemSelectorListAdapter.setItems(
                            viewModel.party, filterBillItemSearch(text)
                        )
                        itemSelectorListAdapter.notifyDataSetChanged()
                    }

                    ItemSelectorStyle.Restaurant -> {
                        itemSelectorRestaurantAdapter.updateItems(
                            viewModel.party, filterBillItemSearch(text)
                        )
                        itemSelectorRestaurantAdapter.notifyDataSetChanged()
                    }

                    ItemSelectorStyle.RestaurantImage, ItemSelectorStyle.ClothingStore -> {
                        itemSelectorRestaurantImageAdapter.updateItems(
                            viewModel.party, filterBillItemSearch(text)
                        )
                        itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                    }

                    else -> {}
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " searchFromList : ")
        }
    }

    /**
     * Fills the billing term dropdown with each term's showValue.
     */
    fun setupBillingTermSpinner() {
        val dropdownList: MutableList<String> = ArrayList()
        // Spinner positions follow the order of BillingTerm.entries, so a selected index maps back
        // to the same term.
        for (term in BillingTerm.entries) {
            dropdownList.add(term.showValue)
        }
        val adapter = ArrayAdapter(this, R.layout.view_spinner, dropdownList)
        binding.adapterBillingTerm = adapter
    }

    /**
     * Fills the delivery state dropdown with each state's name.
     */
    fun setupStateSpinner() {
        val dropdownList: MutableList<String> = ArrayList()
        // Spinner positions follow the order of IndianState.entries.
        for (term in IndianState.entries) {
            dropdownList.add(term.state)
        }
        val adapter = ArrayAdapter(this, R.layout.view_spinner, dropdownList)
        binding.adapterState = adapter
    }

    fun onPartyAddClicked() = proceedToNextStep()

    /**
     * The dropdown lists category keys in the map's iteration order.
     */
    fun setupItemCategoryShortcutDropdown() {
        binding.adapterItemCategoryShortcutDropdown = ArrayAdapter(
            this, R.layout.view_spinner, viewModel.itemCategories.keys.toMutableList()
        )
    }

    fun setupPartyCategoryShortcutDropdown() {
        binding.adapterPartyCategoryShortcutDropdown = ArrayAdapter(
            this, R.layout.view_spinner, viewModel.partyCategories.keys.toMutableList()
        )
    }

    /**
     * Switches to calculator entry: redraws the saved typed expression, shows toolbar actions two
     * and three, hides the keyboard and rebuilds the calculator lines from the restored text.
     */
    fun showCalculatorAdder() {
        try {
            updateCalculatorExpressionColor(
                viewModel.expressionInput.value.orEmpty().replace(" ".toRegex(), "")
            )

            bindingAppBarSecondary.toolBarActionOne.visibility = View.GONE
            bindingAppBarSecondary.toolBarActionTwo.visibility = View.VISIBLE
            bindingAppBarSecondary.toolBarActionThree.visibility = View.VISIBLE

            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                binding.containerRoot.windowToken, 0
            )

            modifyCalculatorItems()
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " showCalculatorAdder : ")
        }
    }

    /**
     * Shows the bill details: heading set, toolbar actions hidden and the fourth disabled, search
     * closed, detail and item sections shown, discount enabled, party name and selected list
     * refreshed. The first set flag among GST, cess and party then picks the next step: the
     * barcode scanner runner, service turned off, or the calculator. With none set, service is
     * turned on.
     */
    fun showFormDetails() {
        try {
            bindingAppBarSecondary.toolBarHeading.text = "New Sale Return"

            bindingAppBarSecondary.toolBarActionOne.visibility = View.GONE
            bindingAppBarSecondary.toolBarActionTwo.visibility = View.GONE
            bindingAppBarSecondary.toolBarActionThree.visibility = View.GONE
            bindingAppBarSecondary.toolBarActionFour.isEnabled = false

            showAppBarHeading()

            viewModel.isFormLocked.postValue(false)
            viewModel.isMoreOptionsVisible.postValue(false)
            viewModel.isBillDetailVisible.postValue(true)
            viewModel.isItemListVisible.postValue(true)
            viewModel.isDiscountEnabled.postValue(true)
            viewModel.isSearchVisible.postValue(false)

            binding.etPartyName.setText(viewModel.party?.name ?: "")
            itemSelectedAdapter.updateItems(viewModel.party, viewModel.billItemsByUuid.values.toList())
            itemSelectedAdapter.notifyDataSetChanged()

            binding.etPaymentMethodIdMain.setText(viewModel.paymentIdLive.value ?: "")

            when {
                viewModel.isGstEnabled.value == true -> {
                    launch {
                        FormSaleReturnShowBarcodeScanner(this@FormSaleReturn).run()
                    }
                }

                viewModel.isCessEnabled.value == true -> viewModel.isServiceEnabled.postValue(false)

                viewModel.isPartyEnabled.value == true -> showCalculatorAdder()
                else -> {
                    viewModel.isServiceEnabled.postValue(true)
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " showFormDetails : ")
        }
    }

    /**
     * Shows the item selector with heading "Select Items", toolbar actions one and two, and every
     * other section flag off. Outside clothing style it fills missing item images from the
     * repository and writes recalculated selected lines into the catalog. It then refreshes the
     * style's adapter and copies each selected quantity into its category's selectedIds.
     */
    fun showItemSelector() {
        try {
            bindingAppBarSecondary.toolBarHeading.text = "Select Items"

            bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE
            bindingAppBarSecondary.toolBarActionTwo.visibility = View.VISIBLE
            bindingAppBarSecondary.toolBarActionThree.visibility = View.GONE

            showAppBarHeading()

            viewModel.isFormLocked.postValue(false)
            viewModel.isMoreOptionsVisible.postValue(true)
            viewModel.isPartySelectorVisible.postValue(false)
            viewModel.isBillDetailVisible.postValue(false)
            viewModel.isDiscountEnabled.postValue(false)
            viewModel.isServiceEnabled.postValue(false)
            viewModel.isPartyEnabled.postValue(false)
            viewModel.isSearchVisible.postValue(false)

            if (!viewModel.isClothingStyle) {
                for (billItem in viewModel.billItemsByUuid) {
                    // Fill in missing images from the stored item
                    billItem.value.item?.let { item ->
                        if (item.images.isEmpty()) {
                            item._localUUID?.let {
                                viewModel.itemRepo.findByUuid(it)?.let { storedItem ->
                                    item.images = storedItem.images
                                }
                            }
                        }
                    }

                    // Recalculate items that are already in the selector list
                    viewModel.billItemsLive.value?.let {
                        // Only catalog entries are replaced; selected lines absent from
                        // billItemsLive, such as calculator lines, are skipped.
                        if (it[billItem.key] != null) {
                            val itemDetails = with(viewModel.billCalculation) { billItem.value.calculateBillItem(viewModel.cashDiscountPercentage) }
                            viewModel.billItemsLive.value?.set(billItem.key, itemDetails)
                        }
                    }


                }

                when (viewModel.itemSelectorStyle) {
                    ItemSelectorStyle.List -> {
                        itemSelectorListAdapter.setItems(
                            viewModel.party,
                            viewModel.billItemsLive.value?.values?.toList() ?: mutableListOf()
                        )
                        itemSelectorListAdapter.notifyDataSetChanged()
                    }

                    ItemSelectorStyle.Restaurant -> {
                        itemSelectorRestaurantAdapter.updateItems(
                            viewModel.party,
                            viewModel.billItemsLive.value?.values?.toList() ?: mutableListOf()
                        )
                        itemSelectorRestaurantAdapter.notifyDataSetChanged()
                    }

                    ItemSelectorStyle.RestaurantImage, ItemSelectorStyle.ClothingStore -> {
                        itemSelectorRestaurantImageAdapter.updateItems(
                            viewModel.party,
                            viewModel.billItemsLive.value?.values?.toList() ?: mutableListOf()
                        )
                        itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                    }

                    else -> {}
                }

                // Unlike the rebuild in updateAdapters, this writes the current quantity straight
                // into selectedIds, adding or overwriting the key.
                for (billItem in viewModel.billItemsByUuid.entries) {
                    billItem.value.item?.category?.uppercase()?.trim()?.let {
                        viewModel.itemCategories[it]?.let { category ->
                            category.selectedIds[billItem.key] = billItem.value.quantity ?: 0.0
                            viewModel.itemCategories[it] = category
                        }
                    }
                }

                itemCategoryBookmarkAdapter.setItemCategories(viewModel.itemCategories.values.toMutableList())

                itemCategoryBookmarkAdapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " showItemSelector : ")
        }
    }


    /**
     * Opens the secondary customer search: shows the keyboard for the search field, refills the
     * fields from LiveData, hides the selector, item and detail sections, and shows the secondary
     * party section with the save button.
     */
    fun showPartySearcher(){
        try {
            bindingAppBarSecondary.toolBarHeading.text = "Search Customer"
            bindingAppBarSecondary.toolBarActionThree.visibility = View.GONE
            bindingAppBarSecondary.toolBarActionFour.isEnabled = false
            showAppBarHeading()
            val imgr = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imgr.showSoftInput(binding.etPartySearch, InputMethodManager.SHOW_IMPLICIT)
            updatePartySearcher()
            viewModel.isPartySelectorVisible.postValue(false)
            viewModel.isItemSelectorVisible.postValue(false)
            viewModel.isSearchVisible.postValue(false)
            viewModel.isItemListVisible.postValue(false)
            viewModel.isBillDetailVisible.postValue(false)
            viewModel.isSecondaryPartyVisible.postValue(true)
            binding.btnSave.visibility = View.VISIBLE
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : "," showPartySearcher : ")
        }
    }

    /**
     * Returns to party selection: heading "Select Party", all three toolbar actions hidden, only
     * the party selector section shown, plus the previous balance. validateBill calls it when no
     * usable party is set.
     */
    fun showPartySelectorTutorial(){
        try {
            bindingAppBarSecondary.toolBarHeading.text = "Select Party"
            bindingAppBarSecondary.toolBarActionOne.visibility = View.GONE
            bindingAppBarSecondary.toolBarActionTwo.visibility = View.GONE
            bindingAppBarSecondary.toolBarActionThree.visibility = View.GONE
            viewModel.isPartySelectorVisible.postValue(true)
            viewModel.isItemSelectorVisible.postValue(false)
            viewModel.isMoreOptionsVisible.postValue(false)
            viewModel.isBillDetailVisible.postValue(false)
            viewModel.isSearchVisible.postValue(false)
            viewModel.isItemListVisible.postValue(false)
            viewModel.isSecondaryPartyVisible.postValue(false)
            binding.containerPartyPreviousBalance.visibility = View.VISIBLE
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : "," showPartySelectorTutorial : ")
        }
    }

    /**
     * Merges one recalculated line into the bill; a null or blank item UUID shows a toast and
     * stops. In clothing style a line with modifySelf updates or removes its own selectionId
     * entry. Any other line is added as a new entry under its UUID plus a counter suffix, so one
     * item can hold several selections. Otherwise the catalog and any filtered list are updated,
     * the selected map gains, replaces or drops the line by quantity, and the selector is
     * refreshed. Category selected ids follow in both cases.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateAdapters(bItem: BillItem, shouldUpdateSelectionTimeStamp: Boolean, shouldNotifySelectedItemAdapter: Boolean){
        val itemId = bItem.item?._localUUID
        if (itemId.isNullOrBlank()){
            showToast(this, "Item Id can't be NULL or EMPTY")
            return
        }
        try {
            if (shouldUpdateSelectionTimeStamp){
                // A new timestamp is set only when asked; the recalculation paths pass false.
                bItem.timeStamp = System.currentTimeMillis()
            }

            if (viewModel.isClothingStyle){
                val selectionId = if (bItem.modifySelf){
                    val selectionId = bItem.selectionId
                    if (viewModel.billItemsByUuid[selectionId] != null){
                        if ((bItem.quantity ?: 0.0) > 0.0){
                            viewModel.billItemsByUuid[selectionId] = bItem
                        }else{
                            viewModel.billItemsByUuid.remove(selectionId)
                        }
                    }else{
                        if ((bItem.quantity ?: 0.0) > 0.0){
                            viewModel.billItemsByUuid[selectionId] = bItem
                        }
                    }
                    selectionId
                }else{
                    // to handel duplicate entries
                    var selectionId = bItem.item?._localUUID ?: ""
                    var counter = 0
                    // Suffixes accumulate as digits. Example: with "A" and "A1" taken, the loop
                    // tries "A1", then "A12", and stops there if it is free.
                    while (viewModel.billItemsByUuid[selectionId] != null){
                        counter += 1
                        selectionId += "$counter"
                    }
                    BaseViewModel.getNewBillItemWithSelection(selectionId, bItem).let { bItem ->
                        bItem.timeStamp = System.currentTimeMillis() + 500
                        viewModel.billItemsByUuid[selectionId] = bItem
                    }
                    selectionId
                }

                // updating bookmark Category selection ID
                viewModel.itemCategories.get(bItem.category?.uppercase()?.trim() ?: "" )?.let { bookmark ->
                    var isCategoryRawFound = false
                    val bookmarkSelectedIds = mutableMapOf<String, Double>()
                    for (category in bookmark.selectedIds){
                        if (category.key == selectionId){
                            isCategoryRawFound = true
                        }
                        // Keeps every other key, and this key too while the quantity is positive;
                        // at zero or below it is dropped.
                        if (category.key != selectionId || (bItem.quantity ?: 0.0) > 0.0){
                            bookmarkSelectedIds[category.key] = category.value
                        }
                    }
                    // In this branch a key not seen before is added with the line's quantity,
                    // whatever its value.
                    if (!isCategoryRawFound){
                        bookmarkSelectedIds[selectionId] = bItem.quantity ?: 0.0
                    }
                    bookmark.selectedIds = bookmarkSelectedIds
                    viewModel.itemCategories.put(bItem.category?.uppercase()?.trim() ?: "", bookmark)
                    itemCategoryBookmarkAdapter.setItemCategories(viewModel.itemCategories.values.toMutableList())
                    itemCategoryBookmarkAdapter.notifyDataSetChanged()
                }
            }else{
                // Calculator lines never enter the catalog or the filtered list.
                if (!itemId.startsWith("EZO-OI-")){
                    viewModel.billItemsLive.value?.put(itemId, bItem)

                    // Optimizing/Updating already filtered List
                    if (viewModel.isItemListFiltered){
                        val list = viewModel.filteredItems.value
                        // indexOfFirst gives -1 when the item is absent, and a null list also
                        // yields -1, so nothing is replaced then.
                        val itemIndex = list?.indexOfFirst { it.item?._localUUID == itemId } ?: -1
                        if (itemIndex > -1){
                            viewModel.filteredItems.value?.set(itemIndex, bItem)
                        }
                    }
                }

                // updating Selected Items
                if (viewModel.billItemsByUuid[itemId] != null){
                    // Example: quantity 0.0 on a selected item removes it, 1.5 replaces it, and
                    // 0.0 on an unselected item adds nothing.
                    if ((bItem.quantity ?: 0.0) > 0.0){
                        viewModel.billItemsByUuid[itemId] = bItem
                    }else{
                        viewModel.billItemsByUuid.remove(itemId)
                    }
                }else{
                    if ((bItem.quantity ?: 0.0) > 0.0){
                        viewModel.billItemsByUuid[itemId] = bItem
                    }
                }

                // updating bookmark Category selection ID
                viewModel.itemCategories.get(bItem.category?.uppercase()?.trim() ?: "" )?.let { bookmark ->
                    var isCategoryRawFound = false
                    val bookmarkSelectedIds = mutableMapOf<String, Double>()
                    for (category in bookmark.selectedIds){
                        if (category.key == itemId){
                            isCategoryRawFound = true
                        }
                        if (category.key != itemId || (bItem.quantity ?: 0.0) > 0.0){
                            bookmarkSelectedIds[category.key] = category.value
                        }
                    }
                    // Unlike the clothing branch, a new key is added only with a positive
                    // quantity.
                    if (!isCategoryRawFound && (bItem.quantity ?: 0.0) > 0.0){
                        bookmarkSelectedIds[itemId] = bItem.quantity ?: 0.0
                    }
                    bookmark.selectedIds = bookmarkSelectedIds
                    viewModel.itemCategories.put(bItem.category?.uppercase()?.trim() ?: "", bookmark)
                    itemCategoryBookmarkAdapter.setItemCategories(viewModel.itemCategories.values.toMutableList())
                    itemCategoryBookmarkAdapter.notifyDataSetChanged()
                }


                // While a search filter is active the selector is refilled from the filtered list,
                // so it keeps showing the search results after the edit.
                val itemsList = if (viewModel.isItemListFiltered){
                    viewModel.filteredItems.value?.toList() ?: emptyList()
                }else{
                    viewModel.billItemsLive.value?.values?.toList() ?: emptyList()
                }
                when (viewModel.itemSelectorStyle) {
                    ItemSelectorStyle.List -> {
                        itemSelectorListAdapter.setItems(viewModel.party, itemsList)
                        itemSelectorListAdapter.notifyDataSetChanged()
                    }
                    ItemSelectorStyle.Restaurant -> {
                        itemSelectorRestaurantAdapter.updateItems(viewModel.party, itemsList)
                        itemSelectorRestaurantAdapter.notifyDataSetChanged()
                    }
                    ItemSelectorStyle.RestaurantImage, ItemSelectorStyle.ClothingStore -> {
                        itemSelectorRestaurantImageAdapter.updateItems(viewModel.party, itemsList)
                        itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                    }
                    else -> {}
                }
            }

            // RECALCULATE_BILL_ITEM passes false here, leaving the selected list as drawn.
            if (shouldNotifySelectedItemAdapter){
                itemSelectedAdapter.updateItems(viewModel.party, viewModel.billItemsByUuid.values.toList())
                itemSelectedAdapter.notifyDataSetChanged()
            }
            binding.etPaymentMethodIdMain.setText(viewModel.paymentIdLive.value ?: "")
            // Every merge ends by recomputing the subtotal, even when the selected list was not
            // redrawn.
            viewModel.calculateSubTotalAmount()
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : "," updateAdapters : ")
        }
    }


}
