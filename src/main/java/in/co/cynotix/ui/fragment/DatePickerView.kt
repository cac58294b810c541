/*
 * Lets the user pick a date range, either from a preset dropdown (today, last week, last month,
 * last year) or from two date fields that each open a calendar dialog. Both paths write the
 * fragment's fromDate and toDate millisecond fields, refresh the two date texts, and publish the
 * pair through the "filterUpdate" fragment result. The dialog's date-set callback is a nested
 * listener class that holds the fragment and tells the two fields apart by a tag string placed on
 * the DatePicker before it is shown. binding and calendar are lateinit and are filled in
 * onCreateView and onViewCreated, so no listener may run before those.
 */
package `in`.co.cynotix.ui.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.FragmentDatePickerViewBinding
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.extension.setSafeOnClickListenerDefault
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar

class DatePickerView : Fragment() {
    /**
     * Start of the selected range in epoch milliseconds, sent as-is in the result bundle.
     */
    var fromDate: Long = Utils.getTodayStartTimeStamp()
    // End of today: start of day plus 23:59:59.999
    var toDate: Long = Utils.getTodayStartTimeStamp() + 86399999L
    /**
     * Assigned in onCreateView; the nested date-set listener also writes to its date fields.
     */
    lateinit var binding: FragmentDatePickerViewBinding
    private var datePickerDialog: DatePickerDialog? = null
    /**
     * Set once in onViewCreated and never updated, so every dialog opens on the date the view was
     * created, not on the date already chosen.
     */
    lateinit var calendar: Calendar


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDatePickerViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        calendar= Calendar.getInstance()
        initializeUi()
        initializeListeners()
    }

    private fun initializeUi() {
        try {
            val options = ArrayList<String>()
            options.add("Today")
            options.add("Last Week")
            options.add("Last Month")
            options.add("Last Year")

            // Only the text is set and no item click fires, so no result is sent for the default
            // range until the user changes it.
            binding.ddTimeFilter.setText("Today")

            val arrayAdapter = ArrayAdapter(requireContext(), R.layout.view_spinner, options)
            binding.ddTimeFilter.setAdapter(arrayAdapter)

            // Show the current date range
            binding.ddFromDate.setText(Utils.convertDateShort(fromDate))
            binding.ddToDate.setText(Utils.convertDate(toDate, "dd/MM/yy"))
        } catch (ex: java.lang.Exception) {
           // Any setup failure is reported and logged, then swallowed, leaving the views set up
           // only as far as they got.
           FirebaseCrashlytics.getInstance().recordException(ex)
            Utils.logError(ex, "DatePickerView:", " initializeUi : ")
        }
    }
    private fun initializeListeners() {
        try {
            // Set up item click listener for time filter
            binding.ddTimeFilter.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    when (position) {
                        // Positions follow the order of the options list built in initializeUi, so
                        // reordering that list changes which range each entry selects. Every
                        // preset ends the range at the end of today and only moves its start.
                        0 -> {
                            fromDate = Utils.getTodayStartTimeStamp()
                            toDate = Utils.getTodayEndTimeStamp()
                            binding.ddFromDate.setText(Utils.convertDateShort(fromDate))
                            binding.ddToDate.setText(Utils.convertDate(toDate, "dd/MM/yy"))
                            sendFilterResult()
                        }

                        1 -> {
                            fromDate = Utils.getLastWeekStartTimeStamp()
                            toDate = Utils.getTodayEndTimeStamp()
                            binding.ddFromDate.setText(Utils.convertDateShort(fromDate))
                            binding.ddToDate.setText(Utils.convertDate(toDate, "dd/MM/yy"))
                            sendFilterResult()
                        }

                        2 -> {
                            fromDate = Utils.getLastMonthStartTimeStamp()
                            toDate = Utils.getTodayEndTimeStamp()
                            binding.ddFromDate.setText(Utils.convertDateShort(fromDate))
                            binding.ddToDate.setText(Utils.convertDate(toDate, "dd/MM/yy"))
                            sendFilterResult()
                        }

                        3 -> {
                            fromDate = Utils.getLastYearStartTimeStamp()
                            toDate = Utils.getTodayEndTimeStamp()
                            binding.ddFromDate.setText(Utils.convertDateShort(fromDate))
                            binding.ddToDate.setText(Utils.convertDate(toDate, "dd/MM/yy"))
                            sendFilterResult()
                        }
                    }
                }

            // Set up on click listeners for from and to dates
            binding.ddFromDate.setSafeOnClickListenerDefault {
                // The other date field is disabled for 500 ms so a quick second tap cannot open a
                // competing dialog; the coroutine is tied to the fragment's lifecycle.
                showDatePicker("FROM_DATE")
                binding.ddToDate.isEnabled = false;
                lifecycleScope.launch {
                    delay(500)
                    binding.ddToDate.isEnabled = true;
                }
            }
            binding.ddToDate.setSafeOnClickListenerDefault {
                showDatePicker("TO_DATE")
                binding.ddFromDate.isEnabled = false;
                lifecycleScope.launch {
                    delay(500)
                    binding.ddFromDate.isEnabled = true;
                }
            }
        } catch (ex: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            Utils.logError(ex, "DatePickerView:", " initializeListeners : ")
        }
    }

    /**
     * Sends both bounds under the "filterUpdate" key; a result not yet consumed is replaced by the
     * next call.
     */
    fun sendFilterResult() {
        setFragmentResult("filterUpdate", bundleOf("fromDate" to fromDate, "toDate" to toDate))
    }

    private fun showDatePicker(selectType:String) {
        try {
            // A new dialog and a new listener bound to this fragment are built on every tap,
            // replacing the previous reference.
            datePickerDialog = DatePickerDialog(
                requireContext(),
                DatePickerViewDateSetListener(this),
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DATE]
            )

            datePickerDialog?.let {
                // onDateSet reads this tag to decide which bound to update, so it must be exactly
                // "FROM_DATE" or "TO_DATE".
                it.datePicker.tag = selectType

                // The from picker cannot go past the current end and the to picker cannot go
                // before the current start, keeping a dialog-picked start at or before the end. If
                // the opposite bound is zero or negative, no limits are set.
                if (selectType == "FROM_DATE"  && toDate>0L) {
                    it.datePicker.minDate = 31516200000L
                    it.datePicker.maxDate = toDate
                } else if (selectType == "TO_DATE" && fromDate>0L) {
                    it.datePicker.minDate = fromDate
                    it.datePicker.maxDate = 1924972200000L
                }

                it.show()
                // 600dp is the breakpoint between small and large screens
                if (resources.configuration.smallestScreenWidthDp >= 600) {
                    val  displayMetrics = resources.displayMetrics
                    val width = (displayMetrics.widthPixels * 0.40).toInt() // Adjusts width to 40%
                    val height = (displayMetrics.heightPixels * 0.45).toInt() // Adjusts height to 45%
                    it.window?.setLayout(width, height)
                }
            }
        } catch (ex: java.lang.Exception) {
          FirebaseCrashlytics.getInstance().recordException(ex)
            Utils.logError(ex, "DatePickerView:", " showDatePicker : ")
        }
    }

    /**
     * Holds the fragment under the name context and writes its fields and views directly when a
     * date is chosen.
     */
    class  DatePickerViewDateSetListener (private val context: DatePickerView): DatePickerDialog.OnDateSetListener{
        override fun onDateSet(
            view: DatePicker?,
            year: Int,
            monthOfYear: Int,
            dayOfMonth: Int
        ) {
            val calendar = Calendar.getInstance()
            // Sets only year, month and day, so the time of day stays at the moment this callback
            // runs, not midnight. The from-date branch below resets it to the start of the chosen
            // day.
            calendar[year, monthOfYear] = dayOfMonth

            // A null view or any other tag leaves both bounds and the texts untouched.
            when(view?.tag)
            {
                "FROM_DATE"->{
                    // Midnight of the chosen day, so a range starting here covers that whole day.
                    calendar.set(Calendar.HOUR_OF_DAY, 0)
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.set(Calendar.SECOND, 0)
                    calendar.set(Calendar.MILLISECOND, 0)
                    context.fromDate = calendar.timeInMillis
                    context.binding.ddFromDate.setText(Utils.convertDate(context.fromDate,
                        "dd/MM/yy"
                    ))
                    // Each single pick publishes at once, with the other bound unchanged.
                    context.sendFilterResult()

                }
                "TO_DATE"->{
                    // Moves the end to the last second of the chosen day; milliseconds keep the
                    // value the callback's clock had.
                    calendar.set(Calendar.HOUR_OF_DAY, 23)
                    calendar.set(Calendar.MINUTE, 59)
                    calendar.set(Calendar.SECOND, 59)
                    context.toDate= calendar.timeInMillis
                    context.binding.ddToDate.setText(Utils.convertDate(context.toDate,
                        "dd/MM/yy"
                    ))
                    context.sendFilterResult()
                }
            }
        }
    }
}
