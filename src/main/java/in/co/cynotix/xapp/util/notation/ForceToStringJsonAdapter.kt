/*
 * Reads a qualified field as a String only when the JSON token is a string or null.
 */
package `in`.co.cynotix.xapp.util.notation

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

class ForceToStringJsonAdapter {
    @FromJson
    @ForceToString
    fun fromJson(reader: JsonReader): String? {
        return when (reader.peek()) {
            JsonReader.Token.STRING -> reader.nextString()
            JsonReader.Token.NULL -> reader.nextNull()
            else -> {
                reader.skipValue()
                null
            }
        }
    }
    @ToJson
    fun toJson(@ForceToString i: String?) : String? {
        return i
    }
}
