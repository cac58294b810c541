/*
 * Parses the order-creation reply: a status string and an "order" object with amount and id, each
 * null if absent.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XGenerateRazorpayOrderSuccess {

    @SerializedName("status")
    @Expose
    val status: String? = null

    @SerializedName("order")
    @Expose
    val order: XGenerateRazorpayOrderDetails? = null
}
