package `in`.co.cynotix.xapp.data

import android.app.Application
import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult
import `in`.co.cynotix.xapp.data.local.preference.XPreferenceProvider
import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse
import `in`.co.cynotix.xapp.data.remote.model.XExpense
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.data.remote.model.XItem
import `in`.co.cynotix.xapp.data.remote.model.XMoneyIn
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.data.remote.model.XPriceMap
import `in`.co.cynotix.xapp.data.remote.model.XPurchase
import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.data.remote.response.XVerifySuccess
import `in`.co.cynotix.xapp.util.enums.XItemQuantityMod
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import kotlinx.coroutines.runBlocking
import `in`.co.cynotix.LocalServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.UUID

/** The X flow's data jobs through XRepository and XEzoFirebase, over the Firestore/Functions/Auth stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class XRepositoryTest {

    private lateinit var repository: XRepository
    private lateinit var userId: String
    private lateinit var profileId: String

    @Before
    fun setUp() {
        server // listening before the first sign-in call, also when this class runs alone
        repository = XRepository(XPreferenceProvider(RuntimeEnvironment.getApplication()))
        // The Firestore stand-in is one store for the process: every test works in a profile of its own.
        userId = UUID.randomUUID().toString().take(8)
        profileId = UUID.randomUUID().toString().take(8)
        repository.clearPreferences() // the preferences outlive a test: the local source is one for the process
        repository.localDataSource.preferenceProvider.writeString(XPreferenceKey.EzoActiveUserId.value, userId)
        repository.localDataSource.preferenceProvider.writeString(XPreferenceKey.EzoActiveProfileId.value, profileId)
        repository.setMasterUserId(userId)
    }

    private fun party(openingBalance: Double) = runBlocking {
        XParty(openingBalance = openingBalance).also { repository.saveParty(it) }
    }

    private fun item(stock: Double) = runBlocking {
        XItem(sellPrice = 250.0, openingStock = stock, currentStock = stock).also { repository.saveItem(it) }
    }

    private fun sale(party: XParty, item: XItem, quantity: Double, invoiceNo: String, stamp: Long, moneyIn: XMoneyIn? = null, price: Double = 250.0) =
        XSale(
            invoiceNo = invoiceNo, partyData = party, partyIdLocal = party.localId, createdStamp = stamp, invoiceDateStamp = stamp,
            totalAmount = quantity * price, moneyIn = moneyIn,
            invoiceItems = listOf(XInvoiceItem(item = item, itemIdLocal = item.localId, quantity = quantity, sellPrice = price, totalAmount = quantity * price))
        )

    private fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun saleIsSavedAndReadBackWithItsItemsPaymentPartyCreditAndStock() = runBlocking {
        val party = party(0.0)
        val item = item(10.0)
        val moneyIn = XMoneyIn(amount = 400.0, partyIdLocal = party.localId, receiptNo = "REC-1", dateStamp = 1000L)
        // Sold at 240 where the item's price is 250: the party gets its own price, beside the one it had.
        val sale = sale(party, item, 4.0, "INV-0007", 1000L, moneyIn, price = 240.0)
        val partyPrices = mapOf("other" to XPriceMap(localId = "other", itemId = "other", partyId = party.localId, sellPrice = 99.0))

        repository.saveSale(sale, "INV-0007", "REC-1", partyPrices)

        val stored = repository.getSale(sale.localId!!, Source.CACHE)!!
        assertEquals("INV-0007", stored.invoiceNo)
        assertEquals(960.0, stored.totalAmount!!, 0.0) // 4 x 240
        assertEquals(1, stored.invoiceItems!!.size)
        assertEquals(4.0, stored.invoiceItems!![0].quantity!!, 0.0)
        assertEquals(item.localId, stored.invoiceItems!![0].itemIdLocal)
        // The payment is its own document, linked both ways.
        assertEquals(moneyIn.localId, stored.moneyInIdLocal)
        assertEquals(sale.localId, repository.getMoneyIn(moneyIn.localId!!, Source.CACHE)!!.invoiceIdLocal)
        // What is owed: 960 - 400 = 560; stock: 10 - 4 = 6.
        assertEquals(560.0, repository.getParty(party.localId!!, Source.SERVER)!!.credit!!, 0.0)
        assertEquals(6.0, repository.getItem(item.localId!!, Source.SERVER)!!.currentStock!!, 0.0)
        assertEquals(mapOf(item.localId to 240.0, "other" to 99.0),
            repository.getPartyItemPriceMap(party.localId!!)!!.associate { it.itemId to it.sellPrice })
        // The numbers handed in are kept as the last ones used.
        assertEquals("INV-0007", repository.localDataSource.preferenceProvider.readString(XPreferenceKey.EzoInvoiceNo.value, ""))
        assertEquals("REC-1", repository.localDataSource.preferenceProvider.readString(XPreferenceKey.EzoMoneyInNo.value, ""))
    }

    @Test
    fun aSaleThatCannotBeWrittenReportsItsFailure() = runBlocking {
        // A line whose item has an empty id: its stock cannot be moved, so nothing is written.
        val result = repository.saveSale(sale(party(0.0), XItem(localId = ""), 1.0, "INV-1", 1000L), null, null, emptyMap())
        assertEquals(XEzoFirebaseResult(false, "Item Reference Error!"), result)
    }

    @Test
    fun updatesThatCannotBeWrittenReportTheirFailure() = runBlocking {
        // No stored bill has an empty id, so each update stops before writing anything.
        val failure = XEzoFirebaseResult(false, "Sale Reference Error!")
        assertEquals(failure, repository.updateExpense(XExpense(localId = ""), null, null))
        assertEquals(failure, repository.updatePurchase(XPurchase(localId = ""), LinkedHashMap(), null, null))
        assertEquals(failure, repository.updateSale(XSale(localId = ""), LinkedHashMap(), null, null, emptyMap()))
    }

    @Test
    fun invoiceNumbersFollowTheNewestSale() = runBlocking {
        // Nothing stored and no sale yet: "0" -> "1".
        assertEquals("1", repository.getLatestSaleNo(Source.SERVER))
        val party = party(0.0)
        val item = item(10.0)
        repository.saveSale(sale(party, item, 1.0, "A-0099", 2000L), null, null, emptyMap())
        repository.saveSale(sale(party, item, 1.0, "A-0041", 1000L), null, null, emptyMap())
        // The server's newest by createdStamp is A-0099 (not the last saved); the width is kept while it fits.
        assertEquals("A-0100", repository.getLatestSaleNo(Source.SERVER))
        // The cache counts on from the number last handed out or saved.
        repository.saveSale(sale(party, item, 1.0, "A-0100", 3000L), "A-0100", null, emptyMap())
        assertEquals("A-0101", repository.getLatestSaleNo(Source.CACHE))
    }

    @Test
    fun creditLedgerIsRegeneratedFromSalesAndMoneyIns() = runBlocking {
        val party = party(100.0)
        val item = item(10.0)
        val sale = sale(party, item, 4.0, "INV-1", 1000L)
        repository.saveSale(sale, null, null, emptyMap())
        repository.saveMoneyIn(XMoneyIn(amount = 400.0, partyIdLocal = party.localId, receiptNo = "REC-1", dateStamp = 2000L), null, sale.localId)
        assertEquals(400.0, repository.getSale(sale.localId!!, Source.CACHE)!!.amountReceived!!, 0.0)

        // As the ledger screen does on opening: delete the ledger, then regenerate it.
        repository.remoteDataSource.firebase.funcTriggerCreditLedgerDeletion(userId, profileId, party.localId!!)
        idleMain()

        // Opening 100, + sale 1000 = 1100, - money-in 400 = 700.
        assertEquals(700.0, repository.getParty(party.localId!!, Source.SERVER)!!.ledgerCredit!!, 0.0)
        val nodes = repository.remoteDataSource.firebase.getPartyLedgerReference(userId, profileId, party.localId!!)!!
            .get().result.documents.map { repository.remoteDataSource.firebase.moshiLedgerParty.fromJsonValue(it.data)!! }
            .sortedBy { it.nodeBillStamp }
        assertEquals(listOf("Invoice", "MoneyIn"), nodes.map { it.nodeType })
        assertEquals(listOf(1100.0, 700.0), nodes.map { it.balance })
        assertEquals(sale.localId, nodes[0].nodeLocalId)
    }

    @Test
    fun itemStockFollowsSalesPurchasesAndAdjustments() = runBlocking {
        val party = party(0.0)
        val item = item(10.0)
        repository.savePurchase(
            XPurchase(partyData = party, partyIdLocal = party.localId, totalAmount = 1000.0, createdStamp = 1000L,
                purchaseItems = listOf(XInvoiceItem(item = item, itemIdLocal = item.localId, quantity = 5.0))), null, null
        )
        repository.saveSale(sale(party, item, 3.0, "INV-1", 2000L), null, null, emptyMap())
        repository.remoteDataSource.firebase.saveItemStockAdjustment(userId, profileId, item.localId!!, 2.0, XItemQuantityMod.ItemReduce, "broken")
        // 10 + 5 - 3 - 2 = 10, kept by the saves themselves.
        assertEquals(10.0, repository.getItem(item.localId!!, Source.SERVER)!!.currentStock!!, 0.0)

        // The stock function recounts it from the stored bills: the item was saved with no ledger stock.
        val run = repository.remoteDataSource.firebase.funcTriggerStockLedgerRegeneration(userId, profileId)!!
        idleMain()
        assertTrue(run.isSuccessful)
        assertEquals(10.0, repository.getItem(item.localId!!, Source.SERVER)!!.ledgerCurrentStock!!, 0.0)
        // Owed by the party: - purchase 1000 + sale 3 x 250 = -250.
        assertEquals(-250.0, repository.getParty(party.localId!!, Source.SERVER)!!.credit!!, 0.0)
    }

    @Test
    fun aLineRemovedWhenASaleIsEditedGoesBackToStock() = runBlocking {
        val party = party(0.0)
        val tea = item(10.0)
        val bun = item(10.0)
        val sale = sale(party, tea, 2.0, "INV-1", 1000L)
        sale.invoiceItems = sale.invoiceItems!! + XInvoiceItem(item = bun, itemIdLocal = bun.localId, quantity = 3.0, sellPrice = 250.0, totalAmount = 750.0)
        repository.saveSale(sale, null, null, emptyMap())
        // Edited as the sale form does: the Bun line taken off, with the quantities the sale was opened with.
        sale.invoiceItems = sale.invoiceItems!!.take(1)
        repository.updateSale(sale, linkedMapOf<String, Any>(tea.localId!! to 2.0, bun.localId!! to 3.0), null, null, emptyMap())
        assertEquals(8.0, repository.getItem(tea.localId!!, Source.SERVER)!!.currentStock!!, 0.0)
        assertEquals(10.0, repository.getItem(bun.localId!!, Source.SERVER)!!.currentStock!!, 0.0)
    }

    @Test
    fun signInWithTheCodeSentGivesTheSessionAndFirebaseUser() = runBlocking {
        val phone = "98" + (10000000 + (Math.random() * 8999999).toInt())
        assertTrue(repository.login(phone, "sig", false, false) is XRetrofitResponse.Success)

        // A wrong code is refused.
        val refused = repository.verifyOtp(phone, "000000x", "fcm", "device") as XRetrofitResponse.Success
        assertEquals("failure", (refused.body as XVerifySuccess).status)

        val verified = (repository.verifyOtp(phone, server.codeFor(phone), "fcm", "device") as XRetrofitResponse.Success).body as XVerifySuccess
        val data = verified.data!!
        assertEquals(phone, data.user!!.phone)
        // The session token signs in again; the Firebase token signs in the user it names.
        val again = (repository.authenticate(data.token!!) as XRetrofitResponse.Success).body as XVerifySuccess
        assertEquals(data.fbToken, again.data!!.fbToken)
        FirebaseAuth.getInstance().signInWithCustomToken(data.fbToken!!).result
        assertEquals("${data.user!!.uid}", FirebaseAuth.getInstance().currentUser!!.uid)
    }

    @Test
    fun modelAdaptersForceMalformedNumbersAndBooleans() {
        val sale = repository.saleAdapter.fromJson(
            """{"totalAmount":"12.5","amountReceived":"abc","createdStamp":7.9,"deletedStamp":"12.5","countKOT":true,"gstEnabled":1,"isDuplicateBillEntry":"yes","invoiceNo":42}"""
        )!!
        assertEquals(12.5, sale.totalAmount!!, 0.0)   // quoted number
        assertNull(sale.amountReceived)               // not a number
        assertEquals(7L, sale.createdStamp)           // fraction cut
        assertNull(sale.deletedStamp)                 // quoted fraction is no whole number
        assertEquals(1L, sale.countKOT)               // true -> 1
        assertEquals(true, sale.gstEnabled)           // 1 -> true
        assertNull(sale.isDuplicateBillEntry)         // a string is no boolean
        assertNull(sale.invoiceNo)                    // only real text is text
    }

    /** The X server stand-in that XApiFactory was pointed at when it was first built in this process. */
    private val server get() = LocalServers.x
}
