/*
 * Orders bill items by item name; a missing item or name counts as empty and so sorts first.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.BillItem

internal class FormSaleReturnItemNameComparator: Comparator<BillItem> {
    override fun compare(o1: BillItem, o2: BillItem) = compareValues(
        o1.item?.itemName ?: "",
        o2.item?.itemName ?: ""
    )
}
