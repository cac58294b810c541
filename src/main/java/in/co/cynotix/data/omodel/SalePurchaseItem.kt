/*
 * Mutable line item holding a name, quantity and amount, defaulting to empty and zero.
 */
package `in`.co.cynotix.data.omodel

class SalePurchaseItem {
    var itemAmount = 0.0
    var itemQuantity = 0.0
    var itemName = ""
}
