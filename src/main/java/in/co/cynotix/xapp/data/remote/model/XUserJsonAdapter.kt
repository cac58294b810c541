/*
 * Converts XUser objects to and from a flat JSON object of thirty keys. Text fields use a
 * ForceToString-qualified adapter and numeric fields a ForceToLong-qualified one. Three loosely
 * typed fields use Moshi's untyped adapter, and the last two use list and XUserSpotOffer adapters
 * obtained from the same Moshi instance. fromJson collects values into locals and records present
 * keys in an Int bit mask, then calls either the primary constructor or a cached reflective
 * constructor that fills in defaults for missing keys. toJson writes all thirty keys back in the
 * same order as options.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString

/**
 * Explicit Moshi [JsonAdapter] for [XUser].
 */
class XUserJsonAdapter(moshi: Moshi) : JsonAdapter<XUser>() {
    /**
     * Each name's index is its case number in fromJson and the exponent of the bit it clears. For
     * example, "mf_totalInvoiceCount" at index 5 clears bit value 32 and lands in the
     * mfTotalInvoiceCount local. Reordering this list without the when branches would store values
     * into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "authKey", "blocked", "cmp", "directLogin", "email",
        "mf_totalInvoiceCount", "email2", "facebookId", "gcm", "googleId",
        "isActive", "isPro", "lastActive", "loginUrl", "mdm",
        "partyProcessedStamp", "passwordHash", "password", "phone", "registrationStamp",
        "src", "trm", "uid", "username",
        "verificationCode", "verified", "contactReferencePersonPhone", "gcmToken", "payQrIdArr",
        "spotOffer",
    )

    /**
     * Every text property shares this adapter, and every numeric property shares the Long one
     * below; the field name argument labels Moshi's lookup errors rather than binding the adapter
     * to that property.
     */
    private val nullableStringAtForceToStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(ForceToString()), "authKey")

    private val nullableLongAtForceToLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, setOf(ForceToLong()), "blocked")

    /**
     * Moshi's untyped adapter reads cmp, directLogin and isActive as whatever JSON shape arrives:
     * maps, lists, strings, booleans or Double numbers, so a sent 1 comes back as 1.0. When
     * writing, it picks an adapter from the value's runtime class.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "cmp")

    /**
     * Built from a parameterized type so that Moshi resolves an adapter for a list of String, not
     * a raw list, for payQrIdArr.
     */
    private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(),
            "payQrIdArr",
        )

    /**
     * The nested spotOffer object is handled by whatever adapter this Moshi instance provides for
     * XUserSpotOffer.
     */
    private val nullableXUserSpotOfferAdapter: JsonAdapter<XUserSpotOffer?> =
        moshi.adapter(XUserSpotOffer::class.java, emptySet(), "spotOffer")

    override fun toString(): String {
        return "GeneratedJsonAdapter(XUser)"
    }

    @Suppress("RestrictedApi")
    override fun fromJson(reader: JsonReader): XUser {
        // Every local starts null, so an absent key and a key sent as JSON null look the same
        // here; only the mask bit tells them apart.
        var authKey: String? = null
        var blocked: Long? = null
        var cmp: Any? = null
        var directLogin: Any? = null
        var email: String? = null
        var mfTotalInvoiceCount: Long? = null
        var email2: String? = null
        var facebookId: String? = null
        var gcm: String? = null
        var googleId: String? = null
        var isActive: Any? = null
        var isPro: Long? = null
        var lastActive: Long? = null
        var loginUrl: String? = null
        var mdm: String? = null
        var partyProcessedStamp: Long? = null
        var passwordHash: String? = null
        var password: String? = null
        var phone: String? = null
        var registrationStamp: Long? = null
        var src: String? = null
        var trm: String? = null
        var uid: Long? = null
        var username: String? = null
        var verificationCode: String? = null
        var verified: Long? = null
        var contactReferencePersonPhone: String? = null
        var gcmToken: String? = null
        var payQrIdArr: MutableList<String>? = null
        var spotOffer: XUserSpotOffer? = null
        // The thirty properties use bits 0 through 29, ending with spotOffer at 536870912. Bits 30
        // and 31 are never cleared, so the all-present value keeps those two bits set, and this
        // single Int has room for just two more properties.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside options make selectName return -1; skipName and skipValue then
                    // discard that pair, including any nested object or array, so extra keys do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key repeats, the later value overwrites the earlier one, and clearing the
                // bit again changes nothing.
                0 -> { authKey = nullableStringAtForceToStringAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { blocked = nullableLongAtForceToLongAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { cmp = nullableAnyAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { directLogin = nullableAnyAdapter.fromJson(reader); mask = mask and 8.inv() }
                4 -> { email = nullableStringAtForceToStringAdapter.fromJson(reader); mask = mask and 16.inv() }
                5 -> { mfTotalInvoiceCount = nullableLongAtForceToLongAdapter.fromJson(reader); mask = mask and 32.inv() }
                6 -> { email2 = nullableStringAtForceToStringAdapter.fromJson(reader); mask = mask and 64.inv() }
                7 -> { facebookId = nullableStringAtForceToStringAdapter.fromJson(reader); mask = mask and 128.inv() }
                8 -> { gcm = nullableStringAtForceToStringAdapter.fromJson(reader); mask = mask and 256.inv() }
                9 -> { googleId = nullableStringAtForceToStringAdapter.fromJson(reader); mask = mask and 512.inv() }
                10 -> { isActive = nullableAnyAdapter.fromJson(reader); mask = mask and 1024.inv() }
                11 -> { isPro = nullableLongAtForceToLongAdapter.fromJson(reader); mask = mask and 2048.inv() }
                12 -> { lastActive = nullableLongAtForceToLongAdapter.fromJson(reader); mask = mask and 4096.inv() }
                13 -> { loginUrl = nullableStringAtForceToStringAdapter.fromJson(reader); mask = mask and 8192.inv() }
                14 -> { mdm = nullableStringAtForceToStringAdapter.fromJson(reader); mask = mask and 16384.inv() }
                15 -> { partyProcessedStamp = nullableLongAtForceToLongAdapter.fromJson(reader); mask = mask and 32768.inv() }
                16 -> { passwordHash = nullableStringAtForceToStringAdapter.fromJson(reader); mask = mask and 65536.inv() }
                17 -> { password = nullableStringAtForceToStringAdapter.fromJson(reader); mask = mask and 131072.inv() }
                18 -> { phone = nullableStringAtForceToStringAdapter.fromJson(reader); mask = mask and 262144.inv() }
                19 -> { registrationStamp = nullableLongAtForceToLongAdapter.fromJson(reader); mask = mask and 524288.inv() }
                20 -> { src = nullableStringAtForceToStringAdapter.fromJson(reader); mask = mask and 1048576.inv() }
                21 -> { trm = nullableStringAtForceToStringAdapter.fromJson(reader); mask = mask and 2097152.inv() }
                22 -> { uid = nullableLongAtForceToLongAdapter.fromJson(reader); mask = mask and 4194304.inv() }
                23 -> { username = nullableStringAtForceToStringAdapter.fromJson(reader); mask = mask and 8388608.inv() }
                24 -> { verificationCode = nullableStringAtForceToStringAdapter.fromJson(reader); mask = mask and 16777216.inv() }
                25 -> { verified = nullableLongAtForceToLongAdapter.fromJson(reader); mask = mask and 33554432.inv() }
                26 -> { contactReferencePersonPhone = nullableStringAtForceToStringAdapter.fromJson(reader); mask = mask and 67108864.inv() }
                27 -> { gcmToken = nullableStringAtForceToStringAdapter.fromJson(reader); mask = mask and 134217728.inv() }
                28 -> { payQrIdArr = nullableMutableListOfStringAdapter.fromJson(reader); mask = mask and 268435456.inv() }
                29 -> { spotOffer = nullableXUserSpotOfferAdapter.fromJson(reader); mask = mask and 536870912.inv() }
            }
        }
        reader.endObject()

        // mask starts as -1 and each property read clears its bit.
        // If mask is 0xC0000000 (-1073741824) here, every property was present and the
        // primary constructor can be called directly. Otherwise the synthetic
        // DEFAULT_CONSTRUCTOR_MARKER constructor fills in the defaults of the missing ones.
        if (mask == -1 + 0xC0000000.toInt() + 1) {  // = 0xC0000000u == -1073741824
            // Reached only when all thirty keys were read, so no default is applied even where a
            // key carried null.
            return XUser(
                authKey = authKey,
                blocked = blocked,
                cmp = cmp,
                directLogin = directLogin,
                email = email,
                mfTotalInvoiceCount = mfTotalInvoiceCount,
                email2 = email2,
                facebookId = facebookId,
                gcm = gcm,
                googleId = googleId,
                isActive = isActive,
                isPro = isPro,
                lastActive = lastActive,
                loginUrl = loginUrl,
                mdm = mdm,
                partyProcessedStamp = partyProcessedStamp,
                passwordHash = passwordHash,
                password = password,
                phone = phone,
                registrationStamp = registrationStamp,
                src = src,
                trm = trm,
                uid = uid,
                username = username,
                verificationCode = verificationCode,
                verified = verified,
                contactReferencePersonPhone = contactReferencePersonPhone,
                gcmToken = gcmToken,
                payQrIdArr = payQrIdArr,
                spotOffer = spotOffer,
            )
        }
        // Reflective fallback (missing values detected).
        @Suppress("UNCHECKED_CAST")
        val ctor = this.constructorRef ?: XUser::class.java.getDeclaredConstructor(
            String::class.java, Long::class.javaObjectType, Any::class.java, Any::class.java, String::class.java,
            Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java,
            Any::class.java, Long::class.javaObjectType, Long::class.javaObjectType, String::class.java, String::class.java,
            Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
            String::class.java, String::class.java, Long::class.javaObjectType, String::class.java, String::class.java,
            Long::class.javaObjectType, String::class.java, String::class.java, MutableList::class.java, XUserSpotOffer::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // Example: a response without "uid" and "spotOffer" ends with bits 22 and 29 still set,
        // giving mask 0xC0000000 | 0x00400000 | 0x20000000 = 0xE0400000. The constructor then uses
        // the declared defaults for uid and spotOffer and the passed values for the rest. The
        // trailing null fills the marker parameter. These arguments must stay in the same order as
        // the parameter types in the lookup above.
        return ctor.newInstance(
            authKey, blocked, cmp, directLogin, email,
            mfTotalInvoiceCount, email2, facebookId, gcm, googleId,
            isActive, isPro, lastActive, loginUrl, mdm,
            partyProcessedStamp, passwordHash, password, phone, registrationStamp,
            src, trm, uid, username, verificationCode,
            verified, contactReferencePersonPhone, gcmToken, payQrIdArr, spotOffer,
            mask,
            null,
        )
    }

    /**
     * The constructor is cached after the first fallback. Volatile makes the stored value visible
     * across threads, and a race on the first lookup only repeats the same reflection.
     */
    @Volatile
    private var constructorRef: Constructor<XUser>? = null

    @Suppress("RestrictedApi")
    override fun toJson(writer: JsonWriter, value_: XUser?) {
        // A null XUser is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written under the same JSON name that options uses, including
        // "mf_totalInvoiceCount" for mfTotalInvoiceCount. Keys are written unconditionally, in
        // options order.
        writer.beginObject()
        writer.name("authKey"); nullableStringAtForceToStringAdapter.toJson(writer, value_.authKey)
        writer.name("blocked"); nullableLongAtForceToLongAdapter.toJson(writer, value_.blocked)
        writer.name("cmp"); nullableAnyAdapter.toJson(writer, value_.cmp)
        writer.name("directLogin"); nullableAnyAdapter.toJson(writer, value_.directLogin)
        writer.name("email"); nullableStringAtForceToStringAdapter.toJson(writer, value_.email)
        writer.name("mf_totalInvoiceCount"); nullableLongAtForceToLongAdapter.toJson(writer, value_.mfTotalInvoiceCount)
        writer.name("email2"); nullableStringAtForceToStringAdapter.toJson(writer, value_.email2)
        writer.name("facebookId"); nullableStringAtForceToStringAdapter.toJson(writer, value_.facebookId)
        writer.name("gcm"); nullableStringAtForceToStringAdapter.toJson(writer, value_.gcm)
        writer.name("googleId"); nullableStringAtForceToStringAdapter.toJson(writer, value_.googleId)
        writer.name("isActive"); nullableAnyAdapter.toJson(writer, value_.isActive)
        writer.name("isPro"); nullableLongAtForceToLongAdapter.toJson(writer, value_.isPro)
        writer.name("lastActive"); nullableLongAtForceToLongAdapter.toJson(writer, value_.lastActive)
        writer.name("loginUrl"); nullableStringAtForceToStringAdapter.toJson(writer, value_.loginUrl)
        writer.name("mdm"); nullableStringAtForceToStringAdapter.toJson(writer, value_.mdm)
        writer.name("partyProcessedStamp"); nullableLongAtForceToLongAdapter.toJson(writer, value_.partyProcessedStamp)
        writer.name("passwordHash"); nullableStringAtForceToStringAdapter.toJson(writer, value_.passwordHash)
        writer.name("password"); nullableStringAtForceToStringAdapter.toJson(writer, value_.password)
        writer.name("phone"); nullableStringAtForceToStringAdapter.toJson(writer, value_.phone)
        writer.name("registrationStamp"); nullableLongAtForceToLongAdapter.toJson(writer, value_.registrationStamp)
        writer.name("src"); nullableStringAtForceToStringAdapter.toJson(writer, value_.src)
        writer.name("trm"); nullableStringAtForceToStringAdapter.toJson(writer, value_.trm)
        writer.name("uid"); nullableLongAtForceToLongAdapter.toJson(writer, value_.uid)
        writer.name("username"); nullableStringAtForceToStringAdapter.toJson(writer, value_.username)
        writer.name("verificationCode"); nullableStringAtForceToStringAdapter.toJson(writer, value_.verificationCode)
        writer.name("verified"); nullableLongAtForceToLongAdapter.toJson(writer, value_.verified)
        writer.name("contactReferencePersonPhone"); nullableStringAtForceToStringAdapter.toJson(writer, value_.contactReferencePersonPhone)
        writer.name("gcmToken"); nullableStringAtForceToStringAdapter.toJson(writer, value_.gcmToken)
        // The cast presents payQrIdArr as the list type this adapter was built for.
        writer.name("payQrIdArr"); nullableMutableListOfStringAdapter.toJson(writer, value_.payQrIdArr as MutableList<String>?)
        writer.name("spotOffer"); nullableXUserSpotOfferAdapter.toJson(writer, value_.spotOffer)
        writer.endObject()
    }
}
