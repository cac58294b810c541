/*
 * Parsed reply with a nullable isGmailLogin flag and a status string; both stay null if missing.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose

class GetLoginPageTypeSuccess {
    @Expose(deserialize = true, serialize = true)
    val isGmailLogin: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    val status: String? = null
}
