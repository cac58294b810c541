/*
 * Exposes Item.ppIncTax as a mutable property reference; get and set cast the receiver to Item, so
 * any other receiver throws ClassCastException.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** @see Item.ppIncTax */
internal object ItemPpIncTaxField : MutablePropertyReference1Impl(
    Item::class.java,
    "ppIncTax",
    "getPpIncTax()Ljava/lang/Boolean;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as Item).ppIncTax

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Item).ppIncTax = value as Boolean?
    }
}
