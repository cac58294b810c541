/*
 * Runs the first full download of a user's data as one chain of suspend steps. Each step pulls one
 * kind of record from its repository, reveals that kind's status row with a count, then calls the
 * next step. A step repeats while a pull returns exactly viewModel.syncRecordLimit. It halts at
 * the retry-or-logout dialog when a pull returns null or throws, and otherwise moves on. The order
 * is profiles, licences, parties, party categories, items, item categories, stock adjustments,
 * item units, money in, money out, estimates, expenses, purchases, purchase returns, sales, sale
 * returns, KOTs, images and cut-off days, and the last step marks the sync complete and starts the
 * ledger work. All steps share the binding and the view model's syncStep fields, and run in the
 * activity's MainScope, which onDestroy cancels.
 */
package `in`.co.cynotix.ui.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.databinding.ActivityOnBoardingSyncBinding
import `in`.co.cynotix.ui.viewModel.OnBoardingSyncVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PreferenceKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * SetTextI18n is suppressed for the whole class because several labels are built from literal
 * text.
 */
@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class OnBoardingSync : Hilt_OnBoardingSync(), CoroutineScope by MainScope() {

    /**
     * Assigned in onCreate before the chain is launched; every step writes its status row and
     * count through it, so it must be set before any step runs.
     */
    lateinit var binding: ActivityOnBoardingSyncBinding

    /**
     * Holds the repositories, syncRecordLimit, the fetchAllOnSync switch and the syncStep counters
     * that every step reads or writes; as a ViewModel obtained through viewModels(), it outlives
     * configuration changes of this activity.
     */
    val viewModel: OnBoardingSyncVM by viewModels()

    companion object {

        // Fallback stored and shown when a repository count comes back null, so a step displays 0
        // instead of failing on the null.
        const val INITIAL_STATE = 0
    }

    /**
     * Every call of onCreate, including one after the activity is recreated, launches the chain
     * again from the profile step.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingSyncBinding.inflate(layoutInflater)
        // This cast sits outside the try block, so an application object that is not Ezo makes
        // onCreate throw.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        try {
            // Gives the binding this activity as its lifecycle owner, which data binding needs in
            // order to follow observable data in the layout.
            binding.lifecycleOwner = this@OnBoardingSync
            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            // True asks the system for dark status bar icons, suited to a light status bar
            // background.
            windowInsetsController.isAppearanceLightStatusBars = true
            // The version label is fixed text rather than a value read from the installed package.
            binding.tvEzo.text = "EZO v37.0"
            // A failure anywhere in this block is only logged; the sync below is launched
            // regardless.
            binding.tvUser.text = "PHONE: ${viewModel.preferenceRepo.getUserId()}"
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "OnBoardingSync : ", " configureActivity : ")
        }

        // MainScope runs on the main dispatcher, so every binding write inside the steps happens
        // on the UI thread; the returned Job is not kept, and cancel() in onDestroy is what stops
        // it.
        launch { startInitialSync(activity = this@OnBoardingSync) }
    }

    // Each step pulls one batch; a full batch means more records remain, so the step repeats.
    suspend fun syncProfiles() {
        // Rows are revealed as their steps start, so the visible rows show how far the chain has
        // reached.
        binding.containerProfileStatus.visibility = View.VISIBLE
        try {
            // Profiles always use the paged pull, whatever fetchAllOnSync holds.
            val response = viewModel.profileRepo.pullProfiles("I", true)
            // The label shows the count the repository reports after the pull, not the value the
            // pull returned.
            viewModel.syncStep3 = viewModel.profileRepo.getAllSyncedCount() ?: INITIAL_STATE
            binding.tvProfileCount.text = viewModel.syncStep3.toString()
            // Null means the pull produced no result; the chain stops here and continues only
            // through the dialog's buttons.
            if (response == null) {
                showRetryOrLogoutDialog()
            } else if (response == viewModel.syncRecordLimit) {
                // The repeat and every later step run nested inside this call's try block, so an
                // exception further down is caught by the step that threw it, and this call
                // returns only once the whole chain has returned.
                syncProfiles()
            } else {
                syncLicenses()
            }
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "OnBoardingSync : ", " syncProfiles : ")
            // A thrown exception ends the chain the same way a null response does.
            showRetryOrLogoutDialog()
        }
    }

    suspend fun syncLicenses() {
        binding.containerLicenseStatus.visibility = View.VISIBLE
        try {
            // Licences have one initial pull and no fetchAllOnSync alternative.
            val response = viewModel.licenceRepo.pullInitialLicences()
            // Unlike the other steps, the stored and shown count is this pull's own return value,
            // so after repeats the label holds only the last batch: batches of 500 and then 20
            // leave 20 on screen.
            viewModel.syncStep4 = response ?: INITIAL_STATE
            binding.tvLicenseCount.text = viewModel.syncStep4.toString()
            if (response == null) {
                showRetryOrLogoutDialog()
            } else if (response == viewModel.syncRecordLimit) {
                syncLicenses()
            } else {
                syncParties()
            }
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "OnBoardingSync : ", " syncLicenses : ")
            showRetryOrLogoutDialog()
        }
    }

    suspend fun syncParties() {
        binding.containerPartyStatus.visibility = View.VISIBLE
        try {
            // From this step on, fetchAllOnSync picks the InZip pull over the paged "I" pull;
            // either result is judged against syncRecordLimit in the same way.
            val response = if (viewModel.fetchAllOnSync) {
                viewModel.partyRepo.pullPartiesInZip()
            } else {
                viewModel.partyRepo.pullParties("I", true)
            }
            viewModel.syncStep5 = viewModel.partyRepo.getAllSyncedCount() ?: INITIAL_STATE
            binding.tvPartyCount.text = viewModel.syncStep5.toString()
            if (response == null) {
                showRetryOrLogoutDialog()
            } else if (response == viewModel.syncRecordLimit) {
                syncParties()
            } else {
                syncPartyCategories()
            }
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "OnBoardingSync : ", " syncParties : ")
            showRetryOrLogoutDialog()
        }
    }

    suspend fun syncPartyCategories() {
        binding.containerPartyCategoryStatus.visibility = View.VISIBLE
        try {
            val response = if (viewModel.fetchAllOnSync) {
                viewModel.partyCategoryRepo.pullPartyCategoriesInZip()
            } else {
                viewModel.partyCategoryRepo.pullPartyCategories("I", true)
            }
            // Each repository names its own count method, so the count call differs from step to
            // step while the null fallback stays the same.
            viewModel.syncStep6 = viewModel.partyCategoryRepo.countSynced() ?: INITIAL_STATE
            binding.tvPartyCategoryCount.text = viewModel.syncStep6.toString()
            if (response == null) {
                showRetryOrLogoutDialog()
            } else if (response == viewModel.syncRecordLimit) {
                syncPartyCategories()
            } else {
                syncItems()
            }
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "OnBoardingSync : ", " syncPartyCategories : ")
            showRetryOrLogoutDialog()
        }
    }

    suspend fun syncItems() {
        binding.containerItemStatus.visibility = View.VISIBLE
        try {
            val response = if (viewModel.fetchAllOnSync) {
                viewModel.itemRepo.pullItemsInZip()
            } else {
                viewModel.itemRepo.pullItems("I", true)
            }
            viewModel.syncStep7 = viewModel.itemRepo.getAllSyncedCount() ?: INITIAL_STATE
            binding.tvItemCount.text = viewModel.syncStep7.toString()
            if (response == null) {
                showRetryOrLogoutDialog()
            } else if (response == viewModel.syncRecordLimit) {
                syncItems()
            } else {
                // Item categories come straight after items, followed by stock adjustments and
                // then units.
                syncItemCategories()
            }
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "OnBoardingSync : ", " syncItems : ")
            showRetryOrLogoutDialog()
        }
    }
    suspend fun syncItemCategories() {
        binding.containerItemCategoryStatus.visibility = View.VISIBLE
        try {
            val response = if (viewModel.fetchAllOnSync) {
                viewModel.itemCategoryRepo.pullItemCategoriesInZip()
            } else {
                viewModel.itemCategoryRepo.pullItemCategories("I", true)
            }
            viewModel.syncStep8 = viewModel.itemCategoryRepo.getAllSyncedCount() ?: INITIAL_STATE
            binding.tvItemCategoryCount.text = viewModel.syncStep8.toString()
            if (response == null) {
                showRetryOrLogoutDialog()
            } else if (response == viewModel.syncRecordLimit) {
                syncItemCategories()
            } else {
                syncItemStockAdjustments()
            }
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "OnBoardingSync : ", " syncItemCategories : ")
            showRetryOrLogoutDialog()
        }
    }

    suspend fun syncItemStockAdjustments() {
        binding.containerItemStockAdjustmentsStatus.visibility = View.VISIBLE
        try {
            val response = if (viewModel.fetchAllOnSync) {
                viewModel.itemStockAdjustRepo.pullItemStockAdjustsInZip()
            } else {
                viewModel.itemStockAdjustRepo.pullItemStockAdjusts("I", true)
            }
            viewModel.syncStep9 = viewModel.itemStockAdjustRepo.getSyncedCount() ?: INITIAL_STATE
            binding.tvItemStockAdjustmentsCount.text = viewModel.syncStep9.toString()
            if (response == null) {
                showRetryOrLogoutDialog()
            } else if (response == viewModel.syncRecordLimit) {
                syncItemStockAdjustments()
            } else {
                syncItemUnits()
            }
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "OnBoardingSync : ", " syncItemStockAdjustments : ")
            showRetryOrLogoutDialog()
        }
    }

    suspend fun syncItemUnits() {
        binding.containerItemUnitsStatus.visibility = View.VISIBLE
        try {
            val response = if (viewModel.fetchAllOnSync) {
                viewModel.itemUnitRepo.pullItemUnitsInZip()
            } else {
                viewModel.itemUnitRepo.pullItemUnits("I", true)
            }
            viewModel.syncStep10 = viewModel.itemUnitRepo.getAllSyncedCount() ?: INITIAL_STATE
            binding.tvItemUnitsCount.text = viewModel.syncStep10.toString()
            if (response == null) {
                showRetryOrLogoutDialog()
            } else if (response == viewModel.syncRecordLimit) {
                syncItemUnits()
            } else {
                syncMoneyIns()
            }
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "OnBoardingSync : ", " syncItemUnits : ")
            showRetryOrLogoutDialog()
        }
    }

    suspend fun syncMoneyIns() {
        binding.containerMoneyInStatus.visibility = View.VISIBLE
        try {
            val response = if (viewModel.fetchAllOnSync) {
                viewModel.moneyInRepo.pullMoneyInsInZip()
            } else {
                viewModel.moneyInRepo.pullMoneyIns("I", true)
            }
            viewModel.syncStep11 = viewModel.moneyInRepo.getSyncedCount() ?: INITIAL_STATE
            binding.tvMoneyInCount.text = viewModel.syncStep11.toString()
            if (response == null) {
                showRetryOrLogoutDialog()
            } else if (response == viewModel.syncRecordLimit) {
                syncMoneyIns()
            } else {
                syncMoneyOuts()
            }
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "OnBoardingSync : ", " syncMoneyIns : ")
            showRetryOrLogoutDialog()
        }
    }

    suspend fun syncMoneyOuts() {
        binding.containerMoneyOutStatus.visibility = View.VISIBLE
        try {
            val response = if (viewModel.fetchAllOnSync) {
                viewModel.moneyOutRepo.pullMoneyOutsInZip()
            } else {
                viewModel.moneyOutRepo.pullMoneyOuts("I", true)
            }
            viewModel.syncStep12 = viewModel.moneyOutRepo.getAllSyncedCount() ?: INITIAL_STATE
            binding.tvMoneyOutCount.text = viewModel.syncStep12.toString()
            if (response == null) {
                showRetryOrLogoutDialog()
            } else if (response == viewModel.syncRecordLimit) {
                syncMoneyOuts()
            } else {
                syncEstimates()
            }
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "OnBoardingSync : ", " syncMoneyOuts : ")
            showRetryOrLogoutDialog()
        }
    }

    suspend fun syncEstimates() {
        binding.containerEstimatesStatus.visibility = View.VISIBLE
        try {
            val response = if (viewModel.fetchAllOnSync) {
                viewModel.estimateRepo.pullEstimatesInZip()
            } else {
                viewModel.estimateRepo.pullEstimates("I", true)
            }
            viewModel.syncStep13 = viewModel.estimateRepo.getAllSyncedCount() ?: INITIAL_STATE
            binding.tvEstimatesCount.text = viewModel.syncStep13.toString()
            if (response == null) {
                showRetryOrLogoutDialog()
            } else if (response == viewModel.syncRecordLimit) {
                syncEstimates()
            } else {
                syncExpenses()
            }
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "OnBoardingSync : ", " syncEstimates : ")
            showRetryOrLogoutDialog()
        }
    }

    suspend fun syncExpenses() {
        binding.containerExpensesStatus.visibility = View.VISIBLE
        try {
            val response = if (viewModel.fetchAllOnSync) {
                viewModel.expenseRepo.pullExpensesInZip()
            } else {
                viewModel.expenseRepo.pullExpenses("I", true)
            }
            viewModel.syncStep14 = viewModel.expenseRepo.getSyncedCount() ?: INITIAL_STATE
            binding.tvExpensesCount.text = viewModel.syncStep14.toString()
            if (response == null) {
                showRetryOrLogoutDialog()
            } else if (response == viewModel.syncRecordLimit) {
                syncExpenses()
            } else {
                syncPurchases()
            }
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "OnBoardingSync : ", " syncExpenses : ")
            showRetryOrLogoutDialog()
        }
    }

    suspend fun syncPurchases() {
        binding.containerPurchaseStatus.visibility = View.VISIBLE
        try {
            val response = if (viewModel.fetchAllOnSync) {
                viewModel.purchaseRepo.pullPurchasesInZip()
            } else {
                viewModel.purchaseRepo.pullPurchases("I", true)
            }
            viewModel.syncStep15 = viewModel.purchaseRepo.getSyncedCount() ?: INITIAL_STATE
            binding.tvPurchaseCount.text = viewModel.syncStep15.toString()
            if (response == null) {
                showRetryOrLogoutDialog()
            } else if (response == viewModel.syncRecordLimit) {
                syncPurchases()
            } else {
                syncPurchaseReturn()
            }
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "OnBoardingSync : ", " syncPurchases : ")
            showRetryOrLogoutDialog()
        }
    }

    suspend fun syncPurchaseReturn() {
        binding.containerPurchaseReturnStatus.visibility = View.VISIBLE
        try {
            val response = if (viewModel.fetchAllOnSync) {
                viewModel.purchaseReturnRepo.pullPurchaseReturnInZip()
            } else {
                viewModel.purchaseReturnRepo.pullPurchaseReturn("I", true)
            }
            viewModel.syncStep16 = viewModel.purchaseReturnRepo.countSyncedPurchaseReturns() ?: INITIAL_STATE
            binding.tvPurchaseReturnCount.text = viewModel.syncStep16.toString()
            if (response == null) {
                showRetryOrLogoutDialog()
            } else if (response == viewModel.syncRecordLimit) {
                syncPurchaseReturn()
            } else {
                syncSales()
            }
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "OnBoardingSync : ", " syncPurchases : ")
            showRetryOrLogoutDialog()
        }
    }

    suspend fun syncSales() {
        binding.containerSaleStatus.visibility = View.VISIBLE
        try {
            val response = if (viewModel.fetchAllOnSync) {
                viewModel.saleRepo.pullSalesInZip()
            } else {
                viewModel.saleRepo.pullSales("I", true)
            }
            viewModel.syncStep17 = viewModel.saleRepo.getAllSyncedCount() ?: INITIAL_STATE
            binding.tvSaleCount.text = viewModel.syncStep17.toString()
            if (response == null) {
                showRetryOrLogoutDialog()
            } else if (response == viewModel.syncRecordLimit) {
                syncSales()
            } else {
                syncSaleReturn()
            }
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "OnBoardingSync : ", " syncSales : ")
            showRetryOrLogoutDialog()
        }
    }

    suspend fun syncSaleReturn() {
        binding.containerSaleReturnStatus.visibility = View.VISIBLE
        try {
            val response = if (viewModel.fetchAllOnSync) {
                viewModel.saleReturnRepo.pullSaleReturnInZip()
            } else {
                viewModel.saleReturnRepo.pullSaleReturn("I", true)
            }
            viewModel.syncStep18 = viewModel.saleReturnRepo.countSyncedSaleReturns() ?: INITIAL_STATE
            binding.tvSaleReturnCount.text = viewModel.syncStep18.toString()
            if (response == null) {
                showRetryOrLogoutDialog()
            } else if (response == viewModel.syncRecordLimit) {
                syncSaleReturn()
            } else {
                // KOTs lead to images, not to cut-off days.
                syncKots()
            }
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "OnBoardingSync : ", " syncSaleReturn : ")
            showRetryOrLogoutDialog()
        }
    }

    suspend fun syncKots() {
        binding.containerKotsStatus.visibility = View.VISIBLE
        try {
            val response = if (viewModel.fetchAllOnSync) {
                viewModel.kotRepo.pullKotsInZip()
            } else {
                viewModel.kotRepo.pullKots("I", true)
            }
            viewModel.syncStep19 = viewModel.kotRepo.countSyncedKots() ?: INITIAL_STATE
            binding.tvKotsCount.text = viewModel.syncStep19.toString()
            if (response == null) {
                showRetryOrLogoutDialog()
            } else if (response == viewModel.syncRecordLimit) {
                syncKots()
            } else {
                // Images run before cut-off days even though syncCutOffDays is declared first.
                syncImages()
            }
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "OnBoardingSync : ", " syncKots : ")
            showRetryOrLogoutDialog()
        }
    }

    /**
     * Last data step: it is reached only from syncImages, and only it leads to
     * completeInitialSync.
     */
    suspend fun syncCutOffDays() {
        binding.containerCutOffDayStatus.visibility = View.VISIBLE
        try {
            val response = if (viewModel.fetchAllOnSync) {
                viewModel.cutOffDayRepo.pullCutOffDaysInZip()
            } else {
                viewModel.cutOffDayRepo.pullCutOffDays("I", true)
            }
            // Cut-off days store into syncStep21 and images into syncStep20, matching the run
            // order rather than the order of declaration.
            viewModel.syncStep21 = viewModel.cutOffDayRepo.getAllSyncedCount() ?: INITIAL_STATE
            binding.tvCutOffDayCount.text = viewModel.syncStep21.toString()
            if (response == null) {
                showRetryOrLogoutDialog()
            } else if (response == viewModel.syncRecordLimit) {
                syncCutOffDays()
            } else {
                // A return other than the limit here ends all data pulls; completeInitialSync
                // returns as soon as it has launched the ledger work, so the nested chain then
                // unwinds.
                completeInitialSync()
            }
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "OnBoardingSync : ", " syncCutOffDays : ")
            showRetryOrLogoutDialog()
        }
    }

    suspend fun syncImages() {
        binding.containerImagesStatus.visibility = View.VISIBLE
        try {
            val response = if (viewModel.fetchAllOnSync) {
                // Images use pullAll and pull with count(), not the InZip and synced-count calls
                // of the other repositories.
                viewModel.imageRepo.pullAll()
            } else {
                viewModel.imageRepo.pull("I", true)
            }
            viewModel.syncStep20 = viewModel.imageRepo.count() ?: INITIAL_STATE
            binding.tvImagesCount.text = viewModel.syncStep20.toString()
            if (response == null) {
                showRetryOrLogoutDialog()
            } else if (response == viewModel.syncRecordLimit) {
                syncImages()
            } else {
                syncCutOffDays()
            }
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "OnBoardingSync : ", " syncImages : ")
            showRetryOrLogoutDialog()
        }
    }

    /**
     * Not a suspend function: it only starts the ledger work in this activity's scope and returns.
     */
    fun completeInitialSync() {
        try {
            // Reveals the month-wise ledger label while the ledger work runs.
            binding.tvMonthWiseLedger.visibility = View.VISIBLE
            // Stores the current time in milliseconds under the InitialSyncComplete key before the
            // ledger work starts, so the mark is set even if that work later fails or is
            // cancelled.
            viewModel.preferenceRepo.preferenceDao.setLong(
                System.currentTimeMillis(),
                PreferenceKey.InitialSyncComplete.key
            )
            // This try covers only starting the coroutine; an exception thrown inside
            // maintainLedger is not caught here.
            launch { maintainLedger(activity = this@OnBoardingSync) }
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "OnBoardingSync : ", " maintainLedger : ")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels MainScope, stopping any running step or ledger work; a chain cancelled partway
        // leaves later steps unrun, and ledger work cancelled before setOnBoarding leaves the
        // stored onboarding state as it was.
        cancel()
    }

    fun showRetryOrLogoutDialog() {
        try {
            // Skips the dialog once the activity is finishing or destroyed, so a step that fails
            // after onDestroy shows nothing.
            if (isFinishing || isDestroyed) return
            val builder = MaterialAlertDialogBuilder(this@OnBoardingSync)
            builder.setBackgroundInsetBottom(10)
            // Not cancelable, so the back key or a tap outside cannot dismiss it; the sync moves
            // on only through one of its buttons.
            builder.setCancelable(false)
            builder.setTitle("ALERT!")
            builder.setMessage("Something went wrong!\nDo you want to retry or logout ?")
            // Each button gets its own listener built with this activity and a number, 0 for RETRY
            // and 1 for LOGOUT, which is what distinguishes them in the listener.
            builder.setPositiveButton("RETRY", OnBoardingSyncDialogListener(this@OnBoardingSync, 0))
            builder.setNeutralButton("LOGOUT", OnBoardingSyncDialogListener(this@OnBoardingSync, 1))
            val dialog = builder.create()
            dialog.show()
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, "OnBoardingSync : ", " showDialogRetryOrLogout : ")
        }
    }
}

// The chain begins with the first step; each step starts the next itself.
suspend fun startInitialSync(activity: OnBoardingSync) = activity.syncProfiles()

// The ledger is rebuilt, then the shop chooser opens in place of this screen, at onboarding state 2
// as SplashScreen resumes it; OnBoardingProfile sets the active shop and the state back to 0.
suspend fun maintainLedger(activity: OnBoardingSync) {
    // Suspends until the view model's ledger work returns; nothing here catches a failure, which
    // would skip the three lines below.
    activity.viewModel.maintainLedger()
    // Written only after the ledger work has returned, so an interruption before this point leaves
    // the earlier onboarding state in preferences.
    activity.viewModel.preferenceRepo.setOnBoarding(2)
    activity.startActivity(Intent(activity, OnBoardingProfile::class.java))
    // Finishing removes this screen, so going back from the next screen does not return to a
    // completed sync.
    activity.finish()
}
