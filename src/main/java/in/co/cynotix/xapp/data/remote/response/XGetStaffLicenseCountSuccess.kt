/*
 * Parses the license-count reply: a status, a per-license price as Double and a count as Int, each
 * null if absent.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XGetStaffLicenseCountSuccess {
    @SerializedName("status")
    @Expose
    val status: String? = null

    @SerializedName("pricePerLicense")
    @Expose
    val pricePerLicense: Double? = null

    @SerializedName("count")
    @Expose
    val count: Int? = null
}
