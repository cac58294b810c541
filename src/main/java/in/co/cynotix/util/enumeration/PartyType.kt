/*
 * Marks a party as a customer or a supplier, and value repeats the constant name.
 */
package `in`.co.cynotix.util.enumeration

enum class PartyType(val value: String) {
    Customer("Customer"),
    Supplier("Supplier")
}
