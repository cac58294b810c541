/*
 * Shows a dialog for picking a report date range, either from a preset list or from separate start
 * and end calendar pickers, and passes the range to the listener as millisecond timestamps when
 * the open-report button is pressed. startDate and endDate are the shared state: the preset list,
 * the calendar callback and the button all read or write them, and the two text fields display
 * them. onViewCreated must run before showDatePicker, since it sets calendar, which the picker
 * reads when it is first built.
 */
package `in`.co.cynotix.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.FragmentReportDatePickerBinding
import `in`.co.cynotix.ui.listener.ReportDatePickerListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.Report
import java.util.Calendar

class DatePickerPopup(report: Report, val reportDatePickerListener: ReportDatePickerListener) : DialogFragment() {
    companion object{
        /**
         * Timestamps at or below this count as unset, and for an unset date showDatePicker skips
         * setting bounds.
         */
        const val UNSET_VALUE = 0
    }
    lateinit var binding : FragmentReportDatePickerBinding
    lateinit var datePicker : DatePickerDialog

    /**
     * Defaults to seven days before the start of today: 604800000 ms is 7 × 24 × 3600 × 1000,
     * which matches the 'Last Week' text shown at start.
     */
    var startDate : Long = Utils.getTodayStartTimeStamp() - 604800000L //WEEK
    var endDate : Long = Utils.getTodayStartTimeStamp()

    lateinit var calendar : Calendar

    /**
     * Builds the picker once and reuses it. The value passed becomes the fragment tag, which the
     * shared callback checks to decide whether to write startDate or endDate. Bounds are reset on
     * every call, so the start picker cannot go past the current endDate and the end picker cannot
     * go before the current startDate.
     */
    fun showDatePicker(value : String){
        try {
            if (!::datePicker.isInitialized){
                datePicker = DatePickerDialog.newInstance(
                    {
                        view, year, monthOfYear, dayOfMonth ->
                        // the tag passed to show() tells which date is being picked
                        if (view.tag == "FROM_DATE"){
                            // Start is taken at the beginning of the picked day and end at its
                            // end, so a range with the same day for both still covers that whole
                            // day.
                            startDate = Utils.getTimesMillisOfDayStart(year, monthOfYear, dayOfMonth)
                            binding.ddStartDate.setText(Utils.convertDateShort(startDate))
                        }
                        else{
                            endDate = Utils.getTimesMillisOfDayEnd(year, monthOfYear, dayOfMonth)
                            binding.ddEndDate.setText(Utils.convertDateShort(endDate))
                        }
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                datePicker.setThemeDark(false)
                datePicker.accentColor = ContextCompat.getColor(requireContext(), R.color.color_primary)
            }

            // Each branch sets both bounds, replacing what the other field's last call left; the
            // open side gets a fixed outer limit.
            if (value == "FROM_DATE" && endDate > UNSET_VALUE){
                val min: Calendar = Calendar.getInstance()
                min.timeInMillis = 31516200000L
                datePicker.minDate = min
                val max: Calendar = Calendar.getInstance()
                max.timeInMillis = endDate
                datePicker.maxDate = max
            }else if (value == "TO_DATE" && startDate > UNSET_VALUE){
                val min: Calendar = Calendar.getInstance()
                min.timeInMillis = startDate
                datePicker.minDate = min
                val max: Calendar = Calendar.getInstance()
                max.timeInMillis = 1924972200000L
                datePicker.maxDate = max
            }

        } catch (e : Exception){
            // A failure here is only recorded, and the show attempt below still runs. If the
            // picker was never built, reading it there throws, and that catch records and logs the
            // error.
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        try {
            datePicker.show(childFragmentManager, value)
        } catch (e : Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
            Utils.logError(e, "DatePickerPopup:"," showDatePicker : ")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReportDatePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        val window = dialog?.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before the listeners below are wired, because clicking a date field builds the
        // picker from this calendar's date.
        calendar = Calendar.getInstance()
        try {
            val timeFilter : MutableList<String> = ArrayList()
            timeFilter.add("Today")
            timeFilter.add("Last Week")
            timeFilter.add("Last Month")
            timeFilter.add("Last Year")

            binding.ddTimeFilter.setText("Last Week")
            val adapter : ArrayAdapter<String>  = ArrayAdapter<String> (requireContext(), R.layout.view_spinner, timeFilter)
            binding.ddTimeFilter.setAdapter(adapter)

            binding.ddStartDate.setText(Utils.convertDateShort(startDate))
            binding.ddEndDate.setText(Utils.convertDate(endDate, "dd/MM/yy"))

        } catch (e: Exception) {
            Utils.logError(e, "DatePickerPopup:"," initializeUI : ")
        }

        try {
            // Positions 0 to 3 follow the order of timeFilter and map to Utils filter keys; the
            // pair's first and second become the start and end. Any other position leaves both
            // dates unchanged, though the fields are still refreshed.
            binding.ddTimeFilter.onItemClickListener = AdapterView.OnItemClickListener {
                    _, _, position, _ ->
                when (position) {
                    0 -> {
                        val filter = Utils.getFyDetailsFromTimeFilter("TODAY")
                        startDate = filter.first
                        endDate = filter.second
                    }
                    1 -> {
                        val filter = Utils.getFyDetailsFromTimeFilter("THIS_WEEK")
                        startDate = filter.first
                        endDate = filter.second
                    }
                    2 -> {
                        val filter = Utils.getFyDetailsFromTimeFilter("THIS_MONTH")
                        startDate = filter.first
                        endDate = filter.second
                    }
                    3 -> {
                        val filter = Utils.getFyDetailsFromTimeFilter("THIS_YEAR")
                        startDate = filter.first
                        endDate = filter.second
                    }
                }
                binding.ddStartDate.setText(Utils.convertDateShort(startDate))
                binding.ddEndDate.setText(Utils.convertDateShort(endDate))
            }

            binding.ddStartDate.setOnClickListener {
                showDatePicker("FROM_DATE")
            }
            binding.ddEndDate.setOnClickListener {
                showDatePicker("TO_DATE")
            }
            binding.btnCancel.setOnClickListener {
                dismiss()
            }
            // Sends the current range, whether it came from a preset or from the pickers, then
            // closes the dialog.
            binding.btnOpenReport.setOnClickListener {
                reportDatePickerListener.onDateSelected(startDate, endDate)
                dismiss()
            }
        } catch (e: Exception) {
            Utils.logError(e, "DatePickerPopup:"," initiateClickListeners : ")
        }
    }
}
