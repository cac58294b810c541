/*
 * Wraps LoginToken records as a list, which is null if the records key is absent.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose
import `in`.co.cynotix.data.model.LoginToken

class LoginTokenSuccess {
    @Expose(deserialize = true, serialize = true)
    val records: List<LoginToken>? = null
}
