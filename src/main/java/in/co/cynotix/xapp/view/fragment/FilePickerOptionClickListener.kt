package `in`.co.cynotix.xapp.view.fragment

import android.view.View

/**
 * Click handler for one option of XFilePickerOptions; type selects the option.
 */
class FilePickerOptionClickListener(val dialog: XFilePickerOptions, val type: Int): View.OnClickListener  {
    override fun onClick(view: View?) {
        // Both branches notify the listener and then dismiss, so type has no effect on the
        // outcome.
        when (type) {
            0 -> {
                dialog.run {
                    filePickerListener.onOptionSelected()
                    dismiss()
                }
            }
            else -> {
                dialog.run {
                    filePickerListener.onOptionSelected()
                    dismiss()
                }
            }
        }
    }
}
