package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.ViewModel
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.PartyCategory
import `in`.co.cynotix.data.omodel.CategoryBookmark
import `in`.co.cynotix.data.omodel.ItemsAndCategories
import `in`.co.cynotix.data.omodel.PartiesAndCategories
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.calculation.PurchaseCalculation
import `in`.co.cynotix.util.calculation.SaleReturnCalculation
import `in`.co.cynotix.util.enumeration.BillingType
import `in`.co.cynotix.util.enumeration.IndianState
import `in`.co.cynotix.util.enumeration.Report
import `in`.co.cynotix.util.enumeration.TaxType
import java.util.Locale

open class BaseViewModel : ViewModel() {

    val billCalculation = BillCalculation()
    val purchaseCalculation = PurchaseCalculation()
    val saleReturnCalculation = SaleReturnCalculation()

    companion object {
        fun resolvePlaceOfSupply(
            customerState: String,
            customerStateCode: String,
            businessState: String,
            businessStateCode: String
        ): String {
            var placeOfSupply = ""
            // Customer data wins over business data, and a state value wins over a state code; the
            // business fields are consulted only when the customer fields produced nothing.
            if (customerState.isNotEmpty()) {
                // Seeded with the placeholder so an unmatched non-empty state still returns text,
                // which also keeps the business fallback below from running.
                placeOfSupply = "Mention Place Of Supply"
                IndianState.values().forEach { state ->
                    if (customerState == state.stateCode) {
                        placeOfSupply = state.stateName
                    }
                }
            } else if (customerStateCode.isNotEmpty()) {
                // Can return the placeholder too, which likewise blocks the business fallback.
                placeOfSupply = getStateNameFromCode(customerStateCode)
            }

            // Reached only when both customer fields are empty.
            if (placeOfSupply.isEmpty()) {
                if (businessState.isNotEmpty()) {
                    placeOfSupply = "Mention Place Of Supply"
                    IndianState.values().forEach { state ->
                        if (businessState == state.stateCode) {
                            placeOfSupply = state.stateName
                        }
                    }
                } else if (businessStateCode.isNotEmpty()) {
                    placeOfSupply = getStateNameFromCode(businessStateCode)
                }
            }

            // Guarantees a non-empty result when all four inputs are empty.
            if (placeOfSupply.isEmpty()) {
                placeOfSupply = "Mention Place Of Supply"
            }
            return placeOfSupply
        }

        fun getStateNameFromCode(stateCodeString: String): String {
            var state = "Mention Place Of Supply"
            // Takes the first two characters as the GST code, so a code shorter than two
            // characters throws StringIndexOutOfBoundsException; an unmatched prefix keeps the
            // "Mention Place Of Supply" default.
            val shortStateCode = stateCodeString.substring(0, 2)
            IndianState.values().forEach { loopState ->
                if (shortStateCode == loopState.gstCode) {
                    state = loopState.stateName
                }
            }
            return state
        }

        fun getPriceForBillingType(item: Item, billingType: BillingType): Double {
            return when (billingType) {
                BillingType.AC_SELL_PRICE ->
                    Utils.chooseSellPrice(item.acSellPrice, item.sellPrice)
                BillingType.NON_AC_SELL_PRICE ->
                    Utils.chooseSellPrice(item.nonAcSellPrice, item.sellPrice)
                BillingType.ONLINE_DELIVERY_SELL_PRICE ->
                    Utils.chooseSellPrice(item.onlineDeliverySellPrice, item.sellPrice)
                BillingType.SELL_PRICE ->
                    item.sellPrice ?: 0.0
            }
        }

        fun findReportByName(reportName: String): Report {
            val reports = listOf(
                Report.GSTR1,
                Report.GSTR2,
                Report.GSTR3B,
                Report.PROFIT_AND_LOSS,
                Report.DAY_BOOK,
                Report.SALE_RETURN,
                Report.SALE_WISE_PROFIT_AND_LOSS,
                Report.PURCHASE,
                Report.EXPENSE,
                Report.PURCHASE_RETURN,
                Report.MONEY_IN,
                Report.MONEY_OUT,
                Report.ORDER,
                Report.SALE_PERSON_WISE,
                Report.SALE_PERSON_WISE_MONEY_IN,
                Report.EXPENSE_CATEGORY_WISE,
                Report.PARTY_LEDGER,
                Report.STAFF_WISE_SALE,
                Report.PARTY_RECEIVABLE_PAYABLE,
                Report.PENDING_INVOICES_FOR_CUSTOMERS,
                Report.PARTY_DETAILS,
                Report.STOCK_SUMMARY,
                Report.ITEM_SALE,
                Report.ITEM,
                Report.ITEM_ORDER,
                Report.BARCODE_FILE,
                Report.ITEM_DETAILS,
                Report.SALE
            )
            // An unknown name falls back to SALE, so a typo silently opens that report instead of
            // failing.
            return reports.firstOrNull { it.reportName == reportName } ?: Report.SALE
        }

        fun resolveCategoryForSortingChip(
            items: List<Item>,
            categories: List<PartyCategory?>,
            itemsSortingCustom: Boolean,
            itemsSortingAlphabetically: Boolean
        ): ArrayList<String> {
            val categoryItemsMap = createItemCategoriesMap(categories)
            groupItemsByCategory(categoryItemsMap, items, itemsSortingCustom, itemsSortingAlphabetically)
            val categoryChipList = ArrayList<String>()
            val itemCodeSetList = LinkedHashSet<String>()
            val itemCodeSetAllList = LinkedHashSet<String>()
            var zeroStockCount = 0
            var lowStockCount = 0

            // Best sellers are added first so that chip leads the list regardless of map order,
            // and the loop below skips them so they add no second chip and no stock counts.
            categoryItemsMap["BEST SELLER ITEMS"]?.let {
                categoryChipList.add("BEST SELLER ITEMS (${it.size})")
            }

            categoryItemsMap.forEach { (key, sortedCategoryItemsForSortingChip) ->
                if (key != "BEST SELLER ITEMS") {
                    categoryChipList.add("$key (${sortedCategoryItemsForSortingChip.size})")
                    sortedCategoryItemsForSortingChip.forEach { item ->
                        val minStock = item.minStock ?: 0.0
                        // Stock equal to the minimum counts as low, and null stock or minimum is
                        // treated as 0.0, so an item with neither is both low and zero stock.
                        if (minStock >= (item.ledgerStock ?: 0.0)) {
                            // The code sets are never filled, so these checks never skip an item
                            // and an item listed under several categories is counted once per
                            // category.
                            if (!itemCodeSetList.contains(item.itemCode)) {
                                lowStockCount++
                            }
                        }
                        if ((item.ledgerStock ?: 0.0) == 0.0) {
                            if (!itemCodeSetAllList.contains(item.itemCode)) {
                                zeroStockCount++
                            }
                        }
                    }
                }
            }

            // The stock chips always come last, even with zero counts.
            categoryChipList.add("LOW STOCK ($lowStockCount)")
            categoryChipList.add("ZERO STOCK ($zeroStockCount)")

            return categoryChipList
        }

        fun getFooterText(userId: String, profileId: String): String {
            val lastFourDigits: CharSequence =
                if (profileId.length > 4)
                    profileId.subSequence(
                        profileId.length - 4, profileId.length
                    )
                else
                    if (profileId.isBlank()) "-" else profileId

            return "FAST v37.0 | $userId | $lastFourDigits"
        }

        fun getTaxType(
            customerState: String?, customerStateCode: String?,
            businessState: String?, businessStateCode: String?
        ): TaxType {
            // Codes take precedence over state values; only when either code is null or empty are
            // the state values compared, and with too little data the result falls back to CSGST.
            return if (!customerStateCode.isNullOrEmpty() && !businessStateCode.isNullOrEmpty()) {
                // Only the first two characters are compared, so codes sharing that prefix count
                // as the same state; a non-empty code shorter than two characters throws here.
                val customerStateCodeFirstTwo = customerStateCode.substring(0, 2)
                val businessStateCodeFirstTwo = businessStateCode.substring(0, 2)
                if (customerStateCodeFirstTwo != businessStateCodeFirstTwo) {
                    TaxType.IGST
                } else {
                    TaxType.CSGST
                }
            } else if (!customerState.isNullOrEmpty() && !businessState.isNullOrEmpty()) {
                // The raw state values are compared exactly, so differing case or spacing yields
                // IGST.
                if (customerState != businessState) TaxType.IGST else TaxType.CSGST
            } else
                TaxType.CSGST
        }

        fun getSortedCategoryItems(
            rawItems: List<Item>,
            rawCategories: List<PartyCategory?>,
            itemsSortingCustom: Boolean,
            itemsSortingAlphabetically: Boolean
        ): ItemsAndCategories {
            val categoryItemsMap = createItemCategoriesMap(rawCategories)
            groupItemsByCategory(categoryItemsMap, rawItems, itemsSortingCustom, itemsSortingAlphabetically)
            val listItem: ArrayList<Item> = java.util.ArrayList()
            val categoryBookmarks: MutableMap<String, CategoryBookmark> = java.util.LinkedHashMap()

            categoryItemsMap.forEach { (key, valueList) ->
                val headerIndex = listItem.size
                // A synthetic header row whose id is its own index in the flat list, matching the
                // bookmark index so a category can scroll straight to it.
                val item = Item()
                item._localUUID = headerIndex.toString()
                item.header = true
                item.category = key.uppercase(Locale.ROOT)
                listItem.add(item)
                val bookmarkKey = key.uppercase(Locale.ROOT)
                val bookmarkValue = key.uppercase(Locale.ROOT)
                categoryBookmarks[bookmarkKey] = CategoryBookmark(bookmarkValue, headerIndex, java.util.LinkedHashMap())
                val newValueList = valueList
                // With custom sorting, items whose sortingString contains " | " go first and the
                // rest follow; otherwise all items sort by sortingString into a single list.
                val listItemDefaultSortByCode = if (itemsSortingCustom) {
                    val listSortingItems = ArrayList<Item>()
                    val listSortingItemsAtEnd = ArrayList<Item>()
                    newValueList.forEach { item ->
                        if (item.sortingString.orEmpty().contains(" | "))
                            listSortingItems.add(item)
                        else
                            listSortingItemsAtEnd.add(item)
                    }

                    // Items carrying a custom sorting string come first, ordered by that string
                    val sortedItemCodeList = listSortingItems.sortedWith { first, second ->
                        first.sortingString.orEmpty().compareTo(second.sortingString.orEmpty())
                    }
                    // Null sortingString values sort first here, since sortedBy orders nulls
                    // before non-null values.
                    sortedItemCodeList to listSortingItemsAtEnd.sortedBy { it.sortingString }

                } else newValueList.sortedBy { it.sortingString } to emptyList<Item>()

                val listItemsSorted = ArrayList<Item>()
                if(listItemDefaultSortByCode.first.isNotEmpty()) listItemsSorted.addAll(listItemDefaultSortByCode.first)
                if (listItemDefaultSortByCode.second.isNotEmpty()) listItemsSorted.addAll(listItemDefaultSortByCode.second)
                listItem.addAll(listItemsSorted)
            }

            return ItemsAndCategories(listItem, categoryBookmarks)
        }

        fun preparePartiesAndCategories(
            rawParties: List<Party>,
            rawCategories: List<PartyCategory>,
            partyCategories: MutableMap<String, Int> = java.util.LinkedHashMap()
        ): PartiesAndCategories {
            val intCategoryMap: LinkedHashMap<Int, String> = java.util.LinkedHashMap()
            val categoryPartiesMap: LinkedHashMap<String, MutableList<Party>> = java.util.LinkedHashMap()

            try {
                // Categories without a saved position get keys starting after the category count;
                // e.g. 3 categories gives 4, 5, 6, so they normally sort after positioned ones.
                var varintCategoryMap = rawCategories.count() + 1
                rawCategories.forEach {
                    val savedPosition = it.savedPosition
                    if (savedPosition != null
                    ) intCategoryMap[savedPosition.toInt()] = (it.name ?: "").uppercase(Locale.ROOT)
                    else {
                        intCategoryMap[varintCategoryMap] = (it.name ?: "").uppercase(Locale.ROOT)
                        varintCategoryMap = varintCategoryMap.plus(1)
                    }
                }

                // Favourites always sort first and "NO CATEGORY" is placed at key 9999, but saved
                // positions of 0 or 9999 are overwritten by these entries.
                intCategoryMap[0] = "FAVOURITE PARTIES"
                intCategoryMap[9999] = "NO CATEGORY"

                // Category lists are created in order of their position
                intCategoryMap.toSortedMap().forEach { (_, categoryName) ->
                    categoryPartiesMap[categoryName] = java.util.ArrayList()
                }

            } catch (e: Exception) {
                // On failure the map may be partly filled; parties whose category is missing then
                // fall back to "NO CATEGORY", or are dropped if even that list is absent.
                Utils.logError(e, "BaseViewModel :  ", " getPartyCategoriesMap : ")
            }

            rawParties.forEach { party ->
                if (party.isFavourite == true) {
                    categoryPartiesMap["FAVOURITE PARTIES"]?.also { partyList ->
                        partyList.add(party)
                        categoryPartiesMap["FAVOURITE PARTIES"] = partyList
                    }
                } else {
                    // An empty or null category maps to "NO CATEGORY"; a name not among the known
                    // categories also ends up there below.
                    val unFormattedCategoryName = party.category?.run { if (isNotEmpty()) this else "NO CATEGORY" }
                        ?: "NO CATEGORY"
                    // Trimmed and uppercased so the key matches map entries, which are uppercased
                    // but not trimmed; a stored category name with surrounding spaces will not
                    // match.
                    val categoryName = unFormattedCategoryName.uppercase(Locale.ROOT).trim()
                    categoryPartiesMap[categoryName]?.also { partyList ->
                        partyList.add(party)
                        categoryPartiesMap[categoryName] = partyList
                    } ?: categoryPartiesMap["NO CATEGORY"]?.also { partyList ->
                        partyList.add(party)
                        categoryPartiesMap["NO CATEGORY"] = partyList
                    }
                }
            }

            val listSortedParties = ArrayList<Party>()

            // Empty categories get no header, and header indices follow the rows added so far.
            categoryPartiesMap.filterValues { it.size > 0 }.forEach { (key, valueList) ->
                val headerIndex = listSortedParties.size
                listSortedParties.add(Party().apply {
                    _localUUID = headerIndex.toString()
                    header = key
                })

                // Writes into the caller's map when one is passed, so earlier entries stay unless
                // their keys are overwritten.
                partyCategories[key.uppercase(Locale.ROOT)] = headerIndex

                // Null names sort first.
                listSortedParties.addAll(valueList.sortedBy { it.name })
            }
            return PartiesAndCategories(listSortedParties, partyCategories)
        }

    }
}
