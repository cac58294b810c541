/*
 * Gives reflective read and write access to Licence.createdByName; set stores null as given, while
 * a value that is not a String fails its cast.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LicenceCreatedByNameField : MutablePropertyReference1Impl(Licence::class.java, "createdByName", "getCreatedByName()Ljava/lang/String;", 0) { override fun get(receiver: Any?): Any? = (receiver as Licence).createdByName; override fun set(receiver: Any?, value: Any?) { (receiver as Licence).createdByName = value as String? } }
