/*
 * Wraps Expense.deletedStamp in a mutable property reference; both accessors cast the untyped
 * receiver to Expense before use.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object DeletedStampField : MutablePropertyReference1Impl(
    Expense::class.java, "deletedStamp", "getDeletedStamp()Ljava/lang/Long;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as Expense).deletedStamp

  /**
   * A null value clears the stamp; a non-Long value throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as Expense).deletedStamp = value as Long?
  }
}
