package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.ViewModel
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.model.ItemCategory
import `in`.co.cynotix.network.response.GlobalRepositoryItem
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.calculation.EstimateCalculation
import `in`.co.cynotix.util.calculation.PurchaseCalculation
import `in`.co.cynotix.util.calculation.PurchaseReturnCalculation
import `in`.co.cynotix.util.calculation.SaleCalculation
import `in`.co.cynotix.util.calculation.SaleReturnCalculation
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.BillingType
import io.realm.kotlin.ext.realmListOf
import java.util.TreeMap

open class BaseViewModel : ViewModel() {

    val billCalculation = BillCalculation()
    val saleCalculation = SaleCalculation()
    val estimateCalculation = EstimateCalculation()
    val purchaseCalculation = PurchaseCalculation()
    val saleReturnCalculation = SaleReturnCalculation()
    val purchaseReturnCalculation = PurchaseReturnCalculation()

    companion object {

        fun getNewBillItem(
            item: Item,
            billType: BillType,
            billingType: BillingType = BillingType.SELL_PRICE
        ): BillItem {
            val billItem = BillItem()
            try {
                // The multiplier starts at 1.0, which means the primary unit is used.
                billItem.convertRatioMultiplier = 1.0
                billItem.item = item.toLocal()
                // price and effectivePrice start equal. Purchase types read purchasePrice, and a
                // null becomes 0.0.
                billItem.price = when (billType) {
                    BillType.SALE, BillType.ESTIMATE, BillType.SALE_RETURN, BillType.EXPENSE -> getSellPrice(
                        item,
                        billingType
                    )

                    BillType.PURCHASE, BillType.PURCHASE_RETURN -> item.purchasePrice ?: 0.0
                }
                billItem.effectivePrice = when (billType) {
                    BillType.SALE, BillType.ESTIMATE, BillType.SALE_RETURN, BillType.EXPENSE -> getSellPrice(
                        item,
                        billingType
                    )

                    BillType.PURCHASE, BillType.PURCHASE_RETURN -> item.purchasePrice ?: 0.0
                }
                // Sale-side types default to tax inclusive when spIncTax is null.
                billItem.incTax = when (billType) {
                    BillType.SALE, BillType.ESTIMATE, BillType.SALE_RETURN, BillType.EXPENSE -> {
                        item.spIncTax ?: true
                    }

                    // Purchase lines count as tax inclusive only when spIncTax is explicitly true
                    // and ppIncTax is true or null. A null spIncTax therefore means exclusive here
                    // but inclusive for sale types.
                    BillType.PURCHASE, BillType.PURCHASE_RETURN -> {
                        item.spIncTax == true && (item.ppIncTax ?: true)
                    }
                }
                billItem.taxPercentage = item.taxPercentage ?: 0.0
                billItem.cessPercentage = item.cessPercentage ?: 0.0
                billItem.unit = item.primaryUnit
                billItem.discountPercentage = item.discountPercent ?: 0.0
                billItem.isHeader = item.isHeader
                billItem.category = item.category
            } catch (e: Exception) {
                Utils.logError(e, "BaseViewModel :  ", " getBillItem : ${item._localUUID}, ${item.itemName}, ${item.sellPrice}, ${item.purchasePrice}, ${item.stock}, ${item.onlineDeliverySellPrice}, ${item.onlineSellPrice}, ${item.acSellPrice}, ${item.nonAcSellPrice}, ${item.mrp}, ${item.wholesalePrice}, ${item.wholesaleMinCutOffQty}, ${item.minStock}, ${item.isNonGstSupplies}, ${item.isTaxExempted}, ${item.isTaxZero}, ${item.taxPercentage}, ${item.cessPercentage}, ${item.convertRatio}, ${item.convertRatioR}, ${item.discountFlat}, ${item.discountPercent}, ${item.ledgerStock}, ")
            }
            return billItem
        }

        // Fills a map whose keys must already be created, usually by getItemCategoriesMap. It
        // mutates both the map and each item's sortingString and, in the fallback case, its
        // category.
        fun getCategoryWiseItemsMap(
            categoryWiseItemsMap: LinkedHashMap<String, MutableList<Item>>,
            itemList: List<Item>,
            withItemCode: Boolean,
            showOnlyStockItems: Boolean
        ) {
            try {
                for (item in itemList) {

                    // With showOnlyStockItems, null or zero or negative stock is skipped. Example:
                    // stock -2.0 is excluded.
                    if (showOnlyStockItems && !((item.stock ?: 0.0) > 0.0)) {
                        continue
                    }

                    // Example: code "A12" and name "Tea" give "A12 | Tea". With no code, or with
                    // withItemCode false, the value is just the name.
                    item.sortingString = if (withItemCode && !item.itemCode.isNullOrEmpty()) "${item.itemCode} | ${item.itemName ?: ""}"
                    else item.itemName ?: ""

                    // A favourite is added to "BEST SELLER ITEMS" only when that key exists. It is
                    // still also placed under its own category below, so it can appear twice.
                    if (item.isFavourite == true) {
                        categoryWiseItemsMap["BEST SELLER ITEMS"]?.run {
                            add(item)
                            categoryWiseItemsMap["BEST SELLER ITEMS"] = this
                        }
                    }

                    // Category names are matched in upper case with spaces trimmed, the same
                    // normalisation getItemCategoriesMap applies to keys. An empty or null
                    // category becomes "NO CATEGORY".
                    var itemCategoryName = (item.category ?: "")
                    if (itemCategoryName.isEmpty()) {
                        itemCategoryName = "NO CATEGORY"
                    }
                    itemCategoryName = itemCategoryName.uppercase().trim()

                    val categoryItems = categoryWiseItemsMap[itemCategoryName]
                    if (categoryItems != null) {
                        categoryItems.add(item)
                        categoryWiseItemsMap[itemCategoryName] = categoryItems
                        continue
                    }

                    // An item whose category has no key falls back to "NO CATEGORY" and has its
                    // category cleared. If that key is absent too, the item is dropped from the
                    // map.
                    categoryWiseItemsMap["NO CATEGORY"]?.run {
                        item.category = ""
                        add(item)
                        categoryWiseItemsMap["NO CATEGORY"] = this
                    }
                }
            } catch (e: Exception) {
                Utils.logError(e, "BaseViewModel :  ", " getCategoryWiseItemsMap : ")
            }
        }

        fun getItemImageUrl(userId: String, profileId: String) =
            "https://images.example/kappa/image/get/$userId/$profileId/"

        fun getItem(globalRepositoryItem: GlobalRepositoryItem): Item? {
            return try {
                val item = Item()
                item.itemName = globalRepositoryItem.itemName ?: ""
                item.brandName = globalRepositoryItem.brandName ?: ""
                item.mrp = globalRepositoryItem.mrp ?: 0.0
                // The repository only supplies an MRP, so the sell price is set to it and marked
                // tax inclusive.
                item.sellPrice = (globalRepositoryItem.mrp ?: 0.0)
                item.spIncTax = true
                item.category = globalRepositoryItem.category ?: ""
                item.description = globalRepositoryItem.itemDes ?: ""
                item.barcode = globalRepositoryItem.barCode ?: ""
                item.hsn = globalRepositoryItem.hsn ?: ""
                item.taxPercentage = globalRepositoryItem.taxPercentage ?: 0.0
                item.cessPercentage = globalRepositoryItem.cessPercentage ?: 0.0
                item.type = "product"
                val images = realmListOf<String>()
                // Only non-empty image strings are kept, in order image, then image1 through
                // image4.
                globalRepositoryItem.image?.run { if (isNotEmpty()) images.add(this) }
                globalRepositoryItem.image1?.run { if (isNotEmpty()) images.add(this) }
                globalRepositoryItem.image2?.run { if (isNotEmpty()) images.add(this) }
                globalRepositoryItem.image3?.run { if (isNotEmpty()) images.add(this) }
                globalRepositoryItem.image4?.run { if (isNotEmpty()) images.add(this) }
                item.images = images
                item
            } catch (e: Exception) {
                Utils.logError(e, "BaseViewModel :  ", " getItem : ")
                null
            }
        }

        fun getItemCategoriesMap(repositoryItemCategories: List<ItemCategory>): LinkedHashMap<String, ArrayList<Item>> {
            val categoryWiseItemsMap = LinkedHashMap<String, ArrayList<Item>>()
            try {
                val dynamicSortMap = LinkedHashMap<Int, String>()
                // Categories without a saved position are placed after the positioned ones
                var rollOverPosition = 9001
                // compareBy places null positions first, so categories with no selectedPosition
                // come before positioned ones in rollover numbering.
                val sortedListBySelectedPosition = repositoryItemCategories.sortedWith(
                    compareBy(
                        ItemCategory::selectedPosition,
                        ItemCategory::savedPosition
                    )
                )
                for (repositoryItemCategory in sortedListBySelectedPosition) {
                    // Sort order is selectedPosition, then savedPosition. When two categories
                    // share a savedPosition, the later one overwrites the earlier in
                    // dynamicSortMap, so only one of them gets a key.
                    if (repositoryItemCategory.savedPosition != null) {
                        dynamicSortMap[repositoryItemCategory.savedPosition!!.toInt()] =
                            (repositoryItemCategory.name ?: "").uppercase().trim()
                    } else {
                        // Unpositioned categories get keys 9001, 9002, … in sorted order. Past 998
                        // of them, a key reaches 9999 and its name is then replaced by "NO
                        // CATEGORY" below.
                        dynamicSortMap[rollOverPosition++] =
                            (repositoryItemCategory.name ?: "").uppercase().trim()
                    }
                }
                // These two keys are written after the loop, so they always win. -1 sorts "BEST
                // SELLER ITEMS" first and 9999 sorts "NO CATEGORY" last, unless savedPosition
                // values are negative or above 9999.
                dynamicSortMap[-1] = "BEST SELLER ITEMS"
                dynamicSortMap[9999] = "NO CATEGORY"
                // The TreeMap orders names by integer key. The LinkedHashMap built from it then
                // keeps that order for display. A name reached under two keys keeps the slot of
                // its lower key.
                val sortedValuesMap: Map<Int, String> = TreeMap<Int, String>(dynamicSortMap)
                for (categoryName in sortedValuesMap.values) {
                    categoryWiseItemsMap[categoryName] = ArrayList()
                }
            } catch (e: Exception) {
                Utils.logError(e, "BaseViewModel :  ", " getItemCategoriesMap : ")
            }
            return categoryWiseItemsMap
        }

        // Copies the line field by field under a new selectionId. The item reference is shared,
        // not duplicated. Fields not listed keep their BillItem defaults.
        fun getNewBillItemWithSelection(selectionId: String, billItem: BillItem): BillItem {
            val newBillItem = BillItem()
            try {
                newBillItem.item = billItem.item
                newBillItem.quantity = billItem.quantity
                newBillItem.effectiveQuantity = billItem.effectiveQuantity
                newBillItem.unit = billItem.unit
                newBillItem.convertRatioMultiplier = billItem.convertRatioMultiplier
                newBillItem.price = billItem.price
                newBillItem.effectivePrice = billItem.effectivePrice
                newBillItem.effectiveMrp = billItem.effectiveMrp
                newBillItem.discount = billItem.discount
                newBillItem.discountPercentage = billItem.discountPercentage
                newBillItem.billCashDiscountPercentage = billItem.billCashDiscountPercentage
                newBillItem.effectiveDiscountPercentage = billItem.effectiveDiscountPercentage
                newBillItem.incTax = billItem.incTax
                newBillItem.taxPercentage = billItem.taxPercentage
                newBillItem.cessPercentage = billItem.cessPercentage
                newBillItem.effectiveTaxPercentage = billItem.effectiveTaxPercentage
                newBillItem.isNonGstSupplies = billItem.isNonGstSupplies
                newBillItem.isTaxExempted = billItem.isTaxExempted
                newBillItem.isTaxZero = billItem.isTaxZero
                newBillItem.basePrice = billItem.basePrice
                newBillItem.subTotal = billItem.subTotal
                newBillItem.total = billItem.total
                newBillItem.totalSaving = billItem.totalSaving
                newBillItem.billNote = billItem.billNote
                newBillItem.kotNote = billItem.kotNote
                newBillItem.unitDiscountAmount = billItem.unitDiscountAmount
                newBillItem.unitGstAmount = billItem.unitGstAmount
                newBillItem.unitCessAmount = billItem.unitCessAmount
                newBillItem.unitTaxAmount = billItem.unitTaxAmount
                newBillItem.itemTotalGstAmount = billItem.itemTotalGstAmount
                newBillItem.itemTotalCessAmount = billItem.itemTotalCessAmount
                newBillItem.itemTotalTaxAmount = billItem.itemTotalTaxAmount
                newBillItem.wcdBasePrice = billItem.wcdBasePrice
                newBillItem.wcdUnitTaxAmount = billItem.wcdUnitTaxAmount
                newBillItem.wcdTotal = billItem.wcdTotal
                newBillItem.selectionId = selectionId
                newBillItem.modifySelf = billItem.modifySelf
                newBillItem.isHeader = billItem.isHeader
                newBillItem.category = billItem.category
                newBillItem.timeStamp = billItem.timeStamp
                newBillItem.previousSellPrice = billItem.previousSellPrice
                newBillItem.wholesalePriceQuestionStatus = billItem.wholesalePriceQuestionStatus
            } catch (e: Exception) {
                Utils.logError(e, "BaseViewModel :  ", " getNewBillItem : ")
            }
            return newBillItem
        }

        // Any unknown or null value, including SALE's own value, maps to SALE.
        fun getBillType(billType: String?): BillType {
            return when (billType) {
                BillType.EXPENSE.value -> BillType.EXPENSE
                BillType.ESTIMATE.value -> BillType.ESTIMATE
                BillType.PURCHASE.value -> BillType.PURCHASE
                BillType.PURCHASE_RETURN.value -> BillType.PURCHASE_RETURN
                BillType.SALE_RETURN.value -> BillType.SALE_RETURN
                else -> BillType.SALE
            }
        }

        // Any unknown or null label maps to SELL_PRICE.
        fun getBillingType(billingTypeLabel: String?): BillingType {
            return when (billingTypeLabel) {
                BillingType.AC_SELL_PRICE.label -> BillingType.AC_SELL_PRICE
                BillingType.NON_AC_SELL_PRICE.label -> BillingType.NON_AC_SELL_PRICE
                BillingType.ONLINE_DELIVERY_SELL_PRICE.label -> BillingType.ONLINE_DELIVERY_SELL_PRICE
                else -> BillingType.SELL_PRICE
            }
        }
    }
}
