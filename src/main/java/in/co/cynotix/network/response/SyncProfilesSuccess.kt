/*
 * Sync reply for profiles: a list of Profile records with the ServerStamp of the response. Missing
 * keys leave the fields null.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.omodel.ServerStamp

class SyncProfilesSuccess {
    @Expose(serialize = true, deserialize = true)
    var st: ServerStamp? = null
        private set

    @Expose(serialize = true, deserialize = true)
    var records: List<Profile>? = null
        private set
}
