/*
 * Error body for a failed sync, which exposes only the err message string and is null if absent.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose

class SyncFailure {
    @Expose(serialize = true, deserialize = true)
    var err: String? = null
        private set
}
