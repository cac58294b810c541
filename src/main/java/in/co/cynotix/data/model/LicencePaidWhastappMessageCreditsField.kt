/*
 * Property reference for Licence.paidWhastappMessageCredits; get returns the boxed Int or null,
 * and set casts its argument to Int? before assigning it.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LicencePaidWhastappMessageCreditsField : MutablePropertyReference1Impl(Licence::class.java, "paidWhastappMessageCredits", "getPaidWhastappMessageCredits()Ljava/lang/Integer;", 0) { override fun get(receiver: Any?): Any? = (receiver as Licence).paidWhastappMessageCredits; override fun set(receiver: Any?, value: Any?) { (receiver as Licence).paidWhastappMessageCredits = value as Int? } }
