/*
 * Property reference to Sale's party, a PartyLocal link, read and reassigned on a Sale receiver.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SalePartyField : MutablePropertyReference1Impl(Sale::class.java, "party", "getParty()Lin/co/cynotix/data/model/PartyLocal;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Sale).party

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Sale).party = saleFieldValue(value)
    }
}
