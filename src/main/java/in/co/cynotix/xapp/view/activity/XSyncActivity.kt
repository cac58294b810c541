/*
 * Fetches business records from the server one kind at a time, showing a status row and a running
 * count for each, then opens the home page. Each step is a suspend function launched in the
 * activity's own coroutine scope. On success a step reveals the next row and launches the next
 * step, so the order is fixed: parties, items, sales, purchases, money ins, money outs, estimates,
 * expenses, then staff. Users with the SALES access type skip the purchases, money outs and
 * expenses steps. A failure in any step ends the chain and shows the skip button, which leads to
 * the same home navigation.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.data.dao.DaoHelpersX
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import com.google.firebase.firestore.Source
import com.google.firebase.inappmessaging.ktx.inAppMessaging
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.databinding.ActivityXSyncBinding
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.util.enums.XAccessType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class XSyncActivity : Hilt_XSyncActivity(), CoroutineScope {

    /**
     * Passed to repository.setOnBoarding when the activity leaves for the home page.
     */
    companion object {
        const val SYNC_START = 0
    }

    private lateinit var context: XSyncActivity

    /**
     * Parent of every coroutine launched here; it is created in onCreate and cancelled in
     * onDestroy, so pending sync steps stop with the activity.
     */
    private lateinit var coroutineJob: CompletableJob

    private lateinit var binding: ActivityXSyncBinding

    /**
     * Taken from the application object in onCreate rather than injected, so it must be set there
     * before any sync step runs.
     */
    lateinit var repository: XRepository

    // counts
    private var partyCount = 0
    private var itemCount = 0
    private var saleCount = 0
    private var purchaseCount = 0
    private var moneyInCount = 0
    private var moneyOutCount = 0
    private var estimateCount = 0
    private var expenseCount = 0
    private var staffCount = 0

    /**
     * Cutoff in epoch milliseconds for the date-bounded fetches (sales, purchases, money ins,
     * money outs, estimates and expenses), where 604800000 is 7 × 24 × 60 × 60 × 1000; parties,
     * items and staff are fetched without it.
     */
    private var syncSinceMillis = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXSyncBinding.inflate(layoutInflater)
        // The orientation comes from the application and is applied before the layout is attached.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        context = this
        coroutineJob = Job()
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true

        repository = (application as Ezo).getXRepository()
        // The label is built from a fixed prefix, then whatever DaoHelpersX appends from the
        // repository with '.' as its separator argument, and finally the active profile id.
        val ezoInfo = StringBuilder("NOVA v37.0 | ")
        DaoHelpersX.appendRepositoryValue(repository, ezoInfo, '.')
        binding.tvEzo.text = ezoInfo.append(repository.getActiveProfileId()).toString()

        // only the last 7 days of transactions are fetched
        syncSinceMillis = System.currentTimeMillis() - 604800000L
        val activeUserId = repository.getActiveUserId()
        val activeProfileId = repository.getActiveProfileId()

        // Pressing skip leaves at once without waiting for the chain; any step still running is
        // cancelled when finish leads to onDestroy.
        binding.btnSkip.setOnClickListener {
            navigateToHome()
        }

        // The first row is shown before its fetch starts, and each later row is shown only after
        // the step before it succeeds.
        binding.containerPartyStatus.visibility = View.VISIBLE
        launch { syncParties() }
    }

    private suspend fun syncParties() {
        try {
            val partyList = repository.getParties(Source.SERVER)
            // A null list counts as zero, so the count shown can be 0 even when the fetch
            // succeeds.
            partyCount += partyList?.size ?: 0
            binding.tvPartyStatus.text = "Parties Synced"
            binding.tvPartyCount.text = partyCount.toString()
            binding.containerItemStatus.visibility = View.VISIBLE
            // The next step is launched as a new child coroutine, not called directly, so it also
            // runs on the main thread under coroutineJob.
            launch { syncItems() }
        } catch (e: Exception) {
            binding.btnSkip.visibility = View.VISIBLE
        }
    }

    private suspend fun syncItems() {
        try {
            val itemList = repository.getItems(Source.SERVER)
            itemCount += itemList?.size ?: 0
            binding.tvItemStatus.text = "Items Synced"
            binding.tvItemCount.text = itemCount.toString()
            binding.containerSaleStatus.visibility = View.VISIBLE
            launch { syncSales() }
        } catch (e: Exception) {
            binding.btnSkip.visibility = View.VISIBLE
        }
    }

    private suspend fun syncSales() {
        try {
            val saleList = repository.getSales(Source.SERVER, syncSinceMillis, null, null)
            saleCount += saleList?.size ?: 0
            binding.tvSaleStatus.text = "Sales Synced"
            binding.tvSaleCount.text = saleCount.toString()
            // Non-SALES users continue to purchases, while SALES users go straight to money ins
            // and the purchase row stays hidden.
            if (repository.getUserAccessType() != XAccessType.SALES) {
                binding.containerPurchaseStatus.visibility = View.VISIBLE
                launch { syncPurchases() }
            } else {
                startMoneyInSync()
            }
        } catch (e: Exception) {
            binding.btnSkip.visibility = View.VISIBLE
        }
    }

    private suspend fun syncPurchases() {
        try {
            val purchaseList = repository.getPurchases(Source.SERVER, syncSinceMillis, null)
            purchaseCount += purchaseList?.size ?: 0
            binding.tvPurchaseStatus.text = "Purchases Synced"
            binding.tvPurchaseCount.text = purchaseCount.toString()
            startMoneyInSync()
        } catch (e: Exception) {
            binding.btnSkip.visibility = View.VISIBLE
        }
    }

    /**
     * This is the shared way into the money in step, reached either after purchases or directly
     * from sales.
     */
    private fun startMoneyInSync() {
        binding.containerMoneyInStatus.visibility = View.VISIBLE
        launch { syncMoneyIns() }
    }

    private suspend fun syncMoneyIns() {
        try {
            val moneyInList = repository.getMoneyIns(Source.SERVER, syncSinceMillis, null, null)
            moneyInCount += moneyInList?.size ?: 0
            binding.tvMoneyInStatus.text = "Money Ins Synced"
            binding.tvMoneyInCount.text = moneyInCount.toString()
            // The same access check as in sales decides whether money outs run or the chain jumps
            // to estimates.
            if (repository.getUserAccessType() != XAccessType.SALES) {
                binding.containerMoneyOutStatus.visibility = View.VISIBLE
                launch { syncMoneyOuts() }
            } else {
                startEstimateSync()
            }
        } catch (e: Exception) {
            binding.btnSkip.visibility = View.VISIBLE
        }
    }

    private suspend fun syncMoneyOuts() {
        try {
            val moneyOutList = repository.getMoneyOuts(Source.SERVER, syncSinceMillis, null)
            moneyOutCount += moneyOutList?.size ?: 0
            binding.tvMoneyOutStatus.text = "Money Outs Synced"
            binding.tvMoneyOutCount.text = moneyOutCount.toString()
            startEstimateSync()
        } catch (e: Exception) {
            binding.btnSkip.visibility = View.VISIBLE
        }
    }

    /**
     * This is the shared way into the estimate step, reached after money outs or directly from
     * money ins.
     */
    private fun startEstimateSync() {
        binding.containerEstimateStatus.visibility = View.VISIBLE
        launch { syncEstimates() }
    }

    private suspend fun syncEstimates() {
        try {
            val estimateList = repository.getEstimates(Source.SERVER, syncSinceMillis, null)
            estimateCount += estimateList?.size ?: 0
            binding.tvEstimateStatus.text = "Estimates Synced"
            binding.tvEstimateCount.text = estimateCount.toString()
            // Here the access check decides whether expenses run or the chain jumps to the staff
            // step.
            if (repository.getUserAccessType() != XAccessType.SALES) {
                binding.containerExpenseStatus.visibility = View.VISIBLE
                launch { syncExpenses() }
            } else {
                startStaffSync()
            }
        } catch (e: Exception) {
            binding.btnSkip.visibility = View.VISIBLE
        }
    }

    private suspend fun syncExpenses() {
        try {
            val expenseList = repository.getExpenses(Source.SERVER, syncSinceMillis, null)
            expenseCount += expenseList?.size ?: 0
            binding.tvExpenseStatus.text = "Expenses Synced"
            binding.tvExpenseCount.text = expenseCount.toString()
            startStaffSync()
        } catch (e: Exception) {
            binding.btnSkip.visibility = View.VISIBLE
        }
    }

    /**
     * This is the shared way into the final step, reached after expenses or directly from
     * estimates.
     */
    private fun startStaffSync() {
        binding.containerStaffStatus.visibility = View.VISIBLE
        launch { syncStaffs() }
    }

    private suspend fun syncStaffs() {
        try {
            val staffList = repository.getStaffs(Source.SERVER)
            staffCount += staffList?.size ?: 0
            binding.tvStaffStatus.text = "Staff List Synced"
            binding.tvStaffCount.text = staffCount.toString()
            // Keeps the final counts on screen for one second before leaving.
            delay(1000)
            navigateToHome()
        } catch (e: Exception) {
            binding.btnSkip.visibility = View.VISIBLE
        }
    }

    private fun navigateToHome() {
        // Both the skip button and normal completion pass through here, so in-app messages are
        // re-enabled on either path.
        Firebase.inAppMessaging.setMessagesSuppressed(false)
        repository.setOnBoarding(SYNC_START)
        startActivity(Intent(context, XHomePage::class.java))
        // Finishing removes this screen, so pressing back on the home page does not return to the
        // sync screen.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops any step still waiting on its fetch, along with every nested
        // launch under it.
        if (coroutineJob.isActive) {
            coroutineJob.cancel()
        }
    }

    /**
     * Adding Dispatchers.Main to the job makes each launch here a child of coroutineJob that runs
     * on the main thread, where the binding updates must happen.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main
}
