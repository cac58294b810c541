/*
 * Wraps one private SharedPreferences file with typed read and write helpers keyed by string
 * names. Every write opens its own editor and saves with apply, so later reads in the process see
 * the value at once while the disk write may lag. The companion holds a public volatile instance
 * slot that this class never fills itself.
 */
package `in`.co.cynotix.xapp.data.local.preference

import android.content.Context
import android.content.SharedPreferences

class XPreferenceProvider(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences("ezo_preferences", Context.MODE_PRIVATE)

    /**
     * The int and long readers take the default first, while the string, boolean and set readers
     * take the key first.
     */
    fun readInt(defaultValue: Int, KEY_NAME: String): Int{
        return prefs.getInt(KEY_NAME, defaultValue)
    }

    fun readLong(defaultValue: Long, KEY_NAME: String): Long {
        return prefs.getLong(KEY_NAME, defaultValue)
    }

    fun readString(KEY_NAME: String, defaultValue: String): String {
        // If getString yields null, the caller gets an empty string rather than defaultValue.
        return prefs.getString(KEY_NAME, defaultValue) ?: ""
    }

    fun readBoolean(KEY_NAME: String, defaultValue: Boolean): Boolean {
        return prefs.getBoolean(KEY_NAME, defaultValue)
    }

    fun writeInt(value: Int, KEY_NAME: String){
        prefs.edit().putInt(KEY_NAME, value).apply()
    }
    fun writeLong(value: Long, KEY_NAME: String){
        prefs.edit().putLong(KEY_NAME, value).apply()
    }

    fun writeString(KEY_NAME: String, KEY_VALUE: String){
        prefs.edit().putString(KEY_NAME, KEY_VALUE).apply()
    }

    fun writeBoolean(KEY_NAME: String, value: Boolean){
        prefs.edit().putBoolean(KEY_NAME, value).apply()
    }

    fun readStringSet(KEY_NAME: String, defaultValue: Set<String>): Set<String> =
        prefs.getStringSet(KEY_NAME, defaultValue) ?: defaultValue

    fun writeStringSet(KEY_NAME: String, value: Set<String>){
        prefs.edit().putStringSet(KEY_NAME, value).apply()
    }

    /**
     * Removes every key in this preference file, not only those written through these helpers.
     */
    fun clearPreferences(){
        prefs.edit().clear().apply()
    }

    companion object {

        @Volatile
        var instance: XPreferenceProvider? = null

    }
}
