/*
 * Parses the file-upload reply: a status and a "file" object carrying the path, each nullable.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XUploadFileSuccess {
    @SerializedName("status")
    @Expose
    val status: String? = null

    @SerializedName("file")
    @Expose
    val file: XUploadFileData? = null
}
