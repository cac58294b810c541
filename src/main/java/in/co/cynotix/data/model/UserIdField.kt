/*
 * Wraps Expense.userId in a mutable property reference whose get and set cast the untyped receiver
 * to Expense.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object UserIdField : MutablePropertyReference1Impl(
    Expense::class.java, "userId", "getUserId()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as Expense).userId

  /**
   * Null clears the user id; a non-String value throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as Expense).userId = value as String?
  }
}
