/*
 * Runs a restaurant onboarding flow in one activity that shows one of four step containers at a
 * time. onCreate inflates the binding, attaches the view model, gives each button its own click
 * listener with an index, then calls setupPage. The mutable step field is the shared state that
 * setupPage reads, so it must be changed before setupPage is called again to move to another step.
 */
package `in`.co.cynotix.ui.view

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.databinding.ActivityOnBoardingBusinessRestaurantBinding
import `in`.co.cynotix.ui.viewModel.OnBoardingBusinessRestaurantVM
import `in`.co.cynotix.util.Utils

@AndroidEntryPoint
class OnBoardingBusinessRestaurant : Hilt_OnBoardingBusinessRestaurant() {

    val viewModel: OnBoardingBusinessRestaurantVM by viewModels()
    /**
     * Assigned in onCreate before anything else reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityOnBoardingBusinessRestaurantBinding

    /**
     * Index of the visible step container, 0 to 3; any other value leaves all four containers
     * hidden after setupPage.
     */
    var step = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingBusinessRestaurantBinding.inflate(layoutInflater)
        // The cast throws ClassCastException if the application object is not an Ezo.
        requestedOrientation  = (application as Ezo).screenOrientation
        setContentView(binding.root)
        binding.vm = viewModel
        // Lets the binding observe lifecycle-aware data on this activity's lifecycle.
        binding.lifecycleOwner = this
        try {
            // Each button gets a separate listener built from this activity and a distinct index
            // from 0 to 6.
            binding.btnYes1.setOnClickListener(OnBoardingRestaurantClickListener(this, 0))
            binding.btnNo1.setOnClickListener(OnBoardingRestaurantClickListener(this, 1))
            binding.btnYes2.setOnClickListener(OnBoardingRestaurantClickListener(this, 2))
            binding.btnNo2.setOnClickListener(OnBoardingRestaurantClickListener(this, 3))
            binding.btnNextAc.setOnClickListener(OnBoardingRestaurantClickListener(this, 4))
            binding.btnNextNonAc.setOnClickListener(OnBoardingRestaurantClickListener(this, 5))
            binding.btnBack.setOnClickListener(OnBoardingRestaurantClickListener(this, 6))
        } catch (e: Exception) {
            Utils.logError(e, "OnBoardingBusRestaurant", " initializeListeners : ")
        }
        setupPage()
    }


    private val buttonListener = View.OnClickListener {
        when (it) {
            binding.btnYes1 -> {

            }
            binding.btnNo1 -> {

            }
            binding.btnYes2 -> {

            }
            binding.btnNo2 -> {

            }
            binding.btnNextAc -> {

            }
            binding.btnNextNonAc -> {

            }
            binding.btnBack -> {

            }
        }
    }

    // Hides every step container, then shows the one for the current step
    fun setupPage() {
        try {
            binding.containerTableWiseBilling.visibility = View.GONE
            binding.containerAcSeatingArea.visibility = View.GONE
            binding.containerNoAcTables.visibility = View.GONE
            binding.containerNoNonAcTables.visibility = View.GONE
            // For example, step 2 hides all four containers first and then shows only
            // containerNoAcTables.
            when (step) {
                0 -> binding.containerTableWiseBilling.visibility = View.VISIBLE
                1 -> binding.containerAcSeatingArea.visibility = View.VISIBLE
                2 -> binding.containerNoAcTables.visibility = View.VISIBLE
                3 -> binding.containerNoNonAcTables.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            Utils.logError(e, "OnBoardingBusRestaurant", " pageSetup : ")
        }
    }

    companion object {
        const val DEFAULT_STEP = 0
    }
}
