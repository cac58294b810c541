/*
 * Holds the formId string returned under "order" in the payment-verification reply.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XVerifyRazorpayPaymentDetails {
    @SerializedName("formId")
    @Expose
    val formId: String? = null
}
