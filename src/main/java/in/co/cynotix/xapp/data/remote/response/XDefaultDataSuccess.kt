/*
 * Outer shape of a reply whose status and message arrive nested under "data".
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XDefaultDataSuccess {
    @SerializedName("data")
    @Expose
    val data: XDefaultDataSuccessData? = null
}
