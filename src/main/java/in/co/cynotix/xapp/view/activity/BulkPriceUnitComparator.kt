package `in`.co.cynotix.xapp.view.activity

/** A [Comparator] for bulk price units. */
class BulkPriceUnitComparator : Comparator<String>
{
    /**
     * Null sorts before any string; otherwise natural, case-sensitive String order.
     */
    override fun compare(o1: String?, o2: String?): Int =
        compareValues(o1, o2)
}
