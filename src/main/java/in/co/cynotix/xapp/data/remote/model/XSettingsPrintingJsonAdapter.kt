/*
 * Converts JSON objects to XSettingsPrinting values and back with Moshi, covering 28 printer and
 * print-option properties of String, Long and Boolean type. Reading matches each key against a
 * fixed name table, decodes the value with one of three shared qualified adapters, and clears one
 * bit in an int mask for every property seen. When every bit is cleared, the primary constructor
 * is called. Otherwise a reflective constructor, looked up once and cached in a volatile field,
 * receives the mask so absent properties fall back to the class defaults. Writing emits all 28
 * keys in the same order as the name table.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import `in`.co.cynotix.xapp.util.notation.ForceToBoolean
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString
import java.lang.reflect.Constructor

/**
 * Keeps no per-call state besides the cached constructor, so one instance can serve repeated reads
 * and writes. The Moshi passed in is used only during construction, to obtain the three value
 * adapters.
 */
class XSettingsPrintingJsonAdapter(moshi: Moshi) : JsonAdapter<XSettingsPrinting>() {
    /**
     * The capacity 39 equals the length of the appended text, so the builder never has to grow.
     */
    override fun toString(): String {
        return buildString(39) { append("GeneratedJsonAdapter(XSettingsPrinting)") }
    }

    @Volatile
    private var constructorRef: Constructor<XSettingsPrinting>? = null

    /**
     * Index order here is a contract. selectName returns the position of a matched key, the when
     * branches in fromJson use those positions, and each position is also the bit number cleared
     * in the mask. Reordering or inserting a name must therefore shift all three together, and one
     * int mask has room for only 32 indexes.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "pSetPrinterTypeI", "pSetPrinterAddressI", "pSetPrinterDotsI",
            "pSetPrinterCharsI", "pSetPrinterColumn2CharsI", "pSetPrinterColumn3CharsI",
            "pSetPrinterColumn4CharsI", "pSetPrinterLineHeightI", "pSetPrinterTypeII",
            "pSetPrinterAddressII", "pSetPrinterDotsII", "pSetPrinterCharsII",
            "pSetPrinterColumn2CharsII", "pSetPrinterColumn3CharsII", "pSetPrinterColumn4CharsII",
            "pSetPrinterLineHeightII", "pSetAutoPrint", "pSetLogoPrint",
            "pSetQrPrint", "pSetTokenNoPrint", "pSetTaxMrpHsnPrint",
            "pSetRegionalLanguagePrint", "pSetRegionalLanguagePrintFontSize",
            "pSetTermsAndConditionsPrint", "pSetPrinterSpacingFix", "pSetExtraLinesAtEnd",
            "pSetPoweredByEzoStatus", "pSetDomainByEzoStatus"
        )

    /**
     * One adapter serves all six String properties. The ForceToString qualifier makes Moshi pick
     * the adapter registered for that annotation rather than the unqualified String one, and the
     * name argument is only the first property it serves.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, setOf(ForceToString()),
            "pSetPrinterTypeI"
        )

    /**
     * Shared by all thirteen Long properties. The boxed Long type is requested so a decoded null
     * can be held and passed on to the constructor.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType, setOf(ForceToLong()),
            "pSetPrinterDotsI"
        )

    /**
     * Shared by all nine Boolean properties, again boxed so that null survives decoding.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, setOf(ForceToBoolean()),
            "pSetAutoPrint"
        )

    /**
     * beginObject throws if the next token is not an object. A JSON null at this position is
     * therefore not accepted here and needs the adapter wrapped with nullSafe.
     */
    override fun fromJson(reader: JsonReader): XSettingsPrinting {
        reader.beginObject()

        // Each bit still set marks a property that was absent from the JSON
        var mask0 = -1

        // Every local starts null, so a property absent from the JSON reaches the constructor as
        // null. Its still-set mask bit then tells the defaults constructor to replace it.
        var pSetPrinterTypeI: String? = null
        var pSetPrinterAddressI: String? = null
        var pSetPrinterDotsI: Long? = null
        var pSetPrinterCharsI: Long? = null
        var pSetPrinterColumn2CharsI: Long? = null
        var pSetPrinterColumn3CharsI: Long? = null
        var pSetPrinterColumn4CharsI: Long? = null
        var pSetPrinterLineHeightI: Long? = null
        var pSetPrinterTypeII: String? = null
        var pSetPrinterAddressII: String? = null
        var pSetPrinterDotsII: Long? = null
        var pSetPrinterCharsII: Long? = null
        var pSetPrinterColumn2CharsII: Long? = null
        var pSetPrinterColumn3CharsII: Long? = null
        var pSetPrinterColumn4CharsII: Long? = null
        var pSetPrinterLineHeightII: Long? = null
        var pSetAutoPrint: Boolean? = null
        var pSetLogoPrint: Boolean? = null
        var pSetQrPrint: Boolean? = null
        var pSetTokenNoPrint: Boolean? = null
        var pSetTaxMrpHsnPrint: Boolean? = null
        var pSetRegionalLanguagePrint: Boolean? = null
        var pSetRegionalLanguagePrintFontSize: String? = null
        var pSetTermsAndConditionsPrint: String? = null
        var pSetPrinterSpacingFix: Boolean? = null
        var pSetExtraLinesAtEnd: Long? = null
        var pSetPoweredByEzoStatus: Boolean? = null
        var pSetDomainByEzoStatus: Boolean? = null

        // Keys may arrive in any order. A repeated key overwrites the earlier value and clears its
        // already-cleared bit again, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value together, so the reader stays
                    // aligned on the next key instead of failing the whole read.
                    reader.skipName()
                    reader.skipValue()
                }

                // A present key clears its bit even when its value is JSON null, so an explicit
                // null is kept as null instead of being replaced by the default. For index 0,
                // mask0 goes from -1 to -2.
                0 -> {
                    pSetPrinterTypeI = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    pSetPrinterAddressI = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    pSetPrinterDotsI = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    pSetPrinterCharsI = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    pSetPrinterColumn2CharsI = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    pSetPrinterColumn3CharsI = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    pSetPrinterColumn4CharsI = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    pSetPrinterLineHeightI = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    pSetPrinterTypeII = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    pSetPrinterAddressII = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    pSetPrinterDotsII = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    pSetPrinterCharsII = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    pSetPrinterColumn2CharsII = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    pSetPrinterColumn3CharsII = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    pSetPrinterColumn4CharsII = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    pSetPrinterLineHeightII = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                // Bit 16 is 65536. If only this key never appears, the final mask is -268435456 +
                // 65536 = -268369920, which fails the full-match test below and sends the read
                // through the defaults constructor.
                16 -> {
                    pSetAutoPrint = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    pSetLogoPrint = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    pSetQrPrint = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    pSetTokenNoPrint = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    pSetTaxMrpHsnPrint = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    pSetRegionalLanguagePrint = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    pSetRegionalLanguagePrintFontSize = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    pSetTermsAndConditionsPrint = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    pSetPrinterSpacingFix = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    pSetExtraLinesAtEnd = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    pSetPoweredByEzoStatus = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    pSetDomainByEzoStatus = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
            }
        }

        // Consumes the closing brace, so after a read this adapter has taken exactly one object
        // from the stream.
        reader.endObject()

        // All 28 properties present: use the primary constructor directly
        if (mask0 == -268435456) {
            // Reached only when bits 0 through 27 are all cleared. -1 with its low 28 bits removed
            // is 0xF0000000, which is -268435456 as a signed int; the four high bits belong to no
            // property and are never touched.
            return XSettingsPrinting(
                pSetPrinterTypeI, pSetPrinterAddressI, pSetPrinterDotsI,
                pSetPrinterCharsI, pSetPrinterColumn2CharsI, pSetPrinterColumn3CharsI,
                pSetPrinterColumn4CharsI, pSetPrinterLineHeightI, pSetPrinterTypeII,
                pSetPrinterAddressII, pSetPrinterDotsII, pSetPrinterCharsII,
                pSetPrinterColumn2CharsII, pSetPrinterColumn3CharsII, pSetPrinterColumn4CharsII,
                pSetPrinterLineHeightII, pSetAutoPrint, pSetLogoPrint, pSetQrPrint,
                pSetTokenNoPrint, pSetTaxMrpHsnPrint, pSetRegionalLanguagePrint,
                pSetRegionalLanguagePrintFontSize, pSetTermsAndConditionsPrint,
                pSetPrinterSpacingFix, pSetExtraLinesAtEnd, pSetPoweredByEzoStatus,
                pSetDomainByEzoStatus
            )
        }

        // Otherwise go through the synthetic defaults constructor so absent properties get their defaults
        val localConstructor: Constructor<XSettingsPrinting> = this.constructorRef
            ?: XSettingsPrinting::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Long::class.javaObjectType,
                Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
                Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
                String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
                Long::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, String::class.java, String::class.java,
                Boolean::class.javaObjectType, Long::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Kotlin's synthetic defaults constructor takes the 28 values, then the mask, then a
        // marker argument passed as null. Each set bit in the mask means the matching parameter
        // uses its default and the passed value is ignored. Exceptions thrown inside the
        // constructor arrive wrapped by reflection rather than as themselves.
        return localConstructor.newInstance(
            pSetPrinterTypeI, pSetPrinterAddressI, pSetPrinterDotsI,
            pSetPrinterCharsI, pSetPrinterColumn2CharsI, pSetPrinterColumn3CharsI,
            pSetPrinterColumn4CharsI, pSetPrinterLineHeightI, pSetPrinterTypeII,
            pSetPrinterAddressII, pSetPrinterDotsII, pSetPrinterCharsII,
            pSetPrinterColumn2CharsII, pSetPrinterColumn3CharsII, pSetPrinterColumn4CharsII,
            pSetPrinterLineHeightII, pSetAutoPrint, pSetLogoPrint, pSetQrPrint,
            pSetTokenNoPrint, pSetTaxMrpHsnPrint, pSetRegionalLanguagePrint,
            pSetRegionalLanguagePrintFontSize, pSetTermsAndConditionsPrint,
            pSetPrinterSpacingFix, pSetExtraLinesAtEnd, pSetPoweredByEzoStatus,
            pSetDomainByEzoStatus, mask0, null
        )
    }

    /**
     * Writes every property unconditionally and in name-table order, so the output shape does not
     * depend on which values are set.
     */
    override fun toJson(writer: JsonWriter, value_: XSettingsPrinting?) {
        // Rejecting null up front keeps value_ non-null for every property access below.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Whether a null property produces its key at all depends on the writer's serializeNulls
        // setting. Moshi's writer drops a name followed by a null value unless that setting is on.
        writer.beginObject()

        // Each value goes through the same qualified adapter that a read of this key would use, so
        // the ForceToString, ForceToLong and ForceToBoolean adapters govern both directions.
        writer.name("pSetPrinterTypeI")
        stringAdapter.toJson(writer, value_.pSetPrinterTypeI)

        writer.name("pSetPrinterAddressI")
        stringAdapter.toJson(writer, value_.pSetPrinterAddressI)

        writer.name("pSetPrinterDotsI")
        longAdapter.toJson(writer, value_.pSetPrinterDotsI)

        writer.name("pSetPrinterCharsI")
        longAdapter.toJson(writer, value_.pSetPrinterCharsI)

        writer.name("pSetPrinterColumn2CharsI")
        longAdapter.toJson(writer, value_.pSetPrinterColumn2CharsI)

        writer.name("pSetPrinterColumn3CharsI")
        longAdapter.toJson(writer, value_.pSetPrinterColumn3CharsI)

        writer.name("pSetPrinterColumn4CharsI")
        longAdapter.toJson(writer, value_.pSetPrinterColumn4CharsI)

        writer.name("pSetPrinterLineHeightI")
        longAdapter.toJson(writer, value_.pSetPrinterLineHeightI)

        writer.name("pSetPrinterTypeII")
        stringAdapter.toJson(writer, value_.pSetPrinterTypeII)

        writer.name("pSetPrinterAddressII")
        stringAdapter.toJson(writer, value_.pSetPrinterAddressII)

        writer.name("pSetPrinterDotsII")
        longAdapter.toJson(writer, value_.pSetPrinterDotsII)

        writer.name("pSetPrinterCharsII")
        longAdapter.toJson(writer, value_.pSetPrinterCharsII)

        writer.name("pSetPrinterColumn2CharsII")
        longAdapter.toJson(writer, value_.pSetPrinterColumn2CharsII)

        writer.name("pSetPrinterColumn3CharsII")
        longAdapter.toJson(writer, value_.pSetPrinterColumn3CharsII)

        writer.name("pSetPrinterColumn4CharsII")
        longAdapter.toJson(writer, value_.pSetPrinterColumn4CharsII)

        writer.name("pSetPrinterLineHeightII")
        longAdapter.toJson(writer, value_.pSetPrinterLineHeightII)

        writer.name("pSetAutoPrint")
        booleanAdapter.toJson(writer, value_.pSetAutoPrint)

        writer.name("pSetLogoPrint")
        booleanAdapter.toJson(writer, value_.pSetLogoPrint)

        writer.name("pSetQrPrint")
        booleanAdapter.toJson(writer, value_.pSetQrPrint)

        writer.name("pSetTokenNoPrint")
        booleanAdapter.toJson(writer, value_.pSetTokenNoPrint)

        writer.name("pSetTaxMrpHsnPrint")
        booleanAdapter.toJson(writer, value_.pSetTaxMrpHsnPrint)

        writer.name("pSetRegionalLanguagePrint")
        booleanAdapter.toJson(writer, value_.pSetRegionalLanguagePrint)

        writer.name("pSetRegionalLanguagePrintFontSize")
        stringAdapter.toJson(writer, value_.pSetRegionalLanguagePrintFontSize)

        writer.name("pSetTermsAndConditionsPrint")
        stringAdapter.toJson(writer, value_.pSetTermsAndConditionsPrint)

        writer.name("pSetPrinterSpacingFix")
        booleanAdapter.toJson(writer, value_.pSetPrinterSpacingFix)

        writer.name("pSetExtraLinesAtEnd")
        longAdapter.toJson(writer, value_.pSetExtraLinesAtEnd)

        writer.name("pSetPoweredByEzoStatus")
        booleanAdapter.toJson(writer, value_.pSetPoweredByEzoStatus)

        writer.name("pSetDomainByEzoStatus")
        booleanAdapter.toJson(writer, value_.pSetDomainByEzoStatus)

        // Closes the object opened above. beginObject and endObject must stay paired, or the
        // writer is left inside an unfinished object.
        writer.endObject()
    }
}
