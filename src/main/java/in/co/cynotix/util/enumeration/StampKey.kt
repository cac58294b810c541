/*
 * Three timestamp kinds, each mapped to a lower-camel-case version of its name.
 */
package `in`.co.cynotix.util.enumeration

enum class StampKey(val value: String) {
    CreatedStamp("createdStamp"),
    BillDateStamp("billDateStamp"),
    BillCompleteStamp("billCompleteStamp")
}
