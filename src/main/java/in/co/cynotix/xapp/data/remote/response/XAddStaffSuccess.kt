/*
 * Wraps the add-staff reply, whose result sits under a nested "data" object.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XAddStaffSuccess {
    @SerializedName("data")
    @Expose
    val data: XAddStaffSuccessData? = null
}
