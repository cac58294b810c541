/*
 * Exposes Expense.billDateStamp as a mutable property reference whose get and set first cast the
 * untyped receiver to Expense.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BillDateStampField : MutablePropertyReference1Impl(
    Expense::class.java, "billDateStamp", "getBillDateStamp()Ljava/lang/Long;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as Expense).billDateStamp

  /**
   * Passing null clears the stamp; a value that is not a Long throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as Expense).billDateStamp = value as Long?
  }
}
