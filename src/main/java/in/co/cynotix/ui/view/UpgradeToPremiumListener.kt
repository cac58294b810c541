package `in`.co.cynotix.ui.view

import `in`.co.cynotix.R

/**
 * Shows the upgrade message when the value is false
 */
internal class UpgradeToPremiumListener(private val sale: FormSale) : (Boolean?) -> Unit {
    override fun invoke(isPremium: Boolean?) {
        // Null is treated as unknown, so only an explicit false shows the message.
        if (isPremium == false) {
            val scrollMessage = sale.getString(R.string.str_upgrade_to_premium)
            BaseActivity.showToast(sale, scrollMessage)
        }
    }
}
