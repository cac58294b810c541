/*
 * Sync reply for items: the Item records and the ServerStamp sent with them. Either field can be
 * null.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.omodel.ServerStamp

class SyncItemsSuccess {
    @Expose(serialize = true, deserialize = true)
    var st: ServerStamp? = null
        private set

    @Expose(serialize = true, deserialize = true)
    var records: List<Item>? = null
        private set
}
