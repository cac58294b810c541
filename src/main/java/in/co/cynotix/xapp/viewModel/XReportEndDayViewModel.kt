/*
 * Builds the end-of-day totals from cached sales and money-ins whose createdStamp falls between
 * the two saved time cuts, leaving out deleted rows. loadSales posts the sales total and the
 * quantity sold per item name; loadMoneyIns posts the cash, cheque and bank totals and the overall
 * one. Each load returns its LiveData at once and fills it later from a coroutine, so observers
 * see values only after the read finishes.
 */
package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XMoneyInOutPaymentMode
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import kotlinx.coroutines.launch

/**
 * The end-of-day report: sales and money-ins created from the previous day end (prevCutStamp) to the last
 * one (cutStamp), as the saved time cuts mark them; the money-ins also by payment mode (bank counts
 * as UPI), and the quantity sold of each item.
 */
class XReportEndDayViewModel(app: Application) : XBaseViewModel(app) {

    /**
     * If no earlier cut is saved this is the start of today, and cutStamp is now, so the default
     * window is today so far.
     */
    val prevCutStamp: Long = repository.localDataSource.preferenceProvider
        .readLong(XUtils.startOfToday(), XPreferenceKey.AppSettingTimeCutStampPrevious.value)
    val cutStamp: Long = repository.localDataSource.preferenceProvider
        .readLong(System.currentTimeMillis(), XPreferenceKey.AppSettingTimeCutStamp.value)
    val scaleFactor: Float = repository.getRegionalLanguageFontSize().fontMultiplier
    var endDayClosed: Boolean = false

    /** Item name to quantity sold. */
    val itemsData: MutableLiveData<Map<String, Double>> = MutableLiveData()
    val totalMoneyInsInCash: MutableLiveData<String> = MutableLiveData()
    val totalMoneyInsInCheque: MutableLiveData<String> = MutableLiveData()
    val totalMoneyInsInUpi: MutableLiveData<String> = MutableLiveData()
    private val totalSales: MutableLiveData<String> = MutableLiveData()
    private val totalMoneyIns: MutableLiveData<String> = MutableLiveData()

    fun loadSales(): LiveData<String> {
        viewModelScope.launch {
            // A row counts when deletedStamp is null or 0; a null result ends the coroutine with
            // nothing posted.
            val sales = repository.getSales(Source.CACHE, prevCutStamp, cutStamp, "createdStamp")
                ?.filter { (it.deletedStamp ?: 0L) == 0L } ?: return@launch
            totalSales.postValue(XUtils.formatAmount(sales.sumOf { it.totalAmount ?: 0.0 }))
            // A LinkedHashMap keeps item names in the order they first appear.
            val quantities = LinkedHashMap<String, Double>()
            sales.forEach { sale ->
                sale.invoiceItems?.forEach { line ->
                    val name = line.itemName ?: line.item?.itemName ?: return@forEach
                    // A line whose own name and item name are both null is skipped; quantities add
                    // up by name, so 2 and 3.5 of one name give 5.5.
                    quantities[name] = (quantities[name] ?: 0.0) + (line.quantity ?: 0.0)
                }
            }
            itemsData.postValue(quantities)
        }
        return totalSales
    }

    fun loadMoneyIns(): LiveData<String> {
        viewModelScope.launch {
            val moneyIns = repository.getMoneyIns(Source.CACHE, prevCutStamp, cutStamp, "createdStamp")
                ?.filter { (it.deletedStamp ?: 0L) == 0L } ?: return@launch
            // A null mode sums every counted money-in; any other mode sums only those whose
            // txnMode equals its value.
            fun total(mode: XMoneyInOutPaymentMode?) = XUtils.formatAmount(
                moneyIns.filter { mode == null || it.txnMode == mode.value }.sumOf { it.amount ?: 0.0 }
            )
            totalMoneyInsInCash.postValue(total(XMoneyInOutPaymentMode.CASH))
            totalMoneyInsInCheque.postValue(total(XMoneyInOutPaymentMode.CHEQUE))
            // The UPI total is the sum for the BANK mode.
            totalMoneyInsInUpi.postValue(total(XMoneyInOutPaymentMode.BANK))
            totalMoneyIns.postValue(total(null))
        }
        return totalMoneyIns
    }
}
