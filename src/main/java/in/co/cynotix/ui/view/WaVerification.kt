/*
 * Finishes a sign-in from a link. It takes a URI from shared plain text or from the intent's data
 * and reads its query parameter t. If the scheme is https and t is 14 characters long, it splits t
 * into a phone and an OTP and verifies them over the network. A verify that succeeds with a token
 * stores the auth flag, the token and the user id, sets onboarding to 1, tags Crashlytics and
 * opens OnBoardingSync. A failed verify goes back to XLoginActivity, and a bad link falls back to
 * SplashScreen.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityWaVerificationBinding
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.ui.viewModel.AuthenticationVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.xapp.view.activity.XLoginActivity
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WaVerification : Hilt_WaVerification() {
    companion object{
        const val DEFAULT_CODE=0
    }

    private val viewModel: AuthenticationVM by viewModels()

    private lateinit var imm: InputMethodManager

    /**
     * Raw value of the t query parameter, or empty when it is missing.
     */
    private var phoneAndOtp = ""
    /**
     * The first 10 characters of phoneAndOtp. onCreate sets it before calling callVerifyOtpAPI,
     * which sends it to the server.
     */
    private var phone = ""

    private fun callVerifyOtpAPI(otp:String) {
        uiLoadingView.show("Verifying OTP")

        // Records which call is in progress in the view model before the request starts.
        viewModel.lastError = "VERIFY_OTP_API"
        currentFocus?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }

        // The request runs in a coroutine. An exception thrown inside it is only logged by the
        // catch below, and no navigation follows.
        launch {
            try {
                // Sends the API secret resource, the phone and the OTP. The sealed
                // RetrofitResponse result picks one of the branches below.
                when(val response=viewModel.networkRepo.verify(getString(R.string.ezo_api_secret), phone, otp)){
                    is RetrofitResponse.Success->{
                        uiLoadingView.dismiss()
                        // Only the exact status "success" counts. Any other value, including null,
                        // leads to the failure toast and the login page.
                        when(response.body.status) {
                            "success" -> {
                                // This local phone, taken from the response body, hides the field
                                // of the same name, and it is what gets stored as MasterUserId.
                                val phone = response.body.phone ?: ""
                                val ezoToken = response.body.tokenDetails?.token ?: ""

                                // A missing tokenDetails or token gives an empty string, which is
                                // handled as a failed login even though the status was "success".
                                when (ezoToken.isEmpty()) {
                                    true -> {
                                        showToast(this@WaVerification, "Authentication Failed! Please try again.")
                                        openLoginPage()
                                    }
                                    else -> {
                                        viewModel.preferenceRepo.preferenceDao.setBoolean(
                                            PreferenceKey.AuthStatus.key,
                                            true
                                        )
                                        // Writes the same value as ezoToken, which is known to be
                                        // non-empty here.
                                        viewModel.preferenceRepo.preferenceDao.setStringValue(
                                            PreferenceKey.EzoToken.key,
                                            response.body.tokenDetails?.token ?: ""
                                        )
                                        viewModel.preferenceRepo.preferenceDao.setStringValue(
                                            PreferenceKey.MasterUserId.key,
                                            phone
                                        )
                                        viewModel.preferenceRepo.setOnBoarding(1)
                                        // Attaches the stored user id to later Crashlytics
                                        // reports.
                                        FirebaseCrashlytics.getInstance()
                                            .setCustomKey(
                                                "MASTER_USER_ID",
                                                viewModel.preferenceRepo.getUserId()
                                            )

                                        FirebaseCrashlytics.getInstance()
                                            .setCustomKey(
                                                "MASTER_PHONE",
                                                viewModel.preferenceRepo.getUserId()
                                            )

                                        startActivity(
                                            Intent(
                                                this@WaVerification,
                                                OnBoardingSync::class.java
                                            )
                                        )
                                        // Finishing removes this screen, so pressing back from
                                        // OnBoardingSync does not return to it.
                                        finish()
                                    }

                                }
                            }
                            else -> {
                                showToast(this@WaVerification, "Authentication Failed! Please try again.")
                                openLoginPage()
                            }
                        }
                    }

                    is RetrofitResponse.Failure,
                        is RetrofitResponse.NetworkError,
                        is RetrofitResponse.UnknownError-> {
                        // A server failure, a network error and an unknown error are all handled
                        // the same way: dismiss the loader, show a toast, go to login.
                        uiLoadingView.dismiss()
                        showToast(
                            this@WaVerification,
                            "Authentication Failed! Please enter valid OTP."
                        )

                        openLoginPage()

                    }
                }
            } catch (e: Exception) {
                Utils.logError(e, "WaVerification : ", " callVerifyOtpAPI : ")
            }
        }
    }

    private fun openLoginPage() {
        try {
            // Finishing after the start means the login screen replaces this one instead of
            // stacking on top of it.
            startActivity(Intent(this, XLoginActivity::class.java))
            finish()
        } catch (e: Exception) {
            Utils.logError(e, "WaVerification : ", " openLoginPage : ")
        }
    }

    private fun openAppByDefault() {
        try {
            // Used when the link cannot be read. SplashScreen replaces this screen.
            startActivity(Intent(this, SplashScreen::class.java))
            finish()
        } catch (e: Exception) {
            Utils.logError(e, "WaVerification : ", " openAppByDefault : ")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityWaVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val action: String? = intent?.action
        val data: Uri? = intent?.data
        var textParams = ""

        // Only plain-text shares are read. Any other share type, or a plain VIEW intent, falls
        // through to intent.data.
        if (action == Intent.ACTION_SEND && intent?.type == "text/plain") {
             textParams = intent.getStringExtra(Intent.EXTRA_TEXT) ?: ""
        }

        val sharedText = when {
            // Shared text takes priority when it is non-empty. Otherwise the intent's data URI is
            // used, and it may be null.
            textParams.isNotEmpty() -> Uri.parse(textParams)
            else -> data
        }

        val scheme = sharedText?.scheme
        phoneAndOtp = sharedText?.getQueryParameter("t") ?: ""

        try {
            // Any other scheme, or no URI at all, does nothing and leaves this screen open.
            if (scheme == "https") {

                when(phoneAndOtp.length){

                    // Example: a 14-character t is split with substring(0, 10), giving characters
                    // 0–9 as the phone, and substring(10, 14), giving the last 4 as the OTP.
                    14-> {
                        phone = phoneAndOtp.substring(0, 10)
                        val otp = phoneAndOtp.substring(10, phoneAndOtp.length)
                        callVerifyOtpAPI(otp)
                    }
                    else->{
                        // Any other length ends up here, including 0 when t is missing and 13 or
                        // 15 for a malformed link.
                        showToast(this, "Authentication Failed! Invalid Phone Number.")
                        openAppByDefault()
                    }
                }
            }
        } catch (e: Exception) {
            // If parsing or the call start throws, the error is logged and the app falls back to
            // the splash screen.
            Utils.logError(e, "WaVerification : ", " onCreate : ")
            openAppByDefault()
        }

    }
}
