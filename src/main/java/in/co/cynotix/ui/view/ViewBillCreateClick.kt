/*
 * Opens the new-bill form that matches the current bill type after an authorization check. A
 * shared lastUpdated timestamp on ViewBill limits accepted clicks to one per second. The bill type
 * picks both the AuthAction and the form activity to open. When authorization reports true, the
 * form starts and the bill screen finishes; when it reports false, the screen stays as it is.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.view.View

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.EzoEvent

class ViewBillCreateClick(private val viewBill: ViewBill) : (View) -> Unit {

    override fun invoke(view: View) {
        val currentTime = System.currentTimeMillis()
        // A click within 1000 ms of the last accepted one is ignored: with lastUpdated at 5000, a
        // click at 5800 gives 800 and does nothing, while a click at 6000 passes and stores 6000.
        // The timestamp is stored before authorization, so a denied attempt still blocks clicks
        // for the next second.
        if (currentTime - viewBill.lastUpdated >= 1000L) {
            viewBill.lastUpdated = currentTime

            when (viewBill.viewModel.billType) {
                BillType.SALE -> {
                    // Only the sale branch logs an analytics event, and it logs it inside the
                    // callback whether authorization succeeded or not.
                    val params = mapOf("Button Position" to "Invoice Preview")
                    viewBill.performAuthorized(AuthAction.SaleCreate) {
                        if (it) {
                            // Finishing after the form starts removes the bill screen from the
                            // back stack, so pressing back in the form does not return here.
                            viewBill.startActivity(Intent(viewBill, FormSale::class.java))
                            viewBill.finish()
                        }
                        (viewBill.application as Ezo).logEvent(EzoEvent.InvoiceStarted, params)
                    }
                }
                BillType.PURCHASE -> {
                    viewBill.performAuthorized(AuthAction.PurchaseCreate) {
                        if (it) {
                            viewBill.startActivity(Intent(viewBill, FormPurchase::class.java))
                            viewBill.finish()
                        }
                    }
                }
                BillType.ESTIMATE -> {
                    viewBill.performAuthorized(AuthAction.EstimateCreate) {
                        if (it) {
                            viewBill.startActivity(Intent(viewBill, FormEstimate::class.java))
                            viewBill.finish()
                        }
                    }
                }
                BillType.EXPENSE -> {
                    viewBill.performAuthorized(AuthAction.ExpenseCreate) {
                        if (it) {
                            viewBill.startActivity(Intent(viewBill, FormExpense::class.java))
                            viewBill.finish()
                        }
                    }
                }
                BillType.PURCHASE_RETURN -> {
                    viewBill.performAuthorized(AuthAction.PurchaseReturnCreate) {
                        if (it) {
                            viewBill.startActivity(Intent(viewBill, FormPurchaseReturn::class.java))
                            viewBill.finish()
                        }
                    }
                }
                BillType.SALE_RETURN -> {
                    viewBill.performAuthorized(AuthAction.SaleReturnCreate) {
                        if (it) {
                            viewBill.startActivity(Intent(viewBill, FormSaleReturn::class.java))
                            viewBill.finish()
                        }
                    }
                }
                else -> {}
            }

        }
    }
}
