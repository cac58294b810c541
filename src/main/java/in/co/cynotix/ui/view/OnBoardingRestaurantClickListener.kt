/*
 * Runs the onboarding questionnaire for the restaurant business type. Answers save a preference
 * through preferenceRepo, set restaurant.step and call setupPage. The path is not linear: plain
 * billing (0) leads to step 1, while invoice billing (1) skips straight to step 3. Turning the
 * restaurant option on (2) leads to step 2, and turning it off (3) goes to step 3. Answer 4 moves
 * to step 3 without saving anything.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.view.View

import `in`.co.cynotix.util.Utils

// action selects which onboarding answer was picked; any other value goes one step back
class OnBoardingRestaurantClickListener(
    private val restaurant: OnBoardingBusinessRestaurant,
    private val action: Int
) :
    View.OnClickListener {
    override fun onClick(btn: View?) {
        when (action) {
            0 -> {
                restaurant.viewModel.preferenceRepo.setInvoiceBilling(false)
                restaurant.step = 1
                restaurant.setupPage()
            }
            1 -> {
                restaurant.viewModel.preferenceRepo.setInvoiceBilling(true)
                restaurant.step = 3
                restaurant.setupPage()
            }
            2 -> {
                restaurant.viewModel.preferenceRepo.setRestaurantOptionEnabled(true)
                restaurant.step = 2
                restaurant.setupPage()
            }
            3 -> {
                restaurant.viewModel.preferenceRepo.setRestaurantOptionEnabled(false)
                restaurant.step = 3
                restaurant.setupPage()
            }
            4 -> {
                restaurant.step = 3
                restaurant.setupPage()
            }
            5 -> {
                // saveTables, startActivity and finish share one try block, so if saveTables
                // throws, the screen stays open and the exception is only logged.
                try {
                    restaurant.viewModel.saveTables()
                    restaurant.startActivity(Intent(restaurant, OnBoardingPrinter::class.java))
                    restaurant.finish()
                } catch (e: Exception) {
                    Utils.logError(
                        e,
                        "OnBoardingBusRestaurant",
                        " validateAndSave : "
                    )
                }
            }
            else -> {
                // The when takes the first matching branch, so step 3 returns to step 0 rather
                // than 2, because step 3 can be reached straight from the billing question. From
                // step 2 back goes to 1, and from step 0 the screen finishes.
                when (restaurant.step) {
                    3 -> {
                        restaurant.step = 0
                        restaurant.setupPage()
                    }
                    in 1..6 -> {
                        restaurant.step -= 1
                        restaurant.setupPage()
                    }
                    else -> {
                        restaurant.finish()
                    }
                }
            }
        }
    }
}
