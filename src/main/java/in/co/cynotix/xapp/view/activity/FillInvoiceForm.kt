/*
 * Copies a loaded expense into the form: staff, party, bill date, category, delivery state,
 * amounts, payment mode, transaction number and note. It then recomputes the total and picks which
 * screen to show. Missing fields fall back to empty text or zero. Any exception stops the fill
 * midway with a generic toast.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XExpense
import `in`.co.cynotix.xapp.util.XUtils

class FillInvoiceForm(val activity: XFormExpense, val expense: XExpense) {
    operator fun invoke() {
        try {
            // setup staff person
            activity.vm.staffUid = (expense.createdByUid ?: "").toString()
            // Must come after the staffUid assignment, because staff setup is given the uid just
            // stored; a null creator becomes an empty string.
            activity.setupStaffPersons(activity.vm.staffUid)

            // setup party
            val partyData = expense.partyData
            // A null party leaves any party already on the view model in place.
            if (partyData != null) {
                activity.vm.party = partyData
            }

            // setup invoice data
            activity.vm.timestamp = expense.billDateStamp ?: 0L
            // A missing bill date stores 0L as the timestamp before it is formatted.
            activity.binding.etBillDate.setText(XUtils.formatDate(activity.vm.timestamp))
            activity.setupExpenseCategories(expense.category ?: "")
            activity.setupDeliveryStates(expense.deliveryState ?: "")
            activity.binding.etTotalAmount.setText((expense.totalAmount ?: "").toString())
            // Only "bank" and "cheque" are matched; any other mode, or no payment data at all,
            // checks cash.
            if (expense.moneyOut?.txnMode == "bank") {
                activity.binding.cbBank.isChecked = true
            } else if (expense.moneyOut?.txnMode == "cheque") {
                activity.binding.cbCheque.isChecked = true
            } else {
                activity.binding.cbCash.isChecked = true
            }
            activity.binding.etMoneyIn.setText((expense.moneyOut?.amount ?: "").toString())
            activity.vm.bankTxnNo = expense.moneyOut?.bankTxnNo ?: ""
            activity.binding.etPaymentMethodId.setText(activity.vm.bankTxnNo)
            // The same transaction number fills both payment id fields, so they start out in
            // agreement.
            activity.binding.etPaymentMethodIdMain.setText(activity.vm.bankTxnNo)
            activity.binding.etInvoiceNote.setText(expense.note ?: "")

            // calculate total
            activity.refreshTotalAmount()

            // postValue hands the invoice number to observers asynchronously on the main thread
            // instead of setting it at once.
            if (activity.vm.isInvoiceMode()) { // Existing Invoice
                activity.vm.invoiceNo.postValue(expense.invoiceNo)
                activity.showInvoiceForm()
            } else {
                activity.showPartySelector()
            }
        } catch (e: Exception) {
            XUtils.showToast(activity.context, "Something went wrong!")
        }
    }
}
