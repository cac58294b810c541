/*
 * Tints a plan container whenever its button's check state changes. Action 0 drives containerPlanI
 * and any other code drives containerPlanII. A checked button sets the color_primary_O75 colour
 * and an unchecked one sets white, so each state flip repaints the background to match.
 */
package `in`.co.cynotix.xapp.view.activity

import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import `in`.co.cynotix.R

class PlanCheckedListener(val activity: XProOfferPlanActivity, val action: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (action) {
            0 -> {
                activity.binding.containerPlanI.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        if (isChecked) { R.color.color_primary_O75 } else { R.color.color_white }
                    )
                )
            }

            else -> {
                activity.binding.containerPlanII.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        if (isChecked) { R.color.color_primary_O75 } else { R.color.color_white }
                    )
                )
            }
        }
    }
}
