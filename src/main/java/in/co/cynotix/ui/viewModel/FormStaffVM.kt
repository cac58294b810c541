/*
 * Backs a staff access form: it loads the current owner profile, finds the access entry of one
 * staff user, shows that entry's name, user id and permission flags as LiveData for the screen,
 * and writes edited entries back into the profile. fetchProfile has to run first. It fills both
 * profile and the userId-keyed accessToMap, and saveAccessProfile and deleteAccessProfile rebuild
 * the profile's accessTo list from that map. selectedUserId picks which entry fills the form and
 * which entry deleteAccessProfile drops. setAllAccess and setSalesOnlyAccess only change LiveData
 * flags, and nothing is stored until saveAccessProfile copies the flags into a new AccessTo and
 * hands the profile to profileRepo.updateProfile.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.model.AccessTo
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.repo.MoneyInRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.util.Utils
import io.realm.kotlin.ext.toRealmList
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt supplies the four repositories. preferenceRepo gives the profile id to load and profileRepo
 * reads and writes the profile. The other two constructor parameters are not kept as properties.
 */
@HiltViewModel
class FormStaffVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    val profileRepo: ProfileRepo,
    partyRepo: PartyRepo,
    moneyInRepo: MoneyInRepo
) : BaseViewModel() {
    /**
     * Owner profile set by fetchProfile. While it is null, both saveAccessProfile and
     * deleteAccessProfile skip the write.
     */
    var profile: Profile? = null
    /**
     * User id of the staff entry being edited; set it before fetchProfile. The loop compares each
     * entry's userId to it with ==, so an entry whose userId is null never matches.
     */
    var selectedUserId = ""

    /**
     * fetchProfile posts true after the matching entry's values have been posted and never posts
     * false. If no entry matches or no profile is found, this keeps its unset value, null.
     */
    val profileLoaded = MutableLiveData<Boolean>()
    /**
     * Form values. saveAccessProfile stores null as an empty string, and userId becomes the
     * accessToMap key. So editing userId saves a new entry next to the loaded one instead of
     * replacing it.
     */
    val name = MutableLiveData("")
    val userId = MutableLiveData("")
    /**
     * A plain field rather than LiveData: fetchProfile assigns it straight from the IO coroutine,
     * so nothing is notified when it changes.
     */
    var accessTypeName = ""
    /**
     * Permission flags, each named after the AccessTo field it mirrors and starting false.
     * fetchProfile and setAllAccess post into them, the screen can change them, and
     * saveAccessProfile reads their current values into the stored entry.
     */
    val viewProfile = MutableLiveData(false)
    val editProfile = MutableLiveData(false)
    val hidePhone = MutableLiveData(false)
    val createParty = MutableLiveData(false)
    val editParty = MutableLiveData(false)
    val viewParty = MutableLiveData(false)
    val deleteParty = MutableLiveData(false)
    val createPartyCategory = MutableLiveData(false)
    val editPartyCategory = MutableLiveData(false)
    val viewPartyCategory = MutableLiveData(false)
    val deletePartyCategory = MutableLiveData(false)
    val createItem = MutableLiveData(false)
    val editItem = MutableLiveData(false)
    val viewItem = MutableLiveData(false)
    val deleteItem = MutableLiveData(false)
    val createItemCategory = MutableLiveData(false)
    val editItemCategory = MutableLiveData(false)
    val viewItemCategory = MutableLiveData(false)
    val deleteItemCategory = MutableLiveData(false)
    val adjustStock = MutableLiveData(false)
    val createMoneyIn = MutableLiveData(false)
    val editMoneyIn = MutableLiveData(false)
    val viewMoneyIn = MutableLiveData(false)
    val deleteMoneyIn = MutableLiveData(false)
    val createMoneyOut = MutableLiveData(false)
    val editMoneyOut = MutableLiveData(false)
    val viewMoneyOut = MutableLiveData(false)
    val deleteMoneyOut = MutableLiveData(false)
    val createEstimate = MutableLiveData(false)
    val editEstimate = MutableLiveData(false)
    val viewEstimate = MutableLiveData(false)
    val deleteEstimate = MutableLiveData(false)
    val createExpense = MutableLiveData(false)
    val editExpense = MutableLiveData(false)
    val viewExpense = MutableLiveData(false)
    val deleteExpense = MutableLiveData(false)
    val createPurchase = MutableLiveData(false)
    val editPurchase = MutableLiveData(false)
    val viewPurchase = MutableLiveData(false)
    val deletePurchase = MutableLiveData(false)
    val createSale = MutableLiveData(false)
    val editSale = MutableLiveData(false)
    val viewSale = MutableLiveData(false)
    val deleteSale = MutableLiveData(false)
    val createPurchaseReturn = MutableLiveData(false)
    val editPurchaseReturn = MutableLiveData(false)
    val viewPurchaseReturn = MutableLiveData(false)
    val deletePurchaseReturn = MutableLiveData(false)
    val createSaleReturn = MutableLiveData(false)
    val editSaleReturn = MutableLiveData(false)
    val viewSaleReturn = MutableLiveData(false)
    val deleteSaleReturn = MutableLiveData(false)
    val viewKot = MutableLiveData(false)
    val viewDashboardSalesTotal = MutableLiveData(false)
    val viewDashboardMoneyInsTotal = MutableLiveData(false)
    val viewDashboardPurchasesTotal = MutableLiveData(false)
    val viewDashboardMoneyOutsTotal = MutableLiveData(false)
    val viewDashboardReceivableTotal = MutableLiveData(false)
    val viewDashboardLowStockCount = MutableLiveData(false)
    val viewDashboardPayableTotal = MutableLiveData(false)
    val viewTodaysCustomer = MutableLiveData(false)
    val viewTodaysLoyalCustomer = MutableLiveData(false)
    val viewTodaysNewCustomer = MutableLiveData(false)
    val viewSaleReport = MutableLiveData(false)
    val viewStaffWiseSaleReport = MutableLiveData(false)
    val viewSaleWiseProfitAndLossReport = MutableLiveData(false)
    val viewPurchaseReport = MutableLiveData(false)
    val viewExpenseReport = MutableLiveData(false)
    val viewMoneyInReport = MutableLiveData(false)
    val viewMoneyOutReport = MutableLiveData(false)
    val viewPartyLedgerReport = MutableLiveData(false)
    val viewPartyDetailReport = MutableLiveData(false)
    val viewPartyReceivablePayableReport = MutableLiveData(false)
    val viewStockSummaryReport = MutableLiveData(false)
    val viewItemSaleReport = MutableLiveData(false)
    val viewItemReport = MutableLiveData(false)
    val viewItemDetailReport = MutableLiveData(false)
    val viewDayBookReport = MutableLiveData(false)
    val viewCutOffDayReport = MutableLiveData(false)
    val viewLicense = MutableLiveData(false)
    val viewLoginDevices = MutableLiveData(false)
    val viewMarketing = MutableLiveData(false)
    val viewPinAccess = MutableLiveData(false)
    val viewSetLoginPin = MutableLiveData(false)
    val viewSendBillToOwner = MutableLiveData(false)
    val viewSendBillToParty = MutableLiveData(false)
    val viewResetLoginPin = MutableLiveData(false)
    val viewActiveOnlineShop = MutableLiveData(false)
    val viewQrForOnlineShop = MutableLiveData(false)

    /**
     * All access entries of the loaded profile, keyed by userId. A null id becomes the
     * empty-string key, so several null-id entries collapse into the last one seen. LinkedHashMap
     * keeps the profile's order: putting an existing key keeps its slot, and a new key goes to the
     * end.
     */
    private val accessToMap=LinkedHashMap<String, AccessTo>()

    /**
     * Removes the selected staff entry from the stored profile. It runs synchronously on the
     * caller's thread and depends on fetchProfile having filled accessToMap and profile.
     */
    fun deleteAccessProfile(){
        try {
            // filter builds a new map in the same order and leaves accessToMap itself unchanged.
            // An entry whose userId is null is kept even when selectedUserId is empty. E.g.
            // entries A, B, C with selectedUserId B give the list A, C.
            val filteredMap = accessToMap.filter { (key, value) ->
                value.userId != selectedUserId
            }
            // Replaces the whole accessTo list and passes the profile to the repository. Nothing
            // happens while profile is null.
            profile?.let {
                it.accessTo=filteredMap.values.toRealmList()
                profileRepo.updateProfile(it)
            }
        } catch (e: Exception) {
            // A failure in filtering, list conversion or updateProfile is only logged, and the
            // caller gets no signal.
            Utils.logError(e,"FormStaffVM :  "," deleteAccessProfile : ")
        }
    }

    /**
     * Loads the profile whose id preferenceRepo holds and posts the selected staff entry into the
     * form. The work runs in viewModelScope on Dispatchers.IO, so the call returns at once and
     * values arrive later through LiveData; observe profileLoaded to know when.
     */
    fun fetchProfile(){
        // viewModelScope cancels this coroutine when the ViewModel is cleared, and that
        // cancellation ends in the unlogged catch below.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // If no profile is found, nothing changes: profile, accessToMap and every LiveData
                // keep their previous values.
                profileRepo.findProfile(preferenceRepo.getProfileId())?.let { profileResult ->
                    profile=profileResult
                    // Every entry goes into accessToMap, not just the selected one, so a later
                    // save or delete rewrites the full list. The map is not cleared first, so
                    // entries from an earlier call stay unless the same key overwrites them.
                    profile?.accessTo?.let { accessList ->
                        for (access in accessList){
                            // A null userId is stored under the empty-string key.
                            accessToMap[access.userId ?: ""] = access
                            // Only the entry equal to selectedUserId fills the form. If several
                            // entries share that id, each is posted in turn and the last one's
                            // values win.
                            if (access.userId == selectedUserId){
                                access?.let {
                                    // postValue is needed because this runs off the main thread.
                                    // Each field falls back to an empty string or false when the
                                    // stored value is null.
                                    name.postValue(access.name ?: "")
                                    userId.postValue(access.userId ?: "")
                                    createSale.postValue(access.createSale ?: false)
                                    viewSale.postValue(access.viewSale ?: false)
                                    editSale.postValue(access.editSale ?: false)
                                    deleteSale.postValue(access.deleteSale ?: false)
                                    viewProfile.postValue(access.viewProfile ?: false)
                                    editProfile.postValue(access.editProfile ?: false)
                                    hidePhone.postValue(access.hidePhone ?: false)
                                    createParty.postValue(access.createParty ?: false)
                                    editParty.postValue(access.editParty ?: false)
                                    viewParty.postValue(access.viewParty ?: false)
                                    deleteParty.postValue(access.deleteParty ?: false)
                                    createPartyCategory.postValue(access.createPartyCategory ?: false)
                                    editPartyCategory.postValue(access.editPartyCategory ?: false)
                                    viewPartyCategory.postValue(access.viewPartyCategory ?: false)
                                    deletePartyCategory.postValue(access.deletePartyCategory ?: false)
                                    createItem.postValue(access.createItem ?: false)
                                    editItem.postValue(access.editItem ?: false)
                                    viewItem.postValue(access.viewItem ?: false)
                                    deleteItem.postValue(access.deleteItem ?: false)
                                    createItemCategory.postValue(access.createItemCategory ?: false)
                                    editItemCategory.postValue(access.editItemCategory ?: false)
                                    viewItemCategory.postValue(access.viewItemCategory ?: false)
                                    deleteItemCategory.postValue(access.deleteItemCategory ?: false)
                                    adjustStock.postValue(access.adjustStock ?: false)
                                    createMoneyIn.postValue(access.createMoneyIn ?: false)
                                    editMoneyIn.postValue(access.editMoneyIn ?: false)
                                    viewMoneyIn.postValue(access.viewMoneyIn ?: false)
                                    deleteMoneyIn.postValue(access.deleteMoneyIn ?: false)
                                    createMoneyOut.postValue(access.createMoneyOut ?: false)
                                    editMoneyOut.postValue(access.editMoneyOut ?: false)
                                    viewMoneyOut.postValue(access.viewMoneyOut ?: false)
                                    deleteMoneyOut.postValue(access.deleteMoneyOut ?: false)
                                    createEstimate.postValue(access.createEstimate ?: false)
                                    editEstimate.postValue(access.editEstimate ?: false)
                                    viewEstimate.postValue(access.viewEstimate ?: false)
                                    deleteEstimate.postValue(access.deleteEstimate ?: false)
                                    createExpense.postValue(access.createExpense ?: false)
                                    editExpense.postValue(access.editExpense ?: false)
                                    viewExpense.postValue(access.viewExpense ?: false)
                                    deleteExpense.postValue(access.deleteExpense ?: false)
                                    createPurchase.postValue(access.createPurchase ?: false)
                                    editPurchase.postValue(access.editPurchase ?: false)
                                    viewPurchase.postValue(access.viewPurchase ?: false)
                                    deletePurchase.postValue(access.deletePurchase ?: false)
                                    createSale.postValue(access.createSale ?: false)
                                    editSale.postValue(access.editSale ?: false)
                                    viewSale.postValue(access.viewSale ?: false)
                                    deleteSale.postValue(access.deleteSale ?: false)
                                    createPurchaseReturn.postValue(access.createPurchaseReturn ?: false)
                                    viewPurchaseReturn.postValue(access.viewPurchaseReturn ?: false)
                                    deletePurchaseReturn.postValue(access.deletePurchaseReturn ?: false)
                                    createSaleReturn.postValue(access.createSaleReturn ?: false)
                                    viewSaleReturn.postValue(access.viewSaleReturn ?: false)
                                    deleteSaleReturn.postValue(access.deleteSaleReturn ?: false)
                                    viewKot.postValue(access.viewKot ?: false)
                                    viewDashboardSalesTotal.postValue(access.viewDashboardSalesTotal ?: false)
                                    viewDashboardMoneyInsTotal.postValue(access.viewDashboardMoneyInsTotal ?: false)
                                    viewDashboardPurchasesTotal.postValue(access.viewDashboardPurchasesTotal ?: false)
                                    viewDashboardMoneyOutsTotal.postValue(access.viewDashboardMoneyOutsTotal ?: false)
                                    viewDashboardReceivableTotal.postValue(access.viewDashboardReceivableTotal ?: false)
                                    viewDashboardLowStockCount.postValue(access.viewDashboardLowStockCount ?: false)
                                    viewDashboardPayableTotal.postValue(access.viewDashboardPayableTotal ?: false)
                                    viewTodaysCustomer.postValue(access.viewTodaysCustomer ?: false)
                                    viewTodaysLoyalCustomer.postValue(access.viewTodaysLoyalCustomer ?: false)
                                    viewTodaysNewCustomer.postValue(access.viewTodaysNewCustomer ?: false)
                                    viewSaleReport.postValue(access.viewSaleReport ?: false)
                                    viewStaffWiseSaleReport.postValue(access.viewStaffWiseSaleReport ?: false)
                                    viewSaleWiseProfitAndLossReport.postValue(access.viewSaleWiseProfitAndLossReport ?: false)
                                    viewPurchaseReport.postValue(access.viewPurchaseReport ?: false)
                                    viewExpenseReport.postValue(access.viewExpenseReport ?: false)
                                    viewMoneyInReport.postValue(access.viewMoneyInReport ?: false)
                                    viewMoneyOutReport.postValue(access.viewMoneyOutReport ?: false)
                                    viewPartyLedgerReport.postValue(access.viewPartyLedgerReport ?: false)
                                    viewPartyDetailReport.postValue(access.viewPartyDetailReport ?: false)
                                    viewPartyReceivablePayableReport.postValue(access.viewPartyReceivablePayableReport ?: false)
                                    viewStockSummaryReport.postValue(access.viewStockSummaryReport ?: false)
                                    viewItemSaleReport.postValue(access.viewItemSaleReport ?: false)
                                    viewItemReport.postValue(access.viewItemReport ?: false)
                                    viewItemDetailReport.postValue(access.viewItemDetailReport ?: false)
                                    viewDayBookReport.postValue(access.viewDayBookReport ?: false)
                                    viewCutOffDayReport.postValue(access.viewCutOffDayReport ?: false)
                                    viewLicense.postValue(access.viewLicense ?: false)
                                    viewLoginDevices.postValue(access.viewLoginDevices ?: false)
                                    viewMarketing.postValue(access.viewMarketing ?: false)
                                    viewPinAccess.postValue(access.viewPinAccess ?: false)
                                    viewSetLoginPin.postValue(access.viewSetLoginPin ?: false)
                                    viewSendBillToOwner.postValue(access.viewSendBillToOwner ?: false)
                                    viewSendBillToParty.postValue(access.viewSendBillToParty ?: false)
                                    viewResetLoginPin.postValue(access.viewResetLoginPin ?: false)
                                    viewActiveOnlineShop.postValue(access.viewActiveOnlineShop ?: false)
                                    viewQrForOnlineShop.postValue(access.viewQrForOnlineShop ?: false)
                                    // Assigned directly on the IO thread rather than posted.
                                    accessTypeName= access.accessTypeName
                                    // Set last, after every form field has been posted.
                                    profileLoaded.postValue(true)
                                }
                            }
                        }
                    }
                }
            } catch (e: CancellationException) {
                // cancellation is not logged
            } catch (e: Exception) {
                // Any other failure is only logged, and the form keeps whatever had been posted
                // before it.
                Utils.logError(e,"FormStaffVM :  "," fetchProfile : ")
            }
        }
    }

    /**
     * Builds a fresh AccessTo from the current LiveData values and stores it in the profile under
     * its userId. A postValue shows up in .value only after the main thread has applied it, so
     * calling this right after setAllAccess in the same main-thread task reads the old flags.
     */
    fun saveAccessProfile() {
        // A new object on each call, not the entry loaded by fetchProfile.
        val accessTo=AccessTo()
        try {
            accessTo?.let {
                // Null LiveData values become an empty string or false, so these fields of the
                // stored entry are never null.
                it.name = name.value ?: ""
                it.userId = userId.value ?: ""

                it.viewProfile = viewProfile.value ?: false
                it.editProfile = editProfile.value ?: false
                it.hidePhone = hidePhone.value ?: false

                it.createParty = createParty.value ?: false
                it.editParty = editParty.value ?: false
                it.viewParty = viewParty.value ?: false
                it.deleteParty = deleteParty.value ?: false

                it.createPartyCategory = createPartyCategory.value ?: false
                it.editPartyCategory = editPartyCategory.value ?: false
                it.viewPartyCategory = viewPartyCategory.value ?: false
                it.deletePartyCategory = deletePartyCategory.value ?: false

                it.createItem = createItem.value ?: false
                it.editItem = editItem.value ?: false
                it.viewItem = viewItem.value ?: false
                it.deleteItem = deleteItem.value ?: false

                it.createItemCategory = createItemCategory.value ?: false
                it.editItemCategory = editItemCategory.value ?: false
                it.viewItemCategory = viewItemCategory.value ?: false
                it.deleteItemCategory = deleteItemCategory.value ?: false
                it.adjustStock = adjustStock.value ?: false

                it.createMoneyIn = createMoneyIn.value ?: false
                it.editMoneyIn = editMoneyIn.value ?: false
                it.viewMoneyIn = viewMoneyIn.value ?: false
                it.deleteMoneyIn = deleteMoneyIn.value ?: false

                it.createMoneyOut = createMoneyOut.value ?: false
                it.editMoneyOut = editMoneyOut.value ?: false
                it.viewMoneyOut = viewMoneyOut.value ?: false
                it.deleteMoneyOut = deleteMoneyOut.value ?: false

                it.createEstimate = createEstimate.value ?: false
                it.editEstimate = editEstimate.value ?: false
                it.viewEstimate = viewEstimate.value ?: false
                it.deleteEstimate = deleteEstimate.value ?: false

                it.createExpense = createExpense.value ?: false
                it.editExpense = editExpense.value ?: false
                it.viewExpense = viewExpense.value ?: false
                it.deleteExpense = deleteExpense.value ?: false

                it.createPurchase = createPurchase.value ?: false
                it.editPurchase = editPurchase.value ?: false
                it.viewPurchase = viewPurchase.value ?: false
                it.deletePurchase = deletePurchase.value ?: false

                it.createSale = createSale.value ?: false
                it.editSale = editSale.value ?: false
                it.viewSale = viewSale.value ?: false
                it.deleteSale = deleteSale.value ?: false

                it.createPurchaseReturn = createPurchaseReturn.value ?: false
                it.editPurchaseReturn = editPurchaseReturn.value ?: false
                it.viewPurchaseReturn = viewPurchaseReturn.value ?: false
                it.deletePurchaseReturn = deletePurchaseReturn.value ?: false

                it.createSaleReturn = createSaleReturn.value ?: false
                it.editSaleReturn = editSaleReturn.value ?: false
                it.viewSaleReturn = viewSaleReturn.value ?: false
                it.deleteSaleReturn = deleteSaleReturn.value ?: false
                it.viewKot = viewKot.value ?: false

                it.viewDashboardSalesTotal = viewDashboardSalesTotal.value ?: false
                it.viewDashboardMoneyInsTotal = viewDashboardMoneyInsTotal.value ?: false
                it.viewDashboardPurchasesTotal = viewDashboardPurchasesTotal.value ?: false
                it.viewDashboardMoneyOutsTotal = viewDashboardMoneyOutsTotal.value ?: false
                it.viewDashboardReceivableTotal = viewDashboardReceivableTotal.value ?: false
                it.viewDashboardLowStockCount = viewDashboardLowStockCount.value ?: false
                it.viewDashboardPayableTotal = viewDashboardPayableTotal.value ?: false
                it.viewTodaysCustomer = viewTodaysCustomer.value ?: false
                it.viewTodaysLoyalCustomer = viewTodaysLoyalCustomer.value ?: false
                it.viewTodaysNewCustomer = viewTodaysNewCustomer.value ?: false

                it.viewSaleReport = viewSaleReport.value ?: false
                it.viewStaffWiseSaleReport = viewStaffWiseSaleReport.value ?: false
                it.viewSaleWiseProfitAndLossReport = viewSaleWiseProfitAndLossReport.value ?: false
                it.viewPurchaseReport = viewPurchaseReport.value ?: false
                it.viewExpenseReport = viewExpenseReport.value ?: false
                it.viewMoneyInReport = viewMoneyInReport.value ?: false
                it.viewMoneyOutReport = viewMoneyOutReport.value ?: false
                it.viewPartyLedgerReport = viewPartyLedgerReport.value ?: false
                it.viewPartyDetailReport = viewPartyDetailReport.value ?: false
                it.viewPartyReceivablePayableReport = viewPartyReceivablePayableReport.value ?: false
                it.viewStockSummaryReport = viewStockSummaryReport.value ?: false
                it.viewItemSaleReport = viewItemSaleReport.value ?: false
                it.viewItemReport = viewItemReport.value ?: false
                it.viewItemDetailReport = viewItemDetailReport.value ?: false
                it.viewDayBookReport = viewDayBookReport.value ?: false
                it.viewCutOffDayReport = viewCutOffDayReport.value ?: false

                it.viewLicense = viewLicense.value ?: false
                it.viewLoginDevices = viewLoginDevices.value ?: false
                it.viewMarketing = viewMarketing.value ?: false
                it.viewPinAccess = viewPinAccess.value ?: false
                it.viewSetLoginPin = viewSetLoginPin.value ?: false
                it.viewSendBillToOwner = viewSendBillToOwner.value ?: false
                it.viewSendBillToParty = viewSendBillToParty.value ?: false
                it.viewResetLoginPin = viewResetLoginPin.value ?: false
                it.viewActiveOnlineShop = viewActiveOnlineShop.value ?: false

                it.viewQrForOnlineShop = viewQrForOnlineShop.value ?: false
            }
        } catch (e: Exception) {
            Utils.logError(e,"FormStaffVM :  "," saveAccessProfile : ")
            // Returning here leaves both accessToMap and the stored profile untouched when
            // building the entry fails.
            return
        }

        try {
            // Uses the same key rule as fetchProfile: an existing userId replaces that entry in
            // place, and a new one is appended. E.g. with map A, B, C, saving B keeps the order A,
            // B, C with B replaced, and saving D gives A, B, C, D.
            accessToMap[accessTo.userId ?: ""] = accessTo
            // The map entry is updated even when profile is null; in that case nothing is written.
            profile?.let {
                it.accessTo=accessToMap.values.toRealmList()
                profileRepo.updateProfile(it)
            }
        } catch (e: Exception) {
            // Write failures are only logged. By this point accessToMap already holds the new
            // entry, so a later save or delete includes it.
            Utils.logError(e,"FormStaffVM :  "," saveAccessProfile : ")
        }
    }


    /** Sales Access: every flag off, then creating and viewing sales on (the last posted value wins). */
    fun setSalesOnlyAccess() {
        setAllAccess(false)
        createSale.postValue(true)
        viewSale.postValue(true)
    }

    /**
     * Posts one value into each of the permission flags below, as a select-all or clear-all
     * action. name and userId are left alone, and nothing is saved until saveAccessProfile.
     */
    fun setAllAccess(isAccess: Boolean) {
        try {
            // postValue works from any thread. When called on the main thread, the new values
            // appear in .value only once the posted task runs.
            viewProfile.postValue(isAccess)
            editProfile.postValue(isAccess)
            hidePhone.postValue(isAccess)

            createParty.postValue(isAccess)
            editParty.postValue(isAccess)
            viewParty.postValue(isAccess)
            deleteParty.postValue(isAccess)

            createPartyCategory.postValue(isAccess)
            editPartyCategory.postValue(isAccess)
            viewPartyCategory.postValue(isAccess)
            deletePartyCategory.postValue(isAccess)

            createItem.postValue(isAccess)
            editItem.postValue(isAccess)
            viewItem.postValue(isAccess)
            deleteItem.postValue(isAccess)

            createItemCategory.postValue(isAccess)
            editItemCategory.postValue(isAccess)
            viewItemCategory.postValue(isAccess)
            deleteItemCategory.postValue(isAccess)
            adjustStock.postValue(isAccess)

            createMoneyIn.postValue(isAccess)
            editMoneyIn.postValue(isAccess)
            viewMoneyIn.postValue(isAccess)
            deleteMoneyIn.postValue(isAccess)

            createMoneyOut.postValue(isAccess)
            editMoneyOut.postValue(isAccess)
            viewMoneyOut.postValue(isAccess)
            deleteMoneyOut.postValue(isAccess)

            createEstimate.postValue(isAccess)
            editEstimate.postValue(isAccess)
            viewEstimate.postValue(isAccess)
            deleteEstimate.postValue(isAccess)

            createExpense.postValue(isAccess)
            editExpense.postValue(isAccess)
            viewExpense.postValue(isAccess)
            deleteExpense.postValue(isAccess)

            createPurchase.postValue(isAccess)
            editPurchase.postValue(isAccess)
            viewPurchase.postValue(isAccess)
            deletePurchase.postValue(isAccess)

            createSale.postValue(isAccess)
            editSale.postValue(isAccess)
            viewSale.postValue(isAccess)
            deleteSale.postValue(isAccess)

            viewPurchaseReturn.postValue(isAccess)
            createPurchaseReturn.postValue(isAccess)
            deletePurchaseReturn.postValue(isAccess)

            viewSaleReturn.postValue(isAccess)
            createSaleReturn.postValue(isAccess)
            deleteSaleReturn.postValue(isAccess)

            viewKot.postValue(isAccess)

            viewDashboardSalesTotal.postValue(isAccess)
            viewDashboardMoneyInsTotal.postValue(isAccess)
            viewDashboardPurchasesTotal.postValue(isAccess)
            viewDashboardMoneyOutsTotal.postValue(isAccess)
            viewDashboardReceivableTotal.postValue(isAccess)
            viewDashboardLowStockCount.postValue(isAccess)
            viewDashboardPayableTotal.postValue(isAccess)

            viewTodaysCustomer.postValue(isAccess)
            viewTodaysLoyalCustomer.postValue(isAccess)
            viewTodaysNewCustomer.postValue(isAccess)

            viewSaleReport.postValue(isAccess)
            viewStaffWiseSaleReport.postValue(isAccess)
            viewSaleWiseProfitAndLossReport.postValue(isAccess)
            viewPurchaseReport.postValue(isAccess)
            viewExpenseReport.postValue(isAccess)
            viewMoneyInReport.postValue(isAccess)
            viewMoneyOutReport.postValue(isAccess)
            viewPartyLedgerReport.postValue(isAccess)
            viewPartyDetailReport.postValue(isAccess)
            viewPartyReceivablePayableReport.postValue(isAccess)
            viewStockSummaryReport.postValue(isAccess)
            viewItemSaleReport.postValue(isAccess)
            viewItemReport.postValue(isAccess)
            viewItemDetailReport.postValue(isAccess)
            viewDayBookReport.postValue(isAccess)
            viewCutOffDayReport.postValue(isAccess)

            viewLicense.postValue(isAccess)
            viewLoginDevices.postValue(isAccess)
            viewMarketing.postValue(isAccess)
            viewPinAccess.postValue(isAccess)
            viewSetLoginPin.postValue(isAccess)
            viewSendBillToOwner.postValue(isAccess)
            viewSendBillToParty.postValue(isAccess)
            viewResetLoginPin.postValue(isAccess)
            viewActiveOnlineShop.postValue(isAccess)
            viewQrForOnlineShop.postValue(isAccess)
        } catch (e: Exception) {
            // If a post throws, the flags posted before it keep their new value and the rest keep
            // their old one; the exception is only logged.
            Utils.logError(e,"FormStaffVM :  "," setAllAccess : ")
        }
    }
}
