package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.ViewModel

/**
 * Open, empty ViewModel base, so subclasses keep ViewModel lifecycle and clearing behavior.
 */
open class BaseViewModel  : ViewModel() {
}
