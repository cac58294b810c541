package `in`.co.cynotix.xapp.data.remote.helper

import java.io.IOException

/**
 * Outcome of a Retrofit call: a successful body, a parsed error body,
 * a network error or an unknown error.
 * Throwables are included in the hierarchy, but not in the successful body type.
 */
sealed class XRetrofitResponse<out T : Any, out U : Any> {
    /**
     * code is the HTTP status, so callers can tell 200 from 201.
     */
    data class Success<T : Any>(
        val code: Int,
        val body: T
    ) : XRetrofitResponse<T, Nothing>()

    data class Failure<U : Any>(
        val code: Int,
        val body: U
    ) : XRetrofitResponse<Nothing, U>()

    data class NetworkError(
        val error: IOException
    ) : XRetrofitResponse<Nothing, Nothing>()

    /**
     * error is null when the HTTP exchange completed but the body could not be used.
     */
    data class UnknownError(
        val error: Throwable?
    ) : XRetrofitResponse<Nothing, Nothing>()
}
