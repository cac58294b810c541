/*
 * Streams a Realm list of strings to and from a JSON array. Callers use the shared instance, which
 * nullSafe wraps so that a JSON null maps to a null list both ways; read and write then only see
 * real lists.
 */
package `in`.co.cynotix.network.converters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import java.io.IOException

class RealmListStringAdapter private constructor(): TypeAdapter<RealmList<String>>() {
    @Throws(IOException::class)
    override fun write(writer: JsonWriter?, list: RealmList<String>?) {
        if(list != null) {
            writer?.beginArray()
            for (item in list) {
                writer?.value(item)
            }
            writer?.endArray()
        }
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): RealmList<String> {
        val realmList = realmListOf<String>()
        reader.beginArray()

        while (reader.hasNext()) {
            // Null entries are skipped, so ["a", null, "b"] reads as a list of two.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }

            // nextString also takes a number token as its text, so 5 becomes "5", but a boolean
            // entry throws.
            realmList.add(reader.nextString())
        }

        reader.endArray()
        return realmList
    }

    companion object {
        val instance: TypeAdapter<RealmList<String>> = RealmListStringAdapter().nullSafe()
    }
}
