/*
 * Waits half a second, then fills the purchase-return form from view-model state. If no return
 * number is set but a search query is, it loads that purchase and builds a new PurchaseReturn
 * linked to it. The new return copies party, items, totals, payment and transport details, and the
 * form's LiveData flags are posted. If a return number is set and the query is blank, the existing
 * return is fetched instead. Any other combination does nothing.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.Purchase
import `in`.co.cynotix.data.model.PurchaseReturn
import `in`.co.cynotix.util.Utils
import kotlinx.coroutines.delay

internal suspend fun FormPurchaseReturn.applyIntentDataAfterDelay() {
    delay(500)

    if (viewModel.purchaseReturnNo.isBlank() && viewModel.searchQuery.isNotBlank()) {
        // The search query is the lookup key for the purchase. A null result leaves the form
        // unchanged.
        val purchase: Purchase? = viewModel.purchaseRepo.getPurchase(viewModel.searchQuery)
        purchase?.let {
            val purchaseReturn = PurchaseReturn()
            purchaseReturn.linkedPurchaseUUID = purchase._localUUID
            purchaseReturn.billItems = purchase.billItems
            purchaseReturn.billNo = viewModel.billNoLive.value
            // The return is dated at the start of today. The original purchase's bill number, bill
            // date and created stamp are kept in their own fields.
            purchaseReturn.billDateStamp = Utils.getTodayStartTimeStamp()
            purchaseReturn.purchaseBillNo = purchase.billNo
            purchaseReturn.purchaseBillDateStamp = purchase.billDateStamp
            purchaseReturn.purchaseCreatedStamp = purchase.createdStamp
            purchaseReturn.party = purchase.party
            purchaseReturn.deliveryProvience = purchase.deliveryProvience
            purchaseReturn.totalAmount = purchase.totalAmount
            purchaseReturn.amountReceived = when {
                // A null total counts as 0.0 here. If it equals amountPaid, the whole total is
                // used. Otherwise the moneyOuts amounts are summed with nulls as 0.0; for example,
                // 300.0 and 200.0 give 500.0.
                purchase.totalAmount ?: 0.0 == purchase.amountPaid -> purchase.totalAmount
                else -> purchase.moneyOuts.fold(0.0) { acc, value -> acc + (value.totalAmount ?: 0.0) }
            }

            if (purchase.moneyOuts.isNotEmpty()) {
                // The first moneyOut's payment mode, with "cash" as the fallback, is kept in
                // billNoCache, and its payment id is posted.
                viewModel.billNoCache = purchase.moneyOuts[0].paymentMode ?: "cash"
                viewModel.paymentIdLive.postValue(purchase.moneyOuts[0].paymentId.orEmpty())
            }

            // A null received amount counts as 0.0, so the payment-mode flags are posted only when
            // something was actually received.
            if (purchaseReturn.amountReceived ?: 0.0 > 0.0) {
                viewModel.isPaymentModeEnabled.postValue(viewModel.billNoCache == "cash")
                viewModel.isCashSelected.postValue(viewModel.billNoCache == "bank")
                viewModel.isBankSelected.postValue(viewModel.billNoCache == "cheque")
            }

            viewModel.moneyInAmount = purchaseReturn.amountReceived ?: 0.0
            // A positive amount turns the money-in section on, shows that amount, and marks the
            // balance as not positive.
            if (viewModel.moneyInAmount > 0.0) {
                viewModel.moneyInAmountLive.postValue("${viewModel.moneyInAmount}")
                viewModel.isMoneyInOn.postValue(true)
                viewModel.isBalancePositive.postValue(false)
            }

            purchaseReturn.transportDetail = purchase.transportDetail
            purchaseReturn.cashDiscount = purchase.cashDiscount
            purchaseReturn.cashDiscountPercentage = purchase.cashDiscountPercentage
            purchaseReturn.note = purchase.note

            // The return must be assigned before fillBillData runs so that the fill reads the new
            // object.
            viewModel.purchaseReturn = purchaseReturn
            viewModel.fillBillData()
        }
    } else if (viewModel.purchaseReturnNo.isNotBlank() && viewModel.searchQuery.isBlank()) {
        viewModel.fetchPurchaseReturn()
    }
}
