/*
 * Wraps the upload reply, whose status arrives nested under a "data" object.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XUploadSuccess {
    @SerializedName("data")
    @Expose
    val data: XUploadSuccessData? = null
}
