/*
 * Converts XLedgerPartyData to and from JSON objects with Moshi. It reads and writes twelve named
 * properties through three qualifier-annotated delegate adapters, each fetched once from the Moshi
 * instance. fromJson matches each key against a prebuilt options table and records in a bit mask
 * which properties appeared. It then builds the object through the primary constructor when every
 * key was present, or through a cached reflective Kotlin defaults constructor otherwise. toJson
 * writes all twelve names in one fixed order, and the lazily cached constructor is the only state
 * kept between calls.
 */
package `in`.co.cynotix.xapp.`data`.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import `in`.co.cynotix.xapp.util.notation.ForceToDouble
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class XLedgerPartyDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<XLedgerPartyData>() {
    /**
     * Entry order is the contract with the when branches in fromJson: selectName returns the
     * matched name's position, so reordering or inserting names without renumbering the branches
     * and their mask bits would send values to the wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "invoiceNo",
            "receiptNo",
            "category",
            "amount",
            "totalAmount",
            "amountReceived",
            "invoiceDateStamp",
            "dateStamp",
            "dueDateStamp",
            "createdByUid",
            "txnMode",
            "partyName",
        )

    /**
     * Shared by all six String properties. The ForceToString qualifier is part of the lookup, so
     * this is not Moshi's plain String adapter, and the name argument only labels the lookup in
     * Moshi's error reporting.
     */
    private val nullableStringAtForceToStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            setOf(ForceToString()),
            "invoiceNo",
        )

    /**
     * Serves amount, totalAmount and amountReceived; javaObjectType requests boxed Double, so the
     * delegate can yield null.
     */
    private val nullableDoubleAtForceToDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            setOf(ForceToDouble()),
            "amount",
        )

    /**
     * Serves the three Long stamp properties, boxed so that a null value can pass through.
     */
    private val nullableLongAtForceToLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            setOf(ForceToLong()),
            "invoiceDateStamp",
        )

    /**
     * Filled on the first decode that misses a key; racing threads may each look it up, but they
     * store the same constructor, so the last write is harmless.
     */
    @Volatile
    private var constructorRef: Constructor<XLedgerPartyData>? = null

    /**
     * Capacity 38 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 16 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("XLedgerPartyData").append(')')
    }

    override fun fromJson(reader: JsonReader): XLedgerPartyData {
        var invoiceNo: String? = null
        var receiptNo: String? = null
        var category: String? = null
        var amount: Double? = null
        var totalAmount: Double? = null
        var amountReceived: Double? = null
        var invoiceDateStamp: Long? = null
        var dateStamp: Long? = null
        var dueDateStamp: Long? = null
        var createdByUid: String? = null
        var txnMode: String? = null
        var partyName: String? = null
        // One bit per property; a cleared bit marks a property that was read from the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for any key not in options, which the last branch handles.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null still clears the bit, so an explicit null overrides the
                    // constructor default, while a missing key keeps it.
                    invoiceNo = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    receiptNo = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    category = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    amount = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    totalAmount = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    amountReceived = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    invoiceDateStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    dateStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    dueDateStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    createdByUid = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    txnMode = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    partyName = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value are skipped to land on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when all twelve low bits were cleared. For example, reading only invoiceNo and
        // amount leaves mask0 equal to the inverse of 9, so the reflective branch runs.
        if (mask0 == 0xfff.inv()) {
            return XLedgerPartyData(
                invoiceNo = invoiceNo,
                receiptNo = receiptNo,
                category = category,
                amount = amount,
                totalAmount = totalAmount,
                amountReceived = amountReceived,
                invoiceDateStamp = invoiceDateStamp,
                dateStamp = dateStamp,
                dueDateStamp = dueDateStamp,
                createdByUid = createdByUid,
                txnMode = txnMode,
                partyName = partyName,
            )
        } else {
            // Looks up Kotlin's synthetic defaults constructor: the twelve property types, then an
            // int mask, then the DefaultConstructorMarker type.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<XLedgerPartyData> = this.constructorRef ?: XLedgerPartyData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // For each set bit, Kotlin's defaults constructor uses the property's default value in
            // place of the passed null. The set bits above the twelfth correspond to no parameter,
            // and the marker argument is always null.
            return localConstructor.newInstance(
                invoiceNo,
                receiptNo,
                category,
                amount,
                totalAmount,
                amountReceived,
                invoiceDateStamp,
                dateStamp,
                dueDateStamp,
                createdByUid,
                txnMode,
                partyName,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: XLedgerPartyData?) {
        // Only a non-null instance is accepted, so a null input fails fast with this message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every property name is written, even when the value is null; whether a null is actually
        // emitted depends on the writer's serializeNulls setting.
        writer.name("invoiceNo")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.invoiceNo)

        writer.name("receiptNo")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.receiptNo)

        writer.name("category")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.category)

        writer.name("amount")
        nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.amount)

        writer.name("totalAmount")
        nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.totalAmount)

        writer.name("amountReceived")
        nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.amountReceived)

        writer.name("invoiceDateStamp")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.invoiceDateStamp)

        writer.name("dateStamp")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.dateStamp)

        writer.name("dueDateStamp")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.dueDateStamp)

        writer.name("createdByUid")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.createdByUid)

        writer.name("txnMode")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.txnMode)

        writer.name("partyName")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.partyName)

        writer.endObject()
    }
}
