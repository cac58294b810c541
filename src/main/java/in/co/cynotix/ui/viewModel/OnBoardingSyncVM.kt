/*
 * A Hilt view model that carries the repositories used in onboarding sync and rebuilds the
 * month-wise party credit and item stock tables from local records. At construction it picks a
 * record limit and a fetch-all flag from a preference. maintainLedger runs on the IO dispatcher
 * and first clears both tables. It then seeds rows for the returned party and item ids and adds
 * data from sales, sale returns, money out, purchases, purchase returns, expenses, money in and
 * stock adjustments, in that order. It returns a Boolean instead of throwing.
 */
package `in`.co.cynotix.ui.viewModel

import android.util.Log
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.repo.CutOffDayRepo
import `in`.co.cynotix.data.repo.EstimateRepo
import `in`.co.cynotix.data.repo.ExpenseRepo
import `in`.co.cynotix.data.repo.ImageRepo
import `in`.co.cynotix.data.repo.ItemCategoryRepo
import `in`.co.cynotix.data.repo.ItemRepo
import `in`.co.cynotix.data.repo.ItemStockAdjustRepo
import `in`.co.cynotix.data.repo.ItemUnitRepo
import `in`.co.cynotix.data.repo.KotRepo
import `in`.co.cynotix.data.repo.LicenceRepo
import `in`.co.cynotix.data.repo.MoneyInRepo
import `in`.co.cynotix.data.repo.MoneyOutRepo
import `in`.co.cynotix.data.repo.MonthWiseItemStockRepo
import `in`.co.cynotix.data.repo.MonthWisePartyCreditRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PartyCategoryRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.data.repo.PurchaseRepo
import `in`.co.cynotix.data.repo.PurchaseReturnRepo
import `in`.co.cynotix.data.repo.SaleRepo
import `in`.co.cynotix.data.repo.SaleReturnRepo
import `in`.co.cynotix.util.Utils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class OnBoardingSyncVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    networkRepo: NetworkRepo,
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
    val purchaseReturnRepo: PurchaseReturnRepo,
    val saleRepo: SaleRepo,
    val saleReturnRepo: SaleReturnRepo,
    val kotRepo: KotRepo,
    val imageRepo: ImageRepo,
    val cutOffDayRepo: CutOffDayRepo,
    val licenceRepo: LicenceRepo,
    val monthWisePartyCreditRepo: MonthWisePartyCreditRepo,
    val monthWiseItemStockRepo: MonthWiseItemStockRepo

) : BaseViewModel() {

    /**
     * Step counters 3 to 21 all start at 0, and nothing in this class reads or changes them
     * afterwards.
     */
    var syncStep3 = 0
    var syncStep4 = 0
    var syncStep5 = 0
    var syncStep6 = 0
    var syncStep7 = 0
    var syncStep8 = 0
    var syncStep9 = 0
    var syncStep10 = 0
    var syncStep11 = 0
    var syncStep12 = 0
    var syncStep13 = 0
    var syncStep14 = 0
    var syncStep15 = 0
    var syncStep16 = 0
    var syncStep17 = 0
    var syncStep18 = 0
    var syncStep19 = 0
    var syncStep20 = 0
    var syncStep21 = 0

    /**
     * The limit is 500 by default and fetchAllOnSync is false, unless init finds the fetch-all zip
     * preference set.
     */
    var syncRecordLimit = 500
    var fetchAllOnSync = false

    init {
        preferenceRepo.getProfileId()
        // With the preference on, the limit becomes 10000 and fetchAllOnSync becomes true, for
        // example 500 turns into 10000 before any caller reads it.
        if (preferenceRepo.isFetchAllApiZip()){
            fetchAllOnSync = true
            syncRecordLimit = 10000
        }
    }

    /**
     * Returns true only after every step below has finished; any exception gives false, and steps
     * that already ran are not undone here.
     */
    suspend fun maintainLedger(): Boolean = withContext(Dispatchers.IO) {
        return@withContext try {

            // First clear monthWiseData
            monthWisePartyCreditRepo.deleteAll()
            monthWiseItemStockRepo.deleteAll()

            val allActivePartyIds = partyRepo.getAllPartyIds()

            /** Seed month-wise records for all parties */
            allActivePartyIds?.let {
                // Seeding happens before any transaction data, so a party or item id with no
                // activity still gets its rows; a null id list skips the seeding.
                monthWisePartyCreditRepo.saveInactiveRecords(it)
            }

            val allActiveItemIds = itemRepo.getAllItemIds()

            /** Seed month-wise records for all items */
            allActiveItemIds?.let {
                monthWiseItemStockRepo.saveInactiveRecords(it)
            }


            // SALE
            val saleDataMap = saleRepo.getAllForMwCalc()
            // Sale data comes as a pair: the first part goes to party credit, the second to item
            // stock. Sale returns, purchases and purchase returns follow the same split.
            saleDataMap?.let {
                monthWisePartyCreditRepo.save(it.first)
                monthWiseItemStockRepo.pushDict(it.second)

            }

            // SALE RETURN
            val saleReturnDataMap = saleReturnRepo.getSaleReturnsForMwCalc()
            saleReturnDataMap?.let {
                monthWisePartyCreditRepo.save(it.first)
                monthWiseItemStockRepo.pushDict(it.second)
            }

            // MONEY OUT
            val moneyOutDataMap = moneyOutRepo.getAllForMwCalc()
            moneyOutDataMap?.let {
                // Money out, expense and money in results only feed party credit, so they are
                // saved whole.
                monthWisePartyCreditRepo.save(it)
            }


            // PURCHASE
            val purchaseDataMap = purchaseRepo.getPurchasesForMwCalc()
            purchaseDataMap?.let {
                monthWisePartyCreditRepo.save(it.first)
                monthWiseItemStockRepo.pushDict(it.second)
            }

            // PURCHASE RETURN
            val purchaseReturnDataMap = purchaseReturnRepo.loadMwLedgerData()
            purchaseReturnDataMap?.let {
                monthWisePartyCreditRepo.save(it.first)
                monthWiseItemStockRepo.pushDict(it.second)
            }

            // EXPENSE
            val expenseDataMap = expenseRepo.getMwLedgerData()
            expenseDataMap?.let {
                monthWisePartyCreditRepo.save(it)
            }


            // MONEY IN
            val moneyInDataMap = moneyInRepo.getMwLedgerMap()
            moneyInDataMap?.let {
                monthWisePartyCreditRepo.save(it)
            }

            // ITEM ADJUSTMENT
            val itemAdjustDataMap = itemStockAdjustRepo.getLedgerDataByItem()
            itemAdjustDataMap?.let {
                // Stock adjustments only touch item stock, so this is the one source that skips
                // the party credit table.
                monthWiseItemStockRepo.pushDict(it)
            }
            true
        } catch (e: Exception) {
            // The error goes to both Utils.logError and logcat before the method returns false.
            Utils.logError(e, "OnBoardingSyncVM :  ", " maintainLedger : ")
            Log.e("TAG", "maintainLedger: ${e.message}")
            false
        }
    }
}
