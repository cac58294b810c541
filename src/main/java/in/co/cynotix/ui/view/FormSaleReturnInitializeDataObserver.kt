/*
 * Shows an upgrade-to-premium toast only when the observed value is exactly false; true and null
 * do nothing.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.R

private class FormSaleReturnInitializeDataObserver(private val formSaleReturn: FormSaleReturn) :
    Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        if (value == false) {
            BaseActivity.showToast(formSaleReturn,
                formSaleReturn.getString(R.string.str_upgrade_to_premium)
            )
        }
    }
}
