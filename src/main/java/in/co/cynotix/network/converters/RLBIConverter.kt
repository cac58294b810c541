/*
 * Builds a Realm list of BillItem from a JSON array. Each element is read through the Gson
 * context, so any registered field adapters apply, and the list keeps the array's order.
 */
package `in`.co.cynotix.network.converters

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import `in`.co.cynotix.data.model.BillItem
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import java.lang.reflect.Type

class RLBIConverter : JsonDeserializer<RealmList<BillItem?>?> {
    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext
    ): RealmList<BillItem?> {
        val realmList = realmListOf<BillItem?>()
        // Input that is not an array throws here, uncaught, so the error reaches the caller; an
        // empty array gives an empty list.
        val jsonArray: JsonArray = json.getAsJsonArray()
        for (element in jsonArray) {
            val jsonObject: BillItem = context.deserialize<BillItem?>(element, BillItem::class.java) as BillItem
            realmList.add(jsonObject)
        }
        return realmList
    }
}
