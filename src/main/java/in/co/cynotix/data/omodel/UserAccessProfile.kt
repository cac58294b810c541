/*
 * Describes one user's access to a profile through ids, a token, a name, a phone and an access
 * type.
 */
package `in`.co.cynotix.data.omodel

data class UserAccessProfile(
    val userId: String,
    val profileId: String,
    val firebaseFirestoreToken: String,
    val name: String,
    val phone: String,
    val accessType: String
) {
    /**
     * Mixes all six fields in declaration order with multiplier 31, the same fields the generated
     * equals compares.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + profileId.hashCode()
        result = 31 * result + firebaseFirestoreToken.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + accessType.hashCode()
        return result
    }
}
