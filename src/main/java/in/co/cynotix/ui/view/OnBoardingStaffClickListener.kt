/*
 * Handles the clicks on the staff onboarding screen: action 0 opens the contact picker, 1 saves
 * the staff in a coroutine, 2 moves on to printer onboarding, and any other value closes the
 * screen.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.view.View
import kotlinx.coroutines.launch

class OnBoardingStaffClickListener(val screen: OnBoardingStaff, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            1 -> {
                screen.launch {
                    SaveStaffBlock(screen)
                }
            }
            2 -> {
                screen.startActivity(
                        Intent(
                                screen,
                                OnBoardingPrinter::class.java
                        )
                )
                // The screen finishes right after starting OnBoardingPrinter, so Back from there
                // does not return here.
                screen.finish()
            }
            0 -> {
                screen.openContactPicker()
            }
            else -> {
                screen.finish()
            }
        }
    }
}
