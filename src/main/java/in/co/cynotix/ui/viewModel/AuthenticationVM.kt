/*
 * Drives the sign-in flow: it reads the saved messaging token at construction, asks the server
 * which login page to show and whether it is up, requests a messaging token and logs the device
 * out on the server. Network work runs in viewModelScope, so it is cancelled when the view model
 * is cleared. Results reach the screen through LiveData that the methods return at once, before
 * the work finishes. Many repositories are injected as public properties, but only networkRepo and
 * preferenceRepo are used here.
 */
package `in`.co.cynotix.ui.viewModel

import android.util.Base64

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging

import dagger.hilt.android.lifecycle.HiltViewModel

import `in`.co.cynotix.TaskCompletionHandler
import `in`.co.cynotix.data.repo.CutOffDayRepo
import `in`.co.cynotix.data.repo.EstimateRepo
import `in`.co.cynotix.data.repo.ExpenseRepo
import `in`.co.cynotix.data.repo.ImageRepo
import `in`.co.cynotix.data.repo.ItemCategoryRepo
import `in`.co.cynotix.data.repo.ItemRepo
import `in`.co.cynotix.data.repo.ItemStockAdjustRepo
import `in`.co.cynotix.data.repo.ItemUnitRepo
import `in`.co.cynotix.data.repo.KotRepo
import `in`.co.cynotix.data.repo.MoneyInRepo
import `in`.co.cynotix.data.repo.MoneyOutRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PartyCategoryRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.data.repo.PurchaseRepo
import `in`.co.cynotix.data.repo.SaleRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.GetLoginPageTypeSuccess
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.Utils

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.json.JSONObject
import `in`.co.cynotix.data.repo.completeDeviceLogout
import `in`.co.cynotix.data.repo.getLoginPageType
import `in`.co.cynotix.data.repo.getServerStatus

@HiltViewModel
class AuthenticationVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    val networkRepo: NetworkRepo,
    val profileRepo: ProfileRepo,
    val partyRepo: PartyRepo,
    val partyCategoryRepo: PartyCategoryRepo,
    val itemRepo: ItemRepo,
    val itemCategoryRepo: ItemCategoryRepo,
    val itemStockAdjustRepo: ItemStockAdjustRepo,
    val itemUnitRepo: ItemUnitRepo,
    val moneyInRepo: MoneyInRepo,
    val moneyOutRepo: MoneyOutRepo,
    val estimateRepo: EstimateRepo,
    val expenseRepo: ExpenseRepo,
    val purchaseRepo: PurchaseRepo,
    val saleRepo: SaleRepo,
    val kotRepo: KotRepo,
    imageRepo: ImageRepo,
    val cutOffDayRepo: CutOffDayRepo
) : BaseViewModel() {
    var lastRefreshMillis: Long = 0
    var isInitialized = false
    /**
     * Read once at construction from preferences, using the empty default when no token is stored.
     */
    var authToken: String = preferenceRepo.preferenceDao.getString(PreferenceKey.FirebaseMessagingToken.key, "")
    var pendingToken: String = ""
    /**
     * Starts as true, so observers see true until getLoginWithType posts the server's answer.
     */
    @JvmField val loginTypeLiveData = MutableLiveData<Boolean>(true)
    @JvmField val gmailLoginLiveData = MutableLiveData<Boolean>(true)
    @JvmField val fcmTokenLiveData = MutableLiveData<String>()
    var pendingPhone: String = ""
    private val serverStatusLiveData = MutableLiveData<Any?>()
    var lastError: String = ""
    var appSignature: String = ""
    var waMessageFlag: Boolean = false


    /**
     * Tells the server to end this device's session for the user named inside the stored token;
     * nothing happens if no token is stored.
     */
    fun completeLogout() {
        val ezoToken = preferenceRepo.preferenceDao.getEzoToken()
        if (ezoToken.isNotBlank()) {
            viewModelScope.launch {
                var _uuID = ""
                try {
                    // The token's payload (second part) carries the user's _uuid
                    val encodedString = ezoToken.split(".")[1]
                    val decodedUinByteArray = Base64.decode(encodedString, Base64.DEFAULT)
                    val decodedUinByteString = String(decodedUinByteArray)
                    val jsonObject = JSONObject(decodedUinByteString)
                    // If the payload has no _uuid, no request is sent and no error is logged.
                    if (jsonObject.has("_uuid")) {
                        _uuID = jsonObject.getString("_uuid")
                        networkRepo.completeDeviceLogout(_uuID)
                    }
                } catch (e: CancellationException) {
                    // A cancelled logout is not reported as a crash
                } catch (e: Exception) {
                    // Catch order matters here: the CancellationException clause must come before
                    // this one, or a cancellation would be logged and sent to Crashlytics like a
                    // real failure.
                    Utils.logError(e, "AuthenticationVM :  ", " completeLogout : ")
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    fun fetchFcmToken() {
        // The token arrives asynchronously; the completed task goes to TaskCompletionHandler along
        // with this view model and the value 1.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TaskCompletionHandler(this, 1))
    }

    fun getLoginWithType(): MutableLiveData<Boolean> {
        viewModelScope.launch {
            // Any non-success outcome posts true; a success posts true only when isGmailLogin is
            // exactly true, so a null or false flag posts false.
            val getLoginPageTypeResponse = networkRepo.getLoginPageType()
            if (getLoginPageTypeResponse is RetrofitResponse.Success<*>)
                loginTypeLiveData.postValue((getLoginPageTypeResponse.body as GetLoginPageTypeSuccess).isGmailLogin == true)
            else if (getLoginPageTypeResponse is RetrofitResponse.Failure) loginTypeLiveData.postValue(true)
            else if (getLoginPageTypeResponse is RetrofitResponse.NetworkError) loginTypeLiveData.postValue(true)
            else if (getLoginPageTypeResponse is RetrofitResponse.UnknownError) loginTypeLiveData.postValue(
                true
            )
        }
        // Returned before the request finishes, so callers should observe it rather than read its
        // value right away.
        return loginTypeLiveData
    }

    fun checkServerStatus(): MutableLiveData<Any?> {
        viewModelScope.launch {
            // Whatever getServerStatus returns is posted unchanged, which is why the LiveData is
            // typed Any?.
            serverStatusLiveData.postValue(networkRepo.getServerStatus())
        }
        return serverStatusLiveData
    }
}
