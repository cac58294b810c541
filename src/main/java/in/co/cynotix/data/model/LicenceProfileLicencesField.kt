/*
 * Property reference for Licence.profileLicences, a RealmList per its signature string; set passes
 * the value through uncheckedCast, so the list's element type is not checked when it is assigned.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Unchecked cast whose target type is taken from the assigned property.
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any?): T = value as T

internal object LicenceProfileLicencesField : MutablePropertyReference1Impl(Licence::class.java, "profileLicences", "getProfileLicences()Lio/realm/kotlin/types/RealmList;", 0) { override fun get(receiver: Any?): Any? = (receiver as Licence).profileLicences; override fun set(receiver: Any?, value: Any?) { (receiver as Licence).profileLicences = uncheckedCast(value) } }
