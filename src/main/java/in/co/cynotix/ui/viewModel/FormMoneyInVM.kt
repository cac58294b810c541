/*
 * Loads and holds the state of a form for a money-in record, its party list and its profile. On
 * creation it starts two coroutines: one posts the result of getLatestBillNo to billNo, and the
 * other loads the profile whose id is stored in preferences. fetchMoneyIn copies the record found
 * by moneyInUuid into plain fields and posts display strings. fetchParties loads the profile's
 * parties and categories and posts the combined list. Plain fields are written from IO threads,
 * while LiveData carries the values to the UI.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.model.MoneyIn
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.PartyLocal
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.repo.MoneyInRepo
import `in`.co.cynotix.data.repo.PartyCategoryRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.util.Utils
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class FormMoneyInVM @Inject constructor(
    val preferenceRepo: PreferenceRepo, val profileRepo: ProfileRepo,
    val partyCategoryRepo: PartyCategoryRepo, val partyRepo: PartyRepo,
    val moneyInRepo: MoneyInRepo
) : BaseViewModel() {

    var cachedList: List<MoneyIn>? = null
    /**
     * Defaults to the start of today. fetchMoneyIn replaces it with the stored stamp, or with
     * today's start again when that stamp is null.
     */
    var billDateStamp: Long = Utils.getTodayStartTimeStamp()

    var totalAmount: Double = 0.0
    var paymentMode: String = ""
    var paymentId: String = ""

    var parties: List<Party> = arrayListOf()
    val partiesLiveData = MutableLiveData<List<Party>>()
    var party: PartyLocal? = null
    /**
     * fetchParties passes the current map into getPartiesAndCategories and then replaces it with
     * the map that call returns.
     */
    var categories: MutableMap<String, Int> = mutableMapOf()
    var profile: Profile? = null
    var moneyInUuid: String = ""
    var partyUuid: String = ""
    var billPrefix = ""
    var billSuffix = ""
    var balance: Double = 0.0
    var moneyIn: MoneyIn? = null
    @JvmField val dataLoaded = MutableLiveData<Boolean>()
    @JvmField val loading = MutableLiveData(false)

    @JvmField val billNo = MutableLiveData<String>()
    @JvmField val billDate = MutableLiveData<String>()
    @JvmField val partyName = MutableLiveData<String>()
    @JvmField val totalAmountText = MutableLiveData<String>()
    val message = MutableLiveData<Double>()
    val saveEnabled = MutableLiveData(false)

    val partyCategoryMap = mutableMapOf<String, MoneyIn>()

    init {
        viewModelScope.launch {
            val billNumber = moneyInRepo.getLatestBillNo()
            billNo.postValue(billNumber)
        }
        // Runs alongside the bill-number load. profile stays null until this finishes, and also
        // when no profile matches the stored id.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                profileRepo.findProfile(preferenceRepo.getProfileId())?.let {
                    profile = it
                }
            } catch (e: CancellationException) {
                //IGNORE
            } catch (e: Exception) {
                Utils.logError(e, "FormMoneyInVM : ", " fetchProfile : ")
            }
        }
    }

    fun fetchMoneyIn() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null lookup result leaves every field and LiveData untouched, so moneyInUuid must
            // be set before this runs.
            moneyInRepo.moneyInDao.getByUUID(moneyInUuid)?.let {
                try {
                    moneyIn = it
                    it.party?.let { party = it }
                    // Each null column falls back: a missing stamp gives today's start, a missing
                    // total 0.0, a missing mode "cash" and a missing payment id "".
                    billDateStamp = it.billDateStamp ?: Utils.getTodayStartTimeStamp()
                    totalAmount = it.totalAmount ?: 0.0
                    paymentMode = it.paymentMode ?: "cash"
                    paymentId = it.paymentId ?: ""
                    billNo.postValue("${it.billNo}")
                    // Uses the resolved billDateStamp, so a record with no stamp shows today's
                    // date.
                    billDate.postValue(Utils.convertDateShort(billDateStamp))
                    partyName.postValue(it.party?.name ?: "")
                    // The string template formats the double, so a total of 250 is shown as
                    // "250.0".
                    totalAmountText.postValue("$totalAmount")
                    loading.postValue(true)
                    dataLoaded.postValue(true)
                } catch (e: CancellationException) {
                    //IGNORE
                } catch (e: Exception) {
                    Utils.logError(e, "FormMoneyInVM : ", " fetchMoneyIn : ")
                }
            }
        }
    }

    fun fetchParties() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null party list skips the category load and leaves parties and partiesLiveData
                // as they were.
                partyRepo.getAllByProfile()?.let { partyList ->
                    parties = partyList
                    // Missing categories count as an empty list, so the parties are still posted.
                    val allCategories = partyCategoryRepo.getAllByProfile() ?: arrayListOf()
                    val partiesAndCategories = getPartiesAndCategories(partyList, allCategories, categories)
                    categories = partiesAndCategories.categories
                    // Observers get the list returned by getPartiesAndCategories, while parties
                    // keeps the list as it was loaded.
                    partiesLiveData.postValue(partiesAndCategories.parties)
                }
            } catch (e: CancellationException) {
                //IGNORE
            } catch (e: Exception) {
                Utils.logError(e, "FormMoneyInVM : ", " fetchParties : ")
            }
        }
    }
}
