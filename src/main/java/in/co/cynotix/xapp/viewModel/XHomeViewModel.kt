package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Source
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.xapp.data.getUser
import `in`.co.cynotix.xapp.data.remote.model.XProfile
import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.data.remote.model.XUserSpotOffer
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XMoneyInOutPaymentMode
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The home dashboard: who is signed in and the profile shown (its name and logo), today's sales kept
 * live by a snapshot listener, and today's totals of sales and money-ins (these by payment mode).
 * The phone it posts first leads the screen to sign in to Firebase with the active profile's token.
 */
class XHomeViewModel(app: Application) : XBaseViewModel(app) {

    val phone: MutableLiveData<String> = MutableLiveData(repository.getMasterPhone())
    val userName: MutableLiveData<String?> = MutableLiveData()
    val activeProfileName: MutableLiveData<String> = MutableLiveData()
    val senderLogo: MutableLiveData<String?> = MutableLiveData()
    val extraText: MutableLiveData<String?> = MutableLiveData()
    val salesList: MutableLiveData<List<XSale>> = MutableLiveData()
    val userSpotOffer: MutableLiveData<XUserSpotOffer> = MutableLiveData()

    @JvmField val totalSale: MutableLiveData<String> = MutableLiveData()
    @JvmField val totalMoneyIn: MutableLiveData<String> = MutableLiveData()
    @JvmField val totalMoneyInCash: MutableLiveData<String> = MutableLiveData()
    @JvmField val totalMoneyInBank: MutableLiveData<String> = MutableLiveData()
    @JvmField val totalMoneyInCheque: MutableLiveData<String> = MutableLiveData()

    var profile: XProfile? = null
    private var salesListener: ListenerRegistration? = null

    /**
     * Firestore reads need the profile's Firebase user: signs in with the active profile's token
     * unless a user is signed in already, then names the user (the phone when no name is stored).
     */
    fun signIn(phone: String) {
        val auth = FirebaseAuth.getInstance()
        val token = repository.localDataSource.preferenceProvider.readString(XPreferenceKey.EzoActiveFirebaseFirestoreToken.value, "")
        if (auth.currentUser != null || token.isEmpty()) {
            userName.postValue(repository.getActiveName().ifEmpty { phone })
        } else {
            auth.signInWithCustomToken(token).addOnCompleteListener { userName.postValue(repository.getActiveName().ifEmpty { phone }) }
        }
    }

    fun refreshData(source: Source) {
        viewModelScope.launch {
            profile = repository.getProfile(source)
            activeProfileName.postValue(profile?.profileData?.legalName ?: repository.getActiveName())
            senderLogo.postValue(repository.getSenderLogoBase64())
            repository.getUser(source)?.spotOffer?.let { userSpotOffer.postValue(it) }
        }
    }

    /** Today's totals from the stored sales and money-ins. */
    fun getData() {
        viewModelScope.launch {
            val from = XUtils.startOfToday()
            val to = XUtils.endOfDay(from)
            repository.getSales(Source.CACHE, from, to, null)?.filter { (it.deletedStamp ?: 0L) == 0L }?.let { sales ->
                totalSale.postValue(XUtils.formatAmount(sales.sumOf { it.totalAmount ?: 0.0 }))
            }
            repository.getMoneyIns(Source.CACHE, from, to, null)?.filter { (it.deletedStamp ?: 0L) == 0L }?.let { moneyIns ->
                fun total(mode: XMoneyInOutPaymentMode?) = XUtils.formatAmount(
                    moneyIns.filter { mode == null || it.txnMode == mode.value }.sumOf { it.amount ?: 0.0 }
                )
                totalMoneyIn.postValue(total(null))
                totalMoneyInCash.postValue(total(XMoneyInOutPaymentMode.CASH))
                totalMoneyInBank.postValue(total(XMoneyInOutPaymentMode.BANK))
                totalMoneyInCheque.postValue(total(XMoneyInOutPaymentMode.CHEQUE))
            }
        }
    }

    /** Keeps today's sales live, newest first; replaces any earlier listener. */
    fun startListeners() {
        salesListener?.remove()
        salesListener = repository.remoteDataSource.firebase
            .getSalesReference(repository.getActiveUserId(), repository.getActiveProfileId())
            ?.whereGreaterThanOrEqualTo("billDateStamp", XUtils.startOfToday())
            ?.addSnapshotListener { snapshots, _ ->
                val sales = snapshots?.mapNotNull { snapshot ->
                    try {
                        repository.saleAdapter.fromJson(JSONObject(snapshot.data).toString().replace("{}", "null"))
                    } catch (e: Exception) {
                        null
                    }
                }?.filter { (it.deletedStamp ?: 0L) == 0L }?.sortedByDescending { it.createdStamp ?: 0L }
                salesList.postValue(sales ?: emptyList())
            }
    }

    fun removeListeners() {
        salesListener?.remove()
        salesListener = null
    }

    suspend fun onResume() {
        startListeners()
        refreshData(Source.CACHE)
        getData()
    }

    /** First run: the profile's default parties; the flag is set once they are saved. */
    suspend fun onFirstRun() {
        if (repository.saveDefaultParties().success) {
            repository.localDataSource.preferenceProvider.writeBoolean(XPreferenceKey.EzoFirstRunStatus.value, true)
        }
    }

    fun onLogout() {
        viewModelScope.launch { getApplication<Ezo>().logout() }
    }

    suspend fun updateActiveStamp() = repository.saveUserActiveStamp()

    /** The Pro expiry the ID token's claims carry (none: 0). */
    fun updateProStamp(result: GetTokenResult) = repository.setProStamp((result.claims["proStamp"] as? Number)?.toLong())

    suspend fun updateDashboardPrivacy(isPrivate: Boolean) =
        repository.saveSettingsBoolean("app", XPreferenceKey.AppSettingDashboardPrivacyStatus, isPrivate)

    suspend fun updatePaymentMode(saleIdLocal: String, moneyInIdLocal: String, mode: XMoneyInOutPaymentMode) =
        repository.updateSaleMoneyInPaymentMode(saleIdLocal, moneyInIdLocal, mode)
}
