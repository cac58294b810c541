package `in`.co.cynotix.xapp.view.activity

import android.view.View
import kotlinx.coroutines.launch

/**
 * Action 0 saves the typed unit and reloads the list; any other action closes the screen.
 */
class XFormItemUnitClickListener(val unit: XFormItemUnit, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Blank input is ignored, so no empty unit is saved.
                if (unit.binding.etItemUnit.text.toString().length > 0) {
                    val itemUnit = unit.binding.etItemUnit.text.toString()
                    unit.launch {
                        saveItemUnit(unit, itemUnit)
                        // The reload follows the save in the same coroutine, so it lists the new unit.
                        reloadItemUnits(unit)
                    }
                }
            }

            else -> {
                unit.finish()
            }
        }
    }
}
