/*
 * Routes clicks on a FormItemUnit screen: action code 0 launches formItemUnitBlock(unit) as a
 * coroutine on the unit, and any other code finishes the screen.
 */
package `in`.co.cynotix.ui.view

import android.view.View

import kotlinx.coroutines.launch

class FormItemUnitClickListener(private val unit: FormItemUnit, private val action: Int)
    : View.OnClickListener {

    companion object {

        private const val NEW_UNIT_NAME_BUTTON = 0
    }

    override fun onClick(view: View) {
        when (action) {
            NEW_UNIT_NAME_BUTTON -> {
                unit.launch { formItemUnitBlock(unit) }
            }
            else -> {
                unit.finish()
            }
        }
    }
}
