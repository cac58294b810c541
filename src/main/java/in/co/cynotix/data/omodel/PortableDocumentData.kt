/*
 * Mutable document settings: balance, header texts, type, name and page size, defaulting to A4.
 */
package `in`.co.cynotix.data.omodel

import `in`.co.cynotix.util.enumeration.PDFPageSize

class PortableDocumentData {
    var balance: Double = 0.toDouble()
    var header = ""
    var subHeader = ""
    var docType = ""
    var docName = ""
    var docSize = PDFPageSize.A4
}
