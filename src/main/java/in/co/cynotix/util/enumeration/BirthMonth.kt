/*
 * storeValue is the zero-based month index, so JAN_00 stores 0 and DEC_11 stores 11. label holds
 * the full month name.
 */
package `in`.co.cynotix.util.enumeration

enum class BirthMonth(val label: String, val storeValue: Int) {
    JAN_00("January", 0), FEB_01("February", 1), MAR_02("March", 2), APR_03("April", 3),
    MAY_04("May", 4), JUN_05("June", 5), JUL_06("July", 6), AUG_07("August", 7), SEP_08("September", 8),
    OCT_09("October", 9), NOV_10("November", 10), DEC_11("December", 11)
}
