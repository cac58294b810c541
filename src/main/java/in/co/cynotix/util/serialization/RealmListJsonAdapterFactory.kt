/*
 * Lets Moshi handle RealmList properties through a factory that builds an adapter only for
 * unannotated RealmList types. That adapter looks up the element adapter once for each list type
 * and reuses it for every element when reading and writing.
 */
package `in`.co.cynotix.util.serialization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets Moshi read and write RealmList properties as plain JSON arrays, each element through the
 * adapter Moshi has for the element type.
 */
class RealmListJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Returning null passes annotated or non-RealmList types on to Moshi's other factories.
        if (annotations.isNotEmpty() || Types.getRawType(type) != RealmList::class.java) return null
        // A raw RealmList with no type argument falls back to Any, so its elements go through
        // Moshi's generic Object adapter.
        val elementType = (type as? ParameterizedType)?.actualTypeArguments?.firstOrNull() ?: Any::class.java
        // nullSafe maps a JSON null to a null list and back, so the adapter below only handles
        // arrays.
        return RealmListJsonAdapter(moshi.adapter<Any?>(elementType)).nullSafe()
    }

    private class RealmListJsonAdapter(private val elementAdapter: JsonAdapter<Any?>) : JsonAdapter<RealmList<Any?>>() {
        override fun fromJson(reader: JsonReader): RealmList<Any?> {
            val list = realmListOf<Any?>()
            reader.beginArray()
            while (reader.hasNext()) list.add(elementAdapter.fromJson(reader))
            reader.endArray()
            return list
        }

        override fun toJson(writer: JsonWriter, value: RealmList<Any?>?) {
            writer.beginArray()
            value?.forEach { elementAdapter.toJson(writer, it) }
            writer.endArray()
        }
    }
}
