package `in`.co.cynotix.util.enumeration

/**
 * The picker FormItem asks its view model to open: the item's category, taxes, units or expiry date.
 */
enum class TransferType {
    ITEM_CATEGORY,
    ITEM_TAXES,
    ITEM_UNITS,
    EXPIRY_DATE
}
