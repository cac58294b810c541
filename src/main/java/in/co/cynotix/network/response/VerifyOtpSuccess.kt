/*
 * Result of OTP verification. The token sits one level down in VerifyOtpTokenDetails, so reading
 * it takes two null checks, first on tokenDetails and then on token.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose

class VerifyOtpSuccess {
    @Expose(serialize = true, deserialize = true)
    var tokenDetails: VerifyOtpTokenDetails? = null
        private set

    @Expose(serialize = true, deserialize = true)
    var phone: String? = null
        private set

    @Expose(serialize = true, deserialize = true)
    var status: String? = null
        private set

    /**
     * The backing field keeps the "is" prefix, so Gson reads this from the JSON key isFetchAllZip.
     * Null stands apart from false.
     */
    @Expose(serialize = true, deserialize = true)
    var isFetchAllZip: Boolean? = null
        private set
}
