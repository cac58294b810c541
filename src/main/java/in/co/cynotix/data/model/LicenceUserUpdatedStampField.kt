/*
 * Mutable property reference for Licence.userUpdatedStamp; set casts its argument to Long?, so an
 * Int value fails rather than being widened.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LicenceUserUpdatedStampField : MutablePropertyReference1Impl(Licence::class.java, "userUpdatedStamp", "getUserUpdatedStamp()Ljava/lang/Long;", 0) { override fun get(receiver: Any?): Any? = (receiver as Licence).userUpdatedStamp; override fun set(receiver: Any?, value: Any?) { (receiver as Licence).userUpdatedStamp = value as Long? } }
