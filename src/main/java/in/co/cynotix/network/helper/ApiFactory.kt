package `in`.co.cynotix.network.helper

import `in`.co.cynotix.network.request.EzoAPI

/**
 * Each client is built once, on first access to this object, and every one shares the same OkHttp
 * client, Gson setup and call adapter from RetrofitFactory.
 */
object ApiFactory {
    /**
     * The server's address, when set, replaces every base URL below: the system property
     * "ezo.server" (for example "http://127.0.0.1:8080/", the local replacement in stubs/).
     */
    private val server: String? = System.getProperty("ezo.server")

    val bankApi: EzoAPI = RetrofitFactory.createRetrofit(server ?: "https://bank.example:5001/").create(EzoAPI::class.java)
    val opsApi: EzoAPI = RetrofitFactory.createRetrofit(server ?: "https://ops.example/").create(EzoAPI::class.java)
    val dbApi: EzoAPI = RetrofitFactory.createRetrofit(server ?: "https://db.example").create(EzoAPI::class.java)
    val picApi: EzoAPI = RetrofitFactory.createRetrofit(server ?: "https://pic.example").create(EzoAPI::class.java)
    val googleApi: EzoAPI = RetrofitFactory.createRetrofit(server ?: "https://www.google.com/").create(EzoAPI::class.java)
}
