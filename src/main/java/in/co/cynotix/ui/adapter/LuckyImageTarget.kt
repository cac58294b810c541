/*
 * Coil target that leaves the view untouched while loading or on error, and only on success sets
 * the drawable and makes the view visible.
 */
package `in`.co.cynotix.ui.adapter

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import coil.target.Target

class LuckyImageTarget(val view: AppCompatImageView): Target {

    override fun onError(error: Drawable?) {
        // Nothing to do
    }

    override fun onStart(placeholder: Drawable?) {
        // Nothing to do
    }

    override fun onSuccess(result: Drawable) {
        view.setImageDrawable(result)
        view.visibility = View.VISIBLE
    }
}
