package `in`.co.cynotix.ui.view

import androidx.lifecycle.Observer

/**
 * Refreshes the category adapter when the category list changes
 */
internal class CategoriesLoadedObserver(private val formItem: FormItem) : Observer<List<String>> {

    /**
     * The names themselves are ignored; the adapter rebuilds from the form.
     */
    override fun onChanged(names: List<String>) {
        formItem.setItemCategoriesAdapter()
    }
}
