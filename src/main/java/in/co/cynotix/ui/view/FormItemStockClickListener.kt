/*
 * Handles clicks on the item stock form: branch 0 finishes the form, and any other branch launches
 * saveItemStockAdjust in the form's coroutine scope.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import kotlinx.coroutines.launch

class FormItemStockClickListener(private val stock: FormItemStock, private val branch: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (branch) {
            BRANCH_CLOSE -> stock.finish()
            else -> stock.launch { stock.saveItemStockAdjust() }
        }
    }

    companion object {
               private const val BRANCH_CLOSE = 0
    }
}
