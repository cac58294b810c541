/*
 * Shows the support screen: onCreate inflates the layout, fills the secondary app bar from the
 * application's repository and attaches a SupportClickListener to the back button and three
 * contact containers. The activity is its own coroutine scope on the main dispatcher, tied to a
 * job created in onCreate and cancelled in onDestroy.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityXSupportBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.util.enums.XAccessType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class XSupportActivity : Hilt_XSupportActivity(), CoroutineScope {
    lateinit var context: XSupportActivity
    lateinit var binding: ActivityXSupportBinding
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    lateinit var coroutineJob: CompletableJob
    /**
     * Coroutines launched in this scope run on the main thread and share one job, so cancelling it
     * stops them all; reading this before onCreate assigns coroutineJob throws.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main
    lateinit var repsitory: XRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXSupportBinding.inflate(layoutInflater)
        // The cast throws ClassCastException if the application object is not an Ezo.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        context = this
        coroutineJob = Job()
        repsitory = (application as Ezo).getXRepository()

        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = "Support"
        bindingAppBarSecondary.toolBarEzoVersion.text = "Acme v37.0 | " + (application as Ezo).getXRepository().getActiveUserId() + "." + (application as Ezo).getXRepository().getActiveProfileId()
        // The when is exhaustive over the three XAccessType values, so a new enum value will not
        // compile until it gets a colour branch here.
        bindingAppBarSecondary.toolBar.setBackgroundColor(ContextCompat.getColor(context, when ((application as Ezo).getXRepository().getUserAccessType()) {
            XAccessType.OWNER -> R.color.color_primary
            XAccessType.SALES -> R.color.color_staff
            XAccessType.PARTNER -> R.color.color_partner
        }))
        // Each listener gets this activity and a distinct index, 0 through 3.
        bindingAppBarSecondary.toolBarBack.setOnClickListener(SupportClickListener(this, 0))

        binding.containerPhone.setOnClickListener(SupportClickListener(this, 1))
        binding.containerWhatsApp.setOnClickListener(SupportClickListener(this, 2))
        binding.containerTeamViewer.setOnClickListener(SupportClickListener(this, 3))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here ends any coroutine still running in this scope once the screen is
        // destroyed.
        coroutineJob.run {
            if (isActive) cancel()
        }
    }

    /**
     * Both suspend functions store the current epoch milliseconds through saveProfileKeyValue and
     * must be called from a coroutine.
     */
    suspend fun dialSupportNumber() {
        repsitory.saveProfileKeyValue(System.currentTimeMillis())
    }
    suspend fun sendSupportMessage() {
        repsitory.saveProfileKeyValue(System.currentTimeMillis())
    }

}
