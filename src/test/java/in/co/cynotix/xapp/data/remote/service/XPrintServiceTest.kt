package `in`.co.cynotix.xapp.data.remote.service

import android.app.PendingIntent
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.view.View
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.ui.view.rowShowing
import `in`.co.cynotix.ui.view.textsOf
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.data.remote.model.XItem
import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.util.bluetooth.XEzoBluetoothKitSecuredSocket
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.util.enums.XPrinterType
import `in`.co.cynotix.xapp.view.XFlowTesting.deviceReady
import `in`.co.cynotix.xapp.view.XFlowTesting.item
import `in`.co.cynotix.xapp.view.XFlowTesting.party
import `in`.co.cynotix.xapp.view.XFlowTesting.signIn
import `in`.co.cynotix.xapp.view.XFlowTesting.soundsPlayed
import `in`.co.cynotix.xapp.view.tap
import `in`.co.cynotix.xapp.view.activity.XConnectPrinter
import `in`.co.cynotix.xapp.view.activity.XConnectPrinterBill
import `in`.co.cynotix.xapp.view.activity.XConnectPrinterKot
import `in`.co.cynotix.xapp.view.activity.XConnectPrinterRockchip
import `in`.co.cynotix.xapp.view.activity.XFormSale
import `in`.co.cynotix.xapp.view.activity.XHomePage
import `in`.co.cynotix.xapp.view.activity.XListSale
import `in`.co.cynotix.xapp.view.activity.XViewBill
import `in`.co.cynotix.xapp.view.activity.XViewKot
import `in`.co.cynotix.xapp.viewModel.XConnectPrinterViewModel
import androidx.lifecycle.ViewModelProvider
import com.caysn.autoreplyprint.caprint.CAPrinterDiscover
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream
import java.util.UUID

/**
 * The X flow's printing as the app does it: a Bluetooth printer chosen on XConnectPrinter, the screens' commands
 * delivered to XPrintService as the system would, and the ESC/POS the service wrote read from the printer's socket
 * (Robolectric's Bluetooth socket keeps what it was sent).
 */
@RunWith(RealmAppTestRunner::class)
class XPrintServiceTest {
    private val app = RuntimeEnvironment.getApplication() as Ezo
    private var service: ServiceController<XPrintService>? = null
    private var starts = 0

    /** Hands each command the screens sent XPrintService to it, as the system does. */
    private fun deliverServiceCommands() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            if (intent.component?.className != XPrintService::class.java.name) continue
            val controller = service ?: Robolectric.buildService(XPrintService::class.java, intent).create().also { service = it }
            controller.withIntent(intent).startCommand(0, ++starts)
        }
    }

    private fun waitFor(done: () -> Boolean) = waitUntil(60_000) { deliverServiceCommands(); done() }

    // The job the printer got that holds [marker], up to its paper cut (GS V 1): its lines, less the style and alignment
    // commands (ESC ! n, ESC a n). A test page printed when the printer was chosen comes before it.
    private fun printed(socket: () -> XEzoBluetoothKitSecuredSocket?, marker: String): List<String> {
        val out = ByteArrayOutputStream()
        fun text() = out.toString(Charsets.ISO_8859_1.name())
        waitFor {
            val sink = shadowOf(socket()!!.secureSocket).outputStreamSink
            while (sink.available() > 0) out.write(sink.read())
            text().indexOf(marker).let { it >= 0 && text().indexOf(CUT, it) >= 0 }
        }
        val at = text().indexOf(marker)
        val job = text().substring(text().lastIndexOf(CUT, at).let { if (it < 0) 0 else it + CUT.length + 1 }, text().indexOf(CUT, at))
        return job.replace(Regex("\u001B[!a]."), "").split("\n").map { it.trim() }
    }

    /** A ready device with the printer bonded. */
    private fun bondPrinter(repository: XRepository, address: String, name: String): BluetoothDevice {
        deviceReady(repository)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        val printer = adapter.getRemoteDevice(address)
        shadowOf(printer).setName(name)
        shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED)
        shadowOf(adapter).setBondedDevices(adapter.bondedDevices + printer)
        // Robolectric hands every device one shared service-record socket with no remote device; a device's names it, and
        // the app's secured socket opens its RFCOMM channel (a fresh socket per connection) on that device.
        ReflectionHelpers.setField(printer.createRfcommSocketToServiceRecord(UUID.randomUUID()), "mDevice", printer)
        return printer
    }

    /** The printer, once the search is on, answers it as the system reports a found device. */
    private fun found(printer: BluetoothDevice) =
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer))

    /** On XConnectPrinter the user taps Connect; the search finds the printer (a known model), which the screen connects and test-prints. */
    private fun chooseBillPrinter(opened: Intent, printer: BluetoothDevice) {
        val connect = Robolectric.buildActivity(XConnectPrinter::class.java, opened).setup()
        connect.get().findViewById<View>(R.id.fabConnect)!!.performClick()
        waitFor { app.getSystemService(BluetoothManager::class.java)!!.adapter.isDiscovering }
        found(printer)
        val connectVM = ViewModelProvider(connect.get())[XConnectPrinterViewModel::class.java]
        waitFor { connectVM.isConnected && service?.get()?.billSocket != null }
        // started as a foreground service, it went to the foreground (else Android stops the app)
        assertNotNull(shadowOf(service!!.get()).lastForegroundNotification)
        assertTrue(printed({ service?.get()?.billSocket }, "This is Test Print").contains("This is Test Print"))
        connect.pause().stop().destroy()
    }

    /** A sale S-7 for Ravi, 2 x 50 + 1 x 30 = 130 (Tea at [teaPrice] if given), opened from the sale list as a user does: its bill view. */
    private fun openBill(repository: XRepository, teaPrice: Double = 50.0): ActivityController<XViewBill> {
        val ravi = party(repository, "Ravi")
        val tea = item(repository, "Tea", teaPrice)
        val bun = item(repository, "Bun", 30.0)
        val now = System.currentTimeMillis()
        fun line(item: XItem, quantity: Double) =
            XInvoiceItem(item = item, itemIdLocal = item.localId, itemName = item.itemName, quantity = quantity, sellPrice = item.sellPrice, totalAmount = quantity * item.sellPrice!!)
        val sale = XSale(
            invoiceNo = "S-7", partyData = ravi, partyIdLocal = ravi.localId, createdStamp = now, invoiceDateStamp = now, billDateStamp = now,
            totalAmount = 2 * teaPrice + 30.0, invoiceItems = listOf(line(tea, 2.0), line(bun, 1.0))
        )
        runBlocking { repository.saveSale(sale, null, null, emptyMap()) }
        val list = Robolectric.buildActivity(XListSale::class.java).setup().get()
        waitFor { list.vm.salesLiveData.value?.any { it.localId == sale.localId } == true }
        list.onSaleAction(XClickAction.OPEN, list.vm.salesLiveData.value!!.single { it.localId == sale.localId })
        val bill = Robolectric.buildActivity(XViewBill::class.java, shadowOf(list).nextStartedActivity).setup()
        return bill
    }

    @After
    fun stop() {
        // A device's process ends after the test; here the service's connections and jobs would run on into later tests.
        service?.destroy()
    }

    @Test
    fun aSalesBillPrintsFromTheBillViewOnTheBluetoothPrinterChosenOnConnectPrinter() {
        assumeRealmLoads()
        val repository = signIn()
        val printer = bondPrinter(repository, BILL_PRINTER, "MPT-II")

        val bill = openBill(repository)
        // with permissions, Bluetooth and location on, the bill view's "connect printer" opens XConnectPrinter
        waitFor { Ezo.permissionsGranted.value == true && Ezo.bluetoothEnabled.value == true && Ezo.locationEnabled.value == true }
        bill.get().findViewById<View>(R.id.containerConnectPrinter)!!.performClick()
        val opened = shadowOf(bill.get()).nextStartedActivity
        assertEquals(XConnectPrinter::class.java.name, opened.component!!.className)
        bill.pause().stop()

        chooseBillPrinter(opened, printer)

        // back on the bill, which learns from the service that its printer is connected, the user taps Print
        bill.restart().resume()
        waitFor { bill.get().viewModel.printerConnected }
        bill.get().findViewById<View>(R.id.btnPrint)!!.performClick()

        val lines = printed({ service?.get()?.billSocket }, "Bill No: S-7")
        assertTrue(lines.toString(), "Cafe One" in lines)
        assertTrue(lines.toString(), lines.any { it.matches(Regex("Tea +2\\S* +50\\S* +100\\S*")) })
        assertTrue(lines.toString(), lines.any { it.matches(Regex("Bun +1\\S* +30\\S* +30\\S*")) })
        assertTrue(lines.toString(), lines.any { it.matches(Regex("Total +130\\S*")) })
    }

    @Test
    fun stoppingTheBillConnectionClosesTheBluetoothPrintersSocket() {
        assumeRealmLoads()
        val repository = signIn()
        val printer = bondPrinter(repository, BILL_PRINTER, "MPT-II")
        val bill = openBill(repository)
        waitFor { Ezo.permissionsGranted.value == true && Ezo.bluetoothEnabled.value == true && Ezo.locationEnabled.value == true }
        bill.get().findViewById<View>(R.id.containerConnectPrinter)!!.performClick()
        chooseBillPrinter(shadowOf(bill.get()).nextStartedActivity, printer)
        val held = service!!.get().billSocket!!.secureSocket
        // the stop, started as the printer screens start the service; the printer's link is let go, not just forgotten
        app.startForegroundService(Intent(app, XPrintService::class.java).putExtra(XIntentVariables.TASK.value, XIntentVariables.TASK_STOP_BILL_CONNECTION.value))
        waitFor { service!!.get().billSocket == null }
        assertFalse(held.isConnected)
    }

    @Test
    fun aRateWiderThanItsColumnStaysOnItsItemsLineWhenTheBillPrintsTheMrp() {
        assumeRealmLoads()
        val repository = signIn()
        val printer = bondPrinter(repository, BILL_PRINTER, "MPT-II")
        // "Tax, MRP, HSN" on: the rate column (6 characters) holds "1250.75|0", the rate wrapping onto two lines.
        repository.setTaxMrpHsnPrint(true)
        val bill = openBill(repository, teaPrice = 1250.75)
        waitFor { Ezo.permissionsGranted.value == true && Ezo.bluetoothEnabled.value == true && Ezo.locationEnabled.value == true }
        bill.get().findViewById<View>(R.id.containerConnectPrinter)!!.performClick()
        val opened = shadowOf(bill.get()).nextStartedActivity
        bill.pause().stop()
        chooseBillPrinter(opened, printer)
        bill.restart().resume()
        waitFor { bill.get().viewModel.printerConnected }
        bill.get().findViewById<View>(R.id.btnPrint)!!.performClick()

        val lines = printed({ service?.get()?.billSocket }, "Bill No: S-7")
        assertTrue(lines.toString(), lines.any { it.matches(Regex("Tea +2\\S* +1250\\.7 +2501\\.5")) })
    }

    @Test
    fun aKotFromTheSaleFormPrintsItsLinesWithoutPricesOnTheKotPrinter() {
        assumeRealmLoads()
        val repository = signIn()
        val billPrinter = bondPrinter(repository, BILL_PRINTER, "MPT-II")
        val kotPrinter = bondPrinter(repository, KOT_PRINTER, "KP206B-UB")
        // The KOT held below rings the sale form's pending-KOT bell.
        soundsPlayed()
        val ravi = party(repository, "Ravi")
        item(repository, "Tea", 50.0)
        item(repository, "Bun", 30.0)

        // the sale form, with permissions, Bluetooth and location on; its "connect printer" opens XConnectPrinter
        val form = Robolectric.buildActivity(XFormSale::class.java).setup()
        waitFor { Ezo.permissionsGranted.value == true && Ezo.bluetoothEnabled.value == true && Ezo.locationEnabled.value == true }
        form.get().binding.containerConnectPrinter.performClick()
        val opened = shadowOf(form.get()).nextStartedActivity
        form.pause().stop()
        chooseBillPrinter(opened, billPrinter)

        // The KOT printer, as the print settings open its screen: Bluetooth, Connect, the found printer tapped in the list.
        val kot = Robolectric.buildActivity(XConnectPrinterKot::class.java).setup()
        kot.get().binding.containerPrinterBT.performClick()
        kot.get().binding.btnConnect.performClick()
        waitFor { app.getSystemService(BluetoothManager::class.java)!!.adapter.isDiscovering }
        found(kotPrinter)
        waitFor { kot.get().binding.rvKnownBluetoothDeviceList.findViewHolderForAdapterPosition(0) != null }
        kot.get().binding.rvKnownBluetoothDeviceList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { ViewModelProvider(kot.get())[XConnectPrinterViewModel::class.java].isPrinting && service?.get()?.kotSocket != null }
        kot.pause().stop().destroy()

        // Back on the form: two Teas and a Bun for Ravi, KOT tapped; the KOT view, told its printers are connected, prints.
        form.restart().resume()
        waitFor { form.get().parties.any { it.localId == ravi.localId } && form.get().selectedItems.values.count { !it.isHeader } == 2 }
        rowShowing(form.get().binding.rvPartySelector, "Ravi").performClick()
        form.get().binding.rvItemSelectorRestaurantImage.tap("Tea", "Tea", "Bun")
        form.get().binding.btnKot.performClick()
        val ticket = shadowOf(form.get()).nextStartedActivity
        assertEquals(XViewKot::class.java.name, ticket.component!!.className)
        val viewKot = Robolectric.buildActivity(XViewKot::class.java, ticket).setup().get()
        waitFor { viewKot.vm.printed }
        viewKot.binding.btnPrint.performClick()

        val lines = printed({ service?.get()?.kotSocket }, "KOT No: 1")
        assertTrue(lines.toString(), "Tea (2)" in lines)
        assertTrue(lines.toString(), "Bun (1)" in lines)
        // no prices or totals (the date line is the time of printing)
        assertTrue(lines.toString(), lines.filterNot { it.startsWith("Date:") }.none { "50" in it || "30" in it || "Total" in it })
    }

    @Test
    fun aUsbPrinterChosenOnConnectPrinterKotBecomesTheKotPrinterAndLeavesTheBillPrinter() {
        assumeRealmLoads()
        val repository = signIn()
        shadowOf(app).grantPermissions(*Ezo.requiredPermissions.toTypedArray())
        repository.localDataSource.preferenceProvider.writeBoolean(XPreferenceKey.EzoFirstRunStatus.value, true)
        repository.setPrinterTypeI(XPrinterType.BT)
        repository.setPrinterAddressI(BILL_PRINTER)
        val usb = UsbDevice.Builder("/dev/bus/usb/001/002", 1155, 22339, UsbConstants.USB_CLASS_PRINTER, 0, 0, "Acme", "POS-58", "1.0",
            arrayOf(), null, false, false, false, false, false).build(IUsbSerialReader.Default())
        shadowOf(app.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(usb, true)
        // the home page checks the app's permissions, which the KOT screen's Connect needs
        Robolectric.buildActivity(XHomePage::class.java).setup()
        waitFor { Ezo.permissionsGranted.value == true }

        // On the KOT printer's screen: USB, Connect, the attached printer tapped in the list.
        val kot = Robolectric.buildActivity(XConnectPrinterKot::class.java).setup().get()
        kot.binding.containerPrinterUSB.performClick()
        kot.binding.btnConnect.performClick()
        waitFor { kot.binding.rvUnknownUsbDeviceList.findViewHolderForAdapterPosition(0) != null }
        kot.binding.rvUnknownUsbDeviceList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertEquals(XPrinterType.USB to "1155", repository.getPrinterTypeII() to repository.getPrinterAddressII())
        assertEquals(XPrinterType.BT to BILL_PRINTER, repository.getPrinterTypeI() to repository.getPrinterAddressI())
        // The service asks for the printer's USB permission; the system grants it, and the KOT printer is the USB one.
        fun asked() = PendingIntent.getBroadcast(app, 0, Intent(USB_PERMISSION).setPackage(app.packageName), PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_NO_CREATE)
        waitFor { asked() != null }
        asked()!!.send(app, 0, Intent().putExtra(UsbManager.EXTRA_DEVICE, usb).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true))
        waitFor { service?.get()?.kotUsbPrinter != null }
    }

    @Test
    fun aPrinterTypeTickedOnConnectPrinterBillStaysTickedAndConnectListsItsDevices() {
        assumeRealmLoads()
        signIn()
        // XSettings' bill printer screen: Bluetooth, then USB ticked; USB stays the one ticked and Connect shows the device list.
        val connect = Robolectric.buildActivity(XConnectPrinterBill::class.java).setup().get()
        connect.binding.containerPrinterBT.performClick()
        assertTrue(connect.binding.cbPrinterBT.isChecked)
        connect.binding.containerPrinterUSB.performClick()
        assertEquals(false to true, connect.binding.cbPrinterBT.isChecked to connect.binding.cbPrinterUSB.isChecked)
        connect.binding.btnConnect.performClick()
        assertEquals(View.VISIBLE, connect.binding.containerRecyclerView.visibility)
    }

    @Test
    fun backFromTheUsbListOnConnectPrinterBillWithoutBluetoothPermissionsShowsThePrinterTypesAgain() {
        assumeRealmLoads()
        signIn()
        // Permissions not granted: USB ticked, Connect shows its device list, and back returns to the printer types.
        val connect = Robolectric.buildActivity(XConnectPrinterBill::class.java).setup().get()
        connect.binding.containerPrinterUSB.performClick()
        connect.binding.btnConnect.performClick()
        connect.onBackPressedDispatcher.onBackPressed()
        assertEquals(View.GONE to View.VISIBLE, connect.binding.containerRecyclerView.visibility to connect.binding.containerPrinterType.visibility)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aSalesBillPrintsOnTheRockchipPrinterChosenOnConnectPrinterRockchip() {
        assumeRealmLoads()
        val repository = signIn()
        deviceReady(repository)
        val printer = CAPrinterDiscover.attach(ROCKCHIP_PORT)
        try {
            // XSettings' Rockchip printer screen: Connect lists the attached printer; tapped, it is the bill printer.
            val connect = Robolectric.buildActivity(XConnectPrinterRockchip::class.java).setup()
            connect.get().binding.btnConnect.performClick()
            waitFor { connect.get().binding.rvDeviceList.findViewHolderForAdapterPosition(0) != null }
            connect.get().binding.rvDeviceList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            assertEquals(XPrinterType.ROCKCHIP to ROCKCHIP_PORT, repository.getPrinterTypeI() to repository.getPrinterAddressI())
            // The service finds it on the saved port and connects; the screen, told so, has its self-test page printed.
            waitFor { (service?.get()?.billRockchipConnector?.selfTestPages ?: 0) > 0 }
            connect.pause().stop().destroy()

            // The bill view prints a Rockchip bill as the picture of the bill it shows (with the shop's profile that the sale
            // form keeps for it).
            val form = Robolectric.buildActivity(XFormSale::class.java).setup()
            waitFor { repository.getSenderProfile().isNotEmpty() }
            form.pause().stop().destroy()
            val bill = openBill(repository)
            fun shown() = textsOf(bill.get().findViewById(R.id.containerPrintRoot)!!).joinToString("\n")
            waitFor { bill.get().viewModel.printerConnected && listOf("Tea", "Bun", "130").all { it in shown() } }
            bill.get().findViewById<View>(R.id.btnPrint)!!.performClick()
            waitFor { service!!.get().billRockchipConnector!!.bitmaps.isNotEmpty() }
        } finally {
            CAPrinterDiscover.detach(printer)
        }
    }

    companion object {
        const val USB_PERMISSION = "in.co.cynotix.X_USB_PERMISSION"
        const val CUT = "\u001DV"
        const val BILL_PRINTER = "00:11:22:33:44:55"
        const val KOT_PRINTER = "00:11:22:33:44:66"
        const val ROCKCHIP_PORT = "/dev/ttyS4"
    }
}
