/*
 * Builds the purchase from the form state and stores it at most once per viewModel. It then
 * optionally syncs the bill on the IO dispatcher and redirects with the bill JSON. Any exception
 * ends the run with a log and a toast.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.OrganizationType
import io.realm.kotlin.ext.toRealmList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the current purchase bill with its items and money-out, then passes the bill to
 * [redirectDecision]. Must be called from a coroutine.
 */
internal suspend fun FormPurchase.saveBill() {
    try {
        val purchase = getPurchase()
        getMoneyOut()?.let { moneyOutData ->
            purchase.moneyOuts.add(moneyOutData)
            // amountPaid is set only when a money-out exists; otherwise it keeps whatever
            // getPurchase gave.
            purchase.amountPaid = moneyOutData.totalAmount?:0.0
        }
        // Rows with a null or zero quantity are dropped, and the rest are sorted by item name.
        // Items with no name sort as an empty string, so they come first.
        purchase.billItems = viewModel.billItemsByUuid.filter {
                (it.value.quantity?:0.0) > 0.0
            }.values.sortedBy {
                it.item?.itemName?:""
            }.toRealmList()
        // Repeat calls skip the store, but the sync and the redirect below still run.
        if (!viewModel.isBillSubmitted) {
            viewModel.isBillSubmitted = true
            viewModel.repository.savePurchase(purchase)
            BaseActivity.showToast(this, "Bill saved successfully!")
        }
        val purchaseBill = viewModel.getBillJson(purchase, viewModel.billOptions, viewModel.preferences.getMontserratBoldTypeface())
        if (viewModel.preferences.isSyncEnabled()) {
            withContext(Dispatchers.IO) {
                viewModel.repository.syncBill(purchaseBill)
                viewModel.preferences.setIsUnderTrialPeriod()
                viewModel.repository.getOrganization()?.let { organization ->
                    val organizationLicense = viewModel.repository.getOrganizationLicense(organization)
                    // Post-bill setup runs only for a RETAILER license, and only when the bill has
                    // items or a money-out.
                    if ((organizationLicense?.organizationType == OrganizationType.RETAILER) &&
                        ((purchase.billItems.isNotEmpty()) || (purchase.moneyOuts.isNotEmpty()))) {
                        viewModel.preferences.homeLaunchPostBillDependencies(organizationLicense)
                    }
                }
            }
        }
        redirectDecision(purchaseBill)
    }
    catch (exception: Exception) {
        Utils.logError(exception, "FormPurchase : ", " saveBill : ")
        BaseActivity.showToast(this, "Something went wrong. Please try again.")
    }
}
