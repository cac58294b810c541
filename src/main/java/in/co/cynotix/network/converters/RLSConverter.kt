/*
 * Builds a Realm list of strings from a JSON array. It reads each element through the Gson
 * context, so a registered String adapter also handles the entries, and the list keeps their
 * order.
 */
package `in`.co.cynotix.network.converters

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import java.lang.reflect.Type

class RLSConverter : JsonDeserializer<RealmList<String?>?> {
    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext
    ): RealmList<String?> {
        val realmList = realmListOf<String?>()
        // Input that is not an array throws here, uncaught; an empty array gives an empty list.
        val jsonArray: JsonArray = json.getAsJsonArray()
        for (element in jsonArray) {
            val jsonObject: String = context.deserialize<String?>(element, String::class.java) as String
            realmList.add(jsonObject)
        }
        return realmList
    }
}
