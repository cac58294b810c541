package `in`.co.cynotix.ui.view

import android.content.Intent

/**
 * The party list's category switch, once PartyCategoryView is allowed: opens the party category
 * list in place of the party list, as the category list's own switch does the other way.
 */
class PartyCategoryViewCallback(private val owner: ListParty) : (Boolean) -> Unit {
    override fun invoke(allowed: Boolean) {
        if (allowed) {
            owner.startActivity(Intent(owner, ListPartyCategory::class.java))
            owner.finish()
        }
    }
}
