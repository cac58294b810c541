package `in`.co.cynotix.xapp.data.remote.helper

import `in`.co.cynotix.xapp.data.remote.request.XEzoAPI

object XApiFactory {

    /**
     * Each property builds its own Retrofit instance, but all share one OkHttpClient, and
     * therefore one connection pool and logger.
     */
    val bankingApi: XEzoAPI = XRetrofitFactory.createRetrofit("https://payments.example:5001/")
            .create(XEzoAPI::class.java)

    val documentsApi: XEzoAPI = XRetrofitFactory.createRetrofit("https://contracts.example/")
            .create(XEzoAPI::class.java)

    val booksApi: XEzoAPI = XRetrofitFactory.createRetrofit("https://main.example/")
            .create(XEzoAPI::class.java)

    val opsApi: XEzoAPI = XRetrofitFactory.createRetrofit("https://admin.example/")
            .create(XEzoAPI::class.java)

    val digitalApi: XEzoAPI = XRetrofitFactory.createRetrofit("https://web.example/")
            .create(XEzoAPI::class.java)

}
