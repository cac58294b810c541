/*
 * Gives a reusable get and set handle on PartyLocal's nullable profileId string.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProfileIdField : MutablePropertyReference1Impl(
    PartyLocal::class.java,
    "profileId",
    "getProfileId()Ljava/lang/String;",
    0
) {
    /**
     * Both accessors cast the receiver to PartyLocal on every call, so any other object type
     * throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as PartyLocal).profileId
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PartyLocal).profileId = (value as String?)
    }
}
