/*
 * Wraps Expense.billNo in a mutable property reference, casting the untyped receiver to Expense on
 * each access.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BillNoField : MutablePropertyReference1Impl(
    Expense::class.java, "billNo", "getBillNo()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as Expense).billNo

  /**
   * Null clears the bill number; a non-String value fails the cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as Expense).billNo = value as String?
  }
}
