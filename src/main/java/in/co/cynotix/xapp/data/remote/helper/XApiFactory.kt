package `in`.co.cynotix.xapp.data.remote.helper

import `in`.co.cynotix.xapp.data.remote.request.XEzoAPI

object XApiFactory {

    /**
     * The X server's address, when set, replaces every base URL below: the system property
     * "ezo.xserver" (for example "http://127.0.0.1:8081/", the local replacement in stubs/).
     */
    private val server: String? = System.getProperty("ezo.xserver")

    /**
     * Each property builds its own Retrofit instance, but all share one OkHttpClient, and
     * therefore one connection pool and logger.
     */
    val bankingApi: XEzoAPI = XRetrofitFactory.createRetrofit(server ?: "https://payments.example:5001/")
            .create(XEzoAPI::class.java)

    val documentsApi: XEzoAPI = XRetrofitFactory.createRetrofit(server ?: "https://contracts.example/")
            .create(XEzoAPI::class.java)

    val booksApi: XEzoAPI = XRetrofitFactory.createRetrofit(server ?: "https://main.example/")
            .create(XEzoAPI::class.java)

    val opsApi: XEzoAPI = XRetrofitFactory.createRetrofit(server ?: "https://admin.example/")
            .create(XEzoAPI::class.java)

    val digitalApi: XEzoAPI = XRetrofitFactory.createRetrofit(server ?: "https://web.example/")
            .create(XEzoAPI::class.java)

}
