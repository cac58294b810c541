/*
 * Copies a saved estimate into the sale form by filling the view model, the selected-item adapter
 * and the input views, then recalculates totals and shows the form. Everything runs in one try
 * block, so a failure part way through leaves the fields set so far in place and only shows a
 * toast.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XEstimate
import `in`.co.cynotix.xapp.util.XUtils

internal class XFormSaleFillEstimateForm(
    private val sale: XFormSale,
    private val estimate: XEstimate,
) {
    suspend fun fill() {
        try {
            sale.vm.createdByUid = (estimate.createdByUid ?: "").toString()
            // Staff persons are populated from the creator uid stored on the line above, so this
            // call must come after it. A missing uid becomes an empty string.
            sale.populateStaffPersons(sale.vm.createdByUid)
            estimate.partyData?.let { sale.vm.selectedParty = it }
            // Items are keyed by itemIdLocal, and items without one are skipped. A repeated id
            // overwrites the earlier entry in both maps, so the last item wins, and a missing
            // quantity is stored as 0.0.
            estimate.invoiceItems?.forEach { item ->
                item.itemIdLocal?.let {
                    sale.vm.invoiceItemMap[it] = item
                    sale.vm.quantities[it] = item.quantity ?: 0.0
                }
            }
            // The adapter receives the map values sorted by the invoice item comparator, so the
            // displayed order does not depend on map iteration order.
            sale.itemSelectedDefaultAdapter.updateItems(
                sale.vm.selectedParty,
                sale.vm.invoiceItemMap.values.sortedWith(XFormSaleInvoiceItemComparator())
            )

            sale.itemSelectedDefaultAdapter.notifyDataSetChanged()
            // A missing date falls back to 0 before it is formatted into its field.
            sale.vm.timeSeed = estimate.billDateStamp ?: 0
            sale.binding.etBillDate.setText(XUtils.formatDate(sale.vm.timeSeed))
            sale.setBillingTerm(estimate.billingTerm ?: "")
            sale.vm.dueDateStamp = estimate.dueDateStamp ?: 0
            sale.binding.etBillDueDate.setText(XUtils.formatDate(sale.vm.dueDateStamp))
            sale.populateDeliveryStates((estimate.deliveryState ?: ""))
            sale.binding.etAdditionalCharges.setText((estimate.additionalAmount ?: "").toString())
            sale.binding.etPurchaseOrderNo.setText(estimate.purOrderNo.toString())
            sale.binding.etEWayBillNo.setText(estimate.eWayBillNo.toString())
            sale.vm.eWayBillDate = estimate.eWayBillDate ?: 0L
            sale.binding.etEWayBillDate.setText(XUtils.formatDate(sale.vm.eWayBillDate))
            sale.binding.etTransporterName.setText(estimate.transporterName.toString())
            sale.binding.etVehicleNo.setText(estimate.vehicleNumber.toString())
            sale.binding.etTransportDistance.setText(estimate.transDistance.toString())
            sale.binding.etDeliveryLocation.setText(estimate.deliveryLocation.toString())
            sale.vm.deliveryDate = estimate.deliveryDate ?: 0L
            sale.binding.etDeliveryDate.setText(XUtils.formatDate(sale.vm.deliveryDate))
            sale.binding.etBillTNC.setText(estimate.tnc.toString())
            sale.binding.etCashDiscount.setText((estimate.flatDiscount ?: 0).toString())
            when (estimate.moneyIn?.txnMode) {
                "bank" -> sale.binding.cbBank.isChecked = true
                "cheque" -> sale.binding.cbCheque.isChecked = true
                // Any other or missing mode falls back to cash
                else -> sale.binding.cbCash.isChecked = true
            }
            sale.binding.etMoneyIn.setText((estimate.moneyIn?.amount ?: "").toString())
            // The bank transaction number is kept in vm.sortOrder and shown in both payment method
            // id fields. It is empty when there is no money-in.
            sale.vm.sortOrder = estimate.moneyIn?.bankTxnNo ?: ""
            sale.binding.etPaymentMethodId.setText(sale.vm.sortOrder)
            sale.binding.etPaymentMethodIdMain.setText(sale.vm.sortOrder)
            sale.binding.etInvoiceNote.setText(
                estimate.note ?: ""
            )
            // Round-off is cleared and the edited flag is reset before totals are recalculated
            // from the filled values, so the form opens as unedited.
            sale.vm.roundOff = 0L
            sale.vm.isEdited = false
            sale.recalculateTotals()
            sale.showSaleForm()
        } catch (_: Exception) {
            XUtils.showToast(sale.context, "Something went wrong!")
        }
    }

}
