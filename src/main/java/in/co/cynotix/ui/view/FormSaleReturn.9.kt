package `in`.co.cynotix.ui.view

import android.annotation.SuppressLint
import android.view.View
import android.view.inputmethod.InputMethodManager
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.databinding.ActivityFormSaleReturnBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.adapter.ItemCategoryBookmarkAdapter
import `in`.co.cynotix.ui.adapter.ItemSelectedAdapter
import `in`.co.cynotix.ui.adapter.ItemSelectorListAdapter
import `in`.co.cynotix.ui.adapter.ItemSelectorRestaurantAdapter
import `in`.co.cynotix.ui.adapter.ItemSelectorRestaurantImageAdapter
import `in`.co.cynotix.ui.listener.ItemCategoryShortcutAdapterListener
import `in`.co.cynotix.ui.listener.ItemSelectorAdapterListener
import `in`.co.cynotix.ui.listener.PartySelectorAdapterListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle

@AndroidEntryPoint
class FormSaleReturn : Hilt_FormSaleReturn(), PartySelectorAdapterListener, ItemCategoryShortcutAdapterListener, ItemSelectorAdapterListener {
    lateinit var binding: ActivityFormSaleReturnBinding
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    lateinit var itemCategoryBookmarkAdapter: ItemCategoryBookmarkAdapter
    lateinit var itemSelectorListAdapter: ItemSelectorListAdapter
    lateinit var itemSelectorRestaurantAdapter: ItemSelectorRestaurantAdapter
    lateinit var itemSelectorRestaurantImageAdapter: ItemSelectorRestaurantImageAdapter
    lateinit var itemSelectedAdapter: ItemSelectedAdapter

    /**
     * Shows only the customer search panel. The item and bill panels are hidden, and the keyboard
     * is requested for the search field.
     */
    fun showPartySearcher(){
        try {
            bindingAppBarSecondary.toolBarHeading.text = "Search Customer"
            bindingAppBarSecondary.toolBarActionThree.visibility = View.GONE
            bindingAppBarSecondary.toolBarActionFour.isEnabled = false
            showAppBarHeading()
            val imgr = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imgr.showSoftInput(binding.etPartySearch, InputMethodManager.SHOW_IMPLICIT)
            updatePartySearcher()
            // postValue delivers asynchronously, so these visibility flags take effect after this
            // method returns rather than immediately.
            viewModel.isPartySelectorVisible.postValue(false)
            viewModel.isItemSelectorVisible.postValue(false)
            viewModel.isItemSearcherVisible.postValue(false)
            viewModel.isSelectedItemsVisible.postValue(false)
            viewModel.isBillFormVisible.postValue(false)
            viewModel.isPartySearcherVisible.postValue(true)
            binding.btnSave.visibility = View.VISIBLE
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : "," showPartySearcher : ")
        }
    }

    /**
     * Shows the party selector with the previous balance, while hiding the toolbar actions and the
     * item panels.
     */
    fun showPartySelectorTutorial(){
        try {
            bindingAppBarSecondary.toolBarHeading.text = "Select Party"
            bindingAppBarSecondary.toolBarActionOne.visibility = View.GONE
            bindingAppBarSecondary.toolBarActionTwo.visibility = View.GONE
            bindingAppBarSecondary.toolBarActionThree.visibility = View.GONE
            viewModel.isPartySelectorVisible.postValue(true)
            viewModel.isItemSelectorVisible.postValue(false)
            viewModel.isItemSearcherVisible.postValue(false)
            viewModel.isSelectedItemsVisible.postValue(false)
            viewModel.isPartySearcherVisible.postValue(false)
            binding.containerPartyPreviousBalance.visibility = View.VISIBLE
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : "," showPartySelectorTutorial : ")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateAdapters(bItem: BillItem, shouldUpdateSelectionTimeStamp: Boolean, shouldNotifySelectedItemAdapter: Boolean){
        // The item's local UUID is the key for itemsMap, selectedItems and the bookmarks. Without
        // it nothing can be placed, so the call stops before any state changes.
        val itemId = bItem.item?._localUUID
        if (itemId.isNullOrBlank()){
            showToast(this, "Item Id can't be NULL or EMPTY")
            return
        }
        try {
            // Callers can keep the existing timeStamp when re-applying an item, for example to
            // preserve its ordering among the selected items.
            if (shouldUpdateSelectionTimeStamp){
                bItem.timeStamp = System.currentTimeMillis()
            }

            if (viewModel.allowDuplicateItems){
                // With duplicates allowed, a modifySelf item edits its own slot keyed by
                // selectionId. Any other item is always added as a new copy under a fresh key, so
                // one product can occupy several rows.
                val selectionId = if (bItem.modifySelf){
                    val selectionId = bItem.selectionId
                    if (viewModel.selectedItems[selectionId] != null){
                        // A quantity of null or zero or less removes the entry. Only positive
                        // quantities stay in selectedItems.
                        if ((bItem.quantity ?: 0.0) > 0.0){
                            viewModel.selectedItems[selectionId] = bItem
                        }else{
                            viewModel.selectedItems.remove(selectionId)
                        }
                    }else{
                        // An unknown selectionId with a non-positive quantity is ignored rather
                        // than inserted.
                        if ((bItem.quantity ?: 0.0) > 0.0){
                            viewModel.selectedItems[selectionId] = bItem
                        }
                    }
                    selectionId
                }else{
                    // to handel duplicate entries
                    var selectionId = bItem.item?._localUUID ?: ""
                    var counter = 0
                    // Each collision appends the next counter to the id built so far, so the
                    // suffixes grow cumulatively. For a key "A" with "A" and "A1" already taken,
                    // the loop tries "A1" and then "A12", not "A2".
                    while (viewModel.selectedItems[selectionId] != null){
                        counter += 1
                        selectionId += "$counter"
                    }
                    viewModel.copyBillItemWithSelection(selectionId, bItem).let { bItem ->
                        bItem.timeStamp = System.currentTimeMillis() + 500
                        viewModel.selectedItems[selectionId] = bItem
                    }
                    selectionId
                }

                // updating bookmark Category selection ID
                viewModel.categoryBookmarks.get(bItem.category?.uppercase()?.trim() ?: "" )?.let { bookmark ->
                    var isCategoryRawFound = false
                    val bookmarkSelectedIds = mutableMapOf<String, Double>()
                    for (category in bookmark.selectedIds){
                        if (category.key == selectionId){
                            isCategoryRawFound = true
                        }
                        // The entry for this selection is dropped when the quantity is not
                        // positive. Every other entry is carried over unchanged, so the bookmark
                        // count shown per category follows the current selections.
                        if (category.key != selectionId || (bItem.quantity ?: 0.0) > 0.0){
                            bookmarkSelectedIds[category.key] = category.value
                        }
                    }
                    // Unlike the non-duplicate branch, this adds the selection even when its
                    // quantity is zero. A fresh copy is always recorded in the bookmark.
                    if (!isCategoryRawFound){
                        bookmarkSelectedIds[selectionId] = bItem.quantity ?: 0.0
                    }
                    bookmark.selectedIds = bookmarkSelectedIds
                    viewModel.categoryBookmarks.put(bItem.category?.uppercase()?.trim() ?: "", bookmark)
                    itemCategoryBookmarkAdapter.setItemCategories(viewModel.categoryBookmarks.values.toMutableList())
                    itemCategoryBookmarkAdapter.notifyDataSetChanged()
                }
            }else{
                // Ids with this prefix are not written back into itemsMap or the filtered list.
                // Only the selection and bookmark state below are updated for them.
                if (!itemId.startsWith("EZO-OI-")){
                    viewModel.itemsMap.value?.put(itemId, bItem)

                    // Optimizing/Updating already filtered List
                    if (viewModel.isItemListFiltered){
                        val list = viewModel.filteredItems.value
                        // The filtered list is patched in place at the item's position instead of
                        // being re-filtered. If the item is not in that list, it is left
                        // untouched.
                        val itemIndex = list?.indexOfFirst { it.item?._localUUID == itemId } ?: -1
                        if (itemIndex > -1){
                            viewModel.filteredItems.value?.set(itemIndex, bItem)
                        }
                    }
                }

                // updating Selected Items
                if (viewModel.selectedItems[itemId] != null){
                    if ((bItem.quantity ?: 0.0) > 0.0){
                        viewModel.selectedItems[itemId] = bItem
                    }else{
                        viewModel.selectedItems.remove(itemId)
                    }
                }else{
                    if ((bItem.quantity ?: 0.0) > 0.0){
                        viewModel.selectedItems[itemId] = bItem
                    }
                }

                // updating bookmark Category selection ID
                viewModel.categoryBookmarks.get(bItem.category?.uppercase()?.trim() ?: "" )?.let { bookmark ->
                    var isCategoryRawFound = false
                    val bookmarkSelectedIds = mutableMapOf<String, Double>()
                    for (category in bookmark.selectedIds){
                        if (category.key == itemId){
                            isCategoryRawFound = true
                        }
                        if (category.key != itemId || (bItem.quantity ?: 0.0) > 0.0){
                            bookmarkSelectedIds[category.key] = category.value
                        }
                    }
                    // Here a new bookmark entry is only added for a positive quantity, so
                    // zero-quantity items never appear among a category's selected ids.
                    if (!isCategoryRawFound && (bItem.quantity ?: 0.0) > 0.0){
                        bookmarkSelectedIds[itemId] = bItem.quantity ?: 0.0
                    }
                    bookmark.selectedIds = bookmarkSelectedIds
                    viewModel.categoryBookmarks.put(bItem.category?.uppercase()?.trim() ?: "", bookmark)
                    itemCategoryBookmarkAdapter.setItemCategories(viewModel.categoryBookmarks.values.toMutableList())
                    itemCategoryBookmarkAdapter.notifyDataSetChanged()
                }


                // The selector is refilled from whichever source is on screen. When a filter is
                // active, the filtered list is used so the user's filter survives the refresh.
                val itemsList = if (viewModel.isItemListFiltered){
                    viewModel.filteredItems.value?.toList() ?: emptyList()
                }else{
                    viewModel.itemsMap.value?.values?.toList() ?: emptyList()
                }
                // Only the adapter for the current style is refreshed. Styles not named here leave
                // every selector adapter as it was.
                when (viewModel.itemSelectorStyle) {
                    ItemSelectorStyle.List -> {
                        itemSelectorListAdapter.setItems(viewModel.adapterSettings, itemsList)
                        itemSelectorListAdapter.notifyDataSetChanged()
                    }
                    ItemSelectorStyle.Restaurant -> {
                        itemSelectorRestaurantAdapter.updateItems(viewModel.adapterSettings, itemsList)
                        itemSelectorRestaurantAdapter.notifyDataSetChanged()
                    }
                    ItemSelectorStyle.RestaurantImage, ItemSelectorStyle.ClothingStore -> {
                        itemSelectorRestaurantImageAdapter.updateItems(viewModel.adapterSettings, itemsList)
                        itemSelectorRestaurantImageAdapter.notifyDataSetChanged()
                    }
                    else -> {}
                }
            }

            // The selected-items adapter is refreshed only on request. Its list is a snapshot of
            // selectedItems values taken after every update above.
            if (shouldNotifySelectedItemAdapter){
                itemSelectedAdapter.updateItems(viewModel.adapterSettings, viewModel.selectedItems.values.toList())
                itemSelectedAdapter.notifyDataSetChanged()
            }
            binding.etPaymentMethodIdMain.setText(viewModel.paymentMethodIdMain.value ?: "")
            // onItemsUpdated runs last, after selectedItems has taken this change.
            viewModel.onItemsUpdated()
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : "," updateAdapters : ")
        }
    }

    companion object

}
