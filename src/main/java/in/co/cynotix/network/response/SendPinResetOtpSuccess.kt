/*
 * Carries only the Boolean result of a PIN reset OTP request, which is null if the key is absent.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose

class SendPinResetOtpSuccess {
    @Expose(serialize = true, deserialize = true)
    var result: Boolean? = null
        private set
}
