/*
 * Loads the app, billing and printing settings and applies each to the XSettings screen. Each one
 * is read from the server first, and the cached copy is used only when the server read returns
 * null. After a fixed pause the loading view is dismissed and the billing settings section opens.
 * When the repository reports a PIN, the PIN verification screen runs first.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.util.enums.XResultCode
import kotlinx.coroutines.delay

internal suspend fun XSettings.fetchDataFromFirestore() {

    /* app setting */
    val app = repository.getAppSettings(com.google.firebase.firestore.Source.SERVER)
    if (app != null) {
        setAppSettings(app)
    } else {
        repository.getAppSettings(com.google.firebase.firestore.Source.CACHE)?.let { app_cache ->
            setAppSettings(app_cache)
        }
    }

    /* billing setting */
    val billing = repository.getBillingSettings(com.google.firebase.firestore.Source.SERVER)
    if (billing != null) {
        setBillingSettings(billing)
    } else {
        repository.getBillingSettings(com.google.firebase.firestore.Source.CACHE)
            ?.let { billing_cache ->
            setBillingSettings(billing_cache)
        }
    }

    /* printing setting */
    val printer = repository.getPrintingSettings(Source.SERVER)
    if (printer != null) {
        setPrintingSettings(printer)
    } else {
        repository.getPrintingSettings(Source.CACHE)?.let { printer_cache ->
            setPrintingSettings(printer_cache)
        }
    }

    // The 5000 ms pause starts only after all three loads finish, so the loading view stays up at
    // least five seconds longer than the reads take.
    delay(5000L)
    uiLoadingView.dismiss()

    // with a PIN set, the PIN has to be verified before opening the billing settings
    if (repository.getIsPin()) {
        Intent(
            this.context,
            XVerificationActivity::class.java
        ).also { it.putExtra("PAGE_TYPE", "PIN_ACCESS") }.also {
            it.putExtra("EXTRA_WHERE_TO_GO", "BILLING_SETTINGS")
            activityLauncherForResult.launch(it) { result ->
                if (result.resultCode == XResultCode.SUCCESS.value) {
                    // A section opens only on a SUCCESS result that carries the extra. The section
                    // name comes from the returned intent, not from the value sent.
                    result.data?.getStringExtra("EXTRA_WHERE_TO_GO")?.let {_extra_where_to_go ->
                        openSettingsSection(_extra_where_to_go)
                    }
                }
            }
        }
    } else {
        openSettingsSection("BILLING_SETTINGS")
    }
}
