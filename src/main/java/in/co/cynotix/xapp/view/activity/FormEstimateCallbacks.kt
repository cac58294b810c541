/*
 * Handles two callbacks for the estimate form: a date chosen in a picker dialog, and the result of
 * a permission request. Both write into the form's view model and then update the screen, so the
 * calendar, view model and binding of the estimate must be ready before either callback fires.
 * Every date pick goes through the one calendar held by the form.
 */
package `in`.co.cynotix.xapp.view.activity

import com.permissionx.guolindev.callback.RequestCallback
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.xapp.util.XUtils

import java.util.Calendar

class FormEstimateCallbacks(private val estimate: XFormEstimate) :
    DatePickerDialog.OnDateSetListener, RequestCallback {

    override fun onDateSet(
        view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int
    ) {
        // Only year, month and day are set, so the hour and minute already on the shared calendar
        // carry into timeInMillis. Calendar.MONTH counts from zero, so monthOfYear is stored
        // unchanged, e.g. 0 for January.
        estimate.calendar.set(Calendar.YEAR, year)
        estimate.calendar.set(Calendar.MONTH, monthOfYear)
        estimate.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        val selectedDate = estimate.calendar.timeInMillis
        val dateFormatted = XUtils.formatDate(selectedDate)

        // The dialog tag tells which date field was picked
        val tag = view.tag ?: ""

        // If the tag matches none of the four names, nothing is stored or shown, although the
        // calendar has already been moved.
        when (tag) {
            "E_WAY_BILL_DATE" -> {
                estimate.vm.eWayBillDateMillis = selectedDate
                estimate.binding.etEWayBillDate.setText(dateFormatted)
            }

            "DELIVERY_DATE" -> {
                estimate.vm.deliveryDateMillis = selectedDate
                estimate.binding.etDeliveryDate.setText(dateFormatted)
            }

            "BILL_DUE_DATE" -> {
                estimate.vm.billDueDateMillis = selectedDate
                estimate.binding.etBillDueDate.setText(dateFormatted)
            }

            "BILL_DATE" -> {
                estimate.vm.billDateMillis = selectedDate
                estimate.binding.etBillDate.setText(dateFormatted)
            }
        }
    }

    override fun onResult(
        allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>
    ) {
        // Both branches post the flag to the shared live value, copy it to the view model and
        // refresh. Only the boolean differs between them.
        if (allGranted) {
            Ezo.permissionsGranted.postValue(true)
            estimate.vm.permissionGranted = true
            estimate.refreshView()
        } else {
            Ezo.permissionsGranted.postValue(false)
            estimate.vm.permissionGranted = false
            estimate.refreshView()
        }
    }
}
