package `in`.co.cynotix.xapp.view.fragment

import android.view.View

/**
 * Click handler for one option of XFilePickerOptions; type selects the option.
 */
class FilePickerOptionClickListener(val dialog: XFilePickerOptions, val type: Int): View.OnClickListener  {
    override fun onClick(view: View?) {
        // Both branches pass the chosen option (0 camera, 1 gallery) to the listener and then
        // dismiss.
        when (type) {
            0 -> {
                dialog.run {
                    filePickerListener.onOptionSelected(type)
                    dismiss()
                }
            }
            else -> {
                dialog.run {
                    filePickerListener.onOptionSelected(type)
                    dismiss()
                }
            }
        }
    }
}
