/*
 * Orders elements as strings; both arguments must be String values, since compare casts them
 * before comparing.
 */
package `in`.co.cynotix.ui.view

import kotlin.comparisons.compareValues

// ── Sort comparator ────────────────────────────────────────────────────────────

internal class SortComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(a as String, b as String)
    }
}
