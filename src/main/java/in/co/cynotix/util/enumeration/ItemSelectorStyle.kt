/*
 * Item selector layout choices, each carrying a string equal to its constant name.
 */
package `in`.co.cynotix.util.enumeration

enum class ItemSelectorStyle(val value: String) {
    List("List"),
    Restaurant("Restaurant"),
    RestaurantImage("RestaurantImage"),
    ClothingStore("ClothingStore")
}
