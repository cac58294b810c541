/*
 * Returns only the pro expiry as a Long stamp, which is null when the server omits it.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose

class SyncLicenceCheckProSuccess {
    @Expose(serialize = true, deserialize = true)
    var proExpiryStamp: Long? = null
        private set
}
