package `in`.co.cynotix.ui.viewModel

import `in`.co.cynotix.data.model.AccessTo
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.util.Utils
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.notifications.DeletedObject
import io.realm.kotlin.notifications.InitialObject
import io.realm.kotlin.notifications.UpdatedObject
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

class FormSaleReturnVM : BaseViewModel() {

    private suspend fun fetchParties() {
        partyRepo.getAllFlow()?.collect(prepareParties())
    }
    private suspend fun fetchProfile() {
        try {
            profileRepo.getById(prefRepo.getProfileId())?.let {
                profile = it
            }
        } catch (ignore: CancellationException) {
        } catch (ignore: Exception) {
            Utils.logError(ignore, "FormSaleReturnVM :  ", " fetchProfile : ")
        }
    }

    private suspend fun fetchSaleReturn() {
        try {
            saleReturnRepo.getByUUID(searchQuery)?.let {
                saleReturn = it
                fillBillData()
            }
        } catch (ignore: CancellationException) {
        } catch (ignore: Exception) {
            Utils.logError(ignore, "FormSaleReturnVM :  ", " fetchSale : ")
        }
    }
    private suspend fun fetchSalesOnHold() {
        saleRepo.getOnHoldFlow()?.collect {
            // Unmanaged copies are taken so the sales can be read and posted outside the Realm
            // emission.
            val items = it.list.copyFromRealm().toMutableList()
            val partyMap = mutableMapOf<String, Sale>()
            // The try sits inside collect, so a failure on one emission is logged and later
            // emissions are still handled.
            try {
                // Keep only the most recently created held sale for each party
                items.forEach { sale ->
                    sale.party?.get_localUUID()?.let { local ->
                        if (partyMap[local] != null) {
                            // A missing createdStamp counts as 0, so any stamped sale replaces it;
                            // on equal stamps the earlier sale in the list is kept.
                            val currentDate = partyMap[local]?.createdStamp ?: 0L
                            val newDate = sale.createdStamp ?: 0L
                            if (currentDate < newDate) partyMap[local] = sale
                        } else {
                            partyMap[local] = sale
                        }
                    }
                }
                searchResultsLive.postValue(partyMap)
            } catch (ignore: CancellationException) {
            } catch (ignore: Exception) {
                Utils.logError(ignore, "FormSaleReturnVM :  ", " fetchSalesOnHold : ")
            }
        }
    }
    private suspend fun fetchStaffList() {
        try {
            // Collection runs until cancelled; a deleted profile leaves the last posted staff list
            // in place.
            profileRepo.getByIdFlow(prefRepo.getProfileId())?.collect {
                when (it) {
                    is UpdatedObject, is InitialObject -> {
                        it.obj?.let {
                            val list = ArrayList<AccessTo>()
                            it.accessTo.forEach { accessTo -> list.add(accessTo) }
                            selectedPartiesLive.postValue(list)
                        }
                    }
                    is DeletedObject -> {
                    }
                    else -> {}
                }
            }
        } catch (ignore: CancellationException) {
        } catch (ignore: Exception) {
            Utils.logError(ignore, "FormSaleReturnVM :  ", " fetchStaffList : ")
        }
    }
    private suspend fun delayThenCalculateSubTotal(){
        // Payment mode is switched off only when no query has been entered.
        if (lastQuery.isBlank()) {
            isPaymentModeLive.postValue(false)
        }
        isCreditMode.postValue(false)
        isMoneyInDone.setValue(true)
        // Cancelling during this wait skips the subtotal recalculation, though the flags above are
        // already posted.
        delay(500)
        calculateSubTotalAmount()
    }

}
