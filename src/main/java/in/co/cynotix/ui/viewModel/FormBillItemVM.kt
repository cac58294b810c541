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
     * Must be assigned before first read, otherwise UninitializedPropertyAccessException is
     * thrown.
     */
    lateinit var billItem: BillItem
    var billType: BillType = BillType.SALE
    var billingType: BillingType = BillingType.SELL_PRICE

    val quantityLiveData = MutableLiveData<Any>()
    val rateLiveData = MutableLiveData<Any>()
    val amountLiveData = MutableLiveData<Any>()
    val discountLiveData = MutableLiveData<Any>()
    val taxLiveData = MutableLiveData<Any>()
    val totalLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Any>()
    val loadingLiveData = MutableLiveData<Any>()

    val selectedItems = arrayListOf<Any>()

    /**
     * Read once at construction from lockSellPriceStatus; later preference changes are not picked
     * up.
     */
    val isDiscountAllowed = preferenceRepo.getLockSellPriceStatus()
    /**
     * Initialised from lockNegativeStockStatus, once at construction; mutable afterwards.
     */
    var isTaxEnabled = preferenceRepo.getLockNegativeStockStatus()
}
