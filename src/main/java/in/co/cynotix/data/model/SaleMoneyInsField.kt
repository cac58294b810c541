/*
 * Property reference to Sale's moneyIns RealmList; get hands back the list held by the Sale, and
 * set swaps in another list.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SaleMoneyInsField : MutablePropertyReference1Impl(
    Sale::class.java, "moneyIns", "getMoneyIns()Lio/realm/kotlin/types/RealmList;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as Sale).moneyIns

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Sale).moneyIns = saleFieldValue(value)
    }
}
