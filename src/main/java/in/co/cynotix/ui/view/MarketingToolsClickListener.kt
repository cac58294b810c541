/*
 * Opens one of the activity's three marketing links through ACTION_VIEW: code 0 opens the review
 * card URL, code 1 the influencer URL, and any other code the chat URL.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.net.Uri
import android.view.View

class MarketingToolsClickListener(
    val activity: MarketingToolsActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // action selects which link is opened
        when (action) {

            0 -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.reviewCardUrl)))
            1 -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.influencerMarketingUrl)))
            else -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.marketingChatUrl)))

        }
    }

}
