/*
 * Base activity that screens extend, giving them shared setup and helpers. onCreate builds
 * everything the helpers rely on: a coroutine scope on the main dispatcher tied to one Job, a
 * result launcher, a calendar, fonts, a speech intent, back-press routing and a loading view.
 * Because these are lateinit fields, no helper may run before onCreate. Helpers show toasts,
 * dialogs, date pickers and speech input. Results come back through open hooks (onBackPress,
 * onDateChanged, onSpeechResult) that subclasses override. onDestroy dismisses the loading view
 * and cancels the Job.
 */
package `in`.co.cynotix.ui.view

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.co.cynotix.R
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.DateType
import `in`.co.cynotix.util.enumeration.ResultCode
import `in`.co.cynotix.util.interaction.EzoActivityResult
import `in`.co.cynotix.util.interaction.UILoadingView
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

open class BaseActivity : AppCompatActivity(), CoroutineScope {
    companion object {
        const val DEFAULT_INT = 0
        fun showToast(activity: BaseActivity, message: String) {
            try {
                // Toasts are skipped on an activity that is closing, and any exception is logged
                // rather than thrown.
                if (!activity.isFinishing && !activity.isDestroyed) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Utils.logError(e, "BaseActivity : ", " showToast : ")
            }
        }

        /**
         * If any of the three preference checks guards the action, AuthGuard is launched with the
         * action value. Otherwise the callback gets true at once. If an exception is thrown here,
         * the callback is never invoked.
         */
        fun performAuthorized(activity: BaseActivity, authAction: AuthAction, isAllowed: (Boolean) -> Unit) {
            try {
                val preferenceRepo=activity.preferenceRepo
                if (preferenceRepo.isPinGuarded(authAction) || preferenceRepo.isAuthActionRestricted(authAction) || preferenceRepo.isAccessDenied(authAction)) {
                    val intent = Intent(activity, AuthGuard::class.java)
                    intent.putExtra("AUTH_ACTION", authAction.value)
                    // This runs later, when AuthGuard returns. Only a result code equal to
                    // AUTHENTICATED's value gives true, so a back press or any other code gives
                    // false.
                    activity.activityLauncherForResult.launch(intent) { result ->
                        isAllowed(result.resultCode == ResultCode.AUTHENTICATED.value)
                    }
                } else isAllowed(true)
            } catch (e: Exception) {
                Utils.logError(e, "BaseActivity : ", " perform : ")
            }
        }
    }

    /**
     * Set in onCreate and read by coroutineContext, so launching in this scope before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var coroutineJob: CompletableJob

    /**
     * Cancelling coroutineJob cancels every coroutine started from this scope.
     */
    override val coroutineContext: CoroutineContext get() = coroutineJob + Dispatchers.Main

    @Inject
    lateinit var preferenceRepo: PreferenceRepo
    /**
     * Shared by performAuthorized and startSpeechRecognizer. Each launch carries its own result
     * callback.
     */
    lateinit var activityLauncherForResult: EzoActivityResult<Intent, ActivityResult>
    /**
     * Captured once in onCreate and not advanced here, so date pickers open at this calendar's
     * date.
     */
    lateinit var calendar: Calendar
    var datePickerDialog:DatePickerDialog?=null
    private var alertDialogDiscard: AlertDialog? = null
    private var alertDialogBillDiscard: AlertDialog? = null
    /**
     * If the font fails to load, the ?.let in onCreate skips the assignment, and reading this
     * field then throws.
     */
    lateinit var regularTypeface: Typeface
    lateinit var montserratBoldTypeface: Typeface
    lateinit var speechIntent: Intent
    lateinit var uiLoadingView: UILoadingView
    /**
     * Set true by the first showUpdateDialog call and never reset here, so each activity instance
     * shows at most one update dialog.
     */
    var updatePopupShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of savedInstanceState means the superclass restores no saved
        // fragment or view state after recreation.
        super.onCreate(null)
        coroutineJob = Job()
        activityLauncherForResult = EzoActivityResult(this, ActivityResultContracts.StartActivityForResult())
        calendar = Calendar.getInstance()
        ResourcesCompat.getFont(this, R.font.montserrat)?.let {
            regularTypeface = it
        }
        ResourcesCompat.getFont(this, R.font.montserrat_bold)?.let {
            montserratBoldTypeface = it
        }
        // Reused for every startSpeechRecognizer call. The language is the default locale at the
        // time the activity was created.
        speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).also {
            it.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
            it.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            it.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak Now..")
        }

        // The callback is enabled, so it consumes every back press and routes it to onBackPress.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@BaseActivity.onBackPress()
            }
        })
        uiLoadingView = UILoadingView(this)
    }

    /**
     * The default simply finishes. Subclasses override it to change back behaviour.
     */
    open fun onBackPress() {
        finish()
    }

    // Screens call the companion's helpers on themselves.
    fun showToast(message: String) = showToast(this, message)

    fun performAuthorized(authAction: AuthAction, isAllowed: (Boolean) -> Unit) = performAuthorized(this, authAction, isAllowed)

    /**
     * Empty hook for subclasses. Nothing in this class calls it.
     */
    open fun onDateChanged(dateType: DateType, timeInMillis: Long) {
    }

    /**
     * Receives the request code that was passed to startSpeechRecognizer and the first recognized
     * phrase, which may be null.
     */
    open fun onSpeechResult(requestCode: Int, query: String?) {

    }

    /**
     * The dialog is built once and reused on later calls. It has only a positive button, built
     * with this activity and code 1.
     */
    fun showBillDiscardDialog() {
        try {
            if (!this@BaseActivity.isFinishing && !this@BaseActivity.isDestroyed) {
                if (alertDialogBillDiscard == null) {
                    val builder = MaterialAlertDialogBuilder(this)
                    builder.setBackgroundInsetBottom(10)
                    builder.setTitle(R.string.str_alert)
                    builder.setMessage(R.string.str_are_you_sure_you_want_to_exit_bill)
                    builder.setPositiveButton(R.string.str_exit_bill, BaseActivityDialogClickListener(this, 1))
                    alertDialogBillDiscard = builder.create()
                }
                alertDialogBillDiscard?.show()
            }
        } catch (e: Exception) {
            Utils.logError(e, "BaseActivity : ", " showBillDiscardDialog : ")
        }

    }

    /**
     * For BillDate, minAllowedDate becomes the latest selectable date (maxDate). For the other
     * four listed types it becomes the earliest. Every other type ignores it, as does a null
     * value.
     */
    fun showDatePicker(dateType: DateType, minAllowedDate: Long?) {
        try {
            val dateSetListener = BaseActivityDateSetListener(this)
            datePickerDialog = DatePickerDialog(
                this,
                dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            if (minAllowedDate != null) {
                when (dateType) {
                    DateType.BillDate -> {
                        datePickerDialog?.datePicker?.maxDate = minAllowedDate
                    }
                    DateType.BillDueDate -> {
                        datePickerDialog?.datePicker?.minDate = minAllowedDate
                    }
                    DateType.DeliveryDate -> {
                        datePickerDialog?.datePicker?.minDate = minAllowedDate
                    }
                    DateType.EWayBillDate -> {
                        datePickerDialog?.datePicker?.minDate = minAllowedDate
                    }
                    DateType.ExpiryDate -> {
                        datePickerDialog?.datePicker?.minDate = minAllowedDate
                    }
                    else -> {}
                }
            }
            // Records the date type on the picker view itself.
            datePickerDialog?.datePicker?.tag = dateType.value
            datePickerDialog?.show()
            // Only on screens at least 600dp in smallest width. For example, a 2000x1200 px
            // display gives an 800x540 px window. The size is set after show().
            if (resources.configuration.smallestScreenWidthDp >= 600) {
                val displayMetrics = resources.displayMetrics
                val width = (displayMetrics.widthPixels * 0.4).toInt()
                val height = (displayMetrics.heightPixels * 0.45).toInt()
                datePickerDialog?.window?.setLayout(width, height)
            }
        } catch (e: Exception) {
            Utils.logError(e, "BaseActivity : ", " showDatePicker : ")
            // This helper also reports the exception to Crashlytics.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Built once and cached. Yes uses the click listener with code 0, and Cancel uses a
     * DismissClickListener built with 8.
     */
    fun showDiscardDialog() {
        try {
            if (alertDialogDiscard == null) {
                val builder = MaterialAlertDialogBuilder(this)
                builder.setBackgroundInsetBottom(10)
                builder.setTitle(R.string.str_alert)
                builder.setMessage(R.string.str_are_you_sure_discard_changes_question)
                builder.setPositiveButton(R.string.str_btn_yes, BaseActivityDialogClickListener(this, 0))
                builder.setNegativeButton(R.string.str_btn_cancel_cap, DismissClickListener(8))
                alertDialogDiscard = builder.create()
            }
            alertDialogDiscard?.show()
        } catch (e: Exception) {
            Utils.logError(e, "BaseActivity : ", " showDiscardDialog : ")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        uiLoadingView.dismiss()
        // Stops any coroutines still running in this activity's scope.
        if (coroutineJob.isActive) coroutineJob.cancel()
    }

    /**
     * The dialog is not cancelable. When isCompulsory is true there is no Skip button, so the
     * positive button (URL, code 5) is the only way out. Skip passes latestVersion with code 6.
     */
    fun showUpdateDialog(
        context: BaseActivity,
        isCompulsory: Boolean,
        appUpdateUrl: String,
        latestVersion: String,
        popupHeader: String,
        updateFixes: List<String>? = null,
        skipBtnText: String?,
        progressBtnText: String?,
        footerText: String? = null,
        showIssues: Boolean = true
    ) {
        if (updatePopupShown) {
            return
        }
        updatePopupShown = true

        val alert = AlertDialog.Builder(context)
            .setTitle(popupHeader)
            .setPositiveButton(progressBtnText ?: "Update Now", MultiDialogClickListener(this, appUpdateUrl, 5))
            .setCancelable(false)

        if (!isCompulsory) {
            alert.setNegativeButton(skipBtnText ?: "Skip", MultiDialogClickListener(this, latestVersion, 6))
        }
        // Fixes are joined one per line and appended before the footer. For example, fixes
        // ["A","B"] with footer "F" give "A\nB\n\nF".
        val fixesContent = when {
            showIssues && updateFixes != null -> updateFixes.joinToString("\n")
            else -> ""
        }
        val finalContent = when {
            footerText.isNullOrEmpty() -> fixesContent
            fixesContent.isEmpty() -> footerText
            else -> "$fixesContent\n\n$footerText"
        }

        // The footer is shown in grey below the list of fixes
        val styledMessage = when {
            footerText == null -> SpannableString(finalContent)
            else -> SpannableString(finalContent).apply {
                // The footer's first occurrence is coloured. In the example above, that spans
                // indexes 5 to 6.
                val start = finalContent.indexOf(footerText)
                val end = start + footerText.length
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#808080")),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        alert.setMessage(styledMessage)
        // The listener is built with this activity and is set before create(), so it applies to
        // the created dialog.
        alert.setOnDismissListener(BaseActivityDismissListener(this))
        val dialog = alert.create()
        dialog.show()
    }

    fun startSpeechRecognizer(requestCode: Int) {
        try {
            // onSpeechResult is called only when the result carries extras. A cancel that returns
            // no data produces no callback.
            activityLauncherForResult.launch(speechIntent) {
                it.data?.extras?.let { extras ->
                    val query = extras.getStringArrayList(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
                    onSpeechResult(requestCode, query)
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "BaseActivity : ", " startSpeechRecognizer : ")
            // If launching fails, for example because no recognizer app is installed, the error is
            // logged and a toast is shown.
            showToast(this, "STT Not Supported")
        }
    }

    /**
     * Only Long and String values are written. Any other type, or null, leaves the preference
     * unchanged but still applies the empty edit.
     */
    fun saveToPreferences(key: String, value: Any?) {
        val prefs =
            getSharedPreferences("app_prefs", MODE_PRIVATE)
        with(prefs.edit()) {
            when (value) {
                is Long -> putLong(key, value)
                is String -> putString(key, value)
            }
            // apply() commits to memory at once and writes to disk in the background.
            apply()
        }
    }

}
