/*
 * Loads the bill to display once the profile is delivered. It first asks the printer service to
 * check or configure connections, then, in a coroutine, builds a JSON description of the bill,
 * sets up the extra action buttons from it and renders it. When billNumber is set, the JSON comes
 * from the repository for viewModel.billType, looked up by billNumber; when billNumber is empty,
 * it comes from the JSON text in viewModel.notes. The result is kept in viewModel.settings, and a
 * null result shows an error toast instead of a rendered bill.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.ui.view.BasePrinterActivity.Companion.sendPrinterServiceCommand
import android.view.View
import android.widget.TextView

import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillType

import kotlinx.coroutines.launch

import org.json.JSONObject

class ViewBillDataLoader(private val viewBill: ViewBill) : (Profile) -> Unit {

    override fun invoke(profile: Profile) {
        val tmpTag = " createThermalView : initializeGeneration "

        try {
            // Unless the screen opts out, viewStatus picks the printer command: configure
            // connections when true, only check them when false.
            if (!viewBill.shouldSkipConnectionCheck()) {
                if (viewBill.viewModel.viewStatus) {
                    viewBill.sendPrinterServiceCommand("TASK_CONFIGURE_CONNECTIONS")
                } else {
                    viewBill.sendPrinterServiceCommand("TASK_CHECK_CONNECTIONS")
                }
            }

            // The block below runs in a coroutine, so the surrounding try catches only failures
            // that happen before launch, not errors raised inside the coroutine.
            viewBill.launch {
                // Returns the bill JSON, or null; any exception while loading or parsing is logged
                // and turned into null.
                val generateBillObject = {
                    var settings: JSONObject? = null

                    try {
                        // A missing record gives null through let, and each builder receives the
                        // current profileData value; if both billNumber and notes are empty,
                        // settings stays null.
                        if (viewBill.viewModel.billNumber.isNotEmpty()) {
                            settings = when (viewBill.viewModel.billType) {
                                BillType.EXPENSE -> {
                                    val record = viewBill.viewModel.expenseRepo.getExpense(viewBill.viewModel.billNumber)
                                    record?.let {
                                        viewBill.viewModel.buildExpenseJson(it, viewBill.viewModel.profileData.value)
                                    }
                                }
                                BillType.ESTIMATE -> {
                                    val record = viewBill.viewModel.estimateRepo.getEstimate(viewBill.viewModel.billNumber)
                                    record?.let {
                                        viewBill.viewModel.buildEstimatePrintJson(it, viewBill.viewModel.profileData.value, true)
                                    }
                                }
                                BillType.PURCHASE -> {
                                    val record = viewBill.viewModel.purchaseRepo.getPurchase(viewBill.viewModel.billNumber)
                                    record?.let {
                                        viewBill.viewModel.buildPurchasePrintJson(it, viewBill.viewModel.profileData.value, true)
                                    }
                                }
                                BillType.PURCHASE_RETURN -> {
                                    val record = viewBill.viewModel.purchaseReturnRepo.findPurchaseReturn(viewBill.viewModel.billNumber)
                                    record?.let {
                                        viewBill.viewModel.purchaseReturnToJson(it, viewBill.viewModel.profileData.value, true)
                                    }
                                }
                                BillType.SALE_RETURN -> {
                                    val record = viewBill.viewModel.saleReturnRepo.getSaleReturnByUuid(viewBill.viewModel.billNumber)
                                    record?.let {
                                        viewBill.viewModel.toSaleReturnPrintJson(it, viewBill.viewModel.profileData.value, true)
                                    }
                                }
                                BillType.SALE -> {
                                    val record = viewBill.viewModel.saleRepo.getSale(viewBill.viewModel.billNumber)
                                    record?.let {
                                        viewBill.viewModel.saleToPrintJson(it, viewBill.viewModel.profileData.value, true)
                                    }
                                }
                            }
                        } else if (viewBill.viewModel.notes.isNotEmpty()) {
                            // No stored bill id: parse the passed JSON and take its uuid as the bill id
                            settings = JSONObject(viewBill.viewModel.notes)
                            // optString returns an empty string for a missing uuid key, so
                            // billNumber then becomes empty; the delete and edit actions later
                            // read this same billNumber.
                            val uuid = settings?.optString("uuid") ?: ""
                            viewBill.viewModel.billNumber = uuid
                        }
                    } catch (e: Exception) {
                        Utils.logError(e, "ViewBill : ", " generateBillObject : ")
                        settings = null
                    }
                    settings
                }

                // Stored on the view model so that the link checks below read the same JSON.
                viewBill.viewModel.settings = generateBillObject()

                viewBill.viewModel.settings?.let {
                    try {
                        val calculations = it.optJSONObject("calculations")
                        if (viewBill.viewModel.billType == BillType.EXPENSE) {
                            // optDouble returns NaN for a missing balance key, not null, so the
                            // 0.0 default applies only when calculations itself is absent; NaN > 0
                            // is false, so no button appears in that case.
                            val balance = calculations?.optDouble("balance") ?: 0.0
                            if (balance > 0) {
                                // For example, a balance of 250.5 shows "Add Payment (Rs. 250.5)",
                                // using Double's default formatting.
                                viewBill.findViewById<TextView>(R.id.btnActionOne)!!.text = "Add Payment (Rs. $balance)"
                                viewBill.findViewById<TextView>(R.id.btnActionOne)!!.visibility = View.VISIBLE
                            }
                        } else if (viewBill.viewModel.billType == BillType.ESTIMATE) {
                            viewBill.findViewById<TextView>(R.id.btnActionOne)!!.text = "Create Sale"
                            viewBill.findViewById<TextView>(R.id.btnActionOne)!!.visibility = View.VISIBLE
                        } else if (viewBill.viewModel.billType == BillType.PURCHASE) {
                            val balance = calculations?.optDouble("balance") ?: 0.0
                            val frId = viewBill.viewModel.settings?.optString("linkedPurchaseReturnUUID")
                            // Payment is offered only while money is still owed and no purchase
                            // return is linked; a missing link key gives an empty string, which
                            // counts as not linked.
                            if (balance > 0 && frId.isNullOrEmpty()) {
                                viewBill.findViewById<TextView>(R.id.btnActionOne)!!.text = "Add Payment (Rs. $balance)"
                                viewBill.findViewById<TextView>(R.id.btnActionOne)!!.visibility = View.VISIBLE
                            }
                        } else if (viewBill.viewModel.billType == BillType.SALE) {
                            val balance = calculations?.optDouble("balance") ?: 0.0
                            val rId = viewBill.viewModel.settings?.optString("linkedSaleReturnUUID")

                            // Same rule as for purchases, with a linked sale return suppressing
                            // the payment button.
                            if (balance > 0 && rId.isNullOrEmpty()) {
                                viewBill.findViewById<TextView>(R.id.btnActionOne)!!.text = "Add Payment (Rs. $balance)"
                                viewBill.findViewById<TextView>(R.id.btnActionOne)!!.visibility = View.VISIBLE

                                viewBill.findViewById<TextView>(R.id.btnActionTwo)!!.text = "Send Reminder"
                                // The reminder button gets its text but stays hidden.
                                viewBill.findViewById<TextView>(R.id.btnActionTwo)!!.visibility = View.GONE
                            }
                        } else if (viewBill.viewModel.billType == BillType.PURCHASE_RETURN ||
                            viewBill.viewModel.billType == BillType.SALE_RETURN) {
                            // Return bills never show the first action button.
                            viewBill.findViewById<TextView>(R.id.btnActionOne)!!.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        Utils.logError(e, "ViewBill : ", " createThermalView : isBusinessLogoPrint ")
                    }

                    // Rendering still runs if the button setup above threw, because that failure
                    // is only logged.
                    viewBill.renderBillFromJson(it)
                } ?: run {
                    // Reached when no record was found, notes were empty or could not be parsed,
                    // or loading threw an exception.
                    viewBill.showToast("Invalid Data!")
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ViewBill : ", tmpTag)
        }
    }
}
