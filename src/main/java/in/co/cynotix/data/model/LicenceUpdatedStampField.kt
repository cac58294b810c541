/*
 * Property reference for Licence.updatedStamp; both accessors cast the receiver to Licence, and
 * set accepts a Long or null.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LicenceUpdatedStampField : MutablePropertyReference1Impl(Licence::class.java, "updatedStamp", "getUpdatedStamp()Ljava/lang/Long;", 0) { override fun get(receiver: Any?): Any? = (receiver as Licence).updatedStamp; override fun set(receiver: Any?, value: Any?) { (receiver as Licence).updatedStamp = value as Long? } }
