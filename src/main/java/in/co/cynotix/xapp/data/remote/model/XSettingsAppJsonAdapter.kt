/*
 * Converts XSettingsApp to and from a JSON object with six keys, three booleans and three strings,
 * each passed through a Moshi adapter qualified by ForceToBoolean or ForceToString. Reading
 * collects values into locals and tracks which keys appeared in a bit mask. If all six appeared it
 * calls the primary constructor; otherwise it calls the constructor Kotlin builds for default
 * arguments, passing the mask so that absent fields take their declared defaults. Writing emits
 * all six keys in a fixed order, and the only mutable state is a cached reflective constructor.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import `in`.co.cynotix.xapp.util.notation.ForceToBoolean
import `in`.co.cynotix.xapp.util.notation.ForceToString
import java.lang.reflect.Constructor

class XSettingsAppJsonAdapter(moshi: Moshi) : JsonAdapter<XSettingsApp>() {
  /**
   * The position of each name here is the index selectName returns, and each index is tied to a
   * case below and to bit 1 shl index in the mask, so a reorder must change all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "aSetDashboardPrivacyStatus",
      "aSetTimeCutStatus",
      "aSetSaleAmountSoundStatus",
      "aSetColorPartySelectorSaleHold",
      "aSetColorPartySelectorSaleKotPending",
      "aSetColorItemSelectorSelectedItem"
  )
  /**
   * This one instance serves all three boolean keys, not only the key named in the call.
   */
  private val nullableBooleanAtForceToBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, setOf(ForceToBoolean()),"aSetDashboardPrivacyStatus")
  private val nullableStringAtForceToStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(ForceToString()),"aSetColorPartySelectorSaleHold")

  /**
   * Volatile makes a constructor looked up on one thread visible to others; if two threads race,
   * the lookup simply happens twice.
   */
  @Volatile
  private var constructorRef: Constructor<XSettingsApp>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("XSettingsApp").append(')')
  }

  override fun fromJson(reader: JsonReader): XSettingsApp {
    var aSetDashboardPrivacyStatus: Boolean? = null
    var aSetTimeCutStatus: Boolean? = null
    var aSetSaleAmountSoundStatus: Boolean? = null
    var aSetColorPartySelectorSaleHold: String? = null
    var aSetColorPartySelectorSaleKotPending: String? = null
    var aSetColorItemSelectorSelectedItem: String? = null
    // Starts with every bit set, and each key that is read clears its own bit; for example, if
    // only keys 0 and 3 appear, the result is -1 and not 0x1 and not 0x8, giving 0xfffffff6.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so a present null replaces the field's
          // default instead of falling back to it.
          aSetDashboardPrivacyStatus = nullableBooleanAtForceToBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv() // Field present, clear its bit
        }
        1 -> {
          aSetTimeCutStatus = nullableBooleanAtForceToBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv() // Field present, clear its bit
        }
        2 -> {
          aSetSaleAmountSoundStatus = nullableBooleanAtForceToBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv() // Field present, clear its bit
        }
        3 -> {
          aSetColorPartySelectorSaleHold = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv() // Field present, clear its bit
        }
        4 -> {
          aSetColorPartySelectorSaleKotPending = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv() // Field present, clear its bit
        }
        5 -> {
          aSetColorItemSelectorSelectedItem = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv() // Field present, clear its bit
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so that the reader stays aligned on the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All six fields were present: use the primary constructor.
    if (mask0 == 0xffffffc0.toInt()) {
      return XSettingsApp(
        aSetDashboardPrivacyStatus = aSetDashboardPrivacyStatus,
          aSetTimeCutStatus = aSetTimeCutStatus,
          aSetSaleAmountSoundStatus = aSetSaleAmountSoundStatus,
          aSetColorPartySelectorSaleHold = aSetColorPartySelectorSaleHold,
          aSetColorPartySelectorSaleKotPending = aSetColorPartySelectorSaleKotPending,
          aSetColorItemSelectorSelectedItem = aSetColorItemSelectorSelectedItem
      )
    } else {
      // The parameter list must match the six field types followed by the mask Int and the marker
      // type; the lookup runs once and is then cached in constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: XSettingsApp::class.java.getDeclaredConstructor(
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // Set bits in mask0 tell the constructor which arguments to ignore in favour of defaults;
      // for example, if only key 0 is missing, bit 0x1 stays set and the null passed for
      // aSetDashboardPrivacyStatus is replaced by its default, while the trailing null fills the
      // marker slot.
      return localConstructor.newInstance(
          aSetDashboardPrivacyStatus, aSetTimeCutStatus, aSetSaleAmountSoundStatus,
          aSetColorPartySelectorSaleHold, aSetColorPartySelectorSaleKotPending,
          aSetColorItemSelectorSelectedItem, mask0, null
      )
    }
  }

  /**
   * A null object is rejected here rather than written, and every field is written through the
   * same qualified adapter that reads it, so output keys match the names in options.
   */
  override fun toJson(writer: JsonWriter, value_: XSettingsApp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aSetDashboardPrivacyStatus")
    nullableBooleanAtForceToBooleanAdapter.toJson(writer, value_.aSetDashboardPrivacyStatus)
    writer.name("aSetTimeCutStatus")
    nullableBooleanAtForceToBooleanAdapter.toJson(writer, value_.aSetTimeCutStatus)
    writer.name("aSetSaleAmountSoundStatus")
    nullableBooleanAtForceToBooleanAdapter.toJson(writer, value_.aSetSaleAmountSoundStatus)
    writer.name("aSetColorPartySelectorSaleHold")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.aSetColorPartySelectorSaleHold)
    writer.name("aSetColorPartySelectorSaleKotPending")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.aSetColorPartySelectorSaleKotPending)
    writer.name("aSetColorItemSelectorSelectedItem")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.aSetColorItemSelectorSelectedItem)
    writer.endObject()
  }
}
