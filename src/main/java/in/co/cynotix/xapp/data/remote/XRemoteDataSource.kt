/*
 * Holds five API clients and a Firebase helper, and gates profile deletion on the server's current
 * profile list. initDeleteProfile fetches all profiles for the token. It counts those with the
 * given uid and checks that the target pid exists with an access type other than sales or partner.
 * Only then does it call the delete endpoint. A failed fetch, missing data or refused deletion
 * returns null.
 */
package `in`.co.cynotix.xapp.data.remote

import com.squareup.moshi.Moshi
import `in`.co.cynotix.xapp.data.remote.firebase.XEzoFirebase
import `in`.co.cynotix.xapp.data.remote.helper.XApiFactory
import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse
import `in`.co.cynotix.xapp.data.remote.request.XEzoAPI
import `in`.co.cynotix.xapp.data.remote.response.XGetProfilesSuccess

class XRemoteDataSource(moshi: Moshi) {
    val ezoApiMain: XEzoAPI = XApiFactory.bankingApi
    val ezoApiAlt: XEzoAPI = XApiFactory.digitalApi
    val ezoApiBackup: XEzoAPI = XApiFactory.booksApi
    val ezoApiThird: XEzoAPI = XApiFactory.opsApi
    val ezoApiFourth: XEzoAPI = XApiFactory.documentsApi

    /**
     * The !! throws during construction if getInstance returns null.
     */
    val firebase: XEzoFirebase = XEzoFirebase.getInstance(moshi)!!


    //delete profile
    suspend fun initDeleteProfile(token: String, uid: String, pid: String) : XRetrofitResponse<*, *>?{
        return when (val response = ezoApiMain.getAllProfiles(token, "(Android Native)")) {
            is XRetrofitResponse.Success -> {
                val body = response.body as XGetProfilesSuccess?
                body!!.data?.let { data ->
                    var count = 0
                    var canDelete = false
                    for (profile in data) {
                        if (profile.uid.toString() == uid) count++
                        if (profile.id.toString() == pid && profile.accessType != "sales" && profile.accessType != "partner") {
                            canDelete = true
                        }
                    }
                    // Example: a uid with two profiles, deleting one that is neither sales nor
                    // partner, gives count 2 and proceeds. The same delete with a single profile
                    // gives count 1 and returns null.
                    if (canDelete && count > 1) {
                        //profile can be deleted
                        ezoApiMain.initDeleteProfile(token, pid)
                    } else {
                        //profile cannot be deleted
                        null
                    }
                } ?: return null
            }

            is XRetrofitResponse.Failure,
            is XRetrofitResponse.NetworkError,
            is XRetrofitResponse.UnknownError -> null
        }
    }

    companion object {
        @Volatile
        private var instance: XRemoteDataSource? = null
        /**
         * The second null check inside the lock stops two threads that both saw null from each
         * building an instance. The moshi passed to later calls is ignored.
         */
        fun getInstance(moshi: Moshi): XRemoteDataSource =
                instance ?: synchronized(this) {
                    instance ?: XRemoteDataSource(moshi).also { instance = it }
                }
    }
}
