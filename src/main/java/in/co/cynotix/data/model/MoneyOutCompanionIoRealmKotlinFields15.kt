/*
 * Mutable property reference to MoneyOut.profileId; get and set act directly on the receiver, so a
 * write changes that same MoneyOut instance.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MoneyOutCompanionIoRealmKotlinFields15 : MutablePropertyReference1Impl(
    MoneyOut::class.java,
    "profileId",
    "getProfileId()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as MoneyOut).profileId

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoneyOut).profileId = value as kotlin.String?
    }
}
