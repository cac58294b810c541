/*
 * Handles the on/off switches of a settings screen, with one listener instance per switch and the
 * constructor index choosing which setting it drives. On each change, the matching branch writes
 * the new value to the activity's repository and sets the switch's status label to "Enabled" or
 * "Disabled". Most branches then pass a group name ("printing", "app" or "billing"), a preference
 * key and the value to the activity's saveSetting. Cases 9, 14, 15 and 16 only update the
 * repository and views. Case 7 opens a dialog instead of storing anything, and case 8 restarts the
 * app at the home page.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.view.fragment.XModPinAccess

/**
 * The index is fixed for the lifetime of the listener, so each switch needs its own instance.
 * Indices 0 to 16 have their own branches, and every other value, negative ones included, falls
 * into the round-off total amount branch. The activity must expose repository, binding,
 * saveSetting, modPinAccess, context and application, and every branch reads them on the main
 * thread when the callback fires.
 */
class SettingsToggleListener(
    val activity: XSettings, val index: Int
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Android calls this whenever the switch's checked state changes, including changes made
     * through setChecked after the listener is attached. An initial setChecked that differs from
     * the current state would therefore run these branches too, including the restart in case 8.
     * The button argument is never read; only index and checked decide what happens.
     */
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        when (index) {
            0 -> {
                if (checked) {
                    // The repository is written before saveSetting is called, so the repository
                    // already holds the new value by the time saveSetting runs with the same
                    // boolean.
                    activity.repository.setAutoPrint(true)
                    activity.binding.tvAutoPrint.setText("Enabled")
                } else {
                    activity.repository.setAutoPrint(false)
                    activity.binding.tvAutoPrint.setText("Disabled")
                }
                // "printing" is the group for cases 0 to 6, "app" for cases 10 to 13, and
                // "billing" for the fallback branch. Each branch pairs its group with its own
                // preference key.
                activity.saveSetting("printing", XPreferenceKey.PrintSettingAutoPrint, checked)
            }

            1 -> {
                // checked is a non-null Boolean, so let only binds it as it. The branch behaves
                // exactly like the plain if used in case 0.
                checked.let {
                    if (it) {
                        activity.repository.setLogoPrint(true)
                        activity.binding.tvLogoPrint.setText("Enabled")
                    } else {
                        activity.repository.setLogoPrint(false)
                        activity.binding.tvLogoPrint.setText("Disabled")
                    }
                    activity.saveSetting("printing", XPreferenceKey.PrintSettingLogoPrint, it)
                }
            }

            2 -> {
                checked.let {
                    if (it) {
                        activity.repository.setQrPrint(true)
                        activity.binding.tvQrPrint.setText("Enabled")
                    } else {
                        activity.repository.setQrPrint(false)
                        activity.binding.tvQrPrint.setText("Disabled")
                    }
                    activity.saveSetting("printing", XPreferenceKey.PrintSettingQrPrint, it)
                }
            }

            3 -> {
                checked.let {
                    if (it) {
                        activity.repository.setTokenNoPrint(true)
                        activity.binding.tvTokenNoPrint.setText("Enabled")
                    } else {
                        activity.repository.setTokenNoPrint(false)
                        activity.binding.tvTokenNoPrint.setText("Disabled")
                    }
                    activity.saveSetting("printing", XPreferenceKey.PrintSettingTokenNoPrint, it)
                }
            }

            4 -> {
                checked.let {
                    if (it) {
                        activity.repository.setTaxMrpHsnPrint(true)
                        activity.binding.tvTaxMrpHsnPrint.setText("Enabled")
                    } else {
                        activity.repository.setTaxMrpHsnPrint(false)
                        activity.binding.tvTaxMrpHsnPrint.setText("Disabled")
                    }
                    // The key passed here must match the setter called above it. A mismatched key
                    // would save the value under a different setting than the one the repository
                    // changed.
                    activity.saveSetting("printing", XPreferenceKey.PrintSettingTaxMrpHsnPrint, it)
                }
            }

            5 -> {
                checked.let {
                    if (it) {
                        activity.repository.setRegionalLanguagePrint(true)
                        activity.binding.tvRegionalLanguagePrint.setText("Enabled")
                    } else {
                        activity.repository.setRegionalLanguagePrint(false)
                        activity.binding.tvRegionalLanguagePrint.setText("Disabled")
                    }
                    activity.saveSetting(
                        "printing",
                        XPreferenceKey.PrintSettingRegionalLanguagePrint,
                        it
                    )
                }
            }

            6 -> {
                checked.let {
                    if (it) {
                        activity.repository.setPrinterSpacingFix(true)
                        activity.binding.tvPrinterSpacingFix.setText("Enabled")
                    } else {
                        activity.repository.setPrinterSpacingFix(false)
                        activity.binding.tvPrinterSpacingFix.setText("Disabled")
                    }
                    activity.saveSetting("printing", XPreferenceKey.PrintSettingPrinterSpacingFix, it)
                }
            }

            7 -> {
                // This branch ignores checked. If activity.modPinAccess is false, nothing happens:
                // no repository write, no label change, and the switch keeps its new visual state.
                if (activity.modPinAccess) {
                    val modPinAccess = XModPinAccess(activity)
                    // The tag "Mod Pin Access" is the name the fragment manager registers the
                    // dialog under. Any lookup of this dialog through the fragment manager must
                    // use the same string.
                    modPinAccess.show(
                        activity.supportFragmentManager, "Mod Pin Access"
                    )
                }
            }

            8 -> {
                checked.let {
                    // The orientation is stored on the application object rather than the
                    // activity, so it outlives the finish() below and is available to whatever
                    // starts next. Example: switching on sets screenOrientation to 0 and stores
                    // true in the repository.
                    if (it) {
                        (activity.application as Ezo).screenOrientation = 0 //view mode is horizontal
                        activity.repository.setAppSettingHorizontalViewStatus(true)
                        activity.binding.tvHorizontalViewStatus.setText("Enabled")
                    } else {
                        (activity.application as Ezo).screenOrientation = 1 //view mode is vertical
                        activity.repository.setAppSettingHorizontalViewStatus(false)
                        activity.binding.tvHorizontalViewStatus.setText("Disabled")
                    }
                    // Both the application field and the repository are updated before the
                    // restart, so code that runs when XHomePage starts reads the new orientation.
                    val xHomePage = Intent(activity.context, XHomePage::class.java)
                    // CLEAR_TASK together with NEW_TASK removes every activity in the current task
                    // and makes XHomePage the new root. The back button therefore cannot return to
                    // this settings screen or anything behind it.
                    xHomePage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(xHomePage)
                    // finish() ends this activity right after the restart is requested. No other
                    // branch leaves the screen, so case 8 is the only switch that navigates away.
                    activity.finish()
                }
            }

            9 -> {
                checked.let {
                    if (it) {
                        activity.repository.setAppSettingEZOAssistantStatus(true)
                        activity.binding.tvEzoAssistantStatus.setText("Enabled")
                    } else {
                        activity.repository.setAppSettingEZOAssistantStatus(false)
                        activity.binding.tvEzoAssistantStatus.setText("Disabled")
                    }
                }
            }

            10 -> {
                checked.let {
                    if (it) {
                        activity.repository.setAppSettingPoweredByEzoStatus(true)
                        activity.binding.tvPoweredByEzo.setText("Enabled")
                    } else {
                        activity.repository.setAppSettingPoweredByEzoStatus(false)
                        activity.binding.tvPoweredByEzo.setText("Disabled")
                    }
                    // Cases 10 to 13 pass checked instead of it; both hold the same value, so the
                    // saved result is identical to the other branches.
                    activity.saveSetting("app", XPreferenceKey.AppSettingPoweredByEzoStatus, checked)
                }
            }

            11 -> {
                checked.let {
                    if (it) {
                        activity.repository.setAppSettingDomainByEzoStatus(true)
                        activity.binding.tvDomainByEzo.setText("Enabled")
                    } else {
                        activity.repository.setAppSettingDomainByEzoStatus(false)
                        activity.binding.tvDomainByEzo.setText("Disabled")
                    }
                    activity.saveSetting("app", XPreferenceKey.AppSettingDomainByEzoStatus, checked)
                }
            }

            12 -> {
                checked.let {
                    if (it) {
                        activity.repository.setAppSettingTimeCutStatus(true)
                        activity.binding.tvTimeCut.setText("Enabled")
                    } else {
                        activity.repository.setAppSettingTimeCutStatus(false)
                        activity.binding.tvTimeCut.setText("Disabled")
                    }
                    activity.saveSetting("app", XPreferenceKey.AppSettingTimeCutStatus, checked)
                }
            }

            13 -> {
                checked.let {
                    if (it) {
                        activity.repository.setAppSettingSaleAmountSoundStatus(true)
                        activity.binding.tvSaleAmountSound.setText("Enabled")
                    } else {
                        activity.repository.setAppSettingSaleAmountSoundStatus(false)
                        activity.binding.tvSaleAmountSound.setText("Disabled")
                    }
                    activity.saveSetting("app", XPreferenceKey.AppSettingSaleAmountSoundStatus, checked)
                }
            }

            14 -> {
                checked.let {
                    if (it) {
                        activity.repository.setAppSettingPendingKotStatus(true)
                        activity.binding.tvPendingKotSound.setText("Enabled")
                    } else {
                        activity.repository.setAppSettingPendingKotStatus(false)
                        activity.binding.tvPendingKotSound.setText("Disabled")
                    }
                }
            }


            15 -> {
                checked.let {
                    if (it) {
                        activity.repository.setAppSettingTelpoSelectionStatus(true)
                        activity.binding.tvTelpoSelectionStatus.setText("Enabled")
                        // Case 15 shows or hides two containers together with its label, so the
                        // views that depend on this option appear or disappear at once on every
                        // change.
                        activity.binding.containerTelpoI.visibility = View.VISIBLE
                        activity.binding.containerTelpoII.visibility = View.VISIBLE
                    } else {
                        activity.repository.setAppSettingTelpoSelectionStatus(false)
                        activity.binding.tvTelpoSelectionStatus.setText("Disabled")
                        activity.binding.containerTelpoI.visibility = View.GONE
                        activity.binding.containerTelpoII.visibility = View.GONE
                    }
                }
            }

            16 -> {
                checked.let {
                    if (it) {
                        activity.repository.setAppSettingRockchipSelectionStatus(true)
                        activity.binding.tvRockchipSelectionStatus.setText("Enabled")
                        // Case 16 controls only one container, unlike case 15, which controls two.
                        activity.binding.containerRockchipI.visibility = View.VISIBLE
                    } else {
                        activity.repository.setAppSettingRockchipSelectionStatus(false)
                        activity.binding.tvRockchipSelectionStatus.setText("Disabled")
                        activity.binding.containerRockchipI.visibility = View.GONE
                    }
                }
            }

            else -> {
                // The fallback branch handles the round-off total amount switch. For example, a
                // listener built with index 17 or -1 lands here and saves under the "billing"
                // group.
                if (checked) {
                    activity.repository.setInvoiceSettingRoundOffTotalAmount(true)
                    activity.binding.tvRoundOffTotalAmountStatus.setText("Enabled")
                } else {
                    activity.repository.setInvoiceSettingRoundOffTotalAmount(false)
                    activity.binding.tvRoundOffTotalAmountStatus.setText("Disabled")
                }
                activity.saveSetting(
                    "billing", XPreferenceKey.InvoiceSettingRoundOffTotalAmount, checked
                )
            }
        }
    }
}
