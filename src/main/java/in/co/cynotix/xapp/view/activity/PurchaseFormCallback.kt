/*
 * Receives the result of a permission request and of date picker dialogs for a purchase form, and
 * writes each result back into the form's view model and fields. A permission result is posted to
 * Ezo.permissionsGranted and stored on the view model before onEzoStateChanged runs. A picked date
 * goes into the form's shared calendar, then the dialog's tag chooses the target field.
 */
package `in`.co.cynotix.xapp.view.activity

import com.permissionx.guolindev.callback.RequestCallback
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.xapp.util.XUtils

@Suppress("SpellCheckingInspection", "DEPRECATION")
class PurchaseFormCallback(private val purchaseForm: XFormPurchase): RequestCallback, DatePickerDialog.OnDateSetListener {
    /**
     * Both branches set the view model flag before calling onEzoStateChanged, so the form sees the
     * new value when it refreshes.
     */
    override fun onResult(granted: Boolean, grantedList: List<String?>, deniedList: List<String?>) {
        if (granted) {
            Ezo.permissionsGranted.postValue(true)
            purchaseForm.vm.isPermissionGranted = true
            purchaseForm.onEzoStateChanged()
        } else {
            Ezo.permissionsGranted.postValue(false)
            purchaseForm.vm.isPermissionGranted = false
            purchaseForm.onEzoStateChanged()
        }
    }

    override fun onDateSet(view: DatePickerDialog?, year: Int, month: Int, dayOfMonth: Int) {
        // Only year, month and day are replaced, so the calendar's time of day stays as it was,
        // and the month is zero-based.
        purchaseForm.calendar.set(year, month, dayOfMonth)
        // A null view or an unknown tag matches no branch, which leaves the calendar changed but
        // no field updated; for example, the tag "BILL_DUE_DATE" fills dueDateStamp and
        // etBillDueDate.
        when(view?.tag ?: ""){
            "BILL_DATE"->{
                purchaseForm.vm.createdTimestamp = purchaseForm.calendar.timeInMillis
                purchaseForm.binding.etBillDate.setText(XUtils.formatDate(purchaseForm.vm.createdTimestamp))
            }
            "BILL_DUE_DATE"->{
                purchaseForm.vm.dueDateStamp = purchaseForm.calendar.timeInMillis
                purchaseForm.binding.etBillDueDate.setText(XUtils.formatDate(purchaseForm.vm.dueDateStamp))
            }
            "DELIVERY_DATE"->{
                purchaseForm.vm.deliveryDate = purchaseForm.calendar.timeInMillis
                purchaseForm.binding.etDeliveryDate.setText(XUtils.formatDate(purchaseForm.vm.deliveryDate))
            }
            "E_WAY_BILL_DATE"->{
                purchaseForm.vm.eWayBillDate = purchaseForm.calendar.timeInMillis
                purchaseForm.binding.etEWayBillDate.setText(XUtils.formatDate(purchaseForm.vm.eWayBillDate))
            }
        }
    }
}
