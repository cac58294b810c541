/*
 * Wraps per-collection last sync stamps, exposed to Gson for both directions.
 */
package `in`.co.cynotix.data.omodel

import com.google.gson.annotations.Expose

data class CheckSyncData (
    @Expose(serialize = true, deserialize = true)
    var collectionWiseLastSyncStamp: CheckSyncDataData
)
