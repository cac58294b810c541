/*
 * Logs the user out, either at once or after the user confirms, depending on the SOURCE_FROM
 * extra. onCreate sends TASK_STOP through sendPrinterServiceCommand. For source 7 it then lists
 * the counts of unsynced records and wires a logout button to a confirmation dialog, whose YES
 * button unlocks after a ten-second countdown. Sources 1 to 6 log out from onResume instead. A
 * server status check runs for every source, and doLogout clears the session through the view
 * model and the application, then restarts at SplashScreen with a fresh task.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.background.EzoConnect
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.databinding.ActivityLogoutBinding
import `in`.co.cynotix.ui.viewModel.AuthenticationVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.extension.setSafeOnClickListenerDefault
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class Logout : Hilt_Logout() {
    private lateinit var binding: ActivityLogoutBinding
    @Inject
    lateinit var ezoConnect: EzoConnect
    /**
     * Read from the SOURCE_FROM extra in onCreate, and -1 when the extra is absent. 7 selects the
     * manual confirmation flow, 1 to 6 start logout on every onResume, and any other value shows
     * the auto layout but starts no logout.
     */
    var sourceFrom = -1
    /**
     * Created on the first logout click and reused after that, so the listeners on dialogView are
     * attached only once.
     */
    var dialog: AlertDialog? = null
    /**
     * Inflated only for source 7; for other sources it stays null and the null-safe button lookups
     * do nothing.
     */
    var dialogView: View? = null
    /**
     * Kept so that a repeated logout click can cancel the running countdown before starting a new
     * one; otherwise two loops would decrement countdown together.
     */
    var countdownJob: Job? = null
    /**
     * Seconds left before the confirm button unlocks; reset to 10 on each logout click.
     */
    private var countdown: Int = 10
    private val authViewModel: AuthenticationVM by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogoutBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        sourceFrom = intent.getIntExtra("SOURCE_FROM", -1)
        sendPrinterServiceCommand("TASK_STOP")
        if(sourceFrom == 7){
            binding.llManualLogout.visibility = View.VISIBLE
            // Stays disabled until the server status observer below sees a value other than 0.
            binding.btnLogout.isEnabled = false
            dialogView = LayoutInflater.from(this).inflate(R.layout.view_logout, null, false)
            // Each block below asks one repository for its unsynced records and reveals that
            // record type's status row only when the list is non-null and non-empty. These calls
            // run synchronously inside onCreate.
            val profileList = authViewModel.profileRepo.getAllUnsynced()
            if(profileList != null && profileList.isNotEmpty()){
                binding.containerProfileStatus.visibility = View.VISIBLE
                DaoHelpers.showListSize(profileList, binding.tvProfileCount)
            }
            val partyList = authViewModel.partyRepo.getAllUnsynced()
            if(partyList != null && partyList.isNotEmpty()){
                binding.containerPartyStatus.visibility = View.VISIBLE
                DaoHelpers.showListSize(partyList, binding.tvPartyCount)
            }
            val partyCategoryList = authViewModel.partyCategoryRepo.getAllUnsynced()
            if(partyCategoryList != null && partyCategoryList.isNotEmpty()){
                binding.containerPartyCategoryStatus.visibility = View.VISIBLE
                DaoHelpers.showListSize(partyCategoryList, binding.tvPartyCategoryCount)
            }
            val itemList = authViewModel.itemRepo.getAllUnsynced()
            if(itemList != null && itemList.isNotEmpty()){
                binding.containerItemStatus.visibility = View.VISIBLE
                DaoHelpers.showListSize(itemList, binding.tvItemCount)
            }
            val itemCategoryList = authViewModel.itemCategoryRepo.getAllUnsynced()
            if(itemCategoryList != null && itemCategoryList.isNotEmpty()){
                binding.containerItemCategoryStatus.visibility = View.VISIBLE
                DaoHelpers.showListSize(itemCategoryList, binding.tvItemCategoryCount)
            }
            val itemStockAdjustList = authViewModel.itemStockAdjustRepo.getUnsynced()
            if(itemStockAdjustList != null && itemStockAdjustList.isNotEmpty()){
                binding.containerItemStockAdjustmentsStatus.visibility = View.VISIBLE
                DaoHelpers.showListSize(itemStockAdjustList, binding.tvItemStockAdjustmentsCount)
            }
            val itemUnitList = authViewModel.itemUnitRepo.getAllUnsynced()
            if(itemUnitList != null && itemUnitList.isNotEmpty()){
                binding.containerItemUnitsStatus.visibility = View.VISIBLE
                DaoHelpers.showListSize(itemUnitList, binding.tvItemUnitsCount)
            }
            val moneyInLis = authViewModel.moneyInRepo.getUnsynced()
            if(moneyInLis != null && moneyInLis.isNotEmpty()){
                binding.containerMoneyInStatus.visibility = View.VISIBLE
                DaoHelpers.showListSize(moneyInLis, binding.tvMoneyInCount)
            }
            val moneyOutList = authViewModel.moneyOutRepo.getAllUnsynced()
            if(moneyOutList != null && moneyOutList.isNotEmpty()){
                binding.containerMoneyOutStatus.visibility = View.VISIBLE
                DaoHelpers.showListSize(moneyOutList, binding.tvMoneyOutCount)
            }
            val estimateList = authViewModel.estimateRepo.getAllUnsynced()
            if(estimateList != null && estimateList.isNotEmpty()){
                binding.containerEstimatesStatus.visibility = View.VISIBLE
                DaoHelpers.showListSize(estimateList, binding.tvEstimatesCount)
            }
            val expenseList = authViewModel.expenseRepo.getUnsyncedExpenses()
            if(expenseList != null && expenseList.isNotEmpty()){
                binding.containerExpensesStatus.visibility = View.VISIBLE
                DaoHelpers.showListSize(expenseList, binding.tvExpensesCount)
            }
            val purchaseList = authViewModel.purchaseRepo.getUnsyncedPurchases()
            if(purchaseList != null && purchaseList.isNotEmpty()){
                binding.containerPurchaseStatus.visibility = View.VISIBLE
                DaoHelpers.showListSize(purchaseList, binding.tvPurchaseCount)
            }
            val saleList = authViewModel.saleRepo.getAllUnsynced()
            if(saleList != null && saleList.isNotEmpty()){
                binding.containerSaleStatus.visibility = View.VISIBLE
                DaoHelpers.showListSize(saleList, binding.tvSaleCount)
            }
            val kotList = authViewModel.kotRepo.getUnsyncedKots()
            if(kotList != null && kotList.isNotEmpty()){
                binding.containerKotsStatus.visibility = View.VISIBLE
                DaoHelpers.showListSize(kotList, binding.tvKotsCount)
            }
            val cutOffDayList = authViewModel.cutOffDayRepo.getAllUnsynced()
            if(cutOffDayList != null && cutOffDayList.isNotEmpty()){
                binding.containerCutOffDayStatus.visibility = View.VISIBLE
                DaoHelpers.showListSize(cutOffDayList, binding.tvCutOffDayCount)
            }
        }else{
            binding.llAutoLogout.visibility = View.VISIBLE
        }
        // Runs for every source. A null or nonzero value enables the logout button, and only 0 is
        // treated as the server being down. The non-cancelable dialog that follows finishes the
        // activity when OK is pressed. The local dialog shadows the field, so the field is left
        // untouched.
        val serverStatus = authViewModel.checkServerStatus()
        serverStatus.observe(this) {
            if (it == null || it != 0){
                binding.btnLogout.isEnabled = true
            }else{
                try {
                    val dialog: AlertDialog = MaterialAlertDialogBuilder(this)
                        .setBackgroundInsetBottom(10)
                        .setMessage("Server is down! Please try again after some time...")
                        .setPositiveButton("OK") { _, _ -> finish() }
                        .setCancelable(false).create()
                    dialog.show()
                } catch (e: Exception) { Utils.logError(e, TAG, " showServerErrorDialog : ") }
            }
        }
        if(sourceFrom == 7){
            binding.btnCancel.setOnClickListener { finish() }
            binding.btnLogout.setSafeOnClickListenerDefault {
                // Stops ezoConnect on each click, before the dialog appears, even if the user then
                // cancels.
                ezoConnect.stop()
                if(dialog == null){
                    dialog = MaterialAlertDialogBuilder(this).setView(dialogView).setBackgroundInsetBottom(10).setTitle("ALERT!").setCancelable(false).create()
                    dialogView?.findViewById<MaterialButton>(R.id.btnCancel)?.setOnClickListener { dialog?.dismiss() }
                    dialogView?.findViewById<MaterialButton>(R.id.btnOk)?.setOnClickListener {
                        dialog?.dismiss()
                        doLogout()
                    }
                    dialog?.show()
                }else{
                    dialog?.show()
                }
                // Every show resets YES to disabled, grey and "YES (10)", matching the countdown
                // reset below. A reopened dialog therefore always waits the full ten seconds.
                dialogView?.findViewById<MaterialButton>(R.id.btnOk)?.apply {
                    isEnabled = false
                    setBackgroundColor(ContextCompat.getColor(this@Logout, R.color.color_grey))
                    text = "YES (10)"
                }
                countdown = 10
                countdownJob?.cancel()
                // Launched in lifecycleScope, so the countdown is also cancelled when the activity
                // is destroyed.
                countdownJob = lifecycleScope.launch {
                   enableTheButton()
                }
            }
        }
    }

    // Counts down once per second and enables the confirm button when it reaches zero
    private suspend fun enableTheButton()  {
        try {
            // Each call waits one second, pre-decrements, and then either unlocks the button or
            // recurses. From 10, the label reads "YES (9)" after one second, and so on, until the
            // tenth second brings it to 0 and enables the button in the primary colour.
            delay(1000)
            if (--countdown <= 0) {
                dialogView?.findViewById<MaterialButton>(R.id.btnOk)?.apply {
                    isEnabled = true
                    setBackgroundColor(ContextCompat.getColor(this@Logout, R.color.color_primary))
                    text = "YES"
                }
            } else {
                dialogView?.findViewById<MaterialButton>(R.id.btnOk)?.apply { text = "YES (${countdown})" }
                enableTheButton()
            }
        }catch (_: CancellationException) {}
        catch (e: Exception) { Utils.logError(e, TAG, " enableTheButton : ") }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so for sources 1 to 6 logout starts as soon as the activity comes
        // to the foreground. Source 7 and any other value do nothing here.
        when (sourceFrom) {
            1, 2 -> {
                val preferenceRepo = authViewModel.preferenceRepo
                // Looks up the profile whose ID the preference repository holds before logging
                // out.
                preferenceRepo.profileDao.getByUUID(preferenceRepo.getProfileId())
                doLogout()
            }
            3, 4 -> { doLogout() }
            5, 6 -> { doLogout() }
        }
    }


    fun doLogout(){
        // Shows the loading view before the delayed work starts.
        uiLoadingView.show()
        launch {
            try {
                delay(500)
                // Order: the view model's completeLogout, then the connection job of ezoConnect is
                // cancelled, then the application's logout. A non-null result from that last call
                // is taken as success.
                authViewModel.completeLogout()
                ezoConnect.connectionJob?.cancel()
                val ss = (application as Ezo).logout()
                if (ss != null){
                    Intent(this@Logout, SplashScreen::class.java).apply {
                        // CLEAR_TASK with NEW_TASK empties the back stack, so Back cannot return
                        // to screens opened before logout.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(this)
                    }
                    finish()
                }else{   Toast.makeText(this@Logout, "Something went wrong! Please try again.", Toast.LENGTH_LONG).show()  }
            }catch (e: Exception) {  Utils.logError(e, TAG, " doLogout : ") }
        }
    }

    companion object{
        /**
         * Prefix passed to Utils.logError so this activity's errors can be found in the log.
         */
        private const val TAG = "Logout : "
    }
}
