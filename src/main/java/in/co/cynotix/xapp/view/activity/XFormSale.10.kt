package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityXFormSaleBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.assistant.XEzoAssistantListener
import `in`.co.cynotix.xapp.util.assistant.XEzoAssistantManager
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XViewRedirectAction
import `in`.co.cynotix.xapp.view.adapter.XItemCategoryShortcutAdapter
import `in`.co.cynotix.xapp.view.adapter.XPartySelectorAdapter
import `in`.co.cynotix.xapp.view.listener.XItemCategoryShortcutAdapterListener
import `in`.co.cynotix.xapp.view.listener.XItemSearchSelectionListener
import `in`.co.cynotix.xapp.view.listener.XItemSelectorAdapterListener
import `in`.co.cynotix.xapp.view.listener.XModCalculatorBillingListener
import `in`.co.cynotix.xapp.view.listener.XPartiesSelectorAdapterListener
import `in`.co.cynotix.xapp.viewModel.XFormSaleViewModel
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.launch

@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
@AndroidEntryPoint
class XFormSale : XActivityBase(), XPartiesSelectorAdapterListener, XItemCategoryShortcutAdapterListener, XItemSelectorAdapterListener, XItemSearchSelectionListener, XModCalculatorBillingListener, XEzoAssistantListener {

    private lateinit var binding: ActivityXFormSaleBinding
    private lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    private lateinit var vm: XFormSaleViewModel

    private lateinit var context: XFormSale
    private lateinit var activityResult: XEzoActivityResult

    private lateinit var calendar: Calendar
    private var dialog: AlertDialog? = null

    private lateinit var partySelectorAdapter: XPartySelectorAdapter
    private lateinit var categoryShortcutAdapter: XItemCategoryShortcutAdapter
    private var parties: List<XParty> = ArrayList()
    private var assistantManager: XEzoAssistantManager? = null

    companion object

    override fun onDestroy() {
        // assistantManager is only created when the assistant is enabled, so its recognizer is
        // only released under the same check.
        if (vm.repository.isAssistantEnabled()) assistantManager?.getRecognizer()?.destroy()
        // The view model's listener is detached before super.onDestroy so no update arrives for a
        // finished activity.
        vm.listenerRegistration?.remove()
        super.onDestroy()
    }

    private fun recalculateTotals() {
        // The second argument is true only while the calculator layout is shown, so totals depend
        // on which input mode is visible.
        vm.calculateSubTotal(vm.invoiceItemsMap.values, (binding.calculatorLayout.parentLayout.visibility==View.VISIBLE))
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXFormSaleBinding.inflate(layoutInflater)
        this.requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        context = this

        activityResult = XEzoActivityResult.create(this)

        vm = ViewModelProvider(this)[XFormSaleViewModel::class.java]

        binding.viewModel = vm
        binding.lifecycleOwner = this

        val intent = intent
        // A missing extra leaves the field null, so a sale with no LOCAL_ID or JSON extra is
        // treated as new.
        vm.estimateId = if (intent.hasExtra("ESTIMATE_LOCAL_ID")) intent.getStringExtra("ESTIMATE_LOCAL_ID") else null
        vm.saleId = if (intent.hasExtra("LOCAL_ID")) intent.getStringExtra("LOCAL_ID") else null
        // The JSON extra is parsed into the sale being edited; a parse result of null leaves
        // vm.sale null.
        vm.sale = if (intent.hasExtra("JSON")) intent.getStringExtra("JSON")?.let { vm.repository.saleJsonAdapter.fromJson(it) as XSale? } else null

        bindingAppBarSecondary = binding.appBarSecondary
        // The heading follows vm.isEditing(), so the extras must be read before this line.
        bindingAppBarSecondary.toolBarHeading.text = if (vm.isEditing()) "Edit Sale" else "New Sale"
        bindingAppBarSecondary.toolBarEzoVersion.text = buildString {
            append("EZO v37.0 | ")
            append(vm.repository.getInfoPrefix()).append('.')
            append(vm.repository.getInfoSuffix())
        }
        bindingAppBarSecondary.toolBar.setBackgroundColor(
            ContextCompat.getColor(context, when (vm.repository.getAccessType()) {
                XAccessType.OWNER -> R.color.color_primary
                XAccessType.SALES -> R.color.color_staff
                XAccessType.PARTNER -> R.color.color_partner
            })
        )
        bindingAppBarSecondary.toolBarBack.setOnClickListener {
            finish()
        }
        bindingAppBarSecondary.toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_qr_code_scanner_24))
        bindingAppBarSecondary.toolBarActionOne.setOnClickListener {
            showGoToItemsDialog {
                showToast(context, "To be implemented gradually...")
                toggleSoftInput(it)
                it.dismiss()
            }
        }
        bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE
        bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_search_24))
        bindingAppBarSecondary.toolBarActionTwo.setOnClickListener {
            // The first tap opens the search field. A later tap clears any text, and a tap on an
            // empty field closes it again.
            if (bindingAppBarSecondary.toolBarSearch.visibility == View.GONE) {
                bindingAppBarSecondary.toolBarAction.visibility = View.GONE
                bindingAppBarSecondary.toolBarSearch.visibility = View.VISIBLE
                bindingAppBarSecondary.etSearch.requestFocus()
                toggleSoftInput(bindingAppBarSecondary.etSearch)
            } else {
                if (bindingAppBarSecondary.etSearch.text.isNullOrBlank()) {
                    bindingAppBarSecondary.toolBarSearch.visibility = View.GONE
                    bindingAppBarSecondary.toolBarAction.visibility = View.VISIBLE
                    toggleSoftInput(bindingAppBarSecondary.etSearch)
                } else {
                    bindingAppBarSecondary.etSearch.setText("")
                }
            }
        }
        bindingAppBarSecondary.toolBarActionTwo.visibility = View.VISIBLE
        bindingAppBarSecondary.etSearch.doOnTextChanged { text, _, _, _ ->
            binding.searchItemViewLayout.onSearchTextChanged(text.toString())
        }
        bindingAppBarSecondary.toolBarMore.setOnClickListener {
            bindingAppBarSecondary.toolBarMoreActionLayout.visibility = if(bindingAppBarSecondary.toolBarMoreActionLayout.visibility == View.GONE) View.VISIBLE else View.GONE
        }
        bindingAppBarSecondary.toolBarMore.visibility = View.VISIBLE
        bindingAppBarSecondary.toolBarMoreActionOne.setOnClickListener {
            onBackPressed()
        }
        bindingAppBarSecondary.toolBarMoreActionOne.text = "Refresh Items"
        bindingAppBarSecondary.toolBarMoreActionOne.visibility = View.VISIBLE
        bindingAppBarSecondary.toolBarMoreActionTwo.setOnClickListener {
            if (vm.repository.isAssistantEnabled()) {
                assistantManager?.start()
            } else {
                showToast(context, "Assistant module not enabled!")
            }
        }
        bindingAppBarSecondary.toolBarMoreActionTwo.text = "Ezo Assistant"
        bindingAppBarSecondary.toolBarMoreActionTwo.visibility = View.VISIBLE
        bindingAppBarSecondary.toolBarMoreActionThree.setOnClickListener {
            onBackPressed()
        }
        bindingAppBarSecondary.toolBarMoreActionThree.text = "Settings"
        bindingAppBarSecondary.toolBarMoreActionThree.visibility = View.VISIBLE

        calendar = Calendar.getInstance()

        ResourcesCompat.getFont(context, R.font.montserrat)
        ResourcesCompat.getFont(context, R.font.montserrat_bold)

        // The manager is created and started here only when the assistant is enabled; elsewhere it
        // is used null-safely.
        if (vm.repository.isAssistantEnabled()) assistantManager = XEzoAssistantManager(this, this).apply { start() }

        initializeUi()
    }

    override fun onBeginningOfSpeech() {
        Log.e("EzoAssistant", "onBeginningOfSpeech")
    }

    override fun onEndOfSpeech() {
        Log.e("EzoAssistant", "onEndOfSpeech")
    }

    override fun onBufferReceived(buffer: ByteArray) {
        Log.e("EzoAssistant", "onBufferReceived: $buffer")
    }

    private fun searchPartyByPhone() {
        // Only an input of exactly 10 characters is searched; anything else just shows a toast.
        if (binding.etPartySearch.length() == 10) {
            // The previous party and its fields are cleared first, so no match leaves the party
            // null and the name and address blank.
            vm.party = null
            binding.etName.setText("")
            binding.etAddress.setText("")
            // Every party whose contact phone matches, with or without the +91 prefix, is applied; the last match stays selected
            parties.forEach { party ->
                val phone = binding.etPartySearch.text.toString()
                // For example, input 9876543210 matches a stored phone of 9876543210 or
                // +919876543210.
                val phoneWithCode = "+91$phone"
                if (party.profileData?.contactPersonPhone == phone || party.profileData?.contactPersonPhone == phoneWithCode) {
                    binding.etName.setText(party.profileData?.contactPersonName ?: "")
                    binding.etAddress.setText(party.profileData?.addressLine1 ?: "")
                    vm.party = party
                    recalculateTotals()
                }
            }
        } else {
            Toast.makeText(context, "Please enter valid phone!", Toast.LENGTH_SHORT).show()
        }
    }

    private fun updateSale() {
        // The ready flag is lowered before the save work starts.
        vm.isReady.postValue(false)
        try {
            val currentDate = System.currentTimeMillis()
            // The money-in record and the sale share this start-of-day time taken from
            // vm.timeSeed.
            val saleTime = XUtils.startOfDay(vm.timeSeed)
            val moneyIn = buildMoneyIn(saleTime, vm.latestMoneyInNo)
            val sale = collectSale(currentDate, saleTime)
            // Items are ordered by addedOn, so their order does not depend on the map's iteration
            // order.
            sale.invoiceItems = vm.invoiceItemsMap.values.sortedBy { it.addedOn }
            // Once isSaleUpdating is set, later calls skip the save but still open the bill view.
            if (!vm.isSaleUpdating) {
                vm.isSaleUpdating = true
                launch { vm.saveSale(sale, moneyIn) }
            }
            // saveSale is launched and not awaited, so the bill view opens from the local sale
            // object, possibly before the save completes.
            openBillView(vm.saleToJson(sale, vm.latestSaleNumber), XViewRedirectAction.STOP)
        } catch (e: Exception) {
            Toast.makeText(context, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show()
        }
    }
}
