package `in`.co.cynotix.ui.view

import android.content.Intent
import `in`.co.cynotix.util.Utils

/**
 * Callback of the item list's new-item authorization check: opens an empty [FormItem] when the
 * user may create items.
 */
internal class ListItemCreateCallback(private val screen: ListItem) : (Boolean) -> Unit {
    override fun invoke(authorized: Boolean) {
        if (authorized) {
            try {
                screen.startActivity(Intent(screen, FormItem::class.java))
            } catch (ex: Exception) {
                Utils.logError(ex, "ListItem : ", " createItem : ")
            }
        }
    }
}
