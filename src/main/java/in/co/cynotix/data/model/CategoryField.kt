/*
 * Exposes Expense.category through a mutable property reference; get and set both cast the untyped
 * receiver to Expense.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CategoryField : MutablePropertyReference1Impl(
    Expense::class.java, "category", "getCategory()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as Expense).category

  /**
   * A null value clears the category; other non-String values throw ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as Expense).category = value as String?
  }
}
