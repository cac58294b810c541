/*
 * Shows an end-of-day business report and lets the user connect a printer and print it. onCreate
 * asks for the printer connection setup first, then sizes the fixed labels by vm.scaleFactor. It
 * fills in the report period from prevCutStamp to cutStamp and binds the sales and money-in totals
 * (overall and by cash, cheque and UPI) to LiveData. Two base-class callbacks keep the screen
 * current. onEzoStateChanged colours the permission, Bluetooth and location labels and asks for a
 * connection check once all three are true. onPrinterStatusChanged updates the printer label and
 * vm.endDayClosed, so the flow runs setup, then check, then status, with a failed check going back
 * to setup.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XPrinterConnectionStatus
import `in`.co.cynotix.xapp.viewModel.XReportEndDayViewModel

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class XReportEndDay: Hilt_XReportEndDay() {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Points at this activity and is assigned in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: XReportEndDay
    /**
     * Scoped to this activity through ViewModelProvider, so the same instance, with its totals and
     * endDayClosed flag, survives a configuration change.
     */
    lateinit var vm: XReportEndDayViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_x_report_end_day)
        context = this@XReportEndDay

        vm = ViewModelProvider(context).get(XReportEndDayViewModel::class.java)
        // Comes after setContentView, so the printer status views already exist when status
        // callbacks write to them.
        startPrintTask(XIntentVariables.TASK_CONFIGURE_CONNECTIONS)

        findViewById<TextView>(R.id.toolBarHeading)!!.text = "Business Report"
        val versionView = findViewById<TextView>(R.id.toolBarEzoVersion)!!
        // The prefix is fixed here; the two DaoHelpersX calls add repository data to the builder
        // and are handed versionView to show it.
        val builder = StringBuilder("EZO v37.0 | ")
        DaoHelpersX.appendRepositoryValue(vm.repository, builder, '.')
        DaoHelpersX.appendRepositoryText(vm.repository, builder, versionView)

        // The when has no else branch, so it must cover every XAccessType value; adding a value to
        // that type breaks compilation here until a colour is chosen.
        findViewById<Toolbar>(R.id.toolBar)!!.setBackgroundColor(ContextCompat.getColor(context, when(vm.repository.getUserAccessType()){
            XAccessType.OWNER -> R.color.color_primary
            XAccessType.SALES -> R.color.color_staff
            XAccessType.PARTNER -> R.color.color_partner
        }))
        // The back button, the printer row and the print button each get their own listener
        // instance, told apart only by the integer passed in (0, 1 and 2).
        findViewById<ImageButton>(R.id.toolBarBack)!!.setOnClickListener(ReportEndDayClickListener(this, 0))

        // Sizes are in sp, so the device font scale applies on top: with scaleFactor 1.5 the title
        // is 45sp and each row below is 30sp.
        findViewById<TextView>(R.id.tvTitle)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, vm.scaleFactor * 30F)
        findViewById<TextView>(R.id.tvStartTimeTitle)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, vm.scaleFactor * 20F)
        findViewById<TextView>(R.id.tvStartTimeDivider)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, vm.scaleFactor * 20F)
        findViewById<TextView>(R.id.tvStartTime)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, vm.scaleFactor * 20F)
        findViewById<TextView>(R.id.tvStartTime)!!.text = XUtils.formatDateTime(vm.prevCutStamp)
        findViewById<TextView>(R.id.tvEndTimeTitle)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, vm.scaleFactor * 20F)
        findViewById<TextView>(R.id.tvEndTimeDivider)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, vm.scaleFactor * 20F)
        findViewById<TextView>(R.id.tvEndTime)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, vm.scaleFactor * 20F)
        findViewById<TextView>(R.id.tvEndTime)!!.text = XUtils.formatDateTime(vm.cutStamp)

        findViewById<TextView>(R.id.tvTotalAmountsTitle)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, vm.scaleFactor * 20F)

        findViewById<TextView>(R.id.tvTotalSaleTitle)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, vm.scaleFactor * 20F)
        findViewById<TextView>(R.id.tvTotalSaleTitle)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, vm.scaleFactor * 20F)
        findViewById<TextView>(R.id.tvTotalSaleTitle)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, vm.scaleFactor * 20F)
        findViewById<TextView>(R.id.tvTotalMoneyInsTitle)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, vm.scaleFactor * 20F)
        findViewById<TextView>(R.id.tvTotalMoneyInsTitle)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, vm.scaleFactor * 20F)
        findViewById<TextView>(R.id.tvTotalMoneyInsTitle)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, vm.scaleFactor * 20F)
        findViewById<TextView>(R.id.tvTotalMoneyInsInCashTitle)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, vm.scaleFactor * 20F)
        findViewById<TextView>(R.id.tvTotalMoneyInsInCashTitle)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, vm.scaleFactor * 20F)
        findViewById<TextView>(R.id.tvTotalMoneyInsInCashTitle)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, vm.scaleFactor * 20F)
        findViewById<TextView>(R.id.tvTotalMoneyInsInChequeTitle)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, vm.scaleFactor * 20F)
        findViewById<TextView>(R.id.tvTotalMoneyInsInChequeTitle)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, vm.scaleFactor * 20F)
        findViewById<TextView>(R.id.tvTotalMoneyInsInChequeTitle)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, vm.scaleFactor * 20F)
        findViewById<TextView>(R.id.tvTotalMoneyInsInUpiTitle)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, vm.scaleFactor * 20F)
        findViewById<TextView>(R.id.tvTotalMoneyInsInUpiTitle)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, vm.scaleFactor * 20F)
        findViewById<TextView>(R.id.tvTotalMoneyInsInUpiTitle)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, vm.scaleFactor * 20F)

        findViewById<TextView>(R.id.containerTableTitle)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, vm.scaleFactor * 20F)

        vm.itemsData.observe(this) { }

        // loadSales() is called once here and its LiveData is tied to this activity's lifecycle,
        // so each new value rewrites the total while the screen is active.
        vm.loadSales().observe(this) {
            findViewById<TextView>(R.id.tvTotalSale)!!.text = it
        }

        // The three payment-mode totals come from view model properties, while the sales and
        // money-in totals come from load calls.
        vm.totalMoneyInsInCash.observe(this) {
            findViewById<TextView>(R.id.tvTotalMoneyInsInCash)!!.text = it
        }

        vm.totalMoneyInsInCheque.observe(this) {
            findViewById<TextView>(R.id.tvTotalMoneyInsInCheque)!!.text = it
        }

        vm.totalMoneyInsInUpi.observe(this) {
            findViewById<TextView>(R.id.tvTotalMoneyInsInUpi)!!.text = it
        }

        vm.loadMoneyIns().observe(this) {
            findViewById<TextView>(R.id.tvTotalMoneyIns)!!.text = it
        }

        findViewById<LinearLayout>(R.id.containerConnectPrinter)!!.setOnClickListener(ReportEndDayClickListener(this, 1))
        findViewById<TextView>(R.id.btnPrint)!!.setOnClickListener(ReportEndDayClickListener(this, 2))

    }

    override fun onEzoStateChanged() {
        // Each label turns green only when its value is exactly true; false and null (not yet
        // known) both show red.
        findViewById<TextView>(R.id.tvPermissionsAllowed)!!.setTextColor(ContextCompat.getColor(context, if ((Ezo.permissionsGranted.value == true)) R.color.color_green else R.color.color_red))
        findViewById<TextView>(R.id.tvBluetoothEnabled)!!.setTextColor(ContextCompat.getColor(context, if ((Ezo.bluetoothEnabled.value == true)) R.color.color_green else R.color.color_red))
        findViewById<TextView>(R.id.tvLocationEnabled)!!.setTextColor(ContextCompat.getColor(context, if ((Ezo.locationEnabled.value == true)) R.color.color_green else R.color.color_red))
        // Example: permissions true, Bluetooth true, location null, so no check is asked for until
        // the location value becomes true.
        if ((Ezo.permissionsGranted.value == true) && (Ezo.bluetoothEnabled.value == true) && (Ezo.locationEnabled.value == true)) startPrintTask(XIntentVariables.TASK_CHECK_CONNECTIONS)
    }

    /**
     * Only billPrinterStatus drives the label and the end-day flag; kotPrinterStatus is never read
     * here.
     */
    override fun onPrinterStatusChanged(
        billPrinterStatus: XPrinterConnectionStatus?,
        kotPrinterStatus: XPrinterConnectionStatus?,
        task: String?,
        isError: Boolean?
    ) {
        // With isError set, task carries a message to show rather than a task,
        // and the status labels are left unchanged.
        if(isError == true) {
            Toast.makeText(context, task, Toast.LENGTH_SHORT).show()
            return
        }
        when(billPrinterStatus) {
            XPrinterConnectionStatus.PRINTER_CONNECTED -> {
                // Shows the stored printer address, or the word CONNECTED when that address is an
                // empty string.
                findViewById<TextView>(R.id.tvPrinterStatus)!!.text = vm.repository.getPrinterAddressI().let {
                    if (it.isEmpty()) "CONNECTED" else it }
                findViewById<TextView>(R.id.tvPrinterStatus)!!.setTextColor(ContextCompat.getColor(context, R.color.color_green))
                // A confirmed connection is the only branch that sets endDayClosed to true.
                vm.endDayClosed = true
            }
            // While connecting, endDayClosed keeps whatever value it had before.
            XPrinterConnectionStatus.PRINTER_CONNECTING -> {
                findViewById<TextView>(R.id.tvPrinterStatus)!!.text = getString(R.string.str_connecting_cap)
                findViewById<TextView>(R.id.tvPrinterStatus)!!.setTextColor(ContextCompat.getColor(context, R.color.color_green))
            }
            // A null status is handled like a lost connection, so the screen shows disconnected
            // and end-of-day is marked open. When task equals the check-connections
            // task value, the connection setup is started again.
            null,
            XPrinterConnectionStatus.PRINTER_NOT_CONNECTED,
            XPrinterConnectionStatus.PRINTER_DISCONNECTED -> {
                // A failed connection check starts the connection setup again
                if(task == XIntentVariables.TASK_CHECK_CONNECTIONS.value)
                    startPrintTask(XIntentVariables.TASK_CONFIGURE_CONNECTIONS)
                findViewById<TextView>(R.id.tvPrinterStatus)!!.text = getString(R.string.str_disconnected)
                findViewById<TextView>(R.id.tvPrinterStatus)!!.setTextColor(ContextCompat.getColor(context, R.color.color_red))
                // Any status other than connected or connecting clears the flag, even when no new
                // setup is started.
                vm.endDayClosed = false
            }
            else -> {
            }
        }
    }
}
