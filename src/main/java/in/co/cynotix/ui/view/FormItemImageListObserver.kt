/*
 * Redraws a FormItem's image container: it clears every child view, then launches one coroutine
 * per stored image id to build that image's scroller.
 */
package `in`.co.cynotix.ui.view

import kotlinx.coroutines.launch

class FormItemImageListObserver(private val formItem: FormItem) : (List<*>) -> Unit {
    override fun invoke(imageList: List<*>) {
        formItem.binding.containerImages.removeAllViews()

        (formItem.viewModel.imageUuids.value as? List<*>)?.forEach { itemId ->
            val localId = itemId as String
            // FormItem serves as the coroutine scope, so each scroller is built in its own
            // coroutine.
            formItem.launch {
                generateImageScroller(formItem, localId)
            }
        }
    }
}
