/*
 * Exposes Expense.deviceSyncStartStamp as a mutable property reference, casting the untyped
 * receiver to Expense on every read and write.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object DeviceSyncStartStampField : MutablePropertyReference1Impl(
    Expense::class.java, "deviceSyncStartStamp", "getDeviceSyncStartStamp()Ljava/lang/Long;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as Expense).deviceSyncStartStamp

  /**
   * Null clears the stamp; a value that is not a Long throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as Expense).deviceSyncStartStamp = value as Long?
  }
}
