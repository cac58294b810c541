/*
 * Screen that offers three marketing tools, each button handled by a MarketingToolsClickListener
 * with its own index. onCreate applies the app's screen orientation before setContentView. It then
 * builds three per-user addresses from the stored user id and attaches the listeners.
 */
package `in`.co.cynotix.ui.view

import android.os.Bundle
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.databinding.ActivityMarketingToolsBinding
import `in`.co.cynotix.util.Utils

class MarketingToolsActivity : BaseActivity() {

    private lateinit var binding: ActivityMarketingToolsBinding

    /**
     * These public fields stay empty until onCreate fills them.
     */
    var reviewCardUrl: String = ""
    var influencerMarketingUrl: String = ""
    var marketingChatUrl: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMarketingToolsBinding.inflate(layoutInflater)

        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        // The user id becomes the last path segment of all three addresses.
        val reviewId = (application as Ezo).preferenceRepo.getUserId()
        reviewCardUrl = "https://db.app.example/kappa/nfc/order/$reviewId"
        influencerMarketingUrl = "https://db.app.example/kappa/influencer/order/$reviewId"
        marketingChatUrl = "https://db.app.example/kappa/marketing/chat/$reviewId"

        initializeListeners()
    }

    private fun initializeListeners() {
        try {
            // Indexes 0, 1 and 2 pair the review card, influencer and chat buttons with their
            // listener.
            binding.btnOrderReviewCard.setOnClickListener(MarketingToolsClickListener(this, 0))

            binding.btnInfluencerMarketing.setOnClickListener(MarketingToolsClickListener(this, 1))

            binding.btnMarketingChat.setOnClickListener(MarketingToolsClickListener(this, 2))
        } catch (ex: Exception) {
            Utils.logError(ex, "MarketingToolsActivity:", " initializeListeners : ")
        }
    }

}
