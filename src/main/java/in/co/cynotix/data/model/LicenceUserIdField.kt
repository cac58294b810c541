/*
 * Reference to Licence.userId; get returns the nullable String, and set assigns null or a String
 * value.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LicenceUserIdField : MutablePropertyReference1Impl(Licence::class.java, "userId", "getUserId()Ljava/lang/String;", 0) { override fun get(receiver: Any?): Any? = (receiver as Licence).userId; override fun set(receiver: Any?, value: Any?) { (receiver as Licence).userId = value as String? } }
