/*
 * Reference to Licence._localUUID whose setter casts to a non-null String, so a null value fails
 * instead of clearing the field.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LicenceLocalUuidField : MutablePropertyReference1Impl(Licence::class.java, "_localUUID", "get_localUUID()Ljava/lang/String;", 0) { override fun get(receiver: Any?): Any? = (receiver as Licence)._localUUID; override fun set(receiver: Any?, value: Any?) { (receiver as Licence)._localUUID = value as String } }
