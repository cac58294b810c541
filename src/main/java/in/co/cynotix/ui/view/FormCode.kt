/*
 * Screen for setting a four-digit PIN, removing it, or setting a fixed OTP, chosen by the
 * "WHAT_TO_DO" intent extra. onCreate maps that extra to a numeric mode stored in the view model,
 * posts the matching labels through the view model's LiveData, and attaches text watchers to the
 * enter and confirm fields. When the enter field reaches four characters, the set modes move focus
 * to the confirm field, while remove mode verifies the PIN over the network. When the confirm
 * field reaches four characters, the PIN is saved to preferences or the fixed OTP is sent to the
 * server. isValid guards every save or request, and clearInputs resets both fields and their
 * indicator dots after a rejected attempt.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityFormCodeBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.ui.viewModel.FormCodeVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.extension.getTrimmedText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt-injected activity that keeps its state in FormCodeVM. The mode value in
 * viewModel.codeLength decides what each text watcher does once four characters are typed.
 */
@AndroidEntryPoint
class FormCode : Hilt_FormCode() {
    /**
     * Assigned in onCreate before anything reads it, so every later method assumes onCreate has
     * already run.
     */
    lateinit var binding: ActivityFormCodeBinding
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    /**
     * Used by openKeyboard to force the soft keyboard onto whichever field is focused.
     */
    lateinit var imm: InputMethodManager
    val viewModel by viewModels<FormCodeVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormCodeBinding.inflate(layoutInflater)
        // Screen orientation comes from the application object, so it matches the other screens
        // that read the same value.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        try {
            binding.vm = viewModel
            binding.lifecycleOwner = this
            WindowInsetsControllerCompat(window, window.decorView).apply {
                isAppearanceLightStatusBars = true
            }
            imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // A missing extra becomes an empty string, which falls into the else branch below and
            // gives mode -1.
            viewModel.code = intent.getStringExtra("WHAT_TO_DO") ?: ""
            // Mode: 0 = set pin, 1 = remove pin, 2 = set fixed OTP, -1 = unknown
            viewModel.codeLength = when (viewModel.code) {
                "SET_PIN" -> {
                    // previousCode is the display noun used in toasts, the toolbar heading and
                    // validation messages, e.g. "Pin saved successfully!" or "Fixed OTP
                    // mismatch!".
                    viewModel.previousCode = "Pin"
                    0
                }

                "REMOVE_PIN" -> {
                    viewModel.previousCode = "Pin"
                    1
                }

                "SET_FIXED_OTP" -> {
                    viewModel.previousCode = "Fixed OTP"
                    2
                }

                else -> -1
            }
            // An unknown mode shows a toast and finishes the screen; the rest of onCreate still
            // runs, but no later when branch matches -1.
            if (viewModel.codeLength < 0) {
                showToast(this, "Something went wrong!")
                finish()
            }
            configureAppBar()
        } catch (ex: Exception) {
            Utils.logError(ex, "FormCode :  ", " configureActivity : ")
        }

        try {
            when (viewModel.code) {
                "SET_PIN" -> {
                    // These LiveData values feed the data-bound layout, which observes them
                    // because lifecycleOwner was set above.
                    viewModel.codeLiveData.postValue("SET PIN ACCESS")
                    viewModel.nameLiveData.postValue("Set Pin Access to Acme")
                    viewModel.statusLiveData.postValue("ENTER PIN")
                    viewModel.messageLiveData.postValue("CONFIRM PIN")
                    // The confirm block is shown only in the two set modes; removing a PIN needs
                    // just one entry.
                    binding.containerConfirmCode.visibility = View.VISIBLE
                }

                "REMOVE_PIN" -> {
                    viewModel.codeLiveData.postValue("REMOVE PIN ACCESS")
                    viewModel.nameLiveData.postValue("Remove Pin Access to Acme")
                    viewModel.statusLiveData.postValue("VERIFY PIN")
                    binding.containerConfirmCode.visibility = View.GONE
                }

                "SET_FIXED_OTP" -> {
                    viewModel.codeLiveData.postValue("SET FIXED OTP")
                    viewModel.nameLiveData.postValue("Set Fixed OTP to Acme")
                    viewModel.statusLiveData.postValue("ENTER FIXED OTP")
                    viewModel.messageLiveData.postValue("CONFIRM FIXED OTP")
                    binding.containerConfirmCode.visibility = View.VISIBLE
                }
            }
            // Opens the keyboard on the enter field so the user can type without tapping first.
            openKeyboard(binding.etEnterCode)
        } catch (ex: Exception) {
            Utils.logError(ex, "FormCode :  ", " initializeUi : ")
        }
        try {
            // Tapping anywhere on a code block focuses its hidden input field and raises the
            // keyboard.
            binding.containerEnterCodeBlock.setOnClickListener { openKeyboard(binding.etEnterCode) }
            binding.containerConfirmCodeBlock.setOnClickListener { openKeyboard(binding.etConfirmCode) }
            binding.etEnterCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Works on the character count, not the text. The same count drives the
                    // indicator dots and the four-character trigger below.
                    val enteredCode = binding.etEnterCode.getTrimmedText().length
                    updateEnterCodeIndicators(enteredCode)
                    if (enteredCode == 4) {
                        when (viewModel.codeLength) {
                            // In modes 0 and 2 a complete first entry only hands focus to the
                            // confirm field; the save happens in the confirm watcher.
                            0, 2 -> binding.etConfirmCode.requestFocus()
                            else -> try {
                                // Passing false skips the confirm-field checks, since remove mode
                                // has no confirm entry.
                                if (isValid(false)) {
                                    launch {
                                        // The verify call sends the API secret string, the view
                                        // model's codePrefix and the typed PIN, and returns a
                                        // RetrofitResponse that is matched below.
                                        when (val response = viewModel.networkRepo.verify(
                                            getString(R.string.ezo_api_secret),
                                            viewModel.codePrefix,
                                            binding.etEnterCode.getTrimmedText()
                                        )) {
                                            is RetrofitResponse.Success -> {
                                                // Removal succeeds only when the status is "success"
                                                // and a non-empty token came back; a null token
                                                // counts as empty.
                                                if (response.body.status == "success" && (response.body.tokenDetails?.token ?: "") != "") {
                                                    // Clears both local records of the PIN (the app PIN
                                                    // and the pin-guard PIN) and sets both flags to
                                                    // false, undoing what mode 0 stores.
                                                    viewModel.preferenceRepo.setAppPin("")
                                                    viewModel.preferenceRepo.setAppPinStatus(false)
                                                    viewModel.preferenceRepo.preferenceDao.setBoolean(
                                                        PreferenceKey.PinGuardActive.key,
                                                        false
                                                    )
                                                    viewModel.preferenceRepo.setPinGuardPin("")
                                                    showToast(this@FormCode, "${viewModel.previousCode} removed successfully!")
                                                    finish()
                                                } else {
                                                    showToast(this@FormCode, "Pin verification failed!")
                                                }
                                            }
                                            is RetrofitResponse.Failure, is RetrofitResponse.NetworkError, is RetrofitResponse.UnknownError -> {
                                                showToast(this@FormCode, "Pin verification failed!")
                                                // Both fields are emptied so the user can retype
                                                // from the first digit.
                                                clearInputs()
                                            }
                                            else -> {}
                                        }
                                    }
                                } else {
                                    clearInputs()
                                }
                            } catch (ex: Exception) {
                                Utils.logError(ex, "FormCode :  ", " removePin : ")
                            }
                        }
                    }
                }

                override fun afterTextChanged(p0: Editable?) {}
            })
            binding.etConfirmCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Mirrors the enter watcher: updates the confirm dots and acts only once four
                    // characters are present.
                    val confirmCode = binding.etConfirmCode.getTrimmedText().length
                    updateConfirmCodeIndicators(confirmCode)
                    if (confirmCode == 4) {
                        when (viewModel.codeLength) {
                            0 -> try {
                                // isValid(true) also checks that the confirm entry is non-empty
                                // and equal to the entered code.
                                if (isValid(true)) {
                                    // Sets the same four preference entries that removal clears,
                                    // using the entered code for both the app PIN and the
                                    // pin-guard PIN.
                                    viewModel.preferenceRepo.setAppPinStatus(true)
                                    viewModel.preferenceRepo.setAppPin(binding.etEnterCode.getTrimmedText())
                                    viewModel.preferenceRepo.preferenceDao.setBoolean(PreferenceKey.PinGuardActive.key, true)
                                    viewModel.preferenceRepo.setPinGuardPin(binding.etEnterCode.getTrimmedText())
                                    showToast(this@FormCode, "${viewModel.previousCode} saved successfully!")
                                    finish()
                                } else {
                                    clearInputs()
                                }
                            } catch (ex: Exception) {
                                Utils.logError(ex, "FormCode :  ", " setPin : ")
                            }

                            // The fixed OTP is stored server-side, so only the network call runs
                            // here and nothing is written to preferences.
                            2 -> {
                                if (isValid(true)) {
                                    launch {
                                        try {
                                            when (val response = viewModel.networkRepo.setFixedOtp(binding.etEnterCode.getTrimmedText())) {
                                                is RetrofitResponse.Success -> {
                                                    // Compared with true so that a null result counts as
                                                    // failure.
                                                    if (response.body.result == true) {
                                                        showToast(this@FormCode, "Fixed OTP saved successfully!")
                                                        finish()
                                                    } else {
                                                        showToast(this@FormCode, "Something went wrong!")
                                                        clearInputs()
                                                    }
                                                }
                                                is RetrofitResponse.Failure, is RetrofitResponse.NetworkError, is RetrofitResponse.UnknownError -> {
                                                    showToast(this@FormCode, "Something went wrong!")
                                                    clearInputs()
                                                }
                                                else -> {}
                                            }
                                        } catch (ex: Exception) {
                                            Utils.logError(ex, "FormCode :  ", " setFixedOtp : ")
                                        }
                                    }
                                } else {
                                    clearInputs()
                                }
                            }
                        }
                    }
                }

                override fun afterTextChanged(p0: Editable?) {}
            })
        } catch (ex: Exception) {
            Utils.logError(ex, "FormCode :  ", " initializeListeners : ")
        }
    }

    /**
     * Fills the secondary toolbar heading, e.g. "Setup Acme Pin", and a footer built from the user
     * and profile ids. The back arrow simply finishes the screen.
     */
    fun configureAppBar() {
        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text =
                String.format("%s %s", "Setup Acme", viewModel.previousCode)
            bindingAppBarSecondary.toolBarEzoVersion.text = viewModel.buildFooterText(
                viewModel.preferenceRepo.getUserId(),
                viewModel.preferenceRepo.getProfileId()
            )
            // A different toolbar background is used when the stored user id differs from the
            // stored user identifier.
            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier()) {
                bindingAppBarSecondary.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_app_bar_sales_background))
            }
            bindingAppBarSecondary.toolBarBack.setOnClickListener { finish() }
        } catch (ex: Exception) {
            Utils.logError(ex, "FormCode :  ", " configureAppBar : ")
        }
    }

    /**
     * Checks run in a fixed order and the first failure shows its toast. For example, entry "123"
     * with an empty confirm and isConfirm true reports the missing confirmation before the length
     * error. Any exception returns false.
     */
    fun isValid(isConfirm: Boolean): Boolean {
        try {
            val enteredCode = binding.etEnterCode.getTrimmedText()
            val confirmCode = binding.etConfirmCode.getTrimmedText()
            if (enteredCode.isEmpty()) {
                showToast(this, "Please enter ${viewModel.previousCode} to continue.")
                return false
            }
            if (isConfirm && confirmCode.isEmpty()) {
                showToast(this, "Please confirm ${viewModel.previousCode} to continue.")
                return false
            }
            if (enteredCode.length != 4) {
                showToast(this, "Please enter 4 digit ${viewModel.previousCode} to continue.")
                return false
            }
            if (isConfirm && enteredCode != confirmCode) {
                showToast(this, "${viewModel.previousCode} mismatch!")
                // After a mismatch, focus returns to the first field; the caller then clears both
                // fields.
                openKeyboard(binding.etEnterCode)
                return false
            }
            return true
        } catch (ex: Exception) {
            Utils.logError(ex, "FormCode :  ", " isValid : ")
            return false
        }
    }

    /**
     * Runs in a coroutine and waits 500 ms before focusing and showing the keyboard. A call made
     * right after the layout is set, as in onCreate, therefore does not act at once.
     */
    fun openKeyboard(text: TextInputEditText) {
        launch {
            try {
                delay(500)
                text.requestFocus()
                imm.showSoftInput(text, InputMethodManager.SHOW_FORCED)
            } catch (ex: Exception) {
                Utils.logError(ex, "FormCode :  ", " openKeyboard : ")
            }
        }
    }

    /**
     * setText("") makes the watchers fire with a count of 0, which is below four, so clearing
     * never starts another save or verify.
     */
    fun clearInputs() {
        binding.etEnterCode.setText("")
        binding.etConfirmCode.setText("")
        updateEnterCodeIndicators(0)
        updateConfirmCodeIndicators(0)
    }

    /**
     * Turns on the first count dots. For example, count 3 checks dots 1 to 3 and leaves dot 4 off;
     * the fourth is checked only at exactly 4.
     */
    fun updateEnterCodeIndicators(count: Int) {
        binding.rbEnterCode1.isChecked = count >= 1
        binding.rbEnterCode2.isChecked = count >= 2
        binding.rbEnterCode3.isChecked = count >= 3
        binding.rbEnterCode4.isChecked = count == 4
    }

    fun updateConfirmCodeIndicators(count: Int) {
        binding.rbConfirmCode1.isChecked = count >= 1
        binding.rbConfirmCode2.isChecked = count >= 2
        binding.rbConfirmCode3.isChecked = count >= 3
        binding.rbConfirmCode4.isChecked = count == 4
    }

    companion object {
        const val initialState = 0
    }
}
