/*
 * Runs the phone-number sign-in screen: it checks the entered number, requests an OTP through
 * XRepository and opens the next screen based on the reply. A second path takes a "loginToken"
 * extra, authenticates it, saves the returned session data in the repository and goes on to
 * profile setup. Both network calls run as coroutines on the activity's own Job on the main
 * dispatcher, and onDestroy cancels that Job. The sign-in button is enabled only while the phone
 * field and the agreement checkbox together pass updateSignInButton, and it stays disabled while
 * an OTP request is in flight.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.widget.doOnTextChanged
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityXLoginBinding
import `in`.co.cynotix.ui.view.Login
import `in`.co.cynotix.ui.view.LoginByEzo
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse
import `in`.co.cynotix.xapp.data.remote.response.XLoginSuccess
import `in`.co.cynotix.xapp.data.remote.response.XVerifySuccess
import `in`.co.cynotix.xapp.util.XAppSignatureHelper
import `in`.co.cynotix.xapp.util.enums.XEzoEvent
import `in`.co.cynotix.xapp.util.getTrimmedText
import `in`.co.cynotix.util.extension.setSafeOnClickListenerDefault
import `in`.co.cynotix.xapp.view.common.XUILoadingView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The activity is its own CoroutineScope, so each launch here is tied to coroutineJob.
 */
@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class XLoginActivity : Hilt_XLoginActivity(), CoroutineScope {

    /**
     * Stays null unless the screen opened without a PHONE extra, which is the only case that plays
     * the voice prompt.
     */
    private var mediaPlayer: MediaPlayer? = null

    private lateinit var binding: ActivityXLoginBinding
    private lateinit var context: XLoginActivity
    private lateinit var coroutineJob: CompletableJob
    private lateinit var repository: XRepository
    private lateinit var uiLoadingView: XUILoadingView

    /**
     * Joins the job with Dispatchers.Main, so UI updates inside launch blocks need no thread
     * switch. Reading this before onCreate assigns coroutineJob throws, because the field is
     * lateinit.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXLoginBinding.inflate(layoutInflater)
        // The orientation comes from the application object, so every screen that reads it shares
        // the same setting.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        context = this
        // This must be set before either launch below, because both sendOtp and the token path can
        // start coroutines later in this same onCreate.
        coroutineJob = Job()

        window.run {
            WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars =
                true
        }

        repository = (application as Ezo).getXRepository()

        uiLoadingView = XUILoadingView(context)

        binding.tvEzo.text = "EZO v37.0 i"

        if (intent.hasExtra("PHONE")) {
            binding.etPhone.setText(intent.getStringExtra("PHONE") ?: "")
        }

        binding.etPhone.requestFocus()

        // Toggling the agreement box rechecks the button. Otherwise, ticking it after typing would
        // leave the button disabled.
        binding.cbAgreeTo.setOnCheckedChangeListener { _, _ ->
            updateSignInButton()
        }

        binding.btnLoginWithWhatsApp.setOnClickListener(
            LoginClickListener(
                this,
                0
            )
        )

        binding.etPhone.doOnTextChanged { _, _, _, _ ->
            if (binding.tilPhone.isErrorEnabled) {
                binding.tilPhone.isErrorEnabled = false
                binding.tilPhone.error = ""
            }
            updateSignInButton()
        }

        binding.btnSignIn.setSafeOnClickListenerDefault {
            // The code "159" opens the alternate login screen
            if (binding.etPhone.getTrimmedText() == "159") {
                startActivity(Intent(this, LoginByEzo::class.java))
            } else {
                var status = true

                val s = binding.etPhone.getTrimmedText()

                if (s.isEmpty() || s.length != 10) {
                    binding.tilPhone.isErrorEnabled = true
                    binding.tilPhone.error =
                        if (s.length != 10) "Phone Number is invalid." else "Enter Phone Number"
                    status = false
                } else {
                    binding.tilPhone.isErrorEnabled = false
                    binding.tilPhone.error = ""
                }

                if (status) {
                    (application as Ezo).logEvent(XEzoEvent.EnteredMobileNo)
                    // Disabling the button blocks a second OTP request while one is pending. Only
                    // the failure branch in sendOtp turns it back on, because success finishes the
                    // activity.
                    binding.btnSignIn.isEnabled = false
                    sendOtp(binding.etPhone.getTrimmedText())
                }
            }
        }

        binding.tvTermsAndConditions.setOnClickListener(
            LoginClickListener(
                this,
                1
            )
        )

        val phone = intent.getStringExtra("PHONE") ?: ""

        // With a PHONE extra the OTP is requested at once and no prompt plays. Without one, the
        // user hears the prompt and must type the number.
        if (phone.isEmpty()) {
            mediaPlayer = MediaPlayer.create(
                context,
                Uri.parse("android.resource://in.co.cynotix/${R.raw.speech_apka_mobile_number_enter_kare}")
            )

            mediaPlayer?.start()
        } else {
            sendOtp(phone)
        }

        // This runs independently of the PHONE branch above, so with both extras an OTP request
        // and a token login can be in flight together.
        if (intent.hasExtra("loginToken")) {
            val loginToken = intent.getStringExtra("loginToken")

            if (loginToken != null) {
                uiLoadingView.show("Login using token...")

                launch {
                    when (val result = repository.authenticate(loginToken)) {
                        is XRetrofitResponse.Success -> {
                            uiLoadingView.dismiss()
                            val body = result.body as XVerifySuccess
                            val data = body.data
                            if (body.status == "success" && data?.token != "" && data?.fbToken != "") {
                                // Accounts registered before this timestamp are rejected
                                if ((data?.user?.registrationStamp
                                        ?: 1611167400000) < 1611167400000
                                ) {
                                    Toast.makeText(
                                        context,
                                        "ERROR #210121 - Please contact our customer care and provide this error code.",
                                        Toast.LENGTH_LONG
                                    ).show()
                                    return@launch
                                }

                                // The session values are stored before setAuthStatus(true), so
                                // once the status reads true they are already in place. A missing
                                // uid is stored as "0".
                                repository.setToken(data?.token ?: "")
                                repository.setMasterUserId((data?.user?.uid ?: 0).toString())
                                repository.setMasterPhone(data?.user?.phone ?: "")
                                repository.setMasterFirebaseFirestoreToken(data?.fbToken ?: "")
                                // The Crashlytics keys are read back from the repository rather
                                // than from the response, so they show what was actually stored.
                                FirebaseCrashlytics.getInstance().setCustomKey("MASTER_USER_ID", repository.getMasterUserId())
                                FirebaseCrashlytics.getInstance().setCustomKey("MASTER_PHONE", repository.getMasterPhone())

                                repository.setAuthStatus(true)

                                // A null isSignUp counts as false, so the event is logged as
                                // LOGIN.
                                if (data?.isSignUp == true) {
                                    Firebase.analytics.logEvent(FirebaseAnalytics.Event.SIGN_UP) {
                                        param("event_name", FirebaseAnalytics.Event.SIGN_UP)
                                        param("event_origin", "in.co.cynotix")
                                        param("user_phone", data?.user?.phone ?: "")
                                    }
                                } else {
                                    Firebase.analytics.logEvent(FirebaseAnalytics.Event.LOGIN) {
                                        param("event_name", FirebaseAnalytics.Event.LOGIN)
                                        param("event_origin", "in.co.cynotix")
                                        param("user_phone", data?.user?.phone ?: "")
                                    }
                                }

                                // finish() takes this screen off the back stack, so Back from
                                // profile setup does not return here.
                                repository.setOnBoarding(1)
                                startActivity(Intent(context, XOnBoardingProfileSetup::class.java))
                                finish()

                                return@launch
                            }

                            // This is reached when the status is not "success" or a token comes
                            // back as an empty string.
                            Toast.makeText(context, "Authentication Failed! Please try again.", Toast.LENGTH_SHORT).show()
                        }
                        is XRetrofitResponse.Failure -> {
                            uiLoadingView.dismiss()
                            Toast.makeText(context, "Authentication Failed! Please enter valid OTP.", Toast.LENGTH_SHORT).show()
                        }
                        is XRetrofitResponse.NetworkError,
                        is XRetrofitResponse.UnknownError -> {
                            uiLoadingView.dismiss()
                            Toast.makeText(context, "Authentication Failed! Please enter valid OTP.", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    override fun onStop() {
        // The prompt is stopped when the screen leaves view, so it does not keep talking over the
        // next activity.
        mediaPlayer?.stop()
        super.onStop()
    }

    override fun onDestroy() {
        // Cancelling here stops any pending login or authenticate coroutine before it can touch
        // views of a destroyed activity.
        coroutineJob.cancel()
        super.onDestroy()
    }

    private fun sendOtp(phone: String) {
        // This stays empty unless a signature is read below. The same value is sent to login and
        // forwarded as APP_SIGNATURE.
        var requestHash = ""
        val result: String

        uiLoadingView.show("Sending OTP")

        // Making the dialog non-cancelable keeps the user from dismissing it mid-request. If the
        // dialog is not ready, the exception goes to Crashlytics instead of crashing the screen.
        try {
            uiLoadingView.dialog.setCancelable(false)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        try {
            // Only the first signature is used. An empty list throws here, and the catch below
            // handles it.
            result = XAppSignatureHelper(context).appSignatures[0] as String
            requestHash = result
        } catch (e: Exception) {
            // Without an app signature the request goes out with an empty hash
        }

        launch {
            when (val res = repository.login(
                phone = phone,
                requestHash = requestHash,
                isMobile = true,
                isFirebase = false
            )) {
                is XRetrofitResponse.Success -> {
                    uiLoadingView.dismiss()

                    val data = (res.body as XLoginSuccess).data

                    // A missing lightning counts as 0. Any positive value routes to Login, and
                    // zero or less goes to OTP verification.
                    if ((data?.lightning ?: 0L) > 0) {
                        val intent = Intent(context, Login::class.java)
                        // This reads the field rather than the phone argument. On the auto-send
                        // path, onCreate filled the field from the same PHONE extra, so both carry
                        // the number.
                        intent.putExtra("PHONE", binding.etPhone.getTrimmedText())
                        startActivity(intent)
                    } else {
                        val intent = Intent(context, XVerificationActivity::class.java)
                        intent.putExtra("PAGE_TYPE", "OTP_VERIFICATION")
                        intent.putExtra("PHONE", binding.etPhone.getTrimmedText())
                        intent.putExtra("APP_SIGNATURE", requestHash)
                        intent.putExtra("WA_MESSAGE_FLAG", true)
                        startActivity(intent)
                    }

                    finish()
                }
                is XRetrofitResponse.Failure,
                is XRetrofitResponse.NetworkError,
                is XRetrofitResponse.UnknownError -> {
                    uiLoadingView.dismiss()
                    binding.btnSignIn.isEnabled = true
                    // The toast shows the response object's string form, so its text depends on
                    // how XRetrofitResponse defines toString.
                    Toast.makeText(context, res.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun updateSignInButton() {
        // Exactly ten characters, or the "159" code, qualifies only if the agreement box is
        // ticked. For example, a nine-digit entry keeps the button off even with the box ticked.
        binding.btnSignIn.isEnabled = if (binding.etPhone.getTrimmedText().length == 10 ||
            binding.etPhone.getTrimmedText() == "159") {
            binding.cbAgreeTo.isChecked
        } else {
            false
        }
    }

    companion object {
        const val ZERO = 0
    }
}
