/*
 * Moshi adapter that converts XPurchaseReturn to and from JSON without reflection, apart from one
 * cached constructor lookup. fromJson matches each key against a fixed list of names, reads the
 * value through a qualified adapter for its type, and clears one bit per field in a mask. It calls
 * the primary constructor only when all ten keys were seen. Otherwise it calls Kotlin's synthetic
 * defaults constructor, so absent fields take their declared defaults. toJson always writes all
 * ten names in declaration order.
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

class XPurchaseReturnJsonAdapter(
    moshi: Moshi
) : JsonAdapter<XPurchaseReturn>() {
    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * when branches in fromJson one for one.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("localId",
            "invoiceNo",
            "invoiceDateStamp",
            "partyName",
            "totalAmount",
            "createdStamp",
            "deletedStamp",
            "amountReceived",
            "createdByUid",
            "dueDateStamp")

    /**
     * One adapter per value type is shared by every field of that type, resolved with its ForceTo
     * qualifier. The field name passed in only labels the lookup in Moshi's error messages.
     */
    private val nullableStringAtForceToStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, setOf(ForceToString()), "localId")

    private val nullableLongAtForceToLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, setOf(ForceToLong()), "invoiceDateStamp")

    private val nullableDoubleAtForceToDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, setOf(ForceToDouble()), "totalAmount")

    /**
     * Lazily cached reflective constructor. It is volatile so other threads see the cached value,
     * and a race at worst repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<XPurchaseReturn>? = null

    /**
     * The capacity 37 is the exact length of "GeneratedJsonAdapter(XPurchaseReturn)", which is 21
     * + 15 + 1 characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("XPurchaseReturn").append(')')
    }

    override fun fromJson(reader: JsonReader): XPurchaseReturn {
        var localId: String? = null
        var invoiceNo: String? = null
        var invoiceDateStamp: Long? = null
        var partyName: String? = null
        var totalAmount: Double? = null
        var createdStamp: Long? = null
        var deletedStamp: Long? = null
        var amountReceived: Double? = null
        var createdByUid: Long? = null
        var dueDateStamp: Long? = null
        // -1 sets every bit, and each field that is read clears bit i. A key present with a JSON
        // null still clears its bit and passes null, and a repeated key overwrites the earlier
        // value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> {
                localId = nullableStringAtForceToStringAdapter.fromJson(reader)
                // 0.inc().inv() equals 0x1.inv(), and 1.inc().inv() equals 0x2.inv(), so they
                // clear bits 0 and 1 just as the hex constants do for the later fields.
                mask = mask and 0.inc().inv()
            }
            1 -> {
                invoiceNo = nullableStringAtForceToStringAdapter.fromJson(reader)
                mask = mask and 1.inc().inv()
            }
            2 -> {
                invoiceDateStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
                mask = mask and 0x4.inv()
            }
            3 -> {
                partyName = nullableStringAtForceToStringAdapter.fromJson(reader)
                mask = mask and 0x8.inv()
            }
            4 -> {
                totalAmount = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
                mask = mask and 0x10.inv()
            }
            5 -> {
                createdStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
                mask = mask and 0x20.inv()
            }
            6 -> {
                deletedStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
                mask = mask and 0x40.inv()
            }
            7 -> {
                amountReceived = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
                mask = mask and 0x80.inv()
            }
            8 -> {
                createdByUid = nullableLongAtForceToLongAdapter.fromJson(reader)
                mask = mask and 0x100.inv()
            }
            9 -> {
                dueDateStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
                mask = mask and 0x200.inv()
            }
            -1 -> {
                // selectName leaves an unknown name unconsumed, so it is skipped here with its
                // value, which means unknown keys are ignored rather than rejected.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // 0xfffffc00 is the mask with its low ten bits cleared, so this check holds only when
        // every field was read. For example, JSON holding only localId and totalAmount leaves mask
        // 0xffffffee and takes the else branch.
        if (mask == 0xfffffc00.toInt()) {
            return XPurchaseReturn(
                    localId = localId,
                    invoiceNo = invoiceNo,
                    invoiceDateStamp = invoiceDateStamp,
                    partyName = partyName,
                    totalAmount = totalAmount,
                    createdStamp = createdStamp,
                    deletedStamp = deletedStamp,
                    amountReceived = amountReceived,
                    createdByUid = createdByUid,
                    dueDateStamp = dueDateStamp
            )
        } else {
            // Signature of the defaults constructor: the ten field types, an Int bitmask, and
            // DefaultConstructorMarker. It must match the data class parameters exactly, or
            // getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<XPurchaseReturn> = this.constructorRef ?: XPurchaseReturn::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Long::class.javaObjectType, String::class.java,
                    Double::class.javaObjectType, Long::class.javaObjectType,
                    Long::class.javaObjectType, Double::class.javaObjectType,
                    Long::class.javaObjectType, Long::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // A set bit in mask tells that constructor to use the declared default for its
            // parameter. The trailing null fills the marker slot.
            return localConstructor.newInstance(localId,
            invoiceNo,
            invoiceDateStamp,
            partyName,
            totalAmount,
            createdStamp,
            deletedStamp,
            amountReceived,
            createdByUid,
            dueDateStamp,
            mask,
            null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: XPurchaseReturn?) {
        // A null model is rejected here instead of being written as JSON null, so callers that
        // hold nullable values must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are handed to the qualified adapters unchanged, so whether a name with a
        // null value is actually emitted depends on those adapters and on the writer's settings.
        writer.name("localId")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.localId)
        writer.name("invoiceNo")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.invoiceNo)
        writer.name("invoiceDateStamp")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.invoiceDateStamp)
        writer.name("partyName")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.partyName)
        writer.name("totalAmount")
        nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.totalAmount)
        writer.name("createdStamp")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.createdStamp)
        writer.name("deletedStamp")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.deletedStamp)
        writer.name("amountReceived")
        nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.amountReceived)
        writer.name("createdByUid")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.createdByUid)
        writer.name("dueDateStamp")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.dueDateStamp)
        writer.endObject()
    }
}
