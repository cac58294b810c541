package `in`.co.cynotix.ui.view

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityFormSaleReturnBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.adapter.ItemCategoryBookmarkAdapter
import `in`.co.cynotix.ui.adapter.ItemSelectedAdapter
import `in`.co.cynotix.ui.adapter.ItemSelectorListAdapter
import `in`.co.cynotix.ui.adapter.ItemSelectorRestaurantAdapter
import `in`.co.cynotix.ui.adapter.ItemSelectorRestaurantImageAdapter
import `in`.co.cynotix.ui.adapter.PartySelectorAdapter
import `in`.co.cynotix.ui.listener.ItemCategoryShortcutAdapterListener
import `in`.co.cynotix.ui.listener.ItemSelectorAdapterListener
import `in`.co.cynotix.ui.listener.PartySelectorAdapterListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ItemCategoryListWidth
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

@AndroidEntryPoint
class FormSaleReturn : Hilt_FormSaleReturn(), PartySelectorAdapterListener, ItemCategoryShortcutAdapterListener,
    ItemSelectorAdapterListener {

    lateinit var binding: ActivityFormSaleReturnBinding
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    lateinit var partySelectorAdapter: PartySelectorAdapter
    lateinit var itemCategoryBookmarkAdapter: ItemCategoryBookmarkAdapter
    lateinit var itemSelectorListAdapter: ItemSelectorListAdapter
    lateinit var itemSelectorRestaurantAdapter: ItemSelectorRestaurantAdapter
    lateinit var itemSelectorRestaurantImageAdapter: ItemSelectorRestaurantImageAdapter
    lateinit var itemSelectedAdapter: ItemSelectedAdapter

    /**
     * Builds the sale-return form. The binding is inflated before the orientation is set and
     * before setContentView, and the initialize* helpers run before the adapters are created, so
     * they must not touch the adapter fields.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityFormSaleReturnBinding.inflate(layoutInflater)
        // The orientation comes from the application object, so every form opened this way follows
        // the same setting.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        // The lifecycle owner is set together with vm so LiveData bound in the layout updates only
        // while this activity is active.
        binding.vm = vm
        binding.lifecycleOwner = this

        // A missing extra becomes an empty string, so vm never receives null here.
        vm.searchQuery = intent.getStringExtra("ID") ?: ""
        vm.lastQuery = intent.getStringExtra("ESTIMATE_ID") ?: ""
        // The value read here is discarded. The call has no effect on the form.
        intent.getBooleanExtra("SHOULD_AUTO_CASH_SALE", true)

        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = "New Sale Return"
        bindingAppBarSecondary.toolBarEzoVersion.text = vm.buildFooterText(vm.preferenceRepo.getActiveUserId(), vm.preferenceRepo.getAppVersion())
        // The app bar is recoloured only when the active user differs from the owner user.
        if(vm.preferenceRepo.getActiveUserId() != vm.preferenceRepo.getOwnerUserId()) {
            bindingAppBarSecondary.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_app_bar_sales_background))
        }

        bindingAppBarSecondary.toolBarBack.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })

        binding.etBillDate.setText(Utils.convertDateShort(vm.billingDate))

        initializePartySelector()
        initializeItemCategorySelector()
        initializeItemSelector()
        initializeItemSelected()

        // Selected items list keeps a fixed height
        val layoutParams = binding.rvItemSelected.layoutParams
        // 800 is in pixels, so the visible height changes with screen density. setHasFixedSize
        // below depends on this height staying constant.
        layoutParams.height = 800
        binding.rvItemSelected.layoutParams = layoutParams
        binding.rvItemSelected.setHasFixedSize(true)
        // This scroll listener overrides nothing, so it reacts to no scroll event.
        binding.rvItemSelected.addOnScrollListener(object : RecyclerView.OnScrollListener() {})

        // These adapters start with empty collections and are filled later through the bindings.
        partySelectorAdapter = PartySelectorAdapter(ArrayList(), LinkedHashMap(), this, vm.partySelectorPrimaryOption, vm.partySelectorSecondaryOption)
        binding.adapterPartySelector = partySelectorAdapter

        itemCategoryBookmarkAdapter = ItemCategoryBookmarkAdapter(this, vm.itemCategories.values.toMutableList(), this)
        binding.adapterItemCategoryShortcut = itemCategoryBookmarkAdapter

        // Only the adapter for the current style is created. The other lateinit adapter fields
        // stay unset, so reading them elsewhere throws UninitializedPropertyAccessException.
        // Styles that fall to else create none of them.
        when (vm.itemSelectorStyle) {
            ItemSelectorStyle.List -> {
                itemSelectorListAdapter = ItemSelectorListAdapter(this, ArrayList(), this)
                itemSelectorListAdapter.labelFormat = vm.itemLabelFormat
                itemSelectorListAdapter.selectorOption = vm.itemSelectorOption
                itemSelectorListAdapter.displayOption = vm.itemDisplayOption
                itemSelectorListAdapter.layoutOption = vm.itemSelectorLayoutOption
                itemSelectorListAdapter.formatOption = vm.itemFormatOption
                binding.adapterItemSelectorList = itemSelectorListAdapter
            }
            ItemSelectorStyle.Restaurant -> {
                val manager = GridLayoutManager(this, vm.itemSelectorSpanCount)
                // Every position takes one span, so each row holds exactly itemSelectorSpanCount
                // tiles. For example, a span count of 3 puts 3 items per row.
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = 1
                }
                itemSelectorRestaurantAdapter = ItemSelectorRestaurantAdapter(this, ArrayList(), this)
                itemSelectorRestaurantAdapter.labelFormat = vm.itemLabelFormat
                itemSelectorRestaurantAdapter.selectorOption = vm.itemSelectorOption
                itemSelectorRestaurantAdapter.displayOption = vm.itemDisplayOption
                itemSelectorRestaurantAdapter.layoutOption = vm.itemSelectorLayoutOption
                itemSelectorRestaurantAdapter.formatOption = vm.itemFormatOption
                binding.rvItemSelectorRestaurant.layoutManager = manager
                binding.adapterItemSelectorRestaurant = itemSelectorRestaurantAdapter
            }
            ItemSelectorStyle.RestaurantImage, ItemSelectorStyle.ClothingStore -> {
                val manager = GridLayoutManager(this, vm.itemSelectorSpanCount)
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = 1
                }
                itemSelectorRestaurantImageAdapter = ItemSelectorRestaurantImageAdapter(this, ArrayList(), this)
                // Only the image adapter receives imageOption.
                itemSelectorRestaurantImageAdapter.imageOption = vm.itemImageOption
                itemSelectorRestaurantImageAdapter.labelFormat = vm.itemLabelFormat
                itemSelectorRestaurantImageAdapter.selectorOption = vm.itemSelectorOption
                itemSelectorRestaurantImageAdapter.displayOption = vm.itemDisplayOption
                itemSelectorRestaurantImageAdapter.layoutOption = vm.itemSelectorLayoutOption
                itemSelectorRestaurantImageAdapter.formatOption = vm.itemFormatOption
                binding.rvItemSelectorRestaurantImage.layoutManager = manager
                binding.adapterItemSelectorRestaurantImage = itemSelectorRestaurantImageAdapter
            }
            else -> {}
        }

        itemSelectedAdapter = ItemSelectedAdapter(this, vm.selectedParty, ArrayList(), this)
        itemSelectedAdapter.displayOption = vm.itemDisplayOption
        // Return mode is switched on here because this adapter is also used for ordinary sales.
        itemSelectedAdapter.isReturnMode = true
        itemSelectedAdapter.selectedOption = vm.itemSelectedOption
        itemSelectedAdapter.formatOption = vm.itemFormatOption
        // ALLOW lets the RecyclerView restore its scroll position as soon as the adapter is
        // attached, even before the items are loaded.
        itemSelectedAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.ALLOW
        binding.adapterItemSelected = itemSelectedAdapter

        // Category list width follows the saved preference
        val width: ItemCategoryListWidth = vm.preferenceRepo.getItemCategoryListWidth()
        val set = ConstraintSet()
        set.clone(binding.containerItemSelector)
        // width.percent is a fraction of the container width. For example, 0.3 gives the category
        // list 30% of it.
        set.constrainPercentWidth(R.id.rvItemCategory, width.percent)
        set.applyTo(binding.containerItemSelector)

        // When suggestions are disabled, the input type is replaced with this flag alone, which
        // also drops any input type set in the layout.
        if (vm.preferenceRepo.isBarcodeSuggestionsDisabled()) binding.etBarcodeScanner.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        binding.etPartySearchByPhone.isEnabled = true

        vm.mySFAActivityVM.postValue(vm.preferenceRepo.getDefaultItemQuantity().toString())
        // With direct save the button saves at once. Otherwise it moves to a further step.
        binding.btnSave.setText(if (vm.isDirectSave) "SAVE" else "NEXT")

        launch {
        }

        try {
            // Parties are observed only if isMoneyInDone already holds true at creation time. A
            // later change to true does not trigger this fetch.
            if (vm.isMoneyInDone.value == true) {
                vm.getParties().observe(this) { }
            }
        } catch (e: CancellationException) {
            // ignored
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " fetchParties : ")
        }

        try {
            // Only exceptions thrown synchronously by loadItems or observe are logged here. Errors
            // raised later inside LiveData are not caught.
            vm.loadItems()
            vm.billItemsLive.observe(this) { }
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " fetchItems : ")
        }

        vm.isLoading.observe(this) { }
        vm.isMoneyInDone.observe(this) { }
        vm.itemCount.observe(this) { }
        // This is the second observer on billItemsLive, so each update is delivered to both
        // observers.
        vm.billItemsLive.observe(this) { }

        initializeButtons()
    }
}
