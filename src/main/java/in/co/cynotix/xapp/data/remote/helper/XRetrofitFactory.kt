/*
 * Builds Retrofit instances that share one OkHttp client, which logs full request and response
 * bodies, and adds Gson conversion and the XRetrofitResponse call adapter.
 */
package `in`.co.cynotix.xapp.data.remote.helper

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object XRetrofitFactory {

    private val client: OkHttpClient

    init {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        client = OkHttpClient().newBuilder()
                .addInterceptor(logging)
                .build()
    }


    /**
     * Each call builds a new Retrofit for the given base URL, which Retrofit requires to end in a
     * slash.
     */
    fun createRetrofit(baseUrl: String): Retrofit {
        return Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(XRetrofitResponseAdapterFactory())
                .build()
    }

}
