package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Exposes Expense.lastModifiedByName through a mutable property reference, casting the untyped
 * receiver to Expense on each access.
 */
internal object LastModifiedByNameField : MutablePropertyReference1Impl(
    Expense::class.java, "lastModifiedByName", "getLastModifiedByName()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as Expense).lastModifiedByName

  /**
   * Passing null clears the name; a value that is not a String throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as Expense).lastModifiedByName = value as String?
  }
}
