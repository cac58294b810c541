/*
 * Top of the greetings reply: a status and greetArr, a list of titled categories that each hold
 * GreetingsArray entries.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose
import java.util.ArrayList

class GreetingsSuccess {
    @Expose(deserialize = true, serialize = true)
    val greetArr: ArrayList<GreetingsCategoryArray>? = null

    @Expose(deserialize = true, serialize = true)
    val status: String? = null
}
