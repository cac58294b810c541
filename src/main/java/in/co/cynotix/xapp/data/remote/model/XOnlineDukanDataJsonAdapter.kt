/*
 * Converts XOnlineDukanData to and from JSON with Moshi, handing each field to a nested adapter
 * obtained from the Moshi instance at construction. fromJson walks the object, matches keys by
 * index against the options table, skips unknown keys, and records which fields appeared in a bit
 * mask. toJson writes both keys every time, including null values. When a field is missing, the
 * data class's defaults constructor is found by reflection once and then reused.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import `in`.co.cynotix.xapp.util.notation.ForceToString
import java.lang.reflect.Constructor

class XOnlineDukanDataJsonAdapter(moshi: Moshi) : JsonAdapter<XOnlineDukanData>() {
    /**
     * The order of keys here fixes the indices 0 and 1 that selectName returns below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deliveryCharges", "domain")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "deliveryCharges")

    /**
     * Requested with the ForceToString qualifier, so Moshi supplies whatever adapter is registered
     * for that annotation rather than the plain String adapter.
     */
    private val nullableStringAtForceToStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            setOf(ForceToString()), "domain")

    @Volatile
    private var constructorRef: Constructor<XOnlineDukanData>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("XOnlineDukanData").append(')')
    }

    override fun fromJson(reader: JsonReader): XOnlineDukanData {
        var deliveryCharges: Any? = null
        var domain: String? = null

        // Each bit marks a parameter still missing from the JSON and left to its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            val selectionName = reader.selectName(options)
            when (selectionName) {
                0 -> {
                    deliveryCharges = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    domain = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both keys appeared. For example, JSON
        // holding only domain leaves -3, so the defaults constructor fills in deliveryCharges.
        if (mask0 == -4) {
            return XOnlineDukanData(
                    deliveryCharges,
                    domain
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?: XOnlineDukanData::class.java.getDeclaredConstructor(
                    Any::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot, and the mask tells the
            // constructor which arguments to replace with their default values.
            return constructor.newInstance(deliveryCharges, domain, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: XOnlineDukanData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("deliveryCharges")
        nullableAnyAdapter.toJson(writer, value_.deliveryCharges)

        writer.name("domain")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.domain)

        writer.endObject()
    }
}
