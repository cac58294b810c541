/*
 * Routes a view click by kind: 0 goes to ItemCategoryAdapter.ViewHolder.onItemClick, 1 to
 * onEditClick, and any other value to SalePagingAdapter.ViewHolder.onOpenClick, each receiving
 * holder, first and second cast to the types that handler takes, plus the clicked view.
 */
package `in`.co.cynotix.ui.adapter

import android.view.View
import `in`.co.cynotix.data.model.ItemCategory
import `in`.co.cynotix.data.model.Sale
import kotlin.jvm.internal.Ref

class ClickActionListener(val kind: Int, holder: Any, val first: Any, val second: Any) : View.OnClickListener {
    /**
     * Uses kind 1, storing the adapter as holder and the view holder as second, which matches the
     * casts in the kind 1 branch.
     */
    constructor(holder: ItemCategoryAdapter.ViewHolder, item : ItemCategory , additionalInfo : ItemCategoryAdapter) : this(1, additionalInfo, item, holder)
    val holder = holder
    override fun onClick(view: View) {
        when (kind) {
            0 -> ItemCategoryAdapter.ViewHolder.onItemClick(holder as ItemCategoryAdapter, first as Ref.ObjectRef<*>, second as ItemCategoryAdapter.ViewHolder, view )
            1 -> ItemCategoryAdapter.ViewHolder.onEditClick(second as ItemCategoryAdapter.ViewHolder, first as ItemCategory, holder as ItemCategoryAdapter, view )
            else -> SalePagingAdapter.ViewHolder.onOpenClick(holder as Sale, first as SalePagingAdapter.ViewHolder, second as SalePagingAdapter, view )
        }
    }

}
