/*
 * Shows one bill in a narrow thermal-style layout and prints it. onCreate copies the intent extras
 * into ViewBillVM and builds the app bar from the bill type. It then wires the buttons to numbered
 * click handlers and observes the profile so that ViewBillDataLoader runs with each profile
 * delivered. renderBillFromJson fills the views from a bill JSON and, for a freshly saved bill
 * whose action asks for it, calls printBill at once. printBill reads the bill from
 * viewModel.settings and either sends it as text to the printer service or prepares the views and
 * prints them as an image in a coroutine. The isPrinting flag lets only the first of these calls
 * through.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicConvolve3x3
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.databinding.ActivityViewBillBinding
import `in`.co.cynotix.ui.viewModel.ViewBillVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.PrinterConnectionStatus
import `in`.co.cynotix.util.enumeration.PrinterType
import `in`.co.cynotix.util.enumeration.ViewRedirectAction
import `in`.co.cynotix.util.extension.emptyIfZero
import `in`.co.cynotix.util.extension.withRupeeSymbol
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.launch

/**
 * Thermal preview of a bill (sale, purchase, estimate, expense or a return): renders the bill JSON,
 * prints it and offers the follow-up actions. The bill comes either as a stored id ("UUID") or as
 * its JSON ("BILL_JSON").
 */
@AndroidEntryPoint
class ViewBill : Hilt_ViewBill() {
    val viewModel: ViewBillVM by viewModels()
    /**
     * Assigned at the start of onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityViewBillBinding

    // Shared by the print and create buttons: taps within a second of the last one are dropped.
    var lastUpdated = 0L
    /**
     * Set by printBill before a print starts; while it is true, further printBill calls return at
     * once, so the auto print and a manual tap cannot both start a print.
     */
    var isPrinting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewBillBinding.inflate(layoutInflater)
        // The orientation comes from the application object, which this cast requires to be an
        // Ezo; any other Application type throws ClassCastException here, outside the try below.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        try {
            // Absent extras become empty strings rather than null, so later code can test them
            // with isEmpty.
            viewModel.billNumber = intent.getStringExtra("UUID") ?: ""
            viewModel.notes = intent.getStringExtra("BILL_JSON") ?: ""
            val billType = intent.getStringExtra("BILL_TYPE")
            // An absent or unmatched type string falls back to SALE.
            viewModel.billType = BillType.entries.firstOrNull { it.value == billType } ?: BillType.SALE
            // Without a name the file is called ezo_bill_ followed by the current epoch
            // milliseconds.
            viewModel.fileName = intent.getStringExtra("FILE_NAME") ?: "ezo_bill_${System.currentTimeMillis()}"
            viewModel.phone = intent.getStringExtra("PHONE") ?: ""
            viewModel.viewStatus = intent.getBooleanExtra("VIEW_STATUS", false)
            // The redirect action decides auto printing through isAutoPrint and where printBill
            // goes afterwards; it is STOP when absent, and STOP never auto prints.
            viewModel.remarks = intent.getStringExtra("ACTION") ?: ViewRedirectAction.STOP.value
            // Inside the try, so an exception while reading the extras skips the app bar setup and
            // is only logged.
            configureAppBar()
        } catch (e: Exception) {
            Utils.logError(e, "ViewBill : ", " configureActivity : ")
        }
        if (viewModel.showSignature) binding.tvTokenNo.visibility = View.VISIBLE
        // Codes as ViewBillClickListener reads them: 0 PDF, 1 and 2 profile, 3 and 4 the two
        // action buttons.
        binding.btnPDF.setOnClickListener(ViewBillClickListener(this, 0))
        binding.containerBusinessName.setOnClickListener(ViewBillClickListener(this, 1))
        binding.containerBusinessAddress.setOnClickListener(ViewBillClickListener(this, 2))
        binding.btnActionOne.setOnClickListener(ViewBillClickListener(this, 3))
        binding.btnActionTwo.setOnClickListener(ViewBillClickListener(this, 4))
        binding.btnPrint.setOnClickListener(ViewBillPrintClick(this))
        binding.btnNewBill.setOnClickListener(ViewBillCreateClick(this))
        // The profile is observed with this activity as lifecycle owner, and ViewBillDataLoader
        // runs with each delivered profile, cast to Profile.
        viewModel.loadProfile().observe(this, ViewBillLifecycleObserver { ViewBillDataLoader(this).invoke(it as Profile) })
    }

    private fun configureAppBar() {
        val appBar = binding.appBarSecondary
        // The when covers every BillType with no else, so adding an entry stops compilation until
        // a heading is given here.
        appBar.toolBarHeading.text = when (viewModel.billType) {
            BillType.ESTIMATE -> "Estimate"
            BillType.EXPENSE -> "Expense"
            BillType.PURCHASE -> "Purchase"
            BillType.SALE -> "Sale"
            BillType.SALE_RETURN -> "Sale Return"
            BillType.PURCHASE_RETURN -> "Purchase Return"
        }
        appBar.toolBarEzoVersion.text = viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())
        // When the stored user identifier differs from the user id, the bar takes the sales
        // background colour; otherwise the layout's colour stays.
        if (viewModel.preferenceRepo.getUserIdentifier() != viewModel.preferenceRepo.getUserId()) {
            appBar.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_app_bar_sales_background))
        }
        // Codes 5 to 7 continue the numbering from onCreate: 5 goes on the back arrow, 6 on the
        // delete icon and 7 on the edit icon.
        appBar.toolBarBack.setOnClickListener(ViewBillClickListener(this, 5))
        appBar.toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.outline_delete_24))
        appBar.toolBarActionOne.setOnClickListener(ViewBillClickListener(this, 6))
        appBar.toolBarActionOne.visibility = View.VISIBLE
        appBar.toolBarActionTwo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.outline_edit_24))
        appBar.toolBarActionTwo.setOnClickListener(ViewBillClickListener(this, 7))
        appBar.toolBarActionTwo.visibility = View.VISIBLE
    }

    override fun onPrinterStatusReceived(
        billPrinterStatus: PrinterConnectionStatus?,
        kotPrinterStatus: PrinterConnectionStatus?,
        printActivityString: String?,
        isExceptionEncountered: Boolean?,
    ) {
        try {
            // An exception reported by the service is shown as a toast with its message, or an
            // empty one when the message is null, and nothing else runs.
            if (isExceptionEncountered == true) {
                showToast(printActivityString ?: "")
            } else if (billPrinterStatus != PrinterConnectionStatus.PRINTER_CONNECTED && printActivityString == "TASK_CHECK_CONNECTIONS") {
                // Only a failed connection check moves on to configuring.
                sendPrinterServiceCommand("TASK_CONFIGURE_CONNECTIONS")
            }
        } catch (e: Exception) {
            Utils.logError(e, "ViewBill : ", " onPrintServiceBroadcastReceiver : ")
        }
    }

    /**
     * True only for the three PRINT_AND_* actions; STOP or any other value shows the bill without
     * printing.
     */
    private fun isAutoPrint() = viewModel.remarks == ViewRedirectAction.PRINT_AND_NEW.value ||
            viewModel.remarks == ViewRedirectAction.PRINT_AND_BACK.value || viewModel.remarks == ViewRedirectAction.PRINT_AND_STOP.value

    /**
     * Prints the loaded bill: text commands when regional printing is off and the printer is not a
     * ROCKCHIP device, else an image of the rendered bill (in parts when so set).
     */
    fun printBill(redirectAction: String) {
        try {
            // With no loaded bill there is nothing to print, and the check comes before the flag
            // so an early call still leaves printing possible later.
            val bill = viewModel.settings ?: return
            if (isPrinting) return
            isPrinting = true
            // Text printing needs regional printing off and a non-ROCKCHIP printer; failing either
            // condition sends the bill down the image path instead.
            if (!viewModel.preferenceRepo.getRegionalLanguagePrintStatus() && viewModel.preferenceRepo.getPrinterTypeI() != PrinterType.ROCKCHIP) {
                // The whole bill JSON goes to the printer service as one string, and the redirect
                // below follows right after the command is sent.
                sendPrinterServiceCommand("TASK_PRINT_BILL", bill.toString())
                // After a text print, PRINT_AND_NEW opens a new sale form and closes this screen,
                // PRINT_AND_BACK only closes it, and any other action stays here; the image path
                // passes the action on to the print functions instead.
                when (redirectAction) {
                    ViewRedirectAction.PRINT_AND_NEW.value -> {
                        startActivity(android.content.Intent(this, FormSale::class.java))
                        finish()
                    }
                    ViewRedirectAction.PRINT_AND_BACK.value -> finish()
                }
            } else {
                // The placeholder name and address and the edit buttons are hidden before the
                // views are printed as an image; the placeholders are matched by their text
                // against the defaults that renderBillFromJson writes.
                if (binding.tvBusinessName.text.toString() == DEFAULT_BUSINESS_NAME) binding.tvBusinessName.visibility = View.GONE
                if (binding.tvBusinessAddress.text.toString() == DEFAULT_BUSINESS_ADDRESS) binding.tvBusinessAddress.visibility = View.GONE
                binding.btnBusinessNameEdit.visibility = View.GONE
                binding.btnBusinessAddressEdit.visibility = View.GONE
                // The image print runs in a coroutine; printBillParts picks the part-by-part
                // variant, and both variants receive the redirect action.
                launch {
                    if (viewModel.printBillParts) printThermalViewInParts(redirectAction) else printThermalView(redirectAction)
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ViewBill : ", " printBill : ")
        }
    }

    /**
     * Fills the print area from the bill JSON (user, parties, items, calculations), then prints at
     * once when the screen was opened with a print action.
     */
    fun renderBillFromJson(bill: JSONObject) {
        try {
            // Missing sections become empty objects, so each optString below yields an empty
            // string and its line stays hidden instead of throwing.
            val user = bill.optJSONObject("user") ?: JSONObject()
            val party = bill.optJSONObject("partyPrimary") ?: JSONObject()
            val calculations = bill.optJSONObject("calculations") ?: JSONObject()
            val zoom = viewModel.zoomScale
            // The Base64 profile image is decoded and shown only when isShowQr holds and an image
            // is stored; otherwise the logo view keeps its layout visibility.
            if (viewModel.isShowQr()) {
                val logo = viewModel.preferenceRepo.getImageProfile()
                if (logo.isNotEmpty()) {
                    val bytes = Base64.decode(logo, Base64.DEFAULT)
                    binding.ivBusinessLogo.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
                    binding.ivBusinessLogo.visibility = View.VISIBLE
                }
            }
            // An empty name or address falls back to a placeholder, which printBill later hides on
            // image prints.
            binding.tvBusinessName.text = user.optString("businessName").emptyIfZero().ifEmpty { DEFAULT_BUSINESS_NAME }
            binding.tvBusinessAddress.text = user.optString("address").emptyIfZero().ifEmpty { DEFAULT_BUSINESS_ADDRESS }
            showLine(binding.tvGstNumber, "GST Number: ", user.optString("gstNo").emptyIfZero(), zoom)
            showLine(binding.tvBusinessPhone, "Phone Number: ", user.optString("phone").emptyIfZero(), zoom)
            showLine(binding.tvFssaiNumber, "FSSAI No: ", user.optString("fssaiNo").emptyIfZero(), zoom)
            showLine(binding.tvLicenceNumber, "Licence No: ", user.optString("licenseNo").emptyIfZero(), zoom)
            val fields = listOf(binding.additionalInputField1, binding.additionalInputField2, binding.additionalInputField3,
                binding.additionalInputField4, binding.additionalInputField5)
            // Index i reads the keys numbered i + 1, so the first view gets
            // additionalInputFieldTitle1 and additionalInputFieldValue1; a field shows only when
            // both its title and its value are non-empty.
            fields.forEachIndexed { i, view ->
                val title = user.optString("additionalInputFieldTitle${i + 1}").emptyIfZero()
                val value = user.optString("additionalInputFieldValue${i + 1}").emptyIfZero()
                if (title.isNotEmpty() && value.isNotEmpty()) showLine(view, "$title: ", value, zoom)
            }
            // The headline size is 32sp times zoom, against 20sp for the other lines; at zoom 1.5
            // that gives 48sp and 30sp.
            binding.tvBusinessName.setTextSize(TypedValue.COMPLEX_UNIT_SP, zoom * 32.0f)
            showLine(binding.tvBillNo, "Bill No: ", bill.optString("billNo").emptyIfZero(), zoom)
            // A missing or zero timestamp leaves the date line hidden instead of being converted.
            val billDate = bill.optLong("billDateStamp", 0L)
            if (billDate > 0L) showLine(binding.tvBillDate, "Date: ", Utils.convertDateShort(billDate), zoom)
            val dueDate = bill.optLong("dueDateStamp", 0L)
            if (dueDate > 0L) showLine(binding.tvDueDate, "Due Date: ", Utils.convertDateShort(dueDate), zoom)
            val partyName = party.optString("name").emptyIfZero()
            val partyPhone = party.optString("phone").emptyIfZero()
            // The non-empty parts among name, phone and GST number are joined with " | "; with
            // name A, no phone and GST X the line reads "Bill To: A | X", and when all three are
            // empty showLine skips the line.
            showLine(binding.tvBillTo, "Bill To: ", listOf(partyName, partyPhone, party.optString("gstNo").emptyIfZero())
                .filter { it.isNotEmpty() }.joinToString(" | "), zoom)
            showLine(binding.tvBillAddress, "Billing Address: ", party.optString("address").emptyIfZero(), zoom)
            showLine(binding.tvDeliveryAddress, "Delivery Address: ", party.optString("addressDelivery").emptyIfZero(), zoom)

            // One row a line item: name, quantity x price, total.
            binding.llContainerTableChunked.removeAllViews()
            val items = bill.optJSONArray("items") ?: JSONArray()
            var quantity = 0.0
            for (i in 0 until items.length()) {
                // Entries that are not objects are skipped, but items.length() still counts them
                // in the Items total below.
                val item = items.optJSONObject(i) ?: continue
                // Quantities add up as doubles and print through Double.toString, so 2 and 1.5
                // give "Qty: 3.5" and whole sums show a trailing .0.
                quantity += item.optDouble("quantity", 0.0)
                val row = LinearLayout(this)
                row.orientation = LinearLayout.HORIZONTAL
                // Weights of 2, 1 and 1 give the name half the row width and each number column a
                // quarter.
                row.addView(cell(item.optString("name"), 2f, zoom))
                row.addView(cell("${item.optDouble("quantity", 0.0)} x ${item.optDouble("price", 0.0)}", 1f, zoom))
                row.addView(cell(item.optDouble("total", 0.0).toString(), 1f, zoom))
                binding.llContainerTableChunked.addView(row)
            }
            binding.tvTotalItems.text = "Items: ${items.length()}"
            binding.tvTotalQuantity.text = "Qty: $quantity"

            // Each amount row stays hidden unless emptyIfZero leaves its value non-empty; Delivery
            // reads the transport key and Received reads receivedOrPaid.
            showAmount(binding.containerSubTotal, binding.tvSubTotal, calculations.optString("subTotal"), zoom)
            showAmount(binding.containerDiscount, binding.tvDiscount, calculations.optString("cashDiscount"), zoom)
            showAmount(binding.containerAdditionalDiscount, binding.tvAdditionalDiscount, calculations.optString("additionalDiscount"), zoom)
            showAmount(binding.containerCGST, binding.tvCGST, calculations.optString("cgst"), zoom)
            showAmount(binding.containerSGST, binding.tvSGST, calculations.optString("sgst"), zoom)
            showAmount(binding.containerIGST, binding.tvIGST, calculations.optString("igst"), zoom)
            showAmount(binding.containerCess, binding.tvCess, calculations.optString("cess"), zoom)
            showAmount(binding.containerDelivery, binding.tvDelivery, calculations.optString("transport"), zoom)
            showAmount(binding.containerReceived, binding.tvReceived, calculations.optString("receivedOrPaid"), zoom)
            showAmount(binding.containerBalance, binding.tvBalance, calculations.optString("balance"), zoom)
            // The total is written whatever its value, unlike the rows above, and is sized like
            // the business name.
            binding.tvTotal.text = "Total ${Utils.formatStringAmount(calculations.optString("total")).withRupeeSymbol()}"
            binding.tvTotal.setTextSize(TypedValue.COMPLEX_UNIT_SP, zoom * 32.0f)
            val saving = calculations.optString("saving").emptyIfZero()
            if (saving.isNotEmpty()) showLine(binding.tvTotalSavings, "You saved ", Utils.formatStringAmount(saving).withRupeeSymbol(), zoom)
            showLine(binding.tvNote, "Note: ", bill.optString("note").emptyIfZero(), zoom)
            // The mode comes from the nested moneyInOut object; when that object or its mode is
            // missing, the row stays hidden.
            val paymentMode = bill.optJSONObject("moneyInOut")?.optString("paymentMode").orEmpty()
            if (paymentMode.isNotEmpty()) {
                binding.tvModeOfPayment.text = paymentMode.uppercase()
                binding.containerModeOfPayment.visibility = View.VISIBLE
            }
            // A bill opened right after a save prints itself when its action asks for it.
            if (!viewModel.viewStatus && isAutoPrint()) printBill(viewModel.remarks)
        } catch (e: Exception) {
            Utils.logError(e, "ViewBill : ", " createThermalView : ")
        }
    }

    /**
     * An empty value returns before touching the view, so the view keeps whatever text and
     * visibility it already had; otherwise the label is prefixed and the view is shown at 20sp
     * times zoom.
     */
    private fun showLine(view: TextView, label: String, value: String, zoom: Float) {
        if (value.isEmpty()) return
        view.text = "$label$value"
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, zoom * 20.0f)
        view.visibility = View.VISIBLE
    }

    /**
     * Shows the whole container row, not just the value view, with the amount formatted and given
     * the rupee symbol; a value that emptyIfZero turns empty leaves the row as it was.
     */
    private fun showAmount(container: View, view: TextView, value: String, zoom: Float) {
        if (value.emptyIfZero().isEmpty()) return
        view.text = Utils.formatStringAmount(value).withRupeeSymbol()
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, zoom * 20.0f)
        container.visibility = View.VISIBLE
    }

    /**
     * A zero width with a weight makes the row split its width by weight rather than by text
     * length.
     */
    private fun cell(text: String, weight: Float, zoom: Float) = TextView(this).apply {
        this.text = text
        setTextSize(TypedValue.COMPLEX_UNIT_SP, zoom * 20.0f)
        layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weight)
    }

    companion object {
        const val ZERO = 0
        /**
         * renderBillFromJson writes these placeholders, and printBill hides the views that still
         * show them.
         */
        private const val DEFAULT_BUSINESS_NAME = "Business Name Here"
        private const val DEFAULT_BUSINESS_ADDRESS = "Address Here"

        /**
         * Sharpens the rendered bill for thermal printing (3x3 convolution); null when RenderScript
         * fails.
         */
        fun sharpenBitmap(context: Context, src: Bitmap): Bitmap? {
            return try {
                val sharpness = 10.0f
                // The kernel's centre is 4s + 1 = 41, with -10 on each of the four edge
                // neighbours, so it sums to 1: a flat area keeps its value (41v - 40v = v), while
                // a pixel d brighter than its four neighbours comes out at v + 41d, 40d more than
                // before.
                val kernel = floatArrayOf(0.0f, -sharpness, 0.0f, -sharpness, sharpness * 4.0f + 1.0f, -sharpness, 0.0f, -sharpness, 0.0f)
                // The output keeps the input's size in ARGB_8888, which matches the four-byte U8_4
                // element the script is created with.
                val dest = Bitmap.createBitmap(src.width, src.height, Bitmap.Config.ARGB_8888)
                val rs = RenderScript.create(context)
                val convolve = ScriptIntrinsicConvolve3x3.create(rs, Element.U8_4(rs))
                val allocIn = Allocation.createFromBitmap(rs, src)
                val allocOut = Allocation.createFromBitmap(rs, dest)
                convolve.setInput(allocIn)
                convolve.setCoefficients(kernel)
                convolve.forEach(allocOut)
                allocOut.copyTo(dest)
                // The RenderScript context is destroyed after the copy; any exception on the way
                // returns null, so callers must handle a missing bitmap.
                rs.destroy()
                dest
            } catch (e: Exception) {
                Utils.logError(e, "ViewBill : ", " doSharpen : ")
                null
            }
        }
    }
}
