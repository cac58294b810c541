/*
 * Marks a property so Moshi reads it through the matching boolean-coercing adapter.
 */
package `in`.co.cynotix.xapp.util.notation

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class ForceToBoolean
