/*
 * Property reference giving untyped access to Sale's nullable Long billDateStamp.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SaleBillDateStampField : MutablePropertyReference1Impl(Sale::class.java, "billDateStamp", "getBillDateStamp()Ljava/lang/Long;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Sale).billDateStamp

    /**
     * Null is accepted; any non-Long value throws ClassCastException at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Sale).billDateStamp = value as Long?
    }
}
