/*
 * Three size levels whose Int values rise in steps of two: 0, 2 and 4.
 */
package `in`.co.cynotix.xapp.util.enums

enum class XPDFFontSize(val value: Int) {
    SMALL(0),
    MEDIUM(2),
    LARGE(4)
}
