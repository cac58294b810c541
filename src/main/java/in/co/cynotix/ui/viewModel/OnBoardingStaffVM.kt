/*
 * Holds one staff member's permissions as Boolean LiveData flags, plus a name and user id, and
 * moves them between those fields and the stored profile's list of access entries. fetchProfile
 * loads the profile on the IO dispatcher, indexes every access entry by userId in a shared map,
 * and posts the entry whose userId equals currentUserId into the fields. The UI, setAllAccess or
 * convertOptionToAccessType then change the flags, and saveAccessProfile builds an entry from the
 * field values, puts it in the map and replaces the profile's whole access list from the map. Set
 * currentUserId before fetchProfile, and let that load finish before saving, because saving needs
 * the profile and the map that the load fills.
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

import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt builds this view model with four repositories, but only preferenceRepo and profileRepo are
 * kept as properties; preferenceRepo is public, so callers can reach it through the view model.
 */
@HiltViewModel
class OnBoardingStaffVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    private val profileRepo: ProfileRepo,
    partyRepo: PartyRepo,
    moneyInRepo: MoneyInRepo
) : BaseViewModel() {

    /**
     * The profile last loaded by fetchProfile is written on the IO dispatcher and read later by
     * saveAccessProfile; while it is null, saving returns false and writes nothing. A failed
     * lookup in fetchProfile leaves the earlier value in place rather than clearing it.
     */
    private var profile : Profile? = null
    /**
     * User id of the staff member whose flags fetchProfile posts into the fields. Set it before
     * calling fetchProfile, because the comparison is an exact string match made during the load,
     * and a later change has no effect until the next fetch.
     */
    var currentUserId : String = ""

    @JvmField val staffName = MutableLiveData<String>()
    /**
     * fetchProfile fills this from the matched entry, so a save after a load replaces that same
     * entry in the map instead of adding a second one.
     */
    @JvmField val staffUserId = MutableLiveData<String>()

    /** Empties the staff fields for the next entry. */
    fun clearStaff() {
        // Only the two text fields are cleared and every permission flag keeps its value, so a
        // following save carries the previous staff member's flags unless they are reset too.
        staffName.postValue("")
        staffUserId.postValue("")
    }

    /**
     * Every permission flag below starts with no value until fetchProfile or setAllAccess posts
     * one, and saveAccessProfile reads an unset flag as false. Each flag matches the AccessTo
     * property of the same name, both when loading and when saving.
     */
    val viewProfile = MutableLiveData<Boolean>()
    val editProfile = MutableLiveData<Boolean>()
    val hidePhone = MutableLiveData<Boolean>()

    val createParty = MutableLiveData<Boolean>()
    val editParty = MutableLiveData<Boolean>()
    val viewParty = MutableLiveData<Boolean>()
    val deleteParty = MutableLiveData<Boolean>()

    val createPartyCategory = MutableLiveData<Boolean>()
    val editPartyCategory = MutableLiveData<Boolean>()
    val viewPartyCategory = MutableLiveData<Boolean>()
    val deletePartyCategory = MutableLiveData<Boolean>()

    val createItem = MutableLiveData<Boolean>()
    val editItem = MutableLiveData<Boolean>()
    val viewItem = MutableLiveData<Boolean>()
    val deleteItem = MutableLiveData<Boolean>()

    val createItemCategory = MutableLiveData<Boolean>()
    val editItemCategory = MutableLiveData<Boolean>()
    val viewItemCategory = MutableLiveData<Boolean>()
    val deleteItemCategory = MutableLiveData<Boolean>()

    val adjustStock = MutableLiveData<Boolean>()

    val createMoneyIn = MutableLiveData<Boolean>()
    val editMoneyIn = MutableLiveData<Boolean>()
    val viewMoneyIn = MutableLiveData<Boolean>()
    val deleteMoneyIn = MutableLiveData<Boolean>()

    val createMoneyOut = MutableLiveData<Boolean>()
    val editMoneyOut = MutableLiveData<Boolean>()
    val viewMoneyOut = MutableLiveData<Boolean>()
    val deleteMoneyOut = MutableLiveData<Boolean>()

    val createEstimate = MutableLiveData<Boolean>()
    val editEstimate = MutableLiveData<Boolean>()
    val viewEstimate = MutableLiveData<Boolean>()
    val deleteEstimate = MutableLiveData<Boolean>()

    val createExpense = MutableLiveData<Boolean>()
    val editExpense = MutableLiveData<Boolean>()
    val viewExpense = MutableLiveData<Boolean>()
    val deleteExpense = MutableLiveData<Boolean>()

    val createPurchase = MutableLiveData<Boolean>()
    val editPurchase = MutableLiveData<Boolean>()
    val viewPurchase = MutableLiveData<Boolean>()
    val deletePurchase = MutableLiveData<Boolean>()

    val createSale = MutableLiveData<Boolean>()
    val editSale = MutableLiveData<Boolean>()
    val viewSale = MutableLiveData<Boolean>()
    val deleteSale = MutableLiveData<Boolean>()

    val createPurchaseReturn = MutableLiveData<Boolean>()
    val editPurchaseReturn = MutableLiveData<Boolean>()
    val viewPurchaseReturn = MutableLiveData<Boolean>()
    val deletePurchaseReturn = MutableLiveData<Boolean>()

    val createSaleReturn = MutableLiveData<Boolean>()
    val editSaleReturn = MutableLiveData<Boolean>()
    val viewSaleReturn = MutableLiveData<Boolean>()
    val deleteSaleReturn = MutableLiveData<Boolean>()

    val viewKot = MutableLiveData<Boolean>()

    val viewDashboardSalesTotal = MutableLiveData<Boolean>()
    val viewDashboardMoneyInsTotal = MutableLiveData<Boolean>()
    val viewDashboardPurchasesTotal = MutableLiveData<Boolean>()
    val viewDashboardMoneyOutsTotal = MutableLiveData<Boolean>()
    val viewDashboardReceivableTotal = MutableLiveData<Boolean>()
    val viewDashboardLowStockCount = MutableLiveData<Boolean>()
    val viewDashboardPayableTotal = MutableLiveData<Boolean>()

    val viewTodaysCustomer = MutableLiveData<Boolean>()
    val viewTodaysLoyalCustomer = MutableLiveData<Boolean>()
    val viewTodaysNewCustomer = MutableLiveData<Boolean>()

    val viewSaleReport = MutableLiveData<Boolean>()
    val viewStaffWiseSaleReport = MutableLiveData<Boolean>()
    val viewSaleWiseProfitAndLossReport = MutableLiveData<Boolean>()
    val viewPurchaseReport = MutableLiveData<Boolean>()
    val viewExpenseReport = MutableLiveData<Boolean>()
    val viewMoneyInReport = MutableLiveData<Boolean>()
    val viewMoneyOutReport = MutableLiveData<Boolean>()
    val viewPartyLedgerReport = MutableLiveData<Boolean>()
    val viewPartyDetailReport = MutableLiveData<Boolean>()
    val viewPartyReceivablePayableReport = MutableLiveData<Boolean>()
    val viewStockSummaryReport = MutableLiveData<Boolean>()
    val viewItemSaleReport = MutableLiveData<Boolean>()
    val viewItemReport = MutableLiveData<Boolean>()
    val viewItemDetailReport = MutableLiveData<Boolean>()
    val viewDayBookReport = MutableLiveData<Boolean>()
    val viewCutOffDayReport = MutableLiveData<Boolean>()

    val viewLicense = MutableLiveData<Boolean>()
    val viewPinAccess = MutableLiveData<Boolean>()
    val viewSetLoginPin = MutableLiveData<Boolean>()
    val viewSendBillToOwner = MutableLiveData<Boolean>()
    val viewSendBillToParty = MutableLiveData<Boolean>()
    val viewResetLoginPin = MutableLiveData<Boolean>()
    val viewActiveOnlineShop = MutableLiveData<Boolean>()
    val viewQrForOnlineShop = MutableLiveData<Boolean>()
    val viewLoginDevices = MutableLiveData<Boolean>()
    val viewMarketing = MutableLiveData<Boolean>()



    /**
     * Holds every access entry of the loaded profile keyed by userId, and orEmpty puts all null
     * ids under one shared key. As a LinkedHashMap it keeps first-insertion order, and replacing a
     * value under an existing key keeps its place, so a saved list keeps the stored order. Entries
     * are only added or replaced, never removed, across fetches and saves.
     */
    private val accessByUserId = LinkedHashMap<String, AccessTo>()


    fun fetchProfile() {
        // The work runs on the IO dispatcher, so results reach the fields only through postValue,
        // and observers get them once the main thread dispatches; the method returns before any of
        // that happens.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // If findProfile returns null, the elvis return leaves the coroutine before the
                // assignment, so profile and the map keep whatever an earlier load put there.
                profile = profileRepo.findProfile(preferenceRepo.getProfileId()) ?: return@launch
                // Every entry is indexed, not only the matching one, so that a later save can
                // write back the whole list with just the edited entry replaced. With duplicate
                // userIds the last entry takes the map slot, and if several entries match
                // currentUserId, the fields end up holding the last one's values.
                profile?.accessTo?.forEach { access ->
                    accessByUserId[access.userId.orEmpty()] = access
                    // An entry whose userId is null never matches, because null is compared with a
                    // non-null String; when no entry matches, the fields keep their earlier
                    // values.
                    if (access.userId == currentUserId) {
                        staffName.postValue(access.name)
                        staffUserId.postValue(access.userId)

                        createSale.postValue(access.createSale)
                        viewSale.postValue(access.viewSale)
                        editSale.postValue(access.editSale)
                        deleteSale.postValue(access.deleteSale)

                        viewProfile.postValue(access.viewProfile)
                        editProfile.postValue(access.editProfile)
                        hidePhone.postValue(access.hidePhone)

                        createParty.postValue(access.createParty)
                        editParty.postValue(access.editParty)
                        viewParty.postValue(access.viewParty)
                        deleteParty.postValue(access.deleteParty)

                        createPartyCategory.postValue(access.createPartyCategory)
                        editPartyCategory.postValue(access.editPartyCategory)
                        viewPartyCategory.postValue(access.viewPartyCategory)
                        deletePartyCategory.postValue(access.deletePartyCategory)

                        createItem.postValue(access.createItem)
                        editItem.postValue(access.editItem)
                        viewItem.postValue(access.viewItem)
                        deleteItem.postValue(access.deleteItem)

                        createItemCategory.postValue(access.createItemCategory)
                        editItemCategory.postValue(access.editItemCategory)
                        viewItemCategory.postValue(access.viewItemCategory)
                        deleteItemCategory.postValue(access.deleteItemCategory)

                        adjustStock.postValue(access.adjustStock)

                        createMoneyIn.postValue(access.createMoneyIn)
                        editMoneyIn.postValue(access.editMoneyIn)
                        viewMoneyIn.postValue(access.viewMoneyIn)
                        deleteMoneyIn.postValue(access.deleteMoneyIn)

                        createMoneyOut.postValue(access.createMoneyOut)
                        editMoneyOut.postValue(access.editMoneyOut)
                        viewMoneyOut.postValue(access.viewMoneyOut)
                        deleteMoneyOut.postValue(access.deleteMoneyOut)

                        createEstimate.postValue(access.createEstimate)
                        editEstimate.postValue(access.editEstimate)
                        viewEstimate.postValue(access.viewEstimate)
                        deleteEstimate.postValue(access.deleteEstimate)

                        createExpense.postValue(access.createExpense)
                        editExpense.postValue(access.editExpense)
                        viewExpense.postValue(access.viewExpense)
                        deleteExpense.postValue(access.deleteExpense)

                        createPurchase.postValue(access.createPurchase)
                        editPurchase.postValue(access.editPurchase)
                        viewPurchase.postValue(access.viewPurchase)
                        deletePurchase.postValue(access.deletePurchase)

                        createSale.postValue(access.createSale)
                        editSale.postValue(access.editSale)
                        viewSale.postValue(access.viewSale)
                        deleteSale.postValue(access.deleteSale)

                        createPurchaseReturn.postValue(access.createPurchaseReturn)
                        viewPurchaseReturn.postValue(access.viewPurchaseReturn)
                        editPurchaseReturn.postValue(access.editPurchaseReturn)
                        deletePurchaseReturn.postValue(access.deletePurchaseReturn)

                        createSaleReturn.postValue(access.createSaleReturn)
                        editSaleReturn.postValue(access.editSaleReturn)
                        viewSaleReturn.postValue(access.viewSaleReturn)
                        deleteSaleReturn.postValue(access.deleteSaleReturn)

                        viewKot.postValue(access.viewKot)

                        viewDashboardSalesTotal.postValue(access.viewDashboardSalesTotal)
                        viewDashboardMoneyInsTotal.postValue(access.viewDashboardMoneyInsTotal)
                        viewDashboardPurchasesTotal.postValue(access.viewDashboardPurchasesTotal)
                        viewDashboardMoneyOutsTotal.postValue(access.viewDashboardMoneyOutsTotal)
                        viewDashboardReceivableTotal.postValue(access.viewDashboardReceivableTotal)
                        viewDashboardLowStockCount.postValue(access.viewDashboardLowStockCount)
                        viewDashboardPayableTotal.postValue(access.viewDashboardPayableTotal)

                        viewTodaysCustomer.postValue(access.viewTodaysCustomer)
                        viewTodaysLoyalCustomer.postValue(access.viewTodaysLoyalCustomer)
                        viewTodaysNewCustomer.postValue(access.viewTodaysNewCustomer)

                        viewSaleReport.postValue(access.viewSaleReport)
                        viewStaffWiseSaleReport.postValue(access.viewStaffWiseSaleReport)
                        viewSaleWiseProfitAndLossReport.postValue(access.viewSaleWiseProfitAndLossReport)
                        viewPurchaseReport.postValue(access.viewPurchaseReport)
                        viewExpenseReport.postValue(access.viewExpenseReport)
                        viewMoneyInReport.postValue(access.viewMoneyInReport)
                        viewMoneyOutReport.postValue(access.viewMoneyOutReport)
                        viewPartyLedgerReport.postValue(access.viewPartyLedgerReport)
                        viewPartyDetailReport.postValue(access.viewPartyDetailReport)
                        viewPartyReceivablePayableReport.postValue(access.viewPartyReceivablePayableReport)
                        viewStockSummaryReport.postValue(access.viewStockSummaryReport)
                        viewItemSaleReport.postValue(access.viewItemSaleReport)
                        viewItemReport.postValue(access.viewItemReport)
                        viewItemDetailReport.postValue(access.viewItemDetailReport)
                        viewDayBookReport.postValue(access.viewDayBookReport)
                        viewCutOffDayReport.postValue(access.viewCutOffDayReport)

                        // These properties are read with an elvis default, so an entry that holds
                        // null for them loads with the flag off rather than posting null; the
                        // flags above are posted exactly as read.
                        viewLicense.postValue(access.viewLicense ?: false)
                        viewPinAccess.postValue(access.viewPinAccess ?: false)
                        viewSetLoginPin.postValue(access.viewSetLoginPin ?: false)
                        viewSendBillToOwner.postValue(access.viewSendBillToOwner ?: false)
                        viewSendBillToParty.postValue(access.viewSendBillToParty ?: false)
                        viewResetLoginPin.postValue(access.viewResetLoginPin ?: false)
                        viewActiveOnlineShop.postValue(access.viewActiveOnlineShop ?: false)
                        viewQrForOnlineShop.postValue(access.viewQrForOnlineShop ?: false)
                        viewLoginDevices.postValue(access.viewLoginDevices ?: false)
                        viewMarketing.postValue(access.viewMarketing ?: false)
                    }

                }
            }catch (e : CancellationException){}catch (e : Exception){
                // A CancellationException, which is thrown when viewModelScope is cancelled as the
                // view model is cleared, is caught and dropped without logging. Any other failure
                // is logged, and the flags posted before it stay posted.
                Utils.logError(e, "OnBoardingStaffVM :  ", " fetchProfile : ")
            }
        }
    }

    /**
     * Builds a new AccessTo from the current LiveData values and stores it in the profile under
     * its userId. It runs on the calling thread, and it reads .value, which does not yet reflect a
     * postValue that has not been dispatched. So values just posted by fetchProfile or
     * setAllAccess may not be seen if this is called at once. Returns true only when the profile
     * was written.
     */
    fun saveAccessProfile(): Boolean {
        // A fresh AccessTo is built on every call rather than editing the one in the map, so any
        // property not set below keeps whatever default AccessTo gives it.
        val access = AccessTo()
        try {
            // Unset fields become empty text and false flags, so a save made before any load or
            // option choice still produces a complete entry with every permission off.
            access.name = staffName.value ?: ""
            access.userId = staffUserId.value ?: ""
            access.viewProfile = viewProfile.value ?: false
            access.editProfile = editProfile.value ?: false
            access.hidePhone = hidePhone.value ?: false
            access.createParty = createParty.value ?: false
            access.editParty = editParty.value ?: false
            access.viewParty = viewParty.value ?: false
            access.deleteParty = deleteParty.value ?: false
            access.createPartyCategory = createPartyCategory.value ?: false
            access.editPartyCategory = editPartyCategory.value ?: false
            access.viewPartyCategory = viewPartyCategory.value ?: false
            access.deletePartyCategory = deletePartyCategory.value ?: false
            access.createItem = createItem.value ?: false
            access.editItem = editItem.value ?: false
            access.viewItem = viewItem.value ?: false
            access.deleteItem = deleteItem.value ?: false
            access.createItemCategory = createItemCategory.value ?: false
            access.editItemCategory = editItemCategory.value ?: false
            access.viewItemCategory = viewItemCategory.value ?: false
            access.deleteItemCategory = deleteItemCategory.value ?: false
            access.adjustStock = adjustStock.value ?: false
            access.createMoneyIn = createMoneyIn.value ?: false
            access.editMoneyIn = editMoneyIn.value ?: false
            access.viewMoneyIn = viewMoneyIn.value ?: false
            access.deleteMoneyIn = deleteMoneyIn.value ?: false
            access.createMoneyOut = createMoneyOut.value ?: false
            access.editMoneyOut = editMoneyOut.value ?: false
            access.viewMoneyOut = viewMoneyOut.value ?: false
            access.deleteMoneyOut = deleteMoneyOut.value ?: false
            access.createEstimate = createEstimate.value ?: false
            access.editEstimate = editEstimate.value ?: false
            access.viewEstimate = viewEstimate.value ?: false
            access.deleteEstimate = deleteEstimate.value ?: false
            access.createExpense = createExpense.value ?: false
            access.editExpense = editExpense.value ?: false
            access.viewExpense = viewExpense.value ?: false
            access.deleteExpense = deleteExpense.value ?: false
            access.createPurchase = createPurchase.value ?: false
            access.editPurchase = editPurchase.value ?: false
            access.viewPurchase = viewPurchase.value ?: false
            access.deletePurchase = deletePurchase.value ?: false
            access.createSale = createSale.value ?: false
            access.editSale = editSale.value ?: false
            access.viewSale = viewSale.value ?: false
            access.deleteSale = deleteSale.value ?: false
            access.createPurchaseReturn = createPurchaseReturn.value ?: false
            access.editPurchaseReturn = editPurchaseReturn.value ?: false
            access.viewPurchaseReturn = viewPurchaseReturn.value ?: false
            access.deletePurchaseReturn = deletePurchaseReturn.value ?: false
            access.createSaleReturn = createSaleReturn.value ?: false
            access.editSaleReturn = editSaleReturn.value ?: false
            access.viewSaleReturn = viewSaleReturn.value ?: false
            access.deleteSaleReturn = deleteSaleReturn.value ?: false
            access.viewKot = viewKot.value ?: false
            access.viewDashboardSalesTotal = viewDashboardSalesTotal.value ?: false
            access.viewDashboardMoneyInsTotal = viewDashboardMoneyInsTotal.value ?: false
            access.viewDashboardPurchasesTotal = viewDashboardPurchasesTotal.value ?: false
            access.viewDashboardMoneyOutsTotal = viewDashboardMoneyOutsTotal.value ?: false
            access.viewDashboardReceivableTotal = viewDashboardReceivableTotal.value ?: false
            access.viewDashboardLowStockCount = viewDashboardLowStockCount.value ?: false
            access.viewDashboardPayableTotal = viewDashboardPayableTotal.value ?: false
            access.viewTodaysCustomer = viewTodaysCustomer.value ?: false
            access.viewTodaysLoyalCustomer = viewTodaysLoyalCustomer.value ?: false
            access.viewTodaysNewCustomer = viewTodaysNewCustomer.value ?: false
            access.viewSaleReport = viewSaleReport.value ?: false
            access.viewStaffWiseSaleReport = viewStaffWiseSaleReport.value ?: false
            access.viewSaleWiseProfitAndLossReport = viewSaleWiseProfitAndLossReport.value ?: false
            access.viewPurchaseReport = viewPurchaseReport.value ?: false
            access.viewExpenseReport = viewExpenseReport.value ?: false
            access.viewMoneyInReport = viewMoneyInReport.value ?: false
            access.viewMoneyOutReport = viewMoneyOutReport.value ?: false
            access.viewPartyLedgerReport = viewPartyLedgerReport.value ?: false
            access.viewPartyDetailReport = viewPartyDetailReport.value ?: false
            access.viewPartyReceivablePayableReport = viewPartyReceivablePayableReport.value ?: false
            access.viewStockSummaryReport = viewStockSummaryReport.value ?: false
            access.viewItemSaleReport = viewItemSaleReport.value ?: false
            access.viewItemReport = viewItemReport.value ?: false
            access.viewItemDetailReport = viewItemDetailReport.value ?: false
            access.viewDayBookReport = viewDayBookReport.value ?: false
            access.viewCutOffDayReport = viewCutOffDayReport.value ?: false
            access.viewLicense = viewLicense.value ?: false
            access.viewPinAccess = viewPinAccess.value ?: false
            access.viewSetLoginPin = viewSetLoginPin.value ?: false
            access.viewSendBillToOwner = viewSendBillToOwner.value ?: false
            access.viewSendBillToParty = viewSendBillToParty.value ?: false
            access.viewResetLoginPin = viewResetLoginPin.value ?: false
            access.viewActiveOnlineShop = viewActiveOnlineShop.value ?: false
            access.viewQrForOnlineShop = viewQrForOnlineShop.value ?: false
            access.viewLoginDevices = viewLoginDevices.value ?: false
            access.viewMarketing = viewMarketing.value ?: false

        } catch (e: Exception) {
            // A failure while filling the entry returns false before the map or the profile is
            // touched, so the stored list stays as it was.
            Utils.logError(e, "OnBoardingStaffVM :  ", " saveAccessProfile : ")
            return false
        }
        try {
            // Keying by userId makes a save an upsert: when the map holds A and B, saving an
            // edited B gives the list A, edited B, while saving a new C gives A, B, C. The entry
            // enters the map before the write, so it stays there even when the write fails and
            // goes out with the next successful save.
            accessByUserId[access.userId.orEmpty()] = access
            profile?.let {
                // The profile's whole accessTo list is rebuilt from the map's values rather than
                // patched one entry at a time, so entries loaded earlier are written back along
                // with the new one.
                it.accessTo = accessByUserId.values.toRealmList()
                // A non-null result from updateProfile counts as success; a null profile skips
                // this block and falls through to return false.
                return profileRepo.updateProfile(it) != null
            }
        } catch (e: Exception) {
            Utils.logError(e, "OnBoardingStaffVM :  ", " saveAccessProfile : ")
        }
        // Reached when no profile has been loaded or when the update threw.
        return false
    }

    /**
     * Sets the permission flags for the chosen access option, as FormStaff does: Sales Access leaves
     * only creating and viewing sales on, Full Access turns every flag on.
     */
    fun convertOptionToAccessType(option: String) {
        // Option strings are matched exactly, case included; any other string changes nothing and
        // leaves the flags as they are.
        when (option) {
            "Sales Access" -> {
                // Clearing first and then posting true works because postValue keeps only the
                // latest value for each LiveData until dispatch, and these calls run in order on
                // one thread. createSale receives false and then true and ends true, the same
                // holds for viewSale, and every other flag ends false. Name and user id are not
                // touched.
                setAllAccess(false)
                createSale.postValue(true)
                viewSale.postValue(true)
            }
            "Full Access" -> setAllAccess(true)
        }
    }

    /**
     * Posts the given value to every permission flag, hidePhone included, so Full Access also
     * turns hidePhone on; the name and user id stay as they are.
     */
    fun setAllAccess(allowed: Boolean) {

        // postValue may be called from any thread, so this works from the UI thread or from
        // background code. A throw part-way leaves the earlier flags posted and the rest
        // unchanged.
        try {
            viewProfile.postValue(allowed)
            editProfile.postValue(allowed)
            hidePhone.postValue(allowed)

            createParty.postValue(allowed)
            editParty.postValue(allowed)
            viewParty.postValue(allowed)
            deleteParty.postValue(allowed)

            createPartyCategory.postValue(allowed)
            editPartyCategory.postValue(allowed)
            viewPartyCategory.postValue(allowed)
            deletePartyCategory.postValue(allowed)

            createItem.postValue(allowed)
            editItem.postValue(allowed)
            viewItem.postValue(allowed)
            deleteItem.postValue(allowed)

            createItemCategory.postValue(allowed)
            editItemCategory.postValue(allowed)
            viewItemCategory.postValue(allowed)
            deleteItemCategory.postValue(allowed)

            adjustStock.postValue(allowed)

            createMoneyIn.postValue(allowed)
            editMoneyIn.postValue(allowed)
            viewMoneyIn.postValue(allowed)
            deleteMoneyIn.postValue(allowed)

            createMoneyOut.postValue(allowed)
            editMoneyOut.postValue(allowed)
            viewMoneyOut.postValue(allowed)
            deleteMoneyOut.postValue(allowed)

            createEstimate.postValue(allowed)
            editEstimate.postValue(allowed)
            viewEstimate.postValue(allowed)
            deleteEstimate.postValue(allowed)

            createExpense.postValue(allowed)
            editExpense.postValue(allowed)
            viewExpense.postValue(allowed)
            deleteExpense.postValue(allowed)

            createPurchase.postValue(allowed)
            editPurchase.postValue(allowed)
            viewPurchase.postValue(allowed)
            deletePurchase.postValue(allowed)

            createSale.postValue(allowed)
            editSale.postValue(allowed)
            viewSale.postValue(allowed)
            deleteSale.postValue(allowed)

            viewPurchaseReturn.postValue(allowed)
            createPurchaseReturn.postValue(allowed)
            editPurchaseReturn.postValue(allowed)
            deletePurchaseReturn.postValue(allowed)

            createSaleReturn.postValue(allowed)
            editSaleReturn.postValue(allowed)
            viewSaleReturn.postValue(allowed)
            deleteSaleReturn.postValue(allowed)

            viewKot.postValue(allowed)

            viewDashboardSalesTotal.postValue(allowed)
            viewDashboardMoneyInsTotal.postValue(allowed)
            viewDashboardPurchasesTotal.postValue(allowed)
            viewDashboardMoneyOutsTotal.postValue(allowed)
            viewDashboardReceivableTotal.postValue(allowed)
            viewDashboardLowStockCount.postValue(allowed)
            viewDashboardPayableTotal.postValue(allowed)

            viewTodaysCustomer.postValue(allowed)
            viewTodaysLoyalCustomer.postValue(allowed)
            viewTodaysNewCustomer.postValue(allowed)

            viewSaleReport.postValue(allowed)
            viewStaffWiseSaleReport.postValue(allowed)
            viewSaleWiseProfitAndLossReport.postValue(allowed)
            viewPurchaseReport.postValue(allowed)
            viewExpenseReport.postValue(allowed)
            viewMoneyInReport.postValue(allowed)
            viewMoneyOutReport.postValue(allowed)
            viewPartyLedgerReport.postValue(allowed)
            viewPartyDetailReport.postValue(allowed)
            viewPartyReceivablePayableReport.postValue(allowed)
            viewStockSummaryReport.postValue(allowed)
            viewItemSaleReport.postValue(allowed)
            viewItemReport.postValue(allowed)
            viewItemDetailReport.postValue(allowed)
            viewDayBookReport.postValue(allowed)
            viewCutOffDayReport.postValue(allowed)

            viewLicense.postValue(allowed)
            viewPinAccess.postValue(allowed)
            viewSetLoginPin.postValue(allowed)
            viewSendBillToOwner.postValue(allowed)
            viewResetLoginPin.postValue(allowed)
            viewActiveOnlineShop.postValue(allowed)
            viewQrForOnlineShop.postValue(allowed)
            viewSendBillToParty.postValue(allowed)
            viewLoginDevices.postValue(allowed)
            viewMarketing.postValue(allowed)
        }catch (e : Exception){
            // The error is only logged, so callers get no sign that the reset stopped part-way.
            Utils.logError(e, "OnBoardingStaffVM :  ", " setAllAccess : ")

        }

    }
}
