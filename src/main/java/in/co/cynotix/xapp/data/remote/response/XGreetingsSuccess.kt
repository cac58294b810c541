/*
 * Top level of the greetings reply: a status and greetArr, a list of titled categories that each
 * hold their own cards.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class XGreetingsSuccess {
    @SerializedName("status")
    @Expose
    val status: String? = null

    @SerializedName("greetArr")
    @Expose
    val greetArr: ArrayList<XGreetingsCategoryArray>? = null
}
