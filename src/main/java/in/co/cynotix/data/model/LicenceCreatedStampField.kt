/*
 * Property reference for Licence.createdStamp whose setter takes a nullable Long, so a boxed Int
 * or any other type is rejected by the cast.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LicenceCreatedStampField : MutablePropertyReference1Impl(Licence::class.java, "createdStamp", "getCreatedStamp()Ljava/lang/Long;", 0) { override fun get(receiver: Any?): Any? = (receiver as Licence).createdStamp; override fun set(receiver: Any?, value: Any?) { (receiver as Licence).createdStamp = value as Long? } }
