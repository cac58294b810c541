/*
 * Drives the phone-number sign-in screen. It collects a ten-digit number, can pair it with a
 * Google ID token, and asks the backend to send an OTP before handing off to a verification or
 * alternate login screen. onCreate wires the views, observers and click handlers, clears saved
 * credential state and starts a one-time install-referrer lookup. That lookup stores a
 * "link|click|install" string that callLoginAPI later parses for UTM values. AuthenticationVM
 * holds the shared state: the entered number in fcmTokenLiveData, the login-type flag, and
 * pendingToken set by Google sign-in. onResume runs an optional app-update check each time the
 * screen returns.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.core.view.WindowInsetsControllerCompat
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.Credential
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.lifecycle.lifecycleScope
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.omodel.GoogleCred
import `in`.co.cynotix.data.repo.appUpdateAvailable
import `in`.co.cynotix.data.repo.login
import `in`.co.cynotix.data.repo.sendOtpWithEmail
import `in`.co.cynotix.databinding.ActivityLoginBinding
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.ui.viewModel.AuthenticationVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.xapp.util.XAppSignatureHelper
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.extension.getTrimmedText
import `in`.co.cynotix.util.extension.setSafeOnClickListenerDefault
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.util.enums.XEzoEvent
import `in`.co.cynotix.xapp.util.getTrimmedText as getXTrimmedText
import `in`.co.cynotix.xapp.view.activity.XLoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class Login : Hilt_Login() {

    /**
     * Audio prompt played on open when no number was passed in; stopped in onStop.
     */
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var binding: ActivityLoginBinding
    private val viewModel by viewModels<AuthenticationVM>()
    /**
     * Created in onCreate before any credential call. Every use goes through ?., so a null manager
     * makes clearing a no-op and sends sign-in down the "Invalid user" error path of
     * requestSignIn.
     */
    private var credentialManager: CredentialManager? = null
    /**
     * Assigned only when no install referrer is stored yet, so endReferrerConnection must cope
     * with it never being set.
     */
    private lateinit var referrerClient: InstallReferrerClient
    /**
     * Assigned in configureActivity from the application; used by the messaging-token callback and
     * by the lightning branch of callLoginAPI.
     */
    private lateinit var repository: XRepository

    /**
     * Clears stored credential state so the Google picker starts fresh; any exception is printed
     * and swallowed, so the caller carries on.
     */
    private suspend fun clearGmailCred() {
        try {
            credentialManager?.clearCredentialState(request = ClearCredentialStateRequest())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Binds the view model and lifecycle owner so data-bound views follow its LiveData. Seeds
     * fcmTokenLiveData with the PHONE extra, or an empty string when absent, since the sign-in
     * handler reads the number from there. Needs binding to be inflated first.
     */
    private fun configureActivity() {
        try {
            binding.vm = viewModel
            binding.lifecycleOwner = this
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
            repository = (application as Ezo).getXRepository()
            binding.tvEzo.text = "LEDGER v37.0 a"
            viewModel.fcmTokenLiveData.postValue(intent.getStringExtra("PHONE") ?: "")
            // store the messaging token in the background
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    task.result?.let { token ->
                        launch {
                            withContext(Dispatchers.IO) {
                                // The token is saved together with a sync status of false, marking
                                // it as not yet synced.
                                repository.setFirebaseMessagingToken(token)
                                repository.setFirebaseMessagingTokenSyncStatus(false)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "Login", "configureActivity")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must exist before configureActivity, which writes binding.vm and sets the
        // version label.
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //Credentials
        credentialManager = CredentialManager.create(this)

        configureActivity()
       

        // The spoken prompt plays only when the screen opened without a PHONE extra.
        // MediaPlayer.create returns null if the resource cannot be prepared, and then nothing
        // starts.
        if (intent.getStringExtra("PHONE").orEmpty().isEmpty()) {
            val uri =
                "android.resource://in.co.cynotix/${R.raw.speech_apka_mobile_number_enter_kare}".toUri()

            mediaPlayer = MediaPlayer.create(this, uri)?.apply {
                start()
            }
        }

        viewModel.fetchFcmToken()

        // A true login type locks phone entry and the WhatsApp button and clears any earlier
        // "Logged as" name until Google sign-in succeeds. False unlocks them and focuses the phone
        // field. gmailLoginLiveData is posted with the same value either way.
        viewModel.getLoginWithType().observe(this) {
            if (it) {
                binding.etPhone.isEnabled = false
                binding.btnLoginWithWhatsApp.isEnabled = false
                binding.tvLoggedAsName.text = null
                viewModel.gmailLoginLiveData.postValue(true)
            } else {
                viewModel.gmailLoginLiveData.postValue(false)
                binding.etPhone.isEnabled = true
                binding.btnLoginWithWhatsApp.isEnabled = true
                binding.etPhone.requestFocus()
            }
        }

        // Ticking or unticking the agreement box re-evaluates whether sign-in is allowed.
        binding.cbAgreeTo.setOnCheckedChangeListener { _, isChecked ->
            updateSignInButtonState()
        }
        // A null intent does nothing. An intent whose resolved handler is one excluded package is
        // not launched and shows a toast, as does one that no app can handle.
        binding.btnLoginWithWhatsApp.setSafeOnClickListenerDefault {
            val intent = Utils.createWhatsAppLoginIntent()
            if (intent != null) {
                val resolveInfo =
                    intent.resolveActivity(packageManager)
                if (resolveInfo != null) {
                    if (resolveInfo.packageName != "team.opay.pay") {
                        startActivity(intent)
                    } else {
                        showToast("Suitable App not found....")
                    }

                } else {
                    showToast("Suitable App not found..")
                }
            }
        }

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Typing clears any validation error left by an earlier sign-in attempt before the
            // button is re-checked.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (binding.tilPhone.isErrorEnabled) {
                    binding.tilPhone.isErrorEnabled = false
                    binding.tilPhone.error = ""
                }
                updateSignInButtonState()
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        binding.btnSignIn.setSafeOnClickListenerDefault {

            // Exactly "159" skips validation and the OTP request and opens LoginByEzo instead.
            if (binding.etPhone.getTrimmedText() == "159") {

                val intent = Intent(this, LoginByEzo::class.java)
                startActivity(intent)
            } else {

                // The number comes from fcmTokenLiveData rather than straight from the field. A
                // value of exactly ten characters, e.g. "9876543210", passes; "98765" sets the
                // error on tilPhone.
                val phone = viewModel.fcmTokenLiveData.value.orEmpty()

                var isValid = false
                if (phone.isNotEmpty() && phone.length == 10) {
                    isValid = true
                    binding.tilPhone.isErrorEnabled = false
                    binding.tilPhone.error = ""
                } else {
                    isValid = false
                    binding.tilPhone.isErrorEnabled = true
                    binding.tilPhone.error =
                        if (phone.length != 10) "Phone Number is invalid." else "Enter Phone Number"
                }

                // In Google login mode a valid number alone is not enough: without a token from
                // requestSignIn the request is blocked.
                if (viewModel.loginTypeLiveData.value == true && viewModel.pendingToken.isBlank()) {
                    isValid = false
                    showToast("SignIn with Google required.")
                }

                if (isValid) {
                    (application as Ezo).logEvent(XEzoEvent.EnteredMobileNo)
                    // The button is disabled and the loader shown before the network call;
                    // callLoginAPI re-enables the button on each failure path.
                    binding.btnSignIn.isEnabled = false
                    uiLoadingView.show("Sending OTP")


                    // The first app signature is passed on to Verification. If reading it throws,
                    // e.g. because the list is empty, an empty string is sent instead.
                    var appHash = ""
                    try {
                        appHash = XAppSignatureHelper(this).appSignatures[0]
                    } catch (e: java.lang.Exception) {
                        Utils.logError(e, "Login : ", " callLoginAPI : ")
                    }
                    val finalAppHash = appHash

                    // Runs as a coroutine because callLoginAPI suspends on the network call.
                    launch { callLoginAPI(finalAppHash) }
                }
            }
        }

        binding.tvTermsAndConditions.setSafeOnClickListenerDefault {
            Utils.openUrlWithIntent(this,"https://db.ledger-app.example/kappa/tnc/redirect")
        }

        binding.btnSignInGoogle.setSafeOnClickListenerDefault {
            // If Play services are disabled, the user is offered a way to re-enable them. Only
            // SUCCESS goes on to the credential request; every other status shows a toast.
            if (GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(this@Login) == ConnectionResult.SERVICE_DISABLED
            ) {
                GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this@Login)
            } else if (GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(this@Login) == ConnectionResult.SUCCESS
            ) {

                launch {
                    val serverClientId =
                        this@Login.getString(R.string.google_auth_client_id)

                    val silentSignInOption = GetGoogleIdOption.Builder()
                        .setFilterByAuthorizedAccounts(false)
                        .setServerClientId(serverClientId)
                        .setAutoSelectEnabled(false)
                        .build()

                    val signInWithGoogleOption =
                        GetSignInWithGoogleOption.Builder(serverClientId)
                            .build()

                    // The request carries only the Sign in with Google option built from the
                    // server client id.
                    val request = GetCredentialRequest.Builder()
                        .addCredentialOption(signInWithGoogleOption)
                        .build()

                    // Success keeps the ID token in pendingToken for sendOtpWithEmail and unlocks
                    // phone entry. Failure clears the token and locks the inputs again, matching
                    // the state the login-type observer sets for true.
                    requestSignIn(
                        this@Login,
                        request,
                        onSuccess = { googleCred ->
                            viewModel.gmailLoginLiveData.postValue(false)
                            viewModel.pendingToken = googleCred.idToken.orEmpty()
                            binding.tvLoggedAsName.text =
                                "Logged as ${googleCred.displayName}"
                            binding.etPhone.isEnabled = true
                            binding.btnLoginWithWhatsApp.isEnabled = true
                            binding.etPhone.requestFocus()
                        },
                        onError = { exception ->
                            exception.printStackTrace()
                            viewModel.gmailLoginLiveData.postValue(true)
                            viewModel.pendingToken = ""
                            binding.tvLoggedAsName.text = null
                            binding.etPhone.isEnabled = false
                            binding.btnLoginWithWhatsApp.isEnabled = false

                            showToast(getString(R.string.str_failed_to_sign_in_with_google))
                        }
                    )
                }
            } else {
                showToast(this.getString(R.string.play_services_not_available))
            }
        }
        // Runs on each creation. It first clears saved credentials, then fetches the install
        // referrer only if none is stored, so once an OK response has been saved, later launches
        // skip the Play connection.
        launch {
            clearGmailCred()
            val referrerFromPrefs =
                viewModel.preferenceRepo.preferenceDao.getString(PreferenceKey.InstallReferrer.key, "")
            if (referrerFromPrefs.isBlank()) {
                try {
                    // create install referrer client
                    referrerClient = InstallReferrerClient.newBuilder(this@Login).build()
                    referrerClient.startConnection(object : InstallReferrerStateListener {
                        override fun onInstallReferrerSetupFinished(responseCode: Int) {
                            when (responseCode) {
                                // Stored as "link|clickSeconds|installSeconds"; callLoginAPI reads
                                // only the part before the first bar.
                                InstallReferrerClient.InstallReferrerResponse.OK -> {
                                    // read referrer details
                                    val response: ReferrerDetails = referrerClient.installReferrer

                                    // retrieve details
                                    val referrerLink = response.installReferrer
                                    val clickTime = response.referrerClickTimestampSeconds
                                    val appInstallTime = response.installBeginTimestampSeconds

                                    // prepare detail string
                                    val info =
                                        "$referrerLink|$clickTime|$appInstallTime"

                                    // store referrer details
                                    viewModel.preferenceRepo.preferenceDao.setStringValue(
                                        PreferenceKey.InstallReferrer.key, info
                                    )

                                    //end Install-Referrer connection
                                    endReferrerConnection()
                                }

                                // An unsupported or unavailable referrer service ends the
                                // connection without storing anything, so the lookup is tried
                                // again on the next creation.
                                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> endReferrerConnection()
                                InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> endReferrerConnection()
                            }
                        }

                        override fun onInstallReferrerServiceDisconnected() {
                            endReferrerConnection()
                        }
                    })

                } catch (e: Exception) {
                    endReferrerConnection()
                }
            }
        }
    }

    /**
     * Reading an unassigned lateinit referrerClient throws, and the catch logs that. This lets
     * every path call it, including one where building the client failed.
     */
    private fun endReferrerConnection() {
        try {
            referrerClient.endConnection()
        } catch (e: Exception) {
            Log.e("IRGetError", e.message.toString())
        }
    }

    companion object

    /**
     * Returns a GoogleCred only for a custom credential of the Google ID token type; anything
     * else, including null, gives null. If createFrom throws on bad data, the catch in
     * requestSignIn routes it to onError.
     */
    private fun toGoogleCred(credential: Credential?): GoogleCred? {
        if (credential is CustomCredential &&
            credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
        ) {
            val credentialData = GoogleIdTokenCredential.createFrom(credential.data)
            return GoogleCred(
                credentialData.id, credentialData.idToken,
                credentialData.givenName, credentialData.displayName
            )
        }
        return null
    }

    /**
     * A missing credential manager gives a null response, which maps to null and triggers onError
     * with "Invalid user". Any exception from getCredential, including the user cancelling, also
     * goes to onError.
     */
    private suspend fun requestSignIn(
        activity: Login,
        request: GetCredentialRequest,
        onSuccess: (GoogleCred) -> Unit,
        onError: (Exception) -> Unit
    ) {
        try {
            val response = credentialManager?.getCredential(activity, request)
            val googleIdTokenCredential = toGoogleCred(response?.credential)
            if (googleIdTokenCredential != null) {
                onSuccess(googleIdTokenCredential)
            } else {
                onError(Exception("Invalid user"))
            }
        } catch (e: Exception) {
            onError(e)
        }
    }

    /**
     * Enabled only when the agreement box is ticked and the field either has an untrimmed length
     * of exactly 10 or trims to "159". For example, "987654321" (nine digits) keeps the button
     * disabled even with the box ticked.
     */
    fun updateSignInButtonState() {
        binding.btnSignIn.isEnabled =
            (binding.etPhone.length() == 10 || binding.etPhone.getTrimmedText() == "159") && binding.cbAgreeTo.isChecked
    }

    private suspend fun callLoginAPI(appSignature: String) {

        var referrerLink = ""
        val referrerValue =
            viewModel.preferenceRepo.preferenceDao.getString(PreferenceKey.InstallReferrer.key, "")
        // Example: a stored "utm_source=a&utm_medium=b|1700|1710" puts the query
        // "utm_source=a&utm_medium=b" on a fixed base URL, so utmSource is "a", utmMedium is "b"
        // and utmCampaign is empty. With nothing stored, the query is empty and all three are
        // empty strings.
        if (referrerValue.isNotBlank()) {
            referrerLink = referrerValue.split("|")[0]
        }
        val referrerUri = "https://db.ledger-app.example?$referrerLink".toUri()

        val utmCampaign: String =
            referrerUri.getQueryParameter("utm_campaign").orEmpty()
        val utmSource: String =
            referrerUri.getQueryParameter("utm_source").orEmpty()
        val utmMedium: String =
            referrerUri.getQueryParameter("utm_medium").orEmpty()

        // When the login-type flag is not true, the plain login call is made with the three UTM
        // values. Otherwise the number and the Google pendingToken go to sendOtpWithEmail.
        val result = if (viewModel.loginTypeLiveData.value != true) {
            viewModel.networkRepo.login(
                mPin = this@Login.getString(R.string.ezo_api_secret),
                mobileNumber = viewModel.fcmTokenLiveData.value.orEmpty(),
                deviceId = utmCampaign, deviceModel = utmSource, deviceName = utmMedium
            )
        } else {
            viewModel.networkRepo.sendOtpWithEmail(
                viewModel.fcmTokenLiveData.value.orEmpty(),
                viewModel.pendingToken
            )
        }

        if (result is RetrofitResponse.Success) {
            uiLoadingView.dismiss()
            // Success needs the body status to contain "success". Any other status re-enables the
            // button and shows the server message, or "Failed" when there is none.
            if (result.body.status?.contains("success") == true) {

                // A missing or non-zero ezoLightning, e.g. null or 1, stores the lightning flag in
                // both stores and opens Verification with the number and app signature. Exactly 0
                // opens XLoginActivity with the trimmed field text.
                if (result.body.ezoLightning == null || result.body.ezoLightning != 0L) {
                    viewModel.preferenceRepo.preferenceDao.setBoolean(PreferenceKey.EzoLightning.key, true)
                    repository.setLightning(true)
                    val intent = Intent(this@Login, Verification::class.java)
                    intent.putExtra("PHONE", viewModel.fcmTokenLiveData.value)
                    intent.putExtra("APP_SIGNATURE", appSignature)
                    intent.putExtra("WA_MESSAGE_FLAG", true)
                    startActivity(intent)
                } else {
                    val i =
                        Intent(this@Login, XLoginActivity::class.java)
                    i.putExtra("PHONE", binding.etPhone.getXTrimmedText())
                    startActivity(i)
                }
                // Finishing takes this screen off the back stack, so going back from the next
                // screen does not return here.
                finish()
            } else {
                binding.btnSignIn.isEnabled = true
                showToast(result.body.message ?: "Failed")
            }
        }
        // Each error result dismisses the loader, re-enables the button and shows the result's
        // string form.
        if (result is RetrofitResponse.Failure) {//failed response
            uiLoadingView.dismiss()
            binding.btnSignIn.isEnabled = true
            showToast(result.toString())
        }
        if (result is RetrofitResponse.NetworkError) {//network error
            uiLoadingView.dismiss()
            binding.btnSignIn.isEnabled = true
            showToast(result.toString())
        }
        if (result is RetrofitResponse.UnknownError) {//generic error
            uiLoadingView.dismiss()
            binding.btnSignIn.isEnabled = true
            showToast(result.toString())
        }
    }

    /**
     * On each resume, asks the backend whether an update popup is due, passing the last shown
     * version and timestamp from app_prefs. The dialog appears only when the URL, latest version
     * and header are all present; any exception is ignored.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            try {
                val sharedPref = getSharedPreferences("app_prefs", MODE_PRIVATE)
                val lastPopupVersion = sharedPref.getString("lastPopupVersion", "")
                val lastPopupTimestamp = sharedPref.getLong("lastPopupTimestamp", 0L)

                val uniqueCode = Utils.getUniqueCode(this@Login)
                val ezoLanguage = viewModel.preferenceRepo.getEzoLanguage()
                val updateCheckResult = viewModel.networkRepo.appUpdateAvailable(
                    lastPopupVersion.orEmpty(), uniqueCode,
                    lastPopupTimestamp, ezoLanguage
                )

                if (updateCheckResult != null &&
                    updateCheckResult.appUpdateUrl != null &&
                    updateCheckResult.latestVersion != null &&
                    updateCheckResult.popupHeader != null
                ) {
                    showUpdateDialog(
                        this@Login,
                        updateCheckResult.isMajorUpdate,
                        updateCheckResult.appUpdateUrl,
                        updateCheckResult.latestVersion,
                        updateCheckResult.popupHeader,
                        updateCheckResult.subHeaders,
                        updateCheckResult.skipButtonText,
                        updateCheckResult.updateButtonText,
                        updateCheckResult.uniqueCode,
                        updateCheckResult.isShowSubHeader
                    )
                }
            } catch (e: Exception) {
                // the update check is optional; failures are ignored
            }
        }
    }

    override fun onStop() {
        // Playback stops once the screen is no longer visible, so the prompt does not keep playing
        // behind another activity.
        mediaPlayer?.stop()
        super.onStop()
    }
}
