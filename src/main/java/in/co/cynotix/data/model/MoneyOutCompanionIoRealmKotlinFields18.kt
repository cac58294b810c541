/*
 * Read-write reference to MoneyOut.party, whose value is a PartyLocal object; set accepts null or
 * a PartyLocal and rejects other types with ClassCastException.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MoneyOutCompanionIoRealmKotlinFields18 : MutablePropertyReference1Impl(
    MoneyOut::class.java,
    "party",
    "getParty()Lin/co/cynotix/data/model/PartyLocal;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as MoneyOut).party

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoneyOut).party = value as `in`.co.cynotix.data.model.PartyLocal?
    }
}
