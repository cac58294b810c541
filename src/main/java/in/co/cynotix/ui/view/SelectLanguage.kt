/*
 * Each of the twelve language rows gets a LanguageClickListener keyed by its position, and the
 * toolbar back arrow gets one keyed by -1. setLanguageAndRestartApp is the end of a choice: it
 * saves the code, hands it to AppCompatDelegate and starts a fresh task at SplashScreen.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.databinding.ActivityListLanguageBinding
import `in`.co.cynotix.util.enumeration.PreferenceKey

/**
 * Picks the app language from Settings: the choice is stored, applied as the app locale, and the
 * app starts again from SplashScreen.
 */
@AndroidEntryPoint
class SelectLanguage : Hilt_SelectLanguage() {
    /**
     * Set in onCreate before any listener is attached, so the click listeners can always reach it.
     */
    lateinit var binding: ActivityListLanguageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListLanguageBinding.inflate(layoutInflater)
        // The cast assumes the application object is Ezo; the orientation comes from there rather
        // than from the manifest.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        binding.appBarSecondary.toolBarHeading.text = "Select Language"
        // Index -1 is used by no language row, so the back arrow shares the listener class without
        // colliding with rows 0 to 11.
        binding.appBarSecondary.toolBarBack.setOnClickListener(LanguageClickListener(this, -1))
        // Row order as LanguageClickListener maps the indices.
        listOf(binding.btnEnglish, binding.btnBengali, binding.btnUrdu, binding.btnMarathi, binding.btnHindi, binding.btnPunjabi,
            binding.btnGujrati, binding.btnKannada, binding.btnMalyalam, binding.btnTamil, binding.btnTelugu, binding.btnOdia)
            .forEachIndexed { index, button -> button.setOnClickListener(LanguageClickListener(this, index)) }
    }

    fun setLanguageAndRestartApp(languageCode: String) {
        // The code is saved before the locale changes, so the stored preference and the applied
        // locale agree when the app starts again.
        preferenceRepo.preferenceDao.setStringValue(PreferenceKey.EzoLanguage.key, languageCode)
        // forLanguageTags reads a comma-separated list of language tags; a single code gives a
        // one-locale list.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageCode))
        // FLAG_ACTIVITY_CLEAR_TASK takes effect only with FLAG_ACTIVITY_NEW_TASK; together they
        // drop the existing task so every screen is rebuilt under the new locale.
        startActivity(Intent(this, SplashScreen::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        finish()
    }
}
