/*
 * Sign-in screen that takes a ten-digit phone number, asks the backend to send an OTP, and on
 * success opens Verification with the number and the app signature. onCreate sets up the binding
 * and view model, then configureActivity, initializeUi and the listeners. The phone number is kept
 * in viewModel.fcmTokenLiveData. configureActivity seeds it from the "PHONE" extra, and both
 * isFormValid and callLoginAPI read it from there. If that extra is non-empty, the screen sets the
 * lightning flags and calls callLoginAPI at once, with no audio prompt. Failed calls re-enable the
 * sign-in button and show a toast.
 */
package `in`.co.cynotix.ui.view

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.widget.doOnTextChanged
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityLoginBinding
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.ui.viewModel.AuthenticationVM
import `in`.co.cynotix.data.repo.loginByEzo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.xapp.util.XAppSignatureHelper
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.extension.setSafeOnClickListenerDefault
import `in`.co.cynotix.util.interaction.UILoadingView
import `in`.co.cynotix.xapp.data.XRepository
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginByEzo : Hilt_LoginByEzo() {

    companion object

    private lateinit var binding: ActivityLoginBinding

    private val viewModel: AuthenticationVM by viewModels()
    private var mediaPlayer: MediaPlayer? = null

    private lateinit var repository: XRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configureActivity()
        initializeUi()
        viewModel.fetchFcmToken()
        initializeListeners()

        viewModel.preferenceRepo.preferenceDao.setBoolean(PreferenceKey.EzoDev.key, true)

    }

    private fun configureActivity() {
        try {
            binding.vm = viewModel
            binding.lifecycleOwner = this
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
                true

            // repository must be assigned before the PHONE branch below, because setLightning is
            // called on it there.
            repository = (application as Ezo).getXRepository()

            binding.tvEzo.text = "APP v37.0"

            // Seeds the number that isFormValid and callLoginAPI read. A missing extra becomes "".
            viewModel.fcmTokenLiveData.postValue(intent.getStringExtra("PHONE") ?: "")

            // A phone number passed in skips the form and requests the OTP right away
            if ((intent.getStringExtra("PHONE") ?: "").isNotEmpty()) {
                // The lightning flag is kept in two places, the preference store and the
                // repository.
                viewModel.preferenceRepo.preferenceDao.setBoolean(PreferenceKey.EzoLightning.key, true)
                repository.setLightning(true)
                callLoginAPI()
            }
        } catch (ex: Exception) {
            Utils.logError(ex, "LoginByEzo : ", " configureActivity : ")
        }
    }

    private fun initializeUi() {
        try {
            // The spoken prompt plays only when no number was passed in, which is the case where
            // the form is actually used.
            if ((intent.getStringExtra("PHONE") ?: "").isEmpty()) {
                mediaPlayer = MediaPlayer.create(
                    this, Uri.parse(
                        "android.resource://in.co.cynotix/" + R.raw.speech_apka_mobile_number_enter_kare
                    )
                )
                mediaPlayer?.start()
            }
            binding.etPhone.requestFocus()
        } catch (ex: Exception) {
            Utils.logError(ex, "LoginByEzo : ", " initializeUi : ")
        }
    }

    private fun initializeListeners() {
        try {
            // Enables sign-in at exactly 10 characters: 9 characters disables it, 10 enables it,
            // 11 disables it again.
            binding.etPhone.doOnTextChanged { _, _, _, _ ->
                binding.btnSignIn.isEnabled = binding.etPhone.text.toString().length == 10
            }

            binding.btnLoginWithWhatsApp.setOnClickListener(NavigationClickListener(this, 2))

            // A second text listener clears any error that isFormValid set as soon as the user
            // edits the field.
            binding.etPhone.doOnTextChanged { _, _, _, _ ->
                if (binding.tilPhone.isErrorEnabled) {
                    binding.tilPhone.isErrorEnabled = false
                    binding.tilPhone.error = ""
                }
            }

            binding.btnSignIn.setSafeOnClickListenerDefault {
                if (isFormValid()) {
                    // Disabling first blocks repeat submits while the request runs. Only the error
                    // branches in callLoginAPI turn it back on.
                    binding.btnSignIn.isEnabled = false
                    callLoginAPI()
                }
            }
        } catch (ex: Exception) {
            Utils.logError(ex, "LoginByEzo : ", " initializeListeners : ")
        }
    }

    /**
     * Validity is judged on fcmTokenLiveData rather than on the text field, and only length 10
     * passes. tilPhone's error is set or cleared to match. Any exception is logged and counted as
     * invalid.
     */
    private fun isFormValid(): Boolean {
        try {
            val phone: String = viewModel.fcmTokenLiveData.value ?: ""

            val phoneValid = (phone.isNotEmpty()) && (phone.length == 10)

            if (!phoneValid) {
                binding.tilPhone.isErrorEnabled = true
                binding.tilPhone.error = if (phone.length == 10) "Enter Phone Number" else "Phone Number is invalid."
            } else {
                binding.tilPhone.isErrorEnabled = false
                binding.tilPhone.error = ""
            }

            return phoneValid
        } catch (ex: Exception) {
            Utils.logError(ex, "LoginByEzo : ", " isFormValid : ")
            return false
        }
    }

    private fun callLoginAPI() {
        uiLoadingView.show("Sending OTP")

        // If the helper throws or returns no entries, the signature stays "" and the login request
        // still goes ahead.
        var appSignature = ""
        try {
            appSignature = XAppSignatureHelper(this).appSignatures[0]
        } catch (ex: Exception) {
            Utils.logError(ex, "LoginByEzo : ", " callLoginAPI : ")
        }

        // The request runs in a coroutine, and every RetrofitResponse case it can return dismisses
        // the loading view.
        launch {
            val response = viewModel.networkRepo.loginByEzo(ezo = viewModel.fcmTokenLiveData.value ?: "")

            when (response) {
                is RetrofitResponse.Success -> {
                    uiLoadingView.dismiss()

                    // Verification gets the phone, the signature and a WhatsApp flag. finish()
                    // keeps Back from returning to this screen.
                    val verification = Intent(this@LoginByEzo, Verification::class.java)
                    verification.putExtra("PHONE", viewModel.fcmTokenLiveData.value)
                    verification.putExtra("APP_SIGNATURE", appSignature)
                    verification.putExtra("WA_MESSAGE_FLAG", true)
                    startActivity(verification)
                    finish()
                }
                is RetrofitResponse.Failure -> {
                    uiLoadingView.dismiss()
                    binding.btnSignIn.isEnabled = true
                    // Each error case re-enables sign-in and shows the response's string form as
                    // the message.
                    showToast(message = "$response")
                }
                is RetrofitResponse.NetworkError -> {
                    uiLoadingView.dismiss()
                    binding.btnSignIn.isEnabled = true
                    showToast(message = "$response")
                }
                is RetrofitResponse.UnknownError -> {
                    uiLoadingView.dismiss()
                    binding.btnSignIn.isEnabled = true
                    showToast(message = "$response")
                }
            }
        }
    }

    override fun onDestroy() {
        // Stops the prompt audio if it is still playing when the screen goes away.
        mediaPlayer?.stop()

        super.onDestroy()
    }
}
