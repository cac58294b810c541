/*
 * Activity form that creates, renames or deletes a party category through FormPartyCategoryVM and
 * its repositories. onCreate binds the layout to the view model and reads the "ID" extra into
 * categoryUuid. A non-empty id loads the existing category and shows the delete action. Saving
 * writes the trimmed name into viewModel.partyCategory, then updates or inserts it, returns the
 * name under "NAME" and finishes. Deleting passes performAuthorized and a confirmation dialog,
 * then removes the category by categoryUuid and closes the screen.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.PartyCategory
import `in`.co.cynotix.databinding.ActivityFormPartyCategoryBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.viewModel.FormPartyCategoryVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.ResultCode
import `in`.co.cynotix.util.extension.tagToInteger
import `in`.co.cynotix.util.extension.getTrimmedText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FormPartyCategory : Hilt_FormPartyCategory() {
    /**
     * Assigned in onCreate before any other use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityFormPartyCategoryBinding
    /**
     * Assigned only inside configureAppBar, from the included app bar layout.
     */
    private lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding

    private val viewModel: FormPartyCategoryVM by viewModels()

    companion object {
        const val requestCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * Inflate the layout
         */
        binding = ActivityFormPartyCategoryBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(this.binding.root)
        /**
         * Configure activity
         */
        try {

            // Setting the view model and lifecycle owner lets the layout observe view model
            // LiveData, so a value posted to categoryName reaches the name field.
            binding.vm = viewModel
            binding.lifecycleOwner = this
            /**
             * Get data from previous activity
             */
            viewModel.categoryUuid = intent.getStringExtra("ID").orEmpty()
            /**
             * Get entity details from the db based on [categoryUuid]
             */
            if (viewModel.categoryUuid.isNotEmpty()) {
                // A missing extra becomes an empty string, so nothing is fetched and the form
                // starts blank as a new category.
                viewModel.fetchPartyCategory()
            }

            // Runs after categoryUuid is set, because configureAppBar reads it to decide whether
            // the delete action is shown.
            configureAppBar()
        } catch (e: Exception) {
            Utils.logError(e, "FormPartyCategory : ", " configureActivity : ")
        }
        /**
         * Initialize all the listeners
         */
        try {
            // The field's tag, read as an integer, is the request code given to the speech
            // recognizer; if tagToInteger returns null, no listener is set.
            binding.tilPartyCategoryName.tagToInteger()?.let { tagId ->
                binding.tilPartyCategoryName.setEndIconOnClickListener {
                    startSpeechRecognizer(tagId)
                }
            }
            binding.fabSave.setOnClickListener {
                // saveCategory suspends on repository calls, so it runs in lifecycleScope, which
                // cancels it if the activity is destroyed.
                lifecycleScope.launch { saveCategory() }
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormPartyCategory : ", " initializeListeners : ")
        }
    }

    private fun configureAppBar() {
        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = this.getString(R.string.str_party_category_new)

            bindingAppBarSecondary.toolBarEzoVersion.text = viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())
            // The toolbar takes the sales background colour only when the stored user id differs
            // from the stored user identifier.
            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier()) {
                bindingAppBarSecondary.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_app_bar_sales_background))
            }
            bindingAppBarSecondary.toolBarBack.setOnClickListener { finish() }

            bindingAppBarSecondary.toolBarActionOne.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.outline_delete_24
                )
            )
            bindingAppBarSecondary.toolBarActionOne.setOnClickListener {
                // Delete requires passing performAuthorized first, and the confirmation dialog opens
                // only when it reports true.
                performAuthorized(AuthAction.PartyCategoryDelete) { isConfirm ->
                    if (isConfirm) {
                        showDeleteConfirmationDialog()
                    }
                }
            }
            // Delete is offered only for an existing category, which is one opened with a
            // non-empty id.
            if (viewModel.categoryUuid.isNotEmpty()) {
                bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE
            } else {
                bindingAppBarSecondary.toolBarActionOne.visibility = View.GONE

            }

        } catch (e: Exception) {
            Utils.logError(e, "FormPartyCategory : ", " configureAppBar : ")
        }
    }

    override fun onSpeechResult(code: Int, speechText: String?) {
        try {
            when (code) {
                // The result is applied only when the returned code matches this field's tag; with
                // a null tag this branch never matches. postValue lets the text arrive from any
                // thread.
                binding.tilPartyCategoryName.tagToInteger() ->{
                    viewModel.categoryName.postValue(speechText)
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormPartyCategory : ", " onRecognizedSpeech : ")
        }
    }

    private fun showDeleteConfirmationDialog() {
        try {
            val alert = MaterialAlertDialogBuilder(this)
            alert.setBackgroundInsetBottom(10)
            alert.setTitle(R.string.str_alert)
            alert.setMessage(R.string.str_are_you_sure_delete_party_category_question)
            // Yes starts deleteItem in lifecycleScope. Cancel only dismisses the dialog.
            alert.setPositiveButton(R.string.str_btn_yes) { _, _ ->
                lifecycleScope.launch { deleteItem() }
            }
            alert.setNegativeButton(R.string.str_btn_cancel_cap) { dialog, _ -> dialog.dismiss() }
            alert.create().show()
        } catch (e: Exception) {
            Utils.logError(e, "FormPartyCategory : ", " showDeleteConfirmationDialog : ")
        }
    }

    /**
     * subMethod to save the category
     */
    private suspend fun saveCategory() {
        try {
            // Whitespace-only input trims to empty and is rejected with a toast.
            if (binding.etPartyCategoryName.getTrimmedText().isNotEmpty()) {
                // With no fetched category, a fresh entity is created, so the block below always
                // has one to fill.
                if (viewModel.partyCategory == null) {
                    viewModel.partyCategory = PartyCategory()
                }
                var isCategorySaved = false
                // The name from before the edit is kept so updateCategory receives both the old
                // name and the changed entity.
                val nameOld: String? = viewModel.partyCategory?.name
                viewModel.partyCategory?.apply {
                    /**
                     * Set the values to the entity
                     */
                    name = binding.etPartyCategoryName.getTrimmedText()

                }
                // partyCategory is non-null by this point, so this block runs and sets
                // isCategorySaved. An exception from the repository goes to the catch and is only
                // logged, with no toast.
                viewModel.partyCategory?.let { entity ->
                    /**
                     * Save if the local UUID is null or the update returns nothing
                     */
                    if (entity._localUUID == null || viewModel.partyCategoryRepo.updateCategory(nameOld, entity) == null) {
                        // Example: a new entity with a null _localUUID is inserted directly; a
                        // fetched one is updated, and it is inserted only if the update returns
                        // null.
                        viewModel.partyCategoryRepo.saveCategory(entity)
                    }
                    /**
                     * Return the saved name to the caller activity
                     */
                    val returnIntent = Intent().apply {
                        putExtra("NAME", entity.name.orEmpty())
                    }
                    // The caller receives ResultCode.SUCCESS.value as the result code and the
                    // saved name in the intent.
                    setResult(ResultCode.SUCCESS.value, returnIntent)
                    finish()
                    isCategorySaved = true
                }
                if (!isCategorySaved) {
                    showToast(this, "Something went wrong! Please try again.")
                }
            } else {
                showToast(this, "Please enter Category to continue.")
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormPartyCategory : ", " saveCategory : ")
        }
    }

    suspend fun deleteItem() {
        try {
            // Deletion uses the id from the intent, not the loaded entity, so it works even if
            // fetching failed.
            viewModel.partyCategoryRepo.deleteCategory(viewModel.categoryUuid)
            // The screen stays open for 500 ms after the delete call returns. No result is set, so
            // the caller gets the default result.
            delay(500)
            finish()
        } catch (e: Exception) {
            Utils.logError(e, "FormPartyCategory : ", " deleteItem : ")
        }
    }
}
