/*
 * Holds the state of a screen that renders a bill as a PDF. The bill number, notes, bill type,
 * output file name, share text and saved path are plain mutable fields that the screen sets and
 * reads, while the business profile arrives asynchronously. The template is chosen once in init
 * from the stored template config, so a later change to that config only applies to a new
 * instance. loadProfile starts a background lookup and returns the same LiveData on every call, so
 * callers should observe the returned value and wait for a post.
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
import `in`.co.cynotix.util.enumeration.PDFTemplateType
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.CancellationException
import javax.inject.Inject

@HiltViewModel
class ViewBillPdfVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    val profileRepo: ProfileRepo,
    val estimateRepo: EstimateRepo,
    val expenseRepo: ExpenseRepo,
    val purchaseRepo: PurchaseRepo,
    val saleRepo: SaleRepo,
    val purchaseReturnRepo: PurchaseReturnRepo,
    val saleReturnRepo: SaleReturnRepo
) : BaseViewModel() {
    var settings: JSONObject? = null
    var templateType: PDFTemplateType = PDFTemplateType.TALLY_HSN
    var profileLoaded : Boolean = false
    val profileData = MutableLiveData<Profile>()
    var billNumber: String = ""
    var notes: String = ""
    var billType: BillType = BillType.SALE

    // Default PDF file name
    var fileName: String = "bizapp_bill_${System.currentTimeMillis()}"

    var shareText: String = ""

    var savedPath: String = ""
    var viewStatus: Boolean = false

    init {
        // Any stored template other than MODERN falls back to TALLY_HSN
        val configJson = preferenceRepo.getPdfTemplateConfig()
        // When the key is absent, optString yields TALLY_HSN's own value, so a missing config ends
        // in the else branch.
        val templateValue = configJson.optString("templateType", PDFTemplateType.TALLY_HSN.value)
        templateType = if (templateValue == PDFTemplateType.MODERN.value) {
            PDFTemplateType.MODERN
        } else {
            PDFTemplateType.TALLY_HSN
        }
    }

    /**
     * Each call launches a fresh lookup. A repeated call can post the profile again, and a null
     * result leaves profileData without a value. postValue hands the profile to the main thread
     * later, so it can arrive after this method has returned.
     */
    fun loadProfile(): LiveData<Profile> {
        viewModelScope.launch {
            // Cancellation is caught before the general handler, so a lookup stopped because the
            // ViewModel was cleared is not logged as an error.
            try {
                profileRepo.findProfile(preferenceRepo.getProfileId())?.let { profileData.postValue(it) }
            } catch (e: CancellationException) {
                // ignore
            } catch (e: Exception) {
                Utils.logError(e, "ViewBillPdfVM :  ", " fetchProfile : ")
            }
        }
        return profileData
    }
}
