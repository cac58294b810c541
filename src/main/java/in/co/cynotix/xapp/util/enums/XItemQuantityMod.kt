/*
 * Direction of an item quantity change, add or reduce, with matching string values.
 */
package `in`.co.cynotix.xapp.util.enums

enum class XItemQuantityMod(val value: String) {
    ItemAdd("ItemAdd"),
    ItemReduce("ItemReduce")
}
