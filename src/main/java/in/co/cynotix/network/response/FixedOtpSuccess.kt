/*
 * Single nullable Boolean result, where null means the key was absent.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose

class FixedOtpSuccess {
    @Expose(deserialize = true, serialize = true)
    val result: Boolean? = null
}
