/*
 * Converts XUserSpotOffer to and from a JSON object with twelve named fields. Long, Double and
 * String fields go through Moshi adapters qualified by ForceToLong, ForceToDouble and
 * ForceToString. Reading matches each name against a precomputed options table and records in a
 * bitmask which fields appeared. It then calls the primary constructor directly, or, when any
 * field was absent, a reflective defaults constructor that is looked up once and cached. Writing
 * always emits all twelve names in one fixed order.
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

class XUserSpotOfferJsonAdapter(moshi: Moshi) : JsonAdapter<XUserSpotOffer>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, and index n
     * pairs with mask bit 1 shl n. Reordering or inserting a name must be mirrored in both the
     * when branches and the bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appPlan",
        "bookingAmount",
        "description",
        "discardedPrice",
        "expiryStamp",
        "machineConfig",
        "totalAmount",
        "machineSold",
        "softwareValidity",
        "formId",
        "paymentReceivedStamp",
        "detailsReceivedStamp",
    )

    /**
     * This adapter is shared by all five Long fields (appPlan, expiryStamp, machineConfig and both
     * received stamps), so the ForceToLong qualifier governs each of them.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, setOf(ForceToLong()), "appPlan")
    /**
     * This adapter is shared by bookingAmount, discardedPrice and totalAmount.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, setOf(ForceToDouble()), "bookingAmount")
    /**
     * This adapter is shared by description, machineSold, softwareValidity and formId.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(ForceToString()), "description")

    /**
     * Volatile lets a constructor cached by one thread be seen by others; a race at most repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<XUserSpotOffer>? = null

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(XUserSpotOffer)") }

    /**
     * Consumes one whole JSON object, from beginObject through endObject.
     */
    override fun fromJson(reader: JsonReader): XUserSpotOffer {
        // Each field that was read clears its bit; fields left set use the constructor's defaults.
        var mask0 = -1
        var appPlan: Long? = null
        var bookingAmount: Double? = null
        var description: String? = null
        var discardedPrice: Double? = null
        var expiryStamp: Long? = null
        var machineConfig: Long? = null
        var totalAmount: Double? = null
        var machineSold: String? = null
        var softwareValidity: String? = null
        var formId: String? = null
        var paymentReceivedStamp: Long? = null
        var detailsReceivedStamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // Whatever the adapter returns, including null, counts as present: the bit is
                // cleared and that value replaces the constructor default.
                0 -> { appPlan = this.longAdapter.fromJson(reader); mask0 = mask0 and 0x1.inv() }
                1 -> { bookingAmount = this.doubleAdapter.fromJson(reader); mask0 = mask0 and 0x2.inv() }
                2 -> { description = this.stringAdapter.fromJson(reader); mask0 = mask0 and 0x4.inv() }
                3 -> { discardedPrice = this.doubleAdapter.fromJson(reader); mask0 = mask0 and 0x8.inv() }
                4 -> { expiryStamp = this.longAdapter.fromJson(reader); mask0 = mask0 and 0x10.inv() }
                5 -> { machineConfig = this.longAdapter.fromJson(reader); mask0 = mask0 and 0x20.inv() }
                6 -> { totalAmount = this.doubleAdapter.fromJson(reader); mask0 = mask0 and 0x40.inv() }
                7 -> { machineSold = this.stringAdapter.fromJson(reader); mask0 = mask0 and 0x80.inv() }
                8 -> { softwareValidity = this.stringAdapter.fromJson(reader); mask0 = mask0 and 0x100.inv() }
                9 -> { formId = this.stringAdapter.fromJson(reader); mask0 = mask0 and 0x200.inv() }
                10 -> { paymentReceivedStamp = this.longAdapter.fromJson(reader); mask0 = mask0 and 0x400.inv() }
                11 -> { detailsReceivedStamp = this.longAdapter.fromJson(reader); mask0 = mask0 and 0x800.inv() }
            }
        }

        reader.endObject()
        // The value -4096 has exactly the low twelve bits clear, meaning every field was read. If
        // only formId is missing, the mask is -4096 or 0x200 = -3584, and parsing falls through to
        // the defaults constructor.
        if (mask0 == -4096) {
            return XUserSpotOffer(
                appPlan,
                bookingAmount,
                description,
                discardedPrice,
                expiryStamp,
                machineConfig,
                totalAmount,
                machineSold,
                softwareValidity,
                formId,
                paymentReceivedStamp,
                detailsReceivedStamp,
            )
        }
        // This is Kotlin's synthetic defaults constructor: the twelve values, then the int mask,
        // then a marker parameter. Each bit still set in the mask tells it to substitute that
        // parameter's declared default.
        val localConstructor: Constructor<XUserSpotOffer> = this.constructorRef
            ?: XUserSpotOffer::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                Double::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Arguments for absent fields are still null here; the mask makes the constructor replace
        // them with defaults, and the marker slot takes null.
        return localConstructor.newInstance(
            appPlan,
            bookingAmount,
            description,
            discardedPrice,
            expiryStamp,
            machineConfig,
            totalAmount,
            machineSold,
            softwareValidity,
            formId,
            paymentReceivedStamp,
            detailsReceivedStamp,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: XUserSpotOffer?) {
        // A null object throws instead of writing JSON null; callers that need nulls wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as options, whether or not a value is null. What a
        // null value emits is left to the qualified adapter and the writer.
        writer.beginObject()
        writer.name("appPlan")
        this.longAdapter.toJson(writer, value_.appPlan)
        writer.name("bookingAmount")
        this.doubleAdapter.toJson(writer, value_.bookingAmount)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("discardedPrice")
        this.doubleAdapter.toJson(writer, value_.discardedPrice)
        writer.name("expiryStamp")
        this.longAdapter.toJson(writer, value_.expiryStamp)
        writer.name("machineConfig")
        this.longAdapter.toJson(writer, value_.machineConfig)
        writer.name("totalAmount")
        this.doubleAdapter.toJson(writer, value_.totalAmount)
        writer.name("machineSold")
        this.stringAdapter.toJson(writer, value_.machineSold)
        writer.name("softwareValidity")
        this.stringAdapter.toJson(writer, value_.softwareValidity)
        writer.name("formId")
        this.stringAdapter.toJson(writer, value_.formId)
        writer.name("paymentReceivedStamp")
        this.longAdapter.toJson(writer, value_.paymentReceivedStamp)
        writer.name("detailsReceivedStamp")
        this.longAdapter.toJson(writer, value_.detailsReceivedStamp)
        writer.endObject()
    }
}
