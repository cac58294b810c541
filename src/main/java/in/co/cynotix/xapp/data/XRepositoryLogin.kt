/*
 * Requests a login OTP from the main API with the given credentials and flags, with the language
 * always sent as "en".
 */
package `in`.co.cynotix.xapp.data

suspend fun XRepository.login(
    email: String,
    password: String,
    rememberMe: Boolean,
    autoLogin: Boolean
) =
    remoteDataSource.ezoApiMain.requestLoginOtp(
        email,
        password,
        "en",
        rememberMe,
        autoLogin
    )
