/*
 * Wraps Expense.totalAmount in a mutable property reference; both get and set cast the untyped
 * receiver to Expense first.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TotalAmountField : MutablePropertyReference1Impl(
    Expense::class.java, "totalAmount", "getTotalAmount()Ljava/lang/Double;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as Expense).totalAmount

  /**
   * Passing null clears the total; a value that is not a Double, even an Int, throws
   * ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as Expense).totalAmount = value as Double?
  }
}
