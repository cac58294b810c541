/*
 * A titled group of greetings. The greetingsArr JSON array is parsed into an ArrayList of cards.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class XGreetingsCategoryArray(
        @SerializedName("greetingsArr")
        val greetingsArr: ArrayList<XGreetingsArray>? = null,

        @SerializedName("title")
        val title: String? = null
)
