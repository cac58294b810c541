/*
 * Gives generic code a mutable reference to Expense.userUpdatedStamp, casting the untyped receiver
 * to Expense on get and set.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object UserUpdatedStampField : MutablePropertyReference1Impl(
    Expense::class.java, "userUpdatedStamp", "getUserUpdatedStamp()Ljava/lang/Long;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as Expense).userUpdatedStamp

  /**
   * Passing null clears the stamp; a value that is not a Long, even an Int, throws
   * ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as Expense).userUpdatedStamp = value as Long?
  }
}
