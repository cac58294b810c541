/*
 * Orders nullable strings with null before any string, then by String.compareTo, so null < "B" <
 * "a".
 */
package `in`.co.cynotix.ui.view

class ItemCategoryComparator : Comparator<String?> {
    override fun compare(o1: String?, o2: String?): Int {
        return comparator.compare(o1, o2)
    }
    private val comparator = compareBy<String?> { it }
}
