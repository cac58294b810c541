/*
 * Reads a qualified field as a nullable Long from numbers, numeric strings or booleans (true as 1,
 * false as 0); other tokens are skipped and read as null.
 */
package `in`.co.cynotix.xapp.util.notation

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

class ForceToLongJsonAdapter {

    @FromJson
    @ForceToLong
    fun fromJson(reader: JsonReader): Long? {
        var result: Long? = null
        // Unparseable values are read as null
        try {
            when (reader.peek()) {
                // Fractional numbers such as 7.2 are cut to their whole part (7), the value consumed.
                JsonReader.Token.NUMBER -> result = reader.nextString().let { it.toLongOrNull() ?: it.toDouble().toLong() }
                // Only whole-number strings parse; "7.2" throws and reads as null.
                JsonReader.Token.STRING -> result = reader.nextString().toLong()
                JsonReader.Token.BOOLEAN -> result = if(reader.nextBoolean()) 1L else 0L
                JsonReader.Token.NULL -> result = reader.nextNull()
                else -> reader.skipValue()
            }
        } catch (e: Exception) {
        }
        return result
    }

    @ToJson
    fun toJson(@ForceToLong i: Long?): Long? {
        return i
    }
}
