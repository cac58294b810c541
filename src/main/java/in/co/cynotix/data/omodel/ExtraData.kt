/*
 * Holds two nullable strings, both null until set after construction.
 */
package `in`.co.cynotix.data.omodel

class ExtraData() {
    var modifiedBy: String? = null
    var modifiedByName: String? = null
}
