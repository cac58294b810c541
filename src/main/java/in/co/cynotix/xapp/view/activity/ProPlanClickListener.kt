/*
 * Handles taps on the plan screen. Codes 0 and 1 check the matching plan radio button. Any other
 * code fetches and activates the app's Firebase remote config, then hands the result to
 * TaskCompletionHandler with code 3.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.TaskCompletionHandler

class ProPlanClickListener(val activity: XProOfferPlanActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.binding.rbPlanI.isChecked = true
            }

            1 -> {
                activity.binding.rbPlanII.isChecked = true
            }

            else -> {
                (activity.application as Ezo).firebaseConfig.fetchAndActivate()
                    .addOnCompleteListener(TaskCompletionHandler(activity, 3))
            }
        }
    }
}
