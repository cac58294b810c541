/*
 * Edits, creates or deletes a staff member's access profile, with all state held in FormStaffVM
 * and bound to the layout through data binding. onCreate reads the selected user id from the
 * intent, then sets up the app bar, the access-type dropdown, the profile-load observer, the
 * permission-cascade observers and the save and speech listeners, in that order. Choosing an
 * access type always goes through one click listener: the dropdown calls it on a user pick, and
 * code calls it directly after a profile loads and, for a new entry, in onStart. Save and delete
 * run in lifecycleScope, call the view model, wait 500 ms and then finish the activity.
 */
package `in`.co.cynotix.ui.view

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityFormStaffBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.viewModel.FormStaffVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.extension.getTrimmedText
import `in`.co.cynotix.util.extension.tagToInteger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FormStaff : Hilt_FormStaff() {
    companion object {
        /**
         * Intent extra carrying the staff user id; a missing extra becomes an empty string, which
         * the screen treats as a new entry (delete icon hidden, onStart preset applied).
         */
        const val EXTRA_KEY_SELECTED_USER_ID = "ID"
        const val speechRequestCode = 0
        private const val TAG_ACTIVITY = "FormStaff : "
    }

    val viewModel by viewModels<FormStaffVM>()
    lateinit var binding: ActivityFormStaffBinding
    private lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding

    /**
     * Branches on the displayed label, so these strings must match the list built in onCreate
     * exactly. "Custom Access" only reveals the custom container and leaves the flags as they are,
     * "Full Access" sets every flag through setAllAccess(true), and any other label, including
     * "Sales Access", falls to setSalesOnlyAccess.
     */
    private val accessTypeItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        try {
            // The String cast holds because the adapter is built from a List<String>; the trim
            // predicate strips leading and trailing spaces and control characters.
            val text =
                (binding.etAccessType.adapter.getItem(position) as String).trim { it <= ' ' }
            // Stored before branching, so the view model keeps the name of the preset that was
            // applied last.
            viewModel.accessTypeName = text
            when (text) {
                "Custom Access" -> {
                    binding.containerCustomAccess.visibility = View.VISIBLE
                }

                "Full Access" -> {
                    viewModel.setAllAccess(true)
                }

                else -> {
                    viewModel.setSalesOnlyAccess()
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG_ACTIVITY, "accessTypeItemClickListener")
        }
    }


    private fun configureAppBar() {
        try {
            bindingAppBarSecondary = binding.appBarSecondary

            bindingAppBarSecondary.toolBarHeading.text = "Staff"

            // Footer text is built by the view model from the stored user id and profile id.
            bindingAppBarSecondary.toolBarEzoVersion.text = viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())
            // The toolbar takes the sales background colour only when the stored user id differs
            // from the stored user identifier.
            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier()) {
                bindingAppBarSecondary.toolBar.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_app_bar_sales_background
                    )
                )
            }

            bindingAppBarSecondary.apply {
                toolBarBack.setOnClickListener { finish() }

                toolBarActionOne.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@FormStaff,
                        R.drawable.outline_delete_24
                    )
                )
                // Delete is gated by performAuthorized with AuthAction.StaffDelete; the
                // confirmation dialog opens only when the callback passes true.
                toolBarActionOne.setOnClickListener {
                    performAuthorized(AuthAction.StaffDelete) { okClicked: Boolean ->
                        if (okClicked) {
                            showDeleteConfirmationDialog()
                        }
                    }
                }
                // Needs selectedUserId to be set first, which is why onCreate assigns it before
                // calling configureAppBar; a blank id (new staff) hides the delete icon.
                if (viewModel.selectedUserId.isNotEmpty()) {
                    toolBarActionOne.visibility = View.VISIBLE
                } else {
                    toolBarActionOne.visibility = View.GONE
                }
            }

        } catch (e: Exception) {
            Utils.logError(e, TAG_ACTIVITY, " configureAppBar : ")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormStaffBinding.inflate(layoutInflater)
        // This cast sits outside every try block, so an application that is not Ezo fails here
        // with ClassCastException.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        try {
            binding.apply {
                // The layout expressions read vm, and the lifecycle owner lets bound LiveData
                // values refresh the views.
                vm = viewModel
                lifecycleOwner = this@FormStaff
            }
            val id = intent.getStringExtra(EXTRA_KEY_SELECTED_USER_ID)?:""
            viewModel.selectedUserId = id
            configureAppBar()
        } catch (e: Exception) {
            Utils.logError(e, TAG_ACTIVITY, " configureActivity : ")
        }

        try {
            // Order matters: index 0 must stay "Sales Access", because onStart and the fallback
            // after a profile load both pass position 0.
            val salesPermissions: MutableList<String> = ArrayList()
            salesPermissions.add("Sales Access")
            salesPermissions.add("Full Access")
            salesPermissions.add("Custom Access")

            binding.etAccessType.setAdapter(
                ArrayAdapter(
                    this, R.layout.view_spinner, salesPermissions
                )
            )
        } catch (e: Exception) {
            Utils.logError(e, TAG_ACTIVITY, " initializeUi : ")
        }

        try {
            // The observer below applies the loaded access type once profileLoaded turns true; a
            // false value changes nothing.
            viewModel.fetchProfile()
            viewModel.profileLoaded.observe(this) {
                if (it) {
                    // Shown for every loaded profile, whichever access type it has, so existing
                    // flags stay editable.
                    binding.containerCustomAccess.visibility = View.VISIBLE
                    if (binding.etAccessType.adapter != null) {
                        // Passing false as the filter argument sets the text without filtering the
                        // dropdown list.
                        binding.etAccessType.setText(viewModel.accessTypeName, false)
                        // The listener reads the adapter item at the position given: the loaded name's.
                        val position = (0 until binding.etAccessType.adapter.count).indexOfFirst { binding.etAccessType.adapter.getItem(it) == viewModel.accessTypeName }
                        // A name not found gives -1, which is coerced to 0. For example, "Full
                        // Access" gives index 1 and runs setAllAccess(true), while an unknown name
                        // reads "Sales Access", overwrites accessTypeName and runs
                        // setSalesOnlyAccess.
                        accessTypeItemClickListener.onItemClick(null, binding.etAccessType, position.coerceAtLeast(0), 0)
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG_ACTIVITY, " initializeData : ")
        }

        try {

            // Set after the adapter exists, so user picks reach the same listener that code calls
            // directly.
            binding.etAccessType.onItemClickListener = accessTypeItemClickListener

            // Granting a higher permission also grants the lower ones of the same group
            viewModel.apply {
                // Each observer acts only on true, so clearing a higher flag never clears the
                // lower ones. postValue delivers later on the main thread, so cascades chain:
                // deleteParty true posts editParty true, whose observer then posts viewParty,
                // createParty and hidePhone false.
                editProfile.observe(this@FormStaff) {
                    if (it) {
                        viewProfile.postValue(it)
                    }
                }
                deleteParty.observe(this@FormStaff) {
                    if (it) {
                        editParty.postValue(it)
                        viewParty.postValue(it)
                        createParty.postValue(it)
                    }
                }
                // viewParty and hidePhone clear each other, so both cannot stay true. Turning on
                // hidePhone switches off viewParty and editParty, and turning on viewParty
                // switches hidePhone off.
                viewParty.observe(this@FormStaff) {
                    if (it) {
                        hidePhone.postValue(false)
                    }
                }
                hidePhone.observe(this@FormStaff) {
                    if (it) {
                        viewParty.postValue(false)
                        editParty.postValue(false)
                    }
                }
                editParty.observe(this@FormStaff) {
                    if (it) {
                        viewParty.postValue(it)
                        createParty.postValue(it)
                        hidePhone.postValue(false)
                    }
                }

                deletePartyCategory.observe(this@FormStaff) {
                    if (it) {
                        editPartyCategory.postValue(it)
                        viewPartyCategory.postValue(it)
                        createPartyCategory.postValue(it)
                    }
                }
                editPartyCategory.observe(this@FormStaff) {
                    if (it) {
                        viewPartyCategory.postValue(it)
                        createPartyCategory.postValue(it)
                    }
                }

                deleteItem.observe(this@FormStaff) {
                    if (it) {
                        editItem.postValue(it)
                        viewItem.postValue(it)
                        createItem.postValue(it)
                    }
                }
                editItem.observe(this@FormStaff) {
                    if (it) {
                        viewItem.postValue(it)
                        createItem.postValue(it)
                    }
                }
                deleteItemCategory.observe(this@FormStaff) {
                    if (it) {
                        editItemCategory.postValue(it)
                        viewItemCategory.postValue(it)
                        createItemCategory.postValue(it)
                    }
                }
                editItemCategory.observe(this@FormStaff) {
                    if (it) {
                        viewItemCategory.postValue(it)
                        createItemCategory.postValue(it)
                    }
                }


                deleteMoneyIn.observe(this@FormStaff) {
                    if (it) {
                        editMoneyIn.postValue(it)
                        viewMoneyIn.postValue(it)
                        createMoneyIn.postValue(it)
                    }
                }
                editMoneyIn.observe(this@FormStaff) {
                    if (it) {
                        viewMoneyIn.postValue(it)
                        createMoneyIn.postValue(it)
                    }
                }

                deleteMoneyOut.observe(this@FormStaff) {
                    if (it) {
                        editMoneyOut.postValue(it)
                        viewMoneyOut.postValue(it)
                        createMoneyOut.postValue(it)
                    }
                }
                editMoneyOut.observe(this@FormStaff) {
                    if (it) {
                        viewMoneyOut.postValue(it)
                        createMoneyOut.postValue(it)
                    }
                }


                deleteEstimate.observe(this@FormStaff) {
                    if (it) {
                        editEstimate.postValue(it)
                        viewEstimate.postValue(it)
                        createEstimate.postValue(it)
                    }
                }
                editEstimate.observe(this@FormStaff) {
                    if (it) {
                        viewEstimate.postValue(it)
                        createEstimate.postValue(it)
                    }
                }

                deleteExpense.observe(this@FormStaff) {
                    if (it) {
                        editExpense.postValue(it)
                        viewExpense.postValue(it)
                        createExpense.postValue(it)
                    }
                }
                editExpense.observe(this@FormStaff) {
                    if (it) {
                        viewExpense.postValue(it)
                        createExpense.postValue(it)
                    }
                }

                deletePurchase.observe(this@FormStaff) {
                    if (it) {
                        editPurchase.postValue(it)
                        viewPurchase.postValue(it)
                        createPurchase.postValue(it)
                    }
                }
                editPurchase.observe(this@FormStaff) {
                    if (it) {
                        viewPurchase.postValue(it)
                        createPurchase.postValue(it)
                    }
                }

                // In this group delete grants view and create but does not post
                // editPurchaseReturn, unlike the groups above.
                deletePurchaseReturn.observe(this@FormStaff) {
                    if (it) {
                        viewPurchaseReturn.postValue(it)
                        createPurchaseReturn.postValue(it)
                    }
                }
                editPurchaseReturn.observe(this@FormStaff) {
                    if (it) {
                        viewPurchaseReturn.postValue(it)
                        createPurchaseReturn.postValue(it)
                    }
                }

                deleteSale.observe(this@FormStaff) {
                    if (it) {
                        editSale.postValue(it)
                        viewSale.postValue(it)
                        createSale.postValue(it)
                    }
                }
                editSale.observe(this@FormStaff) {
                    if (it) {
                        viewSale.postValue(it)
                        createSale.postValue(it)
                    }
                }

                // As with purchase returns, delete grants view and create here but does not post
                // editSaleReturn.
                deleteSaleReturn.observe(this@FormStaff) {
                    if (it) {
                        viewSaleReturn.postValue(it)
                        createSaleReturn.postValue(it)
                    }
                }
                editSaleReturn.observe(this@FormStaff) {
                    if (it) {
                        viewSaleReturn.postValue(it)
                        createSaleReturn.postValue(it)
                    }
                }
            }

            // The integer from the field's tag is also the request code that onSpeechResult
            // matches; when it is null, no end-icon listener is attached.
            val staffNameFieldId = binding.tilStaffName.tagToInteger()
            if (staffNameFieldId != null) {
                binding.tilStaffName.setEndIconOnClickListener {
                    startSpeechRecognizer(staffNameFieldId)
                }
            }
            // saveStaff suspends on delay, so it runs in lifecycleScope, which cancels it if the
            // activity is destroyed.
            binding.fabSave.setOnClickListener { lifecycleScope.launch { saveStaff() } }
        } catch (e: Exception) {
            Utils.logError(e, TAG_ACTIVITY, " initializeListeners : ")
        }
    }

    override fun onSpeechResult(requestCode: Int, spokenText: String?) {
        try {
            val fieldId = binding.tilStaffName.tagToInteger()
            // Results are accepted only for the staff-name field's request code; other codes are
            // ignored.
            if (fieldId != null && requestCode == fieldId) {
                // Writing to the view model's name lets data binding update the staff-name field.
                viewModel.name.postValue(spokenText)
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG_ACTIVITY, " onRecognizedSpeech : ")
        }
    }


    private suspend fun saveStaff() {
        try {
            val phoneTrimmed = binding.etPhoneNo.getTrimmedText().trim()
            // The regex alone already demands exactly ten ASCII digits, so "98765 43210" fails on
            // both length (11) and the inner space.
            val phoneNumberPattern = "^[0-9]{10}$"
            if (phoneTrimmed.isEmpty() || phoneTrimmed.length != 10 || !phoneTrimmed.matches(
                    phoneNumberPattern.toRegex()
                )
            ) {
                showToast("Please enter valid Phone number to continue...")
                return
            }

            // Rejects a phone equal to the stored user id, which the message calls the owner's
            // phone.
            if (binding.etPhoneNo.getTrimmedText() == viewModel.preferenceRepo.getUserId()) {
                showToast(
                    "Owner Phone can't be added as Staff! Please enter another Phone."
                )
                return
            }

            // Nothing here checks the outcome of the save; the screen waits 500 ms and then closes
            // regardless.
            viewModel.saveAccessProfile()

            delay(500)

            finish()

        } catch (e: Exception) {
            Utils.logError(e, TAG_ACTIVITY, " saveStaff : ")
        }
    }

    private fun showDeleteConfirmationDialog() {
        try {
            MaterialAlertDialogBuilder(this@FormStaff).apply {
                // Bottom inset of 10 pixels for the dialog background.
                setBackgroundInsetBottom(10)
                setTitle(R.string.str_alert)
                setMessage(R.string.str_are_you_sure_delete_item_question)
                // Runs deleteStaff in lifecycleScope because it suspends; Cancel only dismisses
                // the dialog.
                setPositiveButton(R.string.str_btn_yes) { _, _ ->
                    lifecycleScope.launch { deleteStaff() }
                }
                setNegativeButton(R.string.str_btn_cancel_cap) { dialog, _ ->
                    dialog.dismiss()
                }
            }.create().show()
        } catch (ex: Exception) {
            Utils.logError(ex, TAG_ACTIVITY, " showDeleteConfirmationDialog : ")
        }
    }

    /**
     * Follows the same call, 500 ms wait and finish sequence as saveStaff, and likewise does not
     * check the outcome of the call.
     */
    suspend fun deleteStaff() {
        try {
            viewModel.deleteAccessProfile()
            delay(500)
            finish()
        } catch (e: Exception) {
            Utils.logError(e, TAG_ACTIVITY, " deleteStaff : ")
        }
    }

    override fun onStart() {
        super.onStart()
        // Applies the "Sales Access" preset only for a new entry whose profile has not loaded. The
        // check runs on every onStart, not only the first one.
        if (viewModel.profileLoaded.value != true && viewModel.selectedUserId.isBlank()) {
            if (binding.etAccessType.adapter != null) {
                binding.etAccessType.setText("Sales Access", false)
                // Position 0 matches the first list entry, so the listener reads "Sales Access"
                // and runs setSalesOnlyAccess.
                accessTypeItemClickListener.onItemClick(null, binding.etAccessType, 0, 0)
            }
        }
    }
}
