package `in`.co.cynotix.xapp.data.remote.firebase

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.squareup.moshi.JsonAdapter
import `in`.co.cynotix.xapp.data.remote.model.XSettingsApp
import `in`.co.cynotix.xapp.data.remote.model.XSettingsBilling
import `in`.co.cynotix.xapp.data.remote.model.XSettingsDiscountModel
import `in`.co.cynotix.xapp.data.remote.model.XSettingsOnlineDukan
import `in`.co.cynotix.xapp.data.remote.model.XSettingsPrinting
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import kotlinx.coroutines.tasks.await

// Reads the profile's settings documents from Firestore and writes settings back,
// either one value at a time or all together in a batch.
class XEzoFirebase(
    private val firebaseFirestore: FirebaseFirestore,
    private val moshiSettingsBilling: JsonAdapter<XSettingsBilling>,
    private val moshiSettingsPrinting: JsonAdapter<XSettingsPrinting>,
    private val moshiSettingsOnlineDukan: JsonAdapter<XSettingsOnlineDukan>,
    private val moshiSettingsDiscount: JsonAdapter<XSettingsDiscountModel>
) {

    /**
     * Returns null when the read fails, when the document does not exist (data is null) or when
     * Moshi cannot map the fields, so callers cannot tell these cases apart.
     */
    suspend fun getBillingSettings(
        userId: String,
        profileId: String,
        source: Source = Source.DEFAULT
    ): XSettingsBilling? {
        var settingsBilling: XSettingsBilling? = null

        try {
            // With Source.DEFAULT the read uses the server when reachable; Source.CACHE reads only
            // the local copy and throws if the document is not cached, which ends as null.
            val billingDocumentSnapshot =
                firebaseFirestore.collection("/users/$userId/profiles/$profileId/settings")
                    .document("billing")
                    .get(source)
                    .await()

            // The document's field map is converted through Moshi's fromJsonValue, so field names
            // must match the adapter's JSON names.
            settingsBilling = billingDocumentSnapshot?.data?.let { moshiSettingsBilling.fromJsonValue(it) }
        } catch (e: Exception) {

        }

        return settingsBilling
    }

    /**
     * Same read-and-convert pattern as getBillingSettings, for the "printing" document; null on
     * any failure or when the document is missing.
     */
    suspend fun getPrintingSettings(
        userId: String,
        profileId: String,
        source: Source = Source.DEFAULT
    ): XSettingsPrinting? {
        var settingsPrinting: XSettingsPrinting? = null

        try {
            val printingDocumentSnapshot =
                firebaseFirestore.collection("/users/$userId/profiles/$profileId/settings")
                    .document("printing")
                    .get(source)
                    .await()

            settingsPrinting = printingDocumentSnapshot?.data?.let { moshiSettingsPrinting.fromJsonValue(it) }
        } catch (e: Exception) {

        }

        return settingsPrinting
    }

    /**
     * Same read-and-convert pattern as getBillingSettings, for the "discount" document; null on
     * any failure or when the document is missing.
     */
    suspend fun getDiscountSettings(
        userId: String,
        profileId: String,
        source: Source = Source.DEFAULT
    ): XSettingsDiscountModel? {
        var settingsDiscount: XSettingsDiscountModel? = null

        try {
            val discountDocumentSnapshot =
                firebaseFirestore.collection("/users/$userId/profiles/$profileId/settings")
                    .document("discount")
                    .get(source)
                    .await()

            settingsDiscount = discountDocumentSnapshot?.data?.let { moshiSettingsDiscount.fromJsonValue(it) }
        } catch (e: Exception) {

        }

        return settingsDiscount
    }

    suspend fun saveSettingsBoolean(
        userId: String,
        profileId: String,
        documentId: String,
        key: XPreferenceKey,
        value: Boolean
    ): Boolean? {
        // True once Firestore accepts the write; null means the write threw and nothing is
        // reported beyond that.
        var needSync: Boolean? = null

        try {
            // SetOptions.merge() changes only the one field named by key.firebaseKey, leaving the
            // document's other fields intact, and creates the document if it is missing.
            firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/settings")
                .document(documentId)
                .set(hashMapOf(key.firebaseKey to value as Boolean), SetOptions.merge())
                .await()

            needSync = true
        } catch (e: Exception) {

        }

        return needSync
    }

    suspend fun saveSettingsInt(
        userId: String,
        profileId: String,
        documentId: String,
        key: XPreferenceKey,
        value: Int
    ): Boolean? {
        var needSync: Boolean? = null

        try {
            // Same merge write as saveSettingsBoolean, storing an Int under key.firebaseKey.
            firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/settings")
                .document(documentId)
                .set(hashMapOf(key.firebaseKey to value as Int), SetOptions.merge())
                .await()

            needSync = true
        } catch (e: Exception) {

        }

        return needSync
    }

    suspend fun saveSettingsString(
        userId: String,
        profileId: String,
        documentId: String,
        key: XPreferenceKey,
        value: String
    ): Boolean? {
        var needSync: Boolean? = null

        try {
            // Same merge write as saveSettingsBoolean, storing a String under key.firebaseKey.
            firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/settings")
                .document(documentId)
                .set(hashMapOf(key.firebaseKey to value as String), SetOptions.merge())
                .await()

            needSync = true
        } catch (e: Exception) {

        }

        return needSync
    }

    /**
     * Null arguments are skipped, so passing only settingsBilling writes just the billing
     * document. With all four null the batch is empty and the commit still runs, so the result is
     * true.
     */
    suspend fun saveSettings(
        userId: String,
        profileId: String,
        settingsApp: XSettingsApp?,
        settingsBilling: XSettingsBilling?,
        settingsPrinting: XSettingsPrinting?,
        settingsDiscount: XSettingsDiscountModel?
    ): Boolean? {
        // Returns true only after the commit completes; null means some step threw, and the
        // exception is swallowed.
        var needSync: Boolean? = null

        try {
            val writeBatch = getBatch()

            // Get document references for settings
            val appSettingsDocumentReference = settingsApp?.let { obj ->
                getDocumentReference(
                    collectionPath = "/users/$userId/profiles/$profileId/settings",
                    documentId = "app"
                )
            }

            // Each reference is built only when its settings object is non-null, so absent
            // settings add no write to the batch.
            val billingSettingsDocumentReference = settingsBilling?.let { obj ->
                getDocumentReference(
                    collectionPath = "/users/$userId/profiles/$profileId/settings",
                    documentId = "billing"
                )
            }

            val printingSettingsDocumentReference = settingsPrinting?.let { obj ->
                getDocumentReference(
                    collectionPath = "/users/$userId/profiles/$profileId/settings",
                    documentId = "printing"
                )
            }

            val discountSettingsDocumentReference = settingsDiscount?.let { obj ->
                getDocumentReference(
                    collectionPath = "/users/$userId/profiles/$profileId/settings",
                    documentId = "discount"
                )
            }

            // Add all objects to write batch
            settingsApp?.let { obj ->
                appSettingsDocumentReference?.let { reference ->
                    writeBatch.set(reference, obj)
                }
            }

            settingsBilling?.let { obj ->
                billingSettingsDocumentReference?.let { reference ->
                    writeBatch.set(reference, obj)
                }
            }

            settingsPrinting?.let { obj ->
                printingSettingsDocumentReference?.let { reference ->
                    writeBatch.set(reference, obj)
                }
            }

            settingsDiscount?.let { obj ->
                discountSettingsDocumentReference?.let { reference ->
                    writeBatch.set(reference, obj)
                }
            }

            // The batch commits atomically: either every non-null settings object is written or
            // none is. Each set() here replaces the whole document, unlike the single-value
            // savers, which merge.
            writeBatch.commit().await()

            needSync = true
        } catch (e: Exception) {

        }

        return needSync
    }

    /**
     * Unlike the other settings, this document lives under miscellaneous/settings/onlineShop with
     * the fixed id "0". It returns null on failure or when the document is missing.
     */
    suspend fun getOnlineDukanSettings(
        userId: String,
        profileId: String,
        source: Source = Source.DEFAULT
    ): XSettingsOnlineDukan? {
        var settingsOnlineDukan: XSettingsOnlineDukan? = null

        try {
            val onlineDukanDocumentSnapshot =
                firebaseFirestore.collection("/users/$userId/profiles/$profileId/miscellaneous/settings/onlineShop")
                    .document("0")
                    .get(source)
                    .await()

            settingsOnlineDukan = onlineDukanDocumentSnapshot?.data?.let { moshiSettingsOnlineDukan.fromJsonValue(it) }
        } catch (e: Exception) {

        }

        return settingsOnlineDukan
    }

}
