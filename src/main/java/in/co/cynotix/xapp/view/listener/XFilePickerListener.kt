package `in`.co.cynotix.xapp.view.listener

/**
 * Called with the chosen option (0 camera, 1 gallery) after a file picker option is chosen, before
 * the dialog closes.
 */
interface XFilePickerListener {
    fun onOptionSelected(option: Int)
}
