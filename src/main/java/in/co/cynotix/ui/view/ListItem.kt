/*
 * Shows the item list screen, where a search box in the app bar and a category dropdown both
 * narrow the items the adapter shows. The view model's live item list is the source. Each time it
 * changes, the observer in initializeData resets the adapter to the full list and then reapplies
 * any search text or category still entered. Category names from the view model fill the dropdown,
 * which tries to keep its current selection across refreshes. Row actions arrive through
 * onItemAction, which opens the stock or ledger screens behind an authorization check, toggles
 * favourites or starts an upload.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.databinding.ActivityListItemBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.adapter.ItemAdapter
import `in`.co.cynotix.ui.listener.ItemAdapterListener
import `in`.co.cynotix.ui.viewModel.ListItemVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.extension.trimmedText
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ListItem: Hilt_ListItem(), ItemAdapterListener {
    companion object {
        const val dummy = 0
    }
    val viewModel: ListItemVM by viewModels()

    /**
     * Leaves search mode and brings back the heading. It does nothing unless the heading is
     * hidden, which means the search row is showing. Clearing the text also fires the TextWatcher
     * set in onCreate, so the list is searched again with an empty string.
     */
    fun clearSearchBar() {
        try {
            if (bindingAppBarSecondary.containerAppBarHeading.visibility != View.GONE) {
                return
            }

            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.containerRoot.windowToken, 0)

            bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
            bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE

            bindingAppBarSecondary.etSearch.clearFocus()
            bindingAppBarSecondary.etSearch.text?.clear()

            // Search Action
            bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                ContextCompat.getDrawable(
                    this@ListItem,
                    R.drawable.outline_search_24
                )
            )
        } catch (e : Exception) {
            Utils.logError(e, "ListItem : ", " clearSearchBar : ")
        }
    }

    /**
     * Rebuilds the dropdown entries as "All (count)" followed by each category, trimmed and
     * camel-cased, and then picks the text to show. A pending title from the intent wins once and
     * is then cleared. Otherwise the current text, minus its " (count)" suffix, is matched against
     * the new entries. Example: with "All (12)" shown and 15 items now, the text "All" finds "All
     * (15)", so the count updates.
     */
    fun setFilterItemListDropdown(items: List<String>) {
        try {
            val filterString = binding.filterDropdown.trimmedText
            val inflatedItems = mutableListOf<String>()
            inflatedItems.add("All (" + viewModel.itemCount + ")")
            items.forEach {
                val item = it.trim()
                inflatedItems.add(Utils.toCamelCase(item))
            }

            val stringToCheck = filterString.substringBefore(" (").trim()
            // The match is case-sensitive and by substring, so it takes the first entry that
            // contains the text, which is not always an exact match.
            val matchedString = inflatedItems.firstOrNull { it.contains(stringToCheck, ignoreCase = false) }

            if (viewModel.title != null) {
                binding.filterDropdown.setText(viewModel.title)
                viewModel.title = null
            } else if (filterString.isEmpty()) {
                binding.filterDropdown.setText("")
            } else if (matchedString != null) {
                binding.filterDropdown.setText(matchedString)
            } else {
                binding.filterDropdown.setText("")
            }

            binding.setAdapterFilterItemList(
                ArrayAdapter(this, R.layout.view_spinner, inflatedItems)
            )
        } catch (e : Exception) {
            Utils.logError(e, "ListItem : ", " setFilterItemListDropdown : ")
        }
    }

    /**
     * Created in onCreate before initializeData runs, because the list observer writes to it.
     */
    lateinit var itemAdapter: ItemAdapter
    /**
     * Registers observers for categories and items. The item observer puts the full list into the
     * adapter first. It then narrows the list again with the search text and the dropdown text,
     * each stripped of any "(count)" part, so a data refresh keeps the user's filters. When the
     * search text is empty, the search bar is closed first.
     */
    fun initializeData() {
        try {
            // Set Item Categories
            viewModel.observeItemCategories().observe(this) { setFilterItemListDropdown(it) }

            // Set Item List
            viewModel.listItems.observe(this) { itemList ->
                if (bindingAppBarSecondary.etSearch.trimmedText.isEmpty()) {
                    clearSearchBar()
                }

                // Both lists are replaced so that the adapter's full list and its shown list start
                // from the same data before any filter runs.
                itemAdapter.itemList = itemList
                itemAdapter.visibleItems = itemList
                itemAdapter.notifyDataSetChanged()

                if (bindingAppBarSecondary.etSearch.trimmedText.length > 0) {
                    filterItemList(bindingAppBarSecondary.etSearch.trimmedText.substringBefore("(").trim(), searchItem = false)
                }
                if (binding.filterDropdown.trimmedText.isNotEmpty()) {
                    filterItemList(binding.filterDropdown.trimmedText.substringBefore("(").trim(), searchItem = true)
                }
            }
        } catch (e : Exception) {
            Utils.logError(e, "ListItem : ", " initializeData : ")
        }
    }

    /* UI Properties */
    lateinit var binding: ActivityListItemBinding
    /**
     * Assigned in onCreate from the main binding. onResume and the list observer use it, so they
     * depend on onCreate having set it first.
     */
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityListItemBinding.inflate(layoutInflater)

        val ezo = application as Ezo
        requestedOrientation = ezo.screenOrientation

        setContentView(binding.root)

        binding.vm = viewModel
        binding.lifecycleOwner = this

        // Filter List
        viewModel.title = intent.getStringExtra("FILTER")

        /* App Bar */
        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = getString(R.string.str_item_list)

            // Version
            bindingAppBarSecondary.toolBarEzoVersion.text = viewModel.buildFooterText(
                viewModel.preferenceRepo.getUserId(),
                viewModel.preferenceRepo.getProfileId()
            )

            // The toolbar takes the sales colour only when the stored user id differs from the
            // user identifier.
            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier()) {
                bindingAppBarSecondary.toolBar.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.color_app_bar_sales_background)
                )
            }

            // Back Button
            bindingAppBarSecondary.toolBarBack.setOnClickListener(
                ListItemClickListener(this, 1)
            )

            // Refresh Button
            bindingAppBarSecondary.toolBarActionOne.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.outline_autorenew_24)
            )
            bindingAppBarSecondary.toolBarActionOne.setOnClickListener(
                ListItemClickListener(this, 2)
            )
            bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE

            // Search Button
            bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.outline_search_24)
            )
            bindingAppBarSecondary.toolBarActionTwo.setOnClickListener(
                ListItemClickListener(this, 3)
            )
            bindingAppBarSecondary.toolBarActionTwo.visibility = View.VISIBLE

            // Watch for search string change
            bindingAppBarSecondary.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

                // Every keystroke reruns the search over the whole live list, not over the result
                // already on screen.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val filterString = s.toString()
                    filterItemList(filterString, searchItem = false)
                }

                override fun afterTextChanged(p0: Editable?) { }
            })
        } catch (e : Exception) {
            Utils.logError(e, "ListItem : ", " configureAppBar : ")
        }

        /* Item Adapter */
        itemAdapter = ItemAdapter(this, mutableListOf(), this)
        itemAdapter.apply {
            showPurchasePrice = false
            readOnly = false
            showItemCode = false
            imageBaseUrl = viewModel.userKey
        }
        binding.setAdapterItem(itemAdapter)

        /* UI */
        setFilterItemListDropdown(mutableListOf())

        // Runs after the adapter exists and after the empty dropdown call above. That call already
        // shows and clears the intent's "FILTER" title, so the later category update matches
        // against that text instead.
        initializeData()

        try {
            binding.rbItemCategoryList.setOnCheckedChangeListener(
                ActivityCheckedChangeListener(this, 1)
            )
            binding.filterDropdown.onItemClickListener =
                ItemClickHandler(this, 4)
            binding.fabNewItem.setOnClickListener(
                ListItemClickListener(this, 0)
            )
        } catch (e : Exception) {
            Utils.logError(e, "ListItem : ", " initializeListeners : ")
        }
    }

    override fun onResume() {
        super.onResume()
        // On each resume the item list option is selected and the items listener is started again.
        // The sync-time bar appears only when the stored stamp is above zero.
        binding.rbItemList.isChecked = true

        val runStamp = viewModel.preferenceRepo.getLongPreference(PreferenceKey.RunStampItem)
        if (runStamp > 0) {
            bindingAppBarSecondary.containerInfoBar.visibility = View.VISIBLE
            bindingAppBarSecondary.tvRunStampSync.text = Utils.convertDateTimeSeconds(runStamp)
        }

        viewModel.startItemsListener()
    }

    /**
     * Replaces the adapter's lists with a new result built from the live item list. When
     * searchItem is true, filterString is a category label. When it is false, the loop adds
     * nothing and the result comes only from filterItemSearch.
     */
    fun filterItemList(filterString: String, searchItem: Boolean) {
        /**
         *  True -> Filter Item Category
         *  False -> Search Item List
         *      - By view model filter, Barcode, Item code
         **/
        try {
            val resultList = mutableListOf<Item>()
            viewModel.listItems.value?.forEach {
                if (searchItem) {
                    // Labels arrive here after callers strip the "(count)" part. Null stock and
                    // minimum values count as 0, so an item with neither set is both "Zero Stock"
                    // and "Low Stock" (0 >= 0). Any other label matches the category, ignoring
                    // case and surrounding spaces.
                    when (filterString) {
                        "All" -> resultList.add(it)
                        "Best Seller Items" -> if (it.isFavourite == true) resultList.add(it)
                        "Zero Stock" -> if ((it.ledgerStock?:0.0) == 0.0) resultList.add(it)
                        "Low Stock" -> if ((it.minStock?:0.0) >= (it.ledgerStock?:0.0)) resultList.add(it)
                        "No Category" -> if (it.category.isNullOrBlank()) resultList.add(it)
                        else -> if ((it.category?:"").lowercase().trim() == filterString.lowercase().trim()) resultList.add(it)
                    }
                }
            }

            // Search Items
            if (!searchItem) {
                resultList.addAll(
                    filterItemSearch(filterString)
                )
            }

            itemAdapter.itemList = resultList
            itemAdapter.visibleItems = resultList
            itemAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            Utils.logError(e, "ListItem : ", " filterItemList : ")
        }
    }

    fun filterItemSearch(filterString: String): MutableList<Item> {
        // Combine filter, barcode and item code matches without duplicates
        val result = mutableListOf<Item>()
        // distinctResult starts as the same list, so if a step throws, whatever was gathered so
        // far is returned, possibly with duplicates.
        var distinctResult = result
        try {
            result.addAll(viewModel.filteredList(filterString))
            result.addAll(barcodeSearch(filterString))
            result.addAll(itemCodeSearch(filterString))
            // distinct keeps the first occurrence as judged by Item equality, so view model
            // matches come before barcode matches and item code matches.
            distinctResult = result.distinct().toMutableList()
        } catch (e : Exception) {
            Utils.logError(e, "ListItem : ", " filterItemSearch : ")
        }
        return distinctResult
    }

    /**
     * Lowercases the query before passing it to each item's barcode check. A null live list gives
     * an empty result.
     */
    fun barcodeSearch(filterString: String): List<Item> {
        val result = mutableListOf<Item>()
        try {
            viewModel.listItems.value?.forEach {
                if (it.isBarcodeMatches(filterString.lowercase())) {
                    result.add(it)
                }
            }
        } catch (e : Exception) {
            Utils.logError(e, "ListItem : ", " barcodeSearch : ")
        }

        return result
    }

    /**
     * Uses whole-code equality that ignores case, not a prefix match. A missing code counts as
     * empty, so an empty query returns every item that has no code.
     */
    fun itemCodeSearch(filterString: String): MutableList<Item> {
        val result = mutableListOf<Item>()
        try {
            viewModel.listItems.value?.forEach {
                if ((it.itemCode?: "").lowercase() == filterString.lowercase()) {
                    result.add(it)
                }
            }
        } catch (e : Exception) {
            Utils.logError(e, "ListItem : ", " itemCodeSearch : ")
        }
        return result
    }

    /**
     * FAV and UPLOAD_DATA run directly. ADJUST_QUANTITY and every other action go through
     * performAuthorized and act only when the callback's argument is true.
     */
    override fun onItemAction(clickAction: ClickAction, item: Item) {
        try {
            when (clickAction) {
                ClickAction.ADJUST_QUANTITY -> performAuthorized(this, AuthAction.ItemStockAdjust) {
                    if (it) {
                        val intent = Intent(this, FormItemStock::class.java)
                        // Missing values are sent as empty strings or 0.0, so the next screen
                        // always finds each extra.
                        intent.putExtra("ID", item._localUUID?:"")
                        intent.putExtra("NAME", item.itemName?:"")
                        intent.putExtra("SELL_PRICE", item.sellPrice?:0.0)
                        intent.putExtra("PURCHASE_PRICE", item.purchasePrice?:0.0)
                        intent.putExtra("UNIT", item.primaryUnit?:"")
                        intent.putExtra("STOCK", item.ledgerStock?:0.0)
                        startActivity(intent)
                    }
                }
                ClickAction.FAV -> {
                    item.apply {
                        // Null counts as false here: null or false becomes true, and true becomes
                        // false.
                        isFavourite = isFavourite?.not() ?: true
                    }
                    // The item changes in memory first, then the repository update runs in a
                    // coroutine before initializeData is called again.
                    launch {
                        viewModel.itemRepo.update(item)
                        initializeData()
                    }
                }
                ClickAction.UPLOAD_DATA -> {
                    viewModel.ezoConnect.uploadData()
                }

                else -> performAuthorized(this, AuthAction.ItemView) {
                    if (it) {
                        val intent = Intent(this, LedgerItem::class.java)
                        intent.putExtra("ID", item._localUUID?:"")
                        intent.putExtra("NAME", item.itemName?:"")
                        startActivity(intent)
                    }
                }
            }
        } catch (e : Exception) {
            Utils.logError(e, "ListItem : ", " onItemSelection : ")
        }
    }
}
