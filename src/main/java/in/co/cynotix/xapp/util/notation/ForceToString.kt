/*
 * Marks a property for the adapter that keeps only JSON strings.
 */
package `in`.co.cynotix.xapp.util.notation

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ForceToString
