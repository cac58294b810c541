/*
 * Handles the ViewBill screen's buttons, with actionId choosing the action. Some branches open
 * another screen (the PDF view, the profile form, or the sale form built from an estimate) and
 * then finish ViewBill. The delete, edit and payment branches hand a handler to
 * BaseActivity.performAuthorized, along with an AuthAction chosen from the view model's billType.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.view.View
import android.widget.Toast
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.BillType

class ViewBillClickListener(private val viewBill: ViewBill, private val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            // The extras are named as they stand: the bill number goes under UUID, notes under
            // BILL_JSON and remarks under ACTION. finish runs after startActivity returns.
            0 -> viewBill.startActivity(Intent(viewBill, ViewBillPDF::class.java).apply {
                putExtra("VIEW_STATUS", viewBill.viewModel.viewStatus)
                putExtra("UUID", viewBill.viewModel.billNumber)
                putExtra("BILL_JSON", viewBill.viewModel.notes)
                putExtra("BILL_TYPE", viewBill.viewModel.billType.value)
                putExtra("PHONE", viewBill.viewModel.phone)
                putExtra("ACTION", viewBill.viewModel.remarks)
            }).also { viewBill.finish() }
            // Action ids 1 and 2 both open FormProfile and close this screen.
            1, 2 -> viewBill.startActivity(Intent(viewBill, FormProfile::class.java)).also { viewBill.finish() }
            3 -> when (viewBill.viewModel.billType) {
                // An estimate opens the sale form only when settings holds a non-empty uuid. A
                // null settings or a missing key gives an empty id, which shows a toast instead.
                BillType.ESTIMATE -> viewBill.viewModel.settings?.optString("uuid").orEmpty().let { estimateId ->
                    if (estimateId.isNotEmpty()) viewBill.startActivity(Intent(viewBill, FormSale::class.java)
                        .apply { putExtra("ESTIMATE_ID", estimateId) }).also { viewBill.finish() }
                    else Toast.makeText(viewBill, "Estimate data invalid!", Toast.LENGTH_SHORT).show()
                }
                // Sales and purchase returns use the money-in create permission. Purchases,
                // expenses and sale returns use the money-out one, each with its own handler.
                BillType.SALE -> BaseActivity.performAuthorized(viewBill, AuthAction.MoneyInCreate, ViewBillMoneyInSale(viewBill))
                BillType.PURCHASE -> BaseActivity.performAuthorized(viewBill, AuthAction.MoneyOutCreate, ViewBillMoneyOutPurchase(viewBill))
                BillType.EXPENSE -> BaseActivity.performAuthorized(viewBill, AuthAction.MoneyOutCreate, ViewBillMoneyOutExpense(viewBill))
                BillType.SALE_RETURN -> BaseActivity.performAuthorized(viewBill, AuthAction.MoneyOutCreate, ViewBillMoneyOutSaleReturn(viewBill))
                BillType.PURCHASE_RETURN -> BaseActivity.performAuthorized(viewBill, AuthAction.MoneyInCreate, ViewBillMoneyInPurchaseReturn(viewBill))
                else -> Unit
            }
            4 -> {
                // Only reads the bill type; this button has no action.
                viewBill.viewModel.billType.ordinal
            }
            5 -> viewBill.finish()
            // The delete permission follows the bill type, and ViewBillDeleteConfirmation is
            // passed to performAuthorized as the handler for all six types.
            6 -> BaseActivity.performAuthorized(
                viewBill, when (viewBill.viewModel.billType) {
                    BillType.ESTIMATE -> AuthAction.EstimateDelete
                    BillType.SALE_RETURN -> AuthAction.SaleReturnDelete
                    BillType.PURCHASE_RETURN -> AuthAction.PurchaseReturnDelete
                    BillType.SALE -> AuthAction.SaleDelete
                    BillType.PURCHASE -> AuthAction.PurchaseDelete
                    BillType.EXPENSE -> AuthAction.ExpenseDelete
                }, ViewBillDeleteConfirmation(viewBill)
            )
            else -> when (viewBill.viewModel.billType) {
                // Every action id not matched above, including 7 and up or negative ids, edits the
                // bill. Sale returns and purchase returns have no edit branch, so nothing happens
                // for them.
                BillType.ESTIMATE -> BaseActivity.performAuthorized(viewBill, AuthAction.EstimateEdit, ViewBillEditAction(viewBill))
                BillType.SALE -> BaseActivity.performAuthorized(viewBill, AuthAction.SaleEdit, ViewBillEditAction(viewBill))
                BillType.PURCHASE -> BaseActivity.performAuthorized(viewBill, AuthAction.PurchaseEdit, ViewBillEditAction(viewBill))
                BillType.EXPENSE -> BaseActivity.performAuthorized(viewBill, AuthAction.ExpenseEdit, ViewBillEditAction(viewBill))
                else -> Unit
            }
        }
    }
}
