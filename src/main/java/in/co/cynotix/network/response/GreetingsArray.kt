/*
 * One greeting entry of image URL, text and text color, all declared var so they can be reassigned
 * after parsing.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose

class GreetingsArray {
    @Expose(deserialize = true, serialize = true)
    var imgUrl: String? = null

    @Expose(deserialize = true, serialize = true)
    var text: String? = null

    @Expose(deserialize = true, serialize = true)
    var textColor: String? = null
}
