/*
 * Wraps the one Ingredient record that a push response returns, and stays null when the key is
 * absent.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose
import `in`.co.cynotix.data.model.Ingredient

class PushIngredientSuccess {
    @Expose(serialize = true, deserialize = true)
    var records: Ingredient? = null
        private set
}
