/*
 * Handles the clothing onboarding buttons. Positions 0 and 1 store whether clothing is enabled and
 * move the activity to step 1. Positions 2 and 3 store the printer onboarding flag as false or
 * true and continue to OnBoardingPrinter.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.view.View

class OnBoardingClothingClickListener(val activity: OnBoardingBusinessClothing,
                                      val position:Int): View.OnClickListener{
    override fun onClick(v: View?) {
        with(activity){
            when(position){
                0-> {
                    viewModel.preferenceRepo.setClothingEnabled(true)
                    step = 1
                    pageSetup()
                }
                1-> {
                    viewModel.preferenceRepo.setClothingEnabled(false)
                    step = 1
                    pageSetup()
                }
                2-> {
                    viewModel.preferenceRepo.setPrinterOnboardingDone(false)
                    startActivity(Intent(activity, OnBoardingPrinter::class.java))
                    // finish removes this screen from the back stack, so going back from the
                    // printer page does not return here.
                    finish()
                }
                3 ->{
                    viewModel.preferenceRepo.setPrinterOnboardingDone(true)
                    startActivity(Intent(activity, OnBoardingPrinter::class.java))
                    finish()
                }
                else ->{
                    // Any other position acts as back. While step is between 1 and 6 it drops one
                    // page and redraws through pageSetup, so step 1 becomes 0. At step 0, or
                    // outside that range, the activity finishes.
                    if(step in 1..6) {
                        step -= 1
                        pageSetup()
                    } else
                        finish()
                }
            }
        }
    }
}
