/*
 * Nested login result: status and message strings plus the lightning value parsed as a Long, each
 * null if missing.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XLoginSuccessData {
    @SerializedName("status")
    @Expose
    val status: String? = null

    @SerializedName("message")
    @Expose
    val message: String? = null

    @SerializedName("lightning")
    @Expose
    val lightning: Long? = null
}
