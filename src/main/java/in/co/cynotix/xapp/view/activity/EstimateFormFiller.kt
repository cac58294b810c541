/*
 * Loads a saved estimate into the estimate form and reacts to the form's text and grid events. The
 * estimate form filler copies each field of an estimate into the form's view model and input
 * fields, refreshes the selected-items list, recomputes totals and switches the form to its edit
 * or new look. The small watcher classes forward typing in the search, invoice number, charges and
 * discount fields to the form or its view model. Two span lookups size the restaurant item grids,
 * and two comparators order invoice items and parties. Everything here reads or writes state on
 * the shared form and its view model.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.xapp.data.remote.model.XEstimate
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.viewModel.XFormEstimateViewModel

class EstimateFormFiller(private val estimateForm: XFormEstimate, private val estimateData: XEstimate) {

    /**
     * The order matters: view-model fields and input texts are all set before updateTotals runs,
     * and the edit or new state is chosen last. Any exception stops the remaining steps and shows
     * a toast, so the form can be left only partly filled.
     */
    fun fillEstimateForm() {
        val inv = estimateData
        val form = estimateForm
        try {
            val formVM: XFormEstimateViewModel = form.vm
            // A null creator id is stored as an empty string, so the view model and the form
            // always get a non-null value.
            formVM.createdByUid = if (inv.createdByUid != null) inv.createdByUid.toString() else ""
            form.setCreatedByUid(formVM.createdByUid)
            inv.partyData?.also { formVM.party = it }
            // Items are keyed by their local id: an item with no local id is skipped, and a
            // repeated id replaces the earlier item and its quantity. A null quantity is stored as
            // 0.0.
            inv.invoiceItems?.forEach { item ->
                item.itemIdLocal?.also { id: String ->
                    formVM.itemsByLocalId[id] = item
                    formVM.quantities[id] = item.quantity ?: 0.0
                }
            }
            // The adapter gets the values of the map sorted by the item time comparator below,
            // together with the party taken from the estimate.
            form.itemSelectedDefaultAdapter.updateItems(formVM.party, formVM.itemsByLocalId.values.sortedWith(XFormEstimateItemTimeComparator()))
            form.itemSelectedDefaultAdapter.notifyDataSetChanged()
            inv.printedItemList?.also { formVM.printedItems = it }
            // A missing date is stored as 0L, and the input field shows that stored value through
            // the formatter. The due, e-way bill and delivery dates below follow the same rule.
            formVM.billDate = inv.billDateStamp ?: 0L
            form.binding.etBillDate.setText(XUtils.formatDate(formVM.billDate))
            form.setBillingTerm(inv.billingTerm ?: "")
            formVM.dueDate = inv.dueDateStamp ?: 0L
            form.binding.etBillDueDate.setText(XUtils.formatDate(formVM.dueDate))
            form.setDeliveryState(inv.deliveryState ?: "")
            form.binding.etAdditionalCharges.setText(if (inv.additionalAmount != null) inv.additionalAmount.toString() else "")
            form.binding.etPurchaseOrderNo.setText(inv.purOrderNo.toString())
            form.binding.etEWayBillNo.setText(inv.eWayBillNo.toString())
            formVM.eWayBillDate = inv.eWayBillDate?: 0L
            form.binding.etEWayBillDate.setText(XUtils.formatDate(formVM.eWayBillDate))
            form.binding.etTransporterName.setText(inv.transporterName.toString())
            form.binding.etVehicleNo.setText(inv.vehicleNumber.toString())
            form.binding.etTransportDistance.setText(inv.transDistance.toString())
            form.binding.etDeliveryLocation.setText(inv.deliveryLocation.toString())
            formVM.deliveryDate = inv.deliveryDate ?: 0L
            form.binding.etDeliveryDate.setText(XUtils.formatDate(formVM.deliveryDate))
            form.binding.etBillTNC.setText(inv.tnc.toString())
            // A missing flat discount is shown as "0".
            form.binding.etCashDiscount.setText((inv.flatDiscount ?: 0).toString())
            form.binding.etInvoiceNote.setText(if (inv.note == null) "" else inv.note)

            form.updateTotals()

            // In edit mode the saved invoice number is posted to the live data, so observers get
            // it on a later main-thread pass and not right away.
            if (formVM.isEditMode()) {
                formVM.invoiceNoLiveData.postValue(inv.invoiceNo)
                form.showEditState()
            } else {
                form.showNewState()
            }
        } catch (e: Exception) {
            XUtils.showToast(estimateForm.context, "Something went wrong!")
        }
    }

}

/**
 * The order of items comes from the helper, which gets the first item whole but only the timestamp
 * of the second.
 */
class XFormEstimateItemTimeComparator : Comparator<XInvoiceItem> {
    override fun compare(p0: XInvoiceItem, p1: XInvoiceItem): Int {
        return DaoHelpersX.compareXInvoiceItemTime(p0, p1.timeStamp)
    }
}

class XFormEstimateRestaurantSpanLookup(private val estimateForm: XFormEstimate) : SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val item = estimateForm.itemSelectorRestaurantAdapter.visibleItems[position]
        // Header rows take the full width of the grid
        return if (item.isHeader) estimateForm.vm.headerSpanSize else 1
    }
}

/**
 * Works like the lookup above, but reads the image adapter's visible list. The position must be a
 * valid index into that list.
 */
class XFormEstimateRestaurantImageSpanLookup(private val estimateForm: XFormEstimate) : SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val item = estimateForm.itemSelectorRestaurantImageAdapter.visibleItems[position]
        return if (item.isHeader) estimateForm.vm.headerSpanSize else 1
    }
}

/**
 * Each text change filters the item list again with the current text, passing true as the second
 * argument.
 */
class ItemSearchWatcher(private val estimateForm: XFormEstimate) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        estimateForm.filterItems(s.toString(), true)
    }
    override fun afterTextChanged(s: Editable?) {}
}

/**
 * Uses setValue and not postValue, since text watcher callbacks run on the main thread. Observers
 * therefore see each edit right away.
 */
class InvoiceNoWatcher(private val estimateForm: XFormEstimate) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        estimateForm.vm.invoiceNoLiveData.value = s.toString()
    }
    override fun afterTextChanged(s: Editable?) {}
}

/**
 * Recalculation runs only while the charges field has focus, so text set by code on an unfocused
 * field, as the form filler does, does not trigger it.
 */
class AdditionalChargesWatcher(private val estimateForm: XFormEstimate) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (estimateForm.binding.etAdditionalCharges.hasFocus()) {
            estimateForm.recalculateCharges()
        }
    }
    override fun afterTextChanged(s: Editable?) {}
}

/**
 * The focus check works like the one in the charges watcher. A typed percentage switches the form
 * to percentage discount mode.
 */
class CashDiscountPercentWatcher(private val estimateForm: XFormEstimate) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (estimateForm.binding.etCashDiscountPercent.hasFocus()) {
            estimateForm.applyDiscountMode("DISC_PERCENTAGE")
        }
    }
    override fun afterTextChanged(s: Editable?) {}
}

/**
 * A typed amount switches the form to flat amount mode. Only one of the two discount fields can
 * have focus, so the two watchers do not fight each other.
 */
class CashDiscountWatcher(private val estimateForm: XFormEstimate) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (estimateForm.binding.etCashDiscount.hasFocus()) {
            estimateForm.applyDiscountMode("DISC_AMOUNT")
        }
    }
    override fun afterTextChanged(s: Editable?) {}
}

/**
 * compareValues puts null before any name, so parties with no profile or no contact name sort
 * first.
 */
class PartyContactNameComparator : Comparator<XParty> {
    override fun compare(p0: XParty, p1: XParty) = compareValues(p0.profileData?.contactPersonName, p1.profileData?.contactPersonName)
}
