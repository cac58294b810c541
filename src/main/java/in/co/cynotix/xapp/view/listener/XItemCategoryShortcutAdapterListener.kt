/*
 * Receives the selected shortcut as a plain string.
 */
package `in`.co.cynotix.xapp.view.listener

interface XItemCategoryShortcutAdapterListener {
    fun onShortcutSelected(shortcut: String)
}
