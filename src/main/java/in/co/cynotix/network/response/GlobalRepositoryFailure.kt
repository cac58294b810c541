/*
 * Failure body holding only a status string, null when absent.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose

class GlobalRepositoryFailure {
    @Expose(deserialize = true, serialize = true)
    val status: String? = null
}
