package `in`.co.cynotix.xapp.view.listener

/**
 * Called after a file picker option is chosen, before the dialog closes.
 */
interface XFilePickerListener {
    fun onOptionSelected()
}
