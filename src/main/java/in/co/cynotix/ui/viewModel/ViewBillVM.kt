/*
 * Keeps the state of a bill preview screen: print and share flags, the bill's identity, remarks,
 * phone, a zoom factor and a set of print-option switches. Every switch and the zoom factor are
 * read from preferences during construction. They stay fixed for the ViewModel's life even if the
 * settings change meanwhile. The screen reads the private switches through the is-getters and gets
 * the business profile through loadProfile, which posts it later on the main thread.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.repo.EstimateRepo
import `in`.co.cynotix.data.repo.ExpenseRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.data.repo.PurchaseRepo
import `in`.co.cynotix.data.repo.PurchaseReturnRepo
import `in`.co.cynotix.data.repo.SaleRepo
import `in`.co.cynotix.data.repo.SaleReturnRepo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.CancellationException
import javax.inject.Inject

@HiltViewModel
class ViewBillVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    private val profileRepo: ProfileRepo,
    val estimateRepo: EstimateRepo,
    val expenseRepo: ExpenseRepo,
    val purchaseRepo: PurchaseRepo,
    val purchaseReturnRepo: PurchaseReturnRepo,
    val saleRepo: SaleRepo,
    val saleReturnRepo: SaleReturnRepo
) : BaseViewModel() {
    var settings: JSONObject? = null
    /**
     * This flag is private with only a getter, so code outside the class can read it through
     * isPrinting but cannot assign it.
     */
    private var printing: Boolean = false
    var sharing: Boolean = false
    val profileData = MutableLiveData<Profile>()
    var billNumber: String = ""
    var notes: String = ""
    var billType: BillType = BillType.SALE

    var fileName: String = ""
    var remarks: String = ""
    var phone: String = ""
    var viewStatus: Boolean = false

    var zoomScale: Float = 1.0f
    /**
     * These initializers run in declaration order before init. Each one is a single snapshot of
     * the stored preference at the moment the ViewModel is created.
     */
    private val showQr: Boolean = preferenceRepo.getLogoPrintStatus()
    val showSignature: Boolean = preferenceRepo.getTokenNoPrintStatus()
    private val showTerms: Boolean = preferenceRepo.getQrPrintStatus()
    private val showBank: Boolean = preferenceRepo.getAlwaysQrPrintStatus()
    /**
     * This reads straight from the preference store and yields false when the key was never saved.
     */
    val printBillParts: Boolean = preferenceRepo.preferenceDao.getBoolean(PreferenceKey.PrintSettingPrintBillPartsStatus.key, false)

    init {
        System.currentTimeMillis()
        // This overwrites the 1.0 default with the multiplier of the stored regional-language font
        // size, so the preview opens at the user's chosen scale.
        zoomScale = preferenceRepo.getRegionalLanguageFontSize().fontMultiplier
    }

    fun isShowBank(): Boolean {
        return showBank
    }

    fun isShowQr(): Boolean {
        return showQr
    }

    fun isShowTerms(): Boolean {
        return showTerms
    }

    fun isPrinting(): Boolean {
        return printing
    }

    /**
     * Each call starts a new lookup and returns the same LiveData. A null profile posts nothing,
     * and cancellation is silenced rather than logged.
     */
    fun loadProfile(): LiveData<Profile> {
        viewModelScope.launch {
            try {
                profileRepo.findProfile(preferenceRepo.getProfileId())
                    ?.let { profileData.postValue(it) }
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                Utils.logError(e, "ViewBillVM :  ", " fetchProfile : ")
            }
        }
        return profileData
    }
}
