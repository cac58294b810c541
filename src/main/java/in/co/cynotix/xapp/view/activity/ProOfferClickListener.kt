/*
 * Handles taps on the Pro offer screen: id 0 closes it, and any other id starts a Razorpay
 * checkout built from the activity's description, order id, booking amount and active phone
 * number. A loading view is shown before checkout opens; this listener dismisses it only if
 * building or opening the checkout throws, and then it also shows the error message in a long
 * toast.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View
import android.widget.Toast

import org.json.JSONObject

class ProOfferClickListener(private val activity: XProOfferActivity, private val actionId: Int) : View.OnClickListener {

    companion object {
        const val CANCEL = 0
    }

    override fun onClick(v: View?) {
        when (actionId) {
            CANCEL -> {
                activity.finish()
            }
            else -> {
                activity.uiLoadingView.show("Processing payment...")

                try {
                    val options = JSONObject()
                    options.put("name", "EZO Books")
                    options.put("description", activity.description)
                    options.put("theme.color", "#4834D4")
                    options.put("currency", "INR")
                    options.put("order_id", activity.razorpayOrderId)
                    options.put("amount", activity.bookingAmount.toString())

                    val retryObj = JSONObject()
                    retryObj.put("enabled", true)
                    // Retry is turned on, allowing up to four payment attempts within the same
                    // order.
                    retryObj.put("max_count", 4)
                    options.put("retry", retryObj)

                    val prefill = JSONObject()
                    prefill.put("email", "")
                    prefill.put("contact", activity.repository.getActivePhone())
                    options.put("prefill", prefill)

                    activity.razorpayCheckout.open(activity, options)
                } catch (e: Exception) {
                    activity.uiLoadingView.dismiss()
                    Toast.makeText(activity, "Error in payment: " + e.message, Toast.LENGTH_LONG).show()
                    e.printStackTrace()
                }
            }
        }
    }
}
