/*
 * Shows whether the user's Pro licence is active in an activity with a secondary app bar. onCreate
 * first sets up the app bar: a title, a footer built from the user and profile ids, a colour
 * change for non-default profiles, and a back button. It then observes the licence stream from
 * EzoProVM and switches between an inactive and an active container on every emission. Each stage
 * catches and logs its own exceptions, so a failure in one stage does not stop the other.
 */
package `in`.co.cynotix.ui.view

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Licence
import `in`.co.cynotix.databinding.ActivityEzoProBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.viewModel.EzoProVM
import `in`.co.cynotix.util.Utils

@AndroidEntryPoint
class EzoPro : Hilt_EzoPro() {

    /**
     * Assigned in onCreate; reading it before then throws, because it is lateinit.
     */
    lateinit var binding: ActivityEzoProBinding
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding

    val viewModel by viewModels<EzoProVM>()

    companion object {
        const val initialValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEzoProBinding.inflate(layoutInflater)
        // The orientation is taken from the application-wide setting before the content view is
        // attached.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        // Lets data-bound LiveData expressions in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this

        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = "Ezo Pro"
            bindingAppBarSecondary.toolBarEzoVersion.text = viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())
            // A profile other than the default one gets the sales app bar colour
            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier()) {
                bindingAppBarSecondary.toolBar.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_app_bar_sales_background
                    )
                )
            }
            bindingAppBarSecondary.toolBarBack.setOnClickListener { finish() }
        } catch (e: Exception) {
            Utils.logError(e, "EzoPro :  ", " onDeviceSelected : configureAppBar")
        }

        try {
            viewModel.startLicenceListener().observe(this) { licence: Licence? ->
                if (licence == null || (licence.proExpiryStamp ?: 0L) < System.currentTimeMillis()) {
                    binding.containerProInactive.visibility = View.VISIBLE
                    binding.containerProActive.visibility = View.GONE
                } else {
                    // If date formatting fails here, the active container is already visible but
                    // may keep its previous date text.
                    try {
                        binding.containerProInactive.visibility = View.GONE
                        binding.containerProActive.visibility = View.VISIBLE
                        binding.tvProActivationDate.text = Utils.convertDateShort(
                            licence.proActivationStamp ?: 0L
                        )
                        binding.tvProExpiryDate.text = Utils.convertDate(
                            licence.proExpiryStamp ?: 0L,
                            "dd/MM/yy"
                        )
                    } catch (e: Exception) {
                        Utils.logError(
                            e,
                            "EzoPro :  ", " showActiveUi : bluetoothDevice"
                        )
                    }
                }
            }
        } catch (e2: Exception) {
            // If registering the observer fails, both containers keep the visibility set in the
            // layout.
            Utils.logError(e2, "EzoPro :  ", " onDeviceSelected : initializeData")
        }
    }
}
