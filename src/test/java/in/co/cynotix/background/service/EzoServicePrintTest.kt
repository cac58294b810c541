package `in`.co.cynotix.background.service

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.location.LocationManager
import android.view.View
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.ItemLocal
import `in`.co.cynotix.data.model.KotItem
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.ui.view.ConfigurePrinter
import `in`.co.cynotix.ui.view.ScreenTesting.server
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.ui.view.Settings
import `in`.co.cynotix.ui.view.ViewBill
import `in`.co.cynotix.ui.view.ViewKot
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.printer.IPrinterSocket
import `in`.co.cynotix.util.printer.PrinterSocket
import `in`.co.cynotix.ui.viewModel.ViewKotVM
import androidx.lifecycle.ViewModelProvider
import io.realm.kotlin.ext.realmListOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import java.io.ByteArrayOutputStream
import java.io.InputStream

/**
 * A sale printed as the app prints it: the printers chosen on ConfigurePrinter, the sale saved through its
 * repository, the bill printed from ViewBill and the KOT from ViewKot; each screen's command goes to EzoService
 * (delivered here as the system would), which writes ESC/POS to the bonded Bluetooth printer's socket.
 * Robolectric's Bluetooth socket keeps what it was sent.
 */
@RunWith(RealmAppTestRunner::class)
class EzoServicePrintTest {
    private val app = RuntimeEnvironment.getApplication() as Ezo
    private var service: ServiceController<EzoService>? = null
    private var starts = 0

    /** Hands each command the screens sent EzoService to it, as the system does. */
    private fun deliverServiceCommands() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            if (intent.component?.className != EzoService::class.java.name) continue
            val controller = service ?: Robolectric.buildService(EzoService::class.java, intent).create().also { service = it }
            controller.withIntent(intent).startCommand(0, ++starts)
        }
    }

    private fun waitFor(done: () -> Boolean) = waitUntil(60_000) { deliverServiceCommands(); done() }

    // The job the printer got that holds [marker], up to its paper cut (GS V 1): its lines, less the style and alignment
    // commands (ESC ! n, ESC a n). Test pages printed when the printer was chosen come before it.
    private fun printed(socket: IPrinterSocket?, marker: String): List<String> {
        val sink: InputStream = shadowOf((socket as PrinterSocket).socket).outputStreamSink
        val out = ByteArrayOutputStream()
        fun text() = out.toString(Charsets.ISO_8859_1.name())
        waitFor {
            while (sink.available() > 0) out.write(sink.read())
            text().indexOf(marker).let { it >= 0 && text().indexOf(CUT, it) >= 0 }
        }
        val at = text().indexOf(marker)
        val job = text().substring(text().lastIndexOf(CUT, at).let { if (it < 0) 0 else it + CUT.length + 1 }, text().indexOf(CUT, at))
        return job.replace(Regex("\u001B[!a]."), "").split("\n").map { it.trim() }
    }

    /** A device with Bluetooth on, its permissions granted and the two printers bonded. */
    private fun bondPrinters(): Pair<BluetoothDevice, BluetoothDevice> {
        shadowOf(app).grantPermissions(
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        )
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val bill = adapter.getRemoteDevice(BILL_PRINTER)
        val kot = adapter.getRemoteDevice(KOT_PRINTER)
        listOf(bill, kot).forEach { shadowOf(it).setBondState(BluetoothDevice.BOND_BONDED) }
        shadowOf(adapter).setBondedDevices(setOf(bill, kot))
        return bill to kot
    }

    /** A new shop made the active one on a device with both printers bonded; the printers. */
    private fun shopWithBondedPrinters(name: String): Pair<BluetoothDevice, BluetoothDevice> {
        server
        val printers = bondPrinters()
        val profile = app.ezoConnect.profileRepo.createProfile(name, "9800000001")!!
        app.ezoConnect.preferenceRepo.setActiveProfileId(profile._localUUID!!)
        return printers
    }

    /** Picks a bonded printer on ConfigurePrinter for the bill ("CONNECT_BILL") or the KOT ("CONNECT_KOT"). */
    private fun choosePrinter(whatToDo: String, device: BluetoothDevice): ActivityController<ConfigurePrinter> {
        val screen = Robolectric.buildActivity(ConfigurePrinter::class.java, Intent(app, ConfigurePrinter::class.java).putExtra("WHAT_TO_DO", whatToDo)).setup()
        screen.get().onDeviceSelected(device)
        deliverServiceCommands()
        return screen
    }

    /** A bill line of [quantity] x [name] at [price]. */
    private fun line(name: String, quantity: Double, price: Double) = BillItem().apply {
        item = ItemLocal().apply { _localUUID = "item-$name"; itemName = name }
        this.quantity = quantity; this.price = price; wcdTotal = quantity * price
    }

    /** [sale] opened on ViewBill and printed from there: the bill printer's job (its lines) that holds [marker]. */
    private fun billPrinted(sale: Sale, marker: String): Pair<ViewBill, List<String>> {
        val viewBill = Robolectric.buildActivity(ViewBill::class.java, Intent(app, ViewBill::class.java)
            .putExtra("UUID", sale._localUUID).putExtra("BILL_TYPE", BillType.SALE.value)).setup().get()
        waitFor { viewBill.viewModel.settings != null }
        viewBill.binding.btnPrint.performClick()
        return viewBill to printed(service!!.get().billSocket, marker)
    }

    @After
    fun stop() {
        // A device's process ends after the test; here the service's connections and jobs would run on into later tests.
        service?.destroy()
    }

    @Test
    fun billAndKotOfASalePrintOnTheirBluetoothPrinters() = runBlocking {
        assumeRealmLoads()
        val (billPrinter, kotPrinter) = shopWithBondedPrinters("Cafe One")
        val connect = app.ezoConnect
        val chosen = listOf(choosePrinter("CONNECT_BILL", billPrinter), choosePrinter("CONNECT_KOT", kotPrinter))
        // both connected, and the KOT printer in use once the broadcast after its connection says so
        waitFor { service?.get()?.run { billSocket != null && kotSocket != null && kotPrinterEnabled } == true }
        // each printed its test page; the user leaves the screen
        chosen.forEach { it.pause().stop().destroy() }

        // 2 x 50 + 1 x 30 = 130
        val sale = connect.saleRepo.save(Sale().apply {
            billNo = "S-7"
            totalAmount = 130.0
            subTotalAmount = 130.0
            billItems = realmListOf(line("Tea", 2.0, 50.0), line("Bun", 1.0, 30.0))
        })!!

        val (viewBill, bill) = billPrinted(sale, "No: S-7")
        assertTrue(bill.toString(), "No: S-7" in bill)
        assertTrue(bill.toString(), bill.any { it.matches(Regex("Tea +2\\S* +50\\.00 +100\\.00")) })
        assertTrue(bill.toString(), bill.any { it.matches(Regex("Bun +1\\S* +30\\.00 +30\\.00")) })
        assertTrue(bill.toString(), bill.any { it.matches(Regex("TOTAL +130\\.00")) })

        // The KOT as ListKot opens it: the sale given the ticket's number and items.
        val kotSale = connect.saleRepo.getSale(sale._localUUID!!)!!.apply {
            kotNo = "3"
            kotItems = realmListOf(KotItem().apply { itemName = "Tea"; quantity = 2.0; note = "less sugar" })
        }
        val json = viewBill.viewModel.saleToPrintJson(kotSale, viewBill.viewModel.profileData.value, true)
        val viewKot = Robolectric.buildActivity(ViewKot::class.java, Intent(app, ViewKot::class.java).putExtra("JSON", json.toString())).setup().get()
        // the screen's own view model (the one its viewModels() made) learns the printer is connected from the service
        val kotVM = ViewModelProvider(viewKot)[ViewKotVM::class.java]
        waitFor { kotVM.isPrinterConnected }
        viewKot.binding.btnPrint.performClick()
        val kot = printed(service!!.get().kotSocket, "KOT 3")
        assertTrue(kot.toString(), "KOT 3" in kot)
        assertTrue(kot.toString(), kot.any { it.matches(Regex("Tea +2\\S*")) })
        assertTrue(kot.toString(), "less sugar" in kot)
        assertTrue(kot.toString(), kot.none { "TOTAL" in it || "50.00" in it })
    }

    /**
     * Settings' print switches (token number, tax/MRP/HSN and under it tax, MRP and HSN): off, the bill
     * carries none of them; turned on there, the same bill carries its number under the shop's name and
     * the item's HSN, MRP and tax.
     */
    @Test
    fun aBillCarriesTokenHsnMrpAndTaxOnlyWithTheirPrintSwitchesOn() = runBlocking {
        assumeRealmLoads()
        val (billPrinter, _) = shopWithBondedPrinters("Cafe Two")
        val connect = app.ezoConnect
        val chosen = choosePrinter("CONNECT_BILL", billPrinter)
        waitFor { service?.get()?.billSocket != null }
        chosen.pause().stop().destroy()
        val sale = connect.saleRepo.save(Sale().apply {
            billNo = "S-8"
            totalAmount = 100.0
            subTotalAmount = 100.0
            billItems = realmListOf(line("Rice", 2.0, 50.0).apply { item!!.hsn = "1006"; item!!.mrp = 60.0; taxPercentage = 5.0 })
        })!!
        val plain = billPrinted(sale, "No: S-8").second
        assertTrue(plain.toString(), "S-8" !in plain && plain.none { "1006" in it || "60.00" in it || "5%" in it })

        val settings = Robolectric.buildActivity(Settings::class.java).setup().get().binding
        settings.btnSettingsPrint.performClick()
        listOf(settings.swTokenNoPrint, settings.swTaxMrpHsnPrint, settings.swPrintTaxStatus, settings.swPrintMrpStatus, settings.swPrintHsnStatus)
            .forEach { it.performClick() }
        val detailed = billPrinted(sale, "No: S-8").second
        assertTrue(detailed.toString(), "S-8" in detailed)
        assertTrue(detailed.toString(), detailed.any { it.matches(Regex("HSN: 1006 +MRP: 60\\.00 +Tax: 5%")) })
    }

    @Test
    fun disconnectingTheBillPrinterOnConfigurePrinterClosesItsSocket() {
        assumeRealmLoads()
        val (billPrinter, _) = shopWithBondedPrinters("Cafe Three")
        val chosen = choosePrinter("CONNECT_BILL", billPrinter)
        waitFor { service?.get()?.billSocket != null && chosen.get().binding.fabDisconnect.visibility == View.VISIBLE }
        val held = (service!!.get().billSocket as PrinterSocket).socket
        chosen.get().binding.fabDisconnect.performClick()
        waitFor { service!!.get().billSocket == null }
        assertFalse(held.isConnected)
    }

    companion object {
        const val CUT = "\u001DV"
        const val BILL_PRINTER = "00:11:22:33:44:55"
        const val KOT_PRINTER = "00:11:22:33:44:66"
    }
}
