package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import com.google.firebase.firestore.Source
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.databinding.ActivityXSettingsDiscountBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.data.remote.model.XSettingsDiscountModel
import `in`.co.cynotix.xapp.util.getTrimmedText
import `in`.co.cynotix.xapp.util.toLongSafe
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class XSettingsDiscount : Hilt_XSettingsDiscount(), CoroutineScope {


    /**
     * Holds the activity itself, used as the Context for the colour lookup in onCreate.
     */
    private lateinit var context: XSettingsDiscount
    /**
     * Parent of every coroutine launched here. It is lateinit, so reading coroutineContext before
     * onCreate assigns it would throw UninitializedPropertyAccessException.
     */
    private lateinit var coroutineJob: CompletableJob
    /**
     * Adding the Main dispatcher lets launched blocks touch the views directly after each suspend
     * call returns.
     */
    override val coroutineContext: CoroutineContext get() = coroutineJob + Dispatchers.Main


    lateinit var binding: ActivityXSettingsDiscountBinding
    private lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding


    /**
     * Assigned in onCreate from the Ezo application object rather than through a constructor.
     */
    lateinit var repository: XRepository


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXSettingsDiscountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        context = this@XSettingsDiscount
        coroutineJob = Job()
        repository = (application as Ezo).getXRepository()

        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = "Settings Discount"
        // The label begins with a fixed prefix, and the DaoHelpersX calls finish it, receiving the
        // builder and then the toolbar text view.
        val version = StringBuilder("EZO v37.0 | ")
        DaoHelpersX.appendRepositoryValue(repository, version, '.')
        DaoHelpersX.appendRepositoryText(repository, version, bindingAppBarSecondary.toolBarEzoVersion)
        // The when is used as an expression over an enum, so it must be exhaustive: a new
        // XAccessType constant will not compile until it gets a colour here.
        bindingAppBarSecondary.toolBar.setBackgroundColor(
            ContextCompat.getColor(
                context,
                when (repository.getUserAccessType()) {
                    XAccessType.OWNER -> R.color.color_primary
                    XAccessType.SALES -> R.color.color_staff
                    XAccessType.PARTNER -> R.color.color_partner
                },
            )
        )
        bindingAppBarSecondary.toolBarBack.setOnClickListener { finish() }

        // The first load asks the server, and initializeData handles the fallback itself.
        launch { initializeData(source = Source.SERVER) }
    }

    /**
     * Recurses at most once. A null from SERVER launches a CACHE load, and a null from CACHE only
     * attaches the listeners, leaving the form blank. Listeners are attached only after the
     * widgets are filled, so filling them does not trigger the preference writes and remote saves.
     */
    private suspend fun initializeData(source: Source) {

        val data = repository.getDiscountSettings(source)

        if (data == null) {
            // Nothing from the server: try the cache once, otherwise just enable editing
            if (source != Source.CACHE) {
                // Started as a new child coroutine of the same job, so the activity's onDestroy
                // also cancels it.
                launch { initializeData(source = Source.CACHE) }
            } else {
                initializeListeners()
            }
        } else {

            // Null booleans are treated as false, both on the switch and on the status label
            // beneath it.
            binding.swDiscountStatusI.isChecked = data.dSetDiscountStatusI ?: false
            binding.tvDiscountStatusI.text = if (data.dSetDiscountStatusI == true) "Enabled" else "Disabled"
            // Only an exact 1L selects repeat customers. Any other value, including null, selects
            // all customers.
            if (data.dSetDiscountOfferStatusI == 1L) binding.rbRepeatCustomersI.isChecked = true
            else binding.rbAllCustomersI.isChecked = true
            binding.etDiscountNameI.setText(data.dSetDiscountNameI ?: "")
            // A null number becomes an empty field, and a value shows as its decimal text, for
            // example 10L becomes "10".
            binding.etDiscountPercentI.setText((data.dSetDiscountPercentI ?: "").toString())
            binding.etDiscountMaximumAmountI.setText((data.dSetDiscountMaximumAmountI ?: "").toString())
            binding.etDiscountMinimumAmountI.setText((data.dSetDiscountMinimumAmountI ?: "").toString())
            binding.etDiscountExpiryDaysI.setText((data.dSetDiscountExpiryDaysI ?: "").toString())
            binding.swDiscountPrintStatus.isChecked = data.dSetDiscountPrintStatus ?: false
            binding.swDiscountStatusII.isChecked = data.dSetDiscountStatusII ?: false
            binding.tvDiscountStatusII.text = if (data.dSetDiscountStatusII == true) "Enabled" else "Disabled"
            // Offer II's detail container is shown only when its status is exactly true.
            binding.containerDiscountII.visibility = if (data.dSetDiscountStatusII == true) View.VISIBLE else View.GONE
            if (data.dSetDiscountOfferStatusII == 1L) binding.rbRepeatCustomersII.isChecked = true
            else binding.rbAllCustomersII.isChecked = true
            binding.etDiscountNameII.setText(data.dSetDiscountNameII ?: "")
            binding.etDiscountPercentII.setText((data.dSetDiscountPercentII ?: "").toString())
            binding.etDiscountMaximumAmountII.setText((data.dSetDiscountMaximumAmountII ?: "").toString())
            binding.etDiscountMinimumAmountII.setText((data.dSetDiscountMinimumAmountII ?: "").toString())
            binding.etDiscountExpiryDaysII.setText((data.dSetDiscountExpiryDaysII ?: "").toString())

            // Mirrors the loaded values into local preferences, with nulls stored as false, "" or
            // 0. Note that writeLong takes the value before the key, while writeBoolean and
            // writeString take the key first.
            val preferences = repository.localDataSource.preferenceProvider
            preferences.writeBoolean(XPreferenceKey.DiscountSettingDiscountStatusI.value, data.dSetDiscountStatusI ?: false)
            preferences.writeLong(data.dSetDiscountOfferStatusI ?: 0, XPreferenceKey.DiscountSettingDiscountOfferStatusI.value)
            preferences.writeString(XPreferenceKey.DiscountSettingDiscountNameI.value, data.dSetDiscountNameI ?: "")
            preferences.writeLong(data.dSetDiscountPercentI ?: 0, XPreferenceKey.DiscountSettingDiscountPercentI.value)
            preferences.writeLong(data.dSetDiscountMaximumAmountI ?: 0, XPreferenceKey.DiscountSettingDiscountMaximumAmountI.value)
            preferences.writeLong(data.dSetDiscountMinimumAmountI ?: 0, XPreferenceKey.DiscountSettingDiscountMinimumAmountI.value)
            preferences.writeLong(data.dSetDiscountExpiryDaysI ?: 0, XPreferenceKey.DiscountSettingDiscountExpiryDaysI.value)
            preferences.writeBoolean(XPreferenceKey.DiscountSettingDiscountPrintStatus.value, data.dSetDiscountPrintStatus ?: false)
            preferences.writeBoolean(XPreferenceKey.DiscountSettingDiscountStatusII.value, data.dSetDiscountStatusII ?: false)
            preferences.writeLong(data.dSetDiscountOfferStatusII ?: 0, XPreferenceKey.DiscountSettingDiscountOfferStatusII.value)
            preferences.writeString(XPreferenceKey.DiscountSettingDiscountNameII.value, data.dSetDiscountNameII ?: "")
            preferences.writeLong(data.dSetDiscountPercentII ?: 0, XPreferenceKey.DiscountSettingDiscountPercentII.value)
            preferences.writeLong(
                data.dSetDiscountMaximumAmountII ?: 0,
                XPreferenceKey.DiscountSettingDiscountMaximumAmountII.value,
            )
            preferences.writeLong(
                data.dSetDiscountMinimumAmountII ?: 0,
                XPreferenceKey.DiscountSettingDiscountMinimumAmountII.value,
            )
            preferences.writeLong(data.dSetDiscountExpiryDaysII ?: 0, XPreferenceKey.DiscountSettingDiscountExpiryDaysII.value)

            // Runs after the preference writes, and the summary reads its numbers from repository
            // getters rather than from the fields.
            updateDiscountTexts()

            initializeListeners()
        }
    }

    private fun initializeListeners() {
        binding.swDiscountStatusI.setOnCheckedChangeListener { _, isChecked ->
            repository.localDataSource.preferenceProvider.writeBoolean(XPreferenceKey.DiscountSettingDiscountStatusI.value, isChecked)
            launch {
                repository.saveSettingsBoolean("discount", XPreferenceKey.DiscountSettingDiscountStatusI, isChecked)
            }
        }
        // Radio listeners fire on both check and uncheck, but only the checked button acts. Moving
        // from all customers to repeat customers therefore stores 1 once, not 0 then 1.
        binding.rbRepeatCustomersI.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) repository.localDataSource.preferenceProvider.writeLong(1L, XPreferenceKey.DiscountSettingDiscountOfferStatusI.value)
            if (isChecked) launch {
                // The remote save gets an Int literal, while the preference holds the matching
                // Long.
                repository.saveSettingsInt("discount", XPreferenceKey.DiscountSettingDiscountOfferStatusI, 1)
            }
        }
        binding.rbAllCustomersI.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) repository.localDataSource.preferenceProvider.writeLong(0L, XPreferenceKey.DiscountSettingDiscountOfferStatusI.value)
            if (isChecked) launch {
                repository.saveSettingsInt("discount", XPreferenceKey.DiscountSettingDiscountOfferStatusI, 0)
            }
        }
        binding.swDiscountStatusII.setOnCheckedChangeListener { _, isChecked ->
            repository.localDataSource.preferenceProvider.writeBoolean(XPreferenceKey.DiscountSettingDiscountStatusII.value, isChecked)
            // Shows or hides offer II's fields at once, before the remote save completes.
            binding.containerDiscountII.visibility = if (isChecked) View.VISIBLE else View.GONE
            launch {
                repository.saveSettingsBoolean("discount", XPreferenceKey.DiscountSettingDiscountStatusII, isChecked)
            }
        }
        binding.rbAllCustomersII.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) repository.localDataSource.preferenceProvider.writeLong(0L, XPreferenceKey.DiscountSettingDiscountOfferStatusII.value)
            if (isChecked) launch {
                repository.saveSettingsInt("discount", XPreferenceKey.DiscountSettingDiscountOfferStatusII, 0)
            }
        }
        binding.rbRepeatCustomersII.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) repository.localDataSource.preferenceProvider.writeLong(1L, XPreferenceKey.DiscountSettingDiscountOfferStatusII.value)
            if (isChecked) launch {
                repository.saveSettingsInt("discount", XPreferenceKey.DiscountSettingDiscountOfferStatusII, 1)
            }
        }
        binding.swDiscountPrintStatus.setOnCheckedChangeListener { _, isChecked ->
            repository.localDataSource.preferenceProvider.writeBoolean(XPreferenceKey.DiscountSettingDiscountPrintStatus.value, isChecked)
            launch {
                repository.saveSettingsBoolean("discount", XPreferenceKey.DiscountSettingDiscountPrintStatus, isChecked)
            }
        }

        // Fires on every edit, so typing "1" then "15" writes 1 and then 15, each followed by a
        // summary rebuild.
        binding.etDiscountPercentI.doOnTextChanged { _, _, _, _ ->
            repository.localDataSource.preferenceProvider.writeLong(
                binding.etDiscountPercentI.getTrimmedText().toLongSafe(),
                XPreferenceKey.DiscountSettingDiscountPercentI.value,
            )
            updateDiscountTexts()
        }

        binding.etDiscountMaximumAmountI.doOnTextChanged { _, _, _, _ ->
            repository.localDataSource.preferenceProvider.writeLong(
                binding.etDiscountMaximumAmountI.getTrimmedText().toLongSafe(),
                XPreferenceKey.DiscountSettingDiscountMaximumAmountI.value,
            )
            updateDiscountTexts()
        }

        binding.etDiscountMinimumAmountI.doOnTextChanged { _, _, _, _ ->
            repository.localDataSource.preferenceProvider.writeLong(
                binding.etDiscountMinimumAmountI.getTrimmedText().toLongSafe(),
                XPreferenceKey.DiscountSettingDiscountMinimumAmountI.value,
            )
            updateDiscountTexts()
        }

        binding.etDiscountExpiryDaysI.doOnTextChanged { _, _, _, _ ->
            repository.localDataSource.preferenceProvider.writeLong(
                binding.etDiscountExpiryDaysI.getTrimmedText().toLongSafe(),
                XPreferenceKey.DiscountSettingDiscountExpiryDaysI.value,
            )
            updateDiscountTexts()
        }

        // Builds the full model from the current widget state, so it also includes the fields that
        // have no text listener.
        binding.fabSave.setOnClickListener {
            // Offer status is encoded as 1L for repeat customers and 0L otherwise, matching how
            // initializeData reads it back.
            val model = XSettingsDiscountModel(
                dSetDiscountStatusI = binding.swDiscountStatusI.isChecked,
                dSetDiscountOfferStatusI = if (binding.rbRepeatCustomersI.isChecked) 1L else 0L,
                dSetDiscountNameI = binding.etDiscountNameI.getTrimmedText(),
                dSetDiscountPercentI = binding.etDiscountPercentI.getTrimmedText().toLongSafe(),
                dSetDiscountMaximumAmountI = binding.etDiscountMaximumAmountI.getTrimmedText().toLongSafe(),
                dSetDiscountMinimumAmountI = binding.etDiscountMinimumAmountI.getTrimmedText().toLongSafe(),
                dSetDiscountExpiryDaysI = binding.etDiscountExpiryDaysI.getTrimmedText().toLongSafe(),
                dSetDiscountPrintStatus = binding.swDiscountPrintStatus.isChecked,
                dSetDiscountStatusII = binding.swDiscountStatusII.isChecked,
                dSetDiscountOfferStatusII = if (binding.rbRepeatCustomersII.isChecked) 1L else 0L,
                dSetDiscountNameII = binding.etDiscountNameII.getTrimmedText(),
                dSetDiscountPercentII = binding.etDiscountPercentII.getTrimmedText().toLongSafe(),
                dSetDiscountMaximumAmountII = binding.etDiscountMaximumAmountII.getTrimmedText().toLongSafe(),
                dSetDiscountMinimumAmountII = binding.etDiscountMinimumAmountII.getTrimmedText().toLongSafe(),
                dSetDiscountExpiryDaysII = binding.etDiscountExpiryDaysII.getTrimmedText().toLongSafe(),
            )
            launch {
                // The three null arguments leave only the discount model to save.
                repository.saveSettings(null, null, null, model)
                // The one-second pause is a cancellation point: if onDestroy cancels coroutineJob
                // in the meantime, the block ends before finish is called.
                delay(1000)
                finish()
            }
        }
    }

    /**
     * Rebuilds the header and the five-line footer from repository getters, so it reflects offer
     * I's stored values and not offer II. For example, percent 10, minimum 500, maximum 100 and
     * days 30 give "Get 10% Discount" and "2. Minimum Bill Amount Rs. 500".
     */
    fun updateDiscountTexts() {
        val percent = repository.getDiscountPercent()
        val maxAmount = repository.getDiscountMaximumAmount()
        val minAmount = repository.getDiscountMinimumAmount()
        val days = repository.getDiscountExpiryDays()
        binding.tvDiscountHeader.text = "Get $percent% Discount"
        binding.tvDiscountFooter.text = buildString {
            append("1. Get $percent% discount on next visit\n")
            append("2. Minimum Bill Amount Rs. $minAmount\n")
            append("3. Maximum discount Rs. $maxAmount\n")
            append("4. Next visit should be in $days days\n")
            append("5. Offer subject to scheme available, please check with us before availing discount")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every child still running, including pending per-field remote saves and the
        // save-then-finish block.
        if (coroutineJob.isActive) coroutineJob.cancel()
    }


}
