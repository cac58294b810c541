/*
 * Holds the state of a screen that renders a money-in or money-out receipt as a PDF. The receipt
 * type, number, notes, output file name, share text and saved path are plain fields the screen
 * sets, and the business profile is loaded asynchronously. The default file name embeds the
 * millisecond time of construction, without an extension.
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
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ReceiptType
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.CancellationException
import javax.inject.Inject

@HiltViewModel
class ViewReceiptPdfVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    val profileRepo: ProfileRepo,
    expenseRepo: ExpenseRepo,
    val moneyInRepo: MoneyInRepo,
    val moneyOutRepo: MoneyOutRepo
) : BaseViewModel() {
    var settings: JSONObject? = null
    var profileLoaded = false

    val profileData = MutableLiveData<Profile>()
    var billNumber: String = ""
    var notes: String = ""
    var receiptType: ReceiptType = ReceiptType.MONEY_IN

    // PDF file name (without extension)
    var fileName: String = "bizapp_receipt_${System.currentTimeMillis()}"

    var shareText: String = ""

    var savedPath: String = ""
    var viewStatus: Boolean = false

    /**
     * Each call launches a lookup and returns the same LiveData. A null profile posts nothing, and
     * cancellation is kept out of the error log.
     */
    fun loadProfile(): LiveData<Profile> {
        viewModelScope.launch {
            try {
                profileRepo.findProfile(preferenceRepo.getProfileId())
                    ?.let { profileData.postValue(it) }
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                Utils.logError(e, "ViewReceiptPdfVM :  ", " fetchProfile : ")
            }
        }
        return profileData
    }
}
