/*
 * Each collection carries a preferenceKey suffix made of an underscore plus the constant name in
 * snake case. For example, ItemStockAdjust carries "_item_stock_adjust" and Licence carries
 * "_licence".
 */
package `in`.co.cynotix.util.enumeration

enum class CollectionType(val preferenceKey: String) {
    Licence("_licence"), Estimate("_estimate"), Expense("_expense"), Image("_image"), Item("_item"),
    ItemCategory("_item_category"), ItemStockAdjust("_item_stock_adjust"),
    ItemUnit("_item_unit"), Kot("_kot"), MoneyIn("_money_in"), MoneyOut("_money_out"), Party("_party"),
    PartyCategory("_party_category"), PartyItemPriceMap("_party_item_price_map"), Profile("_profile"),
    Purchase("_purchase"), Sale("_sale"), CutOffDay("_cut_off_day"),
    SaleReturn("_sale_return"), PurchaseReturn("_purchase_return")
}
