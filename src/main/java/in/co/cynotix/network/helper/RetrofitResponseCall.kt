/*
 * Turns each outcome of a Retrofit call into a RetrofitResponse value, delivered through
 * onResponse. A 2xx with a body becomes Success, and a non-2xx whose error body converts becomes
 * Failure. An IOException becomes NetworkError, and every other case becomes UnknownError. Only
 * enqueue runs the call, since execute throws. The other Call members forward to the wrapped call.
 */
package `in`.co.cynotix.network.helper

import java.io.IOException
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

/**
 * Wraps a Retrofit call so every outcome, including transport errors, arrives as a value of
 * RetrofitResponse.
 */
class RetrofitResponseCall<S : Any, E : Any>(
    private val delegate: Call<S>,
    private val errorConverter: Converter<ResponseBody, E>
) : Call<RetrofitResponse<S, E>> {

    override fun enqueue(callback: Callback<RetrofitResponse<S, E>>) {

        delegate.enqueue(object : Callback<S> {
            override fun onFailure(call: Call<S>, throwable: Throwable) {
                // IOException covers transport failures such as a timeout or a lost connection;
                // any other throwable, such as a body conversion error, ends up as UnknownError.
                val networkResponse = when (throwable) {
                    is IOException -> RetrofitResponse.NetworkError(throwable)
                    else -> RetrofitResponse.UnknownError(throwable)
                }
                // The failure is delivered through onResponse wrapped in a successful Response, so
                // callers always receive an RetrofitResponse and never see onFailure.
                callback.onResponse(this@RetrofitResponseCall, Response.success(networkResponse))
            }

            override fun onResponse(call: Call<S>, response: Response<S>) {

                val statusCode = response.code()
                val body = response.body()
                val errorBody = response.errorBody()

                // isSuccessful means a status code from 200 to 299; any other code takes the
                // error-body path.
                if (response.isSuccessful) {
                    if (body != null) {
                        callback.onResponse(
                            this@RetrofitResponseCall,
                            Response.success(RetrofitResponse.Success(statusCode, body))
                        )
                    } else {

                        // Successful status code but null body then UnknownError
                        callback.onResponse(
                            this@RetrofitResponseCall,
                            Response.success(RetrofitResponse.UnknownError(null))
                        )
                    }
                } else {
                    // Only a length of exactly 0 skips conversion; an unknown length (-1) still
                    // goes to the converter.
                    val parsErrorBody = if (errorBody == null || errorBody.contentLength() == 0L) {
                        null
                    } else try {
                        // A converter exception is swallowed here, so that response ends as
                        // UnknownError(null), which carries no status code.
                        errorConverter.convert(errorBody)
                    } catch (ex: Exception) {
                        null
                    }

                    if (parsErrorBody != null) {
                        callback.onResponse(
                            this@RetrofitResponseCall,
                            Response.success(RetrofitResponse.Failure(statusCode, parsErrorBody))
                        )
                    } else {
                        // Error body is missing, empty or could not be parsed into the error model.
                        callback.onResponse(
                            this@RetrofitResponseCall,
                            Response.success(RetrofitResponse.UnknownError(null))
                        )
                    }
                }
            }
        })
    }

    override fun isExecuted() = delegate.isExecuted

    /**
     * A Retrofit call runs only once, so clone wraps a fresh clone of the delegate with the same
     * converter.
     */
    override fun clone() = RetrofitResponseCall(delegate.clone(), errorConverter)

    override fun isCanceled() = delegate.isCanceled

    override fun cancel() = delegate.cancel()

    /**
     * Retrofit's suspend functions go through enqueue, so they never reach this.
     */
    override fun execute(): Response<RetrofitResponse<S, E>> =
        throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()


}
