/*
 * Runs LedgerParty's suspending deleteItem, so callers need a coroutine.
 */
package `in`.co.cynotix.ui.view

internal suspend fun LedgerParty.deleteConfirmed() = deleteItem()
