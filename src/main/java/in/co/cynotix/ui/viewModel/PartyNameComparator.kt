package `in`.co.cynotix.ui.viewModel

import `in`.co.cynotix.data.model.Party

import java.util.Locale

/**
 * Comparator for sorting Party objects by name in lowercase in ascending order.
 */
internal class PartyNameComparator : java.util.Comparator<Party> {
    override fun compare(o1: Party, o2: Party): Int {
        // Lowercasing uses Locale.ROOT so the order does not change with device language; null
        // names become "" and sort first.
        val s1 = o1.name?.lowercase(Locale.ROOT) ?: ""
        val s2 = o2.name?.lowercase(Locale.ROOT) ?: ""
        return compareValues(s1, s2)
    }
}
