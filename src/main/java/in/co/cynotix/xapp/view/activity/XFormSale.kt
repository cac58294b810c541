/*
 * Runs the sale entry screen. The user picks a party, adds items through the item selector, a
 * barcode scanner or spoken phrases, and fills the sale form with discounts, payment and transport
 * details before saving, holding or sending a KOT. Item state lives in two maps: selectedItems is
 * the catalogue the selectors show, and vm.invoiceItemMap holds only the lines with a positive
 * quantity; updateAdapters keeps both maps and every adapter in step and ends in
 * recalculateTotals. Totals flow from recalculateTotals to recalculateDiscounts to
 * updateTotalDisplay, and from there, when printing is enabled, to updateAmountReceived and
 * updatePaymentSection. collectSale and buildMoneyIn turn the form into the records that saveSale,
 * updateSale, holdSale and createKot use.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Source
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.databinding.ActivityXFormSaleBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.data.remote.model.XMoneyIn
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.data.remote.model.XProfileData
import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.XUiResult
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.assistant.XEzoAssistantListener
import `in`.co.cynotix.xapp.util.assistant.XEzoAssistantManager
import `in`.co.cynotix.xapp.util.assistant.XEzoAssistantStatus
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XBillType
import `in`.co.cynotix.xapp.util.enums.XBillingTerm
import `in`.co.cynotix.xapp.util.enums.XBillingType
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.util.enums.XEzoEvent
import `in`.co.cynotix.xapp.util.enums.XIndianState
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XItemSelectorStyle
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.util.enums.XPrinterConnectionStatus
import `in`.co.cynotix.xapp.util.enums.XViewRedirectAction
import `in`.co.cynotix.xapp.util.toDoubleSafe
import `in`.co.cynotix.xapp.util.toLongSafe
import `in`.co.cynotix.xapp.view.adapter.XItemCategoryShortcutAdapter
import `in`.co.cynotix.xapp.view.adapter.XItemSelectedDefaultAdapter
import `in`.co.cynotix.xapp.view.adapter.XItemSelectorDefaultAdapter
import `in`.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantAdapter
import `in`.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantImageAdapter
import `in`.co.cynotix.xapp.view.adapter.XPartySelectorAdapter
import `in`.co.cynotix.xapp.view.fragment.XAdditionalDiscountSheet
import `in`.co.cynotix.xapp.view.fragment.XEzoAssistantSheet
import `in`.co.cynotix.xapp.view.fragment.XItemSearchSelection
import `in`.co.cynotix.xapp.view.fragment.XModCalculatorBilling
import `in`.co.cynotix.xapp.view.listener.XItemCategoryShortcutAdapterListener
import `in`.co.cynotix.xapp.view.listener.XItemSearchSelectionListener
import `in`.co.cynotix.xapp.view.listener.XItemSelectorAdapterListener
import `in`.co.cynotix.xapp.view.listener.XModCalculatorBillingListener
import `in`.co.cynotix.xapp.view.listener.XPartiesSelectorAdapterListener
import `in`.co.cynotix.xapp.viewModel.XFormSaleViewModel
import info.debatty.java.stringsimilarity.NormalizedLevenshtein
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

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

    /**
     * Points at this activity itself. It is assigned in onCreate before initializeUI, which uses
     * it for adapters, toasts and colors.
     */
    lateinit var context: XFormSale

    /**
     * Inflated in onCreate. Its viewModel and lifecycleOwner are set there so that layout bindings
     * can observe vm.
     */
    lateinit var binding: ActivityXFormSaleBinding
    /**
     * The secondary app bar inside binding. Its heading is rewritten as the screen moves between
     * Select Party, Select Items and New or Edit Sale.
     */
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    /**
     * Activity-scoped view model holding the invoice maps, totals, discounts and payment fields,
     * plus the repository that every setting is read from.
     */
    lateinit var vm: XFormSaleViewModel

    /**
     * Created in onCreate. Each launch gets its own result handler object (party, item, quantity
     * or invoice item form) rather than one shared callback.
     */
    lateinit var activityResult: XEzoActivityResult<Intent, ActivityResult>
    /**
     * Read only when the date picker is first built, so the picker opens on the date of that
     * moment.
     */
    lateinit var calendar: Calendar
    /**
     * Built lazily by showDatePicker and reused for every date field.
     */
    lateinit var datePicker: DatePickerDialog
    var dialog: AlertDialog? = null
    /**
     * Built the first time backButtonAction reaches the discard case and reused afterward; the
     * isInitialized check guards this.
     */
    lateinit var alertDialogDiscardInvoice: AlertDialog
    /**
     * Built on the first showClearSelectedItemsDialog call and reused for every later call.
     */
    lateinit var alertDialogClearSelectedItems: AlertDialog

    /**
     * Given the parties list and the hold map at construction. filterItems, the parties observer
     * and the hold shortcut replace its list through setParties.
     */
    lateinit var partySelectorAdapter: XPartySelectorAdapter
    /**
     * Lists the category headers of vm.headerIndexMap. A tap scrolls the item selector through
     * onShortcutSelected.
     */
    lateinit var categoryShortcutAdapter: XItemCategoryShortcutAdapter
    /**
     * Only the selector adapter matching vm.itemSelectorStyle is initialized in initializeUI. The
     * other style adapters stay uninitialized, so each use is routed through a when on the same
     * style.
     */
    lateinit var itemSelectorDefaultAdapter: XItemSelectorDefaultAdapter
    /**
     * Shows vm.invoiceItemMap newest first by timeStamp. It is built whatever the selector style.
     */
    lateinit var itemSelectedDefaultAdapter : XItemSelectedDefaultAdapter
    lateinit var itemSelectorRestaurantAdapter: XItemSelectorRestaurantAdapter
    lateinit var itemSelectorRestaurantImageAdapter: XItemSelectorRestaurantImageAdapter

    /**
     * Backing list for the party selector. Each parties emission replaces its contents, and
     * filterItems, searchPartyByPhone and showPartyOrItems all read it.
     */
    var parties: MutableList<XParty> = mutableListOf()
    /**
     * The item catalogue the selector lists, keyed by item local id in insertion order, each with
     * the quantity picked so far.
     */
    var selectedItems: MutableMap<String, XInvoiceItem> = LinkedHashMap()

    /**
     * Created and started in onCreate only when the assistant setting is on; otherwise it stays
     * null, so every use goes through a safe call.
     */
    var assistantManager: XEzoAssistantManager? = null
    // endregion

    override fun onSearchItemSelected(invoiceItem: XInvoiceItem) = updateItemCalculation(invoiceItem)

    /**
     * vm.isSavingLiveData gates printing in redirectToPrint for both bills and KOTs, so only a
     * connected bill printer lets anything be sent to the printer from there.
     */
    override fun onPrinterStatusChanged(
        billPrinterStatus: XPrinterConnectionStatus?,
        kotPrinterStatus: XPrinterConnectionStatus?,
        task: String?,
        isError: Boolean?
    ) {
        // An error report only shows the message as a toast and returns, so the status
        // label and the saving and updating flags keep their previous values.
        if (isError == true) {
            Toast.makeText(context, task, Toast.LENGTH_SHORT).show()
            return
        }

        // The label and isSavingLiveData follow billPrinterStatus, while isUpdatingLiveData follows
        // kotPrinterStatus further down. Both blocks run on every change that is not an error.
        when (billPrinterStatus) {
            XPrinterConnectionStatus.PRINTER_CONNECTED -> {
                // The label shows the stored printer address, or CONNECTED when none is stored.
                val name = vm.repository.getPrinterAddressI().ifEmpty { "CONNECTED" }
                binding.tvPrinterStatus.text = name
                binding.tvPrinterStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_green
                    )
                )
                vm.isSavingLiveData.postValue(true)
            }
            // Connecting turns the label green but leaves isSavingLiveData as it was, so a printer
            // that was ready stays ready while it reconnects.
            XPrinterConnectionStatus.PRINTER_CONNECTING -> {
                binding.tvPrinterStatus.text = getString(R.string.str_connecting_cap)
                binding.tvPrinterStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_green
                    )
                )
            }
            // A null bill printer status is handled like a disconnect: red label and saving turned off.
            null,
            XPrinterConnectionStatus.PRINTER_NOT_CONNECTED,
            XPrinterConnectionStatus.PRINTER_DISCONNECTED -> {
                // When the reported task equals the connection-check task value, the
                // configure-connections task is started before the label is updated.
                if (task == XIntentVariables.TASK_CHECK_CONNECTIONS.value) startPrintTask(XIntentVariables.TASK_CONFIGURE_CONNECTIONS)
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

        // Unlike the bill printer, a connecting KOT printer already counts as not ready; only
        // PRINTER_CONNECTED posts true.
        when (kotPrinterStatus) {
            XPrinterConnectionStatus.PRINTER_CONNECTED -> vm.isUpdatingLiveData.postValue(true)
            null,
            XPrinterConnectionStatus.PRINTER_CONNECTING,
            XPrinterConnectionStatus.PRINTER_NOT_CONNECTED,
            XPrinterConnectionStatus.PRINTER_DISCONNECTED -> vm.isUpdatingLiveData.postValue(false)
            else -> Unit
        }
    }

    /**
     * Colors each of the three readiness labels green or red from Ezo's shared state, treating a
     * null value as not ready.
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

        // The connection check starts only when permissions, Bluetooth and location are all on.
        // Its result arrives in onPrinterStatusChanged, which starts the configure task when that
        // check reports a disconnected printer.
        if (Ezo.permissionsGranted.value == true && Ezo.bluetoothEnabled.value == true && Ezo.locationEnabled.value == true) {
            startPrintTask(XIntentVariables.TASK_CHECK_CONNECTIONS)
        }
    }

    /**
     * Treats the whole total as paid. For example, a total of 450.0 writes 450.0 into
     * vm.amountReceived, the label and the money-in field; setting the field also fires that
     * field's text listeners.
     */
    fun updateAmountReceived() {
        vm.amountReceived = vm.totalAmount
        DaoHelpers.appendDoubleText(StringBuilder("Amt. Received: "), vm.amountReceived, binding.tvMoneyIn)
        binding.etMoneyIn.setText(vm.amountReceived.toString())
    }

    // Syncs the money-in checkboxes, then shows the payment method fields and the return amount.
    fun updatePaymentSection(forceShow: Boolean? = null) {
        // forceShow true ticks both money-in boxes and false clears them; null leaves the boxes as
        // the user set them. Ticking cbMoneyInMain runs its listener, which unticks the other main
        // boxes and writes money-in into etPaymentMethodIdMain.
        forceShow?.let {
            if (it) {
                if (!binding.cbMoneyInMain.isChecked) binding.cbMoneyInMain.isChecked = true
                if (!binding.cbMoneyIn.isChecked) binding.cbMoneyIn.isChecked = true
            } else {
                if (binding.cbMoneyIn.isChecked) binding.cbMoneyIn.isChecked = false
                if (binding.cbMoneyInMain.isChecked) binding.cbMoneyInMain.isChecked = false
            }
        }
        // The payment method rows show when money-in is ticked or a positive amount is typed.
        // vm.searchQuery then carries the method, with bank taking precedence over cheque and
        // cheque over cash, and buildMoneyIn uses it as txnMode.
        if (binding.cbMoneyInMain.isChecked || binding.etMoneyIn.text.toString().toDoubleSafe() > 0) {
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
        // Reference id fields apply only to bank and cheque. For cash or no method they are hidden
        // and emptied, which also fires their text watchers.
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
        // Change owed to the customer. For example, 500.0 received on a 450.0 total shows Return
        // Amount: 50.0; a zero or negative difference hides the line.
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


    /**
     * Recomputes the cash discount from whichever field changed, then the automatic additional
     * discount. DISC_PERCENTAGE derives the amount from the percent field, DISC_AMOUNT derives the
     * percent from the amount, and any other value (recalculateTotals passes an empty one)
     * re-derives the percent only when an amount is present. The method also unticks
     * cbMoneyInMain, zeroes vm.moneyInAmount and always ends in updateTotalDisplay.
     */
    fun recalculateDiscounts(discountType: String) {
        binding.cbMoneyInMain.isChecked = false
        vm.cashDiscountAmount = 0.0
        vm.moneyInAmount = 0.0
        vm.additionalDiscountAmount = 0.00
        // The total before any discount, charges included, as updateTotalDisplay adds them.
        val totalBeforeDiscounts = vm.subTotal + binding.etAdditionalCharges.text.toString().toDoubleSafe()

        // Example: a total of 500.0 before discounts with 10 in the percent field gives a cash
        // discount of 50.0, which is written back into the amount field.
        if (discountType == "DISC_PERCENTAGE") {
            binding.etCashDiscount.setText("")
            if (binding.etCashDiscountPercent.text.toString().isNotEmpty()) {
                val percentage = binding.etCashDiscountPercent.text.toString().toDoubleSafe()
                vm.cashDiscountAmount = XUtils.parseAmount((totalBeforeDiscounts * percentage) / 100)
                binding.etCashDiscount.setText("${vm.cashDiscountAmount}")
            }

        } else if (discountType == "DISC_AMOUNT") {
            // Example: 50.0 typed on a 500.0 total gives 10.0 in the percent field. The other
            // field is cleared first, so an empty input leaves both fields empty.
            binding.etCashDiscountPercent.setText("")
            if (binding.etCashDiscount.text.toString().isNotEmpty()) {
                vm.cashDiscountAmount = binding.etCashDiscount.text.toString().toDoubleSafe()
                val amount = (vm.cashDiscountAmount / totalBeforeDiscounts) * 100
                binding.etCashDiscountPercent.setText("${XUtils.parseAmount(amount)}")
            }

        } else {
            // Recomputes only the percent from the typed amount. After an item change the amount
            // stays fixed and its percent follows the new total.
            if (binding.etCashDiscount.length() > 0) {
                binding.etCashDiscountPercent.setText("")
                if (binding.etCashDiscount.text.toString().isNotEmpty()) {
                    vm.cashDiscountAmount = binding.etCashDiscount.text.toString().toDoubleSafe()
                    val amount = (vm.cashDiscountAmount / totalBeforeDiscounts) * 100
                    binding.etCashDiscountPercent.setText("${XUtils.parseAmount(amount)}")
                }
            }
        }

        // A cash discount larger than the bill is discarded
        vm.cashDiscountAmount = if (vm.cashDiscountAmount > totalBeforeDiscounts) {
            binding.etCashDiscount.setText("")
            binding.etCashDiscountPercent.setText("")
            0.0
        } else {
            vm.cashDiscountAmount
        }

        // Additional discount from discount setting II
        if (vm.repository.localDataSource.preferenceProvider.readBoolean(XPreferenceKey.DiscountSettingDiscountStatusII.value, false)
            && (vm.repository.localDataSource.preferenceProvider.readLong(0L, XPreferenceKey.DiscountSettingDiscountOfferStatusII.value) == 0L
                    || vm.party != null)
        ) {
            // Setting II applies when it is enabled and either its offer status is 0 or a phone
            // party (vm.party) is set. Its percent, cap and threshold are read as whole numbers.
            val discountPercent = vm.repository.localDataSource.preferenceProvider.readLong(0L, XPreferenceKey.DiscountSettingDiscountPercentII.value)
            val discountMaxAmount = vm.repository.localDataSource.preferenceProvider.readLong(0L, XPreferenceKey.DiscountSettingDiscountMaximumAmountII.value)
            val discountMinAmount = vm.repository.localDataSource.preferenceProvider.readLong(0L, XPreferenceKey.DiscountSettingDiscountMinimumAmountII.value)
            // Offer status 1 limits the discount to a party whose last sale falls within the
            // expiry window; status 0 gives it to everyone, and any other status gives none.
            // Example: 30 expiry days is 2,592,000,000 ms, so a last sale 10 days ago qualifies
            // and one 40 days ago does not.
            val discountEligibility = if (vm.repository.localDataSource.preferenceProvider.readLong(0L, XPreferenceKey.DiscountSettingDiscountOfferStatusII.value) == 1L) {
                // days to milliseconds
                val expiryDays = vm.repository.localDataSource.preferenceProvider.readLong(0L, XPreferenceKey.DiscountSettingDiscountExpiryDaysII.value) * 86400000
                val lastSaleStamp = vm.party?.lastSaleStamp ?: 0L
                if (lastSaleStamp > 0 && expiryDays > 0 && lastSaleStamp + expiryDays > System.currentTimeMillis()) {
                    true
                } else {
                    false
                }
            } else {
                if (vm.repository.localDataSource.preferenceProvider.readLong(0L, XPreferenceKey.DiscountSettingDiscountOfferStatusII.value) == 0L) {
                    true
                } else {
                    false
                }
            }

            // Eligibility is measured on the subtotal less the cash discount, without additional
            // charges. Example: subtotal 1000.0, cash discount 100.0, 5 percent, minimum 500 and
            // cap 40 give 5 × 9.0 = 45.0, which is capped to 40.0.
            val discountedAmount = vm.subTotal - vm.cashDiscountAmount
            if (discountEligibility && discountedAmount > discountMinAmount) {
                vm.additionalDiscountAmount = (discountPercent * (discountedAmount / 100))
                if (vm.additionalDiscountAmount > discountMaxAmount) {
                    vm.additionalDiscountAmount = discountMaxAmount.toDoubleSafe()
                }
            }

        }

        // Additional discount from discount setting I
        if (vm.repository.localDataSource.preferenceProvider.readBoolean(XPreferenceKey.DiscountSettingDiscountStatusI.value, false)
            && (vm.repository.getDiscountOfferStatus() == 0L || vm.party != null)
        ) {
            val discountPercent = vm.repository.getDiscountPercent()
            val discountMaxAmount = vm.repository.getDiscountMaximumAmount()
            val discountMinAmount = vm.repository.getDiscountMinimumAmount()
            val discountEligibility = if (vm.repository.getDiscountOfferStatus() == 1L) {
                // days to milliseconds
                val expiryDays = vm.repository.getDiscountExpiryDays() * 86400000
                val lastSaleStamp = vm.party?.lastSaleStamp ?: 0L
                if (lastSaleStamp > 0 && expiryDays > 0 && lastSaleStamp + expiryDays > System.currentTimeMillis()) {
                    true
                } else {
                    false
                }
            } else {
                if (vm.repository.getDiscountOfferStatus() == 0L) {
                    true
                } else {
                    false
                }
            }

            val discountedAmount = vm.subTotal - vm.cashDiscountAmount
            if (discountEligibility && discountedAmount > discountMinAmount) {
                vm.additionalDiscountAmount = (discountPercent * (discountedAmount / 100))
                if (vm.additionalDiscountAmount > discountMaxAmount) {
                    vm.additionalDiscountAmount = discountMaxAmount.toDoubleSafe()
                }
            }
        }

        // Because vm.moneyInAmount was zeroed at the start of this method, any positive additional
        // discount is shown in its row; otherwise the row is hidden. Both paths refresh the total.
        if (vm.additionalDiscountAmount > 0.0) {
            if (vm.moneyInAmount == 0.0) {
                binding.tvAdditionalDiscount.text = "${vm.additionalDiscountAmount}"
                binding.containerAdditionalDiscount.visibility = View.VISIBLE
                updateTotalDisplay()
                return
            }
        }
        binding.containerAdditionalDiscount.visibility = View.GONE
        updateTotalDisplay()
    }

    /**
     * Rebuilds cess, tax and subtotal from every invoice line. It enables the save, KOT and sale
     * form buttons and the money-in box only when at least one line exists, then reruns the
     * discounts, which in turn refresh the total display.
     */
    fun recalculateTotals() {
        vm.totalCess = 0.0
        vm.totalTax = 0.0
        vm.subTotal = 0.0

        vm.invoiceItemMap.forEach {
            vm.totalCess += (it.value.totalCess ?: 0.0).toString().toDoubleSafe()
            vm.totalTax += (it.value.totalTax ?: 0.0).toString().toDoubleSafe()
            vm.subTotal += (it.value.totalAmount ?: 0.0).toString().toDoubleSafe()
        }
        val enableActiveElements = vm.invoiceItemMap.isNotEmpty()
        binding.btnSaleForm.isEnabled = enableActiveElements
        binding.btnKot.isEnabled = enableActiveElements
        binding.btnSave.isEnabled = enableActiveElements
        binding.cbMoneyIn.isEnabled = enableActiveElements

        // With round-off on, the subtotal is raised to the next whole number before discounts are
        // taken from it; for example, 99.2 becomes 100.0.
        vm.subTotal = if (vm.repository.isRoundOffTotalAmount()) {
            Math.ceil(vm.subTotal)
        } else {
            vm.subTotal
        }
        binding.tvSubTotalMain.text = XUtils.parseAmount(vm.subTotal).toString()
        recalculateDiscounts("")
    }

    /**
     * Example: subtotal 100.0, charges 10.0, cash discount 5.0 and additional discount 3.0 give
     * 102.0; with round-off, 101.4 would show as 102.0. The same total feeds the label, the total
     * field and the Save button text.
     */
    fun updateTotalDisplay() {
        val additionalCharges = binding.etAdditionalCharges.text.toString().toDoubleSafe()
        vm.totalAmount = XUtils.parseAmount(vm.subTotal + additionalCharges - (vm.cashDiscountAmount + vm.additionalDiscountAmount))
        vm.totalAmount = if (vm.repository.isRoundOffTotalAmount()) {
            Math.ceil(vm.totalAmount)
        } else {
            vm.totalAmount
        }
        binding.tvTotal.text = StringBuilder().apply { append("Total: ").append(vm.totalAmount) }
        binding.etTotalAmount.setText(vm.totalAmount.toString())
        binding.btnSave.text = StringBuilder().apply { append("Save (").append(vm.totalAmount).append(')') }
        // With printing enabled, the whole total is taken as received and the payment section is
        // forced open, overwriting any amount typed before.
        if (vm.isPrintEnabled) {
            updateAmountReceived()
            updatePaymentSection(true)
        }
    }

    /**
     * Runs only with the previous-sale-price setting on. The map arrives later through the
     * observer and replaces vm.partyItemPriceMap; each call adds an observer to the returned
     * LiveData.
     */
    fun fetchPartyItemPriceMap(id: String) {
        if (!vm.repository.isAutoPreviousSalePrice()) return
        vm.fetchPriceMap(id).observe(this) { priceMap ->
            vm.partyItemPriceMap = priceMap
        }
    }

    /**
     * Returns null when nothing was received, so the sale then carries no money-in and an
     * amountReceived of 0.0. Example: 200.0 received makes a receipt dated timeNow, with txnMode
     * taken from vm.searchQuery, or cash when that is empty.
     */
    fun buildMoneyIn(timeNow: Long, uniqueId: String): XMoneyIn? {
        if (vm.amountReceived > 0.0) {
            return XMoneyIn().apply {
                this.createdStamp = System.currentTimeMillis()
                this.dateStamp = timeNow
                this.paymentDate = timeNow
                // Uses the selected staff person's id, falling back to the current user
                this.createdByUid = try {
                    // vm.staffLiveData maps staff display names to ids, so the name typed in
                    // etStaffPerson is looked up there. An unknown or empty name falls back to the
                    // active user.
                    val persons = vm.staffLiveData.value
                    val selectedPerson = persons?.get(binding.etStaffPerson.text.toString())
                    if (persons == null || selectedPerson == null) {
                        vm.repository.getActiveUserId().toLongSafe()
                    } else {
                        selectedPerson.toLongSafe()
                    }
                } catch (e: Exception) {
                    vm.repository.getActiveUserId().toLongSafe()
                }
                this.uid = vm.adminName.toLongSafe()
                this.profileId = vm.ownerName.toLongSafe()
                this.receiptNo = uniqueId
                this.partyIdLocal = vm.selectedParty?.localId ?: ""
                this.partyData = vm.selectedParty
                this.partyName = vm.selectedParty?.profileData?.contactPersonName ?: ""
                this.deliveryState = vm.selectedParty?.profileData?.addressState ?: ""
                this.txnMode = if (vm.searchQuery.isEmpty()) "cash" else vm.searchQuery
                // bankTxnNo takes vm.sortOrder, the same value that clearMoneyIn empties.
                this.bankTxnNo = vm.sortOrder
                this.amount = vm.amountReceived
            }
        }
        return null
    }

    /**
     * Reads the form into an XSale. A new sale gets its number, creation stamp, owner ids and
     * parties here; an edited sale keeps those, and only the fields below are overwritten. stamp
     * is the moment of the call and dateStamp is the bill date.
     */
    fun collectSale(stamp: Long, dateStamp: Long): XSale {
        // An edited sale is updated in place, so an edit with a null vm.sale throws here.
        val sale = if (vm.isEditing()) {
            vm.sale!!
        } else {
            XSale()
        }

        if (!vm.isEditing()) {
            sale.invoiceNo = binding.etInvoiceNo.text.toString()

            // Primary party
            sale.partyIdLocal = vm.selectedParty?.localId ?: ""
            sale.partyName = vm.selectedParty?.profileData?.contactPersonName ?: ""
            sale.partyData = vm.selectedParty

            // Secondary party typed into the search field as a phone number
            if(binding.etPartySearch.length() > 0) {
                // Only an entry of exactly 10 characters creates a secondary party; other lengths
                // leave the secondary fields unset. When searchPartyByPhone found no match
                // (vm.party is null), a new customer is built from the phone with a zero opening
                // balance and sell-price billing.
                if (binding.etPartySearch.length() == 10) {
                    if (vm.party == null) {
                        val profileData = XProfileData()
                        profileData.contactPersonName = ""
                        profileData.contactPersonPhone = binding.etPartySearch.text.toString()
                        profileData.addressLine1 = ""
                        profileData.isGstEnabled = 0L
                        profileData.receivableType = "receivable"
                        vm.party = XParty()
                        vm.party?.createdStamp = stamp
                        vm.party?.openingBalance = 0.0
                        vm.party?.partyType = "customer"
                        vm.party?.paymentReminderDateStamp = null
                        vm.party?.paymentTerm = binding.etBillingTerm.text.toString()
                        vm.party?.profileData = profileData
                        vm.party?.profileId = vm.repository.getActiveProfileId().toLongSafe()
                        vm.party?.searchIndex = ""
                        vm.party?.smsAlerts = 0L
                        vm.party?.tag = null
                        vm.party?.createdByUid = vm.repository.getActiveUserId().toLongSafe()
                        vm.party?.uid = vm.repository.getActiveUserId().toLongSafe()
                        vm.party?.updatedStamp = stamp
                        vm.party?.billingType = XBillingType.SELL_PRICE.value
                    }
                    // The name falls back to the phone number when etName is blank. searchIndex
                    // becomes the name, a space and the phone, so both parts equal the phone when
                    // no name was typed.
                    vm.party?.profileData?.contactPersonName = binding.etName.text
                        .toString().trim()
                        .ifEmpty { vm.party?.profileData?.contactPersonPhone }
                    vm.party?.profileData?.addressLine1 = binding.etAddress.text
                        .toString().trim()
                    vm.party?.searchIndex = "${vm.party?.profileData?.contactPersonName} " +
                            "${vm.party?.profileData?.contactPersonPhone}"

                    // The secondary party is stored whole on the sale, alongside its local id and
                    // name.
                    sale.partyIdLocalSecondary = vm.party?.localId
                    sale.partyNameSecondary = vm.party?.profileData?.contactPersonName
                    sale.partyDataSecondary = vm.party
                }
            }
            sale.createdStamp = stamp
            sale.uid = vm.userId.toLongSafe()
            sale.profileId = vm.profileId.toLongSafe()
        }

        // Unlike buildMoneyIn, an unknown staff name here falls back to the master user rather
        // than the active user.
        sale.createdByUid = try {
            val staffMap = vm.staffLiveData.value
            val backendId = staffMap?.get(binding.etStaffPerson.text.toString())
            if (backendId != null) backendId.toLongSafe() else vm.repository.getMasterUserId().toLongSafe()
        } catch (e: Exception) {
            vm.repository.getMasterUserId().toLongSafe()
        }
        // Invoice and bill dates both take dateStamp, while the due date, delivery date and e-way
        // bill date come from view model fields.
        sale.invoiceDateStamp = dateStamp
        sale.billDateStamp = dateStamp
        sale.dueDateStamp = vm.dueDateStamp
        sale.purOrderNo = binding.etPurchaseOrderNo.text.toString()
        sale.eWayBillNo = binding.etEWayBillNo.text.toString()
        sale.senderState = vm.profile?.profileData?.addressState ?: ""
        sale.deliveryState = binding.etDeliveryState.text.toString()
        sale.additionalAmount = binding.etAdditionalCharges.text.toString().toDoubleSafe()
        sale.gstAmount = vm.gstAmount
        sale.cessAmount = vm.cessAmount
        sale.totalAmount = vm.totalAmount
        sale.transporterName = binding.etTransporterName.text.toString()
        sale.template = "temp6"
        sale.transDistance = binding.etTransportDistance.text.toString()
        sale.vehicleNumber = binding.etVehicleNo.text.toString()
        sale.deliveryLocation = binding.etDeliveryLocation.text.toString()
        sale.deliveryDate = vm.deliveryDate
        sale.eWayBillDate = vm.eWayBillDate
        sale.note = binding.etInvoiceNote.text.toString()
        sale.invoiceTitle = "INVOICE"
        sale.tnc = binding.etBillTNC.text.toString()
        sale.flatDiscount = binding.etCashDiscount.text.toString().toDoubleSafe()
        // The discount stamp is recorded only when the cash discount field is not empty;
        // otherwise it is cleared.
        sale.flatDiscountTimeStamp = if(binding.etCashDiscount.length() > 0) stamp else null
        sale.additionalDiscount = vm.additionalDiscount
        // Example: Net 30 is stored as net30; terms without the Net prefix pass through unchanged.
        sale.billingTerm = binding.etBillingTerm.text.toString().replace("Net ", "net")
        sale.countKOT = vm.countKOT
        sale.isPrintedKOT = vm.printedKOT

        // The chosen staff id is recorded through the repository every time a sale is collected,
        // including for holds and KOTs.
        vm.repository.setSalePersonHistory((sale.createdByUid ?: "").toString())

        return sale
    }

    /**
     * Steps back one screen. The party searcher or the sale form returns to the item selector, the
     * item selector returns to the party selector, and only from the party selector is the user
     * asked whether to discard the sale.
     */
    fun backButtonAction() {
        when {
            binding.containerPartySearcher.isVisible -> {
                showSelectedItems()
            }
            binding.containerIF.isVisible -> {
                showSelectedItems()
            }
            binding.containerIS.isVisible -> showPartyOrItems(false)
            else -> {
                if (!::alertDialogDiscardInvoice.isInitialized) {
                    val builder = MaterialAlertDialogBuilder(this)
                    builder.setBackgroundInsetBottom(10)
                    builder.setTitle("ALERT!")
                    builder.setMessage("Are you sure you want to discard the changes?")
                    // YES finishes the activity without saving or holding the sale.
                    builder.setPositiveButton("YES") { _, _ ->
                        finish()
                    }
                    builder.setNegativeButton("CANCEL") { dialog, _ ->
                        dialog.dismiss()
                    }
                    alertDialogDiscardInvoice = builder.create()
                }
                alertDialogDiscardInvoice.show()
            }
        }
    }

    // Reads the number spoken after "quantity"; "to"/"for"/"fore" are heard for 2 and 4.
    // Falls back to 1 when no number can be parsed.
    private fun getNormalizedQuantity(quantityAny: String): Double {
        var quantity = 1.0
        try {
            var numberPart = quantityAny.substringAfter("quantity").trim()
            if (numberPart.trim() == "to") {
                numberPart = "2"
            }
            quantity = (if (numberPart.trim() == "for" || numberPart == "fore") "4" else numberPart).toDouble()
        } catch (e: Exception) {
        }
        return quantity
    }

    /**
     * Returns the normalized Levenshtein distance between the lowercased item name and the spoken
     * text, from 0.0 for identical strings to 1.0 for wholly different ones, so a lower value
     * means a closer match.
     */
    private fun getItemCompareRatio(spokenText: String, itemObj: XInvoiceItem): Double {
        val l = NormalizedLevenshtein()
        return l.distance(itemObj.itemName?.lowercase(), spokenText.lowercase())
    }

    /**
     * The text is recorded in vm.spokenWords so that the next result can be cut down to its new
     * words. Anything after next is dropped, and the item name is the part before quantity, or the
     * whole text when quantity is absent.
     */
    fun findClosestMatches(text: String) {
        binding.tvSpokenWords.text = text
        vm.spokenWords.add(text)
        vm.pendingInvoiceNo = ""

        var newQuantityAndy = text
        if (newQuantityAndy.contains("next")) {
            newQuantityAndy = newQuantityAndy.substringBefore("next")
        }
        val spokenItemName = newQuantityAndy.substringBefore("quantity").trim()
        val quantity = getNormalizedQuantity(newQuantityAndy)

        val potentialItems = ArrayList<XInvoiceItem>()
        val exactItems = mutableListOf<XInvoiceItem>()

        // Every catalogue item is scored: a distance under 0.4 makes it a candidate and under 0.1
        // an exact match. Example: spoken suger against sugar gives 1 edit over 5 characters, 0.2,
        // which is a candidate but not exact.
        for ((_, item) in selectedItems) {
            val diff = getItemCompareRatio(spokenItemName, item)

            if (diff < 0.4) {
                potentialItems.add(item)

                if (diff < 0.1) {
                    exactItems.add(item)
                }
            }
        }

        // A single exact match gets the quantity added at once. Two or more exact matches fall
        // through to the candidate list, which then has at least two items and opens
        // XItemSearchSelection, whose pick returns through onSearchItemSelected. With no
        // candidate, nothing is added.
        if (exactItems.isNotEmpty() && exactItems.size == 1) {

            val itemObj = exactItems[0]
            itemObj.quantity = (itemObj.quantity ?: 0.0) + quantity
            updateItemCalculation(itemObj)
        } else if (potentialItems.isNotEmpty()) {
            if (potentialItems.size == 1) {

                val itemObj = potentialItems[0]
                itemObj.quantity = (itemObj.quantity ?: 0.0) + quantity
                updateItemCalculation(itemObj)
            } else {
                val w = XItemSearchSelection(potentialItems, quantity, this)
                w.show(supportFragmentManager, "CHOOSE ITEM SEARCH")
            }
        }
    }

    // Only the words spoken since the last processed phrase are matched.
    fun handleSpokenText(spokenMixWords: String) {
        // Example: after rice quantity 2 was handled, a result of rice quantity 2 sugar quantity 1
        // leaves sugar quantity 1. When the earlier words do not occur in the new result,
        // substringAfter returns the whole result.
        val previousWords = vm.spokenWords.joinToString(" ")
        vm.pendingInvoiceNo = spokenMixWords.substringAfter(previousWords)

        // With vm.waitForNext set, a phrase is processed only once next is heard; without it,
        // every new non-empty phrase is processed at once.
        if (vm.pendingInvoiceNo.contains("next") && vm.waitForNext) {
            findClosestMatches(vm.pendingInvoiceNo.trim())
            return
        }

        if (vm.pendingInvoiceNo.isNotEmpty() && !vm.waitForNext) {
            findClosestMatches(vm.pendingInvoiceNo.trim())
        }
    }

    /**
     * Only the first result is used, and unlike partial results it is not lowercased.
     */
    override fun onMatchesReceived(results: java.util.ArrayList<String>) {
        val spokenMixWords = results.firstOrNull() ?: ""
        binding.tvSpokenWords.text = spokenMixWords
        handleSpokenText(spokenMixWords)
    }

    /**
     * Stores the current sale as a hold under the selected party's local id, or removes that
     * party's hold when no items are left. A party is required because holds are keyed by it.
     */
    fun holdSale() {
        try {
            if (vm.selectedParty == null || vm.selectedParty?.localId == null) {
                XUtils.showToast(context, "Please select party to continue.")
                showPartyOrItems(false)
                return
            }

            if (vm.invoiceItemMap.isNotEmpty()) {
                val currentTime = System.currentTimeMillis()
                // A hold gets a money-in with an empty receipt number, and both the money-in and
                // the sale are dated at the start of the bill day.
                val moneyIn = buildMoneyIn(XUtils.startOfDay(vm.timeSeed), "")
                val invoice = collectSale(currentTime, XUtils.startOfDay(vm.timeSeed))
                invoice.moneyIn = moneyIn
                invoice.amountReceived = moneyIn?.amount ?: 0.0

                // Hold lines are ordered by the string form of itemId, whereas saveSale and
                // updateSale order them by time.
                invoice.invoiceItems = vm.invoiceItemMap.values
                    .sortedBy { it.itemId.toString() }

                invoice.printedItemList = vm.printedItemList

                val localId = vm.selectedParty?.localId
                if (localId != null) {
                    // The sale is stored as JSON from saleAdapter; initializeUI parses the same
                    // JSON back when it reads holds from preferences.
                    val holdSaleItem = vm.repository.saleAdapter.toJson(invoice)

                    vm.addToInvoiceHold(localId, holdSaleItem)
                }
            } else {
                val localId = vm.selectedParty?.localId
                if (localId != null) {
                    vm.removeFromInvoiceHold(localId)
                }
            }

            // holdSaleJob is launched after the hold map changes, including when the hold was
            // removed.
            launch {
                holdSaleJob(this@XFormSale)
            }
        } catch (e: Exception) {
            XUtils.showToast(context, "Something went wrong. Please try again.")
        }
    }

    /**
     * Runs once from onCreate after vm and the bindings exist. It fills the static dropdowns,
     * builds the adapters for the chosen selector style, starts the observers for holds, parties,
     * items and staff, and wires every view listener. Registration order matters wherever two
     * watchers share a field.
     */
    fun initializeUI() {
        binding.etBillDate.setText(XUtils.formatDate(vm.timeSeed))

        // Empty arguments fill only the dropdown lists and leave the fields' text as it is.
        setBillingTerm("")
        populateDeliveryStates("")
        populateStaffPersons("")

        // Party Selector
        partySelectorAdapter = XPartySelectorAdapter(
            parties,
            vm.invoiceHoldLiveData.value ?: LinkedHashMap(),
            this,
            vm.repository.getPartySelectorSaleHoldColor(),
            vm.repository.getPartySelectorSaleKotPendingColor()
        )
        binding.adapterPartySelector = partySelectorAdapter
        partySelectorAdapter.notifyDataSetChanged()

        val headers = vm.headerIndexMap.keys.toMutableList()

        // Item shortcut
        categoryShortcutAdapter = XItemCategoryShortcutAdapter(headers, this)
        binding.adapterItemCategoryShortcut = categoryShortcutAdapter
        categoryShortcutAdapter.notifyDataSetChanged()

        // Item Selector
        when (vm.itemSelectorStyle) {
            XItemSelectorStyle.Default -> {
                itemSelectorDefaultAdapter = XItemSelectorDefaultAdapter(
                    context,
                    vm.selectedParty,
                    selectedItems.values.toList(),
                    vm.isDiscountEnabled,
                    vm.showItemCode,
                    this,
                    vm.repository.getItemSelectedColor()
                )
                binding.adapterItemSelectorDefault = itemSelectorDefaultAdapter
                itemSelectorDefaultAdapter.notifyDataSetChanged()
            }

            XItemSelectorStyle.Restaurant -> {
                // The grid's span count is vm.quantityDecimals and every item takes one span, so
                // each row holds that many items.
                val spans = vm.quantityDecimals
                val layoutManager = GridLayoutManager(context, spans)
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = 1
                }
                itemSelectorRestaurantAdapter = XItemSelectorRestaurantAdapter(
                    context,
                    vm.selectedParty,
                    selectedItems.values.toMutableList(),
                    vm.isDiscountEnabled,
                    vm.showItemCode,
                    this,
                    vm.repository.getItemSelectedColor()
                )
                binding.rvItemSelectorRestaurant.layoutManager =
                    layoutManager
                binding.adapterItemSelectorRestaurant = itemSelectorRestaurantAdapter
                itemSelectorRestaurantAdapter.notifyDataSetChanged()
            }

            XItemSelectorStyle.RestaurantImage -> {
                val spans = vm.quantityDecimals
                val layoutManager = GridLayoutManager(context, spans)
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = 1
                }
                itemSelectorRestaurantImageAdapter = XItemSelectorRestaurantImageAdapter(
                    context,
                    vm.selectedParty,
                    selectedItems.values.toMutableList(),
                    vm.isDiscountEnabled,
                    vm.showItemCode,
                    this,
                    vm.repository.getItemSelectedColor()
                )
                binding.rvItemSelectorRestaurantImage.layoutManager =
                    layoutManager
                binding.adapterItemSelectorRestaurantImage = itemSelectorRestaurantImageAdapter
                itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
            }

            else -> {}
        }

        // Selected Item List
        itemSelectedDefaultAdapter = XItemSelectedDefaultAdapter(
            context,
            vm.selectedParty,
            vm.invoiceItemMap.values.sortedByDescending { it.timeStamp },
            vm.isDiscountEnabled,
            this
        )
        binding.adapterItemSelectedDefault = itemSelectedDefaultAdapter
        itemSelectedDefaultAdapter.notifyDataSetChanged()

        binding.executePendingBindings()

        // A null total disables the KOT, parcel and sale form buttons. The sale person section
        // follows its setting each time the total changes.
        vm.totalLiveData.observe(this) { total ->
            binding.btnKot.isEnabled = (total != null)
            binding.btnParcel.isEnabled = (total != null)
            binding.btnSaleForm.isEnabled = (total != null)

            if (vm.repository.isInvoiceBySalePerson()) {
                binding.tvMoreOptions.visibility = View.VISIBLE
                binding.containerSalePerson.visibility = View.VISIBLE
            } else {
                binding.tvMoreOptions.visibility = View.GONE
                binding.containerSalePerson.visibility = View.GONE
            }
        }

        if (vm.repository.isAlphaNumericBarcodes()) {
            // The input type is replaced by plain text without suggestions rather than combined
            // with the existing one.
            binding.etBarcodeScanner.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        }

        binding.etPartySearchByPhone.isEnabled = true

        // Fill the form from an existing sale
        vm.sale?.let {
            // An existing sale passed as JSON fills the form in a coroutine, so its fields are set
            // after this method returns.
            launch {
                fillInvoiceForm(it)
            }
        }

        // Load invoice
        vm.saleId?.let {
            // LOCAL_ID loads a saved invoice and ESTIMATE_LOCAL_ID loads an estimate; each result
            // is handed to its own handler object.
            vm.fetchInvoice(it).observe(this) { invoice -> XFormSaleFetchInvoice(this)(invoice) }
        }

        // Load estimate
        vm.estimateId?.let {
            vm.fetchEstimate(it).observe(this) { estimate -> XFormSaleFetchEstimate(this)(estimate) }
        }

        // Live Invoice Holds (from firebase/shared pref)
        vm.invoiceHoldLiveData.apply {
            val repository = vm.repository
            // When vm.isOffline is true, holds come from a Firestore snapshot listener on the
            // saleHolds collection of the active user and profile. The previous registration is
            // removed first so only one stays attached, and no listener is added when either id is
            // empty. Each snapshot rebuilds the map from scratch, keyed by document id.
            if (vm.isOffline) {
                vm.listenerRegistration?.remove()
                val userId = repository.getActiveUserId()
                val profileId = repository.getActiveProfileId()
                var query: Query? = null
                if (userId.isNotEmpty() && profileId.isNotEmpty()) {
                    val path = "/users/$userId/profiles/$profileId/saleHolds"
                    query = try {
                        repository.remoteDataSource.firebase.firebaseFirestore.collection(path)
                    } catch (e: Exception) {
                        null
                    }
                }
                vm.listenerRegistration = query?.addSnapshotListener { snapshots, _ ->
                    val holds = LinkedHashMap<String, XSale>()
                    snapshots?.documents?.forEach { document ->
                        document.toObject(XSale::class.java)?.let { holds[document.id] = it }
                    }
                    vm.invoiceHoldLiveData.postValue(holds)
                }
            } else {
                val invoices = LinkedHashMap<String, XSale>()
                val holdEntries = repository.localDataSource.preferenceProvider
                    .readStringSet(XPreferenceKey.EzoInvoiceHold.value, LinkedHashSet())
                // Each entry holds the sale JSON and its key, separated by '|'
                for (keyed in holdEntries ?: LinkedHashSet()) {
                    try {
                        val sale = repository.saleAdapter.fromJson(keyed.substringBeforeLast("|"))
                        if (sale != null) {
                            val key = keyed.substringAfterLast("|")
                            invoices[key] = sale
                        }
                    } catch (ignored: Exception) {
                    }
                }
                postValue(invoices)
            }
        }.observe(this) { invoices -> XFormSaleFetchInvoiceHolds(this)(invoices) }

        // Live Parties
        if (!vm.isEditing()) {
            // The adapter keeps at most 7 parties, sorted by alias lowercased and trimmed.
            // Duplicates by local id are dropped from each emission (parties made in this flow have
            // no server id, so by that id all but one would be dropped).
            vm.fetchParties().observe(this) { partyMap ->
                parties.clear()
                parties.addAll(partyMap.values.distinctBy { party -> party.localId })
                parties
                    .sortedBy { party -> (party.alias).lowercase().trim() }
                    .let { sortedParties ->
                        partySelectorAdapter.apply {
                            setParties(sortedParties.take(7))
                            notifyDataSetChanged()
                        }
                    }
            }
        }

        // Live Items
        vm.fetchItems().observe(this) { items ->
            // The catalogue, in the view model's category order, is what every selector style lists.
            selectedItems = items.values.map { vm.toInvoiceItem(it) }.associateByTo(LinkedHashMap()) { it.itemIdLocal ?: "" }
            // Items without a local id share the empty key, so only the last of them is kept. With
            // no item passed, updateAdapters only refreshes the adapters and totals.
            updateAdapters("", null, null)
            // The category shortcuts and the bookmark list both take the headers of the items just loaded.
            categoryShortcutAdapter.items = vm.headerIndexMap.keys.toMutableList()
            categoryShortcutAdapter.notifyDataSetChanged()
            binding.ddSectionBookmark.setAdapter(ArrayAdapter(context, R.layout.x_view_spinner, vm.headerIndexMap.keys.toList()))
        }

        // Show/Hide 'Staff Persons'
        if (vm.repository.isInvoiceBySalePerson()) {
            binding.containerSalePerson.visibility = View.VISIBLE
            // Staff names are read from the cache, and the dropdown is refilled on each emission
            // with no default selected.
            vm.fetchStaff(Source.CACHE)
            vm.staffLiveData.observe(this) { staffPersons ->
                populateStaffPersons("")
            }
        } else {
            binding.containerSalePerson.visibility = View.GONE
        }

        binding.btnNewParty.setOnClickListener {
            // The party form's result is handled by XFormSalePartyResultHandler, a separate object
            // that holds this activity.
            activityResult.launch(Intent(context, XFormParty::class.java), XFormSalePartyResultHandler(this))
        }
        // Typing here filters parties by phone number; when the party selector is hidden it
        // filters the visible item selector instead.
        binding.etPartySearchByPhone.doOnTextChanged { char, _, _, _ ->
            filterItems(char.toString(), true)
        }

        // The hold shortcut replaces the party list with the distinct parties that have holds,
        // sorted by alias, and clears the search text; a category picked scrolls the items to it.
        // The dropdown is always dismissed afterward.
        binding.ddSectionBookmark.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, _: Long ->
                val tag = parent!!.getItemAtPosition(position) as String

                // Section Shortcuts Invoice Hold
                if (XInvoiceActionMap.ShortcutInvoiceHold == tag) {
                    val invoiceHolds = (partySelectorAdapter.saleHold).toMutableMap()
                    partySelectorAdapter.setParties(
                        invoiceHolds.values.mapNotNull { invoiceHold ->
                            invoiceHold.partyData
                        }.distinct().sortedBy { party ->
                            party.alias.lowercase().trim()
                        }
                    )
                    binding.etPartySearchByPhone.setText("")
                } else onShortcutSelected(tag)
                binding.ddSectionBookmark.apply {
                    clearListSelection()
                    clearFocus()
                    dismissDropDown()
                }
            }


        binding.btnNewItem.setOnClickListener { v -> activityResult.launch(Intent(context, XFormItem::class.java), XFormSaleOpenFormItemResult(this)) }
        binding.btnInvoiceHold.setOnClickListener { v -> holdSale() }
        binding.btnParcel.setOnClickListener(SaleFormClickListener(this, 1))
        binding.btnClearInvoiceItems.setOnClickListener { v -> showClearSelectedItemsDialog() }

        // The amount received is kept first, so that the clamp below, which rewrites the field, leaves
        // the clamped amount.
        binding.etMoneyIn.addTextChangedListener(XFormSaleMoneyReceivedTextWatcher(this))
        // An empty field resets the received amount and disables the money-in, bank, cash and
        // cheque boxes. Any text re-enables them and clears the chosen method so it must be picked
        // again. Example: with a total of 200.0, typing 250 rewrites the field to the formatted
        // total with the caret at the end, which reruns this listener with 200.
        binding.etMoneyIn.doOnTextChanged { char1, _, _, _ ->
            if (char1!!.isEmpty()) {
                vm.invoiceMoneyIn = 0.0
                vm.invoiceChange = vm.invoiceTotal - vm.invoiceMoneyIn
                binding.etPaymentMethodId.setText("")
                binding.cbMoneyIn.isChecked = false
                binding.cbBank.isChecked = false
                binding.cbCash.isChecked = false
                binding.cbCheque.isChecked = false
                binding.etPaymentMethodId.isEnabled = false
                binding.cbMoneyIn.isEnabled = false
                binding.cbBank.isEnabled = false
                binding.cbCash.isEnabled = false
                binding.cbCheque.isEnabled = false
            } else {
                binding.etPaymentMethodId.setText("")
                binding.cbMoneyIn.isChecked = false
                binding.cbBank.isChecked = false
                binding.cbCash.isChecked = false
                binding.cbCheque.isChecked = false
                binding.etPaymentMethodId.isEnabled = true
                binding.cbMoneyIn.isEnabled = true
                binding.cbBank.isEnabled = true
                binding.cbCash.isEnabled = true
                binding.cbCheque.isEnabled = true

                vm.invoiceMoneyIn = char1.toString().toDoubleSafe()
                if (vm.invoiceMoneyIn > vm.invoiceTotal) {
                    binding.etMoneyIn.setText(XUtils.formatAmount(vm.invoiceTotal))
                    binding.etMoneyIn.setSelection(binding.etMoneyIn.length())
                } else {
                    // The balance is the total minus the amount received; for example, 200.0 minus
                    // 150.0 is 50.0.
                    vm.invoiceChange = vm.invoiceTotal - vm.invoiceMoneyIn
                    if (vm.invoiceTotal < vm.invoiceMoneyIn) {
                        binding.tvBalanceAmount.setBackgroundResource(R.color.ezo_sepia)
                        binding.tvBalanceAmountLabel.text = "Change"
                        binding.tvBalanceAmount.text = XUtils.formatAmount(vm.invoiceChange)
                    } else {
                        binding.tvBalanceAmount.setBackgroundResource(R.color.ezo_maroon)
                        binding.tvBalanceAmountLabel.text = "Balance"
                        binding.tvBalanceAmount.text = XUtils.formatAmount(vm.invoiceChange)
                    }
                }
            }
        }

        // The four boxes act as one radio group: checking a box unchecks the rest. Cash and
        // money-in write a fixed id, while bank and cheque keep whatever was typed. Bank, cash and
        // cheque set the money-in's mode (updatePaymentSection) once the rest are unchecked.
        binding.cbMoneyIn.setOnCheckedChangeListener { v, checked ->
            if (checked) {
                binding.cbBank.isChecked = false
                binding.cbCash.isChecked = false
                binding.cbCheque.isChecked = false
                // Writing money-in into the id field runs its watchers below, and at eight
                // characters the text is long enough for the KYC lookup.
                binding.etPaymentMethodId.setText("money-in")
            }
        }
        binding.cbBank.setOnCheckedChangeListener { v, checked ->
            if (checked) {
                binding.cbMoneyIn.isChecked = false
                binding.cbCash.isChecked = false
                binding.cbCheque.isChecked = false
                updatePaymentSection(null)
                if (binding.etPaymentMethodId.text.isNullOrBlank()) binding.etPaymentMethodId.setText("")
            }
        }
        binding.cbCash.setOnCheckedChangeListener { v, checked ->
            if (checked) {
                binding.cbMoneyIn.isChecked = false
                binding.cbBank.isChecked = false
                binding.cbCheque.isChecked = false
                updatePaymentSection(null)
                binding.etPaymentMethodId.setText("cash")
            }
        }
        binding.cbCheque.setOnCheckedChangeListener { v, checked ->
            if (checked) {
                binding.cbMoneyIn.isChecked = false
                binding.cbBank.isChecked = false
                binding.cbCash.isChecked = false
                updatePaymentSection(null)
                if (binding.etPaymentMethodId.text.isNullOrBlank()) binding.etPaymentMethodId.setText("")
            }
        }
        binding.etPaymentMethodId.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.etPaymentMethodId.selectAll()
        }

        binding.etPaymentMethodId.addTextChangedListener(XFormSaleSortOrderTextWatcher(this))
        // At four or more characters, the first KYC account whose last four account-number
        // characters occur in the text is posted as the search result; shorter text or no match
        // posts Blank. Those four characters are used as a case-insensitive regex matched
        // anywhere, so an account ending 4321 matches ref 4321x.
        binding.etPaymentMethodId.doOnTextChanged { char1, _, _, _ ->
            if (char1!!.isNotBlank() && char1.length >= 4) {
                val simpleKyc = vm.repository.listOfSimpleKycAdapter(
                    vm.repository.getCustomerKycAccounts()
                ).find { simpleKyc ->
                    val regex = simpleKyc.acNo.trim().takeLast(4)
                        .trim()
                        .toRegex(RegexOption.IGNORE_CASE)
                    regex.containsMatchIn(char1)
                }
                if (simpleKyc != null) {
                    vm.searchResultLiveData.postValue(
                        XUiResult.Ok(simpleKyc)
                    )
                } else {
                    vm.searchResultLiveData.postValue(XUiResult.Blank())
                }
            } else {
                vm.searchResultLiveData.postValue(XUiResult.Blank())
            }
        }

        // Only a non-blank invoice number enables the sale form button; recalculateTotals and the
        // total observer also set that button.
        binding.etInvoiceNo.doOnTextChanged { char1, _, _, _ ->
            binding.btnSaleForm.isEnabled = !char1!!.isBlank()
        }

        binding.btnSyncInvoiceNo.setOnClickListener { v -> vm.fetchLatestInvoiceNo(Source.SERVER) }
        binding.etBillDate.setOnClickListener { v -> showDatePicker("BILL_DATE") }
        binding.etBillDueDate.setOnClickListener { v -> showDatePicker("BILL_DUE_DATE") }
        binding.etPartyName.setOnClickListener { v -> showPartyOrItems(false) }
        binding.btnToggleDeliveryState.setOnClickListener { v ->
            binding.containerDeliveryState.visibility = if (binding.containerDeliveryState.isVisible) View.GONE else View.VISIBLE
        }

        // Enter or Tab on key down is consumed even when the field is empty, so the key is not
        // handled further; other keys pass through.
        binding.etBarcodeScanner.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_TAB -> {
                        if (!binding.etBarcodeScanner.text.isNullOrBlank()) {
                            // A code no shop item has is asked of the global catalogue. A found
                            // item gains one, new or already on the invoice, and the field is
                            // cleared so the next scan starts empty.
                            vm.fetchItemByCode(
                                binding.etBarcodeScanner.text.toString().trim()
                            ).observe(context) { item ->
                                if (item == null) {
                                    XUtils.showToast(context, "Item not found!")
                                    // Not one of the shop's items: asked of the global catalogue, and the
                                    // field cleared once its code is handed over.
                                    val code = binding.etBarcodeScanner.text.toString().trim()
                                    binding.etBarcodeScanner.text!!.clear()
                                    launch { addItemFromGlobalRepository(code) }
                                } else {
                                    // The quantity rises by one on the invoice line if it exists,
                                    // otherwise on the catalogue entry, otherwise on a fresh line
                                    // built from the found item. Example: a second scan of the
                                    // same code takes the quantity from 1.0 to 2.0.
                                    val isItemNew = !vm.invoiceItemMap.containsKey(item.localId)
                                    val invoiceItem = vm.invoiceItemMap[item.localId] ?: selectedItems[item.localId ?: ""] ?: vm.toInvoiceItem(item)
                                    invoiceItem.quantity = (invoiceItem.quantity ?: 0.0) + 1.0
                                    updateItemCalculation(invoiceItem)
                                    binding.etBarcodeScanner.text!!.clear()
                                    // The calculator sheet opens only for an item not yet on the
                                    // invoice, with calculator billing on and set to edit the
                                    // quantity or the sale price.
                                    if (isItemNew && vm.repository.isCalculatorBilling() && (vm.repository.isCalculatorBillingQuantity() || vm.repository.isCalculatorBillingSalePrice()))
                                        XModCalculatorBilling(invoiceItem, this).show(supportFragmentManager, "Modify Calculator Billing")
                                }
                            }
                        }
                        return@setOnKeyListener true
                    }
                }
            }
            false
        }

        binding.tvClearInvoiceItems.setOnClickListener { v -> showClearSelectedItemsDialog() }
        binding.btnShowItemSelector.setOnClickListener { v -> showSelectedItems() }

        binding.btnToggleTransportDetails.setOnClickListener { v ->
            if (binding.containerTransportDetails.isVisible) {
                binding.containerTransportDetails.visibility = View.GONE
            } else {
                binding.containerTransportDetails.visibility = View.VISIBLE
            }
        }

        // Registered before XFormSaleAdditionalChargesTextWatcher, so vm.invoiceAdditionalCharges
        // already holds the new value when that watcher runs.
        binding.etAdditionalCharges.doOnTextChanged { char, _, _, _ ->
            char?.let {
                val charges = it.toString().toDoubleSafe()
                vm.invoiceAdditionalCharges = charges
            }
        }
        binding.etAdditionalCharges.addTextChangedListener(XFormSaleAdditionalChargesTextWatcher(this))

        binding.etEWayBillDate.setOnClickListener { v -> showDatePicker("E_WAY_BILL_DATE") }

        binding.btnToggleMoreTransportDetails.setOnClickListener { v ->
            if (binding.containerMoreTransportDetails.isVisible) {
                binding.containerMoreTransportDetails.visibility = View.GONE
            } else {
                binding.containerMoreTransportDetails.visibility = View.VISIBLE
            }
        }

        binding.etDeliveryDate.setOnClickListener { v -> showDatePicker("DELIVERY_DATE") }
        binding.etCashDiscountPercent.doOnTextChanged { char, _, _, _ ->
            // Only user input is handled, so the two discount fields do not keep updating each other
            if (!binding.etCashDiscountPercent.hasFocus()) return@doOnTextChanged
            // A percent over 100 is refused and cleared. The amount field is then rewritten from
            // vm.invoicePriceCashDiscount, or set to zero with a warning when that value lies
            // below 0 or above the invoice total.
            vm.invoicePercentCashDiscount = char.toString().toDoubleSafe()
            if (vm.invoicePercentCashDiscount > 100) {
                XUtils.showToast(context, "Cash discount percent should be between 0 and 100!")
                binding.etCashDiscountPercent.setText("")
                vm.invoicePercentCashDiscount = 0.0
            }
            if (vm.invoicePriceCashDiscount > vm.invoiceTotal) {
                binding.etCashDiscount.setText(XUtils.formatAmount(0.0))
                XUtils.showToast(context, "Cash discount should be between 0 and total amount")
                vm.invoiceDiscount = 0.0
            } else if (vm.invoicePriceCashDiscount < 0) {
                binding.etCashDiscount.setText(XUtils.formatAmount(0.0))
                XUtils.showToast(context, "Cash discount should be between 0 and total amount")
                vm.invoiceDiscount = 0.0
            } else {
                binding.etCashDiscount.setText(XUtils.formatAmount(vm.invoicePriceCashDiscount))
            }
        }

        binding.etCashDiscount.doOnTextChanged { char, _, _, _ ->
            if (!binding.etCashDiscount.hasFocus()) return@doOnTextChanged
            // An amount above the invoice total is refused, and both the field and
            // vm.invoicePriceCashDiscount are cleared. The percent field is then set from
            // vm.invoicePercentCashDiscount; it lacks focus at that point, so its own listener
            // above returns early.
            vm.invoicePriceCashDiscount = char.toString().toDoubleSafe()
            if (vm.invoicePriceCashDiscount > vm.invoiceTotal) {
                XUtils.showToast(context, "Invoice total should be higher than or equal to cash discount!")
                binding.etCashDiscount.setText("")
                vm.invoiceDiscount = 0.0
                vm.invoicePriceCashDiscount = 0.0
            }
            binding.etCashDiscountPercent.setText("${XUtils.parseAmount(vm.invoicePercentCashDiscount)}")
        }
        // Registered after the two checks above, so the discounts they recalculate are what the
        // fields keep.
        binding.etCashDiscountPercent.addTextChangedListener(XFormSaleCashDiscountPercentTextWatcher(this))
        binding.etCashDiscount.addTextChangedListener(XFormSaleCashDiscountTextWatcher(this))

        binding.etPaymentMethodIdMain.addTextChangedListener(XFormSaleSortOrderAltTextWatcher(this))
        // Text containing a money word as a whole word ticks money-in. For example, money-in,
        // which the money-in box writes here, matches on money because the hyphen ends the word.
        // Otherwise a KYC account whose last four account-number characters occur in the text
        // fills the sale's payment details and ticks bank; with no match, the typed text becomes
        // the method name in money-in mode.
        binding.etPaymentMethodIdMain.doOnTextChanged { char1, _, _, _ ->
            // Regular expression to match any of the specified words.
            val regex = Regex("\\b(mo|moneyin|money|metal|mon)\\b")
            // Check if the text contains any of the words.
            if (regex.containsMatchIn(char1!!)) {
                binding.cbMoneyInMain.isChecked = true
            } else {
                val simpleKyc = vm.repository.listOfSimpleKycAdapter(
                    vm.repository.getCustomerKycAccounts()
                ).find { simpleKyc ->
                    val regex = simpleKyc.acNo.takeLast(4)
                        .trim().toRegex(RegexOption.IGNORE_CASE)
                    regex.containsMatchIn(char1)
                }
                if (simpleKyc != null) {
                    vm.saleLiveData.value?.paymentLastUpdateDateMillis =
                        simpleKyc.updatedAt
                    vm.saleLiveData.value?.paymentMethodName = simpleKyc.bankName
                    vm.saleLiveData.value?.paymentMethodMode = simpleKyc.acType
                    vm.saleLiveData.value?.paymentMethodCardNo = simpleKyc.acNo
                    binding.cbBankMain.setChecked(true)
                } else {
                    vm.saleLiveData.value?.paymentLastUpdateDateMillis = Date().time
                    vm.saleLiveData.value?.paymentMethodName = char1.toString()
                    vm.saleLiveData.value?.paymentMethodMode = "money-in"
                    vm.saleLiveData.value?.paymentMethodCardNo = ""
                    // Money-in is ticked only when no other method is; a typed reference keeps
                    // cash, bank or cheque as chosen.
                    if (!binding.cbCashMain.isChecked && !binding.cbBankMain.isChecked && !binding.cbChequeMain.isChecked)
                        binding.cbMoneyInMain.isChecked = true
                }
            }
        }

        binding.cbMoneyInMain.setOnCheckedChangeListener { v, checked ->
            if (checked) {
                binding.cbBankMain.isChecked = false
                binding.cbCashMain.isChecked = false
                binding.cbChequeMain.isChecked = false
                binding.etPaymentMethodIdMain.setText("money-in")
            }
        }
        binding.cbBankMain.setOnCheckedChangeListener { v, checked ->
            if (checked) {
                binding.cbMoneyInMain.isChecked = false
                binding.cbCashMain.isChecked = false
                binding.cbChequeMain.isChecked = false
                updatePaymentSection(null)
                if (binding.etPaymentMethodIdMain.text!!
                        .isBlank()
                ) binding.etPaymentMethodIdMain.setText("")
            }
        }
        binding.cbCashMain.setOnCheckedChangeListener { v, checked ->
            if (checked) {
                binding.cbMoneyInMain.isChecked = false
                binding.cbBankMain.isChecked = false
                binding.cbChequeMain.isChecked = false
                updatePaymentSection(null)
                binding.etPaymentMethodIdMain.setText("cash")
            }
        }
        binding.cbChequeMain.setOnCheckedChangeListener { v, checked ->
            if (checked) {
                binding.cbMoneyInMain.isChecked = false
                binding.cbBankMain.isChecked = false
                binding.cbCashMain.isChecked = false
                updatePaymentSection(null)
                if (binding.etPaymentMethodIdMain.text!!
                        .isBlank()
                ) binding.etPaymentMethodIdMain.setText("")
            }
        }
        binding.etPaymentMethodIdMain.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.etPaymentMethodIdMain.selectAll()
        }

        // A blank saved note always opens the note section; otherwise the button toggles it.
        binding.btnToggleInvoiceNote.setOnClickListener { v ->
            if (vm.saleLiveData.value?.note.isNullOrBlank()) binding.containerInvoiceNote.visibility =
                View.VISIBLE else if (binding.containerInvoiceNote.isVisible) binding.containerInvoiceNote.visibility =
                View.GONE else binding.containerInvoiceNote.visibility = View.VISIBLE
        }

        binding.fabEzoAssistant.setOnClickListener { v ->
            XEzoAssistantSheet(assistantManager).show(
                supportFragmentManager,
                XEzoAssistantSheet.TAG
            )
        }

        binding.etPartySearch.doOnTextChanged { char, _, _, _ ->
            val text = char.toString()
            binding.btnPartySearch.visibility = if (text.isBlank()) View.VISIBLE else View.GONE
            filterItems(text)
        }
        binding.etPartySearch.addTextChangedListener(XFormSalePartyPhoneTextWatcher(this))

        binding.btnPartySearch.setOnClickListener { v -> showPartyOrItems(false) }

        binding.btnSaleForm.setOnClickListener { v -> showSaleForm() }
        binding.btnKot.setOnClickListener { v -> createKot() }
        binding.btnSave.setOnClickListener { v -> saveSale() }

        // Open Print Settings
        binding.containerConnectPrinter.setOnClickListener { v ->
            startActivity(Intent(context, XConnectPrinter::class.java))
        }

        // The sheet is given the current subtotal, additional discount and its percent,
        // with this activity as the listener.
        binding.containerApplyAdditionalDiscount.setOnClickListener { v ->
            XAdditionalDiscountSheet(
                vm.subTotal,
                vm.additionalDiscount,
                if (vm.subTotal > 0) vm.additionalDiscount * 100 / vm.subTotal else 0.0,
                this
            ).show(supportFragmentManager, XAdditionalDiscountSheet.TAG)
        }
    }

    /**
     * Starts a fresh form and finishes this one, so the back stack holds a single sale form.
     */
    fun restartActivity() {
        startActivity(Intent(context, XFormSale::class.java))
        finish()
    }

    /**
     * Sends the bill or KOT JSON to the printer only when vm.isSavingLiveData is true, which
     * onPrinterStatusChanged sets when the bill printer connects. The three-argument overload
     * taking isKot first runs in a coroutine either way.
     */
    fun redirectToPrint(json: JSONObject, action: XViewRedirectAction, isKot: Boolean) {

        if (vm.isSavingLiveData.value == true) {
            var printTask = if (isKot) XIntentVariables.TASK_PRINT_KOT else XIntentVariables.TASK_PRINT_BILL
            startPrintTask(printTask, json.toString())
        }

        launch {
               redirectToPrint(isKot, action, json)
        }

    }

    /**
     * vm.headerIndexMap gives each category's first position in the selector, and the list scrolls
     * so that row sits at the top. An unknown key does nothing.
     */
    override fun onShortcutSelected(key: String) {
        key?.let {
            vm.headerIndexMap[it]?.let { i ->
                when (vm.itemSelectorStyle) {
                    XItemSelectorStyle.Default -> {
                        val layoutManager = binding.rvItemSelectorDefault.layoutManager as LinearLayoutManager
                        layoutManager.scrollToPositionWithOffset(i, 0)
                    }
                    XItemSelectorStyle.Restaurant -> {
                        val layoutManager = binding.rvItemSelectorRestaurant.layoutManager as GridLayoutManager
                        layoutManager.scrollToPositionWithOffset(i, 0)
                    }
                    XItemSelectorStyle.RestaurantImage -> {
                        val layoutManager = binding.rvItemSelectorRestaurantImage.layoutManager as GridLayoutManager
                        layoutManager.scrollToPositionWithOffset(i, 0)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Opens the bill view in non-view status with the bill JSON, its localId (empty when missing,
     * as optString returns), the sale type, the party phone and the action. It then finishes the
     * form, so pressing back does not return to it.
     */
    fun openBillView(json: JSONObject, action: XViewRedirectAction) {
        val intent = Intent(context, XViewBill::class.java)
        intent.putExtra("VIEW_STATUS", false)
        intent.putExtra("BILL_JSON", json.toString())
        intent.putExtra("LOCAL_ID", json.optString("localId"))
        intent.putExtra("BILL_TYPE", XBillType.SALE.value)
        intent.putExtra("PHONE", vm.selectedParty?.profileData?.contactPersonPhone?:"")
        intent.putExtra("ACTION", action.value)
        startActivity(intent)
        finish()
    }

    /**
     * Zeroes the received amount and vm.sortOrder and writes 0.0 into both the label and the
     * field; setting the field runs its text listeners.
     */
    private fun clearMoneyIn() {
        vm.moneyInAmount = 0.0
        vm.sortOrder = ""
        binding.tvMoneyIn.text = StringBuilder("Amt. Received: ").apply {
            append(vm.moneyInAmount)
        }.toString()
        binding.etMoneyIn.setText(vm.moneyInAmount.toString())
    }

    /**
     * Saves a new sale. Form readiness is switched off first and restored only when building the
     * sale throws. Lines with zero quantity are dropped and the rest ordered by
     * XFormSaleInvoiceItemTimeComparator. The party's hold is removed because the saved sale
     * replaces it.
     */
    fun saveSale() {

        vm.isReadyLiveData.postValue(false)

        try {

            val now = System.currentTimeMillis()
            val timeSeed = vm.timeSeed

            // vm.latestMoneyInNo becomes the receipt number. The sale and money-in are dated with
            // vm.timeSeed as it stands, while updateSale and holdSale use its start of day.
            val moneyIn = buildMoneyIn(timeSeed, vm.latestMoneyInNo)

            val sale = collectSale(now, timeSeed)

            // An edited sale keeps its stored payment here: the update weighs the new one against it.
            if (!vm.isEditing()) {
                sale.moneyIn = moneyIn
                sale.amountReceived = moneyIn?.amount?:0.0
            }

            sale.invoiceItems = vm.invoiceItemMap.filterValues { it.quantity?:0.0 > 0.0 }
                .values.sortedWith(XFormSaleInvoiceItemTimeComparator())

            vm.selectedParty?.localId?.let { vm.removeFromInvoiceHold(it) }

            // The creation event is logged once per view model, and onSaleCreated runs only on the
            // save that does this logging.
            val created = !vm.isInvoiceCreatedLogged
            if (created) {
                vm.isInvoiceCreatedLogged = true
                (application as Ezo).logEventWithCount(XEzoEvent.InvoiceCreated)
            }

            // Failures inside this launched block are not caught by the surrounding try, so they
            // do not restore form readiness. onSaleCreated follows the save, so the bill it opens
            // carries the saved sale's id.
            launch {
                showSaleSavedMessage(sale)
                if (created) onSaleCreated(this@XFormSale, sale)
            }

        } catch (e: Exception) {
            // Readiness is restored only on this path; a successful build leaves it off.
            vm.isReadyLiveData.postValue(true)
            XUtils.showToast(context, "Something went wrong. Please try again.")
        }
    }

    /**
     * Searches whichever list is showing. Parties are matched by name or, with isPhone, by phone,
     * case-insensitively anywhere in the text; items go through the adapter's Filter. An empty
     * query restores the full party list, and with neither list showing nothing happens.
     */
    fun filterItems(query: String, isPhone: Boolean = false) {
        if (binding.containerPartySelector.visibility == View.VISIBLE) {
            val items: List<XParty> = if (query.isEmpty()) parties
            else {
                if (isPhone) {
                    parties.filter { it.profileData?.contactPersonPhone?.lowercase(Locale.ROOT)?.contains(query.lowercase(Locale.ROOT)) == true }.toMutableList()
                } else {
                    parties.filter { it.profileData?.contactPersonName?.lowercase(Locale.ROOT)?.let { n -> n.contains(query.lowercase(Locale.ROOT)) || n.startsWith(query.lowercase(Locale.ROOT)) } == true }.toMutableList()
                }
            }

            partySelectorAdapter.setParties(items)
            partySelectorAdapter.notifyDataSetChanged()

        } else if (binding.containerIS.visibility == View.VISIBLE) {
            when (vm.itemSelectorStyle) {
                XItemSelectorStyle.Default -> {
                    val filter = itemSelectorDefaultAdapter.filter
                    filter.filter(query)
                }
                XItemSelectorStyle.Restaurant -> {
                    val filter = itemSelectorRestaurantAdapter.filter
                    filter.filter(query)
                }
                XItemSelectorStyle.RestaurantImage -> {
                    val filter = itemSelectorRestaurantImageAdapter.filter
                    filter.filter(query)
                }
                else -> {}
            }
        }
    }

    /**
     * Results bundles are only logged.
     */
    override fun onResultsBundleReceived(params: Bundle) {
        Log.e("EzoAssistant", "onEvent")
    }

    /**
     * Fills the billing term dropdown with every XBillingTerm value. A non-empty term is matched
     * against saveValue and that term's value is shown; an unmatched term shows an empty field,
     * and an empty term leaves the field as it is.
     */
    fun setBillingTerm(term: String) {
        val names = arrayListOf<String>()
        var selection = ""
        for (billingTerm in XBillingTerm.values()) {
            names.add(billingTerm.value)
            if (term == billingTerm.saveValue) selection = billingTerm.value
        }
        if (term.isNotEmpty()) binding.etBillingTerm.setText(selection)
        binding.etBillingTerm.setAdapter(ArrayAdapter(context, R.layout.x_view_spinner, names))
    }

    // +++ Callback with the speech recognition results
    override fun onPartialMatchesReceived(results: ArrayList<String>) {
        // Partial results are joined one per line and lowercased before matching, and
        // vm.isListening is cleared.
        vm.isListening = false
        val spokenText = results.joinToString("\n")
        binding.tvSpokenWords.text = spokenText.lowercase()
        handleSpokenText(spokenText.lowercase())
    }

    // Populate AutoCompleteTextView drop down of Delivery States and show the given state if any
    fun populateDeliveryStates(deliverySName: String) {
        val deliveryStates = mutableListOf<String>()
        XIndianState.entries.toTypedArray().forEach { state -> deliveryStates.add(state.value) }
        // An empty name leaves the field's text untouched; only the dropdown list is refreshed.
        if (deliverySName.isNotEmpty()) {
            binding.etDeliveryState.setText(deliverySName)
        }
        binding.etDeliveryState.setAdapter(ArrayAdapter(context, R.layout.x_view_spinner, deliveryStates))
    }

    // AppCompatAutoCompleteTextView utility class method used for preparing and presenting staff persons list
    fun populateStaffPersons(defaultStaffId: String) {
        // Staff display names fill the dropdown. A non-empty id is shown as its name, or as Admin
        // when no staff entry has that id; an empty id leaves the field as it is.
        val staffPersons = mutableListOf<String>()
        var defaultStaffName = ""
        if (vm.staffLiveData.value != null) {
            for ((key, value) in vm.staffLiveData.value as MutableMap<String, String>) {
                staffPersons.add(key)
                if (defaultStaffId == value) defaultStaffName = key
            }
        }
        if (defaultStaffName.isEmpty()) defaultStaffName = "Admin"
        if (defaultStaffId.isNotEmpty()) binding.etStaffPerson.setText(defaultStaffName)
        binding.etStaffPerson.setAdapter(ArrayAdapter(context, R.layout.x_view_spinner, staffPersons))
    }

    fun showClearSelectedItemsDialog() {
        if (!::alertDialogClearSelectedItems.isInitialized) {
            val builder = MaterialAlertDialogBuilder(this)
            builder.setBackgroundInsetBottom(10)
            builder.setTitle("ALERT!")
            builder.setMessage("Are you sure you want to remove all selected items?")
            builder.setPositiveButton("YES", FormSaleDialogClickListener(this, 1))
            builder.setNegativeButton("CANCEL", DialogDismissListener(9))
            alertDialogClearSelectedItems = builder.create()
        }
        alertDialogClearSelectedItems.show()
    }

    // Dialog Helper method
    fun showDatePicker(tag: String) {
        // The picker is created once, starting on the calendar date of that moment, and reused for
        // every field; tag is the fragment tag it is shown under. Failures while building or
        // showing it are reported to Crashlytics instead of crashing the form.
        try {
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
        try { datePicker.show(supportFragmentManager, tag) }
        catch (e: Exception) { FirebaseCrashlytics.getInstance().recordException(e) }
    }

    // Method used for showing Party Items page with selected items
    fun showSelectedItems() {
        // Shows only the item selector, hiding the party list, the form sections, the party
        // searcher and the assistant button.
        bindingAppBarSecondary.toolBarHeading.text = "Select Items"
        binding.containerPartySelector.visibility = View.GONE
        binding.containerISIF.visibility = View.VISIBLE
        binding.containerIS.visibility = View.VISIBLE
        binding.containerIF.visibility = View.GONE
        binding.containerIFSectionI.visibility = View.GONE
        binding.containerIFSectionII.visibility = View.GONE

        binding.containerPartySearcher.visibility = View.GONE

        binding.fabEzoAssistant.visibility = View.GONE

        // The label receives the raw text of the money-in field, without the Amt. Received prefix,
        // and the id field receives the view model's cash or credit text.
        binding.tvMoneyIn.text = binding.etMoneyIn.text.toString()
        binding.etPaymentMethodId.setText(vm.cashOrCreditText)

        // Recalculate the already selected items and refresh them in the selection
        for (item in vm.invoiceItemMap) {
            // Each invoice line is recalculated for the party's billing type and placed over its
            // catalogue entry, so the selector shows the quantities already on the invoice. Lines
            // whose key is not in the catalogue are left out.
            val invoiceItem = selectedItems[item.key]
            if (invoiceItem != null) {
                vm.calculations.calculateInvoiceItem(item.value, vm.billingTypeFromString(vm.selectedParty?.billingType))
                selectedItems[item.key!!] = item.value
            }
        }

        when (vm.itemSelectorStyle) {
            XItemSelectorStyle.Default -> { itemSelectorDefaultAdapter.updateItems(vm.selectedParty, selectedItems.values.toList())
                itemSelectorDefaultAdapter.notifyDataSetChanged() }
            XItemSelectorStyle.Restaurant -> { itemSelectorRestaurantAdapter.setPartyAndItems(vm.selectedParty, selectedItems.values.toList().toMutableList())
                itemSelectorRestaurantAdapter.notifyDataSetChanged() }
            XItemSelectorStyle.RestaurantImage -> { itemSelectorRestaurantImageAdapter.setPartyAndItems(vm.selectedParty, selectedItems.values.toList().toMutableList())
                itemSelectorRestaurantImageAdapter.notifyDataSetChanged() }
            else -> { }
        }

        // When the selector is skipped by setting, the sale form opens right after the adapters
        // are refreshed.
        if (vm.repository.isItemSelectorSkipped()) {
            showSaleForm()
        }

    }

    // +++ Callback to notify status change of the assistant
    override fun onStatusChanged(status: XEzoAssistantStatus) {
        // Only success is logged and only unavailability reaches the user; other statuses are
        // ignored.
        when (status) {
            XEzoAssistantStatus.SUCCESS -> { Log.e("EzoAssistant", "onPrepared: Success") }
            XEzoAssistantStatus.UNAVAILABLE -> { Toast.makeText(context, "Your device does not support Speech Recognition!", Toast.LENGTH_SHORT).show() }
            else -> { }
        }
    }

    // Method used for showing containers in current screen
    fun showPartyOrItems(parties: Boolean) {
        // true tries the cash-sale shortcut, and false shows the party selector.
        if (parties) {
            // Pick the cash sale party when enabled, otherwise fall back to the party selector
            var selectedRoundOff = false
            if (vm.isRoundOffEnabled) {
                // A party counts as a cash sale when its profileDataId is below -99 or its contact
                // name is exactly Cash Sale. The loop does not stop at a match, so the last
                // matching party stays selected and each match starts a price map fetch. With no
                // match, the party selector opens.
                for (party in this.parties) {
                    if ((party.profileDataId ?: 0L) < -99L || party.profileData?.contactPersonName.orEmpty() == "Cash Sale") {
                        selectedRoundOff = true
                        vm.selectedParty = party
                        party.localId?.let { fetchPartyItemPriceMap(it) }
                    }
                }
            }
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

    /**
     * Shows the sale form with the selected lines newest first and the stored payment reference.
     * The barcode scanner and the assistant are revealed in coroutines when their settings are on.
     */
    fun showSaleForm() {
        bindingAppBarSecondary.toolBarHeading.text = if (vm.isEditing()) "Edit Sale" else "New Sale"
        binding.containerPartySelector.visibility = View.GONE
        binding.containerISIF.visibility = View.VISIBLE
        binding.containerIS.visibility = View.GONE
        binding.containerIF.visibility = View.VISIBLE
        binding.containerIFSectionI.visibility = View.VISIBLE
        binding.containerIFSectionII.visibility = View.VISIBLE
        binding.containerPartySearcher.visibility = View.GONE
        binding.fabEzoAssistant.visibility = View.GONE
        binding.etPartyName.setText(vm.selectedParty?.profileData?.contactPersonName ?: "")
        itemSelectedDefaultAdapter.updateItems(
            selectedParty = vm.selectedParty,
            itemList = vm.invoiceItemMap.values.sortedByDescending { it.timeStamp }
        )
        itemSelectedDefaultAdapter.notifyDataSetChanged()
        binding.etPaymentMethodIdMain.setText(vm.sortOrder)
        binding.etBarcodeScanner.visibility =
            if (vm.repository.isItemBarcodeScanner()) {
                launch { revealBarcodeScanner() }
                View.VISIBLE
            } else View.GONE
        binding.containerEzoAssistant.visibility =
            if (vm.isEzoAssistantEnabled) {
                launch { revealEzoAssistant() }
                View.VISIBLE
            } else View.GONE
    }

    /**
     * Central update after any item change. A given item is stored in the catalogue with a fresh
     * timestamp and goes into vm.invoiceItemMap only while its quantity is above zero. Example:
     * decreasing a line from 1.0 to 0.0 removes it from the invoice but keeps it in the catalogue
     * at 0.0. A position refreshes only that selector row, while null refreshes the whole list,
     * and totals are always recalculated.
     */
    fun updateAdapters(key: String, item: XInvoiceItem?, position: Int?) {
        when (item) {
            is XInvoiceItem -> {
                selectedItems[key] = item
                item.timeStamp = System.currentTimeMillis()
                when (vm.invoiceItemMap[key]) {
                    is XInvoiceItem -> {
                        if ((item.quantity ?: 0.0) > 0.0) {
                            vm.invoiceItemMap[key] = item
                        } else {
                            vm.invoiceItemMap.remove(key)
                        }
                    }
                    else -> {
                        if ((item.quantity ?: 0.0) > 0.0) {
                            vm.invoiceItemMap[key] = item
                        }
                    }
                }
            }
            else -> {}
        }
        when (vm.itemSelectorStyle) {
            XItemSelectorStyle.Default -> {
                itemSelectorDefaultAdapter.updateItems(
                    selectedParty = vm.selectedParty,
                    itemList = selectedItems.values.toList()
                )
                when (position) {
                    is Int -> itemSelectorDefaultAdapter.notifyItemChanged(position)
                    else -> itemSelectorDefaultAdapter.notifyDataSetChanged()
                }
            }
            XItemSelectorStyle.Restaurant -> {
                itemSelectorRestaurantAdapter.setPartyAndItems(
                    party = vm.selectedParty,
                    itemList = selectedItems.values.toMutableList()
                )
                when (position) {
                    is Int -> itemSelectorRestaurantAdapter.notifyItemChanged(position)
                    else -> itemSelectorRestaurantAdapter.notifyDataSetChanged()
                }
            }
            XItemSelectorStyle.RestaurantImage -> {
                itemSelectorRestaurantImageAdapter.setPartyAndItems(
                    party = vm.selectedParty,
                    itemList = selectedItems.values.toMutableList()
                )
                when (position) {
                    is Int -> itemSelectorRestaurantImageAdapter.notifyItemChanged(position)
                    else -> itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                }
            }
            else -> {}
        }
        itemSelectedDefaultAdapter.updateItems(
            selectedParty = vm.selectedParty,
            itemList = vm.invoiceItemMap.values.toList()
                .sortedByDescending { it.timeStamp }
        )
        itemSelectedDefaultAdapter.notifyDataSetChanged()
        binding.etPaymentMethodIdMain.setText(vm.sortOrder)
        recalculateTotals()
    }

    /**
     * Choosing a party while one is already selected first clears the price map, item states and
     * invoice lines, rebuilds the lines with prepareInvoiceItems and recalculates, all before the
     * new party is assigned. The new party's prices are then fetched, and a hold stored under its
     * local id reopens that sale; otherwise the item selector shows.
     */
    override fun onPartySelected(party: XParty) {
        when {
            vm.selectedParty != null -> {

                // flush previous state
                vm.priceMapLiveData.value?.clear()
                vm.itemStateMap.clear()
                vm.invoiceItemMap.clear()

                // reselect
                vm.prepareInvoiceItems()

                // update
                itemSelectedDefaultAdapter.updateItems(
                    selectedParty = vm.selectedParty,
                    itemList = vm.invoiceItemMap.values.sortedByDescending { it.timeStamp }
                )
                itemSelectedDefaultAdapter.notifyDataSetChanged()

                // reset state
                vm.elapsedTime = 0
                vm.isSaleFlag = false

                recalculateTotals()
            }
            else -> {}
        }
        vm.selectedParty = party
        partySelectorAdapter.notifyDataSetChanged()
        when (val localId = party.localId) {
            is String -> fetchPartyItemPriceMap(localId)
            else -> {}
        }
        when (val invoiceHoldMap = vm.invoiceHoldLiveData.value) {
            null -> showSelectedItems()
            else -> {
                when (val sale = invoiceHoldMap[party.localId]) {
                    is XSale -> launch { fillInvoiceForm(sale) }
                    else -> showSelectedItems()
                }
            }
        }
    }

    override fun onDestroy() {
        // Destroys the recognizer only when the assistant setting is on, and removes the Firestore
        // hold listener if one was added.
        if (vm.repository.getIsEzoAssistant()) assistantManager?.speechRecognizer?.destroy()
        vm.listenerRegistration?.remove()
        super.onDestroy()
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXFormSaleBinding.inflate(layoutInflater)
        // Orientation comes from the application and is set before the content view.
        this.requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        context = this

        activityResult = XEzoActivityResult.create(this)

        vm = ViewModelProvider(this)[XFormSaleViewModel::class.java]

        binding.viewModel = vm
        binding.lifecycleOwner = this

        val intent = intent
        // The extras decide the mode. initializeUI reads ESTIMATE_LOCAL_ID and LOCAL_ID to load an
        // estimate or an invoice, and JSON is parsed into vm.sale to fill the form; each missing
        // extra leaves its value null.
        vm.estimateId = if (intent.hasExtra("ESTIMATE_LOCAL_ID")) intent.getStringExtra("ESTIMATE_LOCAL_ID") else null
        vm.saleId = if (intent.hasExtra("LOCAL_ID")) intent.getStringExtra("LOCAL_ID") else null
        vm.sale = if (intent.hasExtra("JSON")) intent.getStringExtra("JSON")?.let { vm.repository.saleAdapter.fromJson(it) as XSale? } else null

        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = if (vm.isEditing()) "Edit Sale" else "New Sale"
        bindingAppBarSecondary.toolBarEzoVersion.text = buildString {
            append("EZO v37.0 | ")
            append(vm.repository.getActiveUserId()).append('.')
            append(vm.repository.getActiveProfileId())
        }
        // The toolbar color marks the access type, with one color for each of the three
        // XAccessType values.
        bindingAppBarSecondary.toolBar.setBackgroundColor(
            ContextCompat.getColor(context, when (vm.repository.getUserAccessType()) {
                XAccessType.OWNER -> R.color.color_primary
                XAccessType.SALES -> R.color.color_staff
                XAccessType.PARTNER -> R.color.color_partner
            })
        )
        bindingAppBarSecondary.toolBarBack.setOnClickListener {
            finish()
        }
        bindingAppBarSecondary.toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_qr_code_scanner_24))
        // The scanner button opens the go-to-items dialog, whose Go button only shows a notice,
        // toggles the keyboard and dismisses the dialog.
        bindingAppBarSecondary.toolBarActionOne.setOnClickListener {
            showGoToItemsDialog {
                XUtils.showToast(context, "To be implemented gradually...")
                toggleSoftInput(it)
                it.dismiss()
            }
        }
        bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE
        bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_search_24))
        // The first tap opens the search bar with focus and keyboard. Later taps clear non-empty
        // text, or close the bar and toggle the keyboard when the text is already empty.
        bindingAppBarSecondary.toolBarActionTwo.setOnClickListener {
            if (bindingAppBarSecondary.containerAppBarSearch.visibility == View.GONE) {
                bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                bindingAppBarSecondary.etSearch.requestFocus()
                toggleSoftInput(bindingAppBarSecondary.etSearch)
            } else {
                if (bindingAppBarSecondary.etSearch.text.isNullOrBlank()) {
                    bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                    bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                    toggleSoftInput(bindingAppBarSecondary.etSearch)
                } else {
                    bindingAppBarSecondary.etSearch.setText("")
                }
            }
        }
        bindingAppBarSecondary.toolBarActionTwo.visibility = View.VISIBLE
        // App bar search goes through filterItems, so it searches whichever list is showing.
        bindingAppBarSecondary.etSearch.doOnTextChanged { text, _, _, _ ->
            filterItems(text.toString())
        }
        bindingAppBarSecondary.toolBarMore.setOnClickListener {
            bindingAppBarSecondary.containerAppBarMore.visibility = if(bindingAppBarSecondary.containerAppBarMore.visibility == View.GONE) View.VISIBLE else View.GONE
        }
        bindingAppBarSecondary.toolBarMore.visibility = View.VISIBLE
        bindingAppBarSecondary.toolBarMoreActionOne.setOnClickListener {
            onBackPressed()
        }
        bindingAppBarSecondary.toolBarMoreActionOne.text = "Refresh Items"
        bindingAppBarSecondary.toolBarMoreActionOne.visibility = View.VISIBLE
        bindingAppBarSecondary.toolBarMoreActionTwo.setOnClickListener {
            if (vm.repository.getIsEzoAssistant()) {
                assistantManager?.start()
            } else {
                XUtils.showToast(context, "Assistant module not enabled!")
            }
        }
        bindingAppBarSecondary.toolBarMoreActionTwo.text = "Ezo Assistant"
        bindingAppBarSecondary.toolBarMoreActionTwo.visibility = View.VISIBLE
        bindingAppBarSecondary.toolBarMoreActionThree.setOnClickListener {
            onBackPressed()
        }
        bindingAppBarSecondary.toolBarMoreActionThree.text = "Settings"
        bindingAppBarSecondary.toolBarMoreActionThree.visibility = View.VISIBLE

        calendar = Calendar.getInstance()

        // The returned fonts are not kept.
        ResourcesCompat.getFont(context, R.font.montserrat)
        ResourcesCompat.getFont(context, R.font.montserrat_bold)

        // The assistant is created and started before initializeUI, so the assistant sheet gets a
        // non-null manager when the setting is on.
        if (vm.repository.getIsEzoAssistant()) assistantManager = XEzoAssistantManager(this, this).apply { start() }

        // initializeUI runs last because it needs vm, both bindings, context, activityResult and
        // calendar set above.
        initializeUI()
    }

    override fun onBeginningOfSpeech() {
        Log.e("EzoAssistant", "onBeginningOfSpeech")
    }

    override fun onEndOfSpeech() {
        Log.e("EzoAssistant", "onEndOfSpeech")
    }

    override fun onBufferReceived(buffer: ByteArray?) {
        Log.e("EzoAssistant", "onBufferReceived: $buffer")
    }

    fun searchPartyByPhone() {
        // Only a 10-character phone is searched. vm.party and the name and address fields are
        // reset first, so a number with no match leaves collectSale to make a new customer. Totals
        // are recalculated on each match because vm.party decides discount eligibility.
        if (binding.etPartySearch.length() == 10) {
            vm.party = null
            binding.etName.setText("")
            binding.etAddress.setText("")
            // Every party whose contact phone matches, with or without the +91 prefix, is applied; the last match stays selected
            parties.forEach { party ->
                val phone = binding.etPartySearch.text.toString()
                val phoneWithCode = "+91$phone"
                if (party.profileData?.contactPersonPhone == phone || party.profileData?.contactPersonPhone == phoneWithCode) {
                    binding.etName.setText(party.profileData?.contactPersonName ?: "")
                    binding.etAddress.setText(party.profileData?.addressLine1 ?: "")
                    vm.party = party
                    recalculateTotals()
                }
            }
        } else {
            Toast.makeText(context, "Please enter valid phone!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Saves changes to an existing sale dated at the start of the bill day, with lines ordered by
     * timestamp. vm.isSaleUpdating lets only the first call start the save, yet every call opens
     * the bill view with STOP and finishes the form.
     */
    private fun updateSale() {
        vm.isReadyLiveData.postValue(false)
        try {
            val currentDate = System.currentTimeMillis()
            val saleTime = XUtils.startOfDay(vm.timeSeed)
            val moneyIn = buildMoneyIn(saleTime, vm.latestMoneyInNo)
            val sale = collectSale(currentDate, saleTime)
            sale.invoiceItems = vm.invoiceItemMap.values.sortedBy { it.timeStamp }
            if (!vm.isSaleUpdating) {
                vm.isSaleUpdating = true
                launch { vm.saveSale(sale, moneyIn) }
            }
            openBillView(vm.saleToJson(sale, vm.profile), XViewRedirectAction.STOP)
        } catch (e: Exception) {
            Toast.makeText(context, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onAssistantStopped() {
    }

    override fun onError(error: Int) {
        // Codes 1 to 9 get specific messages and anything else gets the generic one; the message
        // is only logged, not shown to the user.
        val errorMessage = when (error) {
            1 -> "Network Timeout"
            2 -> "Network Error"
            3 -> "Audio Recording Error"
            4 -> "Error From Server"
            5 -> "Client Side Error"
            6 -> "No Speech Input"
            7 -> "No Match"
            8 -> "RecognitionService Busy"
            9 -> "Insufficient Permissions"
            else -> "Didn't understand, please try again."
        }
        Log.e("EzoAssistant", "onError: $errorMessage")
    }

    override fun onReadyForSpeech(params: Bundle?) {
        Log.e("EzoAssistant", "onReadyForSpeech")
    }

    override fun onPause() {
        // Listening stops whenever the screen is paused, provided the assistant setting is on.
        if (vm.repository.getIsEzoAssistant()) {
            assistantManager?.speechRecognizer?.stopListening()
        }
        super.onPause()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The saved container is read but not used to restore anything
        savedInstanceState.getInt("VISIBLE_CONTAINER")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves 1 for the party selector, 2 for the item selector and 3 for anything else,
        // including the sale form.
        val currentContainer = when {
            binding.containerPartySelector.visibility == View.VISIBLE -> /*PARTY_SELECTOR*/ 1
            binding.containerIS.visibility == View.VISIBLE -> /*ITEM_SELECTOR*/ 2
            else -> 3
        }

        outState.putInt("VISIBLE_CONTAINER", currentContainer)

        super.onSaveInstanceState(outState)
    }

    fun updateItemCalculation(item: XInvoiceItem) {
        // An item without a local id is ignored before any calculation. Otherwise the line is
        // recalculated for the party's billing type and stored through updateAdapters with a full
        // refresh.
        val key = item.itemIdLocal ?: return
        vm.calculations.calculateInvoiceItem(
            item,
            vm.billingTypeFromString(vm.selectedParty?.billingType)
        )
        updateAdapters(key, item, null)
    }

    override fun onBillingItemChanged(invoiceItem: XInvoiceItem) {
        // The calculation runs before the local id check, so an item without an id is recalculated
        // but not stored.
        vm.calculations.calculateInvoiceItem(
            invoiceItem,
            vm.billingTypeFromString(vm.selectedParty?.billingType)
        )
        val key = invoiceItem.itemIdLocal ?: return
        updateAdapters(key, invoiceItem, null)
    }

    fun onSelectorClosed() {
        backButtonAction()
    }

    /**
     * The quantity buttons and the wholesale rate recalculate the line in place and refresh only
     * its row. MODIFY_QUANTITY opens the quantity screen with the current quantity and stock, and
     * EDIT opens the item form with the line as JSON; each result returns through its own handler
     * along with the row position.
     */
    override fun onItemSelectorAction(clickAction: XClickAction, position: Int, invoiceItem: XInvoiceItem) {
        when (clickAction) {
            XClickAction.INCREASE_QUANTITY, XClickAction.DECREASE_QUANTITY, XClickAction.APPLY_WHOLESALE_RATE -> {
                vm.isSaleFlagM = false

                val key = invoiceItem.itemIdLocal ?: return

                vm.calculations.calculateInvoiceItem(
                    invoiceItem,
                    vm.billingTypeFromString(vm.selectedParty?.billingType)
                )
                updateAdapters(key, invoiceItem, position)
            }
            XClickAction.MODIFY_QUANTITY -> {

                val intent = Intent(context, XFormInvoiceItemQuantity::class.java)
                intent.putExtra("LOCAL_ID", invoiceItem.itemIdLocal.orEmpty())
                intent.putExtra("QUANTITY", invoiceItem.quantity)
                intent.putExtra("CURRENT_STOCK", invoiceItem.item?.currentStock ?: 0.0)

                val callback = XFormSaleModifyQuantityResult(this, item = invoiceItem, position = position)
                activityResult.launch(intent, callback)
            }
            XClickAction.EDIT -> {
                val intent = Intent(context, XFormInvoiceItem::class.java).apply {
                    putExtra("EXTRA_INVOICE_ITEM_JSON", vm.repository.invoiceItemAdapter.toJson(invoiceItem))
                    putExtra("EXTRA_PARTY_BILLING_TYPE", vm.selectedParty?.billingType ?: "")
                    putExtra("EXTRA_FROM", "ITEM_SELECTOR")
                }

                activityResult.launch(intent, XFormSaleOpenFormInvoiceItemResult(this, position))
            }
            else -> {}
        }
    }

    // KOT: the kitchen ticket of the current items opens in XViewKot (which prints it), then the sale
    // is held with its KOT count (holding needs a selected party).
    fun createKot() {
        // The KOT count is raised and marked printed before collectSale, so both the ticket and
        // the hold carry the new count.
        vm.countKOT = (vm.countKOT ?: 0L) + 1
        vm.printedKOT = true
        val sale = collectSale(System.currentTimeMillis(), XUtils.startOfDay(vm.timeSeed))
        sale.invoiceItems = vm.invoiceItemMap.values.sortedBy { it.timeStamp }
        startActivity(Intent(context, XViewKot::class.java).putExtra("BILL_JSON", vm.saleToJson(sale, vm.profile).toString()))
        holdSale()
    }

    // After the first save the amount is spoken, and the bill printed and the form moved on, as the
    // sale settings say.
    private suspend fun onSaleCreated(formSale: XFormSale, sale: XSale) = formSale.saveSaleAndRedirect(sale)

    private fun showGoToItemsDialog(onGo: (AlertDialog) -> Unit) {
        // The Go button gets its listener only after the dialog is shown, replacing the default
        // one, so tapping it leaves the dialog open until onGo dismisses it.
        val dialog = MaterialAlertDialogBuilder(this).setTitle("Go to items").setView(EditText(this))
            .setPositiveButton("Go", null).create()
        dialog.setOnShowListener { dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { onGo(dialog) } }
        dialog.show()
    }

    // Shows the keyboard for the view (or the dialog's focused view), or hides it when it is open there.
    private fun toggleSoftInput(target: Any) {
        // Any target other than a View, or a Dialog with a focused view, is ignored.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val view = (target as? View) ?: (target as? Dialog)?.currentFocus ?: return
        if (imm.isActive(view)) imm.hideSoftInputFromWindow(view.windowToken, 0) else imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
