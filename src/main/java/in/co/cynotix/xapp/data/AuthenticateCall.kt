package `in`.co.cynotix.xapp.data

class AuthenticateCall(private val repository: XRepository, private val token: String) {
    /**
     * The token comes from the caller, not from the repository's stored token.
     */
    suspend operator fun invoke(): Any? {
        val ezoApi = repository.remoteDataSource.ezoApiMain
        return ezoApi.loginWithToken(token)
    }
}
