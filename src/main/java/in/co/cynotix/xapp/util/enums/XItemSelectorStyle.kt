/*
 * Item selector layouts, each with a string value equal to its constant name.
 */
package `in`.co.cynotix.xapp.util.enums

enum class XItemSelectorStyle(val value: String) {
    Default("Default"),
    Restaurant("Restaurant"),
    RestaurantImage("RestaurantImage"),
}
