/*
 * Success reply wrapping one GlobalRepositoryItem with a status; item is null when the key is
 * missing.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose

class GlobalRepositorySuccess {
    @Expose(deserialize = true, serialize = true)
    val item: GlobalRepositoryItem? = null

    @Expose(deserialize = true, serialize = true)
    val status: String? = null
}
