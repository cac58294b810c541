/*
 * Acts as the launch entry point: it installs the system splash screen, applies the stored app
 * language, then picks one destination activity and finishes itself. All routing runs in one
 * coroutine on the activity's lifecycle scope. After a 500 ms pause, the EzoLightning flag in
 * GeneralVM's preference store chooses between two flows, each gated by its own auth status and
 * onboarding number. The first flow reads preferences and record counts through GeneralVM, while
 * the second reads from the repository held by the Ezo application object. Each branch starts one
 * activity before finish() runs.
 */
package `in`.co.cynotix.ui.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.google.firebase.inappmessaging.ktx.inAppMessaging
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.ui.viewModel.GeneralVM
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.view.activity.XHomePage
import `in`.co.cynotix.xapp.view.activity.XOnBoardingProfileSetup
import `in`.co.cynotix.xapp.view.activity.XSyncActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashScreen : Hilt_SplashScreen() {

    /**
     * Provided through viewModels() with Hilt; it exposes the preference and month-wise
     * repositories that the routing reads.
     */
    private val viewModel: GeneralVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()

        /**
         * call super, (@link AppCompatActivity().onCreate(Bundle?)), after getting splashscreen,
         * otherwise splashscreen wouldn't appear
         */
        super.onCreate(savedInstanceState)

        // Splash screen is not held on screen by any condition
        splashScreen.setKeepOnScreenCondition { false }

        // lifecycleScope cancels this coroutine if the activity is destroyed first, in which case
        // no destination is started and finish() is never reached.
        lifecycleScope.launch {
            // Turns off display of Firebase in-app messages from here on; nothing in this class
            // turns it back on.
            Firebase.inAppMessaging.isMessagesSuppressed = true

            // An empty default means a missing referrer fails the isNotBlank check and nothing is
            // logged.
            val installReferrer = viewModel.preferenceRepo.preferenceDao.getString(PreferenceKey.InstallReferrer.key, "")

            if (installReferrer.isNotBlank()) {
                Log.e("Splash", installReferrer)
            }

            // The stored language tags become the app-wide locale before the next screen is
            // created, so the destination opens in that language.
            AppCompatDelegate.setApplicationLocales(
                LocaleListCompat.forLanguageTags(viewModel.preferenceRepo.getEzoLanguage())
            )

            // Suspends for 500 ms without blocking the main thread before any routing state is
            // read.
            delay(500)

            // True selects the flow driven by PreferenceKey values; false, which is also the
            // default when unset, selects the X flow.
            if (viewModel.preferenceRepo.preferenceDao.getBoolean(PreferenceKey.EzoLightning.key, false)
            ) {
                if (viewModel.preferenceRepo.preferenceDao.getBoolean(PreferenceKey.AuthStatus.key, false)) {
                    val onBoardingState: Int = viewModel.preferenceRepo.preferenceDao.getInt(0, PreferenceKey.OnBoarding.key)

                    when (onBoardingState) {
                        0 -> {
                            // A null count from the repository is treated as 0.
                            val monthWisePartyCreditsCount =
                                viewModel.monthWisePartyCreditRepo.getAllCount() ?: 0

                            // Item stocks are only counted when party credits exist
                            val openOfflineLedger: Boolean = monthWisePartyCreditsCount < 1 ||
                                    (viewModel.monthWiseItemStockRepo.getAllCount() ?: 0) < 1

                            // For example, 3 party credits and 0 item stocks make
                            // openOfflineLedger true, while 3 and 5 make it false and Home opens.
                            if (openOfflineLedger) {
                                startActivity(
                                    Intent(
                                        this@SplashScreen,
                                        OfflineLedgerActivity::class.java
                                    )
                                )
                            } else {
                                startActivity(Intent(this@SplashScreen, Home::class.java))
                            }

                        }

                        1 -> {
                            startActivity(Intent(this@SplashScreen, OnBoardingSync::class.java))
                        }

                        2 -> {
                            startActivity(
                                Intent(
                                    this@SplashScreen,
                                    OnBoardingProfile::class.java
                                )
                            )
                        }

                        else -> {
                            // Any onboarding value other than 0, 1 or 2 lands on Home.
                            startActivity(Intent(this@SplashScreen, Home::class.java))
                        }
                    }
                } else {
                    startActivity(Intent(this@SplashScreen, Login::class.java))
                }
            } else {
                // In this flow, auth status comes from the application's X repository rather than
                // GeneralVM's preference store.
                if ((application as Ezo).getXRepository().getAuthStatus()) {
                    val onBoardingState =
                        (application as Ezo).getXRepository().localDataSource.preferenceProvider.readInt(
                            0,
                            XPreferenceKey.EzoOnBoarding.value
                        )

                    // Here 1 opens profile setup and 2 opens sync, the reverse of the other flow's
                    // mapping; any other value, including 0, opens XHomePage.
                    when (onBoardingState) {
                        1 -> {
                            startActivity(
                                Intent(
                                    this@SplashScreen,
                                    XOnBoardingProfileSetup::class.java
                                )
                            )
                        }

                        2 -> {
                            startActivity(Intent(this@SplashScreen, XSyncActivity::class.java))
                        }

                        else -> {
                            startActivity(Intent(this@SplashScreen, XHomePage::class.java))
                        }
                    }
                }else{
                    // Both flows send unauthenticated users to the same Login screen.
                    startActivity(Intent(this@SplashScreen, Login::class.java))
                }
            }

            // Runs after whichever startActivity call was taken, so the splash leaves the back
            // stack and Back from the destination does not return to it.
            finish()
        }
    }
}
