/*
 * Shows a searchable list of staff and returns the one the user taps to whoever started this
 * screen. onCreate sets up the app bar and search box, creates an empty adapter, then observes the
 * view model's staff list, which feeds showStaff. Typing in the search box rebuilds a filtered
 * copy of the view model's current list. Tapping a staff member sets a result and closes the
 * screen. The adapter must exist before the observer is registered, because every list update goes
 * through it.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.AccessTo
import `in`.co.cynotix.databinding.ActivitySelectorStaffBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.adapter.StaffSelectorAdapter
import `in`.co.cynotix.ui.listener.StaffSelectorAdapterListener
import `in`.co.cynotix.ui.viewModel.SelectorStaffVM
import `in`.co.cynotix.util.Utils
import java.util.Locale

@AndroidEntryPoint
class SelectorStaff: Hilt_SelectorStaff(), StaffSelectorAdapterListener {
    lateinit var binding: ActivitySelectorStaffBinding
    private val viewModel: SelectorStaffVM by viewModels()
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    private lateinit var staffSelectorAdapter: StaffSelectorAdapter
    companion object {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectorStaffBinding.inflate(layoutInflater)
        // The cast is outside every try block, so the application object must be an Ezo or the
        // screen fails to start.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        binding.vm = viewModel
        // Setting the lifecycle owner lets LiveData used in the layout through vm update the
        // views.
        binding.lifecycleOwner = this

        // Each setup stage has its own try, so a failure in one is logged and the later stages
        // still run.
        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = "Select Staff"
            bindingAppBarSecondary.toolBarEzoVersion.text = viewModel.buildFooterText(
                viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId()
            )
            // A user other than the owner is signed in: use the sales app bar colour
            if (viewModel.preferenceRepo.getUserIdentifier()!=viewModel.preferenceRepo.getUserId()){
                bindingAppBarSecondary.toolBar.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.color_app_bar_sales_background)
                )
            }
            bindingAppBarSecondary.toolBarBack.setOnClickListener(SelectorStaffClickListener(this, 0))
            bindingAppBarSecondary.toolBarActionOne.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.outline_search_24))
            bindingAppBarSecondary.toolBarActionOne.setOnClickListener(SelectorStaffClickListener(this, 1))
            bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE
            bindingAppBarSecondary.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    // Every keystroke filters from the full list in the view model, not from the
                    // list currently shown.
                    filterStaff(s.toString())
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }catch (e: Exception){
            Utils.logError(e, "SelectorStaff : ", " configureAppBar : ")
        }

        try {
            // The adapter starts with no profile and no rows until the first list arrives. If this
            // block failed, the lateinit adapter would throw in showStaff.
            staffSelectorAdapter = StaffSelectorAdapter(null, arrayListOf(), this)
            binding.adapterStaffSelector = staffSelectorAdapter
        }catch (e: Exception){
            Utils.logError(e, "SelectorStaff : ", " initializeUI : ")
        }

        try {
            viewModel.onChangeStaff().observe(this) {
                // The observer needs a non-null list. The surrounding try covers only the
                // registration, not later emissions.
                showStaff(it!!)
            }
            viewModel.startStaffsListener()
        }catch (e: Exception){
            Utils.logError(e, "SelectorStaff : ", " initializeData : ")
        }
    }
    /**
     * Keeps staff whose userId contains the text, ignoring case: "AB" matches "xab1". Empty text
     * matches everyone. A null userId counts as "", so only empty text matches it. A null list
     * shows the no-staff text.
     */
    fun filterStaff(text: String) {
        try {
            val filteredList = arrayListOf<AccessTo>()
            viewModel.staffs.value?.forEach {
                val userId = it.userId ?: ""
                if (userId.lowercase(Locale.ROOT)
                        .contains(text.lowercase(Locale.ROOT))) {
                    filteredList.add(it)
                }
            }
            showStaff(filteredList)
        }catch (e: Exception){
            Utils.logError(e, "SelectorStaff : ", " onStaffWiseSaleSelection : ")
        }
    }
    private fun showStaff(staffList: MutableList<AccessTo>) {
        // On an empty list the "no staff" text is shown, and the adapter is emptied with it.
        if (staffList.isEmpty()) {
            binding.tvNoStaff.visibility = View.VISIBLE
        } else {
            binding.tvNoStaff.visibility = View.GONE
        }
        val profile = viewModel.profile
        // The current profile from the view model is passed with each list.
        staffSelectorAdapter.setStaffList(staffList, profile)
        // The whole list is redrawn on every update.
        staffSelectorAdapter.notifyDataSetChanged()
    }
    override fun onStaffSelected(accessTo: AccessTo) {
        try {
            // A staff member without a userId is ignored, and the screen stays open.
            if (accessTo.userId != null) {
                val returnIntent = Intent()
                returnIntent.putExtra("ID", accessTo.userId)
                returnIntent.putExtra("NAME", accessTo.name ?: "")
                // The caller must check for result code 666 and read the ID and NAME extras. NAME
                // falls back to "".
                setResult(666, returnIntent)
                finish()
            }
        } catch (e: Exception) {
            Utils.logError(e, "SelectorStaff : ", " onStaffWiseSaleSelection : ")
        }
    }
    /**
     * Closing here sets no result, so the caller receives RESULT_CANCELED with no data.
     */
    override fun onBackPress() = finish()
}
