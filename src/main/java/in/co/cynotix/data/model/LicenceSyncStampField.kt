/*
 * Reads and writes Licence.syncStamp through the reference interface; set casts to Long?, so null
 * is stored as given.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LicenceSyncStampField : MutablePropertyReference1Impl(Licence::class.java, "syncStamp", "getSyncStamp()Ljava/lang/Long;", 0) { override fun get(receiver: Any?): Any? = (receiver as Licence).syncStamp; override fun set(receiver: Any?, value: Any?) { (receiver as Licence).syncStamp = value as Long? } }
