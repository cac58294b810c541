/*
 * Converts a JSON array into a Realm list of EzoMetadata for Gson, deserializing each element in
 * order through the supplied context so that any adapters registered for EzoMetadata apply.
 */
package `in`.co.cynotix.network.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import `in`.co.cynotix.data.model.EzoMetadata

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList

import java.lang.reflect.Type

class RLMDConverter: JsonDeserializer<RealmList<EzoMetadata>> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): RealmList<EzoMetadata> {
        val realmList = realmListOf<EzoMetadata>()
        for (element in json.asJsonArray) {
            // Input that is not an array makes asJsonArray throw, and an empty array yields an
            // empty list.
            val data = context.deserialize<Any>(element, EzoMetadata::class.java) as EzoMetadata
            realmList.add(data)
        }
        return realmList
    }
}
