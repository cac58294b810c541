/*
 * Five field-less constants naming bill-level discount and service charge tasks.
 */
package `in`.co.cynotix.util.enumeration

enum class CalculateBillTask {
    CALCULATE,
    DISCOUNT_FROM_AMOUNT,
    DISCOUNT_FROM_PERCENTAGE,
    SERVICE_CHARGE_FROM_AMOUNT,
    SERVICE_CHARGE_FROM_PERCENTAGE
}
