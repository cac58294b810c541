/*
 * Generic form of the list converters. It reads a JSON array into a Realm list whose element type
 * comes from the type Gson asks for, so one class can serve any RealmList of some type it is
 * registered for.
 */
package `in`.co.cynotix.network.converters

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.ParameterizedType
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import java.lang.reflect.Type

class RealmListConverter<T> : JsonDeserializer<RealmList<T?>?> {
    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext
    ): RealmList<T?> {
        val realmList = realmListOf<T?>()
        val jsonArray: JsonArray = json.getAsJsonArray()
        for (element in jsonArray) {
            @Suppress("UNCHECKED_CAST")
            val jsonObject: T? = context.deserialize<T?>(element, (type as ParameterizedType).actualTypeArguments[0])
            realmList.add(jsonObject)
        }
        return realmList
    }
}
