/*
 * Handles item clicks on FormIngredient's unit and category pickers. A selector of 0 means the
 * unit list and any other value the category list, and only position 0 does anything: it clears
 * the matching field, then opens FormItemUnit or FormIngredientCategory through the activity's
 * result launcher, with a listener that gets the result.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.view.View
import android.widget.AdapterView

class FormIngredientSpinnerListener(private var ingredient: FormIngredient,private var selector:Int): AdapterView.OnItemClickListener{

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        when (selector) {
            0 -> {
                when (position) {
                    0 -> {
                        ingredient.binding.etIngredientUnit.setText(null)
                        ingredient.activityLauncherForResult.launch(Intent(ingredient, FormItemUnit::class.java), FormIngredientUnitResultListener(ingredient))
                    }
                }
            }
            else -> {
                when (position) {
                    0 -> {
                        ingredient.binding.etIngredientCategory.setText(null)
                        ingredient.activityLauncherForResult.launch(Intent(ingredient, FormIngredientCategory::class.java), FormIngredientCategoryResultListener(ingredient))
                    }
                }
            }
        }
    }
}
