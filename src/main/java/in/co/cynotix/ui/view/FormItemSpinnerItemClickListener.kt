/*
 * Reacts to picks in the item form's dropdowns; only the special entries "Add Category", "Add
 * Unit" and "Select Unit" cause any work, and all other picks are ignored.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import `in`.co.cynotix.util.enumeration.AuthAction

class FormItemSpinnerItemClickListener(
    private val owner: FormItem,
    private val action: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (action) {
            0 -> {
                // Throws ClassCastException if the adapter holds anything other than Strings.
                val selectedItem: String = parent.getItemAtPosition(position) as String
                // Adding a category needs ItemCategoryCreate authorization; the callback does the
                // work after the check.
                if (selectedItem == "Add Category") {
                    owner.performAuthorized(
                        AuthAction.ItemCategoryCreate,
                        FormItemAddCategoryCallback(owner)
                    )
                }
            }
            1 -> {
                val selectedItem: String = parent.getItemAtPosition(position) as String
                if (selectedItem == "Add Unit") {
                    // Opens the unit form. Code 1 passes FormItemAddUnitCallback, while the
                    // default branch passes FormItemSelectUnitCallback.
                    owner.activityLauncherForResult.launch(
                        Intent(owner, FormItemUnit::class.java),
                        FormItemAddUnitCallback(owner)
                    )
                }
            }
            else -> {
                val selectedItem = parent.getItemAtPosition(position) as String
                if (selectedItem == "Add Unit") {
                    owner.activityLauncherForResult.launch(
                        Intent(owner, FormItemUnit::class.java),
                        FormItemSelectUnitCallback(owner)
                    )
                }
                // For "Add Unit" the ratio fields are cleared in the same click as the launch, so
                // both old ratios are discarded whichever unit is chosen next.
                if (selectedItem == "Add Unit" || selectedItem == "Select Unit") {
                    owner.binding.etRetailSaleUnitRatio.setText("")
                    owner.binding.etBulkPurchaseUnitRatio.setText("")
                }
            }
        }
    }
}
