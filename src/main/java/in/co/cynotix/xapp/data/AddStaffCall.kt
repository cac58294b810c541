package `in`.co.cynotix.xapp.data

class AddStaffCall(
    private val repository: XRepository,
    private val staffName: String,
    private val staffEmail: String,
    private val staffRole: String
) {
    /**
     * Requires a stored token; the staff member is added through the main API.
     */
    suspend operator fun invoke(): Any? {
        val token: String = repository.getToken()
        val ezoApi = repository.remoteDataSource.ezoApiMain
        return ezoApi.addFirebaseAccess(token, staffName, staffEmail, staffRole)
    }
}
