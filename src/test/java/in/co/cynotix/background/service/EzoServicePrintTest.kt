package `in`.co.cynotix.background.service

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Intent
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.util.enumeration.PrinterType
import `in`.co.cynotix.util.printer.IPrinterSocket
import `in`.co.cynotix.util.printer.PrinterSocket
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.io.ByteArrayOutputStream
import java.io.InputStream

/**
 * A bill and a KOT sent to EzoService as the screens send them (TASK + PRINT_DATA), printed on a bonded
 * Bluetooth printer: the ESC/POS bytes the printer's socket received. Robolectric's Bluetooth socket keeps them.
 */
@RunWith(RealmAppTestRunner::class)
class EzoServicePrintTest {
    private val app = RuntimeEnvironment.getApplication()

    // Reads what the printer got until the paper cut (GS V 1) arrives: its lines, less the style and
    // alignment commands (ESC ! n, ESC a n).
    private fun printed(sink: InputStream): List<String> {
        val out = ByteArrayOutputStream()
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            if (sink.available() > 0) out.write(sink.read()) else {
                val bytes = out.toByteArray()
                if (bytes.size >= 3 && bytes[bytes.size - 3] == 0x1D.toByte() && bytes[bytes.size - 2] == 'V'.code.toByte()) break
                Thread.sleep(10)
            }
        }
        return out.toString(Charsets.ISO_8859_1.name()).replace(Regex("\u001B[!a].|\u001DV."), "").split("\n").map { it.trim() }
    }

    private fun command(task: String, data: String? = null) =
        Intent(app, EzoService::class.java).putExtra("TASK", task).also { if (data != null) it.putExtra("PRINT_DATA", data) }

    // 2 x 50.00 + 1 x 30.00 = 130.00, in the keys saleToPrintJson writes.
    private val bill = JSONObject().put("billNo", "S-7").put("kotNo", "K-3").put("totalAmount", 130.0).put("subTotalAmount", 130.0)
        .put("user", JSONObject().put("businessName", "Cafe One"))
        .put("items", JSONArray()
            .put(JSONObject().put("name", "Tea").put("quantity", 2.0).put("price", 50.0).put("total", 100.0).put("kotNote", "less sugar"))
            .put(JSONObject().put("name", "Bun").put("quantity", 1.0).put("price", 30.0).put("total", 30.0)))
        .toString()

    /** Bonds the bill printer (and the KOT printer, if given), sets them in the settings and starts the service's connections. */
    private fun connect(kotAddress: String?): EzoService {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        shadowOf(adapter).setBondedDevices(listOfNotNull(BILL_PRINTER, kotAddress).map { adapter.getRemoteDevice(it) }.toSet())
        val preferences = (app as Ezo).preferenceRepo
        preferences.setPrinterTypeI(PrinterType.BT)
        preferences.setPrinterAddressI(BILL_PRINTER)
        preferences.setPrinterTypeII(if (kotAddress != null) PrinterType.BT else PrinterType.NONE)
        if (kotAddress != null) preferences.setPrinterAddressII(kotAddress)
        controller = Robolectric.buildService(EzoService::class.java, command("TASK_CONFIGURE_CONNECTIONS")).create().startCommand(0, 1)
        val service = controller.get()
        val deadline = System.currentTimeMillis() + 20_000
        // The KOT printer is used once the broadcast after its connection marks it connected.
        while ((service.billSocket == null || (kotAddress != null && !service.kotPrinterEnabled)) && System.currentTimeMillis() < deadline) Thread.sleep(10)
        return service
    }

    private lateinit var controller: ServiceController<EzoService>

    private fun sink(socket: IPrinterSocket?) = shadowOf((socket as PrinterSocket).socket).outputStreamSink

    @Test
    fun billAndKotPrintOnTheirBluetoothPrinters() {
        val service = connect(KOT_PRINTER)

        controller.withIntent(command("TASK_PRINT_BILL", bill)).startCommand(0, 2)
        val lines = printed(sink(service.billSocket))
        assertTrue(lines.toString(), "Cafe One" in lines)
        assertTrue(lines.toString(), "No: S-7" in lines)
        assertTrue(lines.toString(), lines.any { it.matches(Regex("Tea +2\\S* +50\\.00 +100\\.00")) })
        assertTrue(lines.toString(), lines.any { it.matches(Regex("Bun +1\\S* +30\\.00 +30\\.00")) })
        assertTrue(lines.toString(), lines.any { it.matches(Regex("TOTAL +130\\.00")) })

        // The KOT: its number, each item with its quantity and note, no prices.
        controller.withIntent(command("TASK_PRINT_KOT", bill)).startCommand(0, 3)
        val kot = printed(sink(service.kotSocket))
        assertTrue(kot.toString(), "KOT K-3" in kot)
        assertTrue(kot.toString(), kot.any { it.matches(Regex("Tea +2\\S*")) })
        assertTrue(kot.toString(), "less sugar" in kot)
        assertTrue(kot.toString(), kot.none { "TOTAL" in it || "50.00" in it })
        assertEquals(0, sink(service.billSocket).available())
    }

    @Test
    fun kotGoesToTheBillPrinterWhenNoKotPrinterIsSet() {
        val service = connect(null)
        controller.withIntent(command("TASK_PRINT_KOT", bill)).startCommand(0, 2)
        assertTrue("KOT K-3" in printed(sink(service.billSocket)))
    }

    companion object {
        const val BILL_PRINTER = "00:11:22:33:44:55"
        const val KOT_PRINTER = "00:11:22:33:44:66"
    }
}
