/*
 * Three field-less constants, each naming one calculation on a bill item.
 */
package `in`.co.cynotix.util.enumeration

enum class CalculateBillItemTask {
    CALCULATE,
    DISCOUNT_FROM_AMOUNT,
    QUANTITY_FROM_TOTAL
}
