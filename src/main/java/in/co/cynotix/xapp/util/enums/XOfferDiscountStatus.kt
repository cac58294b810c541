/*
 * Offer discount audience, coded as Long 0 for all customers and 1 for repeat customers.
 */
package `in`.co.cynotix.xapp.util.enums

enum class XOfferDiscountStatus(val value: Long) {
    ALL_CUSTOMERS(0), REPEAT_CUSTOMERS(1)
}
