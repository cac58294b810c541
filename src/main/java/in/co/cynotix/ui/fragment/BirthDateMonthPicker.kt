/*
 * Shows a dialog with two dropdowns, one of BirthDate labels and one of BirthMonth labels, and
 * reports the chosen day and month as numbers to the listener passed in the constructor.
 * onCreateView inflates the binding, and onViewCreated then fills both dropdowns and wires the
 * buttons. onStart widens the window. The fill methods read binding, so they only work after
 * onCreateView has run.
 */
package `in`.co.cynotix.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.FragmentBirthdayBinding
import `in`.co.cynotix.ui.listener.BirthDateMonthListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BirthDate
import `in`.co.cynotix.util.enumeration.BirthMonth

class BirthDateMonthPicker(val birthdayDateMonthListener: BirthDateMonthListener) : DialogFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    lateinit var binding : FragmentBirthdayBinding

    /**
     * Adds labels in BirthDate.values() order, so a label's list position equals its enum ordinal,
     * which the OK handler relies on to turn text back into a day. Any exception, such as
     * requireContext() failing while detached, is logged, and the dropdown is left without an
     * adapter.
     */
    fun populateDateAdapter(){
        try {
            val dateList : MutableList<String> = ArrayList()
            BirthDate.values().forEach {
                dateList.add(it.label)
            }
            binding.birthDate.setAdapter(ArrayAdapter(
                requireContext(),
                R.layout.view_spinner,
                dateList
            ))
        } catch (e: Exception) {
            Utils.logError(e, "BirthDateMonthPicker:"," setDateAdapter : ")
        }
    }
    /**
     * Same steps as populateDateAdapter, for BirthMonth labels; the OK handler relies on the same
     * order.
     */
    fun populateMonthAdapter(){
        try {
            val monthList : MutableList<String> = ArrayList()
            BirthMonth.values().forEach {
                monthList.add(it.label)
            }
            binding.birthMonth.setAdapter(ArrayAdapter(
                requireContext(),
                R.layout.view_spinner,
                monthList
            ))
        } catch (e: Exception) {
            Utils.logError(e, "BirthDateMonthPicker:"," setMonthAdapter : ")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentBirthdayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // Makes the dialog span the screen width and fit its content's height; if there is no
        // dialog or window, the call is skipped.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            populateDateAdapter()
            populateMonthAdapter()
            binding.btnCancel.setOnClickListener {
                dismiss()
            }
            binding.btnOk.setOnClickListener {
                // Day and month are taken as the position of the shown label plus 1, so the first
                // entry of each list maps to 1.
                val day = BirthDate.values().indexOfFirst { it.label == binding.birthDate.text.toString() } + 1
                val month = BirthMonth.values().indexOfFirst { it.label == binding.birthMonth.text.toString() } + 1
                // If the field's text matches no label, indexOfFirst gives -1 and the value sent
                // is 0. For example, an empty month field yields month 0, while the third month
                // label yields 3. The dialog stays open after this call.
                birthdayDateMonthListener.onMonthDateSelected(day, month)
            }
        } catch (e: Exception) {
            Utils.logError(e, "BirthDateMonthPicker:"," initializeUi : ")
        }
    }
}
