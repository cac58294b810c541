package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.util.enumeration.AuthAction
import kotlinx.coroutines.launch

/**
 * Handles clicks on the party category form: back (0), delete (1) and save (any other index).
 *
 * @property partyCategory
 * @property actionIndex
 */
class FormPartyCategoryClickListener(private val partyCategory: FormPartyCategory, private val actionIndex: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when(actionIndex) {
            0 -> partyCategory.finish()
            // Deletion only goes ahead through the authorization check; the action given is what
            // runs once it succeeds.
            1 -> BaseActivity.performAuthorized(partyCategory, AuthAction.PartyCategoryDelete, ConfigureAppBarAction(partyCategory))
            else -> {
                // Save runs inside a coroutine on the activity's scope, so it is cancelled if the
                // screen goes away first.
                partyCategory.launch { InitializeListenersAction(partyCategory) }
            }
        }
    }

}
