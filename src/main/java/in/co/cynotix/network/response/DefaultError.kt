/*
 * Generic error body with a message and a status, both null when absent.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose

class DefaultError {
    @Expose(deserialize = true, serialize = true)
    val message: String? = null

    @Expose(deserialize = true, serialize = true)
    val status: String? = null
}
