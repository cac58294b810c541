/*
 * Exposes Expense._serverIdRef through a mutable property reference whose accessors cast the
 * untyped receiver to Expense before use.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ServerIdRefField : MutablePropertyReference1Impl(
    Expense::class.java, "_serverIdRef", "get_serverIdRef()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as Expense).`_serverIdRef`

  /**
   * A null value clears the reference; a value that is not a String throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as Expense).`_serverIdRef` = value as String?
  }
}
