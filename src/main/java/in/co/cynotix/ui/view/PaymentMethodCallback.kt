/*
 * Acts only when told that a bank-type payment was removed. In that case it sets billNoCache to
 * "bank" and relabels both payment id fields as "Transaction Number". It then posts false to
 * payment mode and bank selection and reapplies the payment mode.
 */
package `in`.co.cynotix.ui.view

internal class PaymentMethodCallback(
    private val purchaseReturn: FormPurchaseReturn
) : (Boolean) -> Unit {

    override fun invoke(isBankTypePaymentRemoved: Boolean) {
        if (isBankTypePaymentRemoved) {
            purchaseReturn.viewModel.billNoCache = "bank"
            purchaseReturn.apply {
                binding.tilPaymentMethodId.hint = "Transaction Number"
                binding.containerPaymentMethodIdMain.hint = "Transaction Number"
            }

            purchaseReturn.viewModel.isPaymentModeEnabled.postValue(false)
            purchaseReturn.viewModel.isBankSelected.postValue(false)
            purchaseReturn.viewModel.applyPaymentMode()
        }
    }

}
