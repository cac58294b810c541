/*
 * Converts XParty objects to and from JSON with Moshi. When reading, it walks the object's keys
 * and matches each one against a fixed name table. Each value is decoded through a delegate
 * adapter chosen by the property's type and qualifier annotation, and a bitmask records which keys
 * appeared. If every key appeared, the plain constructor is called; otherwise a constructor found
 * by reflection receives the mask so that absent properties take their declared defaults. Writing
 * emits the same 29 names in table order through the same delegates, and the only state kept
 * between calls is the cached constructor.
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

class XPartyJsonAdapter(moshi: Moshi) : JsonAdapter<XParty>() {
    /**
     * A name's position here is the index selectName returns, the branch number in fromJson, and
     * the bit that branch clears (position n clears 1 shl n). Inserting or reordering names means
     * shifting all three together. For example, "header" is at position 28 and clears 0x10000000.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "localId", "userProfileId", "createdByUid", "uid", "profileId", "profileDataId",
        "credit", "ledgerCredit", "ledgerGeneratedAt", "openingBalance", "isPinned", "createdStamp", "updatedStamp", "profileData", "smsAlerts",
        "partyStatementHashUrl", "lastActiveStamp", "paymentReminderDateStamp", "tag", "partyType", "paymentTerm", "searchIndex", "deletedStamp",
        "lastSaleStamp", "billingType", "isFavourite","agoText","header")

    /**
     * Every Long property shares this delegate. The ForceToLong qualifier picks whatever adapter
     * Moshi has registered for that annotation, and the last argument is only the name Moshi
     * reports in errors, here the first property that uses it.
     */
    private val nullableLongAtForceToLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, setOf(
        ForceToLong()), "id")

    /**
     * Reads every String property except agoText and header, which go through the unqualified
     * adapter instead.
     */
    private val nullableStringAtForceToStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(
        ForceToString()), "localId")

    /**
     * Handles credit, ledgerCredit and openingBalance.
     */
    private val nullableDoubleAtForceToDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        setOf(ForceToDouble()), "credit")

    /**
     * Has no qualifier, so the nested profileData object is handled by whatever adapter Moshi
     * resolves for XProfileData.
     */
    private val nullableXProfileDataAdapter: JsonAdapter<XProfileData?> = moshi.adapter(
        XProfileData::class.java, emptySet(), "profileData")

    /**
     * Used only for isFavourite; isPinned and smsAlerts are Long and go through the Long delegate.
     */
    private val nullableBooleanAtForceToBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        setOf(ForceToBoolean()), "isFavourite")

    /**
     * A plain String adapter without the ForceToString qualifier, used only for agoText and
     * header.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "agoText")


    /**
     * Volatile so that a constructor cached by one thread is seen by others. If two threads miss
     * the cache at once, both look it up and the later write wins, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<XParty>? = null

    override fun toString(): String = "GeneratedJsonAdapter(XParty)"

    /**
     * Unknown keys are skipped, and a repeated key keeps its last value. A key whose value is JSON
     * null still counts as present, so its property receives null rather than its default.
     */
    override fun fromJson(reader: JsonReader): XParty {
        // On the mask path, a null left in one of these locals for an absent key is replaced by
        // the constructor's declared default, for parameters that have one.
        var __id: Long? = null
        var __localId: String? = null
        var __userProfileId: Long? = null
        var __createdByUid: Long? = null
        var __uid: Long? = null
        var __profileId: Long? = null
        var __profileDataId: Long? = null
        var __credit: Double? = null
        var __ledgerCredit: Double? = null
        var __ledgerGeneratedAt: Long? = null
        var __openingBalance: Double? = null
        var __isPinned: Long? = null
        var __createdStamp: Long? = null
        var __updatedStamp: Long? = null
        var __profileData: XProfileData? = null
        var __smsAlerts: Long? = null
        var __partyStatementHashUrl: String? = null
        var __lastActiveStamp: Long? = null
        var __paymentReminderDateStamp: Long? = null
        var __tag: String? = null
        var __partyType: String? = null
        var __paymentTerm: String? = null
        var __searchIndex: String? = null
        var __deletedStamp: Long? = null
        var __lastSaleStamp: Long? = null
        var __billingType: String? = null
        var __isFavourite: Boolean? = null
        var __agoText: String? = null
        var __header: String? = null

        // Each bit still set marks a property absent from the JSON
        var __seen: Int = -1

        // Fails if the next token is not the start of an object.
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed. skipName consumes the unmatched key and skipValue
                    // consumes its whole value, nested objects included, so the loop stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    __id = nullableLongAtForceToLongAdapter.fromJson(reader)
                    // Clearing bit 0 marks id as present. Each branch clears the bit at its own
                    // index; for example, branch 14 (profileData) clears 0x00004000, which is 1
                    // shl 14.
                    __seen = __seen and (0x00000001.inv())
                }

                1 -> {
                    __localId = nullableStringAtForceToStringAdapter.fromJson(reader)
                    __seen = __seen and (0x00000002.inv())
                }

                2 -> {
                    __userProfileId = nullableLongAtForceToLongAdapter.fromJson(reader)
                    __seen = __seen and (0x00000004.inv())
                }

                3 -> {
                    __createdByUid = nullableLongAtForceToLongAdapter.fromJson(reader)
                    __seen = __seen and (0x00000008.inv())
                }

                4 -> {
                    __uid = nullableLongAtForceToLongAdapter.fromJson(reader)
                    __seen = __seen and (0x00000010.inv())
                }

                5 -> {
                    __profileId = nullableLongAtForceToLongAdapter.fromJson(reader)
                    __seen = __seen and (0x00000020.inv())
                }

                6 -> {
                    __profileDataId = nullableLongAtForceToLongAdapter.fromJson(reader)
                    __seen = __seen and (0x00000040.inv())
                }

                7 -> {
                    __credit = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
                    __seen = __seen and (0x00000080.inv())
                }

                8 -> {
                    __ledgerCredit = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
                    __seen = __seen and (0x00000100.inv())
                }

                9 -> {
                    __ledgerGeneratedAt = nullableLongAtForceToLongAdapter.fromJson(reader)
                    __seen = __seen and (0x00000200.inv())
                }

                10 -> {
                    __openingBalance = nullableDoubleAtForceToDoubleAdapter.fromJson(reader)
                    __seen = __seen and (0x00000400.inv())
                }

                11 -> {
                    __isPinned = nullableLongAtForceToLongAdapter.fromJson(reader)
                    __seen = __seen and (0x00000800.inv())
                }

                12 -> {
                    __createdStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
                    __seen = __seen and (0x00001000.inv())
                }

                13 -> {
                    __updatedStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
                    __seen = __seen and (0x00002000.inv())
                }

                14 -> {
                    // The nested object is decoded entirely by the delegate, and any failure
                    // inside it propagates out of fromJson.
                    __profileData = nullableXProfileDataAdapter.fromJson(reader)
                    __seen = __seen and (0x00004000.inv())
                }

                15 -> {
                    __smsAlerts = nullableLongAtForceToLongAdapter.fromJson(reader)
                    __seen = __seen and (0x00008000.inv())
                }

                16 -> {
                    __partyStatementHashUrl = nullableStringAtForceToStringAdapter.fromJson(reader)
                    __seen = __seen and (0x00010000.inv())
                }

                17 -> {
                    __lastActiveStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
                    __seen = __seen and (0x00020000.inv())
                }

                18 -> {
                    __paymentReminderDateStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
                    __seen = __seen and (0x00040000.inv())
                }

                19 -> {
                    __tag = nullableStringAtForceToStringAdapter.fromJson(reader)
                    __seen = __seen and (0x00080000.inv())
                }

                20 -> {
                    __partyType = nullableStringAtForceToStringAdapter.fromJson(reader)
                    __seen = __seen and (0x00100000.inv())
                }

                21 -> {
                    __paymentTerm = nullableStringAtForceToStringAdapter.fromJson(reader)
                    __seen = __seen and (0x00200000.inv())
                }

                22 -> {
                    __searchIndex = nullableStringAtForceToStringAdapter.fromJson(reader)
                    __seen = __seen and (0x00400000.inv())
                }

                23 -> {
                    __deletedStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
                    __seen = __seen and (0x00800000.inv())
                }

                24 -> {
                    __lastSaleStamp = nullableLongAtForceToLongAdapter.fromJson(reader)
                    __seen = __seen and (0x01000000.inv())
                }

                25 -> {
                    __billingType = nullableStringAtForceToStringAdapter.fromJson(reader)
                    __seen = __seen and (0x02000000.inv())
                }

                26 -> {
                    __isFavourite = nullableBooleanAtForceToBooleanAdapter.fromJson(reader)
                    __seen = __seen and (0x04000000.inv())
                }

                27 -> {
                    __agoText = nullableStringAdapter.fromJson(reader)
                    __seen = __seen and (0x08000000.inv())
                }

                28 -> {
                    // This is the last of 29 branches, so bit 28 is the highest property bit and
                    // bits 29 to 31 are never cleared.
                    __header = nullableStringAdapter.fromJson(reader)
                    __seen = __seen and (0x10000000.inv())
                }

            }
        }
        reader.endObject()
        // Because bits 29 to 31 stay set, 0xe0000000 is exactly the mask left after all 29 keys
        // were seen. If only "tag" is missing, for instance, __seen is 0xe0080000 and the
        // reflective path runs. This constant has to change whenever a property is added or
        // removed.
        if (__seen == 0xe0000000.toInt()) {
            // Every key was present, so the regular constructor runs without reflection and no
            // defaults are applied.
            return XParty(__id, __localId, __userProfileId, __createdByUid, __uid, __profileId,
                __profileDataId, __credit, __ledgerCredit, __ledgerGeneratedAt, __openingBalance,
                __isPinned, __createdStamp, __updatedStamp, __profileData, __smsAlerts,
                __partyStatementHashUrl, __lastActiveStamp, __paymentReminderDateStamp, __tag,
                __partyType, __paymentTerm, __searchIndex, __deletedStamp, __lastSaleStamp,
                __billingType, __isFavourite, __agoText, __header)

        } else {
            // Looks up the constructor that takes the 29 property types plus an Int mask and a
            // default-constructor marker. Kotlin uses the set bits of that mask to fill in
            // declared defaults. The lookup happens once and is then reused through
            // constructorRef.
            val localConstructor: Constructor<XParty> = this.constructorRef ?:
            XParty::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType,
                Long::class.javaObjectType, Double::class.javaObjectType, Long::class.javaObjectType,
                Long::class.javaObjectType, Long::class.javaObjectType, XProfileData::class.java,
                Long::class.javaObjectType, String::class.java, Long::class.javaObjectType,
                Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
                Boolean::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Caches the constructor so later partial objects skip the getDeclaredConstructor
                // lookup.
                this.constructorRef = it
            }
            // __seen goes in as the mask and null fills the marker slot. The argument count must
            // match the parameter list above, or newInstance throws. An exception raised inside
            // the constructor arrives wrapped in an InvocationTargetException.
            return localConstructor.newInstance(__id, __localId, __userProfileId, __createdByUid,
                __uid, __profileId, __profileDataId, __credit, __ledgerCredit, __ledgerGeneratedAt,
                __openingBalance, __isPinned, __createdStamp, __updatedStamp, __profileData, __smsAlerts,
                __partyStatementHashUrl, __lastActiveStamp, __paymentReminderDateStamp, __tag,
                __partyType, __paymentTerm, __searchIndex, __deletedStamp, __lastSaleStamp, __billingType,
                __isFavourite, __agoText, __header, __seen, null)

        }
    }

    /**
     * Writes all 29 names in the same order as options, each through the delegate used to read it,
     * so the qualifier conversions apply in both directions.
     */
    override fun toJson(writer: JsonWriter, value_: XParty?) {
        if (value_ == null) {
            // Unlike the reading side, this adapter rejects a null object outright instead of
            // writing JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        // Null property values are still handed to the delegate, so whether a null name/value pair
        // appears in the output depends on that delegate and on the writer's null handling.
        nullableLongAtForceToLongAdapter.toJson(writer, value_.id)

        writer.name("localId")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.localId)

        writer.name("userProfileId")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.userProfileId)

        writer.name("createdByUid")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.createdByUid)

        writer.name("uid")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.uid)

        writer.name("profileId")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.profileId)

        writer.name("profileDataId")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.profileDataId)

        writer.name("credit")
        nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.credit)

        writer.name("ledgerCredit")
        nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.ledgerCredit)

        writer.name("ledgerGeneratedAt")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.ledgerGeneratedAt)

        writer.name("openingBalance")
        nullableDoubleAtForceToDoubleAdapter.toJson(writer, value_.openingBalance)

        writer.name("isPinned")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.isPinned)

        writer.name("createdStamp")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.createdStamp)

        writer.name("updatedStamp")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.updatedStamp)

        writer.name("profileData")
        // The nested object is written by the XProfileData delegate resolved in the constructor.
        nullableXProfileDataAdapter.toJson(writer, value_.profileData)

        writer.name("smsAlerts")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.smsAlerts)

        writer.name("partyStatementHashUrl")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.partyStatementHashUrl)

        writer.name("lastActiveStamp")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.lastActiveStamp)

        writer.name("paymentReminderDateStamp")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.paymentReminderDateStamp)

        writer.name("tag")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.tag)

        writer.name("partyType")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.partyType)

        writer.name("paymentTerm")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.paymentTerm)

        writer.name("searchIndex")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.searchIndex)

        writer.name("deletedStamp")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.deletedStamp)

        writer.name("lastSaleStamp")
        nullableLongAtForceToLongAdapter.toJson(writer, value_.lastSaleStamp)

        writer.name("billingType")
        nullableStringAtForceToStringAdapter.toJson(writer, value_.billingType)

        writer.name("isFavourite")
        nullableBooleanAtForceToBooleanAdapter.toJson(writer, value_.isFavourite)

        writer.name("agoText")
        // agoText and header are written without the ForceToString qualifier, matching how
        // fromJson reads them.
        nullableStringAdapter.toJson(writer, value_.agoText)

        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.header)

        // Closes the object opened by beginObject; leaving these calls unbalanced would leave the
        // writer in an inconsistent nesting state.
        writer.endObject()
    }
}
