/*
 * Reads and writes Licence.deletedStamp through the property-reference interface; the signature
 * string names the getter that returns a boxed java.lang.Long.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LicenceDeletedStampField : MutablePropertyReference1Impl(Licence::class.java, "deletedStamp", "getDeletedStamp()Ljava/lang/Long;", 0) { override fun get(receiver: Any?): Any? = (receiver as Licence).deletedStamp; override fun set(receiver: Any?, value: Any?) { (receiver as Licence).deletedStamp = value as Long? } }
