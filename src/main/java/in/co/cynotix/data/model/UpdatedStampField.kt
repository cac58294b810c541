/*
 * Exposes Expense.updatedStamp as a mutable property reference, casting the untyped receiver to
 * Expense on every access.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object UpdatedStampField : MutablePropertyReference1Impl(
    Expense::class.java, "updatedStamp", "getUpdatedStamp()Ljava/lang/Long;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as Expense).updatedStamp

  /**
   * A null value clears the stamp; a value that is not a Long throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as Expense).updatedStamp = value as Long?
  }
}
