/*
 * Runs one save of an item category for the form screen, keeping that screen's loading view up
 * while the repository call suspends; on success it closes the screen with result code 666 and the
 * category name, otherwise it shows a retry toast.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import android.widget.Toast
import `in`.co.cynotix.xapp.data.remote.model.XItemCategory

// Saves the category and hands its name back to the calling screen.
internal class ItemCategorySaver(private val activity: XFormItemCategory, private val category: XItemCategory, private val name: String) {
    suspend fun save() {
        activity.uiLoadingView.show("Updating item category...")
        // Only a result equal to true counts as success; any other value takes the toast branch
        // and leaves the screen open.
        if (activity.repository.saveItemCategory(category, name) == true) {
            activity.uiLoadingView.dismiss()
            activity.setResult(666, Intent().apply { putExtra("CATEGORY", category.name ?: "") })
            activity.finish()
        } else {
            activity.uiLoadingView.dismiss()
            Toast.makeText(activity.context, "Something went wrong! Please try again.", Toast.LENGTH_SHORT).show()
        }
    }
}
