/*
 * Holds the status string inside the add-staff reply's "data" object; null when absent.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XAddStaffSuccessData {
    @SerializedName("status")
    @Expose
    val status: String? = null
}
