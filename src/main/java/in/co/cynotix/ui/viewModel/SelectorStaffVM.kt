/*
 * Keeps a live list of the staff access entries attached to the current profile and exposes it as
 * LiveData for a staff selector screen. startStaffsListener reads the profile id from
 * preferenceRepo and collects the repo's object-change flow for it on the IO dispatcher. On each
 * initial or updated emission it stores the profile, stamps each AccessTo with a
 * granted-permission summary through getPermissionsCountUpdate, and posts a new list to staffs.
 * onChangeStaff only asks profileRepo to pull profiles in the background and returns that same
 * staffs LiveData; it never posts to staffs itself, so its values come only from the listener.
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
import io.realm.kotlin.notifications.UpdatedObject
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class SelectorStaffVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    val profileRepo: ProfileRepo
) : BaseViewModel() {

    /**
     * Last profile received from the flow, written by the IO collector; it stays null until the
     * first initial or updated emission.
     */
    var profile: Profile? = null
    /**
     * Each emission posts a freshly built list rather than mutating the previous one, so observers
     * get a new reference every time.
     */
    val staffs: MutableLiveData<ArrayList<AccessTo>> = MutableLiveData()
    /**
     * Handle to the running collector, kept so a repeat call to startStaffsListener can cancel it
     * and stop two collectors from posting to staffs; as a viewModelScope job it also ends when
     * the ViewModel is cleared.
     */
    var staffsListenerJob: Job? = null

    /**
     * Launches the pull and returns at once, before it finishes; the returned LiveData is the same
     * instance on every call.
     */
    fun onChangeStaff(): MutableLiveData<ArrayList<AccessTo>> {
        viewModelScope.launch(Dispatchers.IO) {
            profileRepo.pullProfiles("L", false)
        }
        return staffs
    }
    /**
     * Calling this again replaces the collector: the old job is cancelled first, so at most one
     * collector started here is active.
     */
    fun startStaffsListener() {

        // 1) Cancel any previous listener
        staffsListenerJob?.cancel()

        // 2) Create a new collector
        staffsListenerJob = viewModelScope.launch(Dispatchers.IO) {


            // The profile id is read once when the job starts, so if the stored id changes later
            // the listener keeps following the old profile until restarted. If observeByUuid
            // returns null, the safe call skips collection and the job ends with staffs unchanged.
            val flow = profileRepo.observeByUuid(preferenceRepo.getProfileId())

            // Each emission is handled inside its own try, so an exception while building one list
            // is logged and collection goes on with the next change; return@collect skips only the
            // current emission, not the rest of the flow.
            flow?.collect { change ->
                try {

                    // Ignore PENDING
                    if (change is PendingObject) return@collect

                    // Handle deleted
                    if (change is DeletedObject) return@collect

                    // Handle Initial + Updated
                    if (change is InitialObject || change is UpdatedObject) {
                        change.obj?.let { ele ->
                            profile = ele
                            // A new list per emission, so the value already handed to postValue is
                            // never modified afterwards.
                            val staffsList: ArrayList<AccessTo> = arrayListOf()
                            val accessTo = ele.accessTo

                            // Each entry gets its permissionsCount text set in place before it is
                            // added, so the posted list already carries the summary.
                            accessTo.forEach {
                                getPermissionsCountUpdate(it)
                                staffsList.add(
                                    it
                                )
                            }
                            // postValue rather than setValue because this runs on the IO
                            // dispatcher; if several posts land before the main thread handles
                            // them, observers see only the latest list.
                            staffs.postValue(staffsList)
                        }

                    }
                } catch (e: CancellationException) {
                    // Cancellation of the listener is silently ignored
                } catch (e: Exception) {
                    // Any other exception is logged with the class and method tags, and the
                    // collector keeps running for later emissions.
                    Utils.logError(e, "SelectorStaffVM :  ", " startStaffsListener : ")
                }

            }
        }
    }



    /**
     * Counts the permission flags on the entry that are exactly true and writes the result into
     * its permissionsCount text. Each flag is a nullable Boolean compared with == true, so null
     * and false both count as not granted. The total in the text is a fixed number in the string
     * and is not derived from the checks.
     */
    private fun getPermissionsCountUpdate(to: AccessTo) {
        try {
            to.apply {
                // Starts at zero for each entry. For example, an entry with only editSale and
                // viewSale true and every other flag false or null ends with the text "2 OUT OF 82
                // PERMISSIONS GRANTED".
                var count = 0
                if (editProfile == true) {
                    count++
                }
                if (viewProfile == true) {
                    count++
                }
                if (hidePhone == true) {
                    count++
                }
                if (deleteParty == true) {
                    count++
                }
                if (editParty == true) {
                    count++
                }
                if (viewParty == true) {
                    count++
                }
                if (createParty == true) {
                    count++
                }
                if (deletePartyCategory == true) {
                    count++
                }
                if (editPartyCategory == true) {
                    count++
                }
                if (viewPartyCategory == true) {
                    count++
                }
                if (createPartyCategory == true) {
                    count++
                }
                if (deleteItem == true) {
                    count++
                }
                if (editItem == true) {
                    count++
                }
                if (viewItem == true) {
                    count++
                }
                if (createItem == true) {
                    count++
                }
                if (deleteItemCategory == true) {
                    count++
                }
                if (editItemCategory == true) {
                    count++
                }
                if (viewItemCategory == true) {
                    count++
                }
                if (createItemCategory == true) {
                    count++
                }
                // Flags without create, view, edit or delete siblings, like this one, still add
                // exactly one when true.
                if (adjustStock == true) {
                    count++
                }
                if (deleteMoneyIn == true) {
                    count++
                }
                if (editMoneyIn == true) {
                    count++
                }
                if (viewMoneyIn == true) {
                    count++
                }
                if (createMoneyIn == true) {
                    count++
                }
                if (deleteMoneyOut == true) {
                    count++
                }
                if (editMoneyOut == true) {
                    count++
                }
                if (viewMoneyOut == true) {
                    count++
                }
                if (createMoneyOut == true) {
                    count++
                }
                if (deleteEstimate == true) {
                    count++
                }
                if (editEstimate == true) {
                    count++
                }
                if (viewEstimate == true) {
                    count++
                }
                if (createEstimate == true) {
                    count++
                }
                if (deletePurchase == true) {
                    count++
                }
                if (editPurchase == true) {
                    count++
                }
                if (viewPurchase == true) {
                    count++
                }
                if (createPurchase == true) {
                    count++
                }
                if (deleteSale == true) {
                    count++
                }
                if (editSale == true) {
                    count++
                }
                if (viewSale == true) {
                    count++
                }
                if (createSale == true) {
                    count++
                }
                if (deletePurchaseReturn == true) {
                    count++
                }
                if (editPurchaseReturn == true) {
                    count++
                }
                if (viewPurchaseReturn == true) {
                    count++
                }
                if (createPurchaseReturn == true) {
                    count++
                }
                if (deleteSaleReturn == true) {
                    count++
                }
                if (editSaleReturn == true) {
                    count++
                }
                if (viewSaleReturn == true) {
                    count++
                }
                if (createSaleReturn == true) {
                    count++
                }
                if (viewKot == true) {
                    count++
                }
                // The dashboard, report and settings-view flags from here on are counted the same
                // way, one per true value.
                if (viewDashboardSalesTotal == true) {
                    count++
                }
                if (viewDashboardMoneyInsTotal == true) {
                    count++
                }
                if (viewDashboardPurchasesTotal == true) {
                    count++
                }
                if (viewDashboardMoneyOutsTotal == true) {
                    count++
                }
                if (viewDashboardPayableTotal == true) {
                    count++
                }
                if (viewDashboardReceivableTotal == true) {
                    count++
                }
                if (viewDashboardLowStockCount == true) {
                    count++
                }
                if (viewTodaysCustomer == true) {
                    count++
                }
                if (viewTodaysLoyalCustomer == true) {
                    count++
                }
                if (viewTodaysNewCustomer == true) {
                    count++
                }
                if (viewSaleReport == true) {
                    count++
                }
                if (viewStaffWiseSaleReport == true) {
                    count++
                }
                if (viewSaleWiseProfitAndLossReport == true) {
                    count++
                }
                if (viewPurchaseReport == true) {
                    count++
                }
                if (viewMoneyInReport == true) {
                    count++
                }
                if (viewMoneyOutReport == true) {
                    count++
                }
                if (viewPartyLedgerReport == true) {
                    count++
                }
                if (viewPartyDetailReport == true) {
                    count++
                }
                if (viewPartyReceivablePayableReport == true) {
                    count++
                }
                if (viewStockSummaryReport == true) {
                    count++
                }
                if (viewItemSaleReport == true) {
                    count++
                }
                if (viewItemReport == true) {
                    count++
                }
                if (viewItemDetailReport == true) {
                    count++
                }
                if (viewLicense == true) {
                    count++
                }
                if (viewLoginDevices == true) {
                    count++
                }
                if (viewMarketing == true) {
                    count++
                }
                if (viewPinAccess == true) {
                    count++
                }
                if (viewSetLoginPin == true) {
                    count++
                }
                if (viewSendBillToOwner == true) {
                    count++
                }
                if (viewSendBillToParty == true) {
                    count++
                }
                if (viewResetLoginPin == true) {
                    count++
                }
                if (viewActiveOnlineShop == true) {
                    count++
                }
                if (viewQrForOnlineShop == true) {
                    count++
                }
                // Written onto the same object the caller then adds to the list, so the list holds
                // the updated text.
                permissionsCount =
                    "$count OUT OF 82 PERMISSIONS GRANTED"


            }

        } catch (e: Exception) {
            // On failure the error is logged and the caller still adds the entry, keeping whatever
            // permissionsCount it had before.
            Utils.logError(e, "SelectorStaffVM :  ", " getPermissionsCountUpdate : ")
        }
    }
}
