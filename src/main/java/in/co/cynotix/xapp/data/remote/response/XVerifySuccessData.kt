/*
 * Body of the verify reply: a URL, the nested user, two token strings and isSignUp.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XVerifySuccessData {
    @SerializedName("twaUrl")
    @Expose
    val twaUrl: String? = null

    @SerializedName("user")
    @Expose
    val user: XVerifySuccessDataUser? = null

    @SerializedName("token")
    @Expose
    val token: String? = null

    @SerializedName("fbToken")
    @Expose
    val fbToken: String? = null

    /**
     * isSignUp is a nullable Boolean, so an omitted key yields null, which is distinct from false.
     */
    @SerializedName("isSignUp")
    @Expose
    val isSignUp: Boolean? = null
}
