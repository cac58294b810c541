/*
 * Presents a screen whose button asks the Play update service for the app's update status. When an
 * update is available, it starts an immediate update flow hosted by this activity. The manager is
 * created in onCreate before the click listener is set, so the button handler can always use it.
 */
package `in`.co.cynotix.ui.view

import android.os.Bundle
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import `in`.co.cynotix.databinding.ActivityMandatoryUpdateBinding

class MandatoryUpdate : BaseActivity() {

    private lateinit var appUpdateManager: AppUpdateManager
    private lateinit var binding: ActivityMandatoryUpdateBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMandatoryUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appUpdateManager = AppUpdateManagerFactory.create(this)
        binding.btnUpdate.setOnClickListener {
            checkForAppUpdate()
        }
    }

    private fun checkForAppUpdate() {
        // The info request is asynchronous and only its success is handled. A failed request, or
        // any availability other than UPDATE_AVAILABLE, leaves the screen unchanged so the user
        // can tap again.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    1001
                )
            }
        }
    }
}
