/*
 * Handles app-bar clicks on the item ledger screen. Delete and edit do not act directly: each
 * passes a callback bound to this screen, together with the matching AuthAction, to
 * BaseActivity.performAuthorized. The report branch opens ListReport and passes the item report
 * key under the REPORT extra.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.view.View

import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.Report

// action: 0 close, 1 delete, 2 edit, otherwise open the item report
class LedgerItemAppBarListener(private val item: LedgerItem, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {

        when (action) {
            0 -> {
                item.finish()
            }
            1 -> {
                BaseActivity.performAuthorized(item, AuthAction.ItemDelete, DeleteItemConfirmCallback(item))
            }
            2 -> {
                BaseActivity.performAuthorized(item, AuthAction.ItemEdit, EditItemCallback(item))
            }
            else -> {
                val reportActivity = Intent(item, ListReport::class.java)
                reportActivity.putExtra("REPORT", Report.ITEM.key)
                item.startActivity(reportActivity)
            }
        }
    }
}
