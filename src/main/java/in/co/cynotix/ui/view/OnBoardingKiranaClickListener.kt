/*
 * Drives a step-by-step onboarding questionnaire for the kirana business type. Each answer button
 * saves one preference through the view model's preferenceRepo, assigns the next step and calls
 * pageSetup. Answers come in pairs: 0 and 1 choose the item selector style and set step 1; 2 and 3
 * switch the kirana option and set step 2; 4 and 5 choose invoice billing and set step 3. 6 and 7
 * record whether a printer is used, then move on to printer onboarding.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.view.View

import `in`.co.cynotix.util.enumeration.ItemSelectorStyle

// action selects which onboarding answer was picked; any other value goes one step back
class OnBoardingKiranaClickListener(private val kirana: OnBoardingBusinessKirana, private val action: Int) :
    View.OnClickListener {
    override fun onClick(btn: View?) {
        when (action) {
            0 -> {
                kirana.viewModel.preferenceRepo.setItemSelectorStyle(ItemSelectorStyle.List)
                kirana.step = 1
                kirana.pageSetup()
            }
            1 -> {
                kirana.viewModel.preferenceRepo.setItemSelectorStyle(ItemSelectorStyle.RestaurantImage)
                kirana.step = 1
                kirana.pageSetup()
            }
            2 -> {
                kirana.viewModel.preferenceRepo.setKiranaOptionEnabled(true)
                kirana.step = 2
                kirana.pageSetup()
            }
            3 -> {
                kirana.viewModel.preferenceRepo.setKiranaOptionEnabled(false)
                kirana.step = 2
                kirana.pageSetup()
            }
            4 -> {
                kirana.viewModel.preferenceRepo.setInvoiceBilling(false)
                kirana.step = 3
                kirana.pageSetup()
            }
            5 -> {
                kirana.viewModel.preferenceRepo.setInvoiceBilling(true)
                kirana.step = 3
                kirana.pageSetup()
            }
            6 -> {
                kirana.viewModel.preferenceRepo.setPrinterEnabled(true)
                kirana.startActivity(Intent(kirana, OnBoardingPrinter::class.java))
                // Finishing after startActivity removes this screen from the back stack, so going
                // back from the printer screen does not return here.
                kirana.finish()
            }
            7 -> {
                kirana.viewModel.preferenceRepo.setPrinterEnabled(false)
                kirana.startActivity(Intent(kirana, OnBoardingPrinter::class.java))
                kirana.finish()
            }
            else -> {
                // Back steps from 1 through 6 go back one step, for example from 3 to 2. At step
                // 0, or any value outside that range, the screen is finished instead.
                if (kirana.step in 1..6) {
                    kirana.step -= 1
                    kirana.pageSetup()
                } else {
                    kirana.finish()
                }
            }
        }
    }
}
