/*
 * Handles clicks on an XSelectorItem screen. Action 0 closes the screen, and any other code
 * switches the app bar between its heading and its search bar.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View
import `in`.co.cynotix.xapp.util.getTrimmedText

class SelectorItemClickListener(val selectorItem: XSelectorItem, val action: Int) : View.OnClickListener {

  override fun onClick(view: View?) {
    when (action) {
      0 -> selectorItem.finish()
      else -> {
        selectorItem.apply {
          // The field is cleared on every toggle, in both directions, so the search bar always
          // starts empty.
          if (bindingAppBarSecondary.etSearch.getTrimmedText().isNotEmpty()) bindingAppBarSecondary.etSearch.setText("")
          if (bindingAppBarSecondary.containerAppBarHeading.visibility == View.VISIBLE) {
            bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
            bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
          } else {
            bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
            bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
          }
        }
      }
    }
  }
}
