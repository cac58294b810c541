/*
 * Two template kinds, and each string value spells its constant name exactly.
 */
package `in`.co.cynotix.xapp.util.enums

enum class XPDFTemplateType(val value: String) {
    MODERN("MODERN"),
    TALLY_HSN("TALLY_HSN")
}
