/*
 * Holds nullable user and profile ids plus a last sync stamp, all exposed to Gson both ways.
 */
package `in`.co.cynotix.data.omodel

import com.google.gson.annotations.Expose

data class AccessProfileData(
    @Expose(deserialize = true, serialize = true)
    var userId: String? = null,
    @Expose(deserialize = true, serialize = true)
    var profileId: String? = null,
    @Expose(deserialize = true, serialize = true)
    var lastSyncStamp: Long? = null
)
