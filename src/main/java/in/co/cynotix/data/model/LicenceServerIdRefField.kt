/*
 * Mutable property reference for Licence._serverIdRef; set accepts null, unlike the non-null
 * _localUUID reference, and casts any other value to String.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LicenceServerIdRefField : MutablePropertyReference1Impl(Licence::class.java, "_serverIdRef", "get_serverIdRef()Ljava/lang/String;", 0) { override fun get(receiver: Any?): Any? = (receiver as Licence)._serverIdRef; override fun set(receiver: Any?, value: Any?) { (receiver as Licence)._serverIdRef = value as String? } }
