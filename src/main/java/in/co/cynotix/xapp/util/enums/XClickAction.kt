/*
 * Actions a click can request, grouped by purpose: generic item operations, quantity changes,
 * payment modes, contact channels and profile management.
 */
package `in`.co.cynotix.xapp.util.enums

enum class XClickAction {
    OPEN,
    ADD,
    EDIT,
    FAV,
    PRINT,
    DELETE,
    INCREASE_QUANTITY, DECREASE_QUANTITY, ADJUST_QUANTITY,
    UPDATE_ITEM_IMAGE,
    MODIFY_QUANTITY,
    NEW_MONEY_IN,
    SEND_PAYMENT_REMINDER,
    CONVERT_TO_SALE,
    GLOBAL_REPOSITORY_SEARCH,
    APPLY_WHOLESALE_RATE,
    PAYMENT_MODE_BANK, PAYMENT_MODE_CASH, PAYMENT_MODE_CHEQUE,
    PHONE, WHATS_APP,
    PROFILE_SELECT, PROFILE_RESET, PROFILE_DELETE
}
