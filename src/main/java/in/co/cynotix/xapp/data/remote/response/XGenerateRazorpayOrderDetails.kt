/*
 * Order details from the order reply. @SerializedName binds the JSON key "id" to orderId, and
 * amount parses as a Double.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XGenerateRazorpayOrderDetails {
    @SerializedName("amount")
    @Expose
    val amount: Double? = null

    @SerializedName("id")
    @Expose
    val orderId: String? = null
}
