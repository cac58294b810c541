/*
 * Handles the toolbar and action clicks of a ListPartyCategory screen by action code: 0 finishes
 * it, 1 refreshes its view model, 2 starts authorized category creation, and any other code saves
 * the current category order into the view model and finishes.
 */
package `in`.co.cynotix.ui.view

import android.view.View

import `in`.co.cynotix.util.enumeration.AuthAction

class ListPartyCategoryClickListener(
    private val category: ListPartyCategory,
    private val action: Int
) : View.OnClickListener {

    companion object {

        private const val BACK_BUTTON = 0
        private const val REFRESH_BUTTON = 1
        private const val NEW_PARTY_CATEGORY_BUTTON = 2
    }

    override fun onClick(view: View) {
        when (action) {
            BACK_BUTTON -> {
                category.finish()
            }
            REFRESH_BUTTON -> {
                category.viewModel.refresh()
            }
            NEW_PARTY_CATEGORY_BUTTON -> {
                addPartyCategory()
            }
            else -> {
                saveAndGoBack()
            }
        }
    }

    /**
     * Each category's savedPosition becomes its current index in the adapter list, e.g. the third
     * shown gets 2, before that same list is handed to the view model as selectedPartyCategories.
     */
    private fun saveAndGoBack() {
        category.apply {
            partyCategoryAdapter.apply {
                categories.forEachIndexed { index, any ->
                    any.savedPosition = index
                }
            }

            viewModel.run {
                selectedPartyCategories =
                    partyCategoryAdapter.categories
                // postValue queues the false for manualSearch rather than setting it at once, and
                // finish() runs right after.
                manualSearch.postValue(false)
            }
            finish()
        }
    }

    private fun addPartyCategory() {
        BaseActivity.performAuthorized(
            category,
            AuthAction.PartyCategoryCreate,
            ListPartyCategoryCallback(category)
        )
    }
}
