/*
 * Gson model of the logout-start reply, carrying only its status.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose

class InitiateLogoutSuccess {
    @Expose(deserialize = true, serialize = true)
    val status: String? = null
}
