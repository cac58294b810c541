/*
 * Lets callers read or assign a PartyLocal's nullable Double credit through a property-reference
 * object instead of direct property access.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CreditField : MutablePropertyReference1Impl(
    PartyLocal::class.java,
    "credit",
    "getCredit()Ljava/lang/Double;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PartyLocal).credit
    }

    /**
     * An Int or other Number is not converted; only a Double or null passes the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PartyLocal).credit = (value as Double?)
    }

}
