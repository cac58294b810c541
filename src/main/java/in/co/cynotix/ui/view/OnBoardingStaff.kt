/*
 * Runs the onboarding screen where staff are added by phone, name and access level before moving
 * on to OnBoardingPrinter. Data binding ties the layout to OnBoardingStaffVM. onCreate stores the
 * incoming "ID" in the view model, fills the access dropdown, fetches the profile and wires the
 * buttons. The phone field's end icon checks READ_CONTACTS, then opens a contact pick whose result
 * is posted into staffUserId and staffName. Save validates the phone, calls saveAccessProfile and
 * asks whether to add more staff. Skip, back and the dialog's "NO" all leave through the same
 * navigation step.
 */
package `in`.co.cynotix.ui.view

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityOnBoardingStaffBinding
import `in`.co.cynotix.ui.viewModel.OnBoardingStaffVM
import `in`.co.cynotix.util.Utils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnBoardingStaff : Hilt_OnBoardingStaff() {

    val viewModel: OnBoardingStaffVM by viewModels()
    private lateinit var binding: ActivityOnBoardingStaffBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingStaffBinding.inflate(layoutInflater)
        // The orientation comes from the application-wide setting held by Ezo and is applied
        // before the layout is set.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        // A missing "ID" extra becomes an empty string rather than null, and navigationControl
        // passes this same value on as "ID".
        viewModel.currentUserId = intent.getStringExtra("ID") ?: ""
        initializeUI()
        viewModel.fetchProfile()
        initializeListeners()
    }

    private fun initializeUI() {
        try {
            // These labels are the dropdown's only options, and initializeListeners hands the
            // chosen label's text to convertOptionToAccessType.
            binding.adapterAccess = ArrayAdapter(this, R.layout.view_spinner, mutableListOf(
                "Sales Access", "Full Access"))
        } catch (e: Exception) {
            Utils.logError(e, "OnBoardingStaff : ", " initializeUI : ")
        }
    }

    private fun initializeListeners() {
        try {
            // The clicked position is ignored and the field's displayed text is read instead, so
            // the conversion depends on the label strings set in initializeUI.
            binding.etAccessType.setOnItemClickListener { _, _, _, _ ->
                viewModel.convertOptionToAccessType(binding.etAccessType.text.toString())
            }
            // The phone field's end icon opens the contact picker, which may first prompt for
            // READ_CONTACTS.
            binding.tilStaffPhone.setEndIconOnClickListener { openContactPicker() }
            binding.btnSave.setOnClickListener { onClickSave() }
            binding.btnSkip.setOnClickListener { onClickSkip() }
            binding.btnBack.setOnClickListener { onClickBack() }
        } catch (e: Exception) {
            Utils.logError(e, "OnBoardingStaff : ", " initializeListeners : ")
        }
    }

    private fun onClickSave() {
        // saveStaff suspends in delay and in saveAccessProfile, so it runs in lifecycleScope,
        // which is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            saveStaff()
        }
    }

    private suspend fun saveStaff() {
        try {
            // Checks run in order. A blank or short phone is rejected, so "98765" (5 characters)
            // gets the enter-phone toast. A phone equal to the stored user id is rejected next,
            // and only after both checks is saveAccessProfile called.
            if (viewModel.staffUserId.value.isNullOrBlank()
                || viewModel.staffUserId.value!!.length < 10) {
                showToast("Please enter Phone to continue...")
            } else if (viewModel.staffUserId.value == viewModel.preferenceRepo.getUserId()){
                showToast("Owner Phone can't be added as Staff! Please enter another Phone.")
            } else if (viewModel.saveAccessProfile()) {
                // Waits half a second after a successful saveAccessProfile before showing the
                // confirmation dialog.
                delay(500)
                showSaveStaffDialog()
            } else showToast("Not Saved")
        } catch (e: Exception) {
            Utils.logError(e, "OnBoardingStaff : ", " saveStaff : ")
        }
    }

    private fun onClickSkip() {
        navigationControl()
    }

    private fun showSaveStaffDialog() {
        try {
            val builder = MaterialAlertDialogBuilder(this)
                .setBackgroundInsetBottom(10)
                .setTitle("Staff Saved Successfully")
                .setMessage("Do you want to add more Staff ?")
                .setPositiveButton("YES") { _, _ ->
                    viewModel.clearStaff()
                }
                .setNegativeButton("NO") { _, _ ->
                    navigationControl()
                }
            builder.show()
        } catch (e: Exception) {
            Utils.logError(e, "OnBoardingStaff : ", " showSaveStaffMaterialDialog : ")
        }
    }

    private fun onClickBack() {
        navigationControl()
    }

    /**
     * finish removes this screen so that pressing back on OnBoardingPrinter does not return here.
     */
    private fun navigationControl() {
        startActivity(Intent(this, OnBoardingPrinter::class.java).putExtra("ID", viewModel.currentUserId))
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        try {
            // Only the permission prompt raised by openContactPicker (code 123) is handled here. A
            // grant reopens the picker at once, and any other code goes to the superclass.
            if (requestCode == PICK_CONTACT_REQUEST_CODE) {
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openContactPicker()
                } else {
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
                }
            } else {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        } catch (e: Exception) {
            Utils.logError(e, "OnBoardingStaff : ", " onRequestPermissionsResult : ")
        }
    }

    fun openContactPicker() {
        try {
            // With READ_CONTACTS held, this launches a phone-contact pick under request code 1.
            // Otherwise it asks for the permission, and onRequestPermissionsResult calls this
            // method again once the permission is granted.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                val intent = Intent(Intent.ACTION_PICK).apply {
                    type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                }
                startActivityForResult(intent, 1)
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.READ_CONTACTS), PICK_CONTACT_REQUEST_CODE)
            }
        } catch (e: Exception) {
            Utils.logError(e, "OnBoardingStaff : ", " openContactPicker : ")
        }
    }

    @Deprecated("")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Any result other than RESULT_OK, including a cancelled pick, shows the toast. Only
            // request code 1 from openContactPicker is then read.
            if (resultCode == Activity.RESULT_OK) {
                when (requestCode) {
                    1 -> {
                        // A missing URI or a null cursor ends the handling without any message.
                        val contactUri = data?.data ?: return
                        val cursor = contentResolver
                            .query(contactUri, null, null, null, null) ?: return
                        cursor.use {
                            // Only the first row is read. getColumnIndex returns -1 for an absent
                            // column, so each of the number and the name is set only when its
                            // column exists.
                            it.moveToFirst()
                            val numberColumnIndex = cursor
                                .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                            val nameColumnIndex = cursor
                                .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                            if (numberColumnIndex > -1) {
                                // Only a leading "+91" is stripped, so "+919876543210" becomes
                                // "9876543210", while other formatting such as spaces is kept.
                                // postValue delivers the value to the LiveData on the main thread.
                                val phoneNumber = cursor.getString(numberColumnIndex).removePrefix("+91")
                                viewModel.staffUserId.postValue(phoneNumber)
                            }
                            if (nameColumnIndex > -1) {
                                viewModel.staffName.postValue(cursor.getString(nameColumnIndex))
                            }
                        }
                    }
                }
            } else {
                val message: String = "Sorry! Unable to get contact info"
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Utils.logError(e, "OnBoardingStaff : ", " onActivityResult : ")
        }
    }

    companion object {

        /**
         * This is the request code for the READ_CONTACTS prompt and is kept apart from code 1,
         * which the contact pick result uses.
         */
        private const val PICK_CONTACT_REQUEST_CODE = 123
    }
}
