/*
 * Exposes MoneyOut.deviceSyncStartStamp as a reflective read-write property; get and set cast the
 * receiver to MoneyOut and pass the nullable Long straight through.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MoneyOutCompanionIoRealmKotlinFields7 : MutablePropertyReference1Impl(
    MoneyOut::class.java,
    "deviceSyncStartStamp",
    "getDeviceSyncStartStamp()Ljava/lang/Long;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as MoneyOut).deviceSyncStartStamp

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoneyOut).deviceSyncStartStamp = value as kotlin.Long?
    }
}
