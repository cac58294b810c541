/*
 * Wraps Ingredient records as a list; an empty array gives an empty list.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose
import `in`.co.cynotix.data.model.Ingredient

class PullIngredientsSuccess {
    @Expose(deserialize = true, serialize = true)
    val records: List<Ingredient>? = null
}
