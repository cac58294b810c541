/*
 * Maps twenty font size steps to a stored string and a font scale factor for regional language
 * text.
 */
package `in`.co.cynotix.xapp.util.enums

/**
 * Each step n stores the string n and scales by 1 + (n − 1) / 10, so SIZE05 stores "5" and gives
 * 1.4.
 */
enum class XRegionalLanguageFontSize(val storeValue: String, val fontMultiplier: Float) {
    SIZE01("1", 1f),
    SIZE02("2", 1.1f),
    SIZE03("3", 1.2f),
    SIZE04("4", 1.3f),
    SIZE05("5", 1.4f),
    SIZE06("6", 1.5f),
    SIZE07("7", 1.6f),
    SIZE08("8", 1.7f),
    SIZE09("9", 1.8f),
    SIZE10("10", 1.9f),
    SIZE11("11", 2f),
    SIZE12("12", 2.1f),
    SIZE13("13", 2.2f),
    SIZE14("14", 2.3f),
    SIZE15("15", 2.4f),
    SIZE16("16", 2.5f),
    SIZE17("17", 2.6f),
    SIZE18("18", 2.7f),
    SIZE19("19", 2.8f),
    SIZE20("20", 2.9f)

}
