/*
 * Six date kinds, each with a value identical to its constant name.
 */
package `in`.co.cynotix.util.enumeration

enum class DateType(val value: String) {
    BillDate("BillDate"),
    BillDueDate("BillDueDate"),
    DeliveryDate("DeliveryDate"),
    EWayBillDate("EWayBillDate"),
    ExpiryDate("ExpiryDate"),
    BirthdayDate("BirthdayDate")
}
