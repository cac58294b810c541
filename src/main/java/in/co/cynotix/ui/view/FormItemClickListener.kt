/*
 * Routes a click on a form item screen to one action chosen by the clickId fixed at construction,
 * so each control gets its own listener instance. Ids 0, 3, 4 and 5 each flip one section
 * container between shown and hidden. Id 1 opens a gallery-only image picker for JPEG and PNG,
 * then shows the loading view. Id 2 clears barcode field focus, then launches
 * initializeListenersTwentyTask in the owner's coroutine scope, and any other id finishes the
 * owner.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import com.github.dhaval2404.imagepicker.ImagePicker
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.interaction.UILoadingView
import kotlinx.coroutines.launch

/**
 * On click listener for form item
 * @param owner the owner activity
 * @param clickId the click action id
 * */
class FormItemClickListener(val owner: FormItem,
                            val clickId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickId) {
            0 -> {
                // Only VISIBLE is tested, so a container that is INVISIBLE also becomes GONE here,
                // not VISIBLE.
                owner.binding.containerProductDisplay.visibility = if (owner.binding.containerProductDisplay.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            1 -> {
                try {
                    ImagePicker.with(owner)
                        .galleryMimeTypes(arrayOf("image/jpeg", "image/png"))
                        .galleryOnly()
                        .compress(30)
                        .start()
                    // The loading view is shown once start() returns; an exception from the
                    // builder or from start() skips it and is only logged.
                    UILoadingView.show(owner.uiLoadingView, "", 2)
                } catch (e: Exception) {
                    Utils.logError(e, "FormItem : ", " showImagePicker : ")
                }
            }
            2 -> {
                // Clear focus for all EditText views
                listOf(
                    owner.binding.etBarCode,
                    owner.binding.etBarCode2,
                    owner.binding.etBarCode3,
                    owner.binding.etBarCode4,
                    owner.binding.etBarCode5
                ).forEach {
                    // Only a field that holds focus is cleared, so the other fields are left as
                    // they are.
                    if (it.hasFocus()) {
                        it.clearFocus()
                    }
                }
                // Focus is cleared before the launch so the task starts with no barcode field
                // focused; the coroutine belongs to the owner's scope, not to this listener.
                owner.launch { initializeListenersTwentyTask(owner = owner) }
            }
            3 -> {
                owner.binding.containerGstAndTax.visibility = if (owner.binding.containerGstAndTax.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            4 -> {
                owner.binding.containerProductDetails.visibility = if (owner.binding.containerProductDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            5 -> {
                owner.binding.containerInventoryDetails.visibility = if (owner.binding.containerInventoryDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            else -> {
                // Any id outside 0 to 5, negative ones included, closes the screen.
                owner.finish()
            }
        }
    }
}
