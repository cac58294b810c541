package `in`.co.cynotix.network.helper

import `in`.co.cynotix.network.request.EzoAPI

/**
 * Each client is built once, on first access to this object, and every one shares the same OkHttp
 * client, Gson setup and call adapter from RetrofitFactory.
 */
object ApiFactory {
    val bankApi: EzoAPI = RetrofitFactory.createRetrofit("https://bank.example:5001/").create(EzoAPI::class.java)
    val opsApi: EzoAPI = RetrofitFactory.createRetrofit("https://ops.example/").create(EzoAPI::class.java)
    val dbApi: EzoAPI = RetrofitFactory.createRetrofit("https://db.example").create(EzoAPI::class.java)
    val picApi: EzoAPI = RetrofitFactory.createRetrofit("https://pic.example").create(EzoAPI::class.java)
    val googleApi: EzoAPI = RetrofitFactory.createRetrofit("https://www.google.com/").create(EzoAPI::class.java)
}
