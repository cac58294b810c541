package `in`.co.cynotix.xapp.util

/**
 * A search result handed to the screen: Ok with the match found, or Blank when there is none.
 */
sealed class XUiResult<out T> {
    data class Ok<T>(val data: T) : XUiResult<T>()
    class Blank : XUiResult<Nothing>()
}
