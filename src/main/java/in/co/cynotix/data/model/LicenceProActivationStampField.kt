/*
 * Mutable property reference for Licence.proActivationStamp; set accepts a nullable Long, so null
 * clears the value and other types fail the cast.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LicenceProActivationStampField : MutablePropertyReference1Impl(Licence::class.java, "proActivationStamp", "getProActivationStamp()Ljava/lang/Long;", 0) { override fun get(receiver: Any?): Any? = (receiver as Licence).proActivationStamp; override fun set(receiver: Any?, value: Any?) { (receiver as Licence).proActivationStamp = value as Long? } }
