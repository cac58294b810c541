/*
 * Runs one of two 4-digit verification flows, chosen by the PAGE_TYPE extra. With "PIN_ACCESS",
 * the entry is compared with a PIN read from preferences, and a match returns result code 666
 * carrying EXTRA_WHERE_TO_GO. Any other value runs the OTP flow: a 30 s resend countdown, the SMS
 * Retriever, an audio prompt, and collection of the FCM token and device model. A code typed into
 * etOTP or pushed by XSMSBroadcastReceiver through onOtpEntered then goes to repository.verifyOtp,
 * and a success stores the session and opens XOnBoardingProfileSetup. Every launch runs on
 * coroutineJob plus Dispatchers.Main, so coroutineJob must be created before the first launch, and
 * it is cancelled in onDestroy.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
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
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.jaredrummler.android.device.DeviceName
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityXVerificationBinding
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse
import `in`.co.cynotix.xapp.data.remote.response.XVerifySuccess
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XEzoEvent
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.view.common.XUILoadingView
import `in`.co.cynotix.xapp.view.listener.XOtpListener
import `in`.co.cynotix.xapp.view.receiver.XSMSBroadcastReceiver
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

/**
 * Acts as its own CoroutineScope and as the XOtpListener that the receiver registered in onStart
 * calls with retrieved codes.
 */
@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class XVerificationActivity : XOtpListener,CoroutineScope, Hilt_XVerificationActivity() {

    /**
     * Assigned first in onCreate; OtpTimer and every handler read it, so nothing may touch the
     * views before the inflate.
     */
    lateinit var binding: ActivityXVerificationBinding
    private lateinit var context: XVerificationActivity
    /**
     * Replaced by a new 30 s timer after each successful resend, and cancelled on successful
     * verification and in onDestroy.
     */
    private var otpTimer: OtpTimer? = null
    lateinit var uiLoadingView: XUILoadingView
    /**
     * True only when PAGE_TYPE equals "PIN_ACCESS". It selects the flow, the text-watcher branch
     * and where back navigation goes.
     */
    private var isPinAccess: Boolean = false
    private var waMessageFlag = false
    private var secondsLeft = 0L
    private var mediaPlayer : MediaPlayer? = null
    private lateinit var imm: InputMethodManager
    private lateinit var repository: XRepository
    private var pin : String = ""
    /**
     * Copied from the launching intent and handed back unchanged in the result intent when the PIN
     * matches.
     */
    private var whereToGo = ""

    /**
     * Ticks once per 1000 ms and writes straight into the activity's views. Cancelling it stops
     * further callbacks.
     */
    private class OtpTimer(millisInFuture: Long, private val activity: XVerificationActivity) : CountDownTimer(millisInFuture, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            activity.secondsLeft = millisUntilFinished / 1000
            // Seconds are truncated and zero-padded to two digits. For example, 7400 ms left gives
            // 7, shown as "07", and 15000 ms gives "15".
            activity.binding.tvTimer.text = if(activity.secondsLeft < 10) "0" + activity.secondsLeft else "${activity.secondsLeft}"
        }

        override fun onFinish() {
            activity.binding.tvTimer.text = "00"
            // The resend button becomes usable again only when the countdown finishes, or when a
            // resend request fails.
            activity.binding.btnResendOTP.isEnabled = true
        }

    }

    private lateinit var coroutineJob : CompletableJob
    /**
     * Because the dispatcher is Main, launched blocks may update views directly, and blocking work
     * is wrapped in withContext(Dispatchers.IO).
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    private lateinit var smsBroadcastReceiver: XSMSBroadcastReceiver
    private var phone = ""
    private var appSignature = ""
    /**
     * Filled from the repository or later by the FirebaseMessaging callback. verifyOtp sends
     * whatever value it holds at call time, which can still be empty.
     */
    var fcmToken = ""
    private var deviceModel = ""

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityXVerificationBinding.inflate(layoutInflater)

        // The orientation comes from the application object, so every screen using it shares one
        // setting.
        requestedOrientation = (application as Ezo).screenOrientation

        setContentView(binding.root)

        // In the OTP flow, back returns to XLoginActivity. In the PIN flow it only finishes, so
        // the caller gets no result set here.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!isPinAccess) startActivity(Intent(context, XLoginActivity::class.java))
                finish()
            }
        })

        context = this

        // Must run before any launch below, because coroutineContext reads this lateinit job.
        coroutineJob = Job()

        val window: Window = this.window

        // updating icons' color of the status bar
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = true

        imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        repository = (application as Ezo).getXRepository()

        uiLoadingView = XUILoadingView(context)

        binding.tvEzo.text = "EZO v37.0 i"

        // Without PAGE_TYPE the screen shows a toast and finishes immediately.
        if (intent.hasExtra("PAGE_TYPE")) {

            binding.headerLoginVerification = "ENTER OTP"
            binding.headerPinAccess = "ENTER PIN"

            binding.subHeaderLoginVerification = "OTP SENT TO "
            binding.subHeaderPinAccess = "PIN VERIFICATION REQUIRED"

            // A missing or unrecognised PAGE_TYPE value falls into the OTP flow.
            isPinAccess = (intent.getStringExtra("PAGE_TYPE") ?: "") == "PIN_ACCESS"

            binding.isPinAccess = isPinAccess

            if (isPinAccess) {

                // The PIN compared against input comes from preferences read once here. The fetch
                // below updates repository.getPin() and the status flag, but not this local copy.
                pin = repository.localDataSource.preferenceProvider.readString(XPreferenceKey.EzoPin.value, "")

                val isPinStatus = repository.getIsPin()

                whereToGo = intent.getStringExtra("EXTRA_WHERE_TO_GO") ?: ""

                // The forgot-PIN option is hidden only for the SALES access type.
                binding.btnForgetPin.visibility = if (repository.getUserAccessType()!= XAccessType.SALES) View.VISIBLE else View.GONE

            } else {

                phone = intent.getStringExtra("PHONE") ?: ""
                appSignature = intent.getStringExtra("APP_SIGNATURE") ?: ""
                waMessageFlag = intent.getBooleanExtra("WA_MESSAGE_FLAG",false)

                binding.phone = phone
            }

            if (!isPinAccess) {

                // START OTP TIMER
                otpTimer = OtpTimer(30000L, this)
                otpTimer?.start()
                // Resend stays disabled until OtpTimer.onFinish, which comes 30 s later.
                binding.btnResendOTP.isEnabled = false

                // START SMS RETRIEVER
                // Register to receive updates.
                val client = SmsRetriever.getClient(this)
                // A retrieved message is delivered as an SMS_RETRIEVED_ACTION broadcast to the
                // receiver registered in onStart, not to this task.
                val task = client.startSmsRetriever()
                task.addOnSuccessListener { _ -> } // handled with SMS Broadcast receiver
                task.addOnFailureListener(VerificationFailureListener())

                // Plays a bundled raw audio resource through an android.resource URI. It is
                // stopped in onStop.
                mediaPlayer = MediaPlayer.create(context, Uri.parse("android.resource://in.co.cynotix/" + R.raw.speech_otp_dale))
                mediaPlayer?.start()

            }

            if (isPinAccess) { // PIN ACCESS

                // Refreshes the stored PIN and its status. EzoPinStatus is written true only when
                // enablePin equals 1, and a null response or missing data object leaves storage
                // unchanged.
                launch {

                    val getPinResponse = repository.getPin()

                    if (getPinResponse != null) {
                        val dataObject = getPinResponse.optJSONObject("data")
                        if (dataObject != null) {
                            repository.setPin(dataObject.optString("pin"))
                            repository.localDataSource.preferenceProvider.writeBoolean(XPreferenceKey.EzoPinStatus.value, (dataObject.optInt("enablePin") == 1))
                        }
                    }

                }

            } else { // OTP ACCESS

                launch {

                    // The token is read on IO. If it is empty, a fresh one is requested
                    // asynchronously: success stores it through syncFirebaseToken, and failure is
                    // only recorded to Crashlytics.
                    fcmToken = withContext(Dispatchers.IO) { repository.getFirebaseMessagingToken() }

                    if (fcmToken.isEmpty()) {

                        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                            if (!task.isSuccessful) {
                                Firebase.crashlytics.recordException(task.exception!!)
                                return@OnCompleteListener
                            }
                            fcmToken = task.result.toString()
                            launch { syncFirebaseToken() }
                        })

                    }

                    // A readable device name is looked up on IO, with Build.MODEL as the fallback
                    // when the result is empty.
                    DeviceName.init(context)
                    deviceModel = withContext(Dispatchers.IO) { DeviceName.getDeviceName() }
                    if (deviceModel.isEmpty()) deviceModel = Build.MODEL

                }

            }

            // The empty listener consumes taps on this container so they do not reach views
            // beneath it.
            binding.containerClickBlock.setOnClickListener{}

            binding.etOTP.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Each edit refreshes the indicators, and an action starts only at exactly 4
                // characters. Clearing the field fires this again with an empty string, which the
                // isNotEmpty check ignores.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    if (s.toString().isNotEmpty()) {
                        updateOtpProgress(s.toString().length)
                        if (s.toString().length == 4) {
                            if (isPinAccess){
                                launch {
                                    // The 300 ms delay runs before the check, so the fourth
                                    // indicator is shown before the screen changes or the request
                                    // starts.
                                    delay(300L)
                                    val enteredPin = s.toString()
                                    if (enteredPin == pin) {
                                        val intent = Intent()
                                        intent.putExtra("EXTRA_WHERE_TO_GO", whereToGo)
                                        // The caller receives result code 666 and decides what to
                                        // do with whereToGo.
                                        setResult(666, intent)
                                        finish()
                                    } else {
                                        Toast.makeText(context, "Authentication Failed! Please enter valid OTP.", Toast.LENGTH_SHORT).show()
                                        // Calling with no argument unchecks all indicators and
                                        // empties the field for a new attempt.
                                        updateOtpProgress()
                                    }
                                }
                            } else {
                                launch {
                                    delay(300L)
                                    callVerifyOtpAPI(s.toString())
                                }
                            }
                        }
                    }

                }

            })

            // The button is disabled at once so a second tap cannot start another request while
            // one is running.
            binding.btnResendOTP.setOnClickListener {

                binding.btnResendOTP.isEnabled = false

                uiLoadingView.show("Resending OTP")

                lastApiCall = RESEND_OTP_API

                (application as Ezo).logEvent(XEzoEvent.ResendOTP, "phone", phone)

                launch { callResendOtpAPI() }

            }

            // The dialog cannot be cancelled by touching outside it. Only OK logs out.
            binding.btnForgetPin.setOnClickListener {

                val forgetPinDialog = AlertDialog.Builder(context)
                    .setTitle("Forgot PIN")
                    .setMessage("You will be logged out. Login again to reset your PIN.")
                    .setPositiveButton("OK") { dialog, _ ->
                        dialog.dismiss()
                        launch {
                            // Clears the saved PIN, the preferences and the offline cache, then
                            // signs out of FirebaseAuth before restarting.
                            repository.savePin("")
                            (application as Ezo).getXRepository().clearPreferences()
                            (application as Ezo).getXRepository().clearOfflineCache()
                            FirebaseAuth.getInstance().signOut()
                            val intent = Intent(context, XSplashScreen::class.java)
                            // NEW_TASK with CLEAR_TASK empties the back stack, so back cannot
                            // return to a signed-in screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                            finish()
                        }
                    }
                    .setNegativeButton("CANCEL", null)
                    .create()
                forgetPinDialog.setCancelable(false)
                forgetPinDialog.show()

            }


            // After 500 ms, focus moves to the code field and the keyboard is forced open.
            launch {
                delay(500)
                binding.etOTP.requestFocus()
                imm.showSoftInput(binding.etOTP, InputMethodManager.SHOW_FORCED)
            }

        } else {

            Toast.makeText(context, "PAGE TYPE UNDEFINED!", Toast.LENGTH_SHORT).show()
            finish()

        }

    }

    /**
     * The toolbar home button follows the same rule as the back callback.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (!isPinAccess) startActivity(Intent(context, XLoginActivity::class.java))
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A fresh receiver is registered on every start and unregistered in onStop, so registrations
     * stay paired. The listener is set before registering so the first broadcast already has a
     * target.
     */
    override fun onStart() {

        smsBroadcastReceiver = XSMSBroadcastReceiver()

        smsBroadcastReceiver.otpListener = this

        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        ContextCompat.registerReceiver(this, smsBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)

        super.onStart()
    }

    override fun onStop() {
        unregisterReceiver(smsBroadcastReceiver)
        super.onStop()
        // Stops the audio prompt when the screen is no longer visible.
        mediaPlayer?.stop()
    }

    /**
     * Cancelling the job stops pending delays and requests from touching views after destruction.
     */
    override fun onDestroy() {
        otpTimer?.cancel()
        coroutineJob.cancel()
        super.onDestroy()
    }

    /**
     * Receives codes from the SMS receiver. It does not write into etOTP, so the text watcher does
     * not also trigger a second verification. A length other than 4 only updates the indicators,
     * and a length over 4 clears the field.
     */
    override fun onOtpEntered(otp: String) {

        if (otp != null) {

            updateOtpProgress(otp.length)

            if (otp.length == 4) {
                launch {
                    delay(300L)
                    callVerifyOtpAPI(otp)
                }
            }

        }

    }

    override fun onOtpCancelled() {
    }

    /**
     * Shows the loader, records which request ran last and hides the keyboard. It then sends
     * phone, otp, fcmToken and deviceModel as they stand at this moment.
     */
    private fun callVerifyOtpAPI(otp: String) {

        (application as Ezo).logEvent(XEzoEvent.EnteredOtp)

        uiLoadingView.show("Verifying OTP")

        lastApiCall = VERIFY_OTP_API

        currentFocus?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }

        launch {

            val response = repository.verifyOtp(phone, otp, fcmToken, deviceModel)

            when (response) {

                is XRetrofitResponse.Success -> {

                    (application as Ezo).logEvent(XEzoEvent.AuthenticationStatus, "status", "success")

                    uiLoadingView.dismiss()
                    // The success body is cast to XVerifySuccess. A body of any other type would
                    // throw here.
                    val body: XVerifySuccess = response.body as XVerifySuccess

                    // Acceptance requires status "success" and a token and fbToken that do not
                    // equal an empty string. Otherwise a toast is shown and nothing is stored.
                    if (body.status == "success" && body.data?.token != "" && body.data?.fbToken != "") {

                        // A registrationStamp below the fixed cutoff shows an error code and stops
                        // before anything is saved. A missing stamp defaults to the cutoff itself
                        // and passes.
                        if ((body.data?.user?.registrationStamp ?: 1611167400000) < 1611167400000) {
                            Toast.makeText(context, "ERROR #210121 - Please contact our customer care and provide this error code.", Toast.LENGTH_LONG).show()
                            return@launch
                        }

                        // Stores the session token, the user id (0 when missing), the phone and
                        // the Firestore token. The Crashlytics keys below are read back from the
                        // repository.
                        repository.setToken(body.data?.token ?: "")
                        repository.setMasterUserId("${body.data?.user?.uid ?: 0}")
                        repository.setMasterPhone(body.data?.user?.phone ?: "")
                        repository.setMasterFirebaseFirestoreToken(body.data?.fbToken ?: "")

                        FirebaseCrashlytics.getInstance().setCustomKey("MASTER_USER_ID", repository.getMasterUserId())
                        FirebaseCrashlytics.getInstance().setCustomKey("MASTER_PHONE", repository.getMasterPhone())

                        otpTimer?.cancel()

                        repository.setAuthStatus(true)

                        // A missing isSignUp counts as a login. Only a sign-up logs SIGN_UP and
                        // saves the default parties.
                        if (body.data?.isSignUp == true) {

                            (application as Ezo).logEvent(XEzoEvent.SignUp)

                            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SIGN_UP) {
                                param("event_name", FirebaseAnalytics.Event.SIGN_UP)
                                param("event_origin", "in.co.cynotix")
                                param("user_phone", body.data?.user?.phone ?: "")
                            }

                            repository.saveDefaultParties()

                        } else {

                            Firebase.analytics.logEvent(FirebaseAnalytics.Event.LOGIN) {
                                param("event_name", FirebaseAnalytics.Event.LOGIN)
                                param("event_origin", "in.co.cynotix")
                                param("user_phone", body.data?.user?.phone ?: "")
                            }

                        }

                        // Marks onboarding step 1, opens profile setup and finishes, so back
                        // cannot reach this screen.
                        repository.setOnBoarding(1)

                        val iOnBoardingProfileSetup = Intent(context, XOnBoardingProfileSetup::class.java)

                        startActivity(iOnBoardingProfileSetup)

                        finish()

                    } else {

                        Toast.makeText(context, "Authentication Failed! Please try again.", Toast.LENGTH_SHORT).show()

                    }

                }

                is XRetrofitResponse.Failure, is XRetrofitResponse.NetworkError, is XRetrofitResponse.UnknownError -> {

                    (application as Ezo).logEvent(XEzoEvent.AuthenticationStatus, "status", "failure")

                    uiLoadingView.dismiss()
                    Toast.makeText(context, "Authentication Failed! Please enter valid OTP.", Toast.LENGTH_SHORT).show()
                    // Clears the indicators and input so a new code can be entered.
                    updateOtpProgress()

                }

            }

        }

    }

    /**
     * Checks one indicator per entered character. For example, 3 checks rb1 to rb3, while 0 (the
     * default) or any count above 4 unchecks the others as needed and empties the field.
     */
    private fun updateOtpProgress(otpSize: Int = 0) {
        binding.rb1.isChecked = otpSize > 0
        binding.rb2.isChecked = otpSize > 1
        binding.rb3.isChecked = otpSize > 2
        binding.rb4.isChecked = otpSize > 3
        if (otpSize < 1 || otpSize > 4) {
            binding.etOTP.setText("")
        }
    }

    private var lastApiCall = ""
    /**
     * Calls login again with the same phone, signature and WA flag, passing true as the last
     * argument. Success starts a new 30 s timer, and the button stays disabled until it finishes;
     * any failure re-enables the button at once.
     */
    private suspend fun callResendOtpAPI() = supervisorScope {

        val response = repository.login(phone, appSignature, waMessageFlag, true)

        when (response) {

            is XRetrofitResponse.Success -> {

                uiLoadingView.dismiss()

                otpTimer = OtpTimer(30000L, this@XVerificationActivity)
                otpTimer?.start()

                uiLoadingView.dismiss()

            }

            is XRetrofitResponse.Failure, is XRetrofitResponse.NetworkError, is XRetrofitResponse.UnknownError -> {

                uiLoadingView.dismiss()
                binding.btnResendOTP.isEnabled = true

            }

        }

    }

    /**
     * Persists the new token on IO and sets its sync status to false.
     */
    suspend fun syncFirebaseToken() {

        withContext(Dispatchers.IO) {
            repository.setFirebaseMessagingToken(fcmToken)
            repository.setFirebaseMessagingTokenSyncStatus(false)
        }

    }

    val exceptionHandler = CoroutineExceptionHandler { _, _ ->

        uiLoadingView.dismiss()

        if (lastApiCall == RESEND_OTP_API) {
            binding.btnResendOTP.isEnabled = true
        } else if (lastApiCall == VERIFY_OTP_API) {
            updateOtpProgress()
        }

    }


    companion object {
        private const val DEFAULT_CODE: Int = 0
        private const val RESEND_OTP_API = "RESEND_OTP_API"
        private const val VERIFY_OTP_API = "VERIFY_OTP_API"
    }
}
