/*
 * Runs the OTP verification screen: onCreate reads the phone, app signature and WhatsApp flag from
 * the launching intent, then initializeComponents starts a 30-second resend countdown, the SMS
 * Retriever, an optional voice prompt and the input listeners. A four-digit OTP reaches
 * callVerifyOtpAPI either from typing in etOTP or from SMSBroadcastReceiver through onOTPReceived,
 * each time after a 300 ms pause. A successful verification that carries a token writes the auth
 * state to preferences and hands over to OnBoardingSync, while a failed call clears the entry for
 * another try. The view model holds the shared state: the phone value in fcmTokenLiveData, the
 * countdown seconds, the indicator flag and lastError, which exceptionHandler reads to restore the
 * UI after a failed resend.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jaredrummler.android.device.DeviceName
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityVerificationBinding
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.VerifyOtpSuccess
import `in`.co.cynotix.ui.listener.OtpListener
import `in`.co.cynotix.ui.receiver.SMSBroadcastReceiver
import `in`.co.cynotix.ui.viewModel.AuthenticationVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PreferenceKey
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

@AndroidEntryPoint
class Verification : Hilt_Verification(), OtpListener {

    companion object {
        /**
         * Serves as the zero digit count, the click code of the background container (resend uses
         * 1, forget PIN uses 2) and the flags value passed to hideSoftInputFromWindow.
         */
        const val defaultCode = 0
    }

    lateinit var binding: ActivityVerificationBinding
    val viewModel: AuthenticationVM by viewModels()

    private lateinit var imm: InputMethodManager
    /**
     * Replaced on every onStart; its OtpListener is this activity, so SMS-delivered codes arrive
     * in onOTPReceived.
     */
    private lateinit var smsBroadcastReceiver: SMSBroadcastReceiver
    /**
     * Reassigned with a fresh 30-second timer on startup and after each successful resend.
     */
    private var otpTimer: OtpTimer? = null
    /**
     * Stays null when sound is disabled or MediaPlayer.create fails, so the later calls use
     * safe-call access.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Ticks once per second; the view model's lastRefreshMillis holds whole seconds left, not
     * milliseconds.
     */
    private inner class OtpTimer(millisInFuture: Long) :
            CountDownTimer(millisInFuture, 1000) {

        override fun onFinish() {
            binding.tvTimer.apply {
                text = "00"
            }
            // Resend becomes available only once the countdown reaches zero.
            binding.btnResendOTP.isEnabled = true
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 9400 ms left becomes 9, which the branch below pads
            // to "09"; 12000 ms gives "12".
            viewModel.lastRefreshMillis = millisUntilFinished / 1000
            binding.tvTimer.text =
                    if (viewModel.lastRefreshMillis < 10) {
                        "0${viewModel.lastRefreshMillis}"
                    } else {
                        viewModel.lastRefreshMillis.toString()
                    }
        }
    }

    private fun initializeComponents() {
        try {
            otpTimer =
                    OtpTimer(30000)
            otpTimer?.start()
            // Disabled here and re-enabled by OtpTimer.onFinish, or by a failed resend call.
            binding.btnResendOTP.isEnabled = false

            // The retriever listens for a matching SMS and delivers it as an SMS_RETRIEVED_ACTION
            // broadcast to the receiver registered in onStart; start failures go to
            // VerificationFailureListener.
            SmsRetriever.getClient(this).startSmsRetriever().apply {
                addOnSuccessListener { }
                addOnFailureListener(VerificationFailureListener())
            }

            if (viewModel.preferenceRepo.isSoundEnable()) {
                // Builds an android.resource URI from the app package and the raw resource id;
                // playback begins at once and is stopped in onDestroy.
                mediaPlayer =
                        MediaPlayer.create(
                                this,
                                Uri.parse("android.resource://in.co.cynotix/" + R.raw.speech_otp_dale)
                        )
                mediaPlayer?.start()
            }

            launch {
                try {
                    // The FCM token is fetched only when the view model holds no auth token yet.
                    if (viewModel.authToken.isEmpty()) {
                        viewModel.fetchFcmToken()
                    }

                    // DeviceName is initialised with this activity before the name lookup on the
                    // next line.
                    DeviceName.init(this@Verification)
                    viewModel.pendingPhone = DeviceName.getDeviceName()

                    // Falls back to the raw Build.MODEL string when no readable device name comes
                    // back.
                    if (viewModel.pendingPhone.isEmpty()) {
                        viewModel.pendingPhone = Build.MODEL
                    }
                } catch (e: Exception) {
                    Utils.logError(e, "Verification : ", " initializeData : ")
                }
            }

            initializeListeners()

            // Runs in its own coroutine because openKeyboardForOTP suspends for its delay.
            launch { openKeyboardForOTP() }
        } catch (e: Exception) {
            Utils.logError(e, "Verification : ", " initializeComponents : ")
        }
    }

    suspend fun openKeyboardForOTP() {
        try {
            // Waits half a second after setup before focusing the field and forcing the soft
            // keyboard open.
            delay(500)
            binding.etOTP.requestFocus()
            imm.showSoftInput(binding.etOTP, InputMethodManager.SHOW_FORCED)
        } catch (e: Exception) {
            Utils.logError(e, "Verification : ", " openKeyboardForOTP : ")
        }
    }

    /**
     * Wires three click listeners that share one listener type and differ only by their code: 0
     * for the background container, 1 for resend and 2 for forget PIN.
     */
    private fun initializeListeners() {
        binding.containerClickBlock.setOnClickListener(
                VerificationClickListener(this, defaultCode)
        )

        binding.etOTP.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                    ) = Unit

                    override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                    ) {
                        // The field's full text length is used as the digit count, not the size of
                        // this single edit.
                        val otpDigit = s.toString().length
                        if (otpDigit > defaultCode) {
                            updateOtpIndicators(otpDigit)

                            // Submit automatically once all four digits are typed
                            if (otpDigit == 4) {
                                // The 300 ms pause lets the fourth indicator show as checked
                                // before the loading view covers the screen.
                                launch {
                                    delay(300)
                                    callVerifyOtpAPI(s.toString())
                                }
                            }
                        } else if (viewModel.isInitialized) {
                            binding.rb1.isChecked = false
                        }
                    }

                    override fun afterTextChanged(editable: Editable?) = Unit
                }
        )

        binding.btnResendOTP.setOnClickListener(
                VerificationClickListener(this, defaultCode + 1)
        )
        binding.btnForgetPin.setOnClickListener(
                VerificationClickListener(this, defaultCode + 2)
        )
    }

    /**
     * Checks one indicator per digit, so 2 checks rb1 and rb2 and leaves rb3 and rb4 clear.
     */
    private fun updateOtpIndicators(otpDigit: Int) {
        viewModel.isInitialized = true
        binding.rb1.isChecked = otpDigit > 0
        binding.rb2.isChecked = otpDigit > 1
        binding.rb3.isChecked = otpDigit > 2
        binding.rb4.isChecked = otpDigit > 3

        // Any count outside 1..4 clears the field; with 0 this resets all indicators, and the
        // resulting text change then unchecks rb1 through the watcher's empty branch.
        if (otpDigit < 1 || otpDigit > 4) {
            binding.etOTP.setText("")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Dark status bar icons are requested for a light status bar background.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
                true

        try {
            binding.vm = viewModel
            binding.lifecycleOwner = this

            binding.tvEzo.text = "EZO v37.0 a"

            imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            // The PHONE extra is kept in fcmTokenLiveData and later sent as the second argument of
            // verifyOtp and sendOtp; postValue applies it on a later main-thread pass, so .value
            // is not set yet when this line returns.
            viewModel.fcmTokenLiveData.postValue(intent.getStringExtra("PHONE") ?: "")

            val appSignature = intent.getStringExtra("APP_SIGNATURE") ?: ""
            viewModel.appSignature = appSignature

            viewModel.waMessageFlag = intent.getBooleanExtra("WA_MESSAGE_FLAG", false)

            // The forget PIN button is hidden even though initializeListeners still attaches its
            // click listener.
            binding.btnForgetPin.visibility = View.GONE

            // Runs only after the binding, imm and the intent values are set, since the timer,
            // listeners and keyboard code all use them.
            initializeComponents()
        } catch (e: Exception) {
            Utils.logError(e, "Verification : ", " configureActivity : ")
        }
    }

    /**
     * The receiver is registered in onStart and unregistered here; a later onStart unregisters
     * the previous receiver before replacing smsBroadcastReceiver.
     */
    override fun onDestroy() {
        // Cancelling stops ticks from writing to views after the activity is destroyed.
        otpTimer?.cancel()
        unregisterReceiver(smsBroadcastReceiver)
        mediaPlayer?.stop()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow returns to Login and closes this screen, as navigateToLogin does.
        if (item.itemId == android.R.id.home) {
            startActivity(Intent(this, Login::class.java))
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        // The lateinit check skips unregistering on the first start, when no receiver exists yet.
        if (::smsBroadcastReceiver.isInitialized) {
            unregisterReceiver(smsBroadcastReceiver)
        }
        smsBroadcastReceiver = SMSBroadcastReceiver().apply { initOtpListener(this@Verification) }

        val intentFilter =
                IntentFilter().apply {
                    addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
                }
        // Only senders holding SmsRetriever.SEND_PERMISSION can deliver to the receiver; it is
        // exported because the broadcast comes from outside the app.
        ContextCompat.registerReceiver(
                this,
                smsBroadcastReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                ContextCompat.RECEIVER_EXPORTED
        )
        super.onStart()
    }

    /**
     * Receiver timeouts are ignored; when resend becomes available is decided by OtpTimer alone.
     */
    override fun onOtpTimeout() {}

    override fun onOTPReceived(otpReceived: String?) {
        otpReceived?.let {
            // Indicators follow the received code's length, but etOTP is not filled, so the
            // typed-text path does not fire a second verify.
            updateOtpIndicators(it.length)

            if (it.length == 4) {
                launch {
                    delay(300)
                    callVerifyOtpAPI(it)
                }
            }
        }
    }

    fun navigateToLogin() {
        startActivity(Intent(this, Login::class.java))
        finish()
    }

    private fun callVerifyOtpAPI(otp: String) {
        uiLoadingView.show("Verifying OTP")
        // Recorded so exceptionHandler knows which UI to restore; this call itself catches its
        // exceptions below.
        viewModel.lastError = "VERIFY_OTP_API"
        // The keyboard is hidden only when some view holds focus.
        currentFocus?.let {
            imm.hideSoftInputFromWindow(it.windowToken, defaultCode)
        }

        launch {
            try {
                val networkResponse =
                        viewModel.networkRepo.verifyOtp(
                                getString(R.string.ezo_api_secret),
                                viewModel.fcmTokenLiveData.value ?: "",
                                otp
                        )

                when (networkResponse) {
                    is RetrofitResponse.Success -> {
                        uiLoadingView.dismiss()

                        val verifyOtpResponse: VerifyOtpSuccess = networkResponse.body

                        // Both the status string and a non-empty token are required; otherwise
                        // only a toast is shown and the entered digits stay.
                        if (verifyOtpResponse.status == "success") {
                            val authToken = verifyOtpResponse.tokenDetails?.token ?: ""

                            if (authToken != "") {
                                viewModel.preferenceRepo.apply {
                                    preferenceDao.setBoolean(PreferenceKey.AuthStatus.key, true)
                                    preferenceDao.setStringValue(PreferenceKey.EzoToken.key, authToken)
                                    preferenceDao.setStringValue(PreferenceKey.MasterUserId.key, verifyOtpResponse.phone ?: "")
                                    // With isFetchAllZip null or true the fetch-all-zip preference
                                    // is left unchanged; only an explicit false writes false.
                                    setOnBoarding(1)

                                    if (verifyOtpResponse.isFetchAllZip == false) {
                                        setFetchAllApiZip(false)
                                    }
                                }

                                FirebaseCrashlytics.getInstance()
                                        .setCustomKey(
                                                "MASTER_USER_ID",
                                                viewModel.preferenceRepo.preferenceDao.getMasterUserId()
                                        )

                                FirebaseCrashlytics.getInstance()
                                        .setCustomKey(
                                                "MASTER_PHONE",
                                                viewModel.preferenceRepo.preferenceDao.getMasterUserId()
                                        )

                                startActivity(
                                        Intent(
                                                this@Verification,
                                                OnBoardingSync::class.java
                                        )
                                )

                                // Finishing removes the verification screen, so back from
                                // OnBoardingSync does not return here.
                                finish()
                            } else {
                                showToast(
                                        this@Verification,
                                        "Authentication Failed! Please try again."
                                )
                            }
                        } else {
                            showToast(
                                    this@Verification,
                                    "Authentication Failed! Please try again."
                            )
                        }
                    }

                    is RetrofitResponse.Failure,
                    is RetrofitResponse.NetworkError,
                    is RetrofitResponse.UnknownError -> {
                        uiLoadingView.dismiss()
                        showToast(
                                this@Verification,
                                "Authentication Failed! Please enter valid OTP."
                        )
                        // Passing 0 unchecks every indicator and clears the field so the user can
                        // type the OTP again.
                        updateOtpIndicators(defaultCode)
                    }

                    null -> {}
                }
            } catch (e: Exception) {
                Utils.logError(e, "Verification : ", " callVerifyOtpAPI : ")
            }
        }
    }

    // Restores the UI of whichever API call failed
    val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        uiLoadingView.dismiss()
        // Only the two listed markers restore any UI; any other value just dismisses the loading
        // view.
        when (viewModel.lastError) {
            "RESEND_OTP_API" -> binding.btnResendOTP.isEnabled = true
            "VERIFY_OTP_API" -> updateOtpIndicators(defaultCode)
        }
    }

    fun callResendOtpAPI() {
        // Uncaught exceptions from this call go to exceptionHandler rather than to a local
        // try/catch.
        launch(exceptionHandler) {
            supervisorScope {
                // The phone value is sent with three empty strings as the remaining arguments.
                val networkResponse =
                        viewModel.networkRepo.sendOtp(
                                getString(R.string.ezo_api_secret),
                                viewModel.fcmTokenLiveData.value ?: "",
                                "",
                                "",
                                ""
                        )

                when (networkResponse) {
                    is RetrofitResponse.Success -> {
                        uiLoadingView.dismiss()
                        // Status is matched ignoring case, so "SUCCESS" also restarts the
                        // countdown; any other value shows the server message, or "Failed" when
                        // none comes back.
                        if (networkResponse.body.status?.equals("success", ignoreCase = true) == true) {
                            // A new 30-second OtpTimer is started, and its onFinish re-enables the
                            // resend button again.
                            otpTimer =
                                    OtpTimer(
                                            30000
                                    )
                            otpTimer?.start()
                        } else {
                            showToast(
                                    activity = this@Verification,
                                    message = networkResponse.body.message ?: "Failed"
                            )
                        }
                    }

                    is RetrofitResponse.Failure,
                    is RetrofitResponse.NetworkError,
                    is RetrofitResponse.UnknownError -> {
                        uiLoadingView.dismiss()
                        // Re-enabled at once so the user can retry without waiting for a
                        // countdown.
                        binding.btnResendOTP.isEnabled = true
                    }

                    null -> {}
                }
            }
        }
    }
}
