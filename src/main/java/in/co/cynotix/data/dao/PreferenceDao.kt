/*
 * Wraps an injected SharedPreferences store with typed getters and setters, and every setter
 * writes through an editor with apply(). Named accessors read fixed PreferenceKey entries,
 * defaulting to an empty string or zero. Sync stamps use a key built from a profile and a
 * collection. The barcode map is stored as JSON under a per-profile key and parsed with Gson.
 * getInitialSyncTime lazily records a first-sync time on its first read.
 */
package `in`.co.cynotix.data.dao

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey

import javax.inject.Inject

class PreferenceDao @Inject constructor(private val preferences: SharedPreferences) {
    val sharedPreferences: SharedPreferences get() = preferences

    fun getString(keyName: String, defaultValue: String): String {
        // A null result from the store becomes an empty string.
        return preferences.getString(keyName, defaultValue) ?: ""
    }

    fun setStringValue(keyName: String, keyValue: String) {
        val editor = preferences.edit()
        editor.putString(keyName, keyValue)
        // apply() updates the in-memory store at once and writes to disk asynchronously.
        editor.apply()
    }

    fun setBoolean(keyName: String, value: Boolean) {
        with(preferences.edit()) {
            putBoolean(keyName, value)
            apply()
        }
    }

    fun getBoolean(keyName: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(keyName, defaultValue)
    }

    /**
     * Value comes before key here, the reverse of setBoolean.
     */
    fun setInt(value: Int, keyName: String) {
        with(preferences.edit()) {
            putInt(keyName, value)
            apply()
        }
    }

    /**
     * Default comes before key, matching setInt's order.
     */
    fun getInt(defaultValue: Int, keyName: String): Int {
        return preferences.getInt(keyName, defaultValue)
    }

    fun setLong(value: Long, keyName: String) {
        with(preferences.edit()) {
            putLong(keyName, value)
            apply()
        }
    }

    fun getLong(defaultValue: Long, keyName: String): Long {
        return preferences.getLong(keyName, defaultValue)
    }

    fun getFirebaseMessagingToken(): String {
        return getString(PreferenceKey.FirebaseMessagingToken.key, "")
    }

    fun getInitialSyncTime(): Long {
        // Zero means no time has been stored yet.
        var time = getLong(0L, PreferenceKey.InitialSyncComplete.key)
        if (time == 0L) {
            // When OnBoarding is 1, zero is stored, so later calls run this branch again.
            // Otherwise the current time is saved, and later calls return that same value.
            time = if (getInt(0, PreferenceKey.OnBoarding.key) == 1)
                0L
            else
                System.currentTimeMillis()
            setLong(time, PreferenceKey.InitialSyncComplete.key)
        }
        return time
    }


    fun getEzoToken(): String {
        return getString(PreferenceKey.EzoToken.key, "")
    }

    fun setTimeZoneMismatch(value: Boolean) {
        setBoolean(PreferenceKey.TimeZoneMismatch.key, value)
    }

    fun getSyncStampForCollection(profileId: String, collectionType: CollectionType): Long {
        return getLong(
            0L,
            PreferenceKey.SyncStampAccessProfileCollection.toString() + profileId + "_" + collectionType.preferenceKey
        )
    }

    fun setSyncStampForCollection(
        profileId: String,
        collectionType: CollectionType,
        stamp: Long
    ) {
        setLong(
            stamp,
            PreferenceKey.SyncStampAccessProfileCollection.toString() + profileId + "_" + collectionType.preferenceKey
        )
    }


    fun getMasterUserId() = getString(PreferenceKey.MasterUserId.key, "")


    fun getMasterUserName() = getString(PreferenceKey.MasterUserName.key, "")


    fun getLongForKey(key: PreferenceKey) =
        getLong(0L, key.key)

    fun setLongForKey(key: PreferenceKey, value: Long) {
        setLong(value, key.key)
    }

    /**
     * Writes exactly what setLongForKey writes.
     */
    fun setLongForKeyValue(key: PreferenceKey, value: Long) {
        setLong(value, key.key)
    }


    fun getLatitude(): String = getString(PreferenceKey.Latitude.key, "")


    fun getLongitude(): String = getString(PreferenceKey.Longitude.key, "")


    fun getActiveProfileId(): String = getString(PreferenceKey.ActiveProfileId.key, "")


    fun getActiveUserId(): String = getString(PreferenceKey.ActiveUserId.key, "")

    /** The barcode map stored for a profile under its id's last four characters, empty when none is stored. */
    fun getStringValueForBarcodeMap(profileId: String): Map<String, Set<String>> {
        // Ids shorter than four characters are used whole, and ids sharing their last four
        // characters share one entry.
        val json = getString(profileId.takeLast(4) + PreferenceKey.BarcodeHashMap.key, "")
        if (json.isEmpty()) return emptyMap()
        // Parses with a fresh Gson instance and an anonymous token of the same type as
        // BarcodeMapTypeToken.
        return Gson().fromJson(json, object : TypeToken<Map<String, Set<String>>>() {}.type)
    }
}
