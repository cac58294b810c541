package `in`.co.cynotix.ui.view

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.co.cynotix.R
import `in`.co.cynotix.util.Utils
import kotlinx.coroutines.launch

/**
 * Callback invoked after the delete-item authorization check. When authorized, shows a
 * confirmation dialog; on positive choice, deletes the item through [LedgerItem.deleteItem].
 * Instantiated with the current activity in the [LedgerItem] delete handler.
 *
 * @param item [LedgerItem] instance used as host activity for the dialog and [LedgerItem.deleteItem].
 */
internal class DeleteItemConfirmCallback(private val item: LedgerItem) : (Boolean) -> Unit {
    override fun invoke(authorized: Boolean) {
        // An unauthorized result is ignored silently; no dialog or message is shown.
        if (authorized) {
            try {
                val builder = MaterialAlertDialogBuilder(item)
                builder.setBackgroundInsetBottom(10)
                builder.setTitle(R.string.str_alert)
                builder.setMessage(R.string.str_are_you_sure_delete_item_question)
                builder.setPositiveButton(R.string.str_btn_yes) { _, _ ->
                    item.launch {
                        item.deleteItem()
                    }
                }
                // Cancel only closes the dialog; the item is left untouched.
                builder.setNegativeButton(R.string.str_btn_cancel_cap) { dialog, _ ->
                    dialog.dismiss()
                }
                val dialog = builder.create()
                dialog.show()
            } catch (ex: Exception) {
                Utils.logError(ex, "LedgerItem : ", " showDeleteConfirmationDialog : ")
            }
        }
    }
}
