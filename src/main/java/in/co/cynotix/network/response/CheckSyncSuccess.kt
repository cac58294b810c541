/*
 * Parsed reply of a sync check, nesting a CheckSyncCollections block of per-collection flags
 * beside a logout-request flag and a status string; any absent key stays null.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose
import `in`.co.cynotix.data.omodel.ServerStamp

class CheckSyncSuccess {

    @Expose(deserialize = true, serialize = true)
    val collections: CheckSyncCollections? = null

    @Expose(deserialize = true, serialize = true)
    val isLogoutRequest: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    val st: ServerStamp? = null

    @Expose(deserialize = true, serialize = true)
    val status: String? = null
}
