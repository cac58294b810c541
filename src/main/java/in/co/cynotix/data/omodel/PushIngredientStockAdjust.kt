/*
 * Holds one optional IngredientStockAdjust, marked with Gson's Expose so Gson both reads and
 * writes it.
 */
package `in`.co.cynotix.data.omodel

import com.google.gson.annotations.Expose
import `in`.co.cynotix.data.model.IngredientStockAdjust

data class PushIngredientStockAdjust(
    @Expose(deserialize = true, serialize = true)
    var ingredientStockAdjust: IngredientStockAdjust? = null
)
