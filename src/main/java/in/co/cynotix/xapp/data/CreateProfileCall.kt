package `in`.co.cynotix.xapp.data

class CreateProfileCall(
    private val repository: XRepository,
    private val profileName: String
) {
    /**
     * Creates the profile on behalf of whoever holds the stored token.
     */
    suspend operator fun invoke(): Any? {
        val token: String = repository.getToken()
        val ezoApi = repository.remoteDataSource.ezoApiMain
        return ezoApi.createProfile(token, profileName)
    }
}
