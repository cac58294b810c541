/*
 * Reference object for Licence.createdBy: get reads the field and set writes a nullable String,
 * and a receiver that is not a Licence fails its cast.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LicenceCreatedByField : MutablePropertyReference1Impl(Licence::class.java, "createdBy", "getCreatedBy()Ljava/lang/String;", 0) { override fun get(receiver: Any?): Any? = (receiver as Licence).createdBy; override fun set(receiver: Any?, value: Any?) { (receiver as Licence).createdBy = value as String? } }
