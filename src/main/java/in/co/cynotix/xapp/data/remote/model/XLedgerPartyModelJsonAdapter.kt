/*
 * Converts XLedgerPartyModel to and from a JSON object with Moshi, mapping its thirteen nullable
 * properties to keys of the same names. Writing emits every key in a fixed order through delegate
 * adapters chosen by type and qualifier annotation. Reading walks the object's keys, matches them
 * against a shared option table and records which ones were seen in a bit mask. When every key
 * appeared, the model is built directly. Otherwise a constructor found by reflection receives the
 * mask, so Kotlin fills the unseen properties with their declared defaults, and that constructor
 * is cached for later reads.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import `in`.co.cynotix.xapp.util.notation.ForceToBoolean
import `in`.co.cynotix.xapp.util.notation.ForceToDouble
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString
import java.lang.reflect.Constructor

/**
 * Delegate adapters are resolved once from the given Moshi instance when this adapter is built, so
 * adapters for the qualifier annotations must already be registered or construction throws.
 */
class XLedgerPartyModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<XLedgerPartyModel>() {

    /**
     * Each name's index here is both its branch number in fromJson and its bit position in mask0
     * (amount is 0 with bit 1, deletedStamp is 12 with bit 4096), so reordering this list without
     * changing both places breaks reading.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "balance", "isPaid", "next",
        "nodeBillNumber", "nodeBillStamp", "nodeCreatedStamp", "nodeLocalId",
        "nodeObjData", "nodeType", "previous", "syncStamp", "deletedStamp")

    /**
     * Shared by amount and balance; the last argument is the property name Moshi reports if the
     * lookup fails.
     */
    private val nullableDoubleAtForceToDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, setOf(ForceToDouble()), "amount")

    /**
     * Used only for isPaid.
     */
    private val nullableBooleanAtForceToBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, setOf(ForceToBoolean()), "isPaid")

    /**
     * Shared by next, nodeBillNumber, nodeLocalId, nodeType and previous.
     */
    private val nullableStringAtForceToStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(ForceToString()), "next")

    /**
     * Shared by nodeBillStamp, nodeCreatedStamp, syncStamp and deletedStamp.
     */
    private val nullableLongAtForceToLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, setOf(ForceToLong()), "nodeBillStamp")

    /**
     * No qualifier is given, so whichever adapter Moshi holds for XLedgerPartyData is used.
     */
    private val nullableXLedgerPartyDataAdapter: JsonAdapter<XLedgerPartyData?> =
        moshi.adapter(XLedgerPartyData::class.java, emptySet(), "nodeObjData")

    /**
     * Caches the default-aware constructor between reads; volatile so that a reference written by
     * one thread is seen by others, and if two threads race, both look it up and either result may
     * be kept.
     */
    @Volatile
    private var constructorRef: Constructor<XLedgerPartyModel>? = null
    @Suppress("INVISIBLE_MEMBER")
    override fun toJson(writer: JsonWriter, value_: XLedgerPartyModel?) {
        // A null model throws instead of writing JSON null; the message points callers to the
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and null property values are still passed
        // to the delegate adapters rather than being skipped here.
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.amount)
        writer.name("balance")
        nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.balance)
        writer.name("isPaid")
        nullableBooleanAtForceToBooleanAdapter.toJson(writer, value_.isPaid)
        writer.name("next")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.next)
        writer.name("nodeBillNumber")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.nodeBillNumber)
        writer.name("nodeBillStamp")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.nodeBillStamp)
        writer.name("nodeCreatedStamp")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.nodeCreatedStamp)
        writer.name("nodeLocalId")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.nodeLocalId)
        writer.name("nodeObjData")
        nullableXLedgerPartyDataAdapter.toJson(writer, value_.nodeObjData)
        writer.name("nodeType")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.nodeType)
        writer.name("previous")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.previous)
        writer.name("syncStamp")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.syncStamp)
        writer.name("deletedStamp")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.deletedStamp)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): XLedgerPartyModel {
        var amount: Double? = null
        var balance: Double? = null
        var isPaid: Boolean? = null
        var next: String? = null
        var nodeBillNumber: String? = null
        var nodeBillStamp: Long? = null
        var nodeCreatedStamp: Long? = null
        var nodeLocalId: String? = null
        var nodeObjData: XLedgerPartyData? = null
        var nodeType: String? = null
        var previous: String? = null
        var syncStamp: Long? = null
        var deletedStamp: Long? = null
        // All 32 bits start set and each key read clears its own bit, so any set bit among the low
        // 13 marks an absent key. A key present with an explicit null still clears its bit, so
        // that null overrides any default, and a repeated key overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 as Int).inv()
                }
                1 -> {
                    balance = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (2 as Int).inv()
                }
                2 -> {
                    isPaid = nullableBooleanAtForceToBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (4 as Int).inv()
                }
                3 -> {
                    next = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8 as Int).inv()
                }
                4 -> {
                    nodeBillNumber = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16 as Int).inv()
                }
                5 -> {
                    nodeBillStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask0 = mask0 and (32 as Int).inv()
                }
                6 -> {
                    nodeCreatedStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask0 = mask0 and (64 as Int).inv()
                }
                7 -> {
                    nodeLocalId = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and (128 as Int).inv()
                }
                8 -> {
                    nodeObjData = nullableXLedgerPartyDataAdapter.fromJson(reader)
                    mask0 = mask0 and (256 as Int).inv()
                }
                9 -> {
                    nodeType = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and (512 as Int).inv()
                }
                10 -> {
                    previous = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1024 as Int).inv()
                }
                11 -> {
                    syncStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask0 = mask0 and (2048 as Int).inv()
                }
                12 -> {
                    deletedStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
                    mask0 = mask0 and (4096 as Int).inv()
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped; unknown keys are ignored rather than failing
                    // the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All property bits cleared: every value was present, so the primary constructor suffices
        if (mask0 == (-8192 as Int)) {
            return XLedgerPartyModel(
                amount,
                balance,
                isPaid,
                next,
                nodeBillNumber,
                nodeBillStamp,
                nodeCreatedStamp,
                nodeLocalId,
                nodeObjData,
                nodeType,
                previous,
                syncStamp,
                deletedStamp
            )
        } else {
            // For example, JSON that lacks only isPaid leaves bit 4 set, so mask0 is -8188 and
            // this branch runs.
            var localConstructor: Constructor<XLedgerPartyModel>? = constructorRef
            if (localConstructor == null) {
                // Looks up Kotlin's default-arguments constructor: the thirteen property types
                // followed by an Int mask and the marker parameter. This signature must track the
                // model's constructor exactly, or the lookup fails with NoSuchMethodException.
                localConstructor = XLedgerPartyModel::class.java.getDeclaredConstructor(
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    XLedgerPartyData::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // Each set bit in mask0 makes the constructor ignore the value passed here (null for
            // absent keys) and use that property's declared default instead; the trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                amount,
                balance,
                isPaid,
                next,
                nodeBillNumber,
                nodeBillStamp,
                nodeCreatedStamp,
                nodeLocalId,
                nodeObjData,
                nodeType,
                previous,
                syncStamp,
                deletedStamp,
                mask0,
                null
            )
        }
    }

    /**
     * The label names only the model type and includes no field values, so printing the adapter
     * never shows model data.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"XLedgerPartyModel"})"
    }
}
