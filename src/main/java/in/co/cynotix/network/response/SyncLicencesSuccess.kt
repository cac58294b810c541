/*
 * Lists Licence records from a licence sync. Unlike the other sync replies here, it carries no
 * ServerStamp.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose
import `in`.co.cynotix.data.model.Licence

class SyncLicencesSuccess {
    @Expose(serialize = true, deserialize = true)
    var records: List<Licence>? = null
        private set
}
