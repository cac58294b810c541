/*
 * Width choices that pair a stored percent label with its fraction of one, so "25%" maps to 0.25f.
 */
package `in`.co.cynotix.util.enumeration

enum class ItemCategoryListWidth(val storeValue: String, val value: Float) {
    TEN("10%", 0.10f),
    FIFTEEN("15%", 0.15f),
    TWENTY("20%", 0.20f),
    TWENTY_FIVE("25%", 0.25f),
    THIRTY("30%", 0.30f),
    THIRTY_FIVE("35%", 0.35f),
    FORTY("40%", 0.40f),
    FORTY_FIVE("45%", 0.45f),
    FIFTY("50%", 0.50f)
}
