/*
 * Builds a Realm list of MoneyOutLocal from a JSON array. It reads each element through the Gson
 * context, so the registered adapters for its fields still apply, and the list keeps the array's
 * order.
 */
package `in`.co.cynotix.network.converters

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import `in`.co.cynotix.data.model.MoneyOutLocal
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import java.lang.reflect.Type

class RLMOConverter : JsonDeserializer<RealmList<MoneyOutLocal?>?> {
    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext
    ): RealmList<MoneyOutLocal?> {
        val realmList = realmListOf<MoneyOutLocal?>()
        // Input that is not an array throws here and the exception goes to the caller; an empty
        // array gives an empty list.
        val jsonArray: JsonArray = json.getAsJsonArray()
        for (element in jsonArray) {
            val jsonObject: MoneyOutLocal = context.deserialize<MoneyOutLocal?>(element, MoneyOutLocal::class.java) as MoneyOutLocal
            realmList.add(jsonObject)
        }
        return realmList
    }
}
