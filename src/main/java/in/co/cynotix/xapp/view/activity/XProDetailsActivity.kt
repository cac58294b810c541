/*
 * Collects dispatch details for one form, whose id comes from the launching intent, submits them
 * through the repository, and closes the screen once the outcome is known. onCreate must run
 * first, since it assigns every lateinit field, colours the toolbar by user access type, fills the
 * state dropdown and wires XProDetailsClickListener with operation codes 0 (date picker), 1
 * (submit) and 2 (back). Submissions run as coroutines on the main dispatcher under coroutineJob,
 * which onDestroy cancels, so pending work stops with the activity. preferredDispatchDate is shown
 * in the date field and is the date that submitDetails sends.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityXProDetailsBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XIndianState
import java.util.Calendar
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class XProDetailsActivity : Hilt_XProDetailsActivity(), CoroutineScope {

    /**
     * Combines coroutineJob with the main dispatcher, so launched blocks may touch views; reading
     * this before onCreate assigns coroutineJob throws, because the job is lateinit.
     */
    override val coroutineContext: CoroutineContext get() = coroutineJob + Dispatchers.Main
    lateinit var coroutineJob: CompletableJob
    lateinit var context: XProDetailsActivity
    lateinit var repository: XRepository
    lateinit var formId: String

    lateinit var binding: ActivityXProDetailsBinding
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding

    lateinit var calendar: Calendar
    lateinit var datePicker: DatePickerDialog

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityXProDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        context = this@XProDetailsActivity
        coroutineJob = Job()
        repository = (application as Ezo).getXRepository()
        calendar = Calendar.getInstance()
        // A missing extra becomes an empty string, which the check below treats as an error.
        formId = intent.getStringExtra("EXTRA_DOCUMENT_ID") ?: ""

        if (formId.isEmpty()) {
            Toast.makeText(context, "Error ProDetailsActivity#001", Toast.LENGTH_SHORT).show()
            // finish only schedules closing and does not return from onCreate, so the rest of the
            // setup still runs.
            finish()
        }

        // Defining App Bar Here
        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = "Submit Details"
        bindingAppBarSecondary.toolBarEzoVersion.text =
            "EZO v37.0 | ${repository.getActiveUserId()}.${repository.getActiveProfileId()}"
        bindingAppBarSecondary.toolBar.apply {
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    when (repository.getUserAccessType()) {
                        XAccessType.OWNER -> R.color.color_primary
                        XAccessType.PARTNER -> R.color.color_partner
                        XAccessType.SALES -> R.color.color_staff
                    }
                )
            )
        }
        // Operation 2: back
        bindingAppBarSecondary.toolBarBack.setOnClickListener(XProDetailsClickListener(this@XProDetailsActivity, 2))
        // App Bar Defining Done

        // Toolbar Color
        bindingAppBarSecondary.toolBar.setBackgroundColor(
            ContextCompat.getColor(
                context, when (repository.getUserAccessType()) {
                    XAccessType.OWNER -> R.color.color_primary
                    XAccessType.PARTNER -> R.color.color_partner
                    XAccessType.SALES -> R.color.color_staff
                }
            )
        )
        // *** Toolbar Color Set

        // Dropdown setup
        val stateList = ArrayList<String>()
        // The dropdown lists each state's value string in the enum's declaration order.
        XIndianState.values().forEach {
            stateList += it.value
        }
        binding.etState.setAdapter(
            ArrayAdapter(
                context,
                R.layout.x_view_spinner,
                stateList
            )
        )
        // ***** Dropdown setup Done

        // Preferred Dispatch Calendar Setup
        binding.etPreferredDispatchDate.setText(XUtils.formatDate(preferredDispatchDate))
        // Operation 0: date picker
        binding.etPreferredDispatchDate.setOnClickListener(XProDetailsClickListener(this@XProDetailsActivity, 0))
        // **** Preferred Dispatch Calendar Set

        // Submit Details (operation 1)
        binding.fabSubmit.setOnClickListener(XProDetailsClickListener(this@XProDetailsActivity, 1))
    }

    /**
     * Holds the start of today until something reassigns it; submitDetails reads it when the
     * request is built, not when the form is shown.
     */
    var preferredDispatchDate = XUtils.startOfToday()

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the parent job also cancels an unfinished submit and any delayed finish
        // started by somethingWentWrong.
        if (coroutineJob.isActive) coroutineJob.cancel()
    }

    /**
     * Sends the form with formId and the current preferredDispatchDate, then either closes with a
     * success toast or falls back to the shared error path.
     */
    fun submitDetails(
        selectedShootId: String,
        selectedShootIdNumber: String,
        businessName: String,
        businessEmail: String,
        owner: String,
        toState: String,
    ) {
        launch {
            val response = repository.sendFormFilled(
                formId,
                selectedShootId,
                selectedShootIdNumber,
                businessName,
                businessEmail,
                owner,
                preferredDispatchDate,
                toState,
            )
            // A Success whose body status is anything other than "success" is handled the same way
            // as a failed request.
            if (response is XRetrofitResponse.Success) {
                if (response.body.status == "success") {
                    // Records the current time in milliseconds as the moment these details were
                    // received.
                    repository.saveUserSpotOfferDetailsReceived(System.currentTimeMillis())
                    Toast.makeText(context, "Success!", Toast.LENGTH_SHORT).show()
                    finish()
                } else {
                    somethingWentWrong(context)
                }
            } else if (
                response is XRetrofitResponse.Failure ||
                response is XRetrofitResponse.NetworkError ||
                response is XRetrofitResponse.UnknownError
            ) {
                somethingWentWrong(context)
            }
        }
    }

    companion object {
        const val INITIAL_ZERO = 0
        private fun somethingWentWrong(activity: XProDetailsActivity) {
            Toast.makeText(activity.context, "Something went wrong!", Toast.LENGTH_SHORT).show()
            // The delay runs in the activity's own scope, so the toast stays visible for about one
            // second before finish, and the wait is dropped if the activity is destroyed first.
            activity.launch {
                delay(1000)
                activity.finish()
            }
        }
    }
}
