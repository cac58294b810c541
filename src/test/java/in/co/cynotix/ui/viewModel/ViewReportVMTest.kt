/*
 * Seeds a RepoFixture store with sales, purchases, money in and out, expenses, items, parties and
 * returns, then runs ViewReportVM's report builders over a one-day window and checks their figures
 * against hand sums. setUp builds a fresh fixture and view model for each test with fromDate and
 * toDate spanning the day, and tearDown closes the fixture; records stamped dayBefore or carrying
 * a deletedStamp are stored to check they are left out. Report output is read through rows, which
 * flattens the first report's rows into cell text, and amount, which pulls a number out of a
 * formatted cell. The returns test saves through the repositories instead of writing records
 * directly.
 */
package `in`.co.cynotix.ui.viewModel

import android.app.Application
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.Expense
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.model.ItemLocal
import `in`.co.cynotix.data.model.MoneyIn
import `in`.co.cynotix.data.model.MoneyInLocal
import `in`.co.cynotix.data.model.MoneyOut
import `in`.co.cynotix.data.model.MoneyOutLocal
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.PartyLocal
import `in`.co.cynotix.data.model.Purchase
import `in`.co.cynotix.data.model.PurchaseReturn
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.data.model.SaleReturn
import `in`.co.cynotix.data.omodel.EzoReport
import `in`.co.cynotix.util.Utils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The reports ViewReportVM builds from stored records, against figures worked out by hand. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewReportVMTest {
    /**
     * Start of the reporting window in milliseconds; the window ends at day + 86_399_999, one
     * millisecond before the next 86_400_000 ms day begins.
     */
    private val day = 1_704_067_200_000L
    /**
     * Ten hours (10 x 3_600_000 ms) into the day, inside the window, for records that should
     * count.
     */
    private val at = day + 10 * 3_600_000L
    /**
     * Two days (2 x 86_400_000 ms) before day, outside the window, for records that must be left
     * out.
     */
    private val dayBefore = day - 2 * 86_400_000L
    /**
     * Set in setUp; tearDown checks isInitialized so it does not throw when setUp ended before the
     * fixture was assigned.
     */
    private lateinit var store: RepoFixture
    private lateinit var vm: ViewReportVM

    @Before
    fun setUp() {
        assumeRealmLoads()
        store = RepoFixture()
        vm = store.reportVM().apply {
            fromDate = day
            toDate = day + 86_399_999L
        }
    }

    @After
    fun tearDown() {
        if (::store.isInitialized) store.close()
    }

    /**
     * Keeps only digits, the point and the minus sign, so "₹ 1,250.50" reads as 1250.5 and a
     * trailing "*" drops out; a cell with no digits would throw.
     */
    private fun amount(text: String) = text.filter { it.isDigit() || it == '.' || it == '-' }.toDouble()

    /**
     * Reads only the first report in ezoReportList and turns each row into its cells' data, so
     * tests pick columns by position; a null report fails at the !!.
     */
    private fun rows(report: EzoReport?) = report!!.ezoReportList.first().reportRows.map { row -> row.map { it.data } }

    /**
     * The bill number is also the record's _localUUID, so it must be unique within a test; the
     * created, bill and completion stamps all take the same time.
     */
    private fun sale(billNo: String, stamp: Long, total: Double, party: PartyLocal? = null, vararg lines: BillItem) = Sale().apply {
        _localUUID = billNo
        profileId = store.profileId
        this.billNo = billNo
        billDateStamp = stamp
        createdStamp = stamp
        billCompleteStamp = stamp
        totalAmount = total
        this.party = party
        lines.forEach { billItems.add(it) }
    }

    /**
     * Tax is worked out here as basePrice x quantity x tax / 100, so 2 x 100 at 18% carries 36;
     * effective rate equals the nominal rate and cess is 0. The profit test expects the
     * purchasePrice default of 0 to be flagged as a missing cost.
     */
    private fun line(quantity: Double, basePrice: Double, tax: Double, purchasePrice: Double = 0.0) = BillItem().apply {
        this.quantity = quantity
        this.basePrice = basePrice
        taxPercentage = tax
        effectiveTaxPercentage = tax
        itemTotalTaxAmount = basePrice * quantity * tax / 100
        itemTotalCessAmount = 0.0
        item = ItemLocal().apply { this.purchasePrice = purchasePrice }
    }

    /**
     * The id is made from total and mode, so each money-in within a test needs a distinct pair.
     */
    private fun moneyIn(stamp: Long, total: Double, mode: String) = MoneyIn().apply {
        _localUUID = "in-$total-$mode"; profileId = store.profileId; billDateStamp = stamp; createdStamp = stamp
        totalAmount = total; paymentMode = mode
    }

    /**
     * The "out-" prefix keeps these ids apart from money-in ids with the same total and mode.
     */
    private fun moneyOut(stamp: Long, total: Double, mode: String) = MoneyOut().apply {
        _localUUID = "out-$total-$mode"; profileId = store.profileId; billDateStamp = stamp; createdStamp = stamp
        totalAmount = total; paymentMode = mode
    }

    @Test
    fun `the day book totals the day's sales, purchases and money in and out by mode`() {
        store.save(
            sale("S1", at, 100.0), sale("S2", at, 250.5),
            sale("S3", dayBefore, 999.0),
            sale("S4", at, 777.0).apply { deletedStamp = at },
            Purchase().apply { _localUUID = "P1"; profileId = store.profileId; billNo = "P1"; billDateStamp = at; createdStamp = at; totalAmount = 300.0 },
            moneyIn(at, 100.0, "cash"), moneyIn(at, 50.0, "bank"), moneyIn(at, 25.0, "cheque"), moneyIn(dayBefore, 5.0, "cash"),
            moneyOut(at, 40.0, "cash"), moneyOut(at, 60.0, "cheque")
        )
        // Sale 100 + 250.5 (S3 is the day before, S4 deleted); money in 100 cash + 50 bank (the Upi row) + 25 cheque = 175;
        // money out 40 cash + 60 cheque = 100.
        val byLabel = rows(vm.createDayBookReport(false)).associate { it[0] to amount(it[1]) }
        // Rows are keyed by the label in the first cell, with the amount in the second.
        assertEquals(350.5, byLabel.getValue("Sale"), 1e-6)
        assertEquals(175.0, byLabel.getValue("MoneyIn"), 1e-6)
        assertEquals(100.0, byLabel.getValue("MoneyIn | Cash"), 1e-6)
        assertEquals(25.0, byLabel.getValue("MoneyIn | Cheque"), 1e-6)
        assertEquals(50.0, byLabel.getValue("MoneyIn | Upi"), 1e-6)
        assertEquals(300.0, byLabel.getValue("Purchase"), 1e-6)
        assertEquals(100.0, byLabel.getValue("MoneyOut"), 1e-6)
        assertEquals(40.0, byLabel.getValue("MoneyOut | Cash"), 1e-6)
        assertEquals(60.0, byLabel.getValue("MoneyOut | Cheque"), 1e-6)
        // Money out has no bank payment, yet its Upi row is still listed at 0, so getValue finds
        // it.
        assertEquals(0.0, byLabel.getValue("MoneyOut | Upi"), 1e-6)
    }

    @Test
    fun `GSTR-1 B2B sums each registered buyer's invoice by tax rate`() {
        val registered = PartyLocal().apply { name = "Buyer"; gstin = "29BBBBB1111B1Z5"; billingProvience = "Karnataka" }
        val unregistered = PartyLocal().apply { name = "Walk-in"; billingProvience = "Karnataka" }
        store.save(
            // 18%: 2 x 100 + 1 x 50 = 250 taxable, 36 + 9 = 45 tax; 5%: 200 and 10; the 0% line and the buyer with no GSTIN are left out.
            sale("S1", at, 531.0, registered, line(2.0, 100.0, 18.0), line(1.0, 50.0, 18.0), line(1.0, 200.0, 5.0), line(1.0, 30.0, 0.0)),
            sale("S2", at, 118.0, unregistered, line(1.0, 100.0, 18.0))
        )
        // Keyed by rate: S1's two 18% lines are expected as one entry of 250, and no 0% key
        // appears.
        val byRate = vm.buildGstr1B2BReport("Karnataka", "29AAAAA0000A1Z5").associateBy { it.taxPercentage }
        assertEquals(setOf(18.0, 5.0), byRate.keys)
        assertEquals(250.0, byRate.getValue(18.0).taxableAmount!!, 1e-6)
        assertEquals(45.0, byRate.getValue(18.0).taxAmount!!, 1e-6)
        assertEquals(200.0, byRate.getValue(5.0).taxableAmount!!, 1e-6)
        assertEquals(10.0, byRate.getValue(5.0).taxAmount!!, 1e-6)
        // Only S1's buyer has a GSTIN, so every entry must come from S1.
        assertTrue(byRate.values.all { it.billNo == "S1" })
    }

    @Test
    fun `sale-wise profit is the sale total less what its items cost, flagged when a cost is missing`() {
        store.save(
            sale("S1", at, 500.0, null, line(2.0, 250.0, 0.0, purchasePrice = 150.0)),
            sale("S2", at + 1, 120.0, null, line(1.0, 120.0, 0.0))
        )
        // S1: 2 x 150 = 300 cost, 500 - 300 = 200 profit; S2's item has no cost: 0, flagged, 120 profit.
        val byBill = rows(vm.createSaleWiseProfitAndLoss(false, null)).associateBy { it[1] }
        // Cell 1 holds the bill number used as key, cell 4 the cost and cell 5 the profit.
        assertEquals(300.0, amount(byBill.getValue("S1")[4]), 1e-6)
        assertEquals(200.0, amount(byBill.getValue("S1")[5]), 1e-6)
        // The flag is checked on the raw text, since amount strips the asterisk.
        assertTrue(byBill.getValue("S2")[4].endsWith("*"))
        assertEquals(120.0, amount(byBill.getValue("S2")[5]), 1e-6)
    }

    @Test
    fun `the stock summary values each item's ledger stock at its purchase and sale price`() {
        store.save(Item().apply {
            _localUUID = "I1"; profileId = store.profileId; itemName = "Rice"; category = "Grain"
            purchasePrice = 40.0; sellPrice = 50.0; minStock = 5.0
        })
        // The ledger entry for I1 is saved before modifyStock adds 12 and takes 2 at the same
        // stamp.
        store.monthWiseItemStockDao.save("I1")
        store.monthWiseItemStockDao.modifyStock("I1", at, 12.0)
        store.monthWiseItemStockDao.modifyStock("I1", at, -2.0)
        // 12 in, 2 out: 10 in stock; 10 x 40 = 400 at cost, 10 x 50 = 500 at sale price.
        val rice = rows(vm.createStockSummaryReport(false, null)).single { it[0] == "Rice" }
        // Cell 2 holds the stock quantity, 6 its value at purchase price and 7 at sale price.
        assertEquals(10.0, amount(rice[2]), 1e-6)
        assertEquals(400.0, amount(rice[6]), 1e-6)
        assertEquals(500.0, amount(rice[7]), 1e-6)
    }

    @Test
    fun `receivables and payables list each party with a balance once, under customers or suppliers`() {
        // Each party's name equals its id, so rows are found by id in the first cell.
        fun party(id: String, type: String) = Party().apply { _localUUID = id; profileId = store.profileId; name = id; this.type = type }
        store.save(party("A", "customer"), party("B", "customer"), party("C", "supplier"), party("D", "customer"))
        // A is owed 500; B and C are owed 200 and 1000 (negative credit); D has no balance.
        mapOf("A" to 500.0, "B" to -200.0, "C" to -1000.0).forEach { (id, amount) -> store.monthWisePartyCreditDao.modifyCredit(id, at, amount) }
        val all = rows(vm.createPartyReceivablePayableReport(false))
        // Keeping only the four party names drops headings and any other rows.
        val listed = all.filter { it[0] in setOf("A", "B", "C", "D") }
        assertEquals(3, listed.size)
        val byName = listed.associateBy { it[0] }
        assertEquals(setOf("A", "B", "C"), byName.keys)
        // The "Supplier List" heading row splits the table: customers above it, suppliers below.
        val suppliersFrom = all.indexOfFirst { it[0] == "Supplier List" }
        assertTrue(all.indexOf(byName["A"]) < suppliersFrom && all.indexOf(byName["B"]) < suppliersFrom && all.indexOf(byName["C"]) > suppliersFrom)
        // Receivables are in cell 3 and payables in cell 2; the payable cell is expected to show
        // B's negative credit as a plain 200.
        assertEquals(500.0, amount(byName.getValue("A")[3]), 1e-6)
        assertEquals(200.0, amount(byName.getValue("B")[2]), 1e-6)
        assertEquals(1000.0, amount(byName.getValue("C")[2]), 1e-6)
    }

    @Test
    fun `the expense report lists the expenses of the period`() {
        fun expense(no: String, stamp: Long, total: Double) = Expense().apply {
            _localUUID = no; profileId = store.profileId; billNo = no; billDateStamp = stamp; createdStamp = stamp; totalAmount = total
        }
        store.save(expense("E1", at, 120.0), expense("E2", at, 80.0), expense("E3", dayBefore, 999.0))
        // E3 is the day before.
        val totals = rows(vm.createExpenseReport(false, null)).associate { it[3] to amount(it[4]) }
        assertEquals(mapOf("E1" to 120.0, "E2" to 80.0), totals)
    }

    @Test
    fun `a sale return and a purchase return show against their refunds and in the parties' balances`() = runBlocking<Unit> {
        store.save(
            Party().apply { _localUUID = "C"; profileId = store.profileId; name = "C"; type = "customer" },
            Party().apply { _localUUID = "S"; profileId = store.profileId; name = "S"; type = "supplier" }
        )
        // The return names its party only by _localUUID and name, matching the stored Party C, and
        // carries its refund in moneyOuts.
        vm.saleReturnRepo.save(SaleReturn().apply {
            billNo = "SR1"; billDateStamp = at; billCompleteStamp = at; totalAmount = 300.0
            party = PartyLocal().apply { _localUUID = "C"; name = "C" }
            moneyOuts.add(MoneyOutLocal().apply { billDateStamp = at; totalAmount = 100.0; paymentMode = "cash" })
        })
        vm.purchaseReturnRepo.save(PurchaseReturn().apply {
            billNo = "PR1"; billDateStamp = at; totalAmount = 500.0
            party = PartyLocal().apply { _localUUID = "S"; name = "S" }
            moneyIns.add(MoneyInLocal().apply { billDateStamp = at; totalAmount = 150.0; paymentMode = "cash" })
        })
        // Each refund names its return: 100 paid back against SR1, 150 received against PR1.
        val date = Utils.convertDateShort(at)
        // single() also checks the refund is the only money-out row; cell 4 holds its amount and
        // cell 7 the linked return.
        val out = rows(vm.createMoneyOutReport(false)).single()
        assertEquals(listOf("100.0", "SR1 ($date)"), listOf(out[4], out[7]))
        val into = rows(vm.createMoneyInReport(false)).single()
        // In the money-in report the linked return sits in cell 6 instead.
        assertEquals(listOf("150.0", "PR1 ($date)"), listOf(into[4], into[6]))
        // C returned 300 and got 100 back: 200 payable to C; S took back 500 and paid 150: 350 receivable from S.
        val byName = rows(vm.createPartyReceivablePayableReport(false)).associateBy { it[0] }
        // C is read from the payable cell 2 and S from the receivable cell 3.
        assertEquals(200.0, amount(byName.getValue("C")[2]), 1e-6)
        assertEquals(350.0, amount(byName.getValue("S")[3]), 1e-6)
    }
}
