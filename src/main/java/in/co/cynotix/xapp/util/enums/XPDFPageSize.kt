/*
 * Two page sizes, and each string value repeats its constant name exactly.
 */
package `in`.co.cynotix.xapp.util.enums

enum class XPDFPageSize(val value: String) {
    A4("A4"),
    A5("A5"),
}
