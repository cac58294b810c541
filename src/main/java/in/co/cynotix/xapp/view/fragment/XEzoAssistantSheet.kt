package `in`.co.cynotix.xapp.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.co.cynotix.xapp.util.assistant.XEzoAssistantManager

/**
 * Bottom sheet of the voice assistant: showing it starts the manager listening (the screen
 * stops it on pause). Without a manager (assistant not enabled) it only says so.
 */
class XEzoAssistantSheet(private val assistantManager: XEzoAssistantManager?) : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "XEzoAssistantSheet"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            setPadding(48, 48, 48, 48)
            text = if (assistantManager == null) "Assistant module not enabled!" else "Listening..."
        }

    override fun onStart() {
        super.onStart()
        assistantManager?.start()
    }
}
