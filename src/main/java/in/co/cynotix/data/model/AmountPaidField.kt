/*
 * Gives generic code a mutable reference to Expense.amountPaid, cast from an untyped receiver on
 * every get and set.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AmountPaidField : MutablePropertyReference1Impl(
    Expense::class.java, "amountPaid", "getAmountPaid()Ljava/lang/Double;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as Expense).amountPaid

  /**
   * A null value clears the amount; any non-Double value throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as Expense).amountPaid = value as Double?
  }
}
