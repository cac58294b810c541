/*
 * Wraps a comparison lambda as a Comparator, tagged with an integer kind.
 */
package `in`.co.cynotix.ui.viewModel

class FunctionComparator<T>(
    val kind: Int,
    val comparison: (T, T) -> Int
) : Comparator<T> {
    override fun compare(a: T, b: T): Int = comparison(a, b)
}
