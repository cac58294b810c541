/*
 * Builds a Realm list of AccessTo from a JSON array. Each element goes back through the Gson
 * context, so adapters registered for AccessTo and its fields still apply, and items keep the
 * array's order.
 */
package `in`.co.cynotix.network.converters

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import `in`.co.cynotix.data.model.AccessTo
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import java.lang.reflect.Type

class RLATConverter : JsonDeserializer<RealmList<AccessTo?>?> {
    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext
    ): RealmList<AccessTo?> {
        val realmList = realmListOf<AccessTo?>()
        // A non-array element throws here and nothing catches it, so the error goes to the caller;
        // an empty array gives an empty list.
        val jsonArray: JsonArray = json.getAsJsonArray()
        for (element in jsonArray) {
            val jsonObject: AccessTo = context.deserialize<AccessTo?>(element, AccessTo::class.java) as AccessTo
            realmList.add(jsonObject)
        }
        return realmList
    }
}
