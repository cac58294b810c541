/*
 * Mutable request body that callers fill in before sending. Every field has a non-null default, so
 * an unset value goes out as an empty string or zero rather than being dropped.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose

class RequestParameters {
    @Expose(serialize = true, deserialize = true)
    var phone: String = ""

    @Expose(serialize = true, deserialize = true)
    var clientCurrentVersion: String = ""

    @Expose(serialize = true, deserialize = true)
    var lastPopupVersion: String = ""

    /**
     * Stays 0 unless a caller assigns it, so the receiver cannot tell "never set" from a real
     * zero.
     */
    @Expose(serialize = true, deserialize = true)
    var lastPopupTimestamp: Long = 0

    @Expose(serialize = true, deserialize = true)
    var uniqueCode: String = ""

    @Expose(serialize = true, deserialize = true)
    var language: String = ""
}
