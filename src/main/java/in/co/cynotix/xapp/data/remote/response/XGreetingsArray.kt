/*
 * One greeting card: image URL, text and text colour strings, all mutable and defaulting to null.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.SerializedName

class XGreetingsArray(
        @SerializedName("imgUrl")
        var imgUrl: String? = null,

        @SerializedName("text")
        var text: String? = null,

        @SerializedName("textColor")
        var textColor: String? = null
)
