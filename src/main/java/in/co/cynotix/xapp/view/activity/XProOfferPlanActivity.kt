/*
 * Lets the user pick one of two offer plans and, on continue, builds an offer from Firebase Remote
 * Config values and opens the offer screen. onCreate wires two radio buttons and their cards to
 * listeners that keep exactly one plan checked. The continue button triggers a Remote Config
 * fetch. Its callback reads the strings and amounts for whichever plan is checked, derives
 * discount and cash-on-delivery amounts, and saves the offer through the repository in a
 * main-thread coroutine. Only a true save result opens XProOfferActivity with the values as
 * extras; false shows a toast, and null does nothing.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.databinding.ActivityXProOfferPlanBinding
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.data.remote.model.XUserSpotOffer
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class XProOfferPlanActivity : Hilt_XProOfferPlanActivity(), CoroutineScope {

    /**
     * Holds this activity so the coroutine and listener code can pass it as the Context for
     * Intents and toasts.
     */
    lateinit var activityContext: XProOfferPlanActivity
    /**
     * Parent job for every coroutine started with launch; it is created in onCreate, so
     * coroutineContext must not be read before then.
     */
    lateinit var coroutineJob: CompletableJob
    lateinit var binding: ActivityXProOfferPlanBinding
    lateinit var repository: XRepository

    companion object {
        /**
         * Index of plan I; index 1 is plan II and 2 is the continue button, as passed to the
         * listeners in onCreate.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Pairs the job with the main dispatcher, so launched blocks can touch views and start
     * activities directly.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXProOfferPlanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        activityContext = this
        coroutineJob = Job()

        (application as Ezo).getXRepository()
        repository = (application as Ezo).getXRepository()

        // Each radio and its surrounding card share an index, so tapping either one selects the
        // same plan.
        binding.rbPlanI.setOnCheckedChangeListener(PlanCheckedListener(DEFAULT_INDEX))
        binding.containerPlanI.setOnClickListener(ProPlanClickListener(DEFAULT_INDEX))
        binding.rbPlanII.setOnCheckedChangeListener(PlanCheckedListener(1))
        binding.containerPlanII.setOnClickListener(ProPlanClickListener(1))

        binding.fabContinue.setOnClickListener(ProPlanClickListener(2))
    }

    private fun fetchProOffer() {
        // The listener runs on completion whether the fetch succeeded or failed;
        // onRemoteConfigFetched branches on the task result.
        Firebase.remoteConfig.fetchAndActivate().addOnCompleteListener { task -> onRemoteConfigFetched(task) }
    }

    fun onRemoteConfigFetched(task: Task<Boolean>) {
        if (task.isSuccessful) {
            val printerList = Firebase.remoteConfig
                .getString(XPreferenceKey.FirebaseConfigKnownBluetoothPrinters.value)
            // The known printer list is cached into preferences on every successful fetch,
            // whichever plan is chosen.
            repository.localDataSource.preferenceProvider.writeString(XPreferenceKey.FirebaseConfigKnownBluetoothPrinters.value, printerList)
            val softwareValidity = if (binding.rbPlanI.isChecked) {
                Firebase.remoteConfig.getString(XPreferenceKey.FirebaseConfigPrinterPlanI.value)
            } else {
                Firebase.remoteConfig.getString(XPreferenceKey.FirebaseConfigPrinterPlanII.value)
            }
            val actualAmount = if (binding.rbPlanI.isChecked) {
                Firebase.remoteConfig.getDouble(XPreferenceKey.FirebaseConfigActualAmountPlanI.value)
            } else {
                Firebase.remoteConfig.getDouble(XPreferenceKey.FirebaseConfigActualAmountPlanII.value)
            }
            val offerAmount = if (binding.rbPlanI.isChecked) {
                Firebase.remoteConfig.getDouble(XPreferenceKey.FirebaseConfigOfferAmountPlanI.value)
            } else {
                Firebase.remoteConfig.getDouble(XPreferenceKey.FirebaseConfigOfferAmountPlanII.value)
            }
            val bookingAmount = if (binding.rbPlanI.isChecked) {
                Firebase.remoteConfig.getDouble(XPreferenceKey.FirebaseConfigBookingAmountPlanI.value)
            } else {
                Firebase.remoteConfig.getDouble(XPreferenceKey.FirebaseConfigBookingAmountPlanII.value)
            }
            // Example: actual 1500 and offer 999 give a discount of 501.
            val discountAmount = actualAmount - offerAmount
            var codAmount = offerAmount - bookingAmount
            // Keeps the cash-on-delivery amount from going negative: offer 999 with booking 1200
            // gives -201, stored as 0.0.
            if (codAmount < 0) codAmount = 0.0
            // Expiry is one day ahead: 24*60*60*1000 = 86,400,000 ms, which fits in an Int before
            // being added to the Long timestamp.
            val proOffer = XUserSpotOffer(
                appPlan = 5,
                totalAmount = offerAmount,
                description = softwareValidity,
                discardedPrice = actualAmount,
                expiryStamp = System.currentTimeMillis() + (1 * 24 * 60 * 60 * 1000),
                bookingAmount = bookingAmount,
                machineSold = softwareValidity,
                machineConfig = 12,
            )
            launch {
                val isSaved = repository.saveUserSpotOffer(proOffer)
                // A null result ends here with no navigation and no message.
                if (isSaved != null) {
                    if (isSaved) {
                        val intentProOffer = Intent(activityContext, XProOfferActivity::class.java)
                        intentProOffer.putExtra("EXTRA_DESCRIPTION", proOffer.description)
                        intentProOffer.putExtra("EXTRA_MRP_AMOUNT", proOffer.discardedPrice)
                        intentProOffer.putExtra("EXTRA_OFFER_AMOUNT", proOffer.totalAmount)
                        intentProOffer.putExtra("EXTRA_DISCOUNT_AMOUNT", discountAmount)
                        intentProOffer.putExtra("EXTRA_BOOKING_AMOUNT", proOffer.bookingAmount)
                        intentProOffer.putExtra("EXTRA_COD_AMOUNT", codAmount)
                        intentProOffer.putExtra("EXTRA_MACHINE_SOLD", proOffer.machineSold.orEmpty())
                        intentProOffer.putExtra("EXTRA_SOFTWARE_VALIDITY", proOffer.softwareValidity.orEmpty())
                        startActivity(intentProOffer)
                    } else {
                        Toast.makeText(
                            activityContext,
                            "Plan Inactive!, Please try again...",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        } else {
            // Reached when the Remote Config fetch or activation task fails; nothing is saved.
            Toast.makeText(this@XProOfferPlanActivity, "Something went wrong! Please try again...", Toast.LENGTH_SHORT).show()
        }
    }

    private inner class PlanCheckedListener(private val planIndex: Int) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(compoundButton: CompoundButton, isCheck: Boolean) {
            val isFirstCardSelected: Boolean
            val isSecondCardSelected: Boolean
            when(planIndex) {
                0 -> {
                    isFirstCardSelected = isCheck
                    isSecondCardSelected = !isCheck
                }
                else -> {
                    isSecondCardSelected = isCheck
                    isFirstCardSelected = !isCheck
                }
            }
            binding.rbPlanI.isChecked = isFirstCardSelected
            binding.planICheckedIcon.isVisible = isFirstCardSelected
            binding.rbPlanII.isChecked = isSecondCardSelected
            binding.planIICheckedIcon.isVisible = isSecondCardSelected
        }
    }

    private inner class ProPlanClickListener(private val planIndex: Int) : View.OnClickListener {
        override fun onClick(view: View) {
            // Index 2 is used only by the continue button and starts the fetch instead of changing
            // the selection.
            if (planIndex == 2) {  // CONTINUE
                fetchProOffer()
            } else {
                // Only the radios are set here; their checked listeners then update the other
                // radio and both icons.
                binding.rbPlanI.isChecked = planIndex == DEFAULT_INDEX
                binding.rbPlanII.isChecked = planIndex == 1
            }
        }
    }
}
