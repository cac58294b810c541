/*
 * Bundles a list of parties with a mutable String-to-Int category map.
 */
package `in`.co.cynotix.data.omodel

import `in`.co.cynotix.data.model.Party

data class PartiesAndCategories(
    val parties: List<Party>,
    val categories: MutableMap<String, Int>
)
