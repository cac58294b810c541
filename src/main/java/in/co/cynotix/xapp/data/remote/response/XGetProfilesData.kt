/*
 * Describes one entry of the profiles list. It nests a user object and a profile object alongside
 * ids, an access type and a token string.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XGetProfilesData {
    @SerializedName("user")
    @Expose
    val user: XGetProfilesDataUserData? = null

    @SerializedName("profileData")
    @Expose
    val profileData: XGetProfilesDataProfileData? = null

    /**
     * uid and id come from separate JSON keys. Both parse as Int and stay null when missing.
     */
    @SerializedName("uid")
    @Expose
    val uid: Int? = null

    @SerializedName("accessType")
    @Expose
    val accessType: String? = null

    @SerializedName("id")
    @Expose
    val id: Int? = null

    @SerializedName("firebaseToken")
    @Expose
    val firebaseToken: String? = null
}
