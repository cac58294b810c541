/*
 * Sync check flags, one nullable Boolean per named data collection, read by Gson and nested in
 * CheckSyncSuccess under collections. Each flag has three states: true, false, or null when the
 * key is missing. A null flag is not false, so a test on a flag needs an explicit comparison such
 * as == true.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose

class CheckSyncCollections {
    /**
     * With Gson's default field naming, the JSON keys must match these property names letter for
     * letter, capital first letter included. A key sent as cutOffDay would leave this field null
     * and raise no error.
     */
    @Expose(deserialize = true, serialize = true)
    val CutOffDay: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    val Estimate: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    val Expense: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    val Image: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    val Ingredient: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    val IngredientStockAdjust: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    val Item: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    val ItemCategory: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    val ItemStockAdjust: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    val ItemUnit: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    val Kot: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    val Licence: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    val MoneyIn: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    val MoneyOut: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    val Order: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    val Party: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    val PartyCategory: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    val PartyItemPriceMap: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    val Profile: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    val Purchase: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    val PurchaseReturn: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    val Sale: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    val SaleReturn: Boolean? = null
}
