/*
 * Keeps the staff access entries of the current profile in LiveData and keeps them up to date.
 * startStaffsListener observes the profile stored under the saved profile id on an IO coroutine.
 * On the first emission and on each update, it stores the profile, writes a permission summary
 * onto each AccessTo entry and posts the entries. onChangeStaff only starts a background pull and
 * returns the same LiveData. Values reach observers only after startStaffsListener has been
 * called.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.model.AccessTo
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.util.Utils
import io.realm.kotlin.notifications.DeletedObject
import io.realm.kotlin.notifications.InitialObject
import io.realm.kotlin.notifications.PendingObject
import io.realm.kotlin.notifications.SingleQueryChange
import io.realm.kotlin.notifications.UpdatedObject
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ListStaffVM @Inject constructor(val preferenceRepo: PreferenceRepo,
private val profileRepo: ProfileRepo
): BaseViewModel() {

    /**
     * Holds the last non-null profile seen by the listener. It is null until the first emission
     * and is written from an IO thread.
     */
    var profile: Profile? = null
    /**
     * Holds the running collection so that starting the listener again can cancel the old one
     * first.
     */
    private var staffsJob: Job? = null
    /**
     * Only the listener posts to this LiveData. onChangeStaff hands back this same instance and
     * never posts to it.
     */
    val staffsLiveData: MutableLiveData<List<AccessTo>>? = MutableLiveData()

    /**
     * Returns at once without waiting for the pull. Any change the pull causes can reach observers
     * only through a running listener.
     */
    fun onChangeStaff() : MutableLiveData<List<AccessTo>>? {
        // Runs in viewModelScope, so the pull is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            profileRepo.pullProfiles("L", false)
        }
        return staffsLiveData
    }

    fun startStaffsListener() {
        // Without this cancel, a second call would leave two collectors that both post to
        // staffsLiveData.
        staffsJob?.cancel()

        staffsJob = viewModelScope.launch(Dispatchers.IO) {
            // The profile id is read once, when the coroutine starts, so a changed id needs the
            // listener to be restarted. If observeByUuid returns null, collect is skipped, the job
            // ends and nothing is posted.
            profileRepo.observeByUuid(preferenceRepo.getProfileId())?.collect { c ->
                try {
                    // Only InitialObject and UpdatedObject post a value. PendingObject and
                    // DeletedObject leave the last profile and list in place.
                    when (c) {
                        is InitialObject -> {
                            val result = c.obj
                            // If the emitted object is null, this emission is ignored.
                            if(result!=null){
                                profile = result
                                // A new list is built on every emission, and it keeps the order of
                                // accessTo.
                                val list = mutableListOf<AccessTo>()
                                for (ck in result.accessTo) {
                                    // Each entry's permissionsCount is set before the list is
                                    // posted, so observers see the summary text.
                                    getPermissionsCountUpdate(ck)
                                    list.add(ck)
                                }
                                // postValue is used because this runs on an IO thread. If several
                                // values are posted before the main thread runs, only the latest
                                // one is delivered.
                                staffsLiveData?.postValue(list)
                            }
                        }
                        is PendingObject -> {
                        }
                        is UpdatedObject -> {
                            // This handles an update in the same way as the initial emission: the
                            // profile is replaced, each entry gets a fresh summary, and the whole
                            // list is posted again.
                            val result = c.obj
                            if(result!=null){
                                profile = result
                                val list = mutableListOf<AccessTo>()
                                for (ck in result.accessTo) {
                                    getPermissionsCountUpdate(ck)
                                    list.add(ck)
                                }
                                // The entries are recounted on every update, so a changed
                                // permission shows up in the summary.
                                staffsLiveData?.postValue(list)
                            }
                        }
                        is DeletedObject -> {
                        }
                    }
                } catch (e: CancellationException) {
                    // ignora, Flow cancelado
                } catch (e: Exception) {
                    // The try wraps each emission, so an error here is logged and the collection
                    // goes on with the next emission.
                    Utils.logError(e, "ListStaffVM : ", " startStaffsListener : ")
                }
            }
        }
    }

    // Cuenta los permisos concedidos y guarda el resumen en el registro
    private fun getPermissionsCountUpdate(ck: AccessTo) {
        // If reading any field throws, the error is logged and permissionsCount keeps whatever
        // value it had.
        try {
            // Each flag that is exactly true adds one; false and null add nothing. For example, an
            // entry with only viewSale and viewParty set to true gets "2 OUT OF 88 PERMISSIONS
            // GRANTED". The total in that text is fixed and is not counted from the checks.
            var count = 0
            if (ck.editProfile == true) count++
            if (ck.viewProfile == true) count++
            if (ck.hidePhone == true) count++

            if (ck.deleteParty == true) count++
            if (ck.editParty == true) count++
            if (ck.viewParty == true) count++
            if (ck.createParty == true) count++

            if (ck.deletePartyCategory == true) count++
            if (ck.editPartyCategory == true) count++
            if (ck.viewPartyCategory == true) count++
            if (ck.createPartyCategory == true) count++

            if (ck.deleteItem == true) count++
            if (ck.editItem == true) count++
            if (ck.viewItem == true) count++
            if (ck.createItem == true) count++

            if (ck.deleteItemCategory == true) count++
            if (ck.editItemCategory == true) count++
            if (ck.viewItemCategory == true) count++
            if (ck.createItemCategory == true) count++
            if (ck.adjustStock == true) count++

            if (ck.deleteMoneyIn == true) count++
            if (ck.editMoneyIn == true) count++
            if (ck.viewMoneyIn == true) count++
            if (ck.createMoneyIn == true) count++

            if (ck.deleteMoneyOut == true) count++
            if (ck.editMoneyOut == true) count++
            if (ck.viewMoneyOut == true) count++
            if (ck.createMoneyOut == true) count++

            if (ck.deleteEstimate == true) count++
            if (ck.editEstimate == true) count++
            if (ck.viewEstimate == true) count++
            if (ck.createEstimate == true) count++

            if (ck.deleteExpense == true) count++
            if (ck.editExpense == true) count++
            if (ck.viewExpense == true) count++
            if (ck.createExpense == true) count++

            if (ck.deletePurchase == true) count++
            if (ck.editPurchase == true) count++
            if (ck.viewPurchase == true) count++
            if (ck.createPurchase == true) count++

            if (ck.deleteSale == true) count++
            if (ck.editSale == true) count++
            if (ck.viewSale == true) count++
            if (ck.createSale == true) count++

            if (ck.deletePurchaseReturn == true) count++
            if (ck.editPurchaseReturn == true) count++
            if (ck.viewPurchaseReturn == true) count++
            if (ck.deletePurchaseReturn == true) count++

            if (ck.deleteSaleReturn == true) count++
            if (ck.editSaleReturn == true) count++
            if (ck.viewSaleReturn == true) count++
            if (ck.createSaleReturn == true) count++

            if (ck.viewKot == true) count++

            if (ck.viewDashboardSalesTotal == true) count++
            if (ck.viewDashboardMoneyInsTotal == true) count++

            if (ck.viewDashboardPurchasesTotal == true) count++
            if (ck.viewDashboardMoneyOutsTotal == true) count++

            if (ck.viewDashboardPayableTotal == true) count++
            if (ck.viewDashboardReceivableTotal == true) count++

            if (ck.viewDashboardLowStockCount == true) count++
            if (ck.viewTodaysCustomer == true) count++
            if (ck.viewTodaysLoyalCustomer == true) count++
            if (ck.viewTodaysNewCustomer == true) count++
            if (ck.viewSaleReport == true) count++
            if (ck.viewStaffWiseSaleReport == true) count++
            if (ck.viewSaleWiseProfitAndLossReport == true) count++

            if (ck.viewPurchaseReport == true) count++
            if (ck.viewExpenseReport == true) count++

            if (ck.viewMoneyInReport == true) count++
            if (ck.viewMoneyOutReport == true) count++

            if (ck.viewPartyLedgerReport == true) count++
            if (ck.viewPartyDetailReport == true) count++
            if (ck.viewPartyReceivablePayableReport == true) count++

            if (ck.viewStockSummaryReport == true) count++
            if (ck.viewItemSaleReport == true) count++
            if (ck.viewItemReport == true) count++
            if (ck.viewItemDetailReport == true) count++

            if (ck.viewLicense == true) count++
            if (ck.viewCutOffDayReport == true) count++
            if (ck.viewPinAccess == true) count++
            if (ck.viewSetLoginPin == true) count++
            if (ck.viewSendBillToOwner == true) count++
            if (ck.viewSendBillToParty == true) count++
            if (ck.viewResetLoginPin == true) count++
            if (ck.viewActiveOnlineShop == true) count++
            if (ck.viewQrForOnlineShop == true) count++
            if (ck.viewLoginDevices == true) count++
            if (ck.viewMarketing == true) count++
            ck.permissionsCount = "$count OUT OF 88 PERMISSIONS GRANTED"
        } catch (e: Exception) {
            // The error is not rethrown, so the caller still adds this entry to the posted list.
            Utils.logError(e, "ListStaffVM : ", " getPermissionsCountUpdate : ")
        }
    }
}
