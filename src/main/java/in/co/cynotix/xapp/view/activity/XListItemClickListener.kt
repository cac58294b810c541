/*
 * Handles the item list's toolbar taps by action code. Code 0 closes the screen, 1 reloads the
 * items from the server and 2 opens or closes the inline search. Any other code opens the new-item
 * form, or the pro screen with a callback for users without an active pro stamp. The search toggle
 * keeps the heading, search box, action icon and soft keyboard in step with each other.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.google.firebase.firestore.Source
import `in`.co.cynotix.R

class XListItemClickListener(private val activity: XListItem, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {

            0 -> {
                activity.finish()
            }

            2 -> {
                // search icon
                if (activity.bindingAppBarSecondary.containerAppBarSearch.visibility == View.GONE) {
                    // show the EditText and hide heading text
                    activity.bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                    // Opening search hides the heading, swaps the icon to close, focuses the field
                    // and then asks for the keyboard; the field needs focus for showSoftInput to
                    // take effect.
                    activity.bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                    activity.bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(ContextCompat.getDrawable(activity.context, R.drawable.outline_close_24))
                    activity.bindingAppBarSecondary.etSearch.requestFocus()
                    val imgr = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imgr.showSoftInput(activity.bindingAppBarSecondary.etSearch, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    // hide searchEditText and show heading text
                    activity.bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                    activity.bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                    activity.bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(ContextCompat.getDrawable(activity.context, R.drawable.outline_search_24))
                    // Closing search filters with an empty query so the list is not left narrowed,
                    // then hides the keyboard using the root view's window token.
                    activity.itemAdapter.filter.filter("")
                    val imgr = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imgr.hideSoftInputFromWindow(activity.binding.containerRoot.windowToken, 0)
                }
            }

            1 -> {
                // refresh the screen
                val src = Source.SERVER
                activity.vm.loadItems(src)
            }

            else -> {
                // Pro means the stored stamp is greater than System.currentTimeMillis(); an equal
                // or earlier stamp takes the pro-screen path.
                val isPro = activity.vm.repository.getProStamp() > System.currentTimeMillis()
                if (isPro) {
                    // add new item
                    activity.openNewItemForm("NEW_ITEM")
                } else {
                    // launch pro with callback
                    val intent = Intent(activity.context, XProActivity::class.java)
                    intent.putExtra("WHERE_TO", "NEW_ITEM")
                    intent.putExtra("SKIP_ACTIVE", true)
                    // Here the result goes to XListItemCheckEzoProStatusCallback instead of an
                    // inline lambda, with NEW_ITEM as the requested destination.
                    activity.activityLauncherForResult.launch(intent, XListItemCheckEzoProStatusCallback(activity))
                }

            }
        }
    }
}
