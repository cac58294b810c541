package `in`.co.cynotix.network.helper

import java.io.IOException

/**
 * Represents an HTTP response and there are several subtypes,
 * one of which is the probability that we cannot even make it to an HTTP call due to inescapable
 * circumstances such as mobile data being down
 */
sealed class RetrofitResponse<out T : Any, out U : Any> {

    /**
     * Callers reach the body only after matching the Success case.
     */
    data class Success<T : Any>(val code: Int, val body: T) : RetrofitResponse<T, Nothing>()

    /**
     * A non-2xx response, with its error body converted to U.
     */
    data class Failure<U : Any>(val code: Int, val body: U) : RetrofitResponse<Nothing, U>()

    /**
     * The call never got an HTTP response, for example because the network was down.
     */
    data class NetworkError(val error: IOException) : RetrofitResponse<Nothing, Nothing>()

    data class UnknownError(val error: Throwable?) : RetrofitResponse<Nothing, Nothing>()

}
