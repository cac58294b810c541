/*
 * Handles the ingredient form's buttons by mode. Mode 0 checks that the name and unit fields are
 * filled and, only when both pass, launches saveOrUpdateIngredient in the form's coroutine scope.
 * Any other mode shows the discard dialog.
 */
package `in`.co.cynotix.ui.view

import android.view.View

import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.extension.getTrimmedText

import kotlinx.coroutines.launch

class FormIngredientClickListener(private val ingredientForm: FormIngredient, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // This stays false if validation throws, so an exception stops the save instead of
                // letting it through.
                var isAllValid = false
                try {
                    var hasError = false
                    // Old errors are cleared first, so a field fixed since the last click stops
                    // showing its message.
                    ingredientForm.binding.etName.error = null
                    ingredientForm.binding.etIngredientUnit.error = null

                    // Both fields are checked without an early return, so the user sees both
                    // errors at once.
                    if (ingredientForm.binding.etName.getTrimmedText().isBlank()) {
                        ingredientForm.binding.etName.error = "Ingredient Name Required"
                        hasError = true
                    }

                    if (ingredientForm.binding.etIngredientUnit.getTrimmedText().isBlank()) {
                        ingredientForm.binding.etIngredientUnit.error = "Ingredient Unit Required"
                        hasError = true
                    }

                    isAllValid = !hasError
                } catch (e: Exception) {
                    Utils.logError(e, "FormIngredient :  ", " isValidForm : ")
                }

                if (isAllValid) {
                    ingredientForm.launch { saveOrUpdateIngredient(ingredientForm) }
                }

            }

            else -> {
                ingredientForm.showDiscardDialog()
            }
        }
    }

}
