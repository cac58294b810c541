/*
 * Shows a stored bill as a PDF preview screen and sends the user on to the next step from it. It
 * overrides its base class's header, body and footer hooks. The body comes from the bill JSON held
 * in the view model: the modern template is laid out here by hand, and any other template is built
 * by a tally-style builder. onCreate must run first, because it creates the coroutine job, the
 * result launcher, the view model state and the loading view that later methods read. Edit,
 * delete, new-bill and convert actions pass through checkPinAndNavigate and checkProAndNavigate,
 * which may detour through PIN and subscription screens before navigateToAction opens a form or
 * the delete dialog. Share, download and reminder actions hand a file or text to other apps
 * through intents.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidmads.library.qrgenearator.QRGEncoder
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.emptyIfZero
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XBillType
import `in`.co.cynotix.xapp.util.enums.XPDFTemplateType
import `in`.co.cynotix.xapp.util.enums.XPDFTextSize
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.util.enums.XSharingType
import `in`.co.cynotix.xapp.util.pdf.XPDFLib
import `in`.co.cynotix.xapp.util.pdf.library.views.XPDFBody
import `in`.co.cynotix.xapp.util.pdf.library.views.XPDFFooterView
import `in`.co.cynotix.xapp.util.pdf.library.views.XPDFHeaderView
import `in`.co.cynotix.xapp.util.pdf.library.views.basic.XPDFHorizontalView
import `in`.co.cynotix.xapp.util.pdf.library.views.basic.XPDFImageView
import `in`.co.cynotix.xapp.util.pdf.library.views.basic.XPDFTextView
import `in`.co.cynotix.xapp.util.pdf.library.views.basic.XPDFVerticalView
import `in`.co.cynotix.xapp.util.pdf.templates.XBillTallyHSN
import `in`.co.cynotix.xapp.util.pdf.templates.XModern
import `in`.co.cynotix.xapp.view.common.XUILoadingView
import `in`.co.cynotix.xapp.viewModel.XViewBillPdfViewModel
import java.io.File
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements CoroutineScope, so any coroutine launched from this activity starts on the main
 * dispatcher as a child of coroutineJob, and onDestroy cancels it.
 */
@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class XViewBillPDF : Hilt_XViewBillPDF(), CoroutineScope {
	
	/**
	 * Created in onCreate; reading coroutineContext before that throws
	 * UninitializedPropertyAccessException, because the property is lateinit.
	 */
	lateinit var coroutineJob: CompletableJob
	/**
	 * The combined context means launch {} without arguments runs on the UI thread and is
	 * cancelled together with coroutineJob.
	 */
	override val coroutineContext: CoroutineContext
		get() = coroutineJob + Dispatchers.Main
	
	/**
	 * Created in onCreate and used by the PIN and subscription checks, which pass a callback that
	 * receives the returned ActivityResult.
	 */
	lateinit var activityLauncherForResult: XEzoActivityResult<Intent, ActivityResult>
	
	lateinit var vm: XViewBillPdfViewModel
	
	/**
	 * Shown with "Generating PDF" in onCreate; showToastAndFinish dismisses it before closing the
	 * screen.
	 */
	lateinit var uiLoadingView: XUILoadingView
	
	// Cached dialog instances
	lateinit var deleteConfirmationDialog: AlertDialog
	
	/**
	 * Chooses the layout by vm.templateType: MODERN builds the body inline and any other value
	 * delegates to XBillTallyHSN.buildBody. Both branches force-unwrap billObject, so this hook
	 * throws NullPointerException if it runs before the bill has been loaded.
	 */
	override fun getBodyView(): XPDFBody {
		val body: XPDFBody
		when (vm.templateType) {
			XPDFTemplateType.MODERN -> {
				// parseBillType(vm.billType.value) round-trips the enum through its string. Types
				// without a matching case come back as SALE; for example MONEY_IN gives SALE here.
				val modern = XModern(context, vm.billObject!!, parseBillType(vm.billType.value))
				body = XPDFBody()
				val pdfLib = modern.pdfLib
				// Sections are added top to bottom: copy label, header, title, party/details row,
				// items table, invoice view, optional HSN table, payment and signature footer,
				// notes, terms, then the optional computer-generated notice.
				body.addView(pdfLib.buildOriginalCopyLabel(Gravity.START))
				pdfLib.addLineSeparators(body, 2)
				val bill = modern.billObject
				body.addView(pdfLib.buildHeader(bill))
				pdfLib.addLineSeparators(body, 2)
				val repository = modern.repository
				// The title text comes from preferences, with a fixed fallback. It is uppercased
				// with Locale.ROOT, so the result does not depend on the device locale, for
				// example the Turkish dotted i.
				val title = if (modern.billType == XBillType.ESTIMATE) {
					repository.localDataSource.preferenceProvider
						.readString(XPreferenceKey.EzoEstimateTitle.value, "ESTIMATE").uppercase(Locale.ROOT)
				} else {
					repository.localDataSource.preferenceProvider
						.readString(XPreferenceKey.EzoInvoiceTitle.value, "INVOICE").uppercase(Locale.ROOT)
				}
				body.addView(pdfLib.buildSubTitle(title))
				pdfLib.addLineSeparators(body, 2)
				
				// Every text field goes through optString and emptyIfZero. The isNotEmpty checks
				// below decide whether a line or row appears, so a field that ends up empty
				// produces no output at all.
				val invoiceNo = bill.optString("invoiceNo").orEmpty().emptyIfZero()
				val purchaseOrderNo = bill.optString("purOrderNo").orEmpty().emptyIfZero()
				val eWayNo = bill.optString("eWayNo").orEmpty().emptyIfZero()
				// Missing stamps default to 0L. Their rows appear only when the stamp is greater
				// than 0, so a missing, zero or negative stamp hides the row.
				val invoiceDate = bill.optLong("invoiceDateStamp", 0L)
				val dueDate = bill.optLong("dueDateStamp", 0L)
				val eWayDate = bill.optLong("eWayDateStamp", 0L)
				val deliveryDate = bill.optLong("deliveryDateStamp", 0L)
				val vehicleNumber = bill.optString("vehicleNumber").orEmpty().emptyIfZero()
				val transporterName = bill.optString("transporterName").orEmpty().emptyIfZero()
				
				// A missing party object is replaced with an empty JSONObject, so the lookups
				// below read empty text instead of calling methods on null.
				val partyPrimary = bill.optJSONObject("partyPrimary") ?: JSONObject()
				val primaryBusinessName = partyPrimary.optString("businessName").orEmpty().emptyIfZero()
				val primaryName = partyPrimary.optString("name").orEmpty().emptyIfZero()
				val primaryPhone = partyPrimary.optString("phone").orEmpty().emptyIfZero()
				val primaryEmail = partyPrimary.optString("email").orEmpty().emptyIfZero()
				val primaryAddress = partyPrimary.optString("address").orEmpty().emptyIfZero()
				val primaryDeliveryAddress = partyPrimary.optString("addressDelivery").orEmpty().emptyIfZero()
				val primaryGstNo = partyPrimary.optString("gstNo").orEmpty().emptyIfZero()
				
				val partySecondary = bill.optJSONObject("partySecondary") ?: JSONObject()
				val secondaryLegalName = partySecondary.optString("legalName").orEmpty().emptyIfZero()
				val secondaryName = partySecondary.optString("name").orEmpty().emptyIfZero()
				val secondaryPhone = partySecondary.optString("phone").orEmpty().emptyIfZero()
				val secondaryEmail = partySecondary.optString("email").orEmpty().emptyIfZero()
				val secondaryAddress = partySecondary.optString("address").orEmpty().emptyIfZero()
				val secondaryDeliveryAddress = partySecondary.optString("addressDelivery").orEmpty().emptyIfZero()
				val secondaryGstNo = partySecondary.optString("gstNo").orEmpty().emptyIfZero()
				
				// Two-column row: the party column is added first (left) and the details column
				// second (right).
				val partyRow = pdfLib.createSpacedRow(2.0f, false)
				val partyColumn = pdfLib.createVerticalView(false)
				partyColumn.addView(pdfLib.createTextView("Bill To:", true))
				// Primary party lines appear in a fixed order. Bold text is used for the name and
				// for the section labels.
				if (primaryBusinessName.isNotEmpty()) {
					partyColumn.addView(pdfLib.createTextView(primaryBusinessName))
				}
				if (primaryName.isNotEmpty()) {
					partyColumn.addView(pdfLib.createTextView(primaryName, true))
				}
				if (primaryPhone.isNotEmpty()) {
					partyColumn.addView(pdfLib.createTextView(primaryPhone))
				}
				if (primaryEmail.isNotEmpty()) {
					partyColumn.addView(pdfLib.createTextView(primaryEmail))
				}
				if (primaryAddress.isNotEmpty()) {
					partyColumn.addView(pdfLib.createTextView("Billing Address", true))
					partyColumn.addView(pdfLib.createTextView(primaryAddress))
				}
				// The delivery address falls back to the billing address. A party with only
				// address "12 Main St" shows that text under both "Billing Address" and "Delivery
				// Address".
				if (primaryDeliveryAddress.isNotEmpty()) {
					partyColumn.addView(pdfLib.createTextView("Delivery Address", true))
					partyColumn.addView(pdfLib.createTextView(primaryDeliveryAddress))
				} else if (primaryAddress.isNotEmpty()) {
					partyColumn.addView(pdfLib.createTextView("Delivery Address", true))
					partyColumn.addView(pdfLib.createTextView(primaryAddress))
				}
				if (primaryGstNo.isNotEmpty()) {
					partyColumn.addView(pdfLib.createTextView(primaryGstNo.uppercase(Locale.ROOT)))
				}
				// Secondary party lines go into the same column, after the primary ones, with the
				// same rules. legalName takes the place of businessName.
				if (secondaryLegalName.isNotEmpty()) {
					partyColumn.addView(pdfLib.createTextView(secondaryLegalName))
				}
				if (secondaryName.isNotEmpty()) {
					partyColumn.addView(pdfLib.createTextView(secondaryName, true))
				}
				if (secondaryPhone.isNotEmpty()) {
					partyColumn.addView(pdfLib.createTextView(secondaryPhone))
				}
				if (secondaryEmail.isNotEmpty()) {
					partyColumn.addView(pdfLib.createTextView(secondaryEmail))
				}
				if (secondaryAddress.isNotEmpty()) {
					partyColumn.addView(pdfLib.createTextView("Billing Address", true))
					partyColumn.addView(pdfLib.createTextView(secondaryAddress))
				}
				if (secondaryDeliveryAddress.isNotEmpty()) {
					partyColumn.addView(pdfLib.createTextView("Delivery Address", true))
					partyColumn.addView(pdfLib.createTextView(secondaryDeliveryAddress))
				} else if (secondaryAddress.isNotEmpty()) {
					partyColumn.addView(pdfLib.createTextView("Delivery Address", true))
					partyColumn.addView(pdfLib.createTextView(secondaryAddress))
				}
				if (secondaryGstNo.isNotEmpty()) {
					partyColumn.addView(pdfLib.createTextView(secondaryGstNo.uppercase(Locale.ROOT)))
				}
				
				// Each detail is a label/value pair row that is added only when its field is
				// non-empty or its stamp is positive, in the order listed below.
				val detailsColumn = pdfLib.createVerticalView(false)
				val modernContext = modern.context
				if (invoiceNo.isNotEmpty()) {
					// Both cells have width 0 and weight 1.0, so each row is split evenly between
					// label and value whatever the text lengths.
					val row = XPDFHorizontalView(modernContext, 2.0f)
					val label = pdfLib.createTextView("Invoice No", true, 0)
					label.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f))
					row.addView(label)
					val value = pdfLib.createTextView(invoiceNo, false, 2)
					value.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f))
					row.addView(value)
					detailsColumn.addView(row)
				}
				if (invoiceDate > 0L) {
					val row = XPDFHorizontalView(modernContext, 2.0f)
					val label = pdfLib.createTextView("Bill Date", true, 0)
					label.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f))
					row.addView(label)
					// Dates are rendered through XUtils.formatDate from the raw stamp value.
					val value = pdfLib.createTextView(XUtils.formatDate(invoiceDate), false, 2)
					value.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f))
					row.addView(value)
					detailsColumn.addView(row)
				}
				if (dueDate > 0L) {
					val row = XPDFHorizontalView(modernContext, 2.0f)
					val label = pdfLib.createTextView("Due Date", true, 0)
					label.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f))
					row.addView(label)
					val value = pdfLib.createTextView(XUtils.formatDate(dueDate), false, 2)
					value.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f))
					row.addView(value)
					detailsColumn.addView(row)
				}
				if (purchaseOrderNo.isNotEmpty()) {
					val row = XPDFHorizontalView(modernContext, 2.0f)
					val label = pdfLib.createTextView("PO No", true, 0)
					label.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f))
					row.addView(label)
					val value = pdfLib.createTextView(purchaseOrderNo, false, 2)
					value.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f))
					row.addView(value)
					detailsColumn.addView(row)
				}
				if (eWayNo.isNotEmpty()) {
					val row = XPDFHorizontalView(modernContext, 2.0f)
					val label = pdfLib.createTextView("E-Way Bill No", true, 0)
					label.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f))
					row.addView(label)
					val value = pdfLib.createTextView(eWayNo, false, 2)
					value.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f))
					row.addView(value)
					detailsColumn.addView(row)
				}
				if (eWayDate > 0L) {
					val row = XPDFHorizontalView(modernContext, 2.0f)
					val label = pdfLib.createTextView("E-Way Bill Date", true, 0)
					label.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f))
					row.addView(label)
					val value = pdfLib.createTextView(XUtils.formatDate(eWayDate), false, 2)
					value.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f))
					row.addView(value)
					detailsColumn.addView(row)
				}
				if (vehicleNumber.isNotEmpty()) {
					val row = XPDFHorizontalView(modernContext, 2.0f)
					val label = pdfLib.createTextView("Vehicle No", true, 0)
					label.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f))
					row.addView(label)
					val value = pdfLib.createTextView(vehicleNumber, false, 2)
					value.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f))
					row.addView(value)
					detailsColumn.addView(row)
				}
				if (transporterName.isNotEmpty()) {
					val row = XPDFHorizontalView(modernContext, 2.0f)
					val label = pdfLib.createTextView("Transporter Name", true, 0)
					label.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f))
					row.addView(label)
					val value = pdfLib.createTextView(transporterName, false, 2)
					value.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f))
					row.addView(value)
					detailsColumn.addView(row)
				}
				if (deliveryDate > 0L) {
					val row = XPDFHorizontalView(modernContext, 2.0f)
					val label = pdfLib.createTextView("Delivery Date", true, 0)
					label.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f))
					row.addView(label)
					val value = pdfLib.createTextView(XUtils.formatDate(deliveryDate), false, 2)
					value.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f))
					row.addView(value)
					detailsColumn.addView(row)
				}
				partyRow.addView(partyColumn)
				partyRow.addView(detailsColumn)
				body.addView(partyRow)
				
				// filterColumnConfig narrows the template's column configuration using the item
				// list. The same columns drive the item rows, the totals row and the column sizes,
				// so they stay aligned.
				val items = bill.optJSONArray("items") ?: JSONArray()
				val columns = XPDFLib.filterColumnConfig(repository.getTemplateConfig(), items)
				val itemsTable = XPDFLib.buildItemsTable(pdfLib, items, columns)
				val calculations = bill.optJSONObject("calculations") ?: JSONObject()
				// optString turns an explicit JSON null into the text "null". That text is blanked
				// so the totals row shows an empty cell instead.
				var totalQty = calculations.optString("totalQty")
				if (totalQty == "null") {
					totalQty = ""
				}
				val totalTaxRaw = calculations.optString("totalTax")
				// For tax and rows total, the "null" check runs on the text returned by
				// formatAmount rather than on the raw value.
				var totalTax = XUtils.formatAmount(totalTaxRaw)
				if (totalTax == "null") {
					totalTax = ""
				}
				val rowsTotalRaw = calculations.optString("rowsTotal")
				var rowsTotal = XUtils.formatAmount(rowsTotalRaw)
				if (rowsTotal == "null") {
					rowsTotal = ""
				}
				// The totals row is appended after the item rows and tagged "ALL".
				// applyColumnSizes runs only after every row, this one included, is in the table.
				itemsTable.addRow(
					pdfLib.buildTableRow(columns, true, "TOTAL AMOUNT", totalQty, totalTax, rowsTotal),
					"ALL"
				)
				XPDFLib.applyColumnSizes(itemsTable, columns)
				body.addView(itemsTable)
				body.addView(modern.buildInvoiceView())
				// buildHsnTable can return null. In that case neither the separator nor the table
				// is added.
				val taxTable = XPDFLib.buildHsnTable(pdfLib, bill)
				if (taxTable != null) {
					pdfLib.addLineSeparators(body, 8)
					body.addView(taxTable)
				}
				pdfLib.addLineSeparators(body, 8)
				
				val footerRow = pdfLib.createSpacedRow(2.0f, false)
				val paymentBox = pdfLib.createHorizontalView(false, arrayOf(1, 1, 1, 1))
				val signatureBox = pdfLib.createHorizontalView(false, arrayOf(0, 1, 1, 1), arrayOf(0, 0, 0, 0))
				// billNo is read raw, without emptyIfZero, and is used only in the UPI note below.
				val billNo = bill.optString("invoiceNo").orEmpty()
				val businessName = bill.optJSONObject("user")?.optString("businessName").orEmpty()
				val upi = bill.optJSONObject("user")?.optString("upi").orEmpty()
				val totalAmount = XUtils.formatAmount(
					bill.optJSONObject("calculations")?.optString("totalAmount").orEmpty()
				)
				
				val qrView = XPDFImageView(modernContext)
				qrView.imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
				val qrParams: LinearLayout.LayoutParams
				// The QR code is drawn only when upi is non-empty and not the text "null".
				// Otherwise the image view gets a 0x0 size, so it takes no space while the payment
				// box keeps the same children.
				if (upi.isNotEmpty() && upi != "null") {
					// UPI payment link rendered as QR code
					val upiUri = "upi://pay?pa=$upi&pn=$businessName&am=$totalAmount&cu=INR&tn=$billNo." +
							"${repository.getActiveProfileId()}.${bill.optString("createdStamp")}"
					// The link is encoded at 1024 px and then drawn inside a 96x96 view with
					// CENTER_INSIDE, so the whole code stays visible.
					val bitmap = QRGEncoder(upiUri, null, "TEXT_TYPE", 1024).bitmap
					qrView.imageView.setImageBitmap(bitmap)
					qrParams = LinearLayout.LayoutParams(96, 96, 0.0f)
					qrParams.setMargins(4, 4, 8, 0)
				} else {
					qrParams = LinearLayout.LayoutParams(0, 0, 0.0f)
					qrParams.setMargins(4, 4, 8, 0)
				}
				qrView.setLayout(qrParams)
				
				// Bank lines are read from user.profileData. Each line appears only when its own
				// condition holds, so a profile with no bank data leaves this column empty.
				val bankColumn = XPDFVerticalView(modernContext)
				bankColumn.setPadding(0, 4, 4, 4)
				val bankName = bill.optJSONObject("user")?.optJSONObject("profileData")?.optString("bankName").orEmpty()
				if (bankName.isNotEmpty()) {
					bankColumn.addView(pdfLib.createTextView(bankName, true))
				}
				val accountNo = bill.optJSONObject("user")?.optJSONObject("profileData")?.optString("bankAccountNo").orEmpty()
				if (accountNo.isNotEmpty()) {
					bankColumn.addView(pdfLib.createTextView("Acc No: $accountNo"))
				}
				val accountType = bill.optJSONObject("user")?.optJSONObject("profileData")?.optString("accountType").orEmpty()
				if (accountNo.isNotEmpty()) {
					bankColumn.addView(pdfLib.createTextView("Acc Type: $accountType"))
				}
				val ifscCode = bill.optJSONObject("user")?.optJSONObject("profileData")?.optString("ifscCode").orEmpty()
				if (ifscCode.isNotEmpty()) {
					bankColumn.addView(pdfLib.createTextView("IFSC: $ifscCode"))
				}
				if (upi.isNotEmpty()) {
					bankColumn.addView(pdfLib.createTextView("UPI: $upi"))
				}
				paymentBox.addView(qrView)
				paymentBox.addView(bankColumn)
				
				// Five blank lines reserve vertical space for a handwritten signature above the
				// caption. The customer caption appears only when customer signing is on and the
				// bill is not computer generated.
				val customerSignature = XPDFVerticalView(modernContext, 2.0f)
				customerSignature.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f))
				customerSignature.addView(pdfLib.createTextView(" "))
				customerSignature.addView(pdfLib.createTextView(" "))
				customerSignature.addView(pdfLib.createTextView(" "))
				customerSignature.addView(pdfLib.createTextView(" "))
				customerSignature.addView(pdfLib.createTextView(" "))
				customerSignature.addView(
					pdfLib.createTextView(
						if (repository.isCustomerSignStatus() && !repository.isComputerGenerated()) "Customer Signature" else ""
					)
				)
				// The authorized caption is blanked for computer-generated bills; the notice added
				// at the end takes its place.
				val authorizedSignature = XPDFVerticalView(modernContext, 2.0f)
				authorizedSignature.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f))
				authorizedSignature.addView(pdfLib.createTextView(" "))
				authorizedSignature.addView(pdfLib.createTextView(" "))
				authorizedSignature.addView(pdfLib.createTextView(" "))
				authorizedSignature.addView(pdfLib.createTextView(" "))
				authorizedSignature.addView(pdfLib.createTextView(" "))
				authorizedSignature.addView(
					pdfLib.createTextView(if (!repository.isComputerGenerated()) "Authorized Signatory" else "")
				)
				signatureBox.addView(customerSignature)
				signatureBox.addView(authorizedSignature)
				footerRow.addView(paymentBox)
				footerRow.addView(signatureBox)
				body.addView(footerRow)
				
				// The notes block is added only for a non-empty note. The terms section that
				// follows is always added.
				val note = bill.optString("note").orEmpty().emptyIfZero()
				if (note.isNotEmpty()) {
					val noteRow = pdfLib.createSpacedRow(1.0f, false)
					val noteColumn = pdfLib.createVerticalView(false, arrayOf(1, 0, 1, 1))
					noteColumn.addView(pdfLib.createTextView("NOTES", true))
					noteColumn.addView(pdfLib.createTextView(note))
					noteRow.addView(noteColumn)
					body.addView(noteRow)
				}
				body.addView(pdfLib.buildTermsSection())
				// The computer-generated notice is centred, spans the full width, and is padded 8
				// above so it sits apart from the terms.
				if (repository.isComputerGenerated()) {
					val notice = XPDFTextView(modern.context, XPDFTextSize.TS12)
					notice.setText("This is computer generated invoice. Signature not required.")
					notice.getTextView().gravity = Gravity.CENTER_HORIZONTAL
					notice.setLayout(
						LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT,
							0.0f
						)
					)
					val noticeRow = XPDFHorizontalView(modernContext)
					noticeRow.addView(notice)
					noticeRow.setPadding(0, 8, 0, 0)
					body.addView(noticeRow)
				}
			}
			else -> {
				// Every template other than MODERN uses this builder with the same bill and type
				// conversion.
				body = XBillTallyHSN(context, vm.billObject!!, parseBillType(vm.billType.value)).buildBody()
			}
		}
		return body
	}
	
	/**
	 * Plain footer and header instances; all bill content is in the body.
	 */
	override fun getFooterView(): XPDFFooterView {
		return XPDFFooterView(context)
	}
	
	override fun getHeaderView(): XPDFHeaderView {
		return XPDFHeaderView(context)
	}
	
	/**
	 * For an estimate, conversion to a sale goes through the subscription check, with the
	 * estimate's localId as refStr; openSaleForm forwards it as ESTIMATE_LOCAL_ID. For other types
	 * this opens the money-in form for the outstanding balance.
	 */
	override fun onActionOne(actionData: JSONObject) {
		when (vm.billType) {
			XBillType.ESTIMATE -> {
				val localId = vm.billObject?.optString("localId").orEmpty()
				if (localId.isNotEmpty()) {
					checkProAndNavigate("NEW_SALE", localId)
				} else {
					Toast.makeText(context, "Estimate data invalid!", Toast.LENGTH_SHORT).show()
				}
			}
			else -> {
				val saleLocalId = vm.billObject?.optString("localId").orEmpty()
				val partyLocalId = vm.billObject?.optJSONObject("partyPrimary")?.optString("localId").orEmpty()
				val userUid = vm.billObject?.optJSONObject("user")?.optString("userId").orEmpty()
				// optDouble gives NaN when "balance" is missing, and NaN > 0.0 is false, so such a
				// bill shows the toast. The 0.0 fallback applies only when calculations itself is
				// missing.
				val balance = vm.billObject?.optJSONObject("calculations")?.optDouble("balance") ?: 0.0
				
				// All three ids must be present and some balance must still be owed. A fully paid
				// bill (balance 0.0) gets the "corrupted" toast instead of the form.
				if (saleLocalId.isNotEmpty() && partyLocalId.isNotEmpty() && userUid.isNotEmpty() && balance > 0.0) {
					val intent = Intent(context, XFormMoneyIn::class.java).apply {
						putExtra("INVOICE_LOCAL_ID", saleLocalId)
						putExtra("PARTY_LOCAL_ID", partyLocalId)
						putExtra("CREATED_BY_UID", userUid)
						putExtra("BALANCE_AMOUNT", balance)
					}
					startActivity(intent)
					finish()
				} else {
					Toast.makeText(context, "Sale data is corrupted!", Toast.LENGTH_SHORT).show()
				}
			}
		}
	}
	
	/**
	 * Does nothing for estimates. Otherwise it sends a payment reminder text through the WhatsApp
	 * chooser, and only when the total and the balance are both positive.
	 */
	override fun onActionTwo(actionData: JSONObject) {
		when (vm.billType) {
			XBillType.ESTIMATE -> {}
			else -> {
				val saleLocalID = vm.billObject?.optString("localId").orEmpty()
				val invitedByUid = vm.billObject?.optJSONObject("user")?.optString("userId").orEmpty()
				val invitedByPrfId = vm.billObject?.optJSONObject("user")?.optString("profileId").orEmpty()
				val phone = vm.billObject?.optJSONObject("partyPrimary")?.optString("phone").orEmpty()
				val saleTotal = vm.billObject?.optJSONObject("calculations")?.optDouble("totalAmount") ?: 0.0
				val balance = vm.billObject?.optJSONObject("calculations")?.optDouble("balance") ?: 0.0
				
				if (saleLocalID.isNotEmpty() && invitedByUid.isNotEmpty() && invitedByPrfId.isNotEmpty()
					&& saleTotal > 0.0 && balance > 0.0
				) {
					
					// The Doubles are printed with Kotlin's default toString: a total of 1500 and
					// a balance of 500 read "Bill Total - 1500.0, Amount Pending - 500.0".
					val message = "Hi, This is payment reminder for Bill No $saleLocalID" +
							" Bill Total - $saleTotal, " +
							"Amount Pending - $balance" +
							" Now you can pay online with UPI, NetBanking or Card.\n" +
							"Click on the link below: http://paylink.example/i/$invitedByUid/$invitedByPrfId/$saleLocalID" + "\n" +
							"Regards - Acme"
					
					val intent = XUtils.createWhatsAppTextIntent(
						phoneNo = phone,
						message = message
					)
					// The chooser receives the two WhatsApp package names along with the prepared
					// intent.
					startActivity(XUtils.createShareChooser(context, "SEND", intent, mutableListOf("com.whatsapp.w4b", "com.whatsapp")))
				} else {
					Toast.makeText(context, "Sale data is corrupted!", Toast.LENGTH_SHORT).show()
				}
			}
		}
	}
	
	/**
	 * A null file is ignored. Otherwise a notification is shown under vm.fileName for the saved
	 * file.
	 */
	override fun onDownloadDocument(file: File?) {
		if (file != null) {
			XUtils.showDownloadNotification(context, vm.fileName, file)
		}
	}
	
	/**
	 * Only SALE, ESTIMATE and PURCHASE map to a target. The others give "", which
	 * checkProAndNavigate ignores. Because the when is an exhaustive expression over the enum,
	 * adding an XBillType value will not compile until it is handled here.
	 */
	override fun onNewBill() {
		val actionVal = when (vm.billType) {
			XBillType.SALE -> "NEW_SALE"
			XBillType.ESTIMATE -> "NEW_ESTIMATE"
			XBillType.PURCHASE -> "NEW_PURCHASE"
			XBillType.PURCHASE_RETURN -> ""
			XBillType.SALE_RETURN -> ""
			XBillType.MONEY_IN -> ""
			XBillType.MONEY_OUT -> ""
		}
		checkProAndNavigate(actionVal, "")
	}
	
	/**
	 * Reopens the bill in XViewBill with the same extras this screen was started with, then closes
	 * this screen.
	 */
	override fun onPrintView() {
		val intent = Intent(context, XViewBill::class.java).apply {
			putExtra("VIEW_STATUS", vm.viewStatus)
			putExtra("BILL_JSON", vm.billJson)
			putExtra("LOCAL_ID", vm.localId)
			putExtra("BILL_TYPE", vm.billType.value)
			putExtra("PHONE", vm.phone)
			putExtra("ACTION", vm.action)
		}
		startActivity(intent)
		finish()
	}
	
	override fun onShareDocument(file: File?) {
		if (file != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				val fileUri =
					FileProvider.getUriForFile(context,
						"in.co.cynotix.fileprovider", file)
				val intent = XUtils.createShareIntent(fileUri, XSharingType.PDF, "",
					vm.phone)
				startActivity(XUtils.createShareChooser(context, "SHARE", intent, mutableListOf("com.whatsapp.w4b", "com.whatsapp")))
			} else {
				val fileUri = Uri.fromFile(file)
				val intent = XUtils.createShareIntent(fileUri, XSharingType.PDF, "",
					vm.phone)
				startActivity(XUtils.createShareChooser(context, "SHARE", intent, mutableListOf("com.whatsapp.w4b", "com.whatsapp")))
			}
		}
	}
	
	/**
	 * Setup order matters: context, job, launcher and vm are assigned before the loading view and
	 * the action bar use them. The intent extras are copied into vm, with defaults for missing
	 * ones.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		
		super.onCreate(savedInstanceState)
		
		// Set screen orientation as per user settings
		requestedOrientation = (application as Ezo).screenOrientation
		
		// Must be set before XUILoadingView(context) and every later use of context in this class.
		context = this
		coroutineJob = Job()
		activityLauncherForResult = XEzoActivityResult.create(this)
		vm = ViewModelProvider(this).get(XViewBillPdfViewModel::class.java)
		
		vm.localId = intent.getStringExtra("LOCAL_ID") ?: ""
		vm.billJson = intent.getStringExtra("BILL_JSON") ?: ""
		// A missing BILL_TYPE defaults to "SALE", and parseBillType maps unknown strings to SALE
		// as well.
		vm.billType = parseBillType(intent.getStringExtra("BILL_TYPE") ?: "SALE")
		// The fallback name appends the current time in milliseconds, so two fallback names from
		// different milliseconds differ.
		vm.fileName = intent.getStringExtra("FILE_NAME") ?: ("acme_bill_" + System.currentTimeMillis())
		vm.phone = intent.getStringExtra("PHONE") ?: ""
		vm.viewStatus = intent.getBooleanExtra("VIEW_STATUS", false)
		vm.action = intent.getStringExtra("ACTION") ?: "OPEN"
		
		uiLoadingView = XUILoadingView(context)
		uiLoadingView.show("Generating PDF")
		
		supportActionBar?.apply {
			// Only ESTIMATE gets its own title; purchases, returns and money entries all show
			// "Sale".
			val title = when (vm.billType) {
				XBillType.ESTIMATE -> "Estimate"
				else -> "Sale"
			}
			setTitle(title)
		}
		
		supportActionBar?.apply {
			// Subtitle: fixed prefix, then the text appendRepositoryValue adds using '.', then the
			// active profile id.
			val builder = StringBuilder("Acme v37.0 | ")
			DaoHelpersX.appendRepositoryValue(vm.repository, builder, '.')
			setSubtitle(builder.append(vm.repository.getActiveProfileId()).toString())
		}
		
		supportActionBar?.setHomeButtonEnabled(true)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		
		// The sender profile is parsed only when its stored text is non-empty, and it is posted
		// only when the adapter returns a non-null object.
		val pTmp = vm.repository.getSenderProfile()
		val liveProfile = vm.profileLiveData
		
		if (pTmp.isNotEmpty()) {
			(vm.repository.profileAdapter.fromJson(pTmp))?.let {
				liveProfile.postValue(it)
			}
		}
		
		// The observer is bound to this activity's lifecycle. LiveData gives the latest value to a
		// newly active observer, so a value posted above still arrives.
		liveProfile.observe(this, XViewBillPdfProfileObserver(this))
	}
	
	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(R.menu.menu_view_bill, menu)
		return true
	}
	
	/**
	 * The job is cancelled after super.onDestroy; the isActive check skips a job that has already
	 * completed or been cancelled.
	 */
	override fun onDestroy() {
		super.onDestroy()
		if (coroutineJob.isActive) {
			coroutineJob.cancel()
		}
	}
	
	/**
	 * Home closes the screen. Customise opens the template form and returns the superclass result.
	 * Edit and Delete are refused with a toast for the SALES access type, and otherwise go through
	 * the PIN check.
	 */
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			
			android.R.id.home -> {
				finish()
				true
			}
			
			R.id.menuCustomise -> {
				startActivity(Intent(context, XFormTemplatePDF::class.java))
				super.onOptionsItemSelected(item)
			}
			
			R.id.menuEdit -> {
				if (vm.repository.getUserAccessType() != XAccessType.SALES) {
					// Return and money types map to "". checkPinAndNavigate still runs (and may
					// ask for the PIN), but the empty target then leads nowhere.
					val navigationCode = when (vm.billType) {
						XBillType.ESTIMATE -> "EDIT_ESTIMATE"
						XBillType.PURCHASE -> "EDIT_PURCHASE"
						XBillType.SALE -> "EDIT_SALE"
						XBillType.PURCHASE_RETURN -> ""
						XBillType.SALE_RETURN -> ""
						XBillType.MONEY_IN -> ""
						XBillType.MONEY_OUT -> ""
					}
					checkPinAndNavigate(navigationCode)
				} else {
					Toast.makeText(
						context,
						"You do not have permission to perform this action! " +
								"Please contact owner of this profile.",
						Toast.LENGTH_SHORT
					).show()
				}
				true
			}
			
			R.id.menuDelete -> {
				if (vm.repository.getUserAccessType() != XAccessType.SALES) {
					checkPinAndNavigate("DELETE")
				} else {
					Toast.makeText(
						context,
						"You do not have permission to perform this action! Please contact owner of this profile.",
						Toast.LENGTH_SHORT
					).show()
				}
				true
			}
			else -> super.onOptionsItemSelected(item)
		}
	}
	
	/**
	 * Takes the activity as a parameter and works only through it. It dismisses the loading view
	 * before the toast and finish, so the screen never closes with the loader still showing.
	 */
	fun showToastAndFinish(pdf: XViewBillPDF, message: String) {
		pdf.uiLoadingView.dismiss()
		Toast.makeText(pdf.context, message, Toast.LENGTH_SHORT).show()
		pdf.finish()
	}
	
	/**
	 * An empty target does nothing. The subscription counts as active while its stamp is later
	 * than now. Otherwise the pro screen is launched; only on RESULT_OK does navigation continue,
	 * using the WHERE_TO it returns together with the original refStr.
	 */
	fun checkProAndNavigate(target: String, refStr: String) {
		if (target.isNotEmpty()) {
			val proStamp = vm.repository.getProStamp()
			if (proStamp > System.currentTimeMillis()) {
				navigateToAction(target, refStr)
			} else {
				val intent = Intent(context, XProActivity::class.java).apply {
					putExtra("WHERE_TO", target)
					putExtra("SKIP_ACTIVE", true)
				}
				activityLauncherForResult.launch(intent) { result ->
					if (result.resultCode == Activity.RESULT_OK) {
						navigateToAction(result.data?.getStringExtra("WHERE_TO").orEmpty(), refStr)
					}
				}
			}
		}
	}
	
	/**
	 * When a PIN is set, the verification screen must return RESULT_OK before the subscription
	 * check runs, with the target it returns and an empty refStr. Edit and delete therefore need
	 * both checks to pass.
	 */
	fun checkPinAndNavigate(target: String) {
		if (vm.repository.getIsPin()) {
			val extraInputs = Intent(context, XVerificationActivity::class.java).apply {
				putExtra("PAGE_TYPE", "PIN_ACCESS")
				putExtra("EXTRA_WHERE_TO_GO", target)
			}
			activityLauncherForResult.launch(extraInputs) { result ->
				if (result.resultCode == Activity.RESULT_OK) {
					checkProAndNavigate(result.data?.getStringExtra("EXTRA_WHERE_TO_GO").orEmpty(), "")
				}
			}
		} else {
			checkProAndNavigate(target, "")
		}
	}
	
	/**
	 * Matches against each enum's value string. Anything else, including empty text and the money
	 * entry types, becomes SALE.
	 */
	fun parseBillType(value: String): XBillType {
		return when (value) {
			XBillType.ESTIMATE.value -> XBillType.ESTIMATE
			XBillType.SALE_RETURN.value -> XBillType.SALE_RETURN
			XBillType.PURCHASE.value -> XBillType.PURCHASE
			XBillType.PURCHASE_RETURN.value -> XBillType.PURCHASE_RETURN
			else -> XBillType.SALE
		}
	}
	
	/**
	 * The edit variants pass vm.localId as LOCAL_ID and the new ones pass nothing. Each opener
	 * finishes this screen after starting the form.
	 */
	fun openEstimateForm(isEdit: Boolean) {
		val intent = Intent(context, XFormEstimate::class.java).apply {
			if (isEdit) putExtra("LOCAL_ID", vm.localId)
		}
		startActivity(intent)
		finish()
	}
	
	fun openPurchaseForm(isEdit: Boolean) {
		val intent = Intent(context, XFormPurchase::class.java).apply {
			if (isEdit) putExtra("LOCAL_ID", vm.localId)
		}
		startActivity(intent)
		finish()
	}
	
	/**
	 * When non-empty, saleLocalId is sent as ESTIMATE_LOCAL_ID. It carries an estimate's localId
	 * only when coming from onActionOne; the PIN and menu paths pass "".
	 */
	fun openSaleForm(saleLocalId: String, isEdit: Boolean) {
		val intent = Intent(context, XFormSale::class.java).apply {
			if (isEdit) putExtra("LOCAL_ID", vm.localId)
			if (saleLocalId.isNotEmpty()) putExtra("ESTIMATE_LOCAL_ID", saleLocalId)
		}
		startActivity(intent)
		finish()
	}
	
	/**
	 * Unknown actions, including "", fall through without effect.
	 */
	fun navigateToAction(action: String, data: String) {
		when (action) {
			"EDIT_ESTIMATE" -> openEstimateForm(true)
			"NEW_ESTIMATE" -> openEstimateForm(false)
			"NEW_PURCHASE" -> openPurchaseForm(false)
			"EDIT_PURCHASE" -> openPurchaseForm(true)
			"EDIT_SALE" -> openSaleForm(data, true)
			"NEW_SALE" -> openSaleForm(data, false)
			"DELETE" -> {
				// The dialog is built the first time DELETE arrives and reused afterwards;
				// isInitialized guards the lateinit field.
				if (!::deleteConfirmationDialog.isInitialized) {
					val builder = MaterialAlertDialogBuilder(this)
					builder.setBackgroundInsetBottom(10)
					builder.setTitle("ALERT!")
					builder.setMessage("Are you sure you want to delete this invoice?")
					// YES closes the dialog first and then runs DeleteConfirmationAction with this
					// activity; CANCEL only closes it.
					builder.setPositiveButton("YES") { dialog, _ ->
						dialog.dismiss()
						
						DeleteConfirmationAction(this@XViewBillPDF).run()
					}
					builder.setNegativeButton("CANCEL") { dialog, _ ->
						dialog.dismiss()
					}
					deleteConfirmationDialog = builder.create()
				}
				deleteConfirmationDialog.show()
			}
		}
	}
	
	
	companion object {
		const val DEFAULT_CODE = 0
	}
	
}
