package localserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The greetings a server stand-in holds and answers under "greetArr" (EzoServer, XEzoServer): a run
 * or a test adds them with [add] (none by default). They are answered in the shape the app reads:
 * one category per title, in the order first added, each with its greetings (text, textColor, imgUrl).
 */
class Greetings {
    private val categories = LinkedHashMap<String, JsonArray>()

    /** Adds a greeting under the category [title]; lists asked for from now on carry it. */
    @Synchronized
    fun add(title: String, text: String, textColor: String? = null, imgUrl: String? = null) {
        categories.getOrPut(title) { JsonArray() }.add(JsonObject().apply {
            addProperty("text", text); addProperty("textColor", textColor); addProperty("imgUrl", imgUrl)
        })
    }

    /** The categories as the greetings answer's "greetArr". */
    @Synchronized
    fun toJson() = JsonArray().apply {
        categories.forEach { (title, greetings) ->
            add(JsonObject().apply { addProperty("title", title); add("greetingsArr", greetings.deepCopy()) })
        }
    }
}
