/*
 * Marks a property for the adapter that reads numbers or numeric strings as Double.
 */
package `in`.co.cynotix.xapp.util.notation

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForceToDouble
