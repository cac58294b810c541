/*
 * Twenty font-size steps, each pairing a stored string from "1" to "20" with a multiplier. The
 * multiplier is 0.9 plus a tenth of the step number, so SIZE05 ("5") gives 1.4 and SIZE20 ("20")
 * gives 2.9.
 */
package `in`.co.cynotix.util.enumeration

enum class RegionalLanguageFontSize(
    val storeValue: String,
    val fontMultiplier: Float
) {
    SIZE01("1", 1.0F),
    SIZE02("2", 1.1F),
    SIZE03("3", 1.2F),
    SIZE04("4", 1.3F),
    SIZE05("5", 1.4F),
    SIZE06("6", 1.5F),
    SIZE07("7", 1.6F),
    SIZE08("8", 1.7F),
    SIZE09("9", 1.8F),
    SIZE10("10", 1.9F),
    SIZE11("11", 2.0F),
    SIZE12("12", 2.1F),
    SIZE13("13", 2.2F),
    SIZE14("14", 2.3F),
    SIZE15("15", 2.4F),
    SIZE16("16", 2.5F),
    SIZE17("17", 2.6F),
    SIZE18("18", 2.7F),
    SIZE19("19", 2.8F),
    SIZE20("20", 2.9F)
}
