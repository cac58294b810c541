/*
 * Read-write property reference for MoneyOut.linkedExpenseUUID; as a Kotlin object it is one
 * shared instance, and get and set act only on the passed receiver.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MoneyOutCompanionIoRealmKotlinFields23 : MutablePropertyReference1Impl(
    MoneyOut::class.java,
    "linkedExpenseUUID",
    "getLinkedExpenseUUID()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as MoneyOut).linkedExpenseUUID

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoneyOut).linkedExpenseUUID = value as kotlin.String?
    }
}
