/*
 * Parsed reply carrying a status string and a token; either stays null when the JSON omits it.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose

class CalculatorTokenSuccess {
    @Expose(deserialize = true, serialize = true)
    val status: String? = null

    @Expose(deserialize = true, serialize = true)
    val token: String? = null
}
