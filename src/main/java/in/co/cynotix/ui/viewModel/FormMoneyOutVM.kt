/*
 * Holds the state of a money-out form. On creation it posts the latest bill number and loads the
 * current profile in the background. For an existing record, fetchMoneyOut copies a stored
 * MoneyOut into plain fields and LiveData, and fetchParties loads parties together with party
 * categories. Plain fields are written on IO threads, so the UI should wait for isReady or
 * moneyOutLoaded before reading them.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.model.MoneyOut
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.PartyLocal
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.repo.MoneyOutRepo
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
class FormMoneyOutVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    private val profileRepo: ProfileRepo,
    private val partyCategoryRepo: PartyCategoryRepo,
    val partyRepo: PartyRepo,
    val moneyOutRepo: MoneyOutRepo
) : BaseViewModel() {

    var party: PartyLocal? = null
    var profile: Profile? = null
    var partyList: MutableList<MoneyOut>? = null

    var moneyOutUuid = ""
    var moneyOut: MoneyOut? = null
    /**
     * Set to true only after a stored record has been copied into the fields; nothing here ever
     * sets it back to false.
     */
    @JvmField val moneyOutLoaded = MutableLiveData<Boolean>()

    /**
     * Start of today by default; fetchMoneyOut replaces it with the record's date when one is
     * found.
     */
    var billDateStamp: Long = Utils.getTodayStartTimeStamp()

    var totalAmount: Double = 0.0
    var discount: Double = 0.0
    /**
     * Empty until a record loads; a loaded record with no stored mode gets "cash" instead.
     */
    var paymentMode: String = ""
    var paymentId: String = ""
    var remarks: String? = null
    var note: String? = null
    var reference: String? = null

    @JvmField val isReady = MutableLiveData<Boolean>(false)
    @JvmField val billNo = MutableLiveData<String>()
    @JvmField val billDate = MutableLiveData<String>()
    @JvmField val partyName = MutableLiveData<String>()
    @JvmField val totalAmountText = MutableLiveData<String>()
    val canSave = MutableLiveData<Boolean>(false)
    val messages = MutableLiveData<Double>()
    val partyCache = mutableMapOf<String, MoneyOut>()

    init {
        // The bill number lookup runs on the scope's default dispatcher, while the profile lookup
        // switches to IO. The two run independently, so profile may still be null after the bill
        // number is posted.
        viewModelScope.launch {
            val billNoFromRepo = moneyOutRepo.getLatestBillNo()
            billNo.postValue(billNoFromRepo)
        }

        viewModelScope.launch(Dispatchers.IO) {
            // A missing profile leaves profile null. Cancellation is caught separately so it is
            // not logged; other errors are logged and swallowed.
            try {
                profileRepo.findProfile(preferenceRepo.getProfileId())
                    ?.let { profileToBind -> profile = profileToBind }
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                Utils.logError(e, "FormMoneyOutVM : ", " fetchProfile : ")
            }
        }
    }

    /**
     * moneyOutUuid must be set before this call. If no row matches, nothing is posted and isReady
     * stays false. Null stored values fall back to defaults: for example, a null totalAmount
     * becomes 0.0, and totalAmountText then shows "0.0".
     */
    fun fetchMoneyOut() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                moneyOutRepo.moneyOutDao.getByUUID(moneyOutUuid)
                    ?.let { moneyOutToBind ->
                        moneyOut = moneyOutToBind
                        // A record without a party keeps whatever party was already set.
                        moneyOutToBind.party?.let { party = it }
                        billDateStamp = moneyOutToBind.billDateStamp ?: Utils.getTodayStartTimeStamp()
                        totalAmount = moneyOutToBind.totalAmount ?: 0.0
                        paymentMode = moneyOutToBind.paymentMode ?: "cash"
                        paymentId = moneyOutToBind.paymentId ?: ""
                        // Posts the stored bill number to the same LiveData that init fills with
                        // the latest number.
                        billNo.postValue(moneyOutToBind.billNo.toString())
                        billDate.postValue(Utils.convertDateShort(billDateStamp))
                        partyName.postValue(moneyOutToBind.party?.name ?: "")
                        totalAmountText.postValue(totalAmount.toString())
                        isReady.postValue(true)
                        moneyOutLoaded.postValue(true)
                    }
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                Utils.logError(e, "FormMoneyOutVM : ", " fetchMoneyOut : ")
            }
        }
    }

    private var parties: List<Party> = mutableListOf()
    val partiesLiveData = MutableLiveData<List<Party>>()
    var categoryIds: MutableMap<String, Int> = mutableMapOf()
    /**
     * If partyRepo returns null, nothing is posted and parties and categoryIds keep their old
     * values. A null category list is treated as empty.
     */
    fun fetchParties() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                partyRepo.getAllByProfile()?.let { list ->
                    parties = list
                    val categories = partyCategoryRepo.getAllByProfile() ?: mutableListOf()
                    // The current categoryIds map is passed in and then replaced by the map that
                    // is returned.
                    val partiesCategoriesPair =
                        getPartiesAndCategories(parties, categories, categoryIds)
                    categoryIds = partiesCategoriesPair.categories
                    partiesLiveData.postValue(partiesCategoriesPair.parties)
                }
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                Utils.logError(e, "FormMoneyOutVM : ", " fetchParties : ")
            }
        }
    }

    var searchQuery: String = ""
}
