/*
 * List width choices from 10% to 50% in 5% steps, each stored as its percent label and held as a
 * fraction, such as 0.25f for "25%".
 */
package `in`.co.cynotix.xapp.util.enums

enum class XItemCategoryListWidth(val storeValue: String, val value: Float) {
    TEN("10%", 0.1f),
    FIFTEEN("15%", 0.15f),
    TWENTY("20%", 0.2f),
    TWENTY_FIVE("25%", 0.25f),
    THIRTY("30%", 0.3f),
    THIRTY_FIVE("35%", 0.35f),
    FORTY("40%", 0.4f),
    FORTY_FIVE("45%", 0.45f),
    FIFTY("50%", 0.5f)
}
