/*
 * Holds the token string nested under "data" in the token reply; null if missing.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XFirebaseTokenData {
    @SerializedName("firebaseToken")
    @Expose
    val firebaseToken: String? = null
}
