/*
 * Copies a stored sale into the sale form. View-model state is set first: the creator, the party,
 * and the invoice items and quantities keyed by local item id. The selected-items list, the date,
 * transport, payment and note fields follow, then totals are recalculated and the form is shown.
 * Any exception stops the remaining steps and only shows a toast.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.util.XUtils

internal suspend fun XFormSale.fillInvoiceForm(sale: XSale) {
    try {
        // A missing creator uid becomes an empty string before the staff list is filled from it.
        vm.createdByUid = "${sale.createdByUid ?: ""}"
        populateStaffPersons(vm.createdByUid)
        sale.partyData?.let {
            vm.selectedParty = it
        }
        // Items with no itemIdLocal are skipped; if two items share an id, the later one replaces
        // the earlier in both maps.
        sale.invoiceItems?.forEach {
            val itemSelected = it
            it.itemIdLocal?.let { itemIdLocal ->
                vm.invoiceItemMap[itemIdLocal] = itemSelected
                vm.quantities[itemIdLocal] = it.quantity ?: 0.0
            }
        }
        // The adapter gets the map's values, sorted by the comparator, so list order does not
        // depend on map order.
        itemSelectedDefaultAdapter.updateItems(
            vm.selectedParty, vm.invoiceItemMap.values.sortedWith(
                XFormSaleSortedByDescendingComparator()
            )
        )
        itemSelectedDefaultAdapter.notifyDataSetChanged()
        sale.printedItemList?.let {
            vm.printedItemList = it
        }
        // Missing timestamps become 0 before they are formatted into the date fields.
        vm.timeSeed = sale.billDateStamp ?: 0
        binding.etBillDate.setText(XUtils.formatDate(vm.timeSeed))
        setBillingTerm(sale.billingTerm ?: "")
        vm.dueDateStamp = sale.dueDateStamp ?: 0
        binding.etBillDueDate.setText(XUtils.formatDate(vm.dueDateStamp))
        populateDeliveryStates(sale.deliveryState ?: "")
        binding.etAdditionalCharges.setText("${sale.additionalAmount ?: ""}")
        // These values are put in templates without a fallback, so a null shows as the text
        // "null".
        binding.etPurchaseOrderNo.setText("${sale.purOrderNo}")
        binding.etEWayBillNo.setText("${sale.eWayBillNo}")
        vm.eWayBillDate = sale.eWayBillDate ?: 0
        binding.etEWayBillDate.setText(XUtils.formatDate(vm.eWayBillDate))
        binding.etTransporterName.setText("${sale.transporterName}")
        binding.etVehicleNo.setText("${sale.vehicleNumber}")
        binding.etTransportDistance.setText("${sale.transDistance}")
        binding.etDeliveryLocation.setText("${sale.deliveryLocation}")
        vm.deliveryDate = sale.deliveryDate ?: 0
        binding.etDeliveryDate.setText(XUtils.formatDate(vm.deliveryDate))
        binding.etBillTNC.setText("${sale.tnc}")
        binding.etCashDiscount.setText("${sale.flatDiscount ?: 0}")
        // Only "bank" and "cheque" pick their own box; any other mode, or no moneyIn, checks cash.
        when (sale.moneyIn?.txnMode ?: "") {
            "bank" -> {
                binding.cbBank.isChecked = true
            }
            "cheque" -> {
                binding.cbCheque.isChecked = true
            }
            else -> {
                binding.cbCash.isChecked = true
            }
        }
        binding.etMoneyIn.setText("${sale.moneyIn?.amount ?: ""}")
        // vm.sortOrder holds the bank transaction number, and both payment id fields show it.
        vm.sortOrder = "${sale.moneyIn?.bankTxnNo ?: ""}"
        binding.etPaymentMethodId.setText(vm.sortOrder)
        binding.etPaymentMethodIdMain.setText(vm.sortOrder)
        binding.etInvoiceNote.setText(sale.note ?: "")
        vm.countKOT = sale.countKOT ?: 0
        vm.printedKOT = sale.isPrintedKOT ?: false
        // Runs only after the items, additional charges and flat discount have been filled in.
        recalculateTotals()
        // A new invoice publishes its number; either way the filled sale form is shown.
        if (!vm.isEditing()) vm.nextInvoiceNo.postValue(sale.invoiceNo)
        showSaleForm()
    } catch (e: Exception) {
        XUtils.showToast(context, "Something went wrong!")
    }
}
