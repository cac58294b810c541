/*
 * Routes taps on the item form to an action chosen by the integer code given at construction. Code
 * 0 starts click-listener setup in the item's coroutine scope, 1 saves, 2 to 5 toggle a form
 * section, 6 to 10 pick an image for a named slot, 11 finishes, and any other code deletes. One
 * class serves many views, so each view needs its own instance with the right code.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View
import kotlinx.coroutines.launch

class XFormItemClickListener(private val item: XFormItem, private val action : Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0 -> { item.launch { XFormItemInitializeClickListeners(item) } }
            1 -> { item.saveItem() }
            2 -> {
                // A hidden section (GONE or INVISIBLE) becomes VISIBLE, and a visible one becomes
                // GONE, so a section is never left INVISIBLE after a tap.
                item.binding.containerGstAndTax.visibility =
                    if(item.binding.containerGstAndTax.visibility != View.VISIBLE) View.VISIBLE else View.GONE
            }
            3 -> {
                item.binding.containerProductDetails.visibility =
                    if(item.binding.containerProductDetails.visibility != View.VISIBLE) View.VISIBLE else View.GONE
            }
            4 -> {
                item.binding.containerInventoryDetails.visibility =
                    if(item.binding.containerInventoryDetails.visibility != View.VISIBLE) View.VISIBLE else View.GONE
            }
            5 -> {
                item.binding.containerProductDisplay.visibility =
                    if(item.binding.containerProductDisplay.visibility != View.VISIBLE) View.VISIBLE else View.GONE
            }
            // The string names the image slot that receives the picked image: codes 6 to 10 map to
            // "image" through "image4".
            6 -> { item.pickItemImage("image") }
            7 -> { item.pickItemImage("image1") }
            8 -> { item.pickItemImage("image2") }
            9 -> { item.pickItemImage("image3") }
            10 -> { item.pickItemImage("image4") }
            11 -> { item.finish()}
            else -> {
                // Delete and finish run as two coroutines launched back to back. This listener
                // does not wait for the first before starting the second, so any ordering between
                // them rests on those two functions.
                item.launch { deleteItemFromRepository(item) }
                item.launch { finishAfterDelete(item) }
            }
        }
    }
}
