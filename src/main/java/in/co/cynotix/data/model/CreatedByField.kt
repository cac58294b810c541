/*
 * Wraps Expense.createdBy as a mutable property reference, casting the untyped receiver to Expense
 * on each read and write.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CreatedByField : MutablePropertyReference1Impl(
    Expense::class.java, "createdBy", "getCreatedBy()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as Expense).createdBy

  /**
   * Null clears the field; a non-String value throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as Expense).createdBy = value as String?
  }
}
