/*
 * Lets the user edit one invoice line item that arrives as JSON in an intent extra, and returns
 * the edited item as JSON with a success result code. onCreate decodes the item and billing type
 * into the view model, disables price or quantity input when opened from the item selector with
 * the repository's locks on, and attaches one text watcher per editable field. A watcher acts only
 * while its field has focus: it stores the parsed value in vm.invoiceItem, runs
 * vm.calculations.calculateInvoiceItem with a task matching that field, then calls refreshFields
 * to post the recalculated values to the view model's LiveData. onResume recalculates and posts
 * every value, and the activity's own coroutine scope is cancelled in onDestroy.
 */
package `in`.co.cynotix.xapp.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.databinding.ActivityXFormInvoiceItemBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XBillingType
import `in`.co.cynotix.xapp.util.enums.XCalculateInvoiceItemTask
import `in`.co.cynotix.xapp.util.enums.XResultCode
import `in`.co.cynotix.xapp.util.getTrimmedText
import `in`.co.cynotix.xapp.util.toDoubleSafe
import `in`.co.cynotix.xapp.viewModel.XFormInvoiceItemViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class XFormInvoiceItem : Hilt_XFormInvoiceItem(), CoroutineScope {

    companion object {
        const val defaultFlag = 0
    }

    lateinit var binding: ActivityXFormInvoiceItemBinding
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    lateinit var vm: XFormInvoiceItemViewModel

    lateinit var coroutineJob: CompletableJob
    /**
     * Launched blocks run on the main thread under coroutineJob, so cancelling that job stops them
     * all; coroutineJob is lateinit and must be assigned before the first launch.
     */
    override val coroutineContext: CoroutineContext get() = coroutineJob + Dispatchers.Main
    /**
     * Set to this activity in onCreate; used for the toolbar colour lookup and the stock Toast.
     */
    lateinit var context: XFormInvoiceItem

    // Pushes the item's values to every field the user is not currently editing
    fun refreshFields() {
        // Every watcher ignores text changes while its field is unfocused, so values posted here
        // update the other fields without starting another calculation; the focused field is
        // skipped so the user's typing is not overwritten.
        if (!binding.etSalePrice.hasFocus()) {
            // The when is an expression with no else branch, so each XBillingType needs a branch
            // here and in onResume. For SELL_PRICE a null price becomes 0 and shows "0"; 12.5
            // shows "12.5".
            val sellPrice =
                when (vm.billingType) {
                    XBillingType.ONLINE_DELIVERY_SELL_PRICE ->
                        XUtils.firstPositive(
                            vm.invoiceItem.onlineDeliverySellPrice,
                            vm.invoiceItem.sellPrice
                        )

                    XBillingType.AC_SELL_PRICE ->
                        XUtils.firstPositive(
                            vm.invoiceItem.acSellPrice,
                            vm.invoiceItem.sellPrice
                        )

                    XBillingType.NON_AC_SELL_PRICE ->
                        XUtils.firstPositive(
                            vm.invoiceItem.nonAcSellPrice,
                            vm.invoiceItem.sellPrice
                        )

                    XBillingType.SELL_PRICE -> vm.invoiceItem.sellPrice ?: 0
                }
            // postValue hands the value to the main thread later, so the field changes after this
            // watcher has returned, and only the last of several quick posts is kept.
            vm.quantityData.postValue(sellPrice.toString())
        }
        if (!binding.etQuantity.hasFocus()) {
            val quantity = vm.invoiceItem.quantity.toString()
            vm.rateData.postValue(quantity)
        }
        if (!binding.etItemDescription.hasFocus()) {
            val itemDesc =
                vm.invoiceItem.itemDes ?: ""
            vm.amountData.postValue(itemDesc)
        }
        if (!binding.etItemSerialNo.hasFocus()) {
            val itemSrl = vm.invoiceItem.itemSrl ?: ""
            vm.discountData.postValue(itemSrl)
        }
        if (!binding.etDiscountPercentage.hasFocus()) {
            // A null discount becomes "" so the field shows empty text rather than "null"; 10.0
            // shows "10.0".
            val discountPercent =
                vm.invoiceItem.discountPercent ?: ""
            vm.totalData.postValue(discountPercent.toString())
        }
        if (!binding.etDiscount.hasFocus()) {
            val discountFlat =
                vm.invoiceItem.discountFlat ?: ""
            vm.unitData.postValue(discountFlat.toString())
        }
        if (!binding.etFinalPrice.hasFocus()) {
            val totalAmount =
                vm.invoiceItem.totalAmount ?: ""
            vm.descriptionData.postValue(totalAmount.toString())
        }
        // Posted whatever field has focus; a null spIncTax is sent as -1L.
        val spIncTax = vm.invoiceItem.spIncTax ?: -1L
        vm.taxData.postValue(spIncTax)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXFormInvoiceItemBinding.inflate(layoutInflater)
        // The orientation comes from the application object and is applied before the layout is
        // set.
        requestedOrientation = (this.application as Ezo).screenOrientation
        setContentView(binding.root)
        context = this

        coroutineJob = Job()

        vm = ViewModelProvider(this)[XFormInvoiceItemViewModel::class.java]
        binding.viewModel = vm
        // Without a lifecycle owner the layout would not observe the view model's LiveData, and
        // posted values would never reach the fields.
        binding.lifecycleOwner = this

        val json = if (intent.hasExtra("EXTRA_INVOICE_ITEM_JSON"))
            intent.getStringExtra("EXTRA_INVOICE_ITEM_JSON")
        else
            null
        // A missing extra becomes an empty string; if the adapter then returns null, a new
        // XInvoiceItem is edited instead.
        val json2 = json ?: ""

        val billingTypeStr = if (intent.hasExtra("EXTRA_PARTY_BILLING_TYPE"))
            intent.getStringExtra("EXTRA_PARTY_BILLING_TYPE") ?: ""
        else
            ""
        // The billing type picks which price property the sale-price field reads and writes; a
        // missing extra is passed as "".
        vm.billingType = vm.billingTypeFromString(billingTypeStr)

        vm.invoiceItem = vm.repository.invoiceItemAdapter.fromJson(json2) ?: XInvoiceItem()
        val from = intent.getStringExtra("EXTRA_FROM")
        // Both locks apply only for callers that send EXTRA_FROM equal to "ITEM_SELECTOR"; other
        // callers always get both fields enabled.
        if (from == "ITEM_SELECTOR") {
            if (vm.repository.isLockSalePrice())
                binding.etSalePrice.isEnabled = false
            if (vm.repository.isLockNegativeStock()) {
                val currentStock = vm.invoiceItem.item?.currentStock ?: 0.0
                // A missing item or stock counts as 0.0, so stock of 0.5 or none at all disables
                // quantity entry.
                if (currentStock < 1.0) {
                    binding.etQuantity.isEnabled = false
                }
            }
        }

        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = "Invoice Item"
        val builder = StringBuilder("Tallyra v37.0 | ")
        DaoHelpersX.appendRepositoryValue(vm.repository, builder, '.')
        DaoHelpersX.appendRepositoryText(vm.repository, builder, bindingAppBarSecondary.toolBarEzoVersion)
        bindingAppBarSecondary.toolBar.setBackgroundColor(
            ContextCompat.getColor(
                context,
                when (vm.repository.getUserAccessType()) {
                    XAccessType.OWNER -> R.color.color_primary
                    XAccessType.SALES -> R.color.color_staff
                    XAccessType.PARTNER -> R.color.color_partner
                }
            )
        )
        bindingAppBarSecondary.toolBarBack.setOnClickListener { finish() }

        // The typed price goes into the property chosen by the billing type, so the same field
        // edits acSellPrice, nonAcSellPrice, onlineDeliverySellPrice or sellPrice.
        binding.etSalePrice.doOnTextChanged { _, _, _, _ ->
            if (binding.etSalePrice.hasFocus()) {
                when (vm.billingType) {
                    XBillingType.ONLINE_DELIVERY_SELL_PRICE ->
                        vm.invoiceItem.onlineDeliverySellPrice =
                            binding.etSalePrice.text.toString().toDoubleSafe()

                    XBillingType.AC_SELL_PRICE ->
                        vm.invoiceItem.acSellPrice =
                            binding.etSalePrice.text.toString().toDoubleSafe()

                    XBillingType.NON_AC_SELL_PRICE ->
                        vm.invoiceItem.nonAcSellPrice =
                            binding.etSalePrice.text.toString().toDoubleSafe()

                    XBillingType.SELL_PRICE ->
                        vm.invoiceItem.sellPrice = binding.etSalePrice.text.toString().toDoubleSafe()
                }
                vm.calculations.calculateInvoiceItem(
                    vm.invoiceItem,
                    vm.billingType,
                    XCalculateInvoiceItemTask.CALCULATE
                )
                refreshFields()
            }
        }
        binding.etQuantity.doOnTextChanged { _, _, _, _ ->
            if (binding.etQuantity.hasFocus()) {
                val quantity = binding.etQuantity.text.toString().toDoubleSafe()
                val currentStock = vm.invoiceItem.item?.currentStock ?: 0.0
                // With the lock on and stock 5.0, typing 8 stores 5.0 and shows the Toast; with
                // the lock off, 8 is stored as typed.
                if (vm.repository.isLockNegativeStock() && quantity > currentStock) {
                    vm.invoiceItem.quantity = currentStock
                    Toast.makeText(
                        context,
                        "Quantity has been adjusted based on Available Stock!",
                        Toast.LENGTH_SHORT
                    ).show()
                } else vm.invoiceItem.quantity = quantity

                vm.calculations.calculateInvoiceItem(
                    vm.invoiceItem,
                    vm.billingType,
                    XCalculateInvoiceItemTask.CALCULATE
                )
                refreshFields()
            }
        }
        // Each radio button gets its own listener, given this activity and 0 for rbYes or 1 for
        // rbNo.
        binding.rbYes.setOnCheckedChangeListener(InvoiceItemTaxCheckListener(this, 0))
        binding.rbNo.setOnCheckedChangeListener(InvoiceItemTaxCheckListener(this, 1))
        // Percent edits use DISCOUNT_FROM_PERCENT and flat edits DISCOUNT_FROM_AMOUNT, so
        // calculateInvoiceItem knows which discount value is the input; price and quantity edits
        // use CALCULATE.
        binding.etDiscountPercentage.doOnTextChanged { _, _, _, _ ->
            if (binding.etDiscountPercentage.hasFocus()) {
                vm.invoiceItem.discountPercent =
                    binding.etDiscountPercentage.text.toString().toDoubleSafe()
                vm.calculations.calculateInvoiceItem(
                    vm.invoiceItem,
                    vm.billingType,
                    XCalculateInvoiceItemTask.DISCOUNT_FROM_PERCENT
                )
                refreshFields()
            }
        }
        binding.etDiscount.doOnTextChanged { _, _, _, _ ->
            if (binding.etDiscount.hasFocus()) {
                vm.invoiceItem.discountFlat =
                    binding.etDiscount.text.toString().toDoubleSafe()
                vm.calculations.calculateInvoiceItem(
                    vm.invoiceItem,
                    vm.billingType,
                    XCalculateInvoiceItemTask.DISCOUNT_FROM_AMOUNT
                )
                refreshFields()
            }
        }
        binding.etFinalPrice.doOnTextChanged { _, _, _, _ ->
            if (binding.etFinalPrice.hasFocus()) {
                val totalAmount = binding.etFinalPrice.text.toString().toDoubleSafe()
                vm.invoiceItem.totalAmount = totalAmount
                // An edited final price is passed with QUANTITY_FROM_SELL_PRICE instead of
                // CALCULATE, then every unfocused field is refreshed.
                vm.calculations.calculateInvoiceItem(
                    vm.invoiceItem,
                    vm.billingType,
                    XCalculateInvoiceItemTask.QUANTITY_FROM_SELL_PRICE
                )
                refreshFields()
            }
        }
        // The note needs no focus check and no recalculation; its trimmed text is stored on every
        // change.
        binding.etNote.doOnTextChanged { _, _, _, _ ->
            vm.invoiceItem.note = binding.etNote.getTrimmedText()
        }
        binding.fabSave.setOnClickListener {
            val intent = Intent()
            // The item goes back under the same extra key it came in with, encoded by the same
            // adapter. The toolbar back button finishes without setResult, so the caller then gets
            // Android's default cancelled result.
            intent.putExtra("EXTRA_INVOICE_ITEM_JSON", vm.repository.invoiceItemAdapter.toJson(vm.invoiceItem))
            setResult(XResultCode.SUCCESS.value, intent)
            finish()
        }
        // Waits 500 ms on the main thread, then focuses the sale price and asks for the keyboard.
        launch {
            // If the activity is destroyed during the delay, onDestroy cancels the job and this
            // block never touches the binding.
            delay(500)
            binding.etSalePrice.requestFocus()
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                binding.etSalePrice, 1
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops any pending focus request launched in onCreate.
        if (coroutineJob.isActive) {
            coroutineJob.cancel()
        }
    }

    /**
     * Runs after onCreate and on each return to the foreground, recalculating the item and posting
     * every value whatever field has focus, unlike refreshFields.
     */
    override fun onResume() {
        super.onResume()
        vm.calculations.calculateInvoiceItem(
            vm.invoiceItem,
            vm.billingType,
            XCalculateInvoiceItemTask.CALCULATE
        )
        val sellPrice =
            when (vm.billingType) {
                XBillingType.ONLINE_DELIVERY_SELL_PRICE ->
                    XUtils.firstPositive(
                        vm.invoiceItem.onlineDeliverySellPrice,
                        vm.invoiceItem.sellPrice
                    )

                XBillingType.AC_SELL_PRICE ->
                    XUtils.firstPositive(
                        vm.invoiceItem.acSellPrice,
                        vm.invoiceItem.sellPrice
                    )

                XBillingType.NON_AC_SELL_PRICE ->
                    XUtils.firstPositive(
                        vm.invoiceItem.nonAcSellPrice,
                        vm.invoiceItem.sellPrice
                    )

                XBillingType.SELL_PRICE -> vm.invoiceItem.sellPrice ?: 0
            }
        vm.quantityData.postValue(sellPrice.toString())
        vm.rateData.postValue(vm.invoiceItem.quantity.toString())
        vm.amountData.postValue(vm.invoiceItem.itemDes ?: "")
        vm.discountData.postValue(vm.invoiceItem.itemSrl ?: "")
        vm.taxData.postValue(vm.invoiceItem.spIncTax ?: -1L)
        vm.totalData.postValue((vm.invoiceItem.discountPercent ?: "").toString())
        vm.unitData.postValue((vm.invoiceItem.discountFlat ?: "").toString())
        vm.descriptionData.postValue((vm.invoiceItem.totalAmount ?: "").toString())
        // Only this path posts the note, into errorData, so the note field is filled on resume but
        // not after each recalculation.
        vm.errorData.postValue(vm.invoiceItem.note ?: "")
    }
}
