/*
 * Wraps the login reply, whose fields arrive nested under a "data" object.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XLoginSuccess {
    @SerializedName("data")
    @Expose
    val data: XLoginSuccessData? = null
}
