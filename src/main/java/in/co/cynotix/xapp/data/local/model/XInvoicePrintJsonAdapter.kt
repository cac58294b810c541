/*
 * Reads and writes XInvoicePrint as a JSON object through Moshi, handing each field to an adapter
 * obtained from the supplied Moshi instance. fromJson gathers the seven fields into locals. It
 * also tracks, in a bitmask, which of the three defaulted string fields appeared, then picks
 * either the plain constructor or the Kotlin default-argument constructor. toJson writes every
 * field back under the same seven names.
 */
package `in`.co.cynotix.xapp.data.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import `in`.co.cynotix.xapp.data.remote.model.XMoneyIn
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.data.remote.model.XProfile
import java.lang.reflect.Constructor

class XInvoicePrintJsonAdapter(
  moshi: Moshi
) : JsonAdapter<XInvoicePrint>() {
  /**
   * The order of these names fixes the indices that selectName returns below: user is 0 and
   * pageWidth is 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user",
      "partyInfo", "moneyInInfo", "signature", "logo", "addressTo", "pageWidth")

  private val nullableXProfileAdapter: JsonAdapter<XProfile?> = moshi.adapter(XProfile::class.java,
      emptySet(), "user")

  private val nullableXPartyAdapter: JsonAdapter<XParty?> = moshi.adapter(XParty::class.java,
      emptySet(), "partyInfo")

  private val nullableXMoneyInAdapter: JsonAdapter<XMoneyIn?> = moshi.adapter(XMoneyIn::class.java,
      emptySet(), "moneyInInfo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "signature")

  private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java,
      emptySet(), "pageWidth")

  /**
   * Default-argument constructor, looked up by reflection the first time it is needed and then
   * cached. Concurrent first calls may each look it up, which only repeats the same result.
   */
  @Volatile
  private var constructorRef: Constructor<XInvoicePrint>? = null

  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(XInvoicePrint)") }

  override fun fromJson(reader: JsonReader): XInvoicePrint {
    // Bitmask of parameters still waiting for defaults. It starts with all bits set, and bits 0x8,
    // 0x10 and 0x20 (signature, logo, addressTo) are cleared when those keys appear.
    var result = -1
    var user: XProfile? = null
    var partyInfo: XParty? = null
    var moneyInInfo: XMoneyIn? = null
    var signature: String? = null
    var logo: String? = null
    var addressTo: String? = null
    var pageWidth: Any? = null
    reader.beginObject()
    // A key repeated in the object overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> user = nullableXProfileAdapter.fromJson(reader)
        1 -> partyInfo = nullableXPartyAdapter.fromJson(reader)
        2 -> moneyInInfo = nullableXMoneyInAdapter.fromJson(reader)
        3 -> {
          signature = nullableStringAdapter.fromJson(reader)
          // signature was present, so its default (bit 0x8) is not applied
          result = result and 0x8.inv()
        }
        4 -> {
          logo = nullableStringAdapter.fromJson(reader)
          // logo was present, so its default (bit 0x10) is not applied
          result = result and 0x10.inv()
        }
        5 -> {
          addressTo = nullableStringAdapter.fromJson(reader)
          // addressTo was present, so its default (bit 0x20) is not applied
          result = result and 0x20.inv()
        }
        // An explicit JSON null for pageWidth fails here; a missing key fails later, when the
        // constructor argument is built.
        6 -> pageWidth = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageWidth",
            "pageWidth", reader)
      }
    }
    reader.endObject()
    // 0xffffffc7 is all bits set except 0x38, so this branch runs only when signature, logo and
    // addressTo were all present. Any default bit still set sends control to the other path.
    if (result == 0xffffffc7.toInt()) {
      return XInvoicePrint(
          user = user,
          partyInfo = partyInfo,
          moneyInInfo = moneyInInfo,
          signature = signature,
          logo = logo,
          addressTo = addressTo,
          pageWidth = pageWidth ?: throw Util.missingProperty("pageWidth", "pageWidth", reader)
          )
    } else {
      // Example: if only signature is present, result is 0xfffffff7. Logo and addressTo still have
      // their bits set, so the synthetic constructor gives them their declared null defaults.
      val localConstructor = constructorRef ?: XInvoicePrint::class.java.getDeclaredConstructor(
          XProfile::class.java,
          XParty::class.java,
          XMoneyIn::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Any::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { constructorRef = it }
      return localConstructor.newInstance(
          user, partyInfo, moneyInInfo, signature, logo, addressTo, pageWidth ?: throw Util.missingProperty("pageWidth", "pageWidth", reader), result, null
          )
    }
  }

  /**
   * Writes the seven names in the same order as options, passing null fields on to their adapters.
   */
  override fun toJson(writer: JsonWriter, `value_`: XInvoicePrint?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    nullableXProfileAdapter.toJson(writer, `value_`.user)
    writer.name("partyInfo")
    nullableXPartyAdapter.toJson(writer, `value_`.partyInfo)
    writer.name("moneyInInfo")
    nullableXMoneyInAdapter.toJson(writer, `value_`.moneyInInfo)
    writer.name("signature")
    nullableStringAdapter.toJson(writer, `value_`.signature)
    writer.name("logo")
    nullableStringAdapter.toJson(writer, `value_`.logo)
    writer.name("addressTo")
    nullableStringAdapter.toJson(writer, `value_`.addressTo)
    writer.name("pageWidth")
    anyAdapter.toJson(writer, `value_`.pageWidth)
    writer.endObject()
  }
}
