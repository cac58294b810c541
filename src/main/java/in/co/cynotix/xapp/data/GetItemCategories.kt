/*
 * Fetches item categories for the active user and profile, then writes those with a name and a
 * saved position to preferences as one delimited string.
 */
package `in`.co.cynotix.xapp.data

import `in`.co.cynotix.xapp.data.remote.model.XItemCategory
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey

// This will fetch the latest categories of items and save to SharedPrefs
suspend fun XRepository.getItemCategories(): List<XItemCategory>? {
    val response = this.remoteDataSource.firebase.getItemCategories(this.getActiveUserId(), this.getActiveProfileId())
    // A response that is not a List becomes null, and nothing is then written.
    var itemCategories = (response as? List<XItemCategory>)

    // Also save item cateories in shared pregs
    var categoriesWithPosition = ""
    if(itemCategories != null) {
        for(category in itemCategories) {
            if(!category.name.isNullOrEmpty() && category.savedPosition != null) {
                if(categoriesWithPosition.isNotEmpty()) {
                    categoriesWithPosition = categoriesWithPosition + '|'
                }
                // Entries are joined as name^position with '|' between them, e.g. Food^2|Drinks^5.
                categoriesWithPosition += "${category.name}^${category.savedPosition}"
            }
        }
    }
    // An empty result leaves the previously stored string untouched.
    if(categoriesWithPosition.isNotEmpty()) {
        this.localDataSource.preferenceProvider.writeString(XPreferenceKey.EzoItemCategories.value, categoriesWithPosition)
    }

    return itemCategories
}
