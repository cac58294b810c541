/*
 * Routes taps on the bill screen's menu items to one action, picked by the integer code given when
 * the listener is built. Each branch reads the bill type or bill JSON from the screen's view
 * model. It then starts another screen, shows a toast, or calls back into the screen for printing,
 * PIN checks, plan checks or permission requests. Several branches finish the bill screen right
 * after starting the next one, so going back does not return to it. Codes outside 0 to 10 fall to
 * the last branch.
 */
package `in`.co.cynotix.xapp.view.activity

import org.json.JSONObject
import android.content.Intent
import android.view.View
import android.widget.Toast

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XBillType

/**
 * The action code is read on every click, so a given listener always runs the same branch; bill
 * supplies the context, the view model and every follow-up call.
 */
class BillMenuClickListener(val bill: XViewBill, val action: Int):
	View.OnClickListener {
	
	override fun onClick(v: View?) {
		when(action) {
			0 -> {
				// Passes the view model's state and raw bill JSON on as named extras; the PDF
				// screen must read the same keys.
				bill.startActivity(Intent(
					bill.context, XViewBillPDF::class.java).apply {
					putExtra("VIEW_STATUS", bill.viewModel.viewStatus)
					putExtra("BILL_JSON", bill.viewModel.billJson)
					putExtra("LOCAL_ID", bill.viewModel.localId)
					putExtra("BILL_TYPE", bill.viewModel.billType.value)
					putExtra("PHONE", bill.viewModel.phone)
					putExtra("ACTION", bill.viewModel.redirectAction)
				}
				)
				bill.finish()
			}
			
			1 -> {
				bill.startActivity(Intent(bill.context, XFormProfile::class.java))
				bill.finish()
			}
			
			2 -> {
				bill.startActivity(Intent(bill.context, XFormProfile::class.java))
				bill.finish()
			}
			
			3 -> {
				bill.printBill("")
			}
			
			4 -> {
				// Used as an expression, this when must cover every XBillType constant; return and
				// money types map to an empty purpose, which is passed on unchanged.
				val purpose = when(bill.viewModel.billType) {
					XBillType.SALE -> "NEW_SALE"
					XBillType.ESTIMATE -> "NEW_ESTIMATE"
					XBillType.PURCHASE -> "NEW_PURCHASE"
					XBillType.SALE_RETURN -> ""
					XBillType.PURCHASE_RETURN -> ""
					XBillType.MONEY_IN -> ""
					XBillType.MONEY_OUT -> ""
				}
				
				bill.checkEzoProStatus(purpose, "")
			}
			
			5 -> {
				when(bill.viewModel.billType) {
					XBillType.SALE -> {
						// ReceivePayment for existing sale
						
						JSONObject(bill.viewModel.billJson).let { billData ->
							val invoiceId = billData?.optString("localId") ?: ""
						    // optJSONObject gives null for a missing or non-object key, so each
						    // chain falls back to empty text or 0.0 instead of throwing.
						    val partyId = billData?.optJSONObject("partyPrimary")?.optString("localId") ?: ""
						     val createdByUid = billData?.optJSONObject("user")?.optString("userId") ?: ""
						    val balanceAmount = billData?.optJSONObject("calculations")?.optDouble("balance") ?: 0.0
						
							// optDouble gives NaN for a missing balance, and NaN > 0 is false; a
							// bill with no balance, or a paid one with balance 0.0, shows the
							// toast instead of opening the payment form.
							if (
								invoiceId.isNotEmpty() &&
								partyId.isNotEmpty() &&
								createdByUid.isNotEmpty() &&
								(balanceAmount > 0)
							) {
								bill.startActivity(Intent(
									bill.context, XFormMoneyIn::class.java
								).apply {
									putExtra("INVOICE_LOCAL_ID", invoiceId)
									putExtra("PARTY_LOCAL_ID", partyId)
									putExtra("CREATED_BY_UID", createdByUid)
									putExtra("BALANCE_AMOUNT", balanceAmount)
								})
								
								bill.finish()
							} else {
								Toast.makeText(
									bill.context,
									"Sale data is corrupted!",
									Toast.LENGTH_SHORT
								).show()
							}
						}
					}
					
					XBillType.ESTIMATE -> {
						// Convert to Sale
						
						JSONObject(bill.viewModel.billJson).let { billData ->
							val saleId = billData?.optString("localId") ?: ""
							if (saleId.isNotEmpty()) {
								// The estimate's localId goes in as the second argument, while the
								// plain new-sale check in code 4 passes an empty string.
								bill.checkEzoProStatus("NEW_SALE", saleId)
							} else {
								Toast.makeText(
									bill.context,
									"Estimate data invalid!",
									Toast.LENGTH_SHORT
								).show()
							}
						}
					}
					
					else -> {}
				}
			}
			
			6 -> {
				when(bill.viewModel.billType) {
					XBillType.SALE -> {
						// Send WhatsApp Message
						
						JSONObject(bill.viewModel.billJson).let { billData ->
							val invoiceId = billData?.optString("localId") ?: ""
							val createdByUid = billData?.optJSONObject("user")?.optString("userId") ?: ""
							val profileId = billData?.optJSONObject("user")?.optString("profileId") ?: ""
						    val phone = billData?.optJSONObject("partyPrimary")?.optString("phone") ?: ""
						
							val totalAmount = billData?.optJSONObject("calculations")?.optDouble("totalAmount") ?: 0.0
							val balanceAmount = billData?.optJSONObject("calculations")?.optDouble("balance") ?: 0.0
						
							// Same guard as the payment branch, except that profileId replaces
							// partyId because it forms part of the payment link.
							if (
								invoiceId.isNotEmpty() &&
								createdByUid.isNotEmpty() &&
								profileId.isNotEmpty() &&
								(balanceAmount > 0.0)
							) {
								// Amounts are appended as Double values, so a total of 1500 reads
								// as 1500.0 in the message.
								val msg = StringBuilder()
										.append("Hi, This is payment reminder for Bill No ")
										.append(invoiceId)
										.append(" Bill Total - ")
										.append(totalAmount)
										.append(", Amount Pending - ")
										.append(balanceAmount)
										.append(" Now you can pay online with UPI, NetBanking or Card.")
										.append('\n')
										.append("Click on the link below: http://paylink.example/i/")
										.append(createdByUid)
										.append('/')
										.append(profileId)
										.append('/')
										.append(invoiceId)
										.append("\nRegards - Acme")
										.toString()
								
								val whatsAppIntent = XUtils.createWhatsAppTextIntent(phone, msg)
								// The chooser is given both WhatsApp package names, business app
								// first.
								bill.startActivity(XUtils.createShareChooser(bill.context, "SEND", whatsAppIntent, mutableListOf("com.whatsapp.w4b", "com.whatsapp")))
							} else {
								Toast.makeText(
									bill.context,
									"Sale data is corrupted!",
									Toast.LENGTH_SHORT
								).show()
							}
						}
					}
					
					else -> {}
				}
			}
			
			7 -> {
				// Checks run in order and each click handles only the first unmet one, so enabling
				// all three can take several taps; a null value is not == false and counts as met.
				when {
					(Ezo.permissionsGranted.value == false) -> {
						Toast.makeText(bill.context, "Checking permissions...", Toast.LENGTH_SHORT).show()
						bill.requestAppPermissions()
					}
					
					(Ezo.bluetoothEnabled.value == false) -> {
						Toast.makeText(bill.context, "Turning on Bluetooth...", Toast.LENGTH_SHORT).show()
						bill.requestBluetoothEnable()
					}
					
					(Ezo.locationEnabled.value == false) -> {
						Toast.makeText(bill.context, "Turning on Location...", Toast.LENGTH_SHORT).show()
						bill.requestLocationEnable()
					}
					
					else -> {
						// Reached only when none of the three flags is false.
						bill.startActivity(Intent(bill.context, XConnectPrinter::class.java))
					}
				}
			}
			
			8 -> {
				bill.finish()
			}
			
			9 -> {
				// Every access type except SALES may go on to the PIN check.
				if(bill.viewModel.repository.getUserAccessType() != XAccessType.SALES) {
					bill.checkPinAccessAndRedirect("DELETE")
				} else {
					val msg = "You do not have permission to perform this action! Please contact owner of this profile."
					Toast.makeText(
						bill.context,
						msg,
						Toast.LENGTH_SHORT
					).show()
				}
			}
			
			10 -> {
				if(bill.viewModel.repository.getUserAccessType() != XAccessType.SALES) {
					// The bill type picks the edit purpose, and any other type passes an empty
					// purpose.
					when(bill.viewModel.billType) {
						XBillType.SALE -> {
							bill.checkPinAccessAndRedirect("EDIT_SALE")
						}

						XBillType.PURCHASE -> {
							bill.checkPinAccessAndRedirect("EDIT_PURCHASE")
						}

						XBillType.ESTIMATE -> {
							bill.checkPinAccessAndRedirect("EDIT_ESTIMATE")
						}

						else -> {
							bill.checkPinAccessAndRedirect("")
						}
					}
				} else {
					val msg = "You do not have permission to perform this action! Please contact owner of this profile."
					Toast.makeText(
						bill.context,
						msg,
						Toast.LENGTH_SHORT
					).show()
				}
			}
			
			else -> {
				// Any action code not listed above opens the template screen without finishing
				// this one.
				bill.startActivity(Intent(
					bill.context, XFormTemplatePDF::class.java
				))
			}
		}
	}
}
