/*
 * Resumable frame for connect.syncData. On resume, invokeSuspend saves the result, marks label and
 * calls syncData with this frame, returning what that call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package `in`.co.cynotix.background

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("ComplexMethod", "ObjectLiteralToLambda")
internal class SyncData(
    private val connect: EzoConnect,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var connectRef: EzoConnect? = null
    var result: Any? = null

    override fun invokeSuspend(`$result`: kotlin.Result<Any?>): Any? {
        this.result = `$result`
        // Sets the sign bit and keeps the low bits. For example, label 1 becomes -2147483647.
        this.label = this.label or Integer.MIN_VALUE
        return connect.syncData(this)
    }
}
