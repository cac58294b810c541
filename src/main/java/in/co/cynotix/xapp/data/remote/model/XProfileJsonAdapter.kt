/*
 * Converts XProfile objects to and from JSON objects with Moshi, mapping 27 keys to 27 constructor
 * parameters. fromJson reads each known key through one of six delegate adapters, which the Moshi
 * instance supplies once at construction. It records which keys appeared in a bit mask. It then
 * builds the object either through the plain constructor, when every key is present, or through a
 * defaults-aware constructor that it finds by reflection and caches. toJson walks the same fields
 * in the same order with the same delegates, so each property goes through the same conversion
 * when written as when read.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString
import java.lang.reflect.Constructor

/**
 * Keeps no per-call state apart from the cached constructor. All delegate adapters are resolved
 * from moshi when the instance is created, so creating one costs more than using it.
 */
@Suppress("UNCHECKED_CAST")
class XProfileJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<XProfile>() {
  /**
   * This key order is the contract for fromJson: selectName returns a key's position in this list,
   * and each when branch number and mask bit must equal that position. Inserting a key in the
   * middle would shift every later branch and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "localId", "profileName", "profileDataId",
      "profileDataIdLocal", "pin", "isActive", "optionalAttr", "createdStamp", "updatedStamp",
      "profileData", "user", "itemSaleReportHashUrl", "dayBookHashUrl", "saleWisePnlHashUrl",
      "totalSaleReportHashUrl", "purchaseReportHashUrl", "saleReportHashUrl",
      "itemOrderReportHashUrl", "orderReportHashUrl", "uid", "device", "token", "onlineDukanData",
      "accessControl", "payQrId", "welcomeImage")

  /**
   * One adapter with the ForceToLong qualifier serves all five Long fields: id, profileDataId,
   * createdStamp, updatedStamp and uid. The "id" argument only names a property for Moshi's error
   * messages while it looks up the adapter.
   */
  private val nullableLongAtForceToLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      setOf(ForceToLong()), "id")

  /**
   * One adapter with the ForceToString qualifier reads and writes all fifteen String fields.
   * "localId" only labels it.
   */
  private val nullableStringAtForceToStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(ForceToString()), "localId")

  /**
   * Untyped adapter for pin, isActive, device and accessControl. With Moshi's standard Object
   * adapter, a value comes back as whatever JSON type it parses to, such as a Double for a number
   * or a Map for an object, so callers must check the runtime type.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "pin")

  /**
   * Nested-object delegates, also used for user and onlineDukanData below. A JSON null under these
   * keys yields a null property.
   */
  private val nullableXProfileDataAdapter: JsonAdapter<XProfileData?> = moshi.adapter(XProfileData::class.java,
      emptySet(), "profileData")

  private val nullableXUserAdapter: JsonAdapter<XUser?> = moshi.adapter(XUser::class.java,
      emptySet(), "user")

  private val nullableXOnlineDukanDataAdapter: JsonAdapter<XOnlineDukanData?> =
      moshi.adapter(XOnlineDukanData::class.java, emptySet(), "onlineDukanData")

  @Volatile
  private var constructorRef: Constructor<XProfile>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("XProfile").append(')')
    }

  /**
   * A key missing from the input leaves its parameter to XProfile's default. A key present with
   * JSON null passes null explicitly and overrides that default. Unknown keys are ignored, and a
   * repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): XProfile {
    var id: Long? = null
    var localId: String? = null
    var profileName: String? = null
    var profileDataId: Long? = null
    var profileDataIdLocal: String? = null
    var pin: Any? = null
    var isActive: Any? = null
    var optionalAttr: String? = null
    var createdStamp: Long? = null
    var updatedStamp: Long? = null
    var profileData: XProfileData? = null
    var user: XUser? = null
    var itemSaleReportHashUrl: String? = null
    var dayBookHashUrl: String? = null
    var saleWisePnlHashUrl: String? = null
    var totalSaleReportHashUrl: String? = null
    var purchaseReportHashUrl: String? = null
    var saleReportHashUrl: String? = null
    var itemOrderReportHashUrl: String? = null
    var orderReportHashUrl: String? = null
    var uid: Long? = null
    var device: Any? = null
    var token: String? = null
    var onlineDukanData: XOnlineDukanData? = null
    var accessControl: Any? = null
    var payQrId: String? = null
    var welcomeImage: String? = null
    // Bit i stays set until key i (its index in options) is seen. Starting from -1 sets all 32
    // bits, of which only the low 27 map to keys.
    var mask0 = -1
    // Throws unless the next token starts an object, so a top-level null or array is rejected
    // here.
    reader.beginObject()
    while (reader.hasNext()) {
      // On a match, selectName consumes the name and returns its index. On no match it returns -1
      // without consuming the name, which is why the -1 branch calls skipName before skipValue.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableLongAtForceToLongAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null: {"id":null} clears bit 0, so id
          // is passed as null rather than defaulted.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          localId = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          profileName = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          profileDataId = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          profileDataIdLocal = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          pin = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          isActive = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          optionalAttr = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          createdStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          updatedStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          profileData = nullableXProfileDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          user = nullableXUserAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          itemSaleReportHashUrl = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          dayBookHashUrl = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          saleWisePnlHashUrl = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          totalSaleReportHashUrl = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          purchaseReportHashUrl = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          saleReportHashUrl = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00020000.inv()
        }
        18 -> {
          itemOrderReportHashUrl = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00040000.inv()
        }
        19 -> {
          orderReportHashUrl = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00080000.inv()
        }
        20 -> {
          uid = nullableLongAtForceToLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00100000.inv()
        }
        21 -> {
          device = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x00200000.inv()
        }
        22 -> {
          token = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00400000.inv()
        }
        23 -> {
          onlineDukanData = nullableXOnlineDukanDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00800000.inv()
        }
        24 -> {
          accessControl = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x01000000.inv()
        }
        25 -> {
          payQrId = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x02000000.inv()
        }
        26 -> {
          welcomeImage = nullableStringAtForceToStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x04000000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, including any nested object or array, leaving the reader at the
          // next key or at the object's end.
          reader.skipValue()
        }
      }
    }
    // Throws if the input has more tokens inside this object than the loop consumed; normally
    // hasNext has already reached the closing brace.
    reader.endObject()
    // 0xf8000000 has only bits 27 to 31 set, so equality means all 27 key bits were cleared and
    // every key appeared. Every argument then came from the input, and the plain constructor needs
    // no default handling.
    if (mask0 == 0xf8000000.toInt()) {
      // All parameters default value
      return XProfile(id, localId, profileName, profileDataId, profileDataIdLocal, pin, isActive,
          optionalAttr, createdStamp, updatedStamp, profileData, user, itemSaleReportHashUrl,
          dayBookHashUrl, saleWisePnlHashUrl, totalSaleReportHashUrl, purchaseReportHashUrl,
          saleReportHashUrl, itemOrderReportHashUrl, orderReportHashUrl, uid, device, token,
          onlineDukanData, accessControl, payQrId, welcomeImage)
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<XProfile> = this.constructorRef ?:
        XProfile::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java,
        String::class.java, Long::class.javaObjectType, String::class.java, Any::class.java,
        Any::class.java, String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
        XProfileData::class.java, XUser::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Long::class.javaObjectType, Any::class.java,
        String::class.java, XOnlineDukanData::class.java, Any::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caches the constructor found above. Its parameter list is the 27 property types in
        // options order plus an Int mask and the marker type, and any mismatch with XProfile
        // surfaces only here, as NoSuchMethodException on the first read that lacks a key.
        this.constructorRef = it
      }
    // The mask is passed unchanged, and each set bit tells the constructor to substitute that
    // parameter's default. For example, input {"id":5,"pin":1} clears bits 0 and 5, giving mask0 =
    // 0xFFFFFFDE, so the other 25 parameters take their defaults and the nulls passed for them are
    // not used. The trailing null fills the marker slot.
    return localConstructor.newInstance(id, localId, profileName, profileDataId, profileDataIdLocal,
        pin, isActive, optionalAttr, createdStamp, updatedStamp, profileData, user,
        itemSaleReportHashUrl, dayBookHashUrl, saleWisePnlHashUrl, totalSaleReportHashUrl,
        purchaseReportHashUrl, saleReportHashUrl, itemOrderReportHashUrl, orderReportHashUrl, uid,
        device, token, onlineDukanData, accessControl, payQrId, welcomeImage, mask0, null)
  }

  /**
   * Writes value_ as one object with all 27 keys in options order, using the same delegate per
   * field as fromJson. Null properties reach the writer as nulls, and whether those keys appear in
   * the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: XProfile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // Every Long field goes through the ForceToLong-qualified delegate, so how a number is written
    // is decided there, not here.
    nullableLongAtForceToLongAdapter.toJson(writer, value_.id)
    writer.name("localId")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.localId)
    writer.name("profileName")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.profileName)
    writer.name("profileDataId")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.profileDataId)
    writer.name("profileDataIdLocal")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.profileDataIdLocal)
    writer.name("pin")
    // The untyped adapter picks the JSON form from the value's runtime class, so a Double read
    // earlier for pin is written back as a number, and a Map as an object.
    nullableAnyAdapter.toJson(writer, value_.pin)
    writer.name("isActive")
    nullableAnyAdapter.toJson(writer, value_.isActive)
    writer.name("optionalAttr")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.optionalAttr)
    writer.name("createdStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.createdStamp)
    writer.name("updatedStamp")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.updatedStamp)
    writer.name("profileData")
    // Nested objects are written by their own adapters, so their key sets and null handling follow
    // those adapters, not this one.
    nullableXProfileDataAdapter.toJson(writer, value_.profileData)
    writer.name("user")
    nullableXUserAdapter.toJson(writer, value_.user)
    writer.name("itemSaleReportHashUrl")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.itemSaleReportHashUrl)
    writer.name("dayBookHashUrl")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.dayBookHashUrl)
    writer.name("saleWisePnlHashUrl")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.saleWisePnlHashUrl)
    writer.name("totalSaleReportHashUrl")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.totalSaleReportHashUrl)
    writer.name("purchaseReportHashUrl")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.purchaseReportHashUrl)
    writer.name("saleReportHashUrl")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.saleReportHashUrl)
    writer.name("itemOrderReportHashUrl")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.itemOrderReportHashUrl)
    writer.name("orderReportHashUrl")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.orderReportHashUrl)
    writer.name("uid")
    nullableLongAtForceToLongAdapter.toJson(writer, value_.uid)
    writer.name("device")
    // device is written through the untyped adapter like pin, so whatever shape was read in is
    // written back out.
    nullableAnyAdapter.toJson(writer, value_.device)
    writer.name("token")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.token)
    writer.name("onlineDukanData")
    nullableXOnlineDukanDataAdapter.toJson(writer, value_.onlineDukanData)
    writer.name("accessControl")
    nullableAnyAdapter.toJson(writer, value_.accessControl)
    writer.name("payQrId")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.payQrId)
    writer.name("welcomeImage")
    nullableStringAtForceToStringAdapter.toJson(writer, value_.welcomeImage)
    // Closes the object opened at beginObject. A value is complete only once this runs, so an
    // exception from any delegate above leaves the writer mid-object.
    writer.endObject()
  }
}
