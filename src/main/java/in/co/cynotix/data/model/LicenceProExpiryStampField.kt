/*
 * Reads and writes Licence.proExpiryStamp through get and set, and both cast the receiver to
 * Licence before accessing the field.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LicenceProExpiryStampField : MutablePropertyReference1Impl(Licence::class.java, "proExpiryStamp", "getProExpiryStamp()Ljava/lang/Long;", 0) { override fun get(receiver: Any?): Any? = (receiver as Licence).proExpiryStamp; override fun set(receiver: Any?, value: Any?) { (receiver as Licence).proExpiryStamp = value as Long? } }
