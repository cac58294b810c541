/*
 * PDF template choices, each value matching its constant name exactly.
 */
package `in`.co.cynotix.util.enumeration

enum class PDFTemplateType(val value: String) {
    MODERN("MODERN"),
    TALLY_HSN("TALLY_HSN")
}
