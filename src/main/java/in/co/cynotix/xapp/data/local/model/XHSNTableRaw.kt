/*
 * Maps string keys to XHSNTableRawData entries in one mutable hash table.
 */
package `in`.co.cynotix.xapp.data.local.model

data class XHSNTableRaw(
    var hsnTableRawTax: HashMap<String, XHSNTableRawData>
)
