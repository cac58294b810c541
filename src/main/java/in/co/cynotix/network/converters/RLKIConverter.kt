/*
 * Builds a Realm list of KotItem from a JSON array. It hands each element to the Gson context, so
 * the registered adapters for its fields still apply, and it keeps the array's order.
 */
package `in`.co.cynotix.network.converters

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import `in`.co.cynotix.data.model.KotItem
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import java.lang.reflect.Type

class RLKIConverter : JsonDeserializer<RealmList<KotItem?>?> {
    override fun deserialize(
        json: JsonElement, type: Type?,
        context: JsonDeserializationContext
    ): RealmList<KotItem?> {
        val realmList = realmListOf<KotItem?>()
        // Input that is not an array throws here, uncaught; an empty array gives an empty list.
        val jsonArray: JsonArray = json.getAsJsonArray()
        for (element in jsonArray) {
            val jsonObject: KotItem = context.deserialize<KotItem?>(element, KotItem::class.java) as KotItem
            realmList.add(jsonObject)
        }
        return realmList
    }
}
