/*
 * Converts between JSON and XProfileAdditionalItemFormFields with Moshi. fromJson reads any subset
 * of the eight keys, in any order, through one shared qualified String adapter and records in a
 * bit mask which keys appeared. It then builds the object through the primary constructor or
 * through the cached Kotlin defaults constructor. toJson writes all eight keys in a fixed order.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import `in`.co.cynotix.xapp.util.notation.ForceToString

import java.lang.reflect.Constructor

class XProfileAdditionalItemFormFieldsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<XProfileAdditionalItemFormFields>() {
    /**
     * Index order here is the contract for the when branches in fromJson, running from 0 for
     * invoices to 7 for moneyOuts. Reordering these names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("invoices", "estimates",
        "expenses", "purchases", "saleReturns", "purchaseReturns", "moneyIns", "moneyOuts")

    /**
     * One adapter carries the ForceToString qualifier for all eight fields. The trailing
     * "invoices" is only the field name Moshi puts into its error messages.
     */
    private val nullableStringAtForceToStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(ForceToString()), "invoices")

    /**
     * Filled on first need and reused afterwards. Volatile makes a lookup done on one thread
     * visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<XProfileAdditionalItemFormFields>? = null

    override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(XProfileAdditionalItemFormFields)") }

    override fun fromJson(reader: JsonReader): XProfileAdditionalItemFormFields {
        var invoices: String? = null
        var estimates: String? = null
        var expenses: String? = null
        var purchases: String? = null
        var saleReturns: String? = null
        var purchaseReturns: String? = null
        var moneyIns: String? = null
        var moneyOuts: String? = null
        // Starts with all bits set, and each key read clears its own bit, from 0x1 for invoices up
        // to 0x80 for moneyOuts. A bit still set afterwards marks a parameter whose default must
        // be used.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options are dropped along with their values instead of
                    // failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    invoices = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    estimates = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    expenses = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    purchases = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    saleReturns = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    purchaseReturns = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    moneyIns = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    moneyOuts = nullableStringAtForceToStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // The mask equals ~0xff only when all eight keys were read. For example, JSON holding just
        // invoices and expenses leaves the mask as ~0x5, so the else branch runs.
        return if (mask == 0xff.inv()) {
            XProfileAdditionalItemFormFields(
                invoices = invoices,
                estimates = estimates,
                expenses = expenses,
                purchases = purchases,
                saleReturns = saleReturns,
                purchaseReturns = purchaseReturns,
                moneyIns = moneyIns,
                moneyOuts = moneyOuts
            )
        } else {
            val localConstructor: Constructor<XProfileAdditionalItemFormFields> = this.constructorRef ?:
                XProfileAdditionalItemFormFields::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the defaults constructor which arguments to replace with their
            // declared default of null. The trailing null fills the marker parameter slot.
            localConstructor.newInstance(invoices, estimates, expenses, purchases, saleReturns, purchaseReturns,
                moneyIns, moneyOuts, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: XProfileAdditionalItemFormFields?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is named even when its value is null. Whether a null pair reaches the output
        // is decided by the writer's serializeNulls setting.
        writer.name("invoices")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.invoices)
        writer.name("estimates")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.estimates)
        writer.name("expenses")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.expenses)
        writer.name("purchases")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.purchases)
        writer.name("saleReturns")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.saleReturns)
        writer.name("purchaseReturns")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.purchaseReturns)
        writer.name("moneyIns")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.moneyIns)
        writer.name("moneyOuts")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.moneyOuts)
        writer.endObject()
    }
}
