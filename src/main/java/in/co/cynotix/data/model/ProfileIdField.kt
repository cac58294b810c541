/*
 * Wraps Expense.profileId as a mutable property reference, casting the untyped receiver to Expense
 * on get and set.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProfileIdField : MutablePropertyReference1Impl(
    Expense::class.java, "profileId", "getProfileId()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as Expense).profileId

  /**
   * Null clears the profile id; a non-String value throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as Expense).profileId = value as String?
  }
}
