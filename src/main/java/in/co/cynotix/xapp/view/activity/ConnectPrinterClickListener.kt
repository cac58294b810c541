/*
 * Routes clicks on the printer connection screen to XConnectPrinter by a fixed action code: 0
 * closes the screen, 1 starts connecting, 2 prints a test bill, and any other code checks EZO Pro
 * status.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View

class ConnectPrinterClickListener(private val activity: XConnectPrinter, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(action) {
            0 -> {
                activity.finish()
            }

            1 -> {
                activity.startConnecting()
            }

            2 -> {
                activity.printTestBill()
            }

            else -> {
                activity.checkEzoProStatus()
            }
        }
    }
}
