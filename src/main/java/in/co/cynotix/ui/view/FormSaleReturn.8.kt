package `in`.co.cynotix.ui.view

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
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
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.enumeration.BillingTerm
import `in`.co.cynotix.util.enumeration.IndianState
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FormSaleReturn : Hilt_FormSaleReturn(), PartySelectorAdapterListener,
    ItemCategoryShortcutAdapterListener,
    ItemSelectorAdapterListener {

    lateinit var binding: ActivityFormSaleReturnBinding
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding

    lateinit var partySelectorAdapter: PartySelectorAdapter
    lateinit var itemCategoryBookmarkAdapter: ItemCategoryBookmarkAdapter
    lateinit var itemSelectorListAdapter: ItemSelectorListAdapter
    lateinit var itemSelectorRestaurantAdapter: ItemSelectorRestaurantAdapter
    lateinit var itemSelectorRestaurantImageAdapter: ItemSelectorRestaurantImageAdapter
    lateinit var itemSelectedAdapter: ItemSelectedAdapter

    fun searchFromList(text: String, isPhoneSearch: Boolean) {
        try {
            // Only the visible selector is filtered; if neither container is visible the text is
            // ignored.
            if (binding.containerPartySelector.isVisible) {
                // An empty query restores the full party list rather than filtering.
                val suggestion = if (text.isEmpty()) {
                    viewModel.partiesLive.value ?: mutableListOf()
                } else {
                    if (isPhoneSearch) {
                        // Phone search is a plain substring test on the raw text without case
                        // folding; parties with a null phone never match.
                        viewModel.partiesLive.value?.filter { it.phone?.contains(text) == true }?.toMutableList()
                            ?: mutableListOf()
                    } else {
                        val searchText = text.lowercase()
                        viewModel.partiesLive.value?.filter {
                            // The startsWith test is already covered by contains; either one makes
                            // the party match, and parties with a null name never match.
                            it.name?.lowercase()?.contains(searchText) == true || it.name?.lowercase()
                                ?.startsWith(searchText) == true
                        }?.toMutableList()
                            ?: mutableListOf()
                    }
                }
                // isFilter is passed as false even for a filtered list, so the adapter treats
                // every result as the full list.
                partySelectorAdapter.updateParties(partiesList = suggestion, isFilter = false)
                partySelectorAdapter.notifyDataSetChanged()
            } else if (binding.containerItemSelector.isVisible) {
                when (viewModel.itemSelectorStyle) {
                    ItemSelectorStyle.List -> {
                        itemSelectorListAdapter.setItems(
                            viewModel.party, filterBillItemSearch(text)
                        )
                        itemSelectorListAdapter.notifyDataSetChanged()
                    }

                    ItemSelectorStyle.Restaurant -> {
                        itemSelectorRestaurantAdapter.updateItems(
                            viewModel.party, filterBillItemSearch(text)
                        )
                        itemSelectorRestaurantAdapter.notifyDataSetChanged()
                    }

                    // RestaurantImage and ClothingStore share one adapter; any other style leaves
                    // the lists untouched.
                    ItemSelectorStyle.RestaurantImage, ItemSelectorStyle.ClothingStore -> {
                        itemSelectorRestaurantImageAdapter.updateItems(
                            viewModel.party, filterBillItemSearch(text)
                        )
                        itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                    }

                    else -> {}
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " searchFromList : ")
        }
    }

    fun setupBillingTermSpinner() {
        val dropdownList: MutableList<String> = ArrayList()
        // Spinner positions follow the order of BillingTerm.terms, so a selected index maps back
        // to the same term.
        for (term in BillingTerm.terms) {
            dropdownList.add(term.label)
        }
        val adapter = ArrayAdapter(this, R.layout.view_spinner, dropdownList)
        binding.adapterBillingTerm = adapter
    }

    fun setupStateSpinner() {
        val dropdownList: MutableList<String> = ArrayList()
        // Spinner positions follow the order of IndianState.states.
        for (term in IndianState.states) {
            dropdownList.add(term.label)
        }
        val adapter = ArrayAdapter(this, R.layout.view_spinner, dropdownList)
        binding.adapterState = adapter
    }

    /**
     * Adding a party moves straight to the next step instead of opening a separate form.
     */
    override fun onPartyAddClicked() = proceedToNextStep()

    fun setupItemCategoryShortcutDropdown() {
        // Dropdown entries are the category map keys in the map's own iteration order.
        binding.adapterItemCategoryShortcutDropdown = ArrayAdapter(
            this, R.layout.view_spinner, viewModel.itemCategories.keys.toMutableList()
        )
    }

    fun setupPartyCategoryShortcutDropdown() {
        binding.adapterPartyCategoryShortcutDropdown = ArrayAdapter(
            this, R.layout.view_spinner, viewModel.partyCategories.keys.toMutableList()
        )
    }

    fun showCalculatorAdder() {
        try {
            // Spaces are stripped before colouring, so "2 + 3" and "2+3" are treated the same.
            updateCalculatorExpressionColor(
                viewModel.expressionInput.value.orEmpty().replace(" ".toRegex(), "")
            )

            bindingAppBarSecondary.toolBarActionOne.visibility = View.GONE
            bindingAppBarSecondary.toolBarActionTwo.visibility = View.VISIBLE
            bindingAppBarSecondary.toolBarActionThree.visibility = View.VISIBLE

            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                binding.containerRoot.windowToken, 0
            )

            modifyCalculatorItems()
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " showCalculatorAdder : ")
        }
    }

    fun showFormDetails() {
        try {
            bindingAppBarSecondary.toolBarHeading.text = "New Sale Return"

            bindingAppBarSecondary.toolBarActionOne.visibility = View.GONE
            bindingAppBarSecondary.toolBarActionTwo.visibility = View.GONE
            bindingAppBarSecondary.toolBarActionThree.visibility = View.GONE
            bindingAppBarSecondary.toolBarActionFour.isEnabled = false

            showAppBarHeading()

            // postValue applies on the main thread later, so these flags are not yet updated when
            // the code below runs.
            viewModel.isFormLocked.postValue(false)
            viewModel.isOptionVisible.postValue(false)
            viewModel.isDiscountEnabled.postValue(true)
            viewModel.isSearchVisible.postValue(false)

            binding.etPartyName.text = viewModel.party?.name ?: ""
            // The selected list is rebuilt from billItemsByUuid, not from billItemsLive, so it
            // shows every bill item.
            itemSelectedAdapter.updateItems(viewModel.party, viewModel.billItemsByUuid.values.toList())
            itemSelectedAdapter.notifyDataSetChanged()

            binding.etPaymentMethodIdMain.setText(viewModel.cashModeLive.value ?: "")

            // Only the first true condition acts: with GST enabled the cess and party checks are
            // never reached.
            when {
                viewModel.isGstEnabled.value == true -> {
                    // The scanner is started in a coroutine so this method returns without waiting
                    // for it.
                    launch {
                        showBarcodeScanner(this@FormSaleReturn)
                    }
                }

                viewModel.isCessEnabled.value == true -> viewModel.isServiceEnabled.postValue(false)

                // Reached only when GST and cess are both off and the party flag is true.
                viewModel.isPartyEnabled.value == true -> showCalculatorAdder()
                else -> {
                    viewModel.isServiceEnabled.postValue(true)
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " showFormDetails : ")
        }
    }

    fun showItemSelector() {
        try {
            bindingAppBarSecondary.toolBarHeading.text = "Select Items"

            bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE
            bindingAppBarSecondary.toolBarActionTwo.visibility = View.VISIBLE
            bindingAppBarSecondary.toolBarActionThree.visibility = View.GONE

            showAppBarHeading()

            viewModel.isFormLocked.postValue(false)
            viewModel.isOptionVisible.postValue(true)
            viewModel.isDiscountEnabled.postValue(false)
            viewModel.isServiceEnabled.postValue(false)
            viewModel.isPartyEnabled.postValue(false)
            viewModel.isSearchVisible.postValue(false)

            // For the clothing style none of the image fill, recalculation, adapter refresh or
            // category counts below run, so that selector keeps whatever it showed before.
            if (!viewModel.isClothingStyle) {
                for (billItem in viewModel.billItemsByUuid) {
                    // Fill in missing images from the stored item
                    billItem.value.item?.let { item ->
                        if (item.images.isEmpty()) {
                            item._localUUID?.let {
                                // A null result from getByUuid leaves the item's images unchanged;
                                // only items with no images and a local UUID are looked up.
                                viewModel.itemRepo.getByUuid(it)?.let { storedItem ->
                                    item.images = storedItem.images
                                }
                            }
                        }
                    }

                    // Recalculate items that are already in the selector list
                    viewModel.billItemsLive.value?.let {
                        // Only entries already present in billItemsLive are replaced; bill items
                        // not in that map are never added here, so the selector list keeps its own
                        // set of keys.
                        if (it[billItem.key] != null) {
                            val itemDetails = BillCalculation.calculate(
                                viewModel.billCalculation,
                                billItem.value,
                                viewModel.cashDiscountPercentage
                            )
                            // The recalculated details overwrite the map entry in place through
                            // value?.set, so observers of billItemsLive are not notified by this
                            // write; the adapters below are refreshed explicitly instead.
                            viewModel.billItemsLive.value?.set(billItem.key, itemDetails)
                        }
                    }


                }

                when (viewModel.itemSelectorStyle) {
                    ItemSelectorStyle.List -> {
                        itemSelectorListAdapter.setItems(
                            viewModel.party,
                            viewModel.billItemsLive.value?.values?.toList() ?: mutableListOf()
                        )
                        itemSelectorListAdapter.notifyDataSetChanged()
                    }

                    ItemSelectorStyle.Restaurant -> {
                        itemSelectorRestaurantAdapter.updateItems(
                            viewModel.party,
                            viewModel.billItemsLive.value?.values?.toList() ?: mutableListOf()
                        )
                        itemSelectorRestaurantAdapter.notifyDataSetChanged()
                    }

                    ItemSelectorStyle.RestaurantImage, ItemSelectorStyle.ClothingStore -> {
                        itemSelectorRestaurantImageAdapter.updateItems(
                            viewModel.party,
                            viewModel.billItemsLive.value?.values?.toList() ?: mutableListOf()
                        )
                        itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                    }

                    else -> {}
                }

                // Category keys are matched after uppercase and trim, so "veg " and "VEG" map to
                // the same bookmark; items whose category is null or not in itemCategories are
                // skipped.
                for (billItem in viewModel.billItemsByUuid.entries) {
                    billItem.value.item?.category?.uppercase()?.trim()?.let {
                        viewModel.itemCategories[it]?.let { category ->
                            category.selectedIds[billItem.key] = billItem.value.quantity ?: 0.0
                            viewModel.itemCategories[it] = category
                        }
                    }
                }

                itemCategoryBookmarkAdapter.setItemCategories(viewModel.itemCategories.values.toMutableList())

                itemCategoryBookmarkAdapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " showItemSelector : ")
        }
    }

}
