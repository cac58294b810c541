package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.util.enums.XBillingType

class XFormInvoiceItemViewModel(application: Application) : XBaseViewModel(application) {

    /**
     * Must be assigned before it is read, or access throws.
     */
    lateinit var invoiceItem: XInvoiceItem
    var billingType: XBillingType = XBillingType.SELL_PRICE

    /**
     * The form fields are held as raw strings. Nothing here parses them or keeps totalData in line
     * with the other fields.
     */
    val quantityData =  MutableLiveData<String>()
    val rateData =  MutableLiveData<String>()
    val amountData =  MutableLiveData<String>()
    val discountData =  MutableLiveData<String>()
    val taxData =  MutableLiveData<String>()
    val totalData =  MutableLiveData<String>()
    val unitData =  MutableLiveData<String>()
    val descriptionData =  MutableLiveData<String>()

    val errorData = MutableLiveData<String>()

}
