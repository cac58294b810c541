/*
 * Unlike the pull replies, records here is a single IngredientStockAdjust object, so a JSON array
 * under that key fails to parse.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose
import `in`.co.cynotix.data.model.IngredientStockAdjust

class PushIngredientStockAdjustSuccess {

    @Expose(deserialize = true, serialize = true)
    val records: IngredientStockAdjust? = null
}
