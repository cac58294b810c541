/*
 * Marks a property for the adapter that coerces numbers, strings and booleans to Long.
 */
package `in`.co.cynotix.xapp.util.notation

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForceToLong
