/*
 * Runs a screen where an OTP confirms deletion of the profile named by the PROFILE_ID extra.
 * Without that extra, the screen closes at once. Each edit of the OTP field updates four indicator
 * radio buttons, and the fourth digit starts a verification call to the repository. All coroutines
 * run on the main thread under coroutineJob, which is created in onCreate and cancelled in
 * onDestroy.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.widget.doOnTextChanged
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.databinding.ActivityXVerificationProfileDeleteBinding
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse
import `in`.co.cynotix.xapp.util.enums.XEzoEvent
import `in`.co.cynotix.xapp.view.common.XUILoadingView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class XVerificationProfileDelete : Hilt_XVerificationProfileDelete(), CoroutineScope {

    companion object {
        const val NO_VALUE = 0

        /**
         * Checks one indicator per digit entered. A length of 2 checks rb1 and rb2 and unchecks
         * rb3 and rb4. A length of 0 unchecks all four and empties etOTP. That emptying fires the
         * text listener with length 0, which the listener ignores, so it does not loop back here.
         */
        private fun updateOtpIndicators(context: XVerificationProfileDelete, otpLength: Int) {
            context.binding.rb1.isChecked = otpLength > NO_VALUE
            context.binding.rb2.isChecked = otpLength > NO_VALUE + 1
            context.binding.rb3.isChecked = otpLength > NO_VALUE + 2
            context.binding.rb4.isChecked = otpLength > NO_VALUE + 3

            // Clear the field when the length is outside the 1..4 range
            if (otpLength < NO_VALUE + 1 || otpLength > NO_VALUE + 4) {
                context.binding.etOTP.setText("")
            }
        }
    }

    /**
     * Holds this activity itself, for the loading view and the toasts.
     */
    private lateinit var context: XVerificationProfileDelete
    private lateinit var binding: ActivityXVerificationProfileDeleteBinding
    private lateinit var coroutineJob: CompletableJob
    /**
     * Falls back to empty when the extra is present but null, and that empty id is then sent to
     * the API unchanged.
     */
    private var profileId: String = ""
    private lateinit var repository: XRepository
    private lateinit var imm: InputMethodManager
    private lateinit var uiLoadingView: XUILoadingView

    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXVerificationProfileDeleteBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        context = this
        // The job must exist before any launch, because coroutineContext reads it. It is
        // cancelled in onDestroy, so launched work ends with the screen.
        coroutineJob = Job()

        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        repository = (application as Ezo).getXRepository()
        uiLoadingView = XUILoadingView(context)

        if (intent.hasExtra("PROFILE_ID")) {
            profileId = intent.getStringExtra("PROFILE_ID") ?: ""
            binding.header = "ENTER OTP"
            binding.headerSub = "TO DELETE PROFILE $profileId"
            binding.containerClickBlock.setOnClickListener {
                openKeyboardForOTP()
            }
            // A length of 0 is skipped here, so clearing the field changes no indicators. The
            // failure path resets them by calling updateOtpIndicators directly.
            binding.etOTP.doOnTextChanged { text, _, _, _ ->
                val otpLength = text.toString().length
                if (otpLength > NO_VALUE) {
                    updateOtpIndicators(this, otpLength)
                    if (otpLength == NO_VALUE + 4) {
                        // After a 300 ms pause, logs the entry, shows the loading view and hides
                        // the keyboard from the focused view. It then runs the delete call in a
                        // child coroutine, so cancelling coroutineJob stops both.
                        launch {
                            delay(300)
                            val otp = text.toString()
                            (application as Ezo).logEvent(XEzoEvent.EnteredOtp)
                            uiLoadingView.show("Verifying OTP")

                            currentFocus?.let {
                                imm.hideSoftInputFromWindow(it.windowToken, NO_VALUE)
                            }
                            launch {
                                callDeleteProfileAPI(otp)
                            }
                        }
                    }
                }
            }
            openKeyboardForOTP()
        } else {
            Toast.makeText(context, "PAGE TYPE UNDEFINED!", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun onDestroy() {
        coroutineJob.cancel()
        super.onDestroy()
    }

    /**
     * Waits 500 ms, then focuses the field and forces the keyboard open. This runs at start and on
     * each tap of the block container. If the screen is destroyed first, the pending work is
     * dropped.
     */
    private fun openKeyboardForOTP() {
        launch {
            delay(500)
            binding.etOTP.requestFocus()
            imm.showSoftInput(binding.etOTP, InputMethodManager.SHOW_FORCED)
        }
    }

    /**
     * A Success whose body status is "success" finishes the screen. A Success with any other
     * status shows a toast but keeps the entered code and indicators. Failure, NetworkError and
     * UnknownError log the failure, show a toast, and reset both the indicators and the field
     * through updateOtpIndicators with 0.
     */
    private suspend fun callDeleteProfileAPI(otp: String) {
        val response = repository.verifyDeleteProfile(profileId, otp)
        if (response is XRetrofitResponse.Success) {
            uiLoadingView.dismiss()
            val body = response.body
            if (body.status == "success") {
                // Compares against the repository's active profile. Deleting any other profile
                // leaves stored data and the Firebase sign-in untouched.
                if (repository.getActiveProfileId() == profileId) {
                    // If active profile deleted, clears everything
                    repository.clearPreferences()
                    repository.clearOfflineCache()
                    FirebaseAuth.getInstance().signOut()
                }
                finish()
            } else {
                Toast.makeText(context, "Authentication Failed! Please try again.", Toast.LENGTH_SHORT).show()
            }
        } else if (response is XRetrofitResponse.Failure ||
            response is XRetrofitResponse.NetworkError ||
            response is XRetrofitResponse.UnknownError
        ) {
            (application as Ezo).logEvent(XEzoEvent.AuthenticationStatus, "status", "failure")
            uiLoadingView.dismiss()
            Toast.makeText(context, "Authentication Failed! Please enter valid OTP.", Toast.LENGTH_SHORT).show()
            updateOtpIndicators(this, NO_VALUE)
        }
    }

}
