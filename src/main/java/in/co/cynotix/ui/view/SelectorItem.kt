/*
 * Shows a read-only item list beside a category shortcut list, filters it from the app bar search
 * field, and hands the chosen item back to the calling screen. onCreate sets up the app bar,
 * builds both adapters, then observes the view model's item LiveData. Each emission refreshes the
 * item and category adapters, rebuilds the category dropdown and re-applies any search text. A
 * search merges the view model's text filter with exact item-code and barcode matches from
 * liveItems, without duplicates. An action on an item that has a local UUID ends the activity with
 * that item's id, name and category.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.databinding.ActivitySelectorItemBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.adapter.ItemAdapter
import `in`.co.cynotix.ui.adapter.ItemCategoryBookmarkAdapter
import `in`.co.cynotix.ui.listener.ItemAdapterListener
import `in`.co.cynotix.ui.listener.ItemCategoryShortcutAdapterListener
import `in`.co.cynotix.ui.viewModel.SelectorItemVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.extension.getTrimmedText

@AndroidEntryPoint
class SelectorItem: Hilt_SelectorItem(), ItemCategoryShortcutAdapterListener, ItemAdapterListener {

    lateinit var binding: ActivitySelectorItemBinding
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding

    val viewModel: SelectorItemVM by viewModels()

    lateinit var itemCategoryBookmarkAdapter: ItemCategoryBookmarkAdapter
    lateinit var itemAdapter: ItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectorItemBinding.inflate(layoutInflater)
        // The orientation held by the application object is applied before the content view is
        // set.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        binding.vm = viewModel
        // Setting the lifecycle owner lets LiveData expressions in the layout update while the
        // activity is active.
        binding.lifecycleOwner = this

        // Setup runs in separate try blocks, so an exception logged in one stage does not stop the
        // following stages from running.
        try {

            bindingAppBarSecondary = binding.appBarSecondary
            with(bindingAppBarSecondary) {

                toolBarHeading.text = "Select Item"
                toolBarEzoVersion.text = viewModel.buildFooterText(
                    viewModel.preferenceRepo.getUserId(),
                    viewModel.preferenceRepo.getProfileId()
                )

                // When the stored user identifier differs from the user id, the toolbar gets the
                // sales background colour instead of its default.
                if (viewModel.preferenceRepo.getUserIdentifier() != viewModel.preferenceRepo.getUserId()) {
                    bindingAppBarSecondary.toolBar.setBackgroundColor(
                        ContextCompat.getColor(
                            this@SelectorItem,
                            R.color.color_app_bar_sales_background
                        )
                    )
                }

                toolBarBack.setOnClickListener { onClose() }

                toolBarActionOne.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@SelectorItem,
                        R.drawable.outline_search_24
                    )
                )
                // The search action only moves focus to the search field; filtering is driven by
                // the text watcher.
                toolBarActionOne.setOnClickListener { etSearch.requestFocus() }
                toolBarActionOne.visibility = View.VISIBLE

                etSearch.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Every keystroke reruns the full search on the raw text, which is not
                        // trimmed here.
                        filterItemSearch(s.toString())
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                })

            }

        } catch (e: Exception) {
            Utils.logError(e, TAG, " configureAppBar : ")
        }

        try {

            setItemCategoryShortcutDropdown()

            // The adapter receives a snapshot of the category values at creation time; the
            // LiveData observer replaces it later.
            itemCategoryBookmarkAdapter = ItemCategoryBookmarkAdapter(this, viewModel.categories.values.toMutableList(), this)
            binding.adapterItemCategoryShortcut = itemCategoryBookmarkAdapter

            // Starts empty; rows arrive from the item LiveData observer.
            itemAdapter = ItemAdapter(this, mutableListOf(), this)
            itemAdapter.readOnly = true
            itemAdapter.showItemCode = false
            itemAdapter.showPurchasePrice = false
            itemAdapter.imageBaseUrl = viewModel.periodLabel
            binding.adapterItem = itemAdapter

            // The stored preference value is used as the category list's share of containerIS's
            // width, so a value of 0.3 gives the list 30% of the parent.
            val arrangement = viewModel.preferenceRepo.getItemCategoryListWidth()
            val itemLayoutParams = ConstraintSet()
            itemLayoutParams.clone(binding.containerIS)
            itemLayoutParams.constrainPercentWidth(
                R.id.rvItemCategory,
                arrangement.value
            )
            itemLayoutParams.applyTo(binding.containerIS)

        } catch (e: Exception) {
            Utils.logError(e, TAG, " initializeUI : ")
        }

        try {

            val itemLiveData = viewModel.fetchItems()
            // The observer is bound to this activity's lifecycle and stops receiving updates once
            // the activity is destroyed.
            itemLiveData.observe(this) { list ->

                itemAdapter.updateItemList(list.toMutableList())
                itemAdapter.notifyDataSetChanged()
                itemCategoryBookmarkAdapter.setItemCategories(
                    viewModel.categories.values.toMutableList()
                )
                itemCategoryBookmarkAdapter.notifyDataSetChanged()
                setItemCategoryShortcutDropdown()

                if (bindingAppBarSecondary.etSearch.length() > 0)
                    // Only the text before the first "(" is re-searched, trimmed, so "Rice (5kg)"
                    // becomes "Rice".
                    filterItemSearch(bindingAppBarSecondary.etSearch.getTrimmedText().substringBefore("(").trim())

            }

        } catch (e: Exception) {
            Utils.logError(e, TAG, " initializeData : ")
        }

    }

    fun setItemCategoryShortcutDropdown() {

        try {
            // An ArrayAdapter holds a fixed list, so the dropdown is rebuilt each time the
            // categories change.
            val itemCategoryShortcutDropdownAdapter = ArrayAdapter(this, R.layout.view_spinner, viewModel.categories.keys.toMutableList())
            binding.adapterItemCategoryShortcutDropdown = itemCategoryShortcutDropdownAdapter
        } catch (e: Exception) {
            Utils.logError(e, TAG, " setItemCategoryShortcutDropdown : ")
        }

    }

    override fun onItemCategoryShortcutSelected(category: String?) {

        try {

            // An empty search term resets the list before scrolling, because the category's
            // location is then used as a position in the adapter.
            filterItemSearch("")

            category?.run {
                val itemCategory = viewModel.categories[category]
                itemCategory?.run {
                    // A null category, or a name not found in the map, leaves the reset list at
                    // its current scroll position.
                    val linearLayoutManager = binding.rvItemSelector.layoutManager
                    (linearLayoutManager as LinearLayoutManager).scrollToPositionWithOffset(itemCategory.location, 0)
                }
            }

        } catch (e: Exception) {
            Utils.logError(e, TAG, " onItemCategorySelection : ")
        }

    }

    /**
     * Results are collected in order: view model filter, then barcode matches, then item-code
     * matches.
     */
    fun filterItemSearch(searchTerm: String) {

        val list = mutableListOf<Item>()

        try {

            list.addAll(viewModel.filteredList(searchTerm))
            list.addAll(searchByBarcode(searchTerm))
            list.addAll(searchByItemCode(searchTerm))

            // distinct compares items with equals and keeps the first occurrence, so an item found
            // by several searches shows once, at its earliest position.
            val filteredList = list.distinct().toMutableList()

            itemAdapter.updateItemList(filteredList)
            itemAdapter.notifyDataSetChanged()

        } catch (e: Exception) {
            Utils.logError(e, TAG, " filterItemSearch : ")
        }

    }

    /**
     * The match is exact and case-insensitive, not a substring match: "AB12" matches code "ab12"
     * but not "ab123". With an empty term, items whose code is null or empty match.
     */
    fun searchByItemCode(searchTerm: String): MutableList<Item> {

        val list = mutableListOf<Item>()

        try {
            // Returns an empty list when liveItems holds no value yet.
            viewModel.liveItems.value?.let { itemList ->
                itemList.forEach { item ->
                    val itemCode = item.itemCode?.lowercase() ?: ""
                    if (itemCode == searchTerm.lowercase()) list.add(item)
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " itemCodeSearch : ")
        }

        return list

    }

    /**
     * The matching rule is left to Item.isBarcodeMatches; this method only collects the items for
     * which it returns true.
     */
    fun searchByBarcode(searchTerm: String): MutableList<Item> {

        val list = mutableListOf<Item>()

        try {

            viewModel.liveItems.value?.let { itemList ->
                itemList.forEach { item->
                    if (item.isBarcodeMatches(searchTerm)) list.add(item)
                }
            }

        } catch (e: Exception) {
            Utils.logError(e, TAG, " barcodeSearch : ")
        }

        return list

    }

    fun onClose() {
        finish()
    }

    /**
     * clickAction is ignored, so any action on an item selects it.
     */
    override fun onItemAction(clickAction: ClickAction, item: Item) {

        try {

            // Items without a local UUID are ignored, and the activity stays open.
            item._localUUID?.let {

                val intent = Intent().apply {
                    putExtra("ID", it)
                    putExtra("NAME", item.itemName ?: "")
                    putExtra("CATEGORY", item.category ?: "")
                }
                // The caller must check for result code 666 rather than RESULT_OK to read the ID,
                // NAME and CATEGORY extras. A missing name or category is sent as an empty string.
                setResult(666, intent)
                finish()

            }

        } catch (e: Exception) {
            Utils.logError(e, TAG, " onItemSelection : ")
        }

    }

    companion object {
        /**
         * Prefix passed to Utils.logError, so this activity's errors can be told apart in the
         * logs.
         */
        private val TAG = "SelectorItem : "
    }

}
