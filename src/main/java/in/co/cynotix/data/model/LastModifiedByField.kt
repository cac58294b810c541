package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Wraps Expense.lastModifiedBy in a mutable property reference whose get and set cast the untyped
 * receiver to Expense.
 */
internal object LastModifiedByField : MutablePropertyReference1Impl(
    Expense::class.java, "lastModifiedBy", "getLastModifiedBy()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as Expense).lastModifiedBy

  /**
   * A null value clears the field; a non-String value throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as Expense).lastModifiedBy = value as String?
  }
}
