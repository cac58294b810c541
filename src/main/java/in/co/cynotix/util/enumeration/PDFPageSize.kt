/*
 * Page size choices for PDF output, each value matching its constant name.
 */
package `in`.co.cynotix.util.enumeration

enum class PDFPageSize(val value: String) {
    A4("A4"),
    A5("A5")
}
