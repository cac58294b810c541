package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import dagger.hilt.android.AndroidEntryPoint

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.databinding.ActivityXFormSaleBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.assistant.XEzoAssistantListener
import `in`.co.cynotix.xapp.util.assistant.XEzoAssistantManager
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XPrinterConnectionStatus
import `in`.co.cynotix.xapp.util.toDoubleSafe
import `in`.co.cynotix.xapp.view.adapter.XItemCategoryShortcutAdapter
import `in`.co.cynotix.xapp.view.adapter.XItemSelectedDefaultAdapter
import `in`.co.cynotix.xapp.view.adapter.XItemSelectorDefaultAdapter
import `in`.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantAdapter
import `in`.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantImageAdapter
import `in`.co.cynotix.xapp.view.adapter.XPartySelectorAdapter
import `in`.co.cynotix.xapp.view.listener.XItemCategoryShortcutAdapterListener
import `in`.co.cynotix.xapp.view.listener.XItemSearchSelectionListener
import `in`.co.cynotix.xapp.view.listener.XItemSelectorAdapterListener
import `in`.co.cynotix.xapp.view.listener.XModCalculatorBillingListener
import `in`.co.cynotix.xapp.view.listener.XPartiesSelectorAdapterListener
import `in`.co.cynotix.xapp.viewModel.XFormSaleViewModel

import java.util.Calendar

// Sale form activity: party and item selection, printer connection status,
// and the amount received / payment method section.
@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
@AndroidEntryPoint
class XFormSale : Hilt_XFormSale(),
    XPartiesSelectorAdapterListener,
    XItemCategoryShortcutAdapterListener,
    XItemSelectorAdapterListener,
    XItemSearchSelectionListener,
    XModCalculatorBillingListener,
    XEzoAssistantListener {

    // region | declaration
    companion object {
        const val NO_FLAG = 0
    }

    lateinit var context: XFormSale

    lateinit var binding: ActivityXFormSaleBinding
    lateinit var appBarBinding: XLayoutAppBarSecondaryBinding
    lateinit var vm: XFormSaleViewModel

    lateinit var activityResult: XEzoActivityResult
    var calendar: Calendar? = null
    var datePickerDialog: DatePickerDialog? = null
    var primaryDialog: AlertDialog? = null
    var dialog: AlertDialog? = null

    lateinit var partySelectorAdapter: XPartySelectorAdapter
    lateinit var categoryShortcutAdapter: XItemCategoryShortcutAdapter
    lateinit var itemSelectorDefaultAdapter: XItemSelectorDefaultAdapter
    lateinit var itemSelectedDefaultAdapter : XItemSelectedDefaultAdapter
    lateinit var itemSelectorRestaurantAdapter: XItemSelectorRestaurantAdapter
    lateinit var itemSelectorRestaurantImageAdapter: XItemSelectorRestaurantImageAdapter

    var parties: MutableList<XParty> = mutableListOf()
    var selectedItems = mutableMapOf<Any, Any>()
    var detailMap = mutableMapOf<Any, Any>()

    lateinit var assistantManager: XEzoAssistantManager
    // endregion

    override fun onSearchItemSelected(invoiceItem: XInvoiceItem) = updateItemCalculation(invoiceItem)

    override fun onPrinterStatusChanged(
        oldStatus: XPrinterConnectionStatus?,
        newStatus: XPrinterConnectionStatus?,
        message: String?,
        success: Boolean?
    ) {
        // A successful status change only shows the message as a toast and returns, so the status
        // label and the saving and updating flags keep their previous values.
        if (success == true) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            return
        }

        // The label and isSavingLiveData follow oldStatus, while isUpdatingLiveData follows
        // newStatus further down. Both blocks run on every unsuccessful change.
        when (oldStatus) {
            XPrinterConnectionStatus.CONNECTED -> {
                // Falls back to a fixed label when no printer name is stored, so the field is
                // never blank while connected.
                val name = vm.repository.getPrinterName().ifEmpty { "CONNECTED" }
                binding.tvPrinterStatus.text = name
                binding.tvPrinterStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_green
                    )
                )
                vm.isSavingLiveData.postValue(true)
            }
            XPrinterConnectionStatus.CONNECTING -> {
                binding.tvPrinterStatus.text = getString(R.string.str_connecting_cap)
                binding.tvPrinterStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_green
                    )
                )
            }
            // A null old status is handled like a disconnect: red label and saving turned off.
            null,
            XPrinterConnectionStatus.CONNECTION_FAILED,
            XPrinterConnectionStatus.DISCONNECTED -> {
                // When the reported message equals the connection-check task value, the
                // configure-connections task is started before the label is updated.
                if (message == XIntentVariables.TASK_CHECK_CONNECTIONS.value) startPrintTask(XIntentVariables.TASK_CONFIGURE_CONNECTIONS)
                binding.tvPrinterStatus.text = getString(R.string.str_disconnected)
                binding.tvPrinterStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_red
                    )
                )
                vm.isSavingLiveData.postValue(false)
            }
            else -> Unit
        }

        when (newStatus) {
            // Only CONNECTED sets updating to true. Null and every other listed status set it to
            // false.
            XPrinterConnectionStatus.CONNECTED -> vm.isUpdatingLiveData.postValue(true)
            null,
            XPrinterConnectionStatus.CONNECTING,
            XPrinterConnectionStatus.CONNECTION_FAILED,
            XPrinterConnectionStatus.DISCONNECTED -> vm.isUpdatingLiveData.postValue(false)
            else -> Unit
        }
    }

    /**
     * Each label turns green only when its flag is exactly true. A null flag value shows red.
     */
    override fun onEzoStateChanged() {
        binding.tvPermissionsAllowed.setTextColor(
            ContextCompat.getColor(
                context,
                if (Ezo.permissionsGranted.value == true) R.color.color_green else R.color.color_red
            )
        )
        binding.tvBluetoothEnabled.setTextColor(
            ContextCompat.getColor(
                context,
                if (Ezo.bluetoothEnabled.value == true) R.color.color_green else R.color.color_red
            )
        )
        binding.tvLocationEnabled.setTextColor(
            ContextCompat.getColor(
                context,
                if (Ezo.locationEnabled.value == true) R.color.color_green else R.color.color_red
            )
        )

        // The connection check runs only when all three flags are true, and it runs again on each
        // state change that leaves them all true.
        if (Ezo.permissionsGranted.value == true && Ezo.bluetoothEnabled.value == true && Ezo.locationEnabled.value == true) {
            startPrintTask(XIntentVariables.TASK_CHECK_CONNECTIONS)
        }
    }

    fun updateAmountReceived() {
        // Received is set equal to the total, so the return amount computed in
        // updatePaymentSection is zero right after this call.
        vm.amountReceived = vm.totalAmount
        DaoHelpers.appendAndSetText(StringBuilder("Amt. Received: "), vm.amountReceived, binding.tvMoneyIn)
        binding.etMoneyIn.setText(vm.amountReceived.toString())
    }

    // Syncs the money-in checkboxes, then shows the payment method fields and the return amount.
    fun updatePaymentSection(forceShow: Boolean? = null) {
        // A null forceShow leaves both checkboxes as they are. True checks both and false unchecks
        // both, and only boxes that differ are written.
        forceShow?.let {
            if (it) {
                if (!binding.cbMoneyInMain.isChecked) binding.cbMoneyInMain.isChecked = true
                if (!binding.cbMoneyIn.isChecked) binding.cbMoneyIn.isChecked = true
            } else {
                if (binding.cbMoneyIn.isChecked) binding.cbMoneyIn.isChecked = false
                if (binding.cbMoneyInMain.isChecked) binding.cbMoneyInMain.isChecked = false
            }
        }
        // The payment method section shows when the main box is checked or the typed amount is
        // above zero, even if the box is unchecked.
        if (binding.cbMoneyInMain.isChecked || binding.etMoneyIn.text.toString().toDoubleSafe() > 0) {
            // Bank takes priority over cheque, and anything else counts as cash. Either the plain
            // box or the Main box selects a method.
            vm.searchQuery =
                if (binding.cbBank.isChecked || binding.cbBankMain.isChecked) "bank"
                else if (binding.cbCheque.isChecked || binding.cbChequeMain.isChecked) "cheque"
                else "cash"
            binding.containerPaymentMethod.visibility = View.VISIBLE
            binding.containerPaymentMethodMain.visibility = View.VISIBLE
        } else {
            vm.searchQuery = ""
            binding.containerPaymentMethod.visibility = View.GONE
            binding.containerPaymentMethodMain.visibility = View.GONE
        }
        if (binding.cbBank.isChecked || binding.cbCheque.isChecked ||
            binding.cbBankMain.isChecked || binding.cbChequeMain.isChecked) {
            binding.containerPaymentMethodId.visibility = View.VISIBLE
            binding.containerPaymentMethodIdMain.visibility = View.VISIBLE
        } else {
            binding.containerPaymentMethodId.visibility = View.GONE
            binding.containerPaymentMethodIdMain.visibility = View.GONE
            binding.etPaymentMethodId.setText("")
            binding.etPaymentMethodIdMain.setText("")
        }
        // Example: received 500 and total 420 give 80, which is shown. A zero or negative
        // difference hides the label and empties its text.
        val returnAmt = vm.amountReceived - vm.totalAmount
        binding.tvMoneyOut.apply {
            if (returnAmt > 0) {
                binding.tvMoneyOut.visibility = View.VISIBLE
                this.text = "Return Amount: $returnAmt"
            } else {
                binding.tvMoneyOut.visibility = View.GONE
                this.text = ""
            }
        }
    }

}
