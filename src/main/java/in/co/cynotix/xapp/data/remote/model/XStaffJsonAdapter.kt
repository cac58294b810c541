/*
 * Converts XStaff to and from JSON objects for Moshi. Reading walks the object once and matches
 * each key against a fixed name table. String fields go through one ForceToString-qualified
 * adapter and Long fields through one ForceToLong-qualified adapter, while a bit mask records
 * which keys appeared. That mask then picks either the plain constructor or a cached reflective
 * call to the defaults constructor. Writing emits all eight keys in one fixed order through the
 * same two adapters.
 */
package `in`.co.cynotix.xapp.data.remote.model

import java.lang.reflect.Constructor

class XStaffJsonAdapter(moshi: com.squareup.moshi.Moshi) :
        com.squareup.moshi.JsonAdapter<XStaff>() {
    /**
     * The order here fixes the indices selectName returns, and the when branches and mask bits in
     * fromJson depend on it: index 2 is createdStamp, which is bit 4.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
            com.squareup.moshi.JsonReader.Options.of("contactPersonName", "contactPersonPhone", "createdStamp", "deletedStamp", "localId", "role", "staffId", "header")

    /**
     * Shared by all five String properties; the property name passed is only the first one that
     * uses it.
     */
    private val nullableStringAtForceToStringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String?> =
            moshi.adapter(kotlin.String::class.java, kotlin.collections.setOf(`in`.co.cynotix.xapp.util.notation.ForceToString()), "contactPersonName")

    private val nullableLongAtForceToLongAdapter: com.squareup.moshi.JsonAdapter<kotlin.Long?> =
            moshi.adapter(kotlin.Long::class.javaObjectType, kotlin.collections.setOf(`in`.co.cynotix.xapp.util.notation.ForceToLong()), "createdStamp")

    /**
     * Filled on the first read that misses a key and reused afterwards; if two threads race, both
     * look up the same constructor, so either stored value works.
     */
    @Volatile
    private var constructorRef: Constructor<XStaff>? = null

    override fun fromJson(reader: com.squareup.moshi.JsonReader): XStaff {
        var result0: kotlin.String? = null
        var result1: kotlin.String? = null
        var result2: kotlin.Long? = null
        var result3: kotlin.Long? = null
        var result4: kotlin.String? = null
        var result5: kotlin.String? = null
        var result6: kotlin.Long? = null
        var result7: kotlin.String? = null
        // Starts with every bit set, and each key read clears its own bit, so a bit still set
        // means that property was absent; a key with an explicit null value still clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    result1 = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    result2 = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    result3 = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    result4 = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    result5 = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    result6 = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    result7 = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All eight properties were present: the plain constructor suffices
        if (mask0 == 0xff.inv()) {
            return XStaff(result0, result1, result2, result3, result4, result5, result6, result7)
        } else {
            // When a key was missing, the Kotlin defaults constructor takes the eight values, the
            // mask and a marker, and it uses the default for each property whose bit is still set.
            // For example, if only role and staffId arrive, bits 0x20 and 0x40 are cleared and the
            // other six take their null defaults.
            val localConstructor = this.constructorRef ?: XStaff::class.java.getDeclaredConstructor(
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.Long::class.javaObjectType,
                    kotlin.Long::class.javaObjectType,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.Long::class.javaObjectType,
                    kotlin.String::class.java,
                    Int::class.javaPrimitiveType,
                    com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(result0, result1, result2, result3, result4, result5, result6, result7, mask0, null)
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: XStaff?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, including those whose value is null; the qualified adapters decide
        // how each value appears.
        writer.name("contactPersonName")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.contactPersonName)
        writer.name("contactPersonPhone")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.contactPersonPhone)
        writer.name("createdStamp")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.createdStamp)
        writer.name("deletedStamp")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.deletedStamp)
        writer.name("localId")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.localId)
        writer.name("role")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.role)
        writer.name("staffId")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.staffId)
        writer.name("header")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.header)
        writer.endObject()
    }

    /**
     * Capacity 28 is exactly the text's length: 21 characters for the prefix, 6 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("XStaff").append(')')
    }
}
