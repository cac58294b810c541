/*
 * Holds one PDF document's name, page width, page height and margin as immutable values.
 */
package `in`.co.cynotix.xapp.util.pdf.library.model

data class XPortableDocumentConfig(
    val documentName: String,
    val documentWidth: Int,
    val documentHeight: Int,
    val documentMargin: Int
)
