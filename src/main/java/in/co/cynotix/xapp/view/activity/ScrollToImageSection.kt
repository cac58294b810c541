package `in`.co.cynotix.xapp.view.activity

import android.view.View
import `in`.co.cynotix.R
import kotlinx.coroutines.delay
import `in`.co.cynotix.util.extension.scrollToDescendant

/**
 * Shows the product display container, delays, scrolls to image container,
 * then picks the item image
 */
internal suspend fun XFormItem.scrollToImageSection() {
    // The container is made visible first so the image section has a laid-out position to scroll
    // to after the delay.
    binding.containerProductDisplay.visibility = View.VISIBLE
    delay(500)

    // Scroll to image container
    val target = binding.container.findViewById<View>(R.id.containerItemImage)!!
    binding.container.scrollToDescendant(target)

    // Short delay before picking the image
    delay(100)

    pickItemImage("image")
}
