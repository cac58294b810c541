package `in`.co.cynotix.xapp.viewModel

import android.app.Application

/**
 * The greeting editor: the greeting picked (image, text and its colour) and the business it is
 * sent from; the logo is the sender's stored logo.
 */
class XFormGreetingViewModel(app: Application) : XBaseViewModel(app) {

    var businessName: String = ""
    var businessDomain: String = ""
    val businessLogo: String = repository.getSenderLogoBase64()
    var greetingImageUrl: String = ""
    var greetingText: String = ""
    var greetingTextColor: String = ""
}
