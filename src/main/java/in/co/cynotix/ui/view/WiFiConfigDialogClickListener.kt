/*
 * Handles the Wi-Fi setup dialog for the calculator. Action 0 sends the SSID and password over the
 * printer connection, action 1 cancels, and any other value dismisses the dialog and reopens Wi-Fi
 * configuration.
 */
package `in`.co.cynotix.ui.view

import android.content.DialogInterface
import com.google.android.material.textfield.TextInputEditText
import `in`.co.cynotix.R
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.print.PrinterUtils

class WiFiConfigDialogClickListener(
    private val owner: ConfigureCalculator,
    private val action: Int
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        when (action) {
            0 -> {
                val wifiPassword = owner.wifiConfigView
                    .findViewById<TextInputEditText>(R.id.etWiFiPassword)?.text.toString()
                // With an empty password nothing is sent and the field is not cleared.
                if (wifiPassword.isNotEmpty()) {
                    di.dismiss()
                    // The field is cleared before sending so that the next dialog starts blank.
                    owner.wifiConfigView
                        .findViewById<TextInputEditText>(R.id.etWiFiPassword)?.setText("")
                    try {
                        // SSID and password are sent to the calculator as one "__|__"-separated command
                        val writeString =
                            "WIFI_CONFIG__|__${owner.wifiName}__|__${wifiPassword}"
                        // Diacritics are removed before encoding, so the bytes sent carry no
                        // accent marks.
                        val bytes =
                            PrinterUtils.removeDiacritics(writeString).toByteArray()
                        owner.printerConnectionHelper.writeBytes(bytes)
                    } catch (e: Exception) {
                        // A failed write is only logged. The dialog is already closed, so the user
                        // sees no error.
                        Utils.logError(
                            e,
                            "ConfigureCalculator :  ", " sendWiFiConfiguration : "
                        )
                    }
                }
            }
            1 -> {
                owner.wifiConfigView
                    .findViewById<TextInputEditText>(R.id.etWiFiPassword)?.setText("")
                di.dismiss()
            }
            else -> {
                di.dismiss()
                owner.configureWiFi()
            }
        }
    }
}
