/*
 * Exposes Licence.billPrintCredit as a mutable property reference: get casts the receiver to
 * Licence, and set stores a nullable Int.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LicenceBillPrintCreditField : MutablePropertyReference1Impl(Licence::class.java, "billPrintCredit", "getBillPrintCredit()Ljava/lang/Integer;", 0) { override fun get(receiver: Any?): Any? = (receiver as Licence).billPrintCredit; override fun set(receiver: Any?, value: Any?) { (receiver as Licence).billPrintCredit = value as Int? } }
