/*
 * Shows the staff list held by ListStaffVM, with a search field in the app bar, a switch for
 * assigning staff to invoices, and a route to the staff edit form. onCreate builds the bindings
 * and app bar, creates the adapter with an empty list, observes the view model's staff LiveData
 * and starts the staff listener, while onResume starts it again and shows the last sync stamp.
 * Each emitted list resets the search UI and replaces the adapter's contents, and typing filters
 * the current LiveData value without changing it. The adapter must be created before the observer
 * or the search callback runs, because both use the lateinit staffAdapter.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.AccessTo
import `in`.co.cynotix.databinding.ActivityListStaffBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.adapter.StaffAdapter
import `in`.co.cynotix.ui.listener.StaffAdapterListener
import `in`.co.cynotix.ui.viewModel.ListStaffVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.enumeration.PreferenceKey
import android.content.Intent
import androidx.core.widget.doOnTextChanged

@AndroidEntryPoint
class ListStaff : Hilt_ListStaff(), StaffAdapterListener {
    //region Variables
    lateinit var binding: ActivityListStaffBinding
    lateinit var appBarBinding: LayoutAppBarSecondaryBinding
    val viewModel: ListStaffVM by viewModels()
    private lateinit var staffAdapter: StaffAdapter
    //endregion

    //region Native Functions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListStaffBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        // Setting the lifecycle owner lets data binding expressions in the layout follow LiveData
        // changes.
        binding.lifecycleOwner = this

        //region App Bar Configuration
        try {
            appBarBinding = binding.appBarSecondary
            appBarBinding.toolBarHeading.text = getString(R.string.str_staff_list)

            // The footer text is derived from the user ID together with the profile ID.
            appBarBinding.toolBarEzoVersion.text = viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())

            // The toolbar gets the alternate colour only when the user ID differs from the user
            // identifier; otherwise the layout's colour stays.
            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier()) {
                appBarBinding.toolBar.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_app_bar_sales_background
                    )
                )
            }

            appBarBinding.toolBarBack.setOnClickListener(
                ListStaffClickListener(this, 1)
            )

            appBarBinding.toolBarActionOne.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.outline_search_24
                )
            )

            appBarBinding.toolBarActionOne.setOnClickListener(
                ListStaffClickListener(this, 2)
            )

            appBarBinding.toolBarActionOne.visibility = View.VISIBLE

            // Every text change filters again, including the empty string produced when
            // clearSearchBar clears the field.
            appBarBinding.etSearch.doOnTextChanged { content, _, _, _ ->
                onSearchData(
                    content.toString()
                )
            }
        } catch (ex: Exception) {
            // A failure here skips the rest of this block, and appBarBinding may stay
            // uninitialised; later uses of it sit inside their own try blocks.
            Utils.logError(ex, "ListStaff : ", " configureAppBar : ")
        }
        //endregion

        //region Initialise UI
        try {
            // The adapter starts with a null profile and an empty list, and the observer below
            // fills both.
            staffAdapter = StaffAdapter(
                context = this,
                profile = null,
                staffList = arrayListOf(),
                listener = this
            )
            binding.setAdapterStaff(staffAdapter)

            //set the assign staff to invoice preference
            if (viewModel.preferenceRepo.getAssignStaffToTheInvoice()) {
                binding.tvAssignStaffToInvoice.text = getString(R.string.str_enabled)
                binding.swAssignStaffToInvoice.isChecked = true
            }
        } catch (ex: Exception) {
            Utils.logError(ex, "ListStaff : ", " initializeUi : ")
        }
        //endregion

        //region Initialise Data
        try {
            // If onChangeStaff returns null, no observer is registered. On each emission, search
            // mode is closed first, and then the profile and the whole list are replaced and
            // redrawn.
            viewModel.onChangeStaff()?.observe(this@ListStaff) {
                clearSearchBar()
                staffAdapter.setProfile(viewModel.profile)
                staffAdapter.setStaffList(it)
                staffAdapter.notifyDataSetChanged()
            }

            //restart the staff listener
            viewModel.startStaffsListener()
        } catch (ex: Exception) {
            Utils.logError(ex, "ListStaff : ", " initializeData : ")
        }
        //endregion

        //region Intialise Listeners
        try {
            binding.fabNewStaff.setOnClickListener(
                ListStaffClickListener(
                    this,
                    0
                )
            )

            // This listener is attached after isChecked is set above, so that initial programmatic
            // check does not trigger it.
            binding.swAssignStaffToInvoice.setOnCheckedChangeListener(
                ActivityCheckedChangeListener(
                    this,
                    5
                )
            )
        } catch (ex: Exception) {
            Utils.logError(ex, "ListStaff : ", " initializeListeners : ")
        }
        //endregion
    }

    override fun onResume() {
        super.onResume()

        try {
            val runStampProfile = viewModel.preferenceRepo.getLongPreference(PreferenceKey.RunStampProfile)
            // Only a positive stamp shows the info bar; a zero or negative stamp leaves the bar as
            // it was.
            if (runStampProfile > 0) {
                appBarBinding.containerInfoBar.visibility = View.VISIBLE
                appBarBinding.tvRunStampSync.text = Utils.convertDateTimeSeconds(runStampProfile)
            }
        } catch (ex: Exception) {
            Utils.logError(ex, "ListStaff : ", " updateLatestSyncStamp : ")
        }

        //restart the staff listener
        viewModel.startStaffsListener()
    }
    //endregion

    //region Private Functions
    fun clearSearchBar() {
        try {
            // A GONE heading container marks search mode, and only in that state does the method
            // hide the keyboard and restore the heading.
            if (appBarBinding.containerAppBarHeading.visibility == View.GONE) {
                val inputManager: InputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(
                    binding.containerRoot.windowToken,
                    0
                )
                appBarBinding.containerAppBarHeading.visibility = View.VISIBLE
                appBarBinding.containerAppBarSearch.visibility = View.GONE
                appBarBinding.etSearch.clearFocus()
                // Clearing the text fires doOnTextChanged with an empty string, and that is how
                // the list returns to its full contents.
                appBarBinding.etSearch.text?.clear()
                appBarBinding.toolBarActionOne.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.outline_search_24
                    )
                )
            }
        } catch (ex: Exception) {
            Utils.logError(ex, "ListStaff : ", " clearSearchBar : ")
        }
    }

    fun onSearchData(content: String) {
        try {
            // The match is a case-sensitive substring test on userId or name, so "ab" matches the
            // name "Kabir" but "AB" does not. An empty query keeps every entry whose userId or
            // name is non-null, and a null LiveData value gives an empty list.
            searchData(viewModel.staffsLiveData?.value?.filter { accessTo ->
                (accessTo.userId?.contains(content) ?: false) || accessTo.name?.contains(
                    content
                ) ?: false
            } ?: listOf())
        } catch (ex: Exception) {
            Utils.logError(ex, "ListStaff : ", " onSearchData : ")
        }
    }

    /**
     * The filtered list lives only in the adapter, and the next LiveData emission replaces it.
     */
    private fun searchData(staffList: List<AccessTo>) {
        staffAdapter.setProfile(viewModel.profile)
        staffAdapter.setStaffList(staffList)
        staffAdapter.notifyDataSetChanged()
    }
    //endregion

    //region Adapter Function Override
    override fun onStaffAction(action: ClickAction, accessTo: AccessTo) {
        try {
            // The form opens only when the authorization callback reports true.
            performAuthorized(AuthAction.StaffEdit) { authorized ->
                if (authorized) {
                    Intent(this, FormStaff::class.java).apply {
                        // A null userId is passed as an empty string, so the extra is always
                        // present.
                        putExtra("ID", accessTo.userId ?: "")
                    }.also {
                        startActivity(it)
                    }
                }
            }
        } catch (ex: Exception) {
            Utils.logError(ex, "ListStaff : ", " onStaffAdapterClick : ")
        }
    }
    //endregion

}
