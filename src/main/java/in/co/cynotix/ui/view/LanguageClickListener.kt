/*
 * Maps a language row index to a two-letter ISO 639-1 language code and hands it to the language
 * screen, which applies it and restarts the app. Indexes 0 to 11 each select one code. Any other
 * index, whether 12 or more or negative, closes the screen and leaves the language unchanged.
 */
package `in`.co.cynotix.ui.view

import android.view.View

class LanguageClickListener(
    private val selectLanguage: SelectLanguage,
    private val languageIndex: Int
): View.OnClickListener {
    override fun onClick(view: View) {
        when(languageIndex) {
            0 -> selectLanguage.setLanguageAndRestartApp("en")
            1 -> selectLanguage.setLanguageAndRestartApp("bn")
            2 -> selectLanguage.setLanguageAndRestartApp("ur")
            3 -> selectLanguage.setLanguageAndRestartApp("mr")
            4 -> selectLanguage.setLanguageAndRestartApp("hi")
            5 -> selectLanguage.setLanguageAndRestartApp("pa")
            6 -> selectLanguage.setLanguageAndRestartApp("gu")
            7 -> selectLanguage.setLanguageAndRestartApp("kn")
            8 -> selectLanguage.setLanguageAndRestartApp("ml")
            9 -> selectLanguage.setLanguageAndRestartApp("ta")
            10 -> selectLanguage.setLanguageAndRestartApp("te")
            11 -> selectLanguage.setLanguageAndRestartApp("or")
            else -> selectLanguage.finish()
        }
    }
}
