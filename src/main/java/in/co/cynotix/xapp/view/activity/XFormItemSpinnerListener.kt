/*
 * Reacts to picks in the item form's drop-down lists. Only the entries "Add Unit" and "Add
 * Category" do anything. They open the unit or category form through the item's ezoActivityResult
 * launcher, and each passes a handler that applies the returned result to the right field. Both
 * unit lists open the same screen. Only the handler decides whether the sell price unit or the
 * bulk price unit receives the new unit.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import android.view.View
import android.widget.AdapterView

// kind 0: sell price units, 1: bulk price units, otherwise: item categories
class XFormItemSpinnerListener(val item: XFormItem, val kind: Int) : AdapterView.OnItemClickListener {
    /**
     * ITEM_CATEGORIES names the third case, but the when reaches that case through else, so any
     * kind other than 0 or 1 acts on categories.
     */
    companion object{
        const val SELL_PRICE_UNIT = 0
        const val BULK_PRICE_UNIT = 1
        const val ITEM_CATEGORIES = 2
        private const val ADD_UNIT: String = "Add Unit"
        private const val ADD_CATEGORY: String = "Add Category"
    }
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            SELL_PRICE_UNIT -> {
                // adapterView must be non-null and its entries must be Strings, or this cast
                // throws.
                val selected = adapterView?.getItemAtPosition(position) as String
                // The match is exact and case-sensitive. Picking any real unit is left to other
                // code.
                if (selected == ADD_UNIT) item.ezoActivityResult.launch(
                    Intent(item.context, XFormItemUnit::class.java),
                    SellPriceUnitResultHandler(item))
            }
            BULK_PRICE_UNIT -> {
                val selected = adapterView?.getItemAtPosition(position) as String
                if (selected == ADD_UNIT) item.ezoActivityResult.launch(
                    Intent(item.context, XFormItemUnit::class.java),
                    BulkPriceUnitResultHandler(item))
            }
            else -> {
                val selected = adapterView?.getItemAtPosition(position) as String
                if (selected == ADD_CATEGORY) item.ezoActivityResult.launch(
                    Intent(item.context, XFormItemCategory::class.java),
                    ItemCategoryResultHandler(item))
            }
        }
    }

}
