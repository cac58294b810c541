/*
 * Keeps the state of a receipt preview screen: print, share and printer-connection flags, the
 * receipt's identity, remarks, phone and zoom. The money-in and signature switches are read from
 * preferences at construction, and the zoom factor is read in init, so none of them follow later
 * settings changes. The business profile comes through loadProfile, which posts to a LiveData that
 * the screen observes.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.repo.ExpenseRepo
import `in`.co.cynotix.data.repo.MoneyInRepo
import `in`.co.cynotix.data.repo.MoneyOutRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.util.enumeration.ReceiptType
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

@HiltViewModel
class ViewReceiptVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    private val profileRepo: ProfileRepo,
    expenseRepo: ExpenseRepo,
    val moneyInRepo: MoneyInRepo,
    val moneyOutRepo: MoneyOutRepo
) : BaseViewModel() {
    var settings: JSONObject? = null
    private var printing: Boolean = false
    var sharing: Boolean = false

    val profileData = MutableLiveData<Profile>()
    var billNumber: String = ""
    var notes: String = ""
    var receiptType: ReceiptType = ReceiptType.MONEY_IN

    var fileName: String = ""
    var remarks: String = ""
    var phone: String = ""
    var viewStatus: Boolean = false
    var printerConnected: Boolean = false

    var zoomScale: Float = 1.0f
    /**
     * This switch is private and exposed only through isShowMoneyIn.
     */
    private val showMoneyIn: Boolean = preferenceRepo.getLogoPrintStatus()
    val showSignature: Boolean = preferenceRepo.getTokenNoPrintStatus()

    init {
        System.currentTimeMillis()
        // This replaces the 1.0 default with the stored font size's multiplier.
        zoomScale = preferenceRepo.getRegionalLanguageFontSize().fontMultiplier
    }





    fun isShowMoneyIn(): Boolean {
        return showMoneyIn
    }

    fun isPrinting(): Boolean {
        return printing
    }

    /**
     * The lookup has no try block here, so an exception from getProfileId or findProfile is not
     * caught inside this coroutine. A null profile posts nothing, and every call returns the same
     * LiveData.
     */
    fun loadProfile(): LiveData<Profile> {
        viewModelScope.launch {
            profileRepo.findProfile(preferenceRepo.getProfileId()).let { it?.let { profile ->
                profileData.postValue(
                    profile
                )
            } }
        }
        return profileData
    }
}
