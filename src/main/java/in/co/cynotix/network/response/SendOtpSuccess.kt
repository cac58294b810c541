/*
 * Read-only result of an OTP send request. Gson writes the fields by reflection, so the private
 * setters block only app code, and any key that is missing leaves its field null.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose

class SendOtpSuccess {
    @Expose(serialize = true, deserialize = true)
    var ezoLightning: Long? = null
        private set

    @Expose(serialize = true, deserialize = true)
    var phone: String? = null
        private set

    @Expose(serialize = true, deserialize = true)
    var status: String? = null
        private set

    @Expose(serialize = true, deserialize = true)
    var message: String? = null
        private set

    /**
     * Boxed Boolean, so callers must handle null separately from false.
     */
    @Expose(serialize = true, deserialize = true)
    var resp: Boolean? = null
        private set
}
