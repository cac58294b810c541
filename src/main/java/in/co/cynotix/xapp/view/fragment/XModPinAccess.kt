/*
 * A bottom sheet that sets a PIN when the repository reports none, or removes it by saving
 * DEFAULT_VALUE as "0". The mode is read once in onViewCreated and decides both the header and
 * whether the confirm field is shown. savePin stores the value and, one second later, hands it to
 * the listener and dismisses. If the sheet closes any other way, onDismiss sends the listener
 * (null, null) instead, and the resultSent flag keeps the two reports apart.
 */
package `in`.co.cynotix.xapp.view.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.databinding.FragmentXModPinAccessBinding
import `in`.co.cynotix.xapp.view.listener.XModPinAccessListener
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class XModPinAccess(private val modPinAccessListener: XModPinAccessListener) : BottomSheetDialogFragment(),
    CoroutineScope {
    private var binding: FragmentXModPinAccessBinding? = null

    /**
     * This value is read only once, so a change made elsewhere while the sheet is open is not
     * seen.
     */
    private var hasPin = false
    private var resultSent = false
    private lateinit var coroutineJob: CompletableJob

    companion object {
        /**
         * When a PIN is removed, this value is saved as the string "0".
         */
        const val DEFAULT_VALUE = 0
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentXModPinAccessBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Swiping the sheet away or pressing back reaches this point with resultSent false, so the
        // listener gets (null, null).
        if (!resultSent) modPinAccessListener.onPinAccessResult(null, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        coroutineJob = Job()
        hasPin = requireContext().applicationContext.let {
            (it as Ezo).getXRepository()
        }.getIsPin()

        binding!!.apply {
            tvHeader.text = if (!hasPin) {
                containerConfirmPin.visibility = View.VISIBLE
                "SET PIN"
            } else {
                containerConfirmPin.visibility = View.GONE
                "REMOVE PIN"
            }

            btnPinConfirm.setOnClickListener {
                val pin = etPin.text?.length
                val confirmPin = etConfirmPin.text?.length

                // For example, "1234" in both fields gives true, while "1234" and "1243", or "123"
                // in both, give false.
                val isChecked = pin == 4 && confirmPin == 4 && etPin.text.toString()
                    .equals(etConfirmPin.text.toString())

                // When a PIN already exists, the input is not validated and "0" is saved, whatever
                // the fields contain.
                if (hasPin || isChecked) {
                    savePin(
                        if (hasPin) DEFAULT_VALUE.toString() else binding!!.etConfirmPin.text.toString()
                    )
                } else {
                    Toast.makeText(context, "Invalid!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // Both coroutines start at once: one stores the pin, the other reports and closes after a second.
    fun savePin(pin: String) {
        launch {
            requireContext().applicationContext.let {
                (it as Ezo).getXRepository()
            }.savePin(pin)
        }
        launch {
            delay(1000)
            // Set before the listener call and dismiss, so the onDismiss triggered by dismiss does
            // not also report (null, null).
            resultSent = true
            // Both calls in this file pass "0" or a four-character PIN, so the second argument is
            // true for them.
            modPinAccessListener.onPinAccessResult(pin, pin.isNotEmpty())
            dismiss()
        }
    }
}
