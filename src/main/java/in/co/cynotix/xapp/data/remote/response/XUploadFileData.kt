/*
 * Holds the path string returned under "file" in the upload reply.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XUploadFileData {
    @SerializedName("path")
    @Expose
    val path: String? = null
}
