/*
 * Holds one nullable PullData entry for each kind of record. Gson reads and writes these entries
 * under the property names exactly as written, capitalised first letter included. Every property
 * carries @Expose with both directions enabled, so each one stays included even when Gson is built
 * with excludeFieldsWithoutExposeAnnotation. Every property defaults to null, which gives the
 * class a no-argument constructor, so a key missing from the payload leaves its field null.
 */
package `in`.co.cynotix.data.omodel

import com.google.gson.annotations.Expose

/**
 * The properties are mutable vars, so a default instance can be filled one field at a time. The
 * generated equals and copy cover all twenty properties.
 */
data class CheckSyncDataData (
    @Expose(deserialize = true, serialize = true)
    var CutOffDay: PullData? = null,
    @Expose(deserialize = true, serialize = true)
    var Estimate: PullData? = null,
    @Expose(deserialize = true, serialize = true)
    var Expense: PullData? = null,
    @Expose(deserialize = true, serialize = true)
    var Image: PullData? = null,
    @Expose(deserialize = true, serialize = true)
    var ItemCategory: PullData? = null,
    @Expose(deserialize = true, serialize = true)
    var Item: PullData? = null,
    @Expose(deserialize = true, serialize = true)
    var ItemStockAdjust: PullData? = null,
    @Expose(deserialize = true, serialize = true)
    var ItemUnit: PullData? = null,
    @Expose(deserialize = true, serialize = true)
    var Kot: PullData? = null,
    @Expose(deserialize = true, serialize = true)
    var Licence: PullData? = null,
    @Expose(deserialize = true, serialize = true)
    var MoneyIn: PullData? = null,
    @Expose(deserialize = true, serialize = true)
    var MoneyOut: PullData? = null,
    @Expose(deserialize = true, serialize = true)
    var PartyCategory: PullData? = null,
    @Expose(deserialize = true, serialize = true)
    var Party: PullData? = null,
    @Expose(deserialize = true, serialize = true)
    var PartyItemPriceMap: PullData? = null,
    @Expose(deserialize = true, serialize = true)
    var Profile: PullData? = null,
    @Expose(deserialize = true, serialize = true)
    var Purchase: PullData? = null,
    @Expose(deserialize = true, serialize = true)
    var Sale: PullData? = null,
    @Expose(deserialize = true, serialize = true)
    var PurchaseReturn: PullData? = null,
    @Expose(deserialize = true, serialize = true)
    var SaleReturn: PullData? = null,
    ) {
}
