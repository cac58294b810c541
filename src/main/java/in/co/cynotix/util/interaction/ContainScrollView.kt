package `in`.co.cynotix.util.interaction

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * The scrolling root of the sale form (activity_form_sale); the sale return form uses a plain
 * NestedScrollView in the same place.
 */
class ContainScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs)
