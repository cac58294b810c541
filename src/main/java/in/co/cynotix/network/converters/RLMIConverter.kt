/*
 * Builds a Realm list of MoneyInLocal from a JSON array. It reads each element through the Gson
 * context, so any registered field adapters apply, and the list keeps the array's order.
 */
package `in`.co.cynotix.network.converters

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import `in`.co.cynotix.data.model.MoneyInLocal
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import java.lang.reflect.Type

class RLMIConverter : JsonDeserializer<RealmList<MoneyInLocal?>?> {
    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext
    ): RealmList<MoneyInLocal?> {
        val realmList = realmListOf<MoneyInLocal?>()
        // Input that is not an array throws here and the exception reaches the caller; an empty
        // array gives an empty list.
        val jsonArray: JsonArray = json.getAsJsonArray()
        for (element in jsonArray) {
            val jsonObject: MoneyInLocal = context.deserialize<MoneyInLocal?>(element, MoneyInLocal::class.java) as MoneyInLocal
            realmList.add(jsonObject)
        }
        return realmList
    }
}
