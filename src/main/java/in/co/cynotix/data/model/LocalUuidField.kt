/*
 * Exposes Expense._localUUID as a mutable property reference, casting the untyped receiver to
 * Expense on every read and write.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LocalUuidField : MutablePropertyReference1Impl(
    Expense::class.java, "_localUUID", "get_localUUID()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as Expense).`_localUUID`

  /**
   * A null value clears the field; a value that is not a String throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as Expense).`_localUUID` = value as String?
  }
}
