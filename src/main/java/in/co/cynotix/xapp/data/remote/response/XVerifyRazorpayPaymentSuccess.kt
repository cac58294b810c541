/*
 * Parses the payment-verification reply: a status plus an "order" object carrying formId, both
 * null when omitted.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XVerifyRazorpayPaymentSuccess {

    @SerializedName("status")
    @Expose
    val status: String? = null

    @SerializedName("order")
    @Expose
    val order: XVerifyRazorpayPaymentDetails? = null
}
