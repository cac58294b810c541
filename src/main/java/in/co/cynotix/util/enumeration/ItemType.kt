/*
 * Marks an item as a product or a service, with a matching string value.
 */
package `in`.co.cynotix.util.enumeration

enum class ItemType(val value: String) {
    Product("Product"),
    Service("Service")
}
