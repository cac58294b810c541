/*
 * Property reference to Sale's partySecondary, a second PartyLocal field of the same type as party
 * but set independently.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SalePartySecondaryField : MutablePropertyReference1Impl(Sale::class.java, "partySecondary", "getPartySecondary()Lin/co/cynotix/data/model/PartyLocal;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Sale).partySecondary

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Sale).partySecondary = saleFieldValue(value)
    }
}
