/*
 * Converts XProfileListFilters to and from a JSON object with Moshi. Reading matches each name
 * against a fixed option list and decodes matched values through one shared qualified string
 * adapter. It also records which properties were seen in a bitmask, and that mask then chooses
 * between the plain constructor and a reflective constructor that fills in defaults. Writing emits
 * all eight names in a fixed order through the same adapter.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import `in`.co.cynotix.xapp.util.notation.ForceToString
import java.lang.reflect.Constructor

class XProfileListFiltersJsonAdapter(moshi: Moshi) : JsonAdapter<XProfileListFilters>() {
  /**
   * Option indexes 0 to 7 match the when branches in fromJson and the mask bit that each branch
   * clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("invoices", "estimates",
      "expenses", "purchases", "saleReturns", "purchaseReturns", "moneyIns", "moneyOuts")

  /**
   * One adapter serves all eight fields because they share a type and a qualifier; the last
   * argument only names a property in lookup error messages.
   */
  private val nullableStringAtForceToStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(ForceToString()), "invoices")

  /**
   * The reflective constructor is cached after the first partial read. Volatile publishes the
   * reference to other threads, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<XProfileListFilters>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("XProfileListFilters").append(')') }

  override fun fromJson(reader: JsonReader): XProfileListFilters {
    reader.beginObject()
    var invoices: String? = null
    var estimates: String? = null
    var expenses: String? = null
    var purchases: String? = null
    var saleReturns: String? = null
    var purchaseReturns: String? = null
    var moneyIns: String? = null
    var moneyOuts: String? = null
    // The mask starts with all bits set. Bit n is cleared when option n is read, so any bit still
    // set marks a property that must take its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or the next hasNext and selectName
          // calls would land on that value instead of the next name.
          reader.skipValue()
        }
        0 -> {
          invoices = nullableStringAtForceToStringAdapter.fromJson(reader)
          // Bit 0 is cleared even when the JSON value is null, because the key was present.
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          estimates = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          expenses = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          purchases = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          saleReturns = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          purchaseReturns = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          moneyIns = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
          moneyOuts = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
      }
    }
    reader.endObject()
    // If every key was seen, exactly 0xFFFFFF00 remains and all values go straight to the ordinary
    // constructor.
    return if (mask0 == 0xFFFFFF00.toInt()) {
      XProfileListFilters(invoices = invoices, estimates = estimates, expenses = expenses,
          purchases = purchases, saleReturns = saleReturns, purchaseReturns = purchaseReturns,
          moneyIns = moneyIns, moneyOuts = moneyOuts)
    } else {
      // For example, reading only invoices and moneyOuts leaves the mask at 0xFFFFFF7E. Bits 1 to
      // 6 are still set, so the defaults constructor uses null for the other six properties, and
      // the trailing null argument fills the marker parameter.
      val localConstructor: Constructor<XProfileListFilters> = this.constructorRef ?:
          XProfileListFilters::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          invoices,
          estimates,
          expenses,
          purchases,
          saleReturns,
          purchaseReturns,
          moneyIns,
          moneyOuts,
          mask0,
          null
      )
    }
  }

  /**
   * All eight names are written even when a property is null; whether they show up in the output
   * depends on the delegated adapter and on how the writer handles nulls.
   */
  override fun toJson(writer: JsonWriter, value_: XProfileListFilters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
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
