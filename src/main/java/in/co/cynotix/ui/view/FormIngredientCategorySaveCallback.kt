/*
 * Reports the result of a save to the activity. If a profile comes back, the activity returns
 * SUCCESS with the category name under "CATEGORY" and closes. If the profile is null, it stays
 * open and shows "Failed".
 */
package `in`.co.cynotix.ui.view

import android.content.Intent

import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.util.enumeration.ResultCode

class FormIngredientCategorySaveCallback(private val category: FormIngredientCategory) : Function2<Profile?, String, Unit> {

    override fun invoke(profile: Profile?, categoryName: String) {
        if (profile != null) {
            category.setResult(
                ResultCode.SUCCESS.value,
                Intent().putExtra("CATEGORY", categoryName)
            )
            category.finish()
        } else {
            category.showToast("Failed")
        }
    }

}
