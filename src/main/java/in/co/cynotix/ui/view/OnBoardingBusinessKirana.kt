/*
 * Runs a four-step kirana business onboarding inside one activity, showing one step container at a
 * time. onCreate inflates the binding, links the view model, and gives nine clickable views an
 * OnBoardingKiranaClickListener each, all holding this activity and a distinct index from 0 to 8.
 * pageSetup is the only place that sets container visibility from the public step field, so code
 * that changes step must call pageSetup afterwards to update the screen.
 */
package `in`.co.cynotix.ui.view

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.databinding.ActivityOnBoardingBusinessKiranaBinding
import `in`.co.cynotix.ui.viewModel.OnBoardingBusinessKiranaVM
import `in`.co.cynotix.util.Utils

@AndroidEntryPoint
class OnBoardingBusinessKirana   : Hilt_OnBoardingBusinessKirana() {

    lateinit var binding: ActivityOnBoardingBusinessKiranaBinding
    /**
     * Not saved to any bundle, so a recreated activity begins again at DEFAULT_STEP.
     */
    var step: Int = DEFAULT_STEP
    val viewModel: OnBoardingBusinessKiranaVM by viewModels()


    //  shows only the container of the current step
    fun pageSetup(){
        // All four containers are hidden before one is shown, so a step outside 0 to 3 leaves the
        // page blank rather than failing.
        try{
            binding.containerItemSelectorStyle.visibility = View.GONE
            binding.containerBarcodeScanner.visibility = View.GONE
            binding.containerCashSale.visibility = View.GONE
            binding.containerMrpTaxHsn.visibility = View.GONE
            when(step){
                0 -> binding.containerItemSelectorStyle.visibility = View.VISIBLE
                1 -> binding.containerBarcodeScanner.visibility = View.VISIBLE
                2 -> binding.containerCashSale.visibility = View.VISIBLE
                3 -> binding.containerMrpTaxHsn.visibility = View.VISIBLE
            }
        }catch (e : Exception){
            Utils.logError(e,"OnBoardingBusKirana: "," pageSetup : ")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOnBoardingBusinessKiranaBinding.inflate(layoutInflater)

        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        binding.vm = viewModel
        // The lifecycle owner lets the layout's bindings to the view model follow this activity's
        // lifecycle.
        binding.lifecycleOwner = this

        // Indices follow view order: 0 and 1 for the list and grid views, then the yes/no pairs
        // 2–3, 4–5 and 6–7, and 8 for back.
        try{
            //  containerListView
            binding.containerListView.setOnClickListener(
                OnBoardingKiranaClickListener(this, 0
                ))

            //  containerGridView
            binding.containerGridView.setOnClickListener(
                OnBoardingKiranaClickListener(this, 1
                ))

            binding.btnYes1.setOnClickListener(
                OnBoardingKiranaClickListener(this, 2
                ))

            binding.btnNo1.setOnClickListener(
                OnBoardingKiranaClickListener(this, 3
                ))

            binding.btnYes2.setOnClickListener(
                OnBoardingKiranaClickListener(this, 4
                ))

            binding.btnNo2.setOnClickListener(
                OnBoardingKiranaClickListener(this, 5
                ))

            binding.btnYes3.setOnClickListener(
                OnBoardingKiranaClickListener(this, 6
                ))

            binding.btnNo3.setOnClickListener(
                OnBoardingKiranaClickListener(this, 7
                ))

            binding.btnBack.setOnClickListener(
                OnBoardingKiranaClickListener(this, 8
                ))
        }catch (e : Exception){
            // A failure while wiring one listener skips all later ones in the block, but pageSetup
            // still runs.
            Utils.logError(e,"OnBoardingBusKirana: "," initializeListeners : ")
        }
        pageSetup()
    }

    companion object{
        /**
         * Zero selects the item selector style container in pageSetup.
         */
        const val DEFAULT_STEP = 0
    }
}
