/*
 * Wraps a replaceable map from string keys to HSNTableRawData rows.
 */
package `in`.co.cynotix.data.omodel

data class HSNTableRaw(
    var hsnTableRawTax: HashMap<String, HSNTableRawData>
) {
    override fun toString(): String {
        return "HSNTableRaw(hsnTableRawTax=$hsnTableRawTax)"
    }
}
