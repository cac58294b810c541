package `in`.co.cynotix.xapp.data.remote.firebase

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.squareup.moshi.JsonAdapter
import `in`.co.cynotix.xapp.data.remote.model.XParty
import kotlinx.coroutines.tasks.await
import org.json.JSONObject

class XEzoFirebase(
    private val firebaseFirestore: FirebaseFirestore,
    private val moshiParty: JsonAdapter<XParty>
) {

    //  ONLINE DUKAN SETTINGS DOCUMENT SAVER  :: PUBLIC
    suspend fun saveOnlineDukanSettings(
        userId: String,
        profileId: String,
        key: String,
        value: Long
    ): Boolean? = try {
        firebaseFirestore
            .collection("/users/${userId}/profiles/${profileId}/miscellaneous/settings/onlineShop")
            .document("0")
            .set(hashMapOf("data" to hashMapOf(key to value)), SetOptions.merge()).await();
        true;
    } catch (e: Exception) {
        // null signals failure here, as in the other writers, rather than false.
        null;
    }

    //  PIN REFERENCES  :: PUBLIC
    fun getPinSettingsReference(userId: String, profileId: String): DocumentReference? {
        // Blank ids would build a path with empty segments, so null is returned instead of a
        // reference.
        return if (userId.isNotEmpty() && profileId.isNotEmpty()) {
            getDocumentReference("/users/${userId}/profiles/${profileId}/miscellaneous/settings/pin", "0")
        } else {
            null
        }

    }

    //  PIN READER  :: PUBLIC
    suspend fun getPin(userId: String, profileId: String, source: Source): JSONObject? {
        return try {
            firebaseFirestore
                .collection("/users/${userId}/profiles/${profileId}/miscellaneous/settings/pin")
                .document("0")
                .get(source).await().data?.let { JSONObject(it) }
        } catch (e: Exception) {
            null
        }
    }

    //  PIN CREATION  :: PUBLIC
    suspend fun savePin(userId: String, profileId: String, pin: String): Boolean? {
        return try {
            firebaseFirestore
                .collection("/users/${userId}/profiles/${profileId}/miscellaneous/settings/pin")
                .document("0")
                .set(
                    hashMapOf(
                        "createdByUid" to userId,
                        "createdStamp" to System.currentTimeMillis(),
                        "data" to hashMapOf(
                            "pin" to pin,
                            "enablePin" to (if (pin.isNotEmpty()) 1 else 0)
                        ) as Any,
                        "localId" to "0",
                        "profileId" to profileId,
                        "uid" to userId,
                        "updatedStamp" to System.currentTimeMillis()
                    )
                    , SetOptions.merge()
                ).await()
            true
        } catch (e: Exception) {
            null
        }
    }

    //  OFFER SETTINGS REFERENCES  :: PUBLIC
    fun getOfferSettingsReference(userId: String, profileId: String): DocumentReference? {
        return if (userId.isNotEmpty() && profileId.isNotEmpty()) {
            // Unlike pin, this document lives directly under miscellaneous with the id "offer".
            getDocumentReference("/users/${userId}/profiles/${profileId}/miscellaneous", "offer")
        } else {
            null
        }

    }

    //  PARTY COLLECTION REFERENCE
    fun getPartiesReference(userId: String, profileId: String): CollectionReference? {
        return if (userId.isNotEmpty() && profileId.isNotEmpty()) {
            getCollectionReference("/users/${userId}/profiles/${profileId}/parties")
        } else
            null;
    }

    //  GET PARTIES COLLECTION
    // Keeps only parties that have a contact person name and are not deleted.
    suspend fun getParties(userId: String, profileId: String, source: Source): List<XParty>? {
        val partiesList = mutableListOf<XParty>()
        return try {
            // map is used only for its side effects on partiesList; its own result is discarded.
            firebaseFirestore.collection("/users/${userId}/profiles/${profileId}/parties").get(source).await().documents.map {
                it?.data?.run {
                    partiesList.run {
                        try {
                            // A document the adapter cannot convert, or that converts to null, is
                            // skipped; it does not fail the whole read.
                            val party = moshiParty.fromJsonValue(this) ?: return@run
                            // A party counts as live when deletedStamp is null or 0; any other
                            // value means deleted.
                            if (party.profileData?.contactPersonName != null && (party.deletedStamp == null || party.deletedStamp == 0L))
                                add(party)
                        }catch (e: Exception){}
                    }
                }
            };
            // An empty list means the read succeeded but no party passed the filter; null means
            // the read itself failed.
            partiesList;
        } catch (e: Exception) {
            null;
        }
    }

    //  PARTY REFERENCE  :: PUBLIC
    fun getPartyReference(userId: String, profileId: String, partyId: String? = null): DocumentReference? {
        return if (userId.isNotEmpty() && profileId.isNotEmpty()) {
            // A null partyId is passed through unchanged to getDocumentReference.
            getDocumentReference("/users/${userId}/profiles/${profileId}/parties", partyId)
        } else
            null;
    }

    //  GET PARTY
    suspend fun getParty(userId: String, profileId: String, partyId: String, source: Source): XParty? {
        return try {
            // A missing document yields null from this function directly, without going through
            // the adapter.
            moshiParty.fromJsonValue(firebaseFirestore.collection("/users/${userId}/profiles/${profileId}/parties").document(partyId).get(source).await().data ?: return null)
        } catch (e: Exception) {
            null
        }
    }

    //  SAVE PARTY
    suspend fun saveParty(userId: String, profileId: String, party: XParty): Boolean? {
        return try {
            party.apply {
                // agoText and header are blanked on the caller's object before writing, so the
                // caller sees them cleared whether or not the save succeeds.
                this.agoText = ""
                this.header = ""
            }
            (if (party.localId.isNullOrEmpty()) firebaseFirestore.collection("/users/${userId}/profiles/${profileId}/parties").document() else firebaseFirestore.collection("/users/${userId}/profiles/${profileId}/parties").document(party.localId ?: "")).also { saveThis ->
                party.localId = saveThis.id
                saveThis.set(party, SetOptions.merge()).await()
            };
            true;
        } catch (e: Exception) {
            null
        }
    }

    //  SAVE PARTY
    suspend fun saveParty(partyRef: DocumentReference, party: XParty): Boolean? {
        // These fields are cleared before the try, so they are blanked even if the write later
        // fails.
        party.apply {
            this.agoText = ""
            this.header = ""
        }
        return try {
            partyRef.set(party, SetOptions.merge()).await()
            true;
        } catch (e: Exception) {
            null
        }
    }

}
