/*
 * Holds the state for an end-of-day report screen: the injected repositories, a font scale, a
 * cut-off time window, section maps and a report LiveData. The class never fills the maps or the
 * LiveData itself. Initialisation runs once at construction and reads the font multiplier and the
 * active profile's latest cut-off record, so later preference or record changes are not picked up.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import `in`.co.cynotix.data.omodel.ReportEndDayData
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.repo.CutOffDayRepo
import `in`.co.cynotix.data.repo.EstimateRepo
import `in`.co.cynotix.data.repo.ItemRepo
import `in`.co.cynotix.data.repo.ItemStockAdjustRepo
import `in`.co.cynotix.data.repo.MoneyInRepo
import `in`.co.cynotix.data.repo.MoneyOutRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.data.repo.PurchaseRepo
import `in`.co.cynotix.data.repo.SaleRepo
import `in`.co.cynotix.util.Utils
import javax.inject.Inject

@HiltViewModel
class ViewReportEndDayVM @Inject constructor(
    preferenceRepo: PreferenceRepo,
    profileRepo: ProfileRepo,
    cutOffDayRepo: CutOffDayRepo,
    partyRepo: PartyRepo,
    itemRepo: ItemRepo,
    itemStockAdjustRepo: ItemStockAdjustRepo,
    moneyInRepo: MoneyInRepo,
    moneyOutRepo: MoneyOutRepo,
    estimateRepo: EstimateRepo,
    purchaseRepo: PurchaseRepo,
    saleRepo: SaleRepo
): BaseViewModel() {

    /**
     * Kept from the constructor so other members can reach them.
     */
    val preferenceRepo: PreferenceRepo

    val cutOffDayRepo: CutOffDayRepo

    val moneyInRepo: MoneyInRepo
    val moneyOutRepo: MoneyOutRepo
    val purchaseRepo: PurchaseRepo
    val saleRepo: SaleRepo

    var isEndDayRunning = false

    /** Summary rows per report section, kept in insertion order. */
    val summaryByKey = LinkedHashMap<String, Long>()

    /** Detail entries per report section, kept in insertion order. */
    val detailByKey = LinkedHashMap<String, Long>()

    /** Font-size scale factor taken from the preferences. */
    var amountScale = 1f

    /**
     * Holds no value until a ReportEndDayData is set or posted on it.
     */
    val reportData = MutableLiveData<ReportEndDayData>()

    /**
     * Both stay 0 when the active profile has no cut-off record.
     */
    var cutOffStartMillis = 0L
    var cutOffEndMillis = 0L
    
    init {
        this.preferenceRepo = preferenceRepo
        this.cutOffDayRepo = cutOffDayRepo

        this.moneyInRepo = moneyInRepo
        this.moneyOutRepo = moneyOutRepo

        this.purchaseRepo = purchaseRepo
        this.saleRepo = saleRepo

        // Replaces the 1f default as soon as the object is built.
        amountScale = preferenceRepo.getRegionalLanguageFontSize().fontMultiplier

        // Goes straight to the DAOs exposed by cutOffDayRepo, looking up the newest cut-off record
        // for the active profile.
        val uuidProfile = cutOffDayRepo.preferenceDao.getActiveProfileId()
        val cutOffDay = cutOffDayRepo.cutOffDayDao.getLatestRecord(uuidProfile)
        if (cutOffDay != null) {
            // A missing start falls back to the start of today, and a missing end falls back to
            // the current time. A record with only a start therefore spans from that start until
            // now.
            cutOffStartMillis = cutOffDay.startStamp ?: Utils.getTodayStartTimeStamp()
            cutOffEndMillis   = cutOffDay.endStamp   ?: System.currentTimeMillis()
        }
    }


}
