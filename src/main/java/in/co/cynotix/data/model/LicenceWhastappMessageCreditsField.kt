/*
 * Property reference for Licence.whastappMessageCredits; get returns the boxed Int or null, and
 * set casts its argument to Int? before assigning it.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LicenceWhastappMessageCreditsField : MutablePropertyReference1Impl(Licence::class.java, "whastappMessageCredits", "getWhastappMessageCredits()Ljava/lang/Integer;", 0) { override fun get(receiver: Any?): Any? = (receiver as Licence).whastappMessageCredits; override fun set(receiver: Any?, value: Any?) { (receiver as Licence).whastappMessageCredits = value as Int? } }
