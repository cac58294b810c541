/*
 * Gson type token describing a map from string keys to string sets.
 */
package `in`.co.cynotix.data.dao

import com.google.gson.reflect.TypeToken

class BarcodeMapTypeToken : TypeToken<Map<String, Set<String>>>() {
}
