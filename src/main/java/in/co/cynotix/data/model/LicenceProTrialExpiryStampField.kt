/*
 * Property reference for Licence.proTrialExpiryStamp whose setter takes only a Long or null,
 * matching the boxed Long named in the signature string.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LicenceProTrialExpiryStampField : MutablePropertyReference1Impl(Licence::class.java, "proTrialExpiryStamp", "getProTrialExpiryStamp()Ljava/lang/Long;", 0) { override fun get(receiver: Any?): Any? = (receiver as Licence).proTrialExpiryStamp; override fun set(receiver: Any?, value: Any?) { (receiver as Licence).proTrialExpiryStamp = value as Long? } }
