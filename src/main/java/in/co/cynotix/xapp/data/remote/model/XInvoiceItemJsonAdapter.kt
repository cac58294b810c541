/*
 * Converts XInvoiceItem objects to and from JSON objects through Moshi, with one JSON key per
 * constructor parameter. Reading goes through the object key by key and matches each key against a
 * fixed name table. It decodes each value with a delegate adapter chosen by type and qualifier,
 * and records in two bit masks which keys were seen. After the object closes, the masks decide
 * between calling the primary constructor directly and calling Kotlin's synthetic defaults
 * constructor, which is found by reflection once and cached so that absent properties get their
 * declared defaults. Writing emits all 45 keys in table order through the same delegates.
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

/**
 * The constructor only resolves delegate adapters from the given Moshi instance and keeps no
 * reference to Moshi itself.
 */
class XInvoiceItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<XInvoiceItem>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson. Inserting or
   * reordering a name therefore shifts every later branch and mask bit. Index 31 is the last one
   * tracked in mask0, and indices 32 to 44 are tracked in mask1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "invoiceId", "itemId", "itemIdLocal", "itemDes",
      "itemSrl", "hsn", "itemCode", "sellPrice", "onlineDeliverySellPrice", "acSellPrice",
      "nonAcSellPrice", "spIncTax", "purchasePrice", "ppIncTax", "taxPercentage", "cess", "unit",
      "quantity", "discountPercent", "discountFlat", "totalTax", "totalCess", "totalDiscount",
      "totalAmount", "secondaryUnit", "convertRatio", "item", "itemName", "isTaxExempted",
      "isTaxZero", "additionalInputFieldValue", "additionalDateFieldValue",
      "additionalInputFieldTitle", "additionalDateFieldTitle", "mrp", "primaryUnit", "tag",
      "barCode", "note", "sortingString", "isHeader", "previousSellPrice", "timeStamp",
      "wholesalePriceQuestionStatus")

  /**
   * Delegate for Long properties carrying the ForceToLong qualifier, resolved from whatever
   * adapter Moshi has for that qualifier. The name argument only labels lookup errors, so this one
   * instance serves id, invoiceId, itemId, spIncTax, ppIncTax, isTaxExempted and isTaxZero.
   */
  private val forceToLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, setOf(ForceToLong()), "id")

  /**
   * Serves every String property except sortingString, so all of them share whatever handling the
   * ForceToString qualifier selects.
   */
  private val forceToStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(ForceToString()), "itemIdLocal")

  /**
   * Serves every Double property except previousSellPrice, from sellPrice through convertRatio and
   * also mrp.
   */
  private val forceToDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, setOf(ForceToDouble()), "sellPrice")

  /**
   * Unqualified delegate for the nested item object; whatever it returns, including null, is
   * stored as it is.
   */
  private val itemAdapter: JsonAdapter<XItem?> = moshi.adapter(XItem::class.java, emptySet(), "item")

  /**
   * Used only for sortingString, with no qualifier, so that key gets Moshi's standard String
   * handling instead of the ForceToString adapter.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "sortingString")

  /**
   * Resolved for the primitive boolean type. fromJson still checks its result for null and turns a
   * null into an unexpectedNull error, because isHeader cannot hold null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isHeader")

  /**
   * Boxed and unqualified, used only for previousSellPrice, so a JSON null there yields a null
   * property without error.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "previousSellPrice")

  /**
   * Primitive long delegate for timeStamp; like isHeader, a null result is rejected in fromJson.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timeStamp")

  /**
   * Primitive int delegate for wholesalePriceQuestionStatus, with the same null rejection.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "wholesalePriceQuestionStatus")

  /**
   * Holds the synthetic defaults constructor after its first reflective lookup in fromJson.
   * Volatile makes a stored reference visible to other threads. A thread that still reads null
   * performs the lookup itself and stores the result.
   */
  @Volatile
  private var constructorRef: Constructor<XInvoiceItem>? = null

  /**
   * Fixed label returned when the adapter itself is printed.
   */
  override fun toString(): String = "GeneratedJsonAdapter(XInvoiceItem)"

  /**
   * Expects the reader to be positioned at an object and builds one XInvoiceItem from it. Keys may
   * come in any order. A repeated key overwrites the earlier local and clears the same bit again,
   * so the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): XInvoiceItem {
    // These three locals hold primitive placeholders because their parameters are non-null
    // primitives. When the key is absent, the placeholder is still passed, but its set mask bit
    // tells the defaults constructor to ignore it and use the declared default.
    var isHeader: Boolean = false
    var timeStamp: Long = 0L
    var wholesalePriceQuestionStatus: Int = 0
    // beginObject throws if the next token is not the start of an object, so a JSON array or null
    // in this position fails before any field is read.
    reader.beginObject()
    // A cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    // mask0 has 32 bits for indices 0 to 31, and mask1 holds indices 32 to 44 at bit positions 0
    // to 12. Name index n therefore maps to bit n of mask0, or to bit n minus 32 of mask1.
    // Starting both at -1 marks every parameter as absent.
    var mask1 = -1
    // Nullable locals start as null. A key present with an explicit JSON null also leaves null
    // here but clears its bit, so the constructor receives that null instead of its default.
    var id: Long? = null
    var invoiceId: Long? = null
    var itemId: Long? = null
    var itemIdLocal: String? = null
    var itemDes: String? = null
    var itemSrl: String? = null
    var hsn: String? = null
    var itemCode: String? = null
    var sellPrice: Double? = null
    var onlineDeliverySellPrice: Double? = null
    var acSellPrice: Double? = null
    var nonAcSellPrice: Double? = null
    var spIncTax: Long? = null
    var purchasePrice: Double? = null
    var ppIncTax: Long? = null
    var taxPercentage: Double? = null
    var cess: Double? = null
    var unit: String? = null
    var quantity: Double? = null
    var discountPercent: Double? = null
    var discountFlat: Double? = null
    var totalTax: Double? = null
    var totalCess: Double? = null
    var totalDiscount: Double? = null
    var totalAmount: Double? = null
    var secondaryUnit: String? = null
    var convertRatio: Double? = null
    var item: XItem? = null
    var itemName: String? = null
    var isTaxExempted: Long? = null
    var isTaxZero: Long? = null
    var additionalInputFieldValue: String? = null
    var additionalDateFieldValue: String? = null
    var additionalInputFieldTitle: String? = null
    var additionalDateFieldTitle: String? = null
    var mrp: Double? = null
    var primaryUnit: String? = null
    var tag: String? = null
    var barCode: String? = null
    var note: String? = null
    var sortingString: String? = null
    var previousSellPrice: Double? = null
    while (reader.hasNext()) {
      // Returns the index of the next key in the options table, or -1 for a key that is not there.
      // In the -1 case the name has not been consumed yet, which is why that branch calls skipName
      // before skipValue.
      when (reader.selectName(options)) {
        0 -> {
          id = forceToLongAdapter.fromJson(reader)
          // Example: mask0 starts as all ones, and (1 shl 0).inv() is all ones except bit 0, so
          // the AND clears only bit 0 and leaves every other parameter marked absent.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          invoiceId = forceToLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          itemId = forceToLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          itemIdLocal = forceToStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          itemDes = forceToStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          itemSrl = forceToStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          hsn = forceToStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          itemCode = forceToStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          sellPrice = forceToDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          onlineDeliverySellPrice = forceToDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          acSellPrice = forceToDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          nonAcSellPrice = forceToDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          spIncTax = forceToLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          purchasePrice = forceToDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          ppIncTax = forceToLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          taxPercentage = forceToDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          cess = forceToDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          unit = forceToStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          quantity = forceToDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          discountPercent = forceToDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          discountFlat = forceToDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          totalTax = forceToDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          totalCess = forceToDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          totalDiscount = forceToDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          totalAmount = forceToDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          secondaryUnit = forceToStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          convertRatio = forceToDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          // The nested object is decoded in full by the XItem delegate before the loop moves to
          // the next key.
          item = itemAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          itemName = forceToStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        29 -> {
          isTaxExempted = forceToLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 29).inv()
        }
        30 -> {
          isTaxZero = forceToLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 30).inv()
        }
        31 -> {
          additionalInputFieldValue = forceToStringAdapter.fromJson(reader)
          // 1 shl 31 is Int.MIN_VALUE, so its inverse is 0x7FFFFFFF and this step clears the sign
          // bit. Once all 32 names tracked by mask0 have been seen, mask0 is exactly 0.
          mask0 = mask0 and (1 shl 31).inv()
        }
        32 -> {
          additionalDateFieldValue = forceToStringAdapter.fromJson(reader)
          // Index 32 is the first name past mask0's 32 bits, so bit numbering restarts at 0 in
          // mask1.
          mask1 = mask1 and (1 shl 0).inv()
        }
        33 -> {
          additionalInputFieldTitle = forceToStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 1).inv()
        }
        34 -> {
          additionalDateFieldTitle = forceToStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 2).inv()
        }
        35 -> {
          mrp = forceToDoubleAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 3).inv()
        }
        36 -> {
          primaryUnit = forceToStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 4).inv()
        }
        37 -> {
          tag = forceToStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 5).inv()
        }
        38 -> {
          barCode = forceToStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 6).inv()
        }
        39 -> {
          note = forceToStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 7).inv()
        }
        40 -> {
          // Reading through the unqualified adapter means a JSON value that is not a string fails
          // here, where the ForceToString adapter might have accepted it.
          sortingString = stringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 8).inv()
        }
        41 -> {
          // isHeader is a non-null Boolean, so a null result is an error. unexpectedNull builds an
          // exception that names the property, the JSON key and the reader's path.
          isHeader = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isHeader", "isHeader", reader)
          mask1 = mask1 and (1 shl 9).inv()
        }
        42 -> {
          // Unlike the three primitive cases, a null here is accepted and stored.
          previousSellPrice = doubleAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 10).inv()
        }
        43 -> {
          // timeStamp is a primitive Long, so a null result aborts the whole read with the same
          // unexpectedNull error.
          timeStamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp",
              "timeStamp", reader)
          mask1 = mask1 and (1 shl 11).inv()
        }
        44 -> {
          // Same rule for the Int property: a null value fails the read instead of falling back to
          // 0.
          wholesalePriceQuestionStatus = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("wholesalePriceQuestionStatus", "wholesalePriceQuestionStatus",
                  reader)
          mask1 = mask1 and (1 shl 12).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so an unknown
          // key never fails the read.
          reader.skipValue()
        }
      }
    }
    // endObject requires the reader to be at the end of the object; after it, both masks are
    // final.
    reader.endObject()
    // Worked numbers: mask1 tracks 13 names. With all of them seen, its low 13 bits are zero and
    // every higher bit is still one, which is -1 minus 8191, giving -8192. The test passes only
    // when all 45 keys were present. If only the note key (mask1 bit 7) is missing, mask1 is -8192
    // + 128 = -8064, and control takes the else branch.
    if (mask0 == 0 && mask1 == -8192) {
      // Every property was present, so the primary constructor can be used directly.
      return XInvoiceItem(
          id = id,
          invoiceId = invoiceId,
          itemId = itemId,
          itemIdLocal = itemIdLocal,
          itemDes = itemDes,
          itemSrl = itemSrl,
          hsn = hsn,
          itemCode = itemCode,
          sellPrice = sellPrice,
          onlineDeliverySellPrice = onlineDeliverySellPrice,
          acSellPrice = acSellPrice,
          nonAcSellPrice = nonAcSellPrice,
          spIncTax = spIncTax,
          purchasePrice = purchasePrice,
          ppIncTax = ppIncTax,
          taxPercentage = taxPercentage,
          cess = cess,
          unit = unit,
          quantity = quantity,
          discountPercent = discountPercent,
          discountFlat = discountFlat,
          totalTax = totalTax,
          totalCess = totalCess,
          totalDiscount = totalDiscount,
          totalAmount = totalAmount,
          secondaryUnit = secondaryUnit,
          convertRatio = convertRatio,
          item = item,
          itemName = itemName,
          isTaxExempted = isTaxExempted,
          isTaxZero = isTaxZero,
          additionalInputFieldValue = additionalInputFieldValue,
          additionalDateFieldValue = additionalDateFieldValue,
          additionalInputFieldTitle = additionalInputFieldTitle,
          additionalDateFieldTitle = additionalDateFieldTitle,
          mrp = mrp,
          primaryUnit = primaryUnit,
          tag = tag,
          barCode = barCode,
          note = note,
          sortingString = sortingString,
          isHeader = isHeader,
          previousSellPrice = previousSellPrice,
          timeStamp = timeStamp,
          wholesalePriceQuestionStatus = wholesalePriceQuestionStatus
      )
    } else {
      // Some properties were missing: use the synthetic defaults constructor with the masks.
      val localConstructor: Constructor<XInvoiceItem> = this.constructorRef
          ?: XInvoiceItem::class.java.getDeclaredConstructor(Long::class.javaObjectType,
              Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Double::class.javaObjectType, Double::class.javaObjectType,
              Double::class.javaObjectType, Double::class.javaObjectType,
              Long::class.javaObjectType, Double::class.javaObjectType, Long::class.javaObjectType,
              Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
              Double::class.javaObjectType, Double::class.javaObjectType,
              Double::class.javaObjectType, Double::class.javaObjectType,
              Double::class.javaObjectType, Double::class.javaObjectType,
              Double::class.javaObjectType, String::class.java, Double::class.javaObjectType,
              XItem::class.java, String::class.java, Long::class.javaObjectType,
              Long::class.javaObjectType, String::class.java, String::class.java,
              String::class.java, String::class.java, Double::class.javaObjectType,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Boolean::class.javaPrimitiveType, Double::class.javaObjectType,
              Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The parameter types looked up above and the arguments passed here must match the
      // constructor's order exactly. That order is the 45 property values (the last three as
      // primitive boolean, long and int), then mask0 and mask1, then null in the
      // DefaultConstructorMarker slot. A set bit selects that parameter's default. Only 45 bits
      // are read, so the high bits of mask1 that are still set match no parameter. An exception
      // thrown inside the constructor reaches the caller wrapped in InvocationTargetException.
      return localConstructor.newInstance(
          id,
          invoiceId,
          itemId,
          itemIdLocal,
          itemDes,
          itemSrl,
          hsn,
          itemCode,
          sellPrice,
          onlineDeliverySellPrice,
          acSellPrice,
          nonAcSellPrice,
          spIncTax,
          purchasePrice,
          ppIncTax,
          taxPercentage,
          cess,
          unit,
          quantity,
          discountPercent,
          discountFlat,
          totalTax,
          totalCess,
          totalDiscount,
          totalAmount,
          secondaryUnit,
          convertRatio,
          item,
          itemName,
          isTaxExempted,
          isTaxZero,
          additionalInputFieldValue,
          additionalDateFieldValue,
          additionalInputFieldTitle,
          additionalDateFieldTitle,
          mrp,
          primaryUnit,
          tag,
          barCode,
          note,
          sortingString,
          isHeader,
          previousSellPrice,
          timeStamp,
          wholesalePriceQuestionStatus,
          mask0,
          mask1,
          null
      )
    }
  }

  /**
   * The parameter is nullable to fit JsonAdapter's signature, but the body dereferences value, so
   * null is rejected at the start.
   */
  override fun toJson(writer: JsonWriter, value: XInvoiceItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes one object whose keys follow the order of the options table. Each name call is paired
    // with exactly one delegate write, which keeps names and values in step for the writer.
    writer.beginObject()
    writer.name("id")
    // Each value is written with the same delegate that reads its key in fromJson, so the
    // qualifier conversions apply in both directions.
    forceToLongAdapter.toJson(writer, value.id)
    writer.name("invoiceId")
    forceToLongAdapter.toJson(writer, value.invoiceId)
    writer.name("itemId")
    forceToLongAdapter.toJson(writer, value.itemId)
    writer.name("itemIdLocal")
    forceToStringAdapter.toJson(writer, value.itemIdLocal)
    writer.name("itemDes")
    forceToStringAdapter.toJson(writer, value.itemDes)
    writer.name("itemSrl")
    forceToStringAdapter.toJson(writer, value.itemSrl)
    writer.name("hsn")
    forceToStringAdapter.toJson(writer, value.hsn)
    writer.name("itemCode")
    forceToStringAdapter.toJson(writer, value.itemCode)
    writer.name("sellPrice")
    forceToDoubleAdapter.toJson(writer, value.sellPrice)
    writer.name("onlineDeliverySellPrice")
    forceToDoubleAdapter.toJson(writer, value.onlineDeliverySellPrice)
    writer.name("acSellPrice")
    forceToDoubleAdapter.toJson(writer, value.acSellPrice)
    writer.name("nonAcSellPrice")
    forceToDoubleAdapter.toJson(writer, value.nonAcSellPrice)
    writer.name("spIncTax")
    forceToLongAdapter.toJson(writer, value.spIncTax)
    writer.name("purchasePrice")
    forceToDoubleAdapter.toJson(writer, value.purchasePrice)
    writer.name("ppIncTax")
    forceToLongAdapter.toJson(writer, value.ppIncTax)
    writer.name("taxPercentage")
    forceToDoubleAdapter.toJson(writer, value.taxPercentage)
    writer.name("cess")
    forceToDoubleAdapter.toJson(writer, value.cess)
    writer.name("unit")
    forceToStringAdapter.toJson(writer, value.unit)
    writer.name("quantity")
    forceToDoubleAdapter.toJson(writer, value.quantity)
    writer.name("discountPercent")
    forceToDoubleAdapter.toJson(writer, value.discountPercent)
    writer.name("discountFlat")
    forceToDoubleAdapter.toJson(writer, value.discountFlat)
    writer.name("totalTax")
    forceToDoubleAdapter.toJson(writer, value.totalTax)
    writer.name("totalCess")
    forceToDoubleAdapter.toJson(writer, value.totalCess)
    writer.name("totalDiscount")
    forceToDoubleAdapter.toJson(writer, value.totalDiscount)
    writer.name("totalAmount")
    forceToDoubleAdapter.toJson(writer, value.totalAmount)
    writer.name("secondaryUnit")
    forceToStringAdapter.toJson(writer, value.secondaryUnit)
    writer.name("convertRatio")
    forceToDoubleAdapter.toJson(writer, value.convertRatio)
    writer.name("item")
    // The nested item, null or not, goes through the XItem delegate, which writes it as a complete
    // nested value.
    itemAdapter.toJson(writer, value.item)
    writer.name("itemName")
    forceToStringAdapter.toJson(writer, value.itemName)
    writer.name("isTaxExempted")
    forceToLongAdapter.toJson(writer, value.isTaxExempted)
    writer.name("isTaxZero")
    forceToLongAdapter.toJson(writer, value.isTaxZero)
    writer.name("additionalInputFieldValue")
    forceToStringAdapter.toJson(writer, value.additionalInputFieldValue)
    writer.name("additionalDateFieldValue")
    forceToStringAdapter.toJson(writer, value.additionalDateFieldValue)
    writer.name("additionalInputFieldTitle")
    forceToStringAdapter.toJson(writer, value.additionalInputFieldTitle)
    writer.name("additionalDateFieldTitle")
    forceToStringAdapter.toJson(writer, value.additionalDateFieldTitle)
    writer.name("mrp")
    forceToDoubleAdapter.toJson(writer, value.mrp)
    writer.name("primaryUnit")
    forceToStringAdapter.toJson(writer, value.primaryUnit)
    writer.name("tag")
    forceToStringAdapter.toJson(writer, value.tag)
    writer.name("barCode")
    forceToStringAdapter.toJson(writer, value.barCode)
    writer.name("note")
    forceToStringAdapter.toJson(writer, value.note)
    writer.name("sortingString")
    // sortingString is written through the unqualified String adapter, matching how it is read.
    stringAdapter.toJson(writer, value.sortingString)
    writer.name("isHeader")
    // The last three keys use the primitive delegates, mirroring the ones that reject null on
    // read.
    booleanAdapter.toJson(writer, value.isHeader)
    writer.name("previousSellPrice")
    doubleAdapter.toJson(writer, value.previousSellPrice)
    writer.name("timeStamp")
    longAdapter.toJson(writer, value.timeStamp)
    writer.name("wholesalePriceQuestionStatus")
    intAdapter.toJson(writer, value.wholesalePriceQuestionStatus)
    writer.endObject()
  }
}
