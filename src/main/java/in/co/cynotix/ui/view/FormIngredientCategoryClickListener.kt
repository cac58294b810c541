/*
 * Handles the two buttons of the ingredient category form, picked by the mode set at construction.
 * Mode 0 hands the trimmed category name to the view model's saveCategory along with a save
 * callback built on the same form. Any other mode closes the form.
 */
package `in`.co.cynotix.ui.view

import android.view.View

import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.extension.getTrimmedText

class FormIngredientCategoryClickListener(private val categoryForm: FormIngredientCategory, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                try {
                    // A blank name never reaches saveCategory and the user gets a toast instead.
                    // An exception anywhere in this path is only logged.
                    if (categoryForm.binding.etCategoryName.getTrimmedText().isNotEmpty()) {
                        categoryForm.viewModel.saveCategory(
                            categoryForm.binding.etCategoryName.getTrimmedText(),
                            FormIngredientCategorySaveCallback(categoryForm)
                        )
                    } else {
                        categoryForm.showToast("Please enter Category to continue.")
                    }
                } catch (e: Exception) {
                    Utils.logError(e, "FormIngredientCategory:", " save : ")
                }
            }

            else -> {
               categoryForm.finish()
            }
        }
    }

}
