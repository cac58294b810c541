/*
 * Converts XQRPayment to and from JSON objects through Moshi. Reading walks the object's keys once
 * and matches each against a fixed name list. It hands each value to one of three shared qualifier
 * adapters and records in a bit mask which fields were seen. The mask then decides between the
 * plain constructor and the Kotlin default-arguments constructor, which is looked up by reflection
 * once and cached. Writing emits the eleven keys in the same fixed order through the same three
 * adapters. The name list, the when branches and the mask bits must stay aligned index by index.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import `in`.co.cynotix.xapp.util.notation.ForceToDouble
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString
import java.lang.reflect.Constructor

internal class XQRPaymentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<XQRPayment>() {
    /**
     * Index i in this list is what selectName returns, and it corresponds to branch i and to mask
     * bit 1 shl i in fromJson, so adding or reordering a name means changing all three.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("localId", "userId",
            "profileId", "createdStamp", "amount", "paymentFrom", "paymentId", "paymentStamp",
            "transferId", "transferStamp", "deletedStamp")

    /**
     * One adapter per value type is shared by every field of that type and is resolved through the
     * ForceToString qualifier; the field name passed last only labels Moshi's error messages.
     */
    private val nullableStringAtForceToStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, setOf(ForceToString()), "localId")

    private val nullableLongAtForceToLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, setOf(ForceToLong()), "userId")

    private val nullableDoubleAtForceToDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, setOf(ForceToDouble()), "amount")

    /**
     * Caches the reflective lookup of the default-arguments constructor; volatile makes a lookup
     * on one thread visible to others, and concurrent first calls at worst each look it up and
     * store an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<XQRPayment>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("XQRPayment").append(')')
    }

    override fun fromJson(reader: JsonReader): XQRPayment {
        var localId: String? = null
        var userId: Long? = null
        var profileId: Long? = null
        var createdStamp: Long? = null
        var amount: Double? = null
        var paymentFrom: String? = null
        var paymentId: String? = null
        var paymentStamp: Long? = null
        var transferId: String? = null
        var transferStamp: Long? = null
        var deletedStamp: Long? = null
        // Starts with all bits set, meaning every field takes its default; each key read clears
        // its bit, e.g. reading only localId and amount leaves -1 and ~1 and ~0x10 = 0xffffffee.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and have both name and value skipped, so extra fields in the
            // payload are ignored; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the field is set to null
                    // rather than left to its default; both are null for this class.
                    localId = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    userId = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    profileId = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    createdStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    amount = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    paymentFrom = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    paymentId = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    paymentStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    transferId = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    transferStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    deletedStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // Every field was read: call the full constructor; otherwise let the defaults constructor fill in the rest.
        if (mask0 == 0xfffff800.toInt()) {
            return XQRPayment(
                localId = localId,
                userId = userId,
                profileId = profileId,
                createdStamp = createdStamp,
                amount = amount,
                paymentFrom = paymentFrom,
                paymentId = paymentId,
                paymentStamp = paymentStamp,
                transferId = transferId,
                transferStamp = transferStamp,
                deletedStamp = deletedStamp
            )
        } else {
            // Kotlin's synthetic constructor takes the eleven values plus an int mask, where a set
            // bit means use the default, and a marker parameter passed as null; 0xfffff800 has
            // bits 0 to 10 clear, which is the all-read case handled above.
            val localConstructorRef = this.constructorRef
                    ?: XQRPayment::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            return localConstructorRef.newInstance(
                localId,
                userId,
                profileId,
                createdStamp,
                amount,
                paymentFrom,
                paymentId,
                paymentStamp,
                transferId,
                transferStamp,
                deletedStamp,
                mask0,
                null
            )
        }
    }

    /**
     * Throws rather than writing anything for a null object; each property is then written under
     * the same key and in the same order as options, with null handling left to the shared
     * adapters and the writer.
     */
    override fun toJson(writer: JsonWriter, value_: XQRPayment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("localId")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.localId)
        writer.name("userId")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.userId)
        writer.name("profileId")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.profileId)
        writer.name("createdStamp")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.createdStamp)
        writer.name("amount")
        nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.amount)
        writer.name("paymentFrom")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.paymentFrom)
        writer.name("paymentId")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.paymentId)
        writer.name("paymentStamp")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.paymentStamp)
        writer.name("transferId")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.transferId)
        writer.name("transferStamp")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.transferStamp)
        writer.name("deletedStamp")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.deletedStamp)
        writer.endObject()
    }
}
