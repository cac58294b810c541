/*
 * An Android screen for editing one bill line. It reads a BillItem from JSON in the launching
 * intent and lets the user change the unit, price, quantity, discounts, final total and notes.
 * Each numeric field's TextWatcher writes into viewModel.billItem only while that field has focus,
 * then calls updateUi. updateUi reruns calculateBillItem and posts the new values through LiveData
 * for every field that is not focused, so the field being typed in is left alone and programmatic
 * updates do not feed back into the watchers. onCreate must set billItem, billType and billingType
 * before initializeUi, the first calculation and the listeners run, because all of them read those
 * values. Each method wraps its body in a try/catch that logs through Utils.logError instead of
 * rethrowing.
 */
package `in`.co.cynotix.ui.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.databinding.ActivityFormBillItemBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.viewModel.BaseViewModel
import `in`.co.cynotix.ui.viewModel.FormBillItemVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.BillingType
import `in`.co.cynotix.util.enumeration.CalculateBillItemTask
import `in`.co.cynotix.util.extension.getTrimmedText
import `in`.co.cynotix.util.extension.readDoubleFromInput
import `in`.co.cynotix.util.extension.tagToInteger
import `in`.co.cynotix.util.extension.toEditString
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FormBillItem : Hilt_FormBillItem() {
    lateinit var binding: ActivityFormBillItemBinding
    private lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes along with
     * billItem and the selectedItems unit list kept on it.
     */
    val viewModel: FormBillItemVM by viewModels()

    companion object {
        private const val defaultIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormBillItemBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        try {
            binding.viewModel = viewModel
            binding.lifecycleOwner = this
            // A missing BILL_ITEM_JSON extra is parsed as an empty string. When fromJson yields
            // null, the run branch shows "Invalid Data!" and closes the screen.
            BillItem().fromJson(intent.getStringExtra("BILL_ITEM_JSON") ?: "")?.let {
                viewModel.billItem = it
                viewModel.rateLiveData.postValue(it.unit)
                viewModel.billType = BaseViewModel.getBillType(intent.getStringExtra("BILL_TYPE") ?: "")
                viewModel.billingType =
                    BaseViewModel.getBillingType(intent.getStringExtra("EXTRA_BILLING_TYPE") ?: "")
                // Only items arriving from ITEM_SELECTOR get these restrictions. Purchases and
                // estimates turn tax off, while other bill types with discounts allowed lock the
                // price field instead.
                if (intent.getStringExtra("FROM") == "ITEM_SELECTOR") {
                    if (viewModel.billType == BillType.PURCHASE || viewModel.billType == BillType.ESTIMATE) {
                        viewModel.isTaxEnabled = false
                    } else if (viewModel.isDiscountAllowed) {
                        binding.etPrice.isEnabled = false
                    }
                    // Quantity can't be edited when less than one unit is in stock
                    if (viewModel.isTaxEnabled && viewModel.billItem.item?.stock ?: 0.0 < 1)
                        // A null stock counts as 0.0 here, so an item with no stock value also
                        // gets a locked quantity field, but only while tax is enabled.
                        binding.etQuantity.isEnabled = false
                }
                configureAppBar()
                try {
                    initializeUi()
                    // The first CALCULATE runs before any watcher is attached, so filling the
                    // fields from its result cannot trigger a listener.
                    updateUi(CalculateBillItemTask.CALCULATE)
                    initializeListeners()
                    // Waits 500 ms, then focuses the price field and asks for the soft keyboard.
                    // Giving etPrice focus is also what activates its watcher, which ignores
                    // changes made while unfocused.
                    launch {
                        delay(500)
                        binding.etPrice.requestFocus()
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(binding.etPrice, InputMethodManager.SHOW_IMPLICIT)
                    }
                } catch (e: Exception) {
                    Utils.logError(e, "FormBillItem :  ", " initializeComponents : ")
                }
            } ?: run {
                showToast("Invalid Data!")
                finish()
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormBillItem :  ", " configureActivity : ")
        }
    }

    override fun onSpeechResult(code: Int, speechResult: String?) {
        try {
            when (code) {
                // The code is the integer tag of tilBillNote, the same value handed to the speech
                // click listener below, so recognized speech replaces the bill note text.
                binding.tilBillNote.tagToInteger() -> binding.etBillNote.setText(speechResult)
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormBillItem :  ", " onRecognizedSpeech : ")
        }
    }

    private fun configureAppBar() {
        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = "Bill Item"
            // The footer text is built from the user and profile ids. The toolbar switches to the
            // sales background colour whenever the stored user identifier differs from the user
            // id.
            bindingAppBarSecondary.toolBarEzoVersion.text = viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())
            if (viewModel.preferenceRepo.getUserIdentifier() != viewModel.preferenceRepo.getUserId()) {
                bindingAppBarSecondary.toolBar.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color.color_app_bar_sales_background
                    )
                )
            }
            // 0 here and 1 on fabSave are the only values this screen passes to
            // FormBillItemClickListener.
            bindingAppBarSecondary.toolBarBack.setOnClickListener(FormBillItemClickListener(this, 0))
        } catch (e: Exception) {
            Utils.logError(e, "FormBillItem :  ", " configureAppBar : ")
        }
    }

    private fun initializeUi() {
        try {
            // Sale-type bills label the price as a sell price and allow a KOT note. Purchases and
            // purchase returns relabel it and hide the KOT note field entirely.
            when (viewModel.billType) {
                BillType.SALE, BillType.SALE_RETURN, BillType.ESTIMATE, BillType.EXPENSE -> {
                    binding.tilPrice.hint = "Sell Price"
                    binding.etKotNote.isEnabled = true
                }
                BillType.PURCHASE, BillType.PURCHASE_RETURN -> {
                    binding.tilPrice.hint = "Purchase Price"
                    binding.etKotNote.isEnabled = false
                    binding.etKotNote.visibility = View.GONE
                }
            }

            // The primary unit is added before the secondary one, so index 0 holds the primary
            // unit whenever it is non-empty. Empty unit strings are skipped.
            viewModel.billItem.item?.primaryUnit?.takeIf {
                it.isNotEmpty()
            }?.let {
                viewModel.selectedItems.add(it)
            }

            viewModel.billItem.item?.secondaryUnit?.takeIf {
                it.isNotEmpty()
            }?.let {
                viewModel.selectedItems.add(it)
            }

            // With no saved unit, the first list entry is posted to rateLiveData as the default
            // unit.
            if (viewModel.billItem.unit.isNullOrBlank() && viewModel.selectedItems.isNotEmpty()) {
                viewModel.rateLiveData.postValue(viewModel.selectedItems[0])
            }

            setUnitAdapter()
        } catch (e: Exception) {
            Utils.logError(e, "FormBillItem :  ", " initializeUi : ")
        }
    }

    private fun initializeListeners() {
        try {
            binding.etPrice.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
                // Acts only while the price field has focus, so values written into it by updateUi
                // or the unit watcher are not read back.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (binding.etPrice.hasFocus()) {
                        viewModel.billItem.price = binding.etPrice.readDoubleFromInput()
                        updateUi(CalculateBillItemTask.CALCULATE)
                    }
                }
            })
            binding.etSellPriceUnit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // This watcher has no focus check, so it runs for typed and posted text alike.
                    // It rebuilds the unit adapter on every change before reacting to the new
                    // unit.
                    setUnitAdapter()
                    val unit = s.toString()
                    // The same unit being set again, such as the saved unit arriving after the
                    // listeners are attached, keeps the current price.
                    if (unit == viewModel.billItem.unit) return
                    viewModel.billItem.unit = unit
                    // This when is used as a value, so both it and the nested billingType when
                    // must cover every enum constant; adding a BillType or BillingType value needs
                    // a branch here. Non-plain billing types fall back to the item's sellPrice
                    // when the line has no price yet.
                    viewModel.billItem.price = when (viewModel.billType) {
                        BillType.SALE,BillType.EXPENSE, BillType.SALE_RETURN, BillType.ESTIMATE -> {
                            when (viewModel.billingType) {
                                BillingType.SELL_PRICE -> Utils.chooseSellPrice(viewModel.billItem.item?.sellPrice, viewModel.billItem.price)
                                BillingType.AC_SELL_PRICE -> Utils.chooseSellPrice(viewModel.billItem.item?.acSellPrice, viewModel.billItem.price ?: viewModel.billItem.item?.sellPrice)
                                BillingType.NON_AC_SELL_PRICE -> Utils.chooseSellPrice(viewModel.billItem.item?.nonAcSellPrice, viewModel.billItem.price ?: viewModel.billItem.item?.sellPrice)
                                BillingType.ONLINE_DELIVERY_SELL_PRICE -> Utils.chooseSellPrice(viewModel.billItem.item?.onlineDeliverySellPrice, viewModel.billItem.price ?: viewModel.billItem.item?.sellPrice)
                            }
                        }
                        BillType.PURCHASE, BillType.PURCHASE_RETURN -> viewModel.billItem.item?.purchasePrice ?: 0.0
                    }
                    // Prices are kept per primary unit; convert when the secondary unit is chosen
                    if (unit == viewModel.billItem.item?.secondaryUnit) {
                        // The multiplier is stored on the line, and the price is divided by it.
                        // Example: a primary-unit price of 100 with convertRatioR 12 becomes 100 /
                        // 12 ≈ 8.33 per secondary unit. Choosing the primary unit resets the
                        // multiplier to 1.0.
                        viewModel.billItem.convertRatioMultiplier = viewModel.billItem.item?.convertRatioR ?: 1.0
                        viewModel.billItem.price = (1 / (viewModel.billItem.convertRatioMultiplier ?: 1.0)) * (viewModel.billItem.price ?: 0.0)
                    } else {
                        viewModel.billItem.convertRatioMultiplier = 1.0
                    }
                    // Writes the raw Double text into the price field and then recalculates. If
                    // etPrice has focus at this moment, its own watcher also fires and
                    // recalculates first.
                    binding.etPrice.setText(viewModel.billItem.price.toString())
                    updateUi(CalculateBillItemTask.CALCULATE)
                }
            })
            binding.etQuantity.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (binding.etQuantity.hasFocus()) {
                        val qty = binding.etQuantity.readDoubleFromInput()
                        // With tax on, quantity is capped at stock. Example: stock 5 and typed 8
                        // store quantity 5 and show the toast, while typing 3 stores 3. With tax
                        // off, any quantity is accepted.
                        if (viewModel.isTaxEnabled && qty > (viewModel.billItem.item?.stock
                                ?: 0.0)
                        ) {
                            viewModel.billItem.quantity = viewModel.billItem.item?.stock ?: 0.0
                            showToast(
                                "Quantity has been adjusted based on Available Stock!"
                            )
                        } else {
                            viewModel.billItem.quantity = qty
                        }
                        updateUi(CalculateBillItemTask.CALCULATE)
                    }
                }
            })
            binding.etDiscountPercentage.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (binding.etDiscountPercentage.hasFocus()) {
                        viewModel.billItem.discountPercentage =
                            binding.etDiscountPercentage.readDoubleFromInput()
                        updateUi(CalculateBillItemTask.CALCULATE)
                    }
                }
            })
            binding.etDiscount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (binding.etDiscount.hasFocus()) {
                        viewModel.billItem.discount = binding.etDiscount.readDoubleFromInput()
                        // Editing the discount amount sends DISCOUNT_FROM_AMOUNT, and editing the
                        // final price sends QUANTITY_FROM_TOTAL. Price, quantity and percentage
                        // edits all use CALCULATE.
                        updateUi(CalculateBillItemTask.DISCOUNT_FROM_AMOUNT)
                    }
                }
            })
            binding.etFinalPrice.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (binding.etFinalPrice.hasFocus()) {
                        viewModel.billItem.total = binding.etFinalPrice.readDoubleFromInput()
                        updateUi(CalculateBillItemTask.QUANTITY_FROM_TOTAL)
                    }
                }
            })
            binding.etKotNote.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Notes are stored trimmed and do not trigger a recalculation.
                    viewModel.billItem.kotNote = binding.etKotNote.getTrimmedText()
                }
            })
            binding.etBillNote.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.billItem.billNote = binding.etBillNote.getTrimmedText()
                }
            })
            // If the tag does not convert to an integer, no speech icon listener is set, and
            // onSpeechResult can never match the bill note.
            binding.tilBillNote.tagToInteger()?.let { code ->
                binding.tilBillNote.setEndIconOnClickListener(
                    BaseActivitySpeechClickListener(
                        this@FormBillItem, code, 0
                    )
                )
            }
            binding.fabSave.setOnClickListener(FormBillItemClickListener(this, 1))
        } catch (e: Exception) {
            Utils.logError(e, "FormBillItem :  ", " initializeListeners : ")
        }
    }

    private fun setUnitAdapter() {
        try {
            // Builds a new ArrayAdapter over the same selectedItems list on each call, including
            // every text change in the unit field.
            binding.adapterUnit = ArrayAdapter(
                this, R.layout.view_spinner, viewModel.selectedItems
            )
        } catch (e: Exception) {
            Utils.logError(e, "FormBillItem :  ", " setUnitAdapter : ")
        }
    }

    private fun updateUi(task: CalculateBillItemTask) {
        try {
            try {
                // The calculation returns a BillItem that replaces the current one. A missing cash
                // discount percentage is passed as 0.0. If the calculation throws, the inner catch
                // keeps the old item, and the fields below are still refreshed from it.
                viewModel.billItem =
                    with(viewModel.billCalculation) { viewModel.billItem.calculateBillItem(viewModel.billItem.billCashDiscountPercentage ?: 0.0, task) }
            } catch (e: Exception) {
                Utils.logError(e, "FormBillItemVM :  ", " calculateBillItem : ")
            }

            // The LiveData names do not follow the values they carry: price goes through
            // quantityLiveData, quantity through amountLiveData, total through discountLiveData,
            // discount percentage through taxLiveData, discount through totalLiveData, and the
            // notes through errorLiveData and loadingLiveData. The focused field is skipped so the
            // user's text and cursor stay intact.
            if (!binding.etPrice.hasFocus()) {
                viewModel.quantityLiveData.postValue(viewModel.billItem.price.toEditString())
            }
            if (!binding.etQuantity.hasFocus()) {
                viewModel.amountLiveData.postValue(viewModel.billItem.quantity.toEditString())
            }
            if (!binding.etFinalPrice.hasFocus()) {
                viewModel.discountLiveData.postValue(viewModel.billItem.total.toEditString())
            }
            // A zero discount is blanked even in the focused field. Example: typing "0" into the
            // percentage stores 0.0, and the field is then cleared to an empty string.
            if (!binding.etDiscountPercentage.hasFocus() || viewModel.billItem.discountPercentage == 0.0) {
                if (viewModel.billItem.discountPercentage == 0.0) {
                    viewModel.taxLiveData.postValue("")
                } else {
                    viewModel.taxLiveData.postValue(viewModel.billItem.discountPercentage.toEditString())
                }
            }
            if (!binding.etDiscount.hasFocus() || viewModel.billItem.discount == 0.0) {
                if (viewModel.billItem.discount == 0.0) {
                    viewModel.totalLiveData.postValue("")
                } else {
                    viewModel.totalLiveData.postValue(viewModel.billItem.discount.toEditString())
                }
            }
            // A null note is shown as an empty string.
            if (!binding.etBillNote.hasFocus()) {
                viewModel.errorLiveData.postValue(viewModel.billItem.billNote ?: "")
            }
            if (!binding.etKotNote.hasFocus()) {
                viewModel.loadingLiveData.postValue(viewModel.billItem.kotNote ?: "")
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormBillItem :  ", " updateUi : ")
        }
    }
}
