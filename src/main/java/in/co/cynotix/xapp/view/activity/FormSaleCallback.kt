/*
 * Receives two kinds of callback for an XFormSale screen: dates picked in a date picker dialog,
 * and the result of a permission request. A picked date goes into the sale's shared calendar. The
 * dialog's tag then sends it to one view-model field and its matching text field. The permission
 * result is published through Ezo and copied into the view model, and then the sale's state-change
 * handler is called.
 */
package `in`.co.cynotix.xapp.view.activity

import com.permissionx.guolindev.callback.RequestCallback
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.xapp.util.XUtils
import java.util.Calendar

class FormSaleCallback(val sale: XFormSale): DatePickerDialog.OnDateSetListener, RequestCallback {
    override fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Only year, month and day are replaced, so the shared calendar keeps its earlier
        // time-of-day fields.
        sale.calendar[Calendar.YEAR] = year
        sale.calendar[Calendar.MONTH] = monthOfYear
        sale.calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        // An untagged dialog or an unknown tag matches no branch below, so only the calendar
        // changes.
        val key = view.tag ?: ""
        val milli = sale.calendar.timeInMillis
        val dateText = XUtils.formatDate(milli)
        // The view model gets the start of the picked day, while the text field shows the
        // formatted timestamp.
        val time = XUtils.startOfDay(milli)
        when(key) {
            "BILL_DATE" -> {
                sale.vm.timeSeed = time
                sale.binding.etBillDate.setText(dateText)
            }
            "BILL_DUE_DATE" -> {
                sale.vm.dueDateStamp = time
                sale.binding.etBillDueDate.setText(dateText)
            }
            "DELIVERY_DATE" -> {
                sale.vm.deliveryDate = time
                sale.binding.etDeliveryDate.setText(dateText)
            }
            "E_WAY_BILL_DATE" -> {
                sale.vm.eWayBillDate = time
                sale.binding.etEWayBillDate.setText(dateText)
            }
        }
    }

    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        if(allGranted) {
            Ezo.permissionsGranted.postValue(true)
            sale.vm.showPCSData = true
            sale.onEzoStateChanged()
        }else {
            Ezo.permissionsGranted.postValue(false)
            sale.vm.showPCSData = false
            sale.onEzoStateChanged()
        }
    }
}
