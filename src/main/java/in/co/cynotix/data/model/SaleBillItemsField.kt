/*
 * Property reference to Sale's billItems RealmList, read and replaced on a Sale receiver.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SaleBillItemsField : MutablePropertyReference1Impl(
    Sale::class.java, "billItems", "getBillItems()Lio/realm/kotlin/types/RealmList;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as Sale).billItems

    /**
     * Replaces the whole list instead of editing the items already in it.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Sale).billItems = saleFieldValue(value)
    }
}
