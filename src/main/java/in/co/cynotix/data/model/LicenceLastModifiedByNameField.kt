/*
 * Reflective accessor pair for Licence.lastModifiedByName; set accepts null or a String, and any
 * other value type throws at the cast.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LicenceLastModifiedByNameField : MutablePropertyReference1Impl(Licence::class.java, "lastModifiedByName", "getLastModifiedByName()Ljava/lang/String;", 0) { override fun get(receiver: Any?): Any? = (receiver as Licence).lastModifiedByName; override fun set(receiver: Any?, value: Any?) { (receiver as Licence).lastModifiedByName = value as String? } }
