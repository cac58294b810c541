/*
 * Success reply of the repository lookup: a status plus a single "item" object, not a list.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XGlobalRepositorySuccess {
    @SerializedName("status")
    @Expose
    val status: String? = null

    @SerializedName("item")
    @Expose
    val item: XGlobalRepositoryItem? = null
}
