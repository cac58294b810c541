/*
 * A form screen that creates a new item category or edits an existing one. An "ID" extra in the
 * intent selects edit mode, which loads the category into the view model and shows a delete
 * action. Saving rejects a name held by another category, then updates the record or stores a new
 * one. It returns the name and ID to the caller and closes. Speech recognition on the name field
 * writes the recognised text into the view model's name data.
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
import `in`.co.cynotix.data.model.ItemCategory
import `in`.co.cynotix.databinding.ActivityFormItemCategoryBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.viewModel.FormItemCategoryVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.ResultCode
import `in`.co.cynotix.util.extension.getTrimmedText
import `in`.co.cynotix.util.extension.tagToInteger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FormItemCategory : Hilt_FormItemCategory() {
    private lateinit var binding: ActivityFormItemCategoryBinding
    private lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    private val viewModel: FormItemCategoryVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormItemCategoryBinding.inflate(layoutInflater)
        // Orientation comes from the application object and is applied before the content view is
        // set.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        configureActivity()
        initializeListeners()
    }

    /**
     * Configures the activity by setting up the ViewModel and AppBar.
     */
    private fun configureActivity() {
        try {
            binding.vm = viewModel
            binding.lifecycleOwner = this
            // A missing extra becomes an empty string, which means "new category". The same
            // emptiness check decides both the fetch below and whether the delete icon is shown.
            viewModel.uuid = intent.getStringExtra("ID") ?: ""
            if (viewModel.uuid.isNotEmpty()) {
                viewModel.fetchItemCategory()
            }
            // Must run after uuid is assigned, because configureAppBar reads it to set the delete
            // icon's visibility.
            configureAppBar()
        } catch (e: Exception) {
            Utils.logError(e, "FormItemCategory :  ", " configureActivity : ")
        }
    }

    private fun configureAppBar() {
        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = getString(R.string.str_item_category_new)
            bindingAppBarSecondary.toolBarEzoVersion.text =
                viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())
            // The toolbar is tinted with the sales colour only when the stored user id differs
            // from the user identifier.
            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier()) {
                bindingAppBarSecondary.toolBar.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_app_bar_sales_background,
                    ),
                )
            }
            bindingAppBarSecondary.toolBarBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            bindingAppBarSecondary.toolBarActionOne.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.outline_delete_24),
            )
            bindingAppBarSecondary.toolBarActionOne.setOnClickListener {
                // Delete is gated by an authorisation check, and the confirmation dialog opens
                // only when the callback reports the action as allowed.
                performAuthorized(AuthAction.ItemCategoryDelete) { isAllowed ->
                    if (isAllowed) showDeleteConfirmationDialog()
                }
            }
            if (viewModel.uuid.isNotEmpty()) {
                bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE
            } else {
                bindingAppBarSecondary.toolBarActionOne.visibility = View.GONE
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormItemCategory :  ", " configureAppBar : ")
        }
    }

    /**
     * Displays a confirmation dialog for deleting the item category.
     */
    private fun showDeleteConfirmationDialog() {
        try {
            MaterialAlertDialogBuilder(this).apply {
                setBackgroundInsetBottom(10)
                setTitle(R.string.str_alert)
                setMessage(
                    R.string.str_are_you_sure_delete_item_category_question,
                )
                // Deletion runs in lifecycleScope, so the coroutine is cancelled if the activity
                // is destroyed first.
                setPositiveButton(R.string.str_btn_yes) { _, _ ->
                    lifecycleScope.launch { deleteItem() }
                }
                setNegativeButton(R.string.str_btn_cancel_cap) { dialog, _ ->
                    dialog.dismiss()
                }
                create().show()
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormItemCategory :  ", " showDeleteConfirmationDialog : ")
        }
    }

    /**
     * Deletes the item category and finishes the activity.
     */
    suspend fun deleteItem() {
        viewModel.itemCategoryRepo.deleteItemCategory(viewModel.uuid)
        // Waits 500 ms after the repository delete before closing. No result is set on this path,
        // unlike saveCategory.
        delay(500)
        finish()
    }

    private fun initializeListeners() {
        try {
            // The mic end-icon listener is attached only when the field's tag parses to an
            // integer. onSpeechResult matches incoming results against that same tag.
            binding.tilItemCategoryName.tagToInteger()?.let { tag ->
                binding.tilItemCategoryName.setEndIconOnClickListener {
                    startSpeechRecognizer(tag)
                }
            }
            binding.fabSave.setOnClickListener {
                lifecycleScope.launch { saveCategory() }
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormItemCategory :  ", " initializeListeners : ")
        }
    }

    private fun saveCategory() {
        /* Retrieve the trimmed value from the item category name input field. */
        val itemCategoryName =
            binding.etItemCategoryName.getTrimmedText()

        /* Check if itemCategoryName is not empty before proceeding with the save operation. */
        if (itemCategoryName.isNotEmpty())
            try {
                /* Check if another category with the same name already exists. */
                val itemCategory =
                    viewModel.itemCategoryRepo.getByName(
                        itemCategoryName,
                    )
                // A match whose _localUUID equals the edited category's is the category itself, so
                // renaming "Fruit" to "Fruit" passes. With no category being edited,
                // editingCategory is null and any existing match blocks the save.
                if (itemCategory != null && itemCategory._localUUID != viewModel.editingCategory?._localUUID) {
                    showToast("Item name already exists! Please choose a different name.")
                    // Leaves saveCategory before anything is written, so the activity stays open
                    // for a new name.
                    return
                }

                /* If editingCategory is null, create a new Category */
                viewModel.editingCategory ?: run {
                    // Only reached in create mode or if the fetch has not populated
                    // editingCategory. The new object has no _localUUID yet.
                    viewModel.editingCategory = ItemCategory()
                }

                // The previous name is captured before it is overwritten, because update receives
                // it alongside the edited category.
                val itemCategoryNameToReplace =
                    viewModel.editingCategory?.name

                viewModel.editingCategory?.name =
                    binding.etItemCategoryName.getTrimmedText()

                viewModel.editingCategory?.let { editingItemCategory ->

                    if (editingItemCategory._localUUID == null ||
                        viewModel.itemCategoryRepo.update(
                            itemCategoryNameToReplace,
                            editingItemCategory,
                        ) == null
                    ) {
                        // save is used when the category has no _localUUID, meaning it is new. It
                        // is also used when update returns null. The || short-circuits, so update
                        // is never called for a new category.
                        viewModel.itemCategoryRepo.save(
                            editingItemCategory,
                        )
                    }

                    /* Creating an intent to send back to the previous activity. */
                    val intent =
                        Intent().apply {
                            // The caller receives empty strings rather than nulls when name or
                            // _localUUID is unset.
                            putExtra("NAME", editingItemCategory.name ?: "")
                            putExtra("ID",
                                editingItemCategory._localUUID ?: "",
                            )
                        }
                    // The result must be set before finish() so it reaches the calling activity.
                    setResult(
                        ResultCode.SUCCESS.value,
                        intent,
                    )
                    finish()
                } ?: showToast("Something went wrong! Please try again.")
            } catch (e: Exception) {
                Utils.logError(e, "FormItemCategory :  ", " saveCategory : ")
            } else showToast("Please enter Category to continue.")
    }

    override fun onSpeechResult(
        recognizedTag: Int,
        result: String?,
    ) {
        try {
            binding.tilItemCategoryName.tagToInteger()?.let {
                if (recognizedTag == it) {
                    // postValue hands the value to the main thread asynchronously, and the result
                    // may be null. Results carrying any other tag are ignored.
                    viewModel.nameData.postValue(result)
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormItemCategory :  ", " onRecognizedSpeech : ")
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
