package `in`.co.cynotix.xapp.view.activity

/**
 * Deletes the stored item whose key is the current viewModel.itemUnit.
 */
internal suspend fun deleteItemFromRepository(form: XFormItem) {
        with(form) {
            viewModel.repository.deleteItem(viewModel.itemUnit)
        }
    }
