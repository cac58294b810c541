/*
 * Holds the status string inside the upload reply's "data" object; null if absent.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XUploadSuccessData {
    @SerializedName("status")
    @Expose
    val status: String? = null
}
