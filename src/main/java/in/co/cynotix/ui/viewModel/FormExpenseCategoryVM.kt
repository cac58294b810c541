/*
 * Holds state for the expense-category form: the category's id, which is null until set, its name,
 * and a LiveData for the name field.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo

import javax.inject.Inject

@HiltViewModel
class FormExpenseCategoryVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    val profileRepo: ProfileRepo
) : BaseViewModel() {

    var expenseCategoryId: String? = null
    var categoryName = ""

    @JvmField val categoryLiveData = MutableLiveData<String>()
}
