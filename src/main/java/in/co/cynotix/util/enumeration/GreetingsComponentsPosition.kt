package `in`.co.cynotix.util.enumeration

/** The places a greeting's logo or name can take; string is the dropdown text, position the text it is matched by. */
enum class GreetingsComponentsPosition(val position: String) {
    TOP_LEFT("Top Left"),
    TOP_RIGHT("Top Right"),
    BOTTOM_LEFT("Bottom Left"),
    BOTTOM_RIGHT("Bottom Right"),
    BOTTOM_CENTER("Bottom Center");

    val string: String get() = position
}
