/*
 * Pull-sync fields, each marked @Expose so Gson keeps it when excluding unannotated fields.
 */
package `in`.co.cynotix.data.omodel

import com.google.gson.annotations.Expose

data class PullData(
    @Expose
    var lastSyncStamp: Long? = null,
    @Expose
    var initialDataDownloadComplete: Long = 0,
    @Expose
    var accessProfiles: List<AccessProfileData>? = null
)
