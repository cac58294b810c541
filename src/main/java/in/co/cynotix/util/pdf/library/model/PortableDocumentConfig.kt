/*
 * Holds a document's name together with its integer width, height and margin.
 */
package `in`.co.cynotix.util.pdf.library.model

data class PortableDocumentConfig(
    val documentName: String,
    val documentWidth: Int,
    val documentHeight: Int,
    val documentMargin: Int
)
