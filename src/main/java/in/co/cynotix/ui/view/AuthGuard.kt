/*
 * Decides from the intent's auth action and the stored preferences whether to show a restriction
 * screen with an optional delayed skip, an access-denied screen, a four-digit PIN prompt, or
 * nothing at all. The `when` takes only the first matching case, in the order restricted, denied,
 * PIN-guarded. If none matches, the activity passes the user straight through. Every outcome
 * reaches the caller only through finishWithResult, which sets a ResultCode value and finishes.
 * The back button always reports unauthenticated.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityAuthGuardBinding
import `in`.co.cynotix.ui.viewModel.AuthGuardVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.ResultCode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AuthGuard : Hilt_AuthGuard() {
    companion object {
        const val defaultState = 0
        /**
         * Intent extra key that callers fill in. AuthAction.from maps its string, and a result of
         * Nothing shows a toast and finishes the activity.
         */
        const val authAction = "AUTH_ACTION"
    }

    lateinit var binding: ActivityAuthGuardBinding

    lateinit var imm: InputMethodManager
    val viewModel: AuthGuardVM by viewModels()

    /**
     * Whole seconds left on the skip countdown, truncated. For example, 9500 ms gives 9, which is
     * shown as "09".
     */
    var otpSecondsLeft: Long = 0

    override fun onBackPress() {
        finishWithResult(ResultCode.UNAUTHENTICATED)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthGuardBinding.inflate(layoutInflater)
        // The orientation comes from an application-wide setting and is applied before the layout
        // is set.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        try {
            // Initiate view model in view
            binding.vm = viewModel
            binding.lifecycleOwner = this
            imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

            viewModel.authAction = AuthAction.from(intent.getStringExtra(authAction))

            if (viewModel.authAction == AuthAction.Nothing) {
                showToast("Invalid Auth Action!")
                finish()
            }
        } catch (e: Exception) {
            Utils.logError(e, "AuthGuard : ", " configureActivity : ")
        }

        val preferenceGroup = viewModel.preferenceRepo

        when {
            preferenceGroup.isAuthActionRestricted(viewModel.authAction) -> {
                binding.containerProGuard.visibility = View.VISIBLE

                // Skip, shown only when enabled, after a countdown
                binding.containerSkip.visibility =
                    if (preferenceGroup.canSkip(viewModel.authAction)) {
                        // Ticks every 1000 ms for getSkipDelay() milliseconds. The skip button is
                        // enabled only in onFinish, so it cannot be used while the timer runs.
                        object : CountDownTimer(
                            preferenceGroup.getSkipDelay(),
                            1000
                        ) {
                            override fun onTick(millisUntilFinished: Long) {
                                otpSecondsLeft = millisUntilFinished / 1000
                                binding.tvTimer.text =
                                    if (otpSecondsLeft < 10) "0$otpSecondsLeft" else otpSecondsLeft.toString()
                            }

                            override fun onFinish() {
                                binding.tvTimer.text = "00"
                                binding.btnSkip.isEnabled = true
                            }
                        }.start()
                        View.VISIBLE
                    } else View.GONE
            }
            preferenceGroup.isAccessDenied(viewModel.authAction) -> {
                binding.containerAccessGuard.visibility = View.VISIBLE
            }
            preferenceGroup.isPinGuarded(viewModel.authAction) -> {
                binding.containerPinGuard.visibility = View.VISIBLE
                // Runs in a coroutine so the 500 ms wait does not block onCreate. Any failure to
                // open the keyboard is only logged.
                launch {
                    try {
                        delay(500)
                        binding.etPin.requestFocus()
                        imm.showSoftInput(binding.etPin, InputMethodManager.SHOW_FORCED)
                    } catch (e: Exception) {
                        Utils.logError(e, "AuthGuard : ", " openKeyboardForPin : ")
                    }
                }
            }
            else -> {
                // No guard applies to this action, so the activity closes at once as
                // authenticated.
                finishWithResult(ResultCode.AUTHENTICATED)
            }
        }

        binding.btnSkip.setOnClickListener {
            finishWithResult(ResultCode.AUTHENTICATED)
        }

        // The container lies over the PIN boxes: a tap on it opens the keyboard for the PIN again.
        binding.containerClickBlock.setOnClickListener {
            binding.etPin.requestFocus()
            imm.showSoftInput(binding.etPin, InputMethodManager.SHOW_FORCED)
        }

        // pin digits logic
        binding.etPin.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The text length fills the four radio buttons as dots. For example, "12"
                    // checks rbDigit1 and rbDigit2 only.
                    val length = s.toString().length
                    binding.rbDigit1.isChecked = length > 0
                    binding.rbDigit2.isChecked = length > 1
                    binding.rbDigit3.isChecked = length > 2
                    binding.rbDigit4.isChecked = length > 3
                    // The check runs only at exactly four characters. After a 300 ms pause the
                    // text is compared with the stored PIN. On a mismatch the field is cleared,
                    // which fires this watcher again with length 0 and unchecks every dot.
                    if (length == 4) {
                        launch {
                            delay(300)
                            if (s.toString() == viewModel.preferenceRepo.getPinGuardPin())
                                finishWithResult(ResultCode.AUTHENTICATED)
                            else {
                                showToast("Authentication Failed! Please enter valid OTP.")
                                binding.etPin.setText("")
                            }
                        }
                    }
                }
            })
        }

        // forgot pin
        binding.btnForgetPin.setOnClickListener {
            // The reset is confirmed first; YES (ConfirmDialogListener code 0) sends the reset OTP
            // and opens FormCode to remove the PIN.
            MaterialAlertDialogBuilder(this).setBackgroundInsetBottom(10).setTitle(R.string.str_alert)
                .setMessage(R.string.str_are_you_sure_you_want_to_rest_the_pin_question)
                .setPositiveButton(R.string.str_btn_yes, ConfirmDialogListener(this, 0))
                .setNegativeButton(R.string.str_btn_cancel_cap, DialogDismissListener(7)).show()
        }
    }

    /**
     * The result Intent carries no extras, so the caller reads only the code.
     */
    fun finishWithResult(code: ResultCode) {
        setResult(code.value, Intent())
        finish()
    }
}
