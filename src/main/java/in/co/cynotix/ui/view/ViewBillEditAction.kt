/*
 * When confirmed, opens the edit form for the current bill. Expense, estimate, purchase and sale
 * bills start their form activity with billNumber in the ID extra and then close the viewer, while
 * return bills only show a toast. billNumber is set earlier by the data loader, either as the
 * stored id or as the uuid taken from the passed JSON.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent

import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillType

class ViewBillEditAction(private val viewBill: ViewBill) : (Boolean) -> Unit {

    override fun invoke(isYes: Boolean) {
        if (isYes) {
            val tmpTag = " createThermalView : editBill "

            try {
                when (viewBill.viewModel.billType) {
                    BillType.EXPENSE -> {
                        val intent = Intent(viewBill, FormExpense::class.java)
                        // The form receives the bill id under the ID key; an empty billNumber is
                        // passed along unchanged.
                        intent.putExtra("ID", viewBill.viewModel.billNumber)
                        viewBill.startActivity(intent)
                        viewBill.finish()
                    }
                    BillType.ESTIMATE -> {
                        val intent = Intent(viewBill, FormEstimate::class.java)
                        intent.putExtra("ID", viewBill.viewModel.billNumber)
                        viewBill.startActivity(intent)
                        viewBill.finish()
                    }
                    BillType.PURCHASE -> {
                        val intent = Intent(viewBill, FormPurchase::class.java)
                        intent.putExtra("ID", viewBill.viewModel.billNumber)
                        viewBill.startActivity(intent)
                        viewBill.finish()
                    }
                    BillType.PURCHASE_RETURN -> {
                        // Return bills cannot be edited here, and the viewer stays open.
                        viewBill.showToast("Action not available")
                    }
                    BillType.SALE_RETURN -> {
                        viewBill.showToast("Action not available")
                    }
                    BillType.SALE -> {
                        val intent = Intent(viewBill, FormSale::class.java)
                        intent.putExtra("ID", viewBill.viewModel.billNumber)
                        viewBill.startActivity(intent)
                        viewBill.finish()
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                Utils.logError(e, "ViewBill : ", tmpTag)
            }
        }
    }
}
