/*
 * Converts XTimeCut objects to and from JSON objects with five keys. The two text fields go
 * through an adapter qualified with ForceToString, and the three numeric fields go through one
 * qualified with ForceToLong. fromJson reads keys in any order into locals and clears one bit per
 * key in a mask. If all five keys were seen it calls the constructor directly; otherwise it uses a
 * cached reflective constructor whose mask argument makes Kotlin apply the declared defaults for
 * the absent keys.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString

/**
 * Explicit Moshi [JsonAdapter] for [XTimeCut].
 */
class XTimeCutJsonAdapter(moshi: Moshi) : JsonAdapter<XTimeCut>() {
    /**
     * A name's position here is both the index selectName returns and the case number in fromJson,
     * so reordering or inserting names must be matched in the when branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "localId",
        "userId",
        "profileId",
        "timeCutStamp",
        "note",
    )

    /**
     * This adapter is shared by both text properties, and the Long adapter below by all three
     * numeric ones; the field name argument labels Moshi's lookup errors rather than tying the
     * adapter to that property.
     */
    private val nullableStringAtForceToStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(ForceToString()), "localId")

    private val nullableLongAtForceToLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, setOf(ForceToLong()), "userId")

    override fun toString(): String {
        return "GeneratedJsonAdapter(XTimeCut)"
    }

    @Suppress("RestrictedApi")
    override fun fromJson(reader: JsonReader): XTimeCut {
        var localId: String? = null
        var userId: Long? = null
        var profileId: Long? = null
        var timeCutStamp: Long? = null
        var note: String? = null
        // All 32 bits start set and branch n clears bit n, so a bit still set means that key never
        // appeared. A key sent as JSON null still clears its bit, so an explicit null replaces the
        // default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for names outside options; the name and its whole value
                    // are discarded so unknown keys do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    localId = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    userId = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    profileId = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    timeCutStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    note = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFE0 is -1 with the low five bits cleared, meaning every key was present. For
        // example, {"localId":"a","userId":5} leaves 0xFFFFFFFC, so control falls through and
        // profileId, timeCutStamp and note take their defaults.
        if (mask == 0xFFFFFFE0.toInt()) {
            return XTimeCut(
                localId = localId,
                userId = userId,
                profileId = profileId,
                timeCutStamp = timeCutStamp,
                note = note,
            )
        }
        // The parameter list must match the synthetic defaults constructor exactly: the five
        // property types, then the Int mask, then the marker.
        @Suppress("UNCHECKED_CAST")
        val ctor = this.constructorRef ?: XTimeCut::class.java.getDeclaredConstructor(
            String::class.java,
            Long::class.javaObjectType,
            Long::class.javaObjectType,
            Long::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return ctor.newInstance(
            localId,
            userId,
            profileId,
            timeCutStamp,
            note,
            mask,
            null,
        )
    }

    /**
     * Volatile makes a constructor cached by one thread visible to others; concurrent first calls
     * only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<XTimeCut>? = null

    @Suppress("RestrictedApi")
    override fun toJson(writer: JsonWriter, value_: XTimeCut?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All five keys are written each time, in options order, whatever their values.
        writer.beginObject()
        writer.name("localId")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.localId)
        writer.name("userId")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.userId)
        writer.name("profileId")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.profileId)
        writer.name("timeCutStamp")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.timeCutStamp)
        writer.name("note")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.note)
        writer.endObject()
    }
}
