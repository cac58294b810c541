/*
 * Connects Retrofit to XRetrofitResponseCall: Retrofit parses successful bodies as successType,
 * and adapt wraps each raw call with the converter later used to parse error bodies.
 */
package `in`.co.cynotix.xapp.data.remote.helper

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * S - Successful body,
 * E - Error body
 */
class XRetrofitResponseAdapter<S : Any, E : Any>(
    private val successType: Type,
    private val errorBodyConverter: Converter<ResponseBody, E>
) : CallAdapter<S, Call<XRetrofitResponse<S, E>>> {

    override fun responseType() = successType

    override fun adapt(call: Call<S>): Call<XRetrofitResponse<S, E>> {
        return XRetrofitResponseCall(call,errorBodyConverter)
    }

}
