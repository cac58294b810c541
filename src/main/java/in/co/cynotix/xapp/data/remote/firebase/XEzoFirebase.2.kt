package `in`.co.cynotix.xapp.data.remote.firebase

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.data.remote.model.XProfile
import `in`.co.cynotix.xapp.data.remote.model.XProfileData
import `in`.co.cynotix.xapp.data.remote.model.XSettingsApp
import `in`.co.cynotix.xapp.data.remote.model.XStaff
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.tasks.await

// Firestore calls that read and save profiles, default parties, locations, domains,
// key values, staffs and app settings.
@Singleton
class XEzoFirebase @Inject constructor() {

    private val firebaseFirestore = FirebaseFirestore.getInstance()

    /**
     * Dates map to RFC 3339 strings; the null safe wrapper lets missing or null date fields parse
     * as null.
     */
    private val moshi = Moshi.Builder()
        .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * Lenient adapters accept loosely formed values in the Firestore maps these adapters parse.
     */
    private val moshiProfile: JsonAdapter<XProfile> = moshi.adapter(XProfile::class.java).lenient()
    private val moshiStaff: JsonAdapter<XStaff> = moshi.adapter(XStaff::class.java).lenient()
    private val moshiSettingsApp: JsonAdapter<XSettingsApp> = moshi.adapter(XSettingsApp::class.java).lenient()

    suspend fun getProfile(
        userId: String,
        profileId: String,
        source: Source
    ): XProfile? {
        return try {
            val xProfileData = firebaseFirestore.collection("/users/$userId/profiles").document(profileId).get(source).await()

            // A missing document has null data, so this returns null just as a read or parse
            // failure does.
            val profile = xProfileData?.let { snapshot -> snapshot.data?.let { data -> moshiProfile.fromJsonValue(data) } }

            profile
        } catch (exception: Exception) {
            null
        }
    }

    suspend fun saveProfile(
        userId: String,
        profileId: String,
        profile: XProfile
    ): Boolean? {
        return try {
            // Merge keeps fields of the stored profile that are absent from this object instead of
            // replacing the whole document.
            firebaseFirestore.collection("/users/$userId/profiles").document(profileId).set(profile, SetOptions.merge()).await()
            true
        } catch (exception: Exception) {
            null
        }
    }

    suspend fun saveProfileFirebaseMessagingToken(
        userId: String,
        profileId: String,
        firebaseMessagingToken: String?
    ): Boolean? {
        return try {
            // A null token is still written, so merging stores an explicit null in posMachineFCM
            // rather than leaving the old value.
            firebaseFirestore.collection("/users/$userId/profiles").document(profileId).set(hashMapOf("posMachineFCM" to firebaseMessagingToken), SetOptions.merge()).await()
            true
        } catch (exception: Exception) {
            null
        }
    }

    fun saveDefaultParties(
        masterUserId: String,
        masterProfileId: String
    ): XEzoFirebaseResult {
        return try {
            val batch = getBatch()

            // Each party takes the id of a freshly generated document as its localId, so the
            // stored localId always matches its own document id.
            XParty().apply {
                profileData = XProfileData().apply {
                    contactPersonName = "Swiggy"
                }
            }.also {
                // If no party reference can be made, that party is silently left out of the batch
                // and the result is still reported as successful.
                getPartyReference(masterUserId, masterProfileId)?.let { partyDocumentReference ->
                    it.localId = partyDocumentReference.id
                    batch.set(partyDocumentReference, it)
                }
            }

            XParty().apply {
                profileData = XProfileData().apply {
                    contactPersonName = "Zomato"
                }
            }.also {
                getPartyReference(masterUserId, masterProfileId)?.let { partyDocumentReference ->
                    it.localId = partyDocumentReference.id
                    batch.set(partyDocumentReference, it)
                }
            }

            XParty().apply {
                profileData = XProfileData().apply {
                    contactPersonName = "Take Away"
                }
            }.also {
                getPartyReference(masterUserId, masterProfileId)?.let { partyDocumentReference ->
                    it.localId = partyDocumentReference.id
                    batch.set(partyDocumentReference, it)
                }
            }

            (1 until 10).forEach {
                XParty().apply {
                    profileData = XProfileData().apply {
                        contactPersonName = "Table 0$it"
                    }
                }.also {
                    getPartyReference(masterUserId, masterProfileId)?.let { partyDocumentReference ->
                        it.localId = partyDocumentReference.id
                        batch.set(partyDocumentReference, it)
                    }
                }
            }

            // The commit is started but not awaited, so the success result only means the writes
            // were queued; a failed commit is not caught here and still reports success.
            batch.commit()

            XEzoFirebaseResult(true, "Business configuration is successful!")
        } catch (exception: Exception) {
            XEzoFirebaseResult(false, "Something went wrong!")
        }
    }

    fun saveProfileLocation(
        userId: String,
        profileId: String,
        lat: Double?,
        lng: Double?,
        pin: String
    ): Boolean? {
        return try {
            val batch = getBatch()

            // A null reference skips that write, and the other write in the batch still commits.
            getUserReference(userId)?.also {
                batch.set(it, hashMapOf("addrPin" to pin), SetOptions.merge())
            }

            getProfileReference(userId, profileId)?.also {
                batch.set(it, hashMapOf(
                    "location" to hashMapOf(
                        "name" to "",
                        "latitude" to lat,
                        "longitude" to lng,
                        "pincode" to pin
                    ),
                    "addrPin" to pin
                ), SetOptions.merge())
            }

            // The commit is not awaited, so true only means the batch was built; the user pin and
            // the profile location are written together or not at all.
            batch.commit()
            true
        } catch (exception: Exception) {
            null
        }
    }

    fun saveProfileDomain(
        userId: String,
        profileId: String,
        domain: String
    ): Boolean? {
        return try {
            val batch = getBatch()

            getProfileReference(userId, profileId)?.also {
                batch.set(it, hashMapOf(
                    "onlineDukanData" to hashMapOf(
                        "domain" to domain
                    )
                ), SetOptions.merge())
            }

            // With a null profile reference the empty batch still commits and true is returned.
            batch.commit()
            true
        } catch (exception: Exception) {
            null
        }
    }

    suspend fun saveProfileKeyValue(
        userId: String,
        profileId: String,
        key: String,
        value: Any?
    ): Boolean? {
        return try {
            // The key names a top level field; with merge only that field changes and the rest of
            // the profile stays as it is.
            firebaseFirestore.collection("/users/$userId/profiles").document(profileId).set(hashMapOf(key to value), SetOptions.merge()).await()
            true
        } catch (exception: Exception) {
            null
        }
    }

    fun getStaffsReference(
        userId: String,
        profileId: String
    ): CollectionReference? {
        // Empty ids would give a path with empty segments, so no reference is returned for them.
        return if (userId.isNotEmpty() && profileId.isNotEmpty()) {
            getCollectionReference("/users/$userId/profiles/$profileId/staffs")
        } else {
            null
        }
    }

    suspend fun getStaffs(
        userId: String,
        profileId: String,
        source: Source
    ): List<XStaff>? {
        return try {
            // A failure reading the collection yields null, while an empty collection yields an
            // empty list, so callers can tell the two apart.
            val xStaff = firebaseFirestore.collection("/users/$userId/profiles/$profileId/staffs").get(source).await()
            val staffs = arrayListOf<XStaff>().apply {
                xStaff?.documents?.forEach {
                    it?.data?.also { data ->
                        // A document that fails to parse is skipped
                        try {
                            moshiStaff.fromJsonValue(data)?.also { staff ->
                                add(staff)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            staffs
        } catch (exception: Exception) {
            null
        }
    }

    suspend fun getAppSettings(
        userId: String,
        profileId: String,
        source: Source
    ): XSettingsApp? {
        return try {
            val xSettingsApp = firebaseFirestore.collection("/users/$userId/profiles/$profileId/settings").document("app").get(source).await()
            // Settings live in a single document named "app"; a missing document gives null.
            val posMachineProfileId = xSettingsApp?.let { snapshot -> snapshot.data?.let { data -> moshiSettingsApp.fromJsonValue(data) } }
            posMachineProfileId
        } catch (exception: Exception) {
            null
        }
    }

}
