/*
 * Shows a dialog for choosing a report's date range, either from a preset list (Today, Last Week,
 * Last Month, Last Year) or by picking start and end days in a calendar dialog. startDate and
 * endDate hold epoch milliseconds at the start of a day. The preset handler and the calendar
 * callback both write them and refresh the two date fields. One DatePickerDialog is built on first
 * use and shared by both fields, using its fragment tag to tell them apart. Open Report passes the
 * report and the range to the listener, then closes the dialog.
 */
package `in`.co.cynotix.xapp.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.FragmentXReportDatePickerBinding
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XReport
import `in`.co.cynotix.xapp.view.listener.XReportDatePickerListener
import java.util.Calendar

/**
 * report is not used here except to be handed back unchanged to the listener together with the
 * chosen range.
 */
class XReportDatePicker(val report: XReport, val reportDatePickerListener: XReportDatePickerListener): DialogFragment() {

    /**
     * Set in onCreateView; every later access uses !!, so it must only run after the view exists.
     */
    var binding: FragmentXReportDatePickerBinding? = null
    /**
     * Assigned in onViewCreated, before any picker can open; it also serves as scratch space to
     * turn a picked day into midnight milliseconds.
     */
    lateinit var calendar: Calendar
    /**
     * Built on the first showDatePicker call and reused after that, so its callback must work for
     * both fields.
     */
    lateinit var datePicker: DatePickerDialog
    // one week before the start of today
    var startDate = XUtils.startOfToday() - 604800000L
    /**
     * These starting values match the Last Week label set in onViewCreated.
     */
    var endDate = XUtils.startOfToday()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentXReportDatePickerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog to full screen width while its height follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        calendar = Calendar.getInstance()
        // Entry order must match the position checks in the item click handler below (0 Today to 3
        // Last Year).
        val arrayList = ArrayList<String?>()
        arrayList.add("Today")
        arrayList.add("Last Week")
        arrayList.add("Last Month")
        arrayList.add("Last Year")
        binding!!.ddTimeFilter.setText("Last Week")
        binding!!.ddTimeFilter.setAdapter(
            ArrayAdapter<String?>(
                requireContext(),
                R.layout.x_view_spinner,
                arrayList
            )
        )
        binding!!.ddStartDate.setText(XUtils.formatDate(startDate))
        binding!!.ddEndDate.setText(XUtils.formatDate(endDate))
        // Each preset subtracts a fixed millisecond span from the start of today. Last Month is
        // 2592000000 / 86400000 = 30 days and Last Year is 365 days, whatever the calendar month
        // or leap year. Any other position leaves the dates unchanged but still refreshes the
        // fields.
        binding!!.ddTimeFilter.setOnItemClickListener { _, _, position, _ ->
            if (position == 0) {
                // Today sets start and end to the same midnight; Open Report's added offset then
                // covers the whole day.
                XUtils.startOfToday().run {
                    startDate = this
                    endDate = this
                }
            } else if (position == 1) {
                XUtils.startOfToday().run {
                    startDate = this - 604800000L
                    endDate = this
                }

            } else if (position == 2) {
                XUtils.startOfToday().run {
                    startDate = this - 2592000000L
                    endDate = this
                }
            } else if (position == 3) {
                XUtils.startOfToday().run {
                    startDate = this - 31536000000L
                    endDate = this
                }
            }
            binding!!.ddStartDate.setText(XUtils.formatDate(startDate))
            binding!!.ddEndDate.setText(XUtils.formatDate(endDate))
        }
        binding!!.ddStartDate.setOnClickListener{
            showDatePicker("START_DATE")
        }
        binding!!.ddEndDate.setOnClickListener{
            showDatePicker("END_DATE")
        }
        binding!!.btnCancel.setOnClickListener {
           dismiss()
        }
        // The presets and the pick callbacks both keep startDate at or before endDate, so the
        // range passed on is never reversed.
        binding!!.btnOpenReport.setOnClickListener{
            // the range ends at the last millisecond of the end day
            reportDatePickerListener.onReportDateRangeSelected(report, startDate, endDate + 86399999L)
            dismiss()
        }

    }

    /**
     * Opens the shared calendar for the field named by tag. It limits the selectable days so a
     * start cannot pass the end, or an end fall before the start. Exceptions are recorded to
     * Crashlytics and not rethrown.
     */
    fun showDatePicker(tag: String) {
        try {
            // The initial date shown is read from calendar when the dialog is built, which is the
            // moment onViewCreated ran.
            if (!::datePicker.isInitialized) {
                datePicker = DatePickerDialog.newInstance(
                     { view, year, monthOfYear, dayOfMonth ->
                        calendar.run {
                            set(Calendar.YEAR, year)
                            set(Calendar.MONTH, monthOfYear)
                            set(Calendar.DATE, dayOfMonth)
                            set(Calendar.HOUR_OF_DAY, 0)
                            set(Calendar.MINUTE, 0)
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)
                        }
                        // the dialog is shared, so its tag tells which date is being picked
                        if (view.tag == "START_DATE") {
                            // If the new start is later than the end, the end moves up to match.
                            // For example, with an end of 5 Mar, picking 10 Mar as the start sets
                            // both to 10 Mar.
                            startDate = calendar.timeInMillis
                            if (startDate > endDate) {
                                endDate = startDate
                            }
                            binding!!.ddStartDate.setText(XUtils.formatDate(startDate))
                            binding!!.ddEndDate.setText(XUtils.formatDate(endDate))
                        }
                        else if (view.tag == "END_DATE") {
                            // This mirrors the start case: an end earlier than the start pulls the
                            // start back to it.
                            endDate = calendar.timeInMillis
                            if (endDate < startDate) {
                                startDate = endDate
                            }
                            binding!!.ddStartDate.setText(XUtils.formatDate(startDate))
                            binding!!.ddEndDate.setText(XUtils.formatDate(endDate))
                        }
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                datePicker.isThemeDark = false
                datePicker.accentColor = ContextCompat.getColor(requireContext(), R.color.color_primary)
            }

            if (tag == "START_DATE") {
                // The bounds stay on the shared dialog between calls, so each branch overwrites
                // both min and max. If this guard fails, the previous field's bounds stay in
                // place.
                if (endDate > 0L) {
                    datePicker.minDate = Calendar.getInstance().apply {
                        // 1 Jan 1971, 00:00 IST
                        timeInMillis = 31516200000L
                    }
                    datePicker.maxDate = Calendar.getInstance().apply {
                        timeInMillis = endDate
                    }
                }
            }
            else if (tag == "END_DATE") {
                // End picks are limited to the range from the current start day to a fixed upper
                // limit.
                if (startDate > 0L) {
                    datePicker.minDate = Calendar.getInstance().apply {
                        timeInMillis = startDate
                    }
                    datePicker.maxDate = Calendar.getInstance().apply {
                        // 1 Jan 2031, 00:00 IST
                        timeInMillis = 1924972200000L
                    }
                }
            }
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
        // This is a separate try, so the dialog is still shown even if setting the bounds failed.
        // If the dialog was never built, the exception is caught here.
        try {
            // The tag passed here becomes the fragment tag that the shared callback reads to pick
            // START_DATE or END_DATE.
            datePicker.show(childFragmentManager,tag)
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }

    }
}
