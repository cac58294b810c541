/*
 * Provides one shared mutable reference to PartyLocal.runningSaleBillAmount, a nullable Double, so
 * code holding only the reference can read or update the amount.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RunningSaleBillAmountField : MutablePropertyReference1Impl(
    PartyLocal::class.java,
    "runningSaleBillAmount",
    "getRunningSaleBillAmount()Ljava/lang/Double;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PartyLocal).runningSaleBillAmount
    }

    /**
     * The value replaces the stored amount outright; nothing is added to the existing running
     * total here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PartyLocal).runningSaleBillAmount = (value as Double?)
    }

}
