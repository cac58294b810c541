/*
 * Wraps MonthWiseItemStockDao for per-item month-wise ledger stock and runs on the caller's
 * thread. Only getLedgerStock catches exceptions; the other methods pass the dao's result and any
 * exception straight through.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.dao.MonthWiseItemStockDao
import `in`.co.cynotix.data.omodel.MwLedgerData
import `in`.co.cynotix.util.Utils
import javax.inject.Inject

class MonthWiseItemStockRepo @Inject constructor(
    val monthWiseItemStockDao: MonthWiseItemStockDao
) {
    /**
     * Null covers a missing record, a null ledgerStock and a failed lookup alike.
     */
    fun getLedgerStock(itemLocalUUID: String): Double? {
        try {
            return monthWiseItemStockDao.getByItemLocalUUID(itemLocalUUID)?.ledgerStock
        } catch (e: Exception) {
            Utils.logError(e, "MonthWiseItemStockRepo", " getLedgerStock : ")
        }
        return null
    }

    /**
     * Hands the map to the dao unchanged; the Boolean is whatever modifyStocks reports.
     */
    fun pushDict(dict: Map<String, List<MwLedgerData>>): Boolean {
        return monthWiseItemStockDao.modifyStocks(dict)
    }

    fun deleteAll(): Boolean = monthWiseItemStockDao.deleteAll()

    fun getAllCount(): Int? = monthWiseItemStockDao.getAllCount()

    /** Gives each item an empty month-wise record (the seeding after deleteAll). */
    fun saveInactiveRecords(itemIds: ArrayList<String>): Boolean = monthWiseItemStockDao.createMonthWiseItems(itemIds)
}
