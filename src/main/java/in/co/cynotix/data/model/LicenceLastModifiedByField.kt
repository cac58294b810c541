/*
 * Property reference for Licence.lastModifiedBy; get returns the stored String or null, and set
 * assigns any nullable String value it receives.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LicenceLastModifiedByField : MutablePropertyReference1Impl(Licence::class.java, "lastModifiedBy", "getLastModifiedBy()Ljava/lang/String;", 0) { override fun get(receiver: Any?): Any? = (receiver as Licence).lastModifiedBy; override fun set(receiver: Any?, value: Any?) { (receiver as Licence).lastModifiedBy = value as String? } }
