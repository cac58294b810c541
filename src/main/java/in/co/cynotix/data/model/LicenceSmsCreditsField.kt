/*
 * Property reference for Licence.smsCredits; get returns the boxed Int or null, and set rejects
 * any value that is not an Int.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LicenceSmsCreditsField : MutablePropertyReference1Impl(Licence::class.java, "smsCredits", "getSmsCredits()Ljava/lang/Integer;", 0) { override fun get(receiver: Any?): Any? = (receiver as Licence).smsCredits; override fun set(receiver: Any?, value: Any?) { (receiver as Licence).smsCredits = value as Int? } }
