/*
 * Holds one optional Ingredient, marked with Gson's Expose for both reading and writing.
 */
package `in`.co.cynotix.data.omodel

import com.google.gson.annotations.Expose
import `in`.co.cynotix.data.model.Ingredient

data class PushIngredientData(
    @Expose(deserialize = true, serialize = true)
    var ingredient: Ingredient? = null
)
