/*
 * Copies a saved purchase into the purchase form, writing each value into the view model and into
 * the matching field or checkbox. Selected items are keyed by their local item id, then shown in
 * the adapter with the newest first. Dates are stored in the view model before being formatted
 * into their text fields. After every field is set, refreshForm runs and the form is switched into
 * edit or create mode. Any exception stops the copying part way and shows a toast.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XPurchase
import `in`.co.cynotix.xapp.util.XUtils

class FillInvoiceFormCoroutine(private val activity: XFormPurchase, private val purchase: XPurchase) {

    suspend fun fillInvoiceForm() {
        try {
            // A null creator id becomes an empty string. It is stored in the view model first, so
            // applyCreatedByUid receives the same value.
            activity.vm.createdByUid = (purchase.createdByUid ?: "").toString()
            activity.applyCreatedByUid(activity.vm.createdByUid)

            // If the purchase has no party, the party already in the view model is kept.
            purchase.partyData?.let { activity.vm.selectedParty = it }

            purchase.purchaseItems?.forEach {
                // Items with no local id are skipped. If two items share an id, the later one
                // overwrites the earlier. A missing quantity is stored as 0.0.
                it.itemIdLocal?.also { itemId ->
                    activity.vm.selectedInvoiceItems[itemId] = it
                    activity.vm.itemQuantities[itemId] = it.quantity ?: 0.0
                }
            }

            // The adapter gets the items sorted by newest timeStamp first, so stamps 5, 9, 7 are
            // shown as 9, 7, 5. The whole list is replaced, so the whole adapter is notified.
            activity.itemSelectedDefaultAdapter.updateItems(activity.vm.selectedParty, activity.vm.selectedInvoiceItems.values.sortedByDescending { it.timeStamp })
            activity.itemSelectedDefaultAdapter.notifyDataSetChanged()

            purchase.printedItemList?.also {
                activity.vm.printedItemList = it
            }

            // A missing date is stored as 0L and is still passed to formatDate. The same holds for
            // the due, e-way bill and delivery dates below.
            activity.vm.createdTimestamp = purchase.billDateStamp
                ?: 0L
            activity.binding.etBillDate.setText(XUtils.formatDate(activity.vm.createdTimestamp))
            activity.applyBillingTerm(purchase.billingTerm ?: "")
            activity.vm.dueDateStamp = purchase.dueDateStamp
                ?: 0L
            activity.binding.etBillDueDate.setText(XUtils.formatDate(activity.vm.dueDateStamp))
            activity.applyDeliveryState(purchase.deliveryState ?: "")

            // When additionalAmount is null the field is left empty. When flatDiscount is null
            // further down, the field shows "0".
            activity.binding.etAdditionalCharges.setText((purchase.additionalAmount ?: "").toString())
            activity.binding.etPurchaseOrderNo.setText(purchase.purOrderNo.toString())
            activity.binding.etEWayBillNo.setText(purchase.eWayBillNo.toString())
            activity.vm.eWayBillDate = purchase.eWayBillDate
                ?: 0L
            activity.binding.etEWayBillDate.setText(XUtils.formatDate(activity.vm.eWayBillDate))
            activity.binding.etTransporterName.setText(purchase.transporterName.toString())
            activity.binding.etVehicleNo.setText(purchase.vehicleNumber.toString())
            activity.binding.etTransportDistance.setText(purchase.transDistance.toString())
            activity.binding.etDeliveryLocation.setText(purchase.deliveryLocation.toString())
            activity.vm.deliveryDate = purchase.deliveryDate
                ?: 0L
            activity.binding.etDeliveryDate.setText(XUtils.formatDate(activity.vm.deliveryDate))
            activity.binding.etBillTNC.setText(purchase.tnc.toString())
            activity.binding.etCashDiscount.setText((purchase.flatDiscount ?: 0).toString())

            // Any mode other than "bank" or "cheque" checks cash. This includes a purchase with no
            // moneyOut at all.
            when (purchase.moneyOut?.txnMode) {
                "bank" -> {
                    activity.binding.cbBank.isChecked = true
                }

                "cheque" -> {
                    activity.binding.cbCheque.isChecked = true
                }

                else -> {
                    activity.binding.cbCash.isChecked = true
                }
            }
            activity.binding.etMoneyIn.setText((purchase.moneyOut?.amount ?: "").toString())
            // The one transaction number is written to both payment-id fields.
            activity.vm.bankTxnNo = purchase.moneyOut?.bankTxnNo
                ?: ""
            activity.binding.etPaymentMethodId.setText(activity.vm.bankTxnNo)
            activity.binding.etPaymentMethodIdMain.setText(activity.vm.bankTxnNo)

            activity.binding.etInvoiceNote.setText(purchase.note ?: "")

            // refreshForm runs only after every field above has been set.
            activity.refreshForm()

            if (activity.vm.hasEditTarget()) {
                // postValue hands the invoice number to observers on the main thread. This can
                // happen after initEditMode has run.
                activity.vm.latestInvoiceNoLiveData.postValue(purchase.invoiceNo)
                activity.initEditMode()
            } else {
                activity.initCreateMode()
            }
        } catch (e: Exception) {
            // Fields set before the failure keep their values.
            XUtils.showToast(activity.context, "Something went wrong!")
        }
    }

}
