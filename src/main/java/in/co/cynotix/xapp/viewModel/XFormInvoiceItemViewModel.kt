/*
 * Holds state for editing one invoice item: the item itself, a billing type defaulting to
 * SELL_PRICE, LiveData for each form field, and an error message.
 */
package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.util.enums.XBillingType

class XFormInvoiceItemViewModel(application: Application) : XBaseViewModel(application) {

    lateinit var invoiceItem: XInvoiceItem
    var billingType: XBillingType = XBillingType.SELL_PRICE

    @JvmField val quantityData =  MutableLiveData<String>()
    @JvmField val rateData =  MutableLiveData<String>()
    @JvmField val amountData =  MutableLiveData<String>()
    @JvmField val discountData =  MutableLiveData<String>()
    /**
     * Unlike the other field values, tax is held as a Long rather than a String.
     */
    @JvmField val taxData =  MutableLiveData<Long>()
    @JvmField val totalData =  MutableLiveData<String>()
    @JvmField val unitData =  MutableLiveData<String>()
    @JvmField val descriptionData =  MutableLiveData<String>()

    @JvmField val errorData = MutableLiveData<String>()

}
