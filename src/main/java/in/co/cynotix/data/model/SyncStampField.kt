/*
 * Gives generic code a mutable reference to Expense.syncStamp, casting the untyped receiver to
 * Expense on each read and write.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SyncStampField : MutablePropertyReference1Impl(
    Expense::class.java, "syncStamp", "getSyncStamp()Ljava/lang/Long;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as Expense).syncStamp

  /**
   * Null clears the stamp; a non-Long value throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as Expense).syncStamp = value as Long?
  }
}
