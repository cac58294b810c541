/*
 * Mutable property reference over Licence.deviceSyncStartStamp; both accessors cast their receiver
 * to Licence before touching the field, and set accepts null.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LicenceDeviceSyncStartStampField : MutablePropertyReference1Impl(Licence::class.java, "deviceSyncStartStamp", "getDeviceSyncStartStamp()Ljava/lang/Long;", 0) { override fun get(receiver: Any?): Any? = (receiver as Licence).deviceSyncStartStamp; override fun set(receiver: Any?, value: Any?) { (receiver as Licence).deviceSyncStartStamp = value as Long? } }
