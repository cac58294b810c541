package `in`.co.cynotix.ui.view

import androidx.lifecycle.Observer

/**
 * Refreshes the unit adapter when the unit list changes
 */
internal class UnitsLoadedObserver(private val formItem: FormItem) : Observer<List<String>> {

    /**
     * The names are ignored; the adapter rebuilds from the form.
     */
    override fun onChanged(names: List<String>) {
        formItem.setItemUnitsAdapter()
    }
}
