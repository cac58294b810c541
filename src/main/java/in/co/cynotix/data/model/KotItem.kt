/*
 * A ticket line with no key of its own: as an EmbeddedRealmObject it exists only inside its parent
 * and names the item by UUID plus a copied name.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * One line of a kitchen order ticket.
 */
class KotItem : EmbeddedRealmObject {
    @Expose(serialize = true, deserialize = true)
    var itemUUID: String? = null
    @Expose(serialize = true, deserialize = true)
    var itemName: String? = null
    @Expose(serialize = true, deserialize = true)
    var quantity: Double? = null
    @Expose(serialize = true, deserialize = true)
    var note: String? = null
}
