/*
 * Caches the lucky image as Base64 in preferences on IO coroutines: a non-empty URL's fetched
 * image is saved, and a null or empty URL stores an empty string.
 */
package `in`.co.cynotix.ui.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class LuckyImageLoader(val home: Home) : Function1<String?, Unit> {
    override fun invoke(url: String?) {
        home.launch(Dispatchers.IO) {
            if (!url.isNullOrEmpty()) {
                launch(Dispatchers.IO) {
                    val base64Image = getImageBase64FromUrl(home, url)
                    // An empty result leaves the stored image unchanged.
                    if (base64Image.isNotEmpty()) {
                        home.viewModel.preferences.saveImageBase64(base64Image)
                    }
                }
            } else if (url.isNullOrEmpty()) {
                launch(Dispatchers.IO) {
                    home.viewModel.preferences.saveImageBase64("")
                }
            }
        }
    }
}
