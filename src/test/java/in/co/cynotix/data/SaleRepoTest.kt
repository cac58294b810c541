/*
 * Saves sales through the sale repository against a Realm-backed fixture for one profile, then
 * checks what that repository stores and keeps. It checks the stored sale, the month-wise party
 * credit and item stock ledgers, the deletion mark, the sync stamps and the next bill number.
 * Before each test, setUp gives the fixture one party and one item stocked at 10, and creates
 * their month-wise ledger rows. Suspending repo calls are wrapped in runBlocking. tearDown closes
 * the fixture only when setUp got far enough to create it.
 */
package `in`.co.cynotix.data

import android.app.Application
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.model.ItemLocal
import `in`.co.cynotix.data.model.MoneyInLocal
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.PartyLocal
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.data.model.SaleReturn
import `in`.co.cynotix.ui.viewModel.RepoFixture
import `in`.co.cynotix.util.enumeration.StampKey
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A sale through SaleRepo: what it stores, and the ledgers, marks and numbers it keeps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SaleRepoTest {
    private lateinit var data: RepoFixture
    private lateinit var partyUUID: String
    private lateinit var itemUUID: String
    /**
     * A fixed epoch-millisecond stamp used as the bill date, the completion stamp and the money-in
     * date, so the deletion test can pass it as both ends of a time range.
     */
    private val billDate = 1_700_000_000_000L

    @Before
    fun setUp() {
        assumeRealmLoads()
        data = RepoFixture("profile-1")
        // The inserted party's and item's _localUUID values are kept for the sale's PartyLocal and
        // ItemLocal, so the repo's ledger changes land on these rows; the !! fails setUp at once
        // if either save returns null.
        partyUUID = data.partyDao.insertParty(Party().apply { name = "Asha Stores"; profileId = "profile-1" })!!._localUUID!!
        itemUUID = data.itemDao.save(Item().apply { itemName = "Rice 1kg"; primaryUnit = "PCS"; profileId = "profile-1" })!!._localUUID!!
        // The starting stock of 10 gives the worked numbers below: a sale of 3 leaves 7, and
        // deleting it brings back 10.
        data.itemDao.replaceStock(itemUUID, 10.0)
        // The ledger rows exist before any sale because the tests read ledgerCredit and
        // ledgerStock from them with !!.
        data.monthWisePartyCreditDao.save(partyUUID)
        data.monthWiseItemStockDao.save(itemUUID)
    }

    @After
    fun tearDown() {
        // Without this guard, a setUp that stopped before assigning data would make close throw on
        // the uninitialized lateinit.
        if (::data.isInitialized) data.close()
    }

    /** A completed bill of 3 x 100 for the party, 100 paid in cash. */
    private fun sale(billNo: String = "1") = Sale().apply {
        this.billNo = billNo
        // Only the UUID links the bill to the stored party; the name is carried along as shown
        // text.
        party = PartyLocal().apply { _localUUID = partyUUID; name = "Asha Stores" }
        billItems.add(BillItem().apply {
            item = ItemLocal().apply { _localUUID = itemUUID; itemName = "Rice 1kg"; primaryUnit = "PCS" }
            quantity = 3.0
            price = 100.0
            total = 300.0
        })
        // A 100 payment against a 300 bill leaves 200 owed, the figure the credit tests expect.
        moneyIns.add(MoneyInLocal().apply { totalAmount = 100.0; billDateStamp = billDate })
        totalAmount = 300.0
        billDateStamp = billDate
        // A nonzero completion stamp makes this a completed bill; the running-bill test sets it to
        // 0.
        billCompleteStamp = billDate
    }

    /**
     * Returns the saved Sale, or null when the repo saves nothing; callers unwrap it with !!.
     */
    private fun save(sale: Sale) = runBlocking { data.saleRepo.save(sale) }

    @Test
    fun savedSaleIsReadBackByUuidWithItsItemsAndPayments() {
        val uuid = save(sale())!!._localUUID!!

        val stored = data.saleRepo.getSale(uuid)!!
        assertEquals("profile-1", stored.profileId)
        assertEquals(1, stored.billItems.size)
        assertEquals(itemUUID, stored.billItems[0].item?._localUUID)
        assertEquals(3.0, stored.billItems[0].quantity!!, 0.0)
        assertEquals(1, stored.moneyIns.size)
        assertEquals(100.0, stored.moneyIns[0].totalAmount!!, 0.0)
        // Saving links each money-in back to its sale's UUID and also stores it as a money-in
        // record of its own.
        assertEquals(uuid, stored.moneyIns[0].linkedSaleUUID)
        assertNotNull(data.moneyInDao.getByUUID(stored.moneyIns[0]._localUUID!!))
    }

    @Test
    fun savingAndDeletingKeepsMonthWiseCreditAndStock() {
        val uuid = save(sale())!!._localUUID!!
        // the bill's 300 less the 100 paid is owed; 3 left the shelf
        assertEquals(200.0, data.monthWisePartyCreditDao.get(partyUUID)!!.ledgerCredit!!, 0.001)
        assertEquals(200.0, data.partyDao.getPartyByUuid(partyUUID)!!.credit!!, 0.001)
        // The month-wise ledger records the change (-3), while the item's own stock is the running
        // total (10 - 3 = 7).
        assertEquals(-3.0, data.monthWiseItemStockDao.getByItemLocalUUID(itemUUID)!!.ledgerStock!!, 0.001)
        assertEquals(7.0, data.itemDao.getByUUID(itemUUID)!!.stock!!, 0.001)

        // Deletion reverses both effects: credit returns to 0, the stock change to 0, and the item
        // stock to 10.
        data.saleRepo.deleteSale(uuid)
        assertEquals(0.0, data.monthWisePartyCreditDao.get(partyUUID)!!.ledgerCredit!!, 0.001)
        assertEquals(0.0, data.monthWiseItemStockDao.getByItemLocalUUID(itemUUID)!!.ledgerStock!!, 0.001)
        assertEquals(10.0, data.itemDao.getByUUID(itemUUID)!!.stock!!, 0.001)
    }

    @Test
    fun deletionMarksTheSaleAndSyncStampsTrackWhatIsPushed() {
        val saved = save(sale())!!
        val uuid = saved._localUUID!!
        assertTrue(data.saleRepo.getAllUnsynced()!!.any { it._localUUID == uuid })

        // the server's answer stamps the sale past its last change
        data.saleDao.updateSyncStamp(saved.apply { _serverIdRef = "srv-1"; syncStamp = (updatedStamp ?: 0L) + 1 })
        assertFalse(data.saleRepo.getAllUnsynced()!!.any { it._localUUID == uuid })

        data.saleRepo.deleteSale(uuid)
        // Deletion keeps the record with a deletedStamp, and the sale counts as unsynced again, so
        // the deletion can be pushed.
        val deleted = data.saleRepo.getSale(uuid)!!
        assertTrue((deleted.deletedStamp ?: 0L) > 0L)
        assertTrue(data.saleRepo.getAllUnsynced()!!.any { it._localUUID == uuid })
        // The time-range list leaves out the deleted sale, while the count with its last argument
        // true still counts it (first = 1).
        assertTrue(data.saleRepo.getAllByTimeByProfile(StampKey.BillDateStamp, billDate, billDate)!!.isEmpty())
        assertEquals(1, data.saleRepo.getAllByTimeCountTotal(StampKey.BillDateStamp, billDate, billDate, true)!!.first)
    }

    @Test
    fun completingARunningBillBooksItsMoneyIn() {
        // A completion stamp of 0 saves the bill as running.
        val running = save(sale().apply { billCompleteStamp = 0L })!!
        val stored = data.saleRepo.getSale(running._localUUID!!)!!.apply { billCompleteStamp = billDate }
        // The update completes the stored copy; it must book the 100 paid earlier, leaving 200
        // owed and the money-in stored.
        runBlocking { data.saleRepo.update(stored) }
        // the bill's 300 less the 100 paid while it was running
        assertEquals(200.0, data.partyDao.getPartyByUuid(partyUUID)!!.credit!!, 0.001)
        assertNotNull(data.moneyInDao.getByUUID(stored.moneyIns[0]._localUUID!!))
    }

    @Test
    fun editingACompletedSaleReturnKeepsTheReturnedStock() {
        val saleReturn = SaleReturn().apply {
            party = PartyLocal().apply { _localUUID = partyUUID; name = "Asha Stores" }
            billItems.add(BillItem().apply {
                item = ItemLocal().apply { _localUUID = itemUUID; itemName = "Rice 1kg"; primaryUnit = "PCS" }
                quantity = 2.0
                price = 100.0
            })
            totalAmount = 200.0
            billDateStamp = billDate
            billCompleteStamp = billDate
        }
        val uuid = runBlocking { data.saleReturnRepo.save(saleReturn) }!!._localUUID!!
        // A return of 2 adds to stock: 10 + 2 = 12.
        assertEquals(12.0, data.itemDao.getByUUID(itemUUID)!!.stock!!, 0.001)

        // Updating the completed return unchanged must not book it again: stock stays 12 and the
        // month's ledger stays +2.
        runBlocking { data.saleReturnRepo.update(data.saleReturnRepo.getSaleReturnByUuid(uuid)!!) }
        assertEquals(12.0, data.itemDao.getByUUID(itemUUID)!!.stock!!, 0.001)
        assertEquals(2.0, data.monthWiseItemStockDao.getByItemLocalUUID(itemUUID)!!.ledgerStock!!, 0.001)
    }

    @Test
    fun pulledUpdateOfADeletedSaleLeavesTheLedgersAlone() {
        val uuid = save(sale())!!._localUUID!!
        data.saleRepo.deleteSale(uuid)
        // The deleted sale, stamped 1000 ms later, is fed to applySyncedSales as a pulled update;
        // the ledgers that deletion zeroed must stay at 0.
        val update = data.saleRepo.getSale(uuid)!!.apply { updatedStamp = (updatedStamp ?: 0L) + 1000 }

        data.saleRepo.applySyncedSales(listOf(), false, listOf(update), 500)
        assertEquals(0.0, data.monthWisePartyCreditDao.get(partyUUID)!!.ledgerCredit!!, 0.001)
        assertEquals(0.0, data.monthWiseItemStockDao.getByItemLocalUUID(itemUUID)!!.ledgerStock!!, 0.001)
    }

    @Test
    fun nextBillNumberFollowsTheLatestCreatedSale() {
        // With no sales the next number is "1"; after "INV-0099" the numeric tail goes up by one
        // and keeps its width, giving "INV-0100".
        assertEquals("1", data.saleRepo.getLatestBillNo())
        save(sale("INV-0099"))
        assertEquals("INV-0100", data.saleRepo.getLatestBillNo())
    }
}
