package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityXFormSaleBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.assistant.XEzoAssistantListener
import `in`.co.cynotix.xapp.util.assistant.XEzoAssistantStatus
import `in`.co.cynotix.xapp.util.enums.XIndianState
import `in`.co.cynotix.xapp.util.enums.XItemSelectorStyle
import `in`.co.cynotix.xapp.view.adapter.XItemSelectorDefaultAdapter
import `in`.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantAdapter
import `in`.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantImageAdapter
import `in`.co.cynotix.xapp.view.listener.XItemCategoryShortcutAdapterListener
import `in`.co.cynotix.xapp.view.listener.XItemSearchSelectionListener
import `in`.co.cynotix.xapp.view.listener.XItemSelectorAdapterListener
import `in`.co.cynotix.xapp.view.listener.XModCalculatorBillingListener
import `in`.co.cynotix.xapp.view.listener.XPartiesSelectorAdapterListener
import `in`.co.cynotix.xapp.viewModel.XFormSaleViewModel
import java.util.Calendar

@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
@AndroidEntryPoint
class XFormSale : XEzoBaseActivity(), XItemSelectorAdapterListener,
        XItemSearchSelectionListener, XItemCategoryShortcutAdapterListener,
        XPartiesSelectorAdapterListener, XModCalculatorBillingListener, XEzoAssistantListener {

    // Access to current class (Context)
    lateinit var context: XFormSale

    // Activity result object for gathering result from other activities.
    lateinit var activityResult: XEzoActivityResult

    // ViewBinding object
    lateinit var binding: ActivityXFormSaleBinding

    // AppBar ViewBinding object
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding

    // ViewModel object
    lateinit var vm: XFormSaleViewModel

    // Calendar object
    lateinit var calendar: Calendar

    // DatePicker object
    lateinit var datePicker: DatePickerDialog

    // Alert Dialog object
    lateinit var alertDialogClearSelectedItems: AlertDialog

    // Declare ItemSelector Adapters
    lateinit var itemSelectorDefaultAdapter: XItemSelectorDefaultAdapter
    lateinit var itemSelectorRestaurantAdapter: XItemSelectorRestaurantAdapter
    lateinit var itemSelectorRestaurantImageAdapter: XItemSelectorRestaurantImageAdapter

    var parties: MutableList<XParty> = mutableListOf()
    var selectedItems: MutableMap<String, XInvoiceItem> = mutableMapOf()

    // +++ Callback with the speech recognition results
    override fun onPartialMatchesReceived(results: ArrayList<String>) {
        // Cleared as soon as results arrive, before the text is processed.
        vm.isListening = false
        // All matches are joined on new lines, so ["Add Two", "add too"] becomes "add two\nadd
        // too" after lowercasing.
        val spokenText = results.joinToString("\n")
        binding.tvSpokenWords.text = spokenText.lowercase()
        processSpokenText(spokenText.lowercase())
    }

    // Populate AutoCompleteTextView drop down of Delivery States and show the given state if any
    fun populateDeliveryStates(deliverySName: String) {
        val deliveryStates = mutableListOf<String>()
        XIndianState.entries.toTypedArray().forEach { state -> deliveryStates.add(state.stateName) }
        // An empty name leaves the current text in place. The adapter is attached either way.
        if (deliverySName.isNotEmpty()) {
            binding.etDeliveryState.setText(deliverySName)
        }
        binding.etDeliveryState.setAdapter(ArrayAdapter(context, R.layout.x_view_spinner, deliveryStates))
    }

    // AppCompatAutoCompleteTextView utility class method used for preparing and presenting staff persons list
    fun populateStaffPersons(defaultStaffId: String) {
        val staffPersons = mutableListOf<String>()
        var defaultStaffName = ""
        if (vm.staffLiveData.value != null) {
            // Keys are staff names and values are staff ids. The names are listed in the map's
            // iteration order.
            for ((key, value) in vm.staffLiveData.value as MutableMap<String, String>) {
                staffPersons.add(key)
                if (defaultStaffId == value) defaultStaffName = key
            }
        }
        // An id with no matching staff entry shows as "Admin". For example, a map of {"A" ->
        // "id1"} with id "id9" gives "Admin".
        if (defaultStaffName.isEmpty()) defaultStaffName = "Admin"
        // An empty defaultStaffId leaves the field text unchanged.
        if (defaultStaffId.isNotEmpty()) binding.etStaffPerson.setText(defaultStaffName)
        binding.etStaffPerson.setAdapter(ArrayAdapter(context, R.layout.x_view_spinner, staffPersons))
    }

    fun showClearSelectedItemsDialog() {
        // The dialog is built on the first call and reused after that.
        if (!::alertDialogClearSelectedItems.isInitialized) {
            val builder = MaterialAlertDialogBuilder(this)
            builder.setBackgroundInsetBottom(10)
            builder.setTitle("ALERT!")
            builder.setMessage("Are you sure you want to remove all selected items?")
            builder.setPositiveButton("YES", FormSaleDialogClickListener(this, 1))
            builder.setNegativeButton("CANCEL", DismissClickListener(9))
            alertDialogClearSelectedItems = builder.create()
        }
        alertDialogClearSelectedItems.show()
    }

    // Dialog Helper method
    fun showDatePicker(tag: String) {
        try {
            // The picker is built once, from the calendar date at the first call. Later calls
            // reuse that picker. The calendar must be initialized before the first call.
            if (!::datePicker.isInitialized) {
                val onDateSetListener = FormSaleCallback(this)
                datePicker = DatePickerDialog.newInstance(
                        onDateSetListener,
                        calendar[Calendar.YEAR],
                        calendar[Calendar.MONTH],
                        calendar[Calendar.DAY_OF_MONTH]
                )
                datePicker.isThemeDark = false
                datePicker.accentColor = ContextCompat.getColor(context, R.color.color_primary)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Kept in its own try. If building the picker failed, datePicker is still uninitialized
        // and this throws, so the error is recorded instead of crashing.
        try { datePicker.show(supportFragmentManager, tag) }
        catch (e: Exception) { FirebaseCrashlytics.getInstance().recordException(e) }
    }

    // Method used for showing Party Items page with selected items
    fun showSelectedItems() {
        bindingAppBarSecondary.toolBarHeading.text = "Select Items"
        binding.containerPartySelector.visibility = View.GONE
        binding.containerISIF.visibility = View.VISIBLE
        binding.containerIS.visibility = View.VISIBLE
        binding.containerIF.visibility = View.GONE
        binding.containerIFSectionI.visibility = View.GONE
        binding.containerIFSectionII.visibility = View.GONE

        binding.containerPartySearcher.visibility = View.GONE

        binding.fabEzoAssistant.visibility = View.GONE

        binding.tvMoneyIn.text = binding.etMoneyIn.text.toString()
        binding.etPaymentMethodId.setText(vm.cashOrCreditText)

        // Recalculate the already selected items and refresh them in the selection
        for (item in vm.itemsMap) {
            val invoiceItem = selectedItems[item.key]
            if (invoiceItem != null) {
                // Runs with the selected party's billing type. If no party is selected, a null is
                // passed to billingTypeFromString.
                vm.ezoCalculations.calculateInvoiceItem(item.value, vm.billingTypeFromString(vm.selectedParty?.billingType))
                selectedItems[item.key] = item.value
            }
        }

        // Only the adapter for the active style is refreshed. Any other style leaves the list as
        // it was.
        when (vm.itemSelectorStyle) {
            XItemSelectorStyle.Default -> { itemSelectorDefaultAdapter.updateItems(vm.selectedParty, selectedItems.values.toList())
                itemSelectorDefaultAdapter.notifyDataSetChanged() }
            XItemSelectorStyle.Restaurant -> { itemSelectorRestaurantAdapter.setPartyAndItems(vm.selectedParty, selectedItems.values.toList())
                itemSelectorRestaurantAdapter.notifyDataSetChanged() }
            XItemSelectorStyle.RestaurantImage -> { itemSelectorRestaurantImageAdapter.setPartyAndItems(vm.selectedParty, selectedItems.values.toList())
                itemSelectorRestaurantImageAdapter.notifyDataSetChanged() }
            else -> { }
        }

        // This runs after the adapters are refreshed, so the skip still leaves the selection up to
        // date behind the sale form.
        if (vm.repository.isItemSelectorSkipped()) {
            showSaleForm()
        }

    }

    // +++ Callback to notify status change of the assistant
    override fun onStatusChanged(status: XEzoAssistantStatus) {
        when (status) {
            XEzoAssistantStatus.SUCCESS -> { Log.e("EzoAssistant", "onPrepared: Success") }
            XEzoAssistantStatus.UNAVAILABLE -> { Toast.makeText(context, "Your device does not support Speech Recognition!", Toast.LENGTH_SHORT).show() }
            else -> { }
        }
    }

    // Method used for showing containers in current screen
    fun showPartyOrItems(parties: Boolean) {
        if (parties) {
            // Pick the cash sale party when enabled, otherwise fall back to the party selector
            var selectedRoundOff = false
            // Parties are scanned only when vm.isRoundOffEnabled is true. Otherwise the party
            // selector is shown.
            if (vm.isRoundOffEnabled) {
                for (party in this.parties) {
                    // A party counts as the cash sale party if its profileDataId is below -99 (a
                    // null id is treated as 0) or its contact person name is exactly "Cash Sale".
                    // The loop does not stop at the first match, so the last matching party ends
                    // up selected, and the price map is fetched once for every match.
                    if ((party.profileDataId ?: 0L) < -99L || party.profileData?.contactPersonName.orEmpty() == "Cash Sale") {
                        selectedRoundOff = true
                        vm.selectedParty = party
                        party.localId?.let { fetchPartyItemPriceMap(it) }
                    }
                }
            }
            // When no party matched, this falls through to the party selector branch, so the
            // recursion goes only one level deep.
            if (selectedRoundOff) { showSelectedItems() } else { showPartyOrItems(false) }
        } else {
            bindingAppBarSecondary.toolBarHeading.text = "Select Party"
            binding.containerPartySelector.visibility = View.VISIBLE
            binding.containerISIF.visibility = View.GONE
            binding.containerIS.visibility = View.GONE
            binding.containerIF.visibility = View.GONE
            binding.containerIFSectionI.visibility = View.GONE
            binding.containerIFSectionII.visibility = View.GONE

            binding.containerPartySearcher.visibility = View.GONE

            binding.fabEzoAssistant.visibility = View.GONE

        }
    }
}
