/*
 * Resumable frame for connect.syncDataAuto. It also declares a Ref.BooleanRef flag and fields
 * typed RetrofitResponse and CheckSyncCollections, none of which invokeSuspend touches. On resume
 * it saves the result, marks label and calls syncDataAuto with this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package `in`.co.cynotix.background

import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.CheckSyncCollections
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

@Suppress("ComplexMethod", "ObjectLiteralToLambda")
internal class SyncDataAuto(
    private val connect: EzoConnect,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var flag: Ref.BooleanRef? = null
    var connectRef: EzoConnect? = null
    var response: RetrofitResponse? = null
    var collections: CheckSyncCollections? = null
    var result: Any? = null

    override fun invokeSuspend(`$result`: kotlin.Result<Any?>): Any? {
        this.result = `$result`
        // Sets the sign bit and keeps the low bits. For example, label 3 becomes -2147483645.
        this.label = this.label or Integer.MIN_VALUE
        return connect.syncDataAuto(this)
    }
}
