/*
 * Rebuilds the saved item categories from one preference string, sorted by position, and shares a
 * single instance. Entries are split on '|' and then on '^'. Any entry without exactly two parts
 * is dropped, including the lone empty entry produced by an unset value. A non-numeric position
 * becomes null.
 */
package `in`.co.cynotix.xapp.data.local

import `in`.co.cynotix.xapp.data.local.preference.XPreferenceProvider
import `in`.co.cynotix.xapp.data.remote.model.XItemCategory
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey

class XLocalDataSource(
    val preferenceProvider: XPreferenceProvider
) {

    /**
     * The categories that getItemCategories saved as "name^position|...", in position order.
     */
    fun retrieveItemCategories(): List<XItemCategory> =
        preferenceProvider.readString(XPreferenceKey.EzoItemCategories.value, "").split('|')
            .mapNotNull { entry ->
                entry.split('^').takeIf { it.size == 2 }
                    ?.let { XItemCategory(name = it[0], savedPosition = it[1].toLongOrNull()) }
            }
            .sortedWith(RetrieveItemCategoriesComparator())

    companion object {

        // For Singleton instantiation
        @Volatile
        private var instance: XLocalDataSource? = null

        // The second null check under the lock stops two threads from both creating an instance;
        // once one exists, the provider passed in later is ignored.
        fun getInstance(preferenceProvider: XPreferenceProvider) =
            instance ?: synchronized(this) {
                instance ?: XLocalDataSource(preferenceProvider).also { instance = it }
            }
    }
}
