/*
 * Embedded Realm record pairing an optional ingredient with an optional quantity, converted to and
 * from JSON through one shared Moshi adapter.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import `in`.co.cynotix.data.dao.DaoHelpers
import io.realm.kotlin.types.EmbeddedRealmObject

class ItemIngredient() : EmbeddedRealmObject {

    @Expose(serialize = true, deserialize = true)
    var ingredient: Ingredient? = null

    @Expose(serialize = true, deserialize = true)
    var quantity: Double? = null

    /**
     * Parses into a new object and leaves this instance unchanged.
     */
    fun fromJson(string: String): ItemIngredient? {
        return jsonAdapter.fromJson(string)
    }
    fun toJson(): String {
        return jsonAdapter.toJson(this)
    }

    companion object {
        /**
         * Built once and reused by every instance.
         */
        val jsonAdapter: JsonAdapter<ItemIngredient> =
            DaoHelpers.createAdapter(DaoHelpers.addKotlinAdapter(Moshi.Builder()), ItemIngredient::class.java, "adapter(...)")
    }
}
