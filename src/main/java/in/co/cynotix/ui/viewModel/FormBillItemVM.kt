/*
 * Holds the state of the bill-line edit form: the line being edited, the bill and billing types,
 * one LiveData per form field, and two preference flags read at construction.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.SaleRepo
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.BillingType

import javax.inject.Inject

@HiltViewModel
class FormBillItemVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    saleRepo: SaleRepo
) : BaseViewModel() {

    /**
     * Must be assigned before buildBillItem is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billItem: BillItem
    /**
     * Defaults used until the screen overrides them.
     */
    var billType: BillType = BillType.SALE
    var billingType: BillingType = BillingType.SELL_PRICE

    /**
     * JvmField exposes these to Java callers as plain fields. None starts with a value, so
     * observers get nothing until the screen sets one.
     */
    @JvmField val quantityLiveData = MutableLiveData<String>()
    @JvmField val rateLiveData = MutableLiveData<String>()
    @JvmField val amountLiveData = MutableLiveData<String>()
    @JvmField val discountLiveData = MutableLiveData<String>()
    @JvmField val taxLiveData = MutableLiveData<String>()
    @JvmField val totalLiveData = MutableLiveData<String>()
    @JvmField val errorLiveData = MutableLiveData<String>()
    @JvmField val loadingLiveData = MutableLiveData<String>()

    val selectedItems = arrayListOf<String>()

    val isDiscountAllowed = preferenceRepo.getLockSellPriceStatus()
    var isTaxEnabled = preferenceRepo.getLockNegativeStockStatus()

    /**
     * The line the form hands back: billItem as edited, which the screen recalculates after every
     * change.
     */
    fun buildBillItem(): BillItem = billItem
}
