/*
 * Acts as a routing screen at launch: it hides Firebase in-app messages, then picks the next
 * activity from the repository's auth status and stored onboarding stage. It starts that activity
 * and finishes itself straight away.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.google.firebase.inappmessaging.ktx.inAppMessaging
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey

@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class XSplashScreen : Hilt_XSplashScreen() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_x_splash_screen)
        // Suppresses Firebase in-app messages while this screen is showing.
        Firebase.inAppMessaging.setMessagesSuppressed(true)

        // Only `true` leads into the onboarding check; any other auth status goes to login.
        when ((application as Ezo).getXRepository().getAuthStatus()) {
            true -> {
                // Maps the onboarding stage to a screen: 1 opens profile setup and 2 opens sync,
                // while 0 and any other value open the home page.
                when ((application as Ezo).getXRepository().localDataSource.preferenceProvider.readInt(
                    0,
                    XPreferenceKey.EzoOnBoarding.value
                )) {
                    0 -> startActivity(Intent(this, XHomePage::class.java))
                    1 -> startActivity(Intent(this, XOnBoardingProfileSetup::class.java))
                    2 -> startActivity(Intent(this, XSyncActivity::class.java))
                    else -> {
                        startActivity(Intent(this, XHomePage::class.java))
                    }
                }
            }
            else -> {
                startActivity(Intent(this, XLoginActivity::class.java))
            }
        }
        // Removes the splash screen from the back stack, so pressing back on the next screen does
        // not return here.
        finish()
    }


}
