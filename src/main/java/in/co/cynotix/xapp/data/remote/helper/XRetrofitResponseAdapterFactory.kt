package `in`.co.cynotix.xapp.data.remote.helper

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Picks [XRetrofitResponseAdapter] for every call declared as returning an [XRetrofitResponse] (a
 * suspend function's result reaches here wrapped in a Call); any other return type is left to
 * Retrofit's own adapters.
 */
class XRetrofitResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != XRetrofitResponse::class.java || responseType !is ParameterizedType) return null
        val successType = getParameterUpperBound(0, responseType)
        val errorType = getParameterUpperBound(1, responseType)
        val errorBodyConverter = retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        return XRetrofitResponseAdapter<Any, Any>(successType, errorBodyConverter)
    }
}
