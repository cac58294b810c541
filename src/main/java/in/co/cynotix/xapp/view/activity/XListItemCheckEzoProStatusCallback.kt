/*
 * Result callback for the pro screen: on a SUCCESS result it passes the returned WHERE_TO value to
 * XListItem.openNewItemForm, and otherwise does nothing.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.activity.result.ActivityResult

import `in`.co.cynotix.xapp.util.enums.XResultCode

internal class XListItemCheckEzoProStatusCallback(private val listItem: XListItem) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == XResultCode.SUCCESS.value) {
            result.data?.getStringExtra("WHERE_TO")?.also { whereTo ->
                listItem.openNewItemForm(whereTo)
            }
        }
    }
}
