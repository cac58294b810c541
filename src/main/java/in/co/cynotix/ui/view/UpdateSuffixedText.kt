/*
 * Fetches the image at the base URL plus suffix and saves its non-empty Base64 form.
 */
package `in`.co.cynotix.ui.view

private suspend fun updateSuffixedText(home: Home, suffix: String) {
    val suffixedUrl = home.viewModel.imageBaseUrl + suffix
    val base64Image = getImageBase64FromUrl(home, suffixedUrl)
    if (base64Image.isNotEmpty()) {
        home.viewModel.preferences.saveSuffixedImageBase64(base64Image)
    }
}
