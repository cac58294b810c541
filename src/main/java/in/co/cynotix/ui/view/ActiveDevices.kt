/*
 * Shows the devices holding login tokens for the current user and the profiles that user can
 * access, and lets the user log one of them out. onCreate sets up the app bar and the adapter,
 * then initializeData fetches the token list through the view model's network repository. It
 * filters the list against the profile's access list and pushes it into the adapter.
 * initializeData runs again on every onResume and from the refresh action. Picking a device in the
 * adapter calls back into onActiveDeviceSelected, which asks for confirmation before the view
 * model starts the logout.
 */
package `in`.co.cynotix.ui.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityActiveDevicesBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.data.repo.pullLoginToken
import `in`.co.cynotix.ui.adapter.ActiveDeviceAdapter
import `in`.co.cynotix.ui.listener.ActiveDeviceAdapterListener
import `in`.co.cynotix.ui.viewModel.GeneralVM
import `in`.co.cynotix.util.Utils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ActiveDevices : Hilt_ActiveDevices(), ActiveDeviceAdapterListener {

    lateinit var binding: ActivityActiveDevicesBinding
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    val viewModel: GeneralVM by viewModels()

    lateinit var activeDeviceAdapter: ActiveDeviceAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The orientation comes from the application object and is applied before setContentView,
        // so the layout is inflated in the requested orientation.
        binding = ActivityActiveDevicesBinding.inflate(layoutInflater).also {
            requestedOrientation = (application as Ezo).screenOrientation
            setContentView(it.root)
            it.lifecycleOwner = this
        }


        try {
            bindingAppBarSecondary = binding.appBarSecondary.also {
                it.toolBarHeading.text = this.getString(R.string.str_active_device_list)
                it.toolBarEzoVersion.text =  viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())
                // When the stored user id differs from the user identifier, the toolbar gets a
                // different background color to mark that state.
                if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier()) {
                    it.toolBar.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_app_bar_sales_background
                        )
                    )
                }
                it.toolBarBack.setOnClickListener {
                    finish()
                }
                it.toolBarActionOne.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.outline_autorenew_24
                    )
                )
                // The refresh action reruns the same fetch and filter as onResume.
                it.toolBarActionOne.setOnClickListener {
                    initializeData()
                }
                it.toolBarActionOne.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            Utils.logError(e, "ActiveDevices : ", " configureAppBar : ")
        }

        /*
         * Initialize UI
         */
        try {
            // The adapter starts with an empty list and is filled only when initializeData
            // succeeds. ownerUserId is set from the same stored user id the toolbar compares
            // against.
            activeDeviceAdapter = ActiveDeviceAdapter(this, arrayListOf(), this).apply {
                ownerUserId = viewModel.preferenceRepo.getUserId()
            }
            binding.setAdapterActiveDevice(activeDeviceAdapter)

        } catch (e: Exception) {
            Utils.logError(e, "ActiveDevices : ", " initializeUi : ")
        }
        initializeData()
    }

    override fun onResume() {
        super.onResume()
        initializeData()
    }

    override fun onActiveDeviceSelected(
        localUuid: String
    ) {
        try {
            // Logout starts only on the positive button. Cancel just dismisses the dialog and
            // leaves the list as it is.
            AlertDialog.Builder(this).apply {
                setTitle(R.string.str_alert)
                setMessage(R.string.str_are_you_sure_logout_device_question)
                setPositiveButton(R.string.str_btn_logout) { _, _ ->
                    viewModel.initiateLogout(localUuid)
                }
                setNegativeButton(R.string.str_btn_cancel_cap) { dialog, _ ->
                    dialog.dismiss()
                }
            }.create().show()
        } catch (e: Exception) {
            Utils.logError(e, "ActiveDevices : ", " onLogoutClick : ")
        }
    }

    fun initializeData() {
        launch {
            try {
                // This is the identifier the dialog does not use. Records for this identifier are
                // kept alongside the profile's accessible users.
                val userId = viewModel.preferenceRepo.getUserIdentifier()

                val result = viewModel.networkRepo.pullLoginToken()
                if (result is RetrofitResponse.Success) {
                    // If the body has no records, the adapter keeps its current list.
                    result.body.records?.let { records ->
                        val profile =
                            viewModel.profileRepo.findProfile(viewModel.preferenceRepo.getProfileId())
                        // Blank user ids are dropped, and a missing profile gives an empty set.
                        // For example, accessTo user ids "A", "" and "B" give the set {A, B}.
                        val profileUserIds =
                            profile?.accessTo?.map { it.userId.orEmpty() }?.filter { fetchedUserId ->
                                fetchedUserId.isNotBlank()
                            }?.toSet() ?: emptySet()

                        // With the set {A, B} and identifier C, records for users A, C and D leave
                        // A and C. Without a profile, only C's records remain.
                        val activeDeviceEntity = records.filter { item ->
                            profileUserIds.contains(item.userId) || item.userId == userId
                        }
                        activeDeviceAdapter.updateItemList(activeDeviceEntity.toMutableList())
                        activeDeviceAdapter.notifyDataSetChanged()
                    }
                } else if (result is RetrofitResponse.Failure || result is RetrofitResponse.NetworkError || result is RetrofitResponse.UnknownError) {
                    // The toast includes the result object's string form.
                    showToast("Something went wrong! $result")
                }
            } catch (e: CancellationException) {
                return@launch
            } catch (e: Exception) {
                Utils.logError(e, "ActiveDevices : ", " initializeData : ")
            }
        }
    }

    companion object {
        const val initialValue = 0
    }
}
