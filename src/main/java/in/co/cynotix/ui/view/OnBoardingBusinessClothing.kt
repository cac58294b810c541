/*
 * Runs a two-step clothing business onboarding inside one activity, showing one step container at
 * a time. onCreate builds the binding, links the view model, and gives five buttons an
 * OnBoardingClothingClickListener each, all holding this activity and a distinct index from 0 to
 * 4. pageSetup alone sets container visibility from the public step field, so code that changes
 * step must call pageSetup afterwards.
 */
package `in`.co.cynotix.ui.view

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.databinding.ActivityOnBoardingBusinessClothingBinding
import `in`.co.cynotix.ui.viewModel.OnBoardingBusinessClothingVM
import `in`.co.cynotix.util.Utils

@AndroidEntryPoint
class OnBoardingBusinessClothing   : Hilt_OnBoardingBusinessClothing() {

    lateinit var binding: ActivityOnBoardingBusinessClothingBinding
    /**
     * A plain field, so a recreated activity starts again at DEFAULT_STEP.
     */
    var step: Int = DEFAULT_STEP
    val viewModel: OnBoardingBusinessClothingVM by viewModels()

    //  shows only the container of the current step
    fun pageSetup(){
        // Both containers are hidden first, so a step other than 0 or 1 leaves nothing visible.
        try{
            binding.containerBarcodeScanner.visibility = View.GONE
            binding.containerCashSale.visibility = View.GONE
            when(step){
                0 -> binding.containerBarcodeScanner.visibility = View.VISIBLE
                1 -> binding.containerCashSale.visibility = View.VISIBLE
            }
        }catch (e : Exception){
            Utils.logError(e,"OnBoardingBusClothing: "," pageSetup : ")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOnBoardingBusinessClothingBinding.inflate(layoutInflater)

        // The cast requires the application class to be Ezo, and the orientation is set before the
        // content view.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        binding.vm = viewModel
        binding.lifecycleOwner = this

        try{
            binding.btnYes1.setOnClickListener(
                OnBoardingClothingClickListener(this, 0
                ))

            binding.btnNo1.setOnClickListener(
                OnBoardingClothingClickListener(this, 1
                ))

            binding.btnYes2.setOnClickListener(
                OnBoardingClothingClickListener(this, 2
                ))

            binding.btnNo2.setOnClickListener(
                OnBoardingClothingClickListener(this, 3
                ))

            binding.btnBack.setOnClickListener(
                OnBoardingClothingClickListener(this, 4
                ))
        }catch (e : Exception){
            Utils.logError(e,"OnBoardingBusClothing: "," initializeListeners : ")
        }
        // Runs after the listeners are wired, so with step at 0 the barcode scanner container
        // shows first.
        pageSetup()
    }

    companion object{
        const val DEFAULT_STEP = 0
    }
}
