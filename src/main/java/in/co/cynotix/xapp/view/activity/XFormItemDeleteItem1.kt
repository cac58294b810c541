package `in`.co.cynotix.xapp.view.activity

/**
 * Deletes the stored item whose key is the current vm.itemUnit.
 */
private suspend fun deleteItemFromRepository(form: XFormItem) {
        with(form) {
            vm.repository.deleteItem(vm.itemUnit)
        }
    }
