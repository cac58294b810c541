package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.dao.MonthWisePartyCreditDao
import `in`.co.cynotix.data.omodel.MwLedgerData
import javax.inject.Inject

/**
 * Thin wrapper over MonthWisePartyCreditDao; reads default a missing credit to 0.0, writes pass
 * straight through.
 */
class MonthWisePartyCreditRepo @Inject constructor(internal val dao: MonthWisePartyCreditDao) {
    // Ledger credit stored for the party, or 0.0 when there is no record or no value
    operator fun get(partyLocalUUID: String): Double {
        val lCredit =
            dao.get(partyLocalUUID)?.ledgerCredit
        return lCredit ?: 0.0
    }

    /**
     * The result is whatever modifyCredits returns for the whole map of credits.
     */
    fun save(dict: Map<String, List<MwLedgerData>>): Boolean = dao.modifyCredits(dict)

    fun deleteAll(): Boolean = dao.deleteAll()

    fun getAllCount(): Int? = dao.getAllCount()

    /** Gives each party an empty month-wise record (the seeding after deleteAll). */
    fun saveInactiveRecords(partyIds: ArrayList<String>): Boolean? = dao.createMonthWiseParties(partyIds)
}
