/*
 * Shows the support screen: it inflates its view binding, applies the orientation stored on the
 * Ezo application, then fills the secondary app bar and attaches tap handlers. Every handler is a
 * SupportClickListener built from this activity and an index, so that class decides what each tap
 * does. App-bar setup and listener wiring sit in separate try blocks, so a failure in one is
 * logged through Utils.logError while the other still runs.
 */
package `in`.co.cynotix.ui.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivitySupportBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.viewModel.GeneralVM
import `in`.co.cynotix.util.Utils

@AndroidEntryPoint
class SupportActivity : Hilt_SupportActivity() {

    /**
     * Assigned in onCreate before any view is accessed; reading it earlier throws.
     */
    private lateinit var binding: ActivitySupportBinding

    private lateinit var appBarBinding: LayoutAppBarSecondaryBinding

    private val viewModel: GeneralVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySupportBinding.inflate(layoutInflater)

        // The orientation is set before setContentView, so the layout is first drawn in the
        // application's chosen orientation.
        requestedOrientation = (application as Ezo).screenOrientation

        setContentView(binding.root)

        /**
         * Configure app bar
         */
        try {
            appBarBinding = binding.appBarSecondary

            // Set screen heading
            appBarBinding.toolBarHeading.text = getString(R.string.str_support)

            // Set subtitle
            appBarBinding.toolBarEzoVersion.text = viewModel.buildFooterText(
                viewModel.preferenceRepo.getUserId(),
                viewModel.preferenceRepo.getProfileId()
            )

            // When the user id differs from the user identifier, the toolbar switches to the sales
            // background colour; otherwise the layout's colour stays.
            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier()) {
                appBarBinding.toolBar.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.color_app_bar_sales_background)
                )
            }

            // Set click listeners
            appBarBinding.toolBarBack.setOnClickListener(SupportClickListener(this, 0))
        } catch (exception: java.lang.Exception) {
            Utils.logError(exception, "SupportActivity : ", " configureAppBar : ")
        }

        /**
         * Initialize listeners
         */
        try {
            // Indices 1 to 4 map phone, WhatsApp, community and TeamViewer rows to the same
            // listener class; index 0 is used by the back button.
            binding.containerPhone.setOnClickListener(SupportClickListener(this, 1))
            binding.containerWhatsApp.setOnClickListener(SupportClickListener(this, 2))
            binding.containerJoinEzoCommunity.setOnClickListener(SupportClickListener(this, 3))
            binding.containerTeamViewer.setOnClickListener(SupportClickListener(this, 4))
        } catch (exception: Exception) {
            Utils.logError(exception, "SupportActivity : ", " initializeListeners : ")
        }
    }
}
