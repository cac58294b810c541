/*
 * A callback that takes an authorization result. When it is true, it opens FormItem over the list,
 * which keeps running.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent

class ListItemFormOpener(private val listItem: ListItem): (Boolean) -> Unit {

    override fun invoke(authorized: Boolean) {
        if (authorized) {
            listItem.startActivity(Intent(listItem, FormItem::class.java))
        }
    }
}
