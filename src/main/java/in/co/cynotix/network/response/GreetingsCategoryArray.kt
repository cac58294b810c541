/*
 * A titled group of GreetingsArray entries, the middle level between GreetingsSuccess and the
 * single greetings.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose
import java.util.ArrayList

class GreetingsCategoryArray {

    @Expose(deserialize = true, serialize = true)
    val greetingsArr: ArrayList<GreetingsArray>? = null

    @Expose(deserialize = true, serialize = true)
    val title: String? = null
}
