/*
 * Gives generic code a mutable reference to Expense.createdStamp, casting the untyped receiver to
 * Expense on get and set.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CreatedStampField : MutablePropertyReference1Impl(
    Expense::class.java, "createdStamp", "getCreatedStamp()Ljava/lang/Long;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as Expense).createdStamp

  /**
   * Passing null clears the stamp; a value that is not a Long throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as Expense).createdStamp = value as Long?
  }
}
