package `in`.co.cynotix.ui.view

import android.content.Intent
import `in`.co.cynotix.util.Utils

/**
 * Callback invoked after the edit-item authorization check. Starts [FormItem] for the item;
 * on success, finishes [item]; on any error [Utils.logError] is called.
 * Instantiated with the current activity in the [LedgerItem] edit handler.
 *
 * @param item [LedgerItem] instance used to start [FormItem].
 */
internal class EditItemCallback(private val item: LedgerItem) : (Boolean) -> Unit {
    override fun invoke(authorized: Boolean) {
        if (authorized) {
            try {
                val intent = Intent(item, FormItem::class.java)
                // The same ID and NAME extras this screen received are passed on to the form.
                intent.putExtra("ID", item.vm.itemUuid)
                intent.putExtra("NAME", item.vm.itemName.value)
                item.startActivity(intent)
                // The ledger closes after starting the form, so returning from the edit does not
                // land on the ledger with old data.
                item.finish()
            } catch (ex: Exception) {
                Utils.logError(ex, "LedgerItem : ", " editItem : ")
            }
        }
    }
}
