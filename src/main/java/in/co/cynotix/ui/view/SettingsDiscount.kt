package `in`.co.cynotix.ui.view

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.databinding.ActivitySettingsDiscountBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.viewModel.GeneralVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.extension.stringToDoubleOrZero

@AndroidEntryPoint
class SettingsDiscount : Hilt_SettingsDiscount() {
    /**
     * Set in onCreate before any other method runs; every method here reads views through it.
     */
    lateinit var binding: ActivitySettingsDiscountBinding
    /**
     * Assigned in configureAppBar from the included app bar layout.
     */
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    /**
     * Activity-scoped view model, supplied through Hilt because the class is an entry point; its
     * repositories are the source of all profile and preference values read here.
     */
    val generalVM: GeneralVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsDiscountBinding.inflate(layoutInflater)
        // Orientation comes from the application object and is set before the content view is
        // attached.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        // The app bar is configured first, so its header and footer appear even if loading the
        // discount data fails.
        configureAppBar()
        initializeData()
    }

    private fun configureAppBar() {
        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = "Settings | Discount"
            bindingAppBarSecondary.toolBarEzoVersion.text = generalVM.buildFooterText(generalVM.preferenceRepo.getUserId(), generalVM.preferenceRepo.getProfileId())
            // The toolbar gets the sales background color only when the stored user id differs
            // from the stored user identifier.
            if (generalVM.preferenceRepo.getUserId() != generalVM.preferenceRepo.getUserIdentifier())
                bindingAppBarSecondary.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_app_bar_sales_background))
            // Code 1 is used for the back button and code 0 for the save button.
            bindingAppBarSecondary.toolBarBack.setOnClickListener(SettingsDiscountClickListener(this, 1))
        } catch (ex: Exception) {
            Utils.logError(ex, TAG, " configureAppBar : ")
        }
    }

    private fun initializeData() {
        try {
            // If no profile matches the stored id, fillDiscountSettings is skipped, and the
            // listeners it attaches, including save, are never set.
            val p: Profile? = generalVM.profileRepo.findProfile(generalVM.preferenceRepo.getProfileId())
            if (p != null)
                fillDiscountSettings(p)

            // Preference values are applied after the profile values, so an enabled flag here wins
            // over a disabled profile flag. Listeners are already attached at this point, so
            // checking the switch can fire listener code 0 if its state changes.
            if (generalVM.preferenceRepo.getDiscountStatusI() == true) {
                binding.tvDiscountStatusI.text = getString(R.string.str_enabled)
                binding.swDiscountStatusI.isChecked = true
                binding.containerDiscountI.visibility = View.VISIBLE
            }
            // Unlike scheme I, this branch sets the label and container but leaves the scheme II
            // switch as the profile set it.
            if (generalVM.preferenceRepo.getDiscountStatusII() == true) {
                binding.tvDiscountStatusII.text = getString(R.string.str_enabled)
                binding.containerDiscountII.visibility = View.VISIBLE
            }
            // An offer type of 1 is the same value that selects the repeat-customers radio button,
            // and only then is the expiry days field enabled.
            if (generalVM.preferenceRepo.getDiscountOfferTypeI() == 1)
                binding.etDiscountExpiryDaysI.isEnabled = true
            if (generalVM.preferenceRepo.getDiscountOfferTypeII() == 1)
                binding.etDiscountExpiryDaysII.isEnabled = true
        } catch (ex: Exception) {
            Utils.logError(ex, TAG, " initializeData : ")
        }
    }

    fun fillDiscountSettings(p: Profile) {
        try {
            // Discount Settings I Enable/Disable according to class Profile fields
            binding.swDiscountStatusI.isChecked = p.dSetDiscountStatusI ?: false
            binding.tvDiscountStatusI.text = if (p.dSetDiscountStatusI == true) "Enabled" else "Disabled"
            //Settings I Discount offer type
            if ((p.dSetDiscountOfferTypeI ?: 1) == 1)
                binding.rbRepeatCustomersI.isChecked = true
            else binding.rbAllCustomersI.isChecked = true
            //Settings I Discount fields
            if (p.dSetDiscountNameI.isNullOrEmpty() && (p.dSetDiscountPercentI == 0.0 || p.dSetDiscountPercentI == null) && (p.dSetDiscountMaximumAmountI == 0.0 || p.dSetDiscountMaximumAmountI == null) && (p.dSetDiscountMinimumAmountI == 0.0 || p.dSetDiscountMinimumAmountI == null) && (p.dSetDiscountExpiryDaysI == 0 || p.dSetDiscountExpiryDaysI == null)) {
                binding.etDiscountNameI.setText("Basic Discount")
                binding.etDiscountPercentI.setText("2.0")
                binding.etDiscountMaximumAmountI.setText("20.0")
                binding.etDiscountMinimumAmountI.setText("1.0")
                binding.etDiscountExpiryDaysI.setText("365")
            } else {
                binding.etDiscountNameI.setText(p.dSetDiscountNameI ?: "")
                // Null becomes an empty field, because "" is what gets turned into a string; a
                // stored 5.0 shows as "5.0".
                binding.etDiscountPercentI.setText((p.dSetDiscountPercentI ?: "").toString())
                binding.etDiscountMaximumAmountI.setText((p.dSetDiscountMaximumAmountI ?: "").toString())
                binding.etDiscountMinimumAmountI.setText((p.dSetDiscountMinimumAmountI ?: "").toString())
                binding.etDiscountExpiryDaysI.setText((p.dSetDiscountExpiryDaysI ?: "").toString())
            }

            //Settings Print Settings
            binding.swDiscountPrintStatus.isChecked = p.dSetDiscountPrintStatus ?: false

            // Discount Settings II Enable/Disable according to class Profile fields
            binding.swDiscountStatusII.isChecked = p.dSetDiscountStatusII ?: false
            binding.tvDiscountStatusII.text = if (p.dSetDiscountStatusII == true) "Enabled" else "Disabled"
            //Settings II Discount offer type
            if ((p.dSetDiscountOfferTypeII ?: 1) == 1)
                binding.rbRepeatCustomersII.isChecked = true
            else binding.rbAllCustomersII.isChecked = true
            //Settings II Discount fields
            binding.etDiscountNameII.setText(p.dSetDiscountNameII ?: "")
            binding.etDiscountPercentII.setText((p.dSetDiscountPercentII ?: "").toString())
            binding.etDiscountMaximumAmountII.setText((p.dSetDiscountMaximumAmountII ?: "").toString())
            binding.etDiscountMinimumAmountII.setText((p.dSetDiscountMinimumAmountII ?: "").toString())
            binding.etDiscountExpiryDaysII.setText((p.dSetDiscountExpiryDaysII ?: "").toString())

            // The terms text is built before the listeners exist, and the listeners are attached
            // last so the setText calls above do not run the validators.
            updateDiscountTNC()
            initializeListeners()
        } catch (ex: Exception) {
            Utils.logError(ex, TAG, " fillDiscountSettings : ")
        }
    }

    fun initializeListeners() {
        try {
            // Initialize Boolean fields
            binding.swDiscountStatusI.setOnCheckedChangeListener(SettingsDiscountCheckedChangeListener(this, 0))
            binding.rbRepeatCustomersI.setOnCheckedChangeListener(SettingsDiscountCheckedChangeListener(this, 1))
            binding.rbAllCustomersI.setOnCheckedChangeListener(SettingsDiscountCheckedChangeListener(this, 2))
            binding.swDiscountStatusII.setOnCheckedChangeListener(SettingsDiscountCheckedChangeListener(this, 3))
            binding.rbAllCustomersII.setOnCheckedChangeListener(SettingsDiscountCheckedChangeListener(this, 4))
            binding.rbRepeatCustomersII.setOnCheckedChangeListener(SettingsDiscountCheckedChangeListener(this, 5))
            binding.swDiscountPrintStatus.setOnCheckedChangeListener(SettingsDiscountCheckedChangeListener(this, 6))

            // Following listeners validate the input fields and refresh the T&C
            binding.etDiscountPercentI.doOnTextChanged { text, _, _, _ ->
                if (text.toString().stringToDoubleOrZero() <= 0.0)
                    binding.etDiscountPercentI.error = "This field cannot be zero"
                // The required check runs after the zero check, so for empty text the "required"
                // message is the one left on the field.
                if (text.isNullOrEmpty())
                    binding.etDiscountPercentI.error = "* This field is required"
                updateDiscountTNC()
            }
            binding.etDiscountMaximumAmountI.doOnTextChanged { text, _, _, _ ->
                if (text.toString().stringToDoubleOrZero() <= 0.0)
                    binding.etDiscountMaximumAmountI.error = "This field cannot be zero"
                if (text.isNullOrEmpty())
                    binding.etDiscountMaximumAmountI.error = "* This field is required"
                updateDiscountTNC()
            }
            // Minimum amount fields only check for empty text, so a value of 0 is accepted.
            binding.etDiscountMinimumAmountI.doOnTextChanged { text, _, _, _ ->
                if (text.isNullOrEmpty())
                    binding.etDiscountMinimumAmountI.error = "* This field is required"
                updateDiscountTNC()
            }
            binding.etDiscountExpiryDaysI.doOnTextChanged { text, _, _, _ ->
                if (text.toString().stringToDoubleOrZero() <= 0.0)
                    binding.etDiscountExpiryDaysI.error = "This field cannot be zero"
                if (text.isNullOrEmpty())
                    binding.etDiscountExpiryDaysI.error = "* This field is required"
                updateDiscountTNC()
            }

            // Following listeners are specifically used to validate the input fields
            binding.etDiscountPercentII.doOnTextChanged { text, _, _, _ ->
                if (text.toString().stringToDoubleOrZero() <= 0.0)
                    binding.etDiscountPercentII.error = "This field cannot be zero"
                if (text.isNullOrEmpty())
                    binding.etDiscountPercentII.error = "* This field is required"
            }
            binding.etDiscountMaximumAmountII.doOnTextChanged { text, _, _, _ ->
                if (text.toString().stringToDoubleOrZero() <= 0.0)
                    binding.etDiscountMaximumAmountII.error = "This field cannot be zero"
                if (text.isNullOrEmpty())
                    binding.etDiscountMaximumAmountII.error = "* This field is required"
            }
            binding.etDiscountMinimumAmountII.doOnTextChanged { text, _, _, _ ->
                if (text.isNullOrEmpty())
                    binding.etDiscountMinimumAmountII.error = "* This field is required"
            }
            binding.etDiscountExpiryDaysII.doOnTextChanged { text, _, _, _ ->
                if (text.toString().stringToDoubleOrZero() <= 0.0)
                    binding.etDiscountExpiryDaysII.error = "This field cannot be zero"
                if (text.isNullOrEmpty())
                    binding.etDiscountExpiryDaysII.error = "* This field is required"
            }

            binding.fabSave.setOnClickListener(SettingsDiscountClickListener(this, 0))
        } catch (ex: Exception) {
            Utils.logError(ex, TAG, " initializeListeners : ")
        }
    }

    fun updateDiscountTNC() {
        try {
            val discountPercent = generalVM.preferenceRepo.getDiscountPercentI() // to get Discount
            val maximumDiscount = generalVM.preferenceRepo.getDiscountMaximumAmountI() // to get Maximum Discount
            val minimunBillAmount = generalVM.preferenceRepo.getDiscountMinimumAmountI() // to get Minimum bill amount
            val noOfDeysToNxtVisit = generalVM.preferenceRepo.getDiscountExpiryDaysI() // to get Next Visit Condition
            var noOfQuestions: Int = 0
            var discountFooterTData: String = ""
            // The header is always set, even when the percent is not positive.
            binding.tvDiscountHeader.text = "Get $discountPercent% Discount"

            // The percent item is always numbered 1 and increments the counter, so later items
            // continue from 2. If the percent is 0, the first shown item takes number 1 instead.
            if (discountPercent > 0.0) {
                discountFooterTData += "1. Get $discountPercent% ${getString(R.string.str_discount_on_next_visit)}\n"
                noOfQuestions++
            }

            // Each condition item increments the counter before it is written, so items are
            // numbered without gaps whichever ones are skipped.
            if (minimunBillAmount > 0.0) {
                noOfQuestions++
                discountFooterTData += "$noOfQuestions. ${getString(R.string.str_minimum_bill_amount)} Rs. $minimunBillAmount\n"
            }
            if (maximumDiscount > 0.0) {
                noOfQuestions++
                discountFooterTData += "$noOfQuestions. ${getString(R.string.str_maximum_discount)} Rs. $maximumDiscount\n"
            }
            if (noOfDeysToNxtVisit > 0.0) {
                noOfQuestions++
                discountFooterTData += "$noOfQuestions. ${getString(R.string.str_next_visit_should_be_in)} $noOfDeysToNxtVisit days\n"
            }

            // The closing line always comes last. For example, with percent 2.0, minimum 0.0,
            // maximum 20.0 and 365 days, the lines are 1 percent, 2 maximum, 3 next visit and 4
            // this closing line.
            discountFooterTData += "${noOfQuestions + 1}. ${getString(R.string.str_offer_subject_to_scheme)}"
            binding.tvDiscountFooter.text = discountFooterTData
        } catch (ex: Exception) {
            Utils.logError(ex, TAG, " updateDiscountTNC : ")
        }
    }

    companion object {
        /**
         * Prefix passed to Utils.logError by every catch block in this class.
         */
        private const val TAG = "SettingsDiscount : "
    }

}
