/*
 * Exposes Expense.createdByName through a mutable property reference whose get and set cast the
 * untyped receiver to Expense.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CreatedByNameField : MutablePropertyReference1Impl(
    Expense::class.java, "createdByName", "getCreatedByName()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as Expense).createdByName

  /**
   * Null clears the name; a value that is not a String throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as Expense).createdByName = value as String?
  }
}
