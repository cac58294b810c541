package `in`.co.cynotix.network.helper

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * Wraps each call in a [RetrofitResponseCall], which delivers its result as a [RetrofitResponse].
 */
class RetrofitResponseAdapter<S : Any, E : Any>(private val successType: Type,
                                                    private val errorBodyConverter: Converter<ResponseBody, E>) :
    CallAdapter<S, Call<RetrofitResponse<S, E>>> {

    /**
     * Retrofit uses this type, not the wrapper, to choose the converter for the response body.
     */
    override fun responseType() = successType

    /**
     * Error bodies are converted with errorBodyConverter, so failures arrive as a typed result
     * instead of an exception.
     */
    override fun adapt(call: Call<S>): Call<RetrofitResponse<S, E>> = RetrofitResponseCall<S, E>(call, errorBodyConverter)
}
