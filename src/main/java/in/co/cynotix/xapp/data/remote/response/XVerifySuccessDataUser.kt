/*
 * User object inside the verify reply's data: lastActive, registrationStamp and isPro as Long, uid
 * as Int, and phone as String.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XVerifySuccessDataUser {
    @SerializedName("lastActive")
    @Expose
    val lastActive : Long? = null

    @SerializedName("registrationStamp")
    @Expose
    val registrationStamp : Long? = null

    @SerializedName("uid")
    @Expose
    val uid : Int? = null

    /**
     * isPro is numeric, not Boolean, so a JSON true or false would fail to parse into it.
     */
    @SerializedName("isPro")
    @Expose
    val isPro : Long? = null

    @SerializedName("phone")
    @Expose
    val phone : String? = null
}
