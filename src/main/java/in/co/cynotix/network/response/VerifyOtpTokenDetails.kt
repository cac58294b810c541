/*
 * Nested object inside VerifyOtpSuccess that holds only the token string.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose

class VerifyOtpTokenDetails {
    @Expose(serialize = true, deserialize = true)
    var token: String? = null
        private set
}
