/*
 * Handles every checked-state change on the settings screen by branching on an integer index fixed
 * at construction, so each switch or checkbox gets its own listener instance. Most branches follow
 * one path: store the new flag, queue a profile push when the flag lives in the profile, then
 * update a status label. Profile flags go through profileDao with the current profile id. Local
 * flags go through a preferenceRepo setter. Two checkbox pairs and two printer slots behave as
 * radio groups, and several parent switches force their child switches off, both of which can fire
 * this listener again for another view's index.
 */
package `in`.co.cynotix.ui.view

import android.os.Build
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import `in`.co.cynotix.R
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.enumeration.PrinterType

/**
 * Shared checked-change listener for the settings screen; [index] selects which toggle it handles.
 */
class SettingsToggleListener(val settings: Settings, val index: Int) :
    CompoundButton.OnCheckedChangeListener {

    /**
     * buttonView is never read; the result depends only on index and isChecked. CompoundButton
     * calls its listener only when the checked state actually changes. So setting isChecked on
     * another view from here re-enters this method with that view's index, as long as that view
     * carries a listener of this class. Several branches below depend on that re-entry to keep
     * groups consistent.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Indices are matched exactly: 0 to 28 each have a branch, and any other value, negative
        // or larger, falls through to the else branch.
        when(index) {
            0 -> {
                // The flag is written against getProfileId() before enqueuePushProfiles is called,
                // so a push that reads the stored profile picks up the new value. Swapping the two
                // calls could queue a push of the old state.
                if (isChecked) {
                    settings.viewModel.preferenceRepo.profileDao.setLockNegativeStockStatus(
                        settings.viewModel.preferenceRepo.getProfileId(),
                        true
                    )
                    settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                    // The label is updated last, after both the store write and the push request,
                    // so it reflects a value that has already been saved.
                    settings.binding.tvLockNegativeStock.text = ENABLED
                } else {
                    settings.viewModel.preferenceRepo.profileDao.setLockNegativeStockStatus(
                        settings.viewModel.preferenceRepo.getProfileId(),
                        false
                    )
                    settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                    settings.binding.tvLockNegativeStock.text = DISABLED
                }
            }
            // Unlike the profile toggles, this one calls a preferenceRepo setter directly and
            // queues no profile push. Indices 20 and 27 work the same way.
            1 -> {
                if (isChecked) {
                    settings.viewModel.preferenceRepo.setBillSettingStatus(true)
                    settings.binding.tvItemPriceVariations.text = ENABLED
                } else {
                    settings.viewModel.preferenceRepo.setBillSettingStatus(false)
                    settings.binding.tvItemPriceVariations.text = DISABLED
                }
            }
            // This branch uses the same write-then-push pattern as index 0, which indices 3, 4, 6,
            // 7, 8, 21 to 24, 26 and 28 also share. Only the profileDao setter and the label view
            // differ.
            2 -> {
                if (isChecked) {
                    settings.viewModel.preferenceRepo.profileDao.setAlphaNumericBarcodeStatus(settings.viewModel.preferenceRepo.getProfileId(), true)
                    settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                    settings.binding.tvAlphaNumericBarcodes.text = ENABLED
                } else {
                    settings.viewModel.preferenceRepo.profileDao.setAlphaNumericBarcodeStatus(settings.viewModel.preferenceRepo.getProfileId(), false)
                    settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                    settings.binding.tvAlphaNumericBarcodes.text = DISABLED
                }
            }
            3 -> {
                if (isChecked) {
                    settings.viewModel.preferenceRepo.profileDao.setItemPriceHistoryStatus(
                        settings.viewModel.preferenceRepo.getProfileId(),
                        true
                    )
                    settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                    settings.binding.tvItemPriceHistory.text = ENABLED
                } else {
                    settings.viewModel.preferenceRepo.profileDao.setItemPriceHistoryStatus(
                        settings.viewModel.preferenceRepo.getProfileId(),
                        false
                    )
                    settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                    settings.binding.tvItemPriceHistory.text = DISABLED
                }
            }
            4 -> {
                if (isChecked) {
                    settings.viewModel.preferenceRepo.profileDao.setOutOfStockHideStatus(
                        settings.viewModel.preferenceRepo.getProfileId(),
                        true
                    )
                    settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                    settings.binding.tvOutOfStockHide.text = ENABLED
                } else {
                    settings.viewModel.preferenceRepo.profileDao.setOutOfStockHideStatus(
                        settings.viewModel.preferenceRepo.getProfileId(),
                        false
                    )
                    settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                    settings.binding.tvOutOfStockHide.text = DISABLED
                }
            }
            5 -> {
                // Ignored when a staff user is assigned and matches the current user
                if (!settings.viewModel.preferenceRepo.getAssignStaffToTheInvoice() || settings.viewModel.preferenceRepo.getUserIdentifier() != settings.viewModel.preferenceRepo.getUserId()) {
                    if (isChecked) {
                        settings.viewModel.preferenceRepo.profileDao.setQuickSaleStatus(
                            settings.viewModel.preferenceRepo.getProfileId(),
                            true
                        )
                        settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                        settings.binding.tvQuickBill.text = ENABLED
                    } else {
                        settings.viewModel.preferenceRepo.profileDao.setQuickSaleStatus(
                            settings.viewModel.preferenceRepo.getProfileId(),
                            false
                        )
                        settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                        settings.binding.tvQuickBill.text = DISABLED
                    }
                }
            }
            6 -> {
                if (isChecked) {
                    settings.viewModel.preferenceRepo.profileDao.setShowStockStatus(settings.viewModel.preferenceRepo.getProfileId(), true)
                    settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                    settings.binding.tvShowStock.text = ENABLED
                } else {
                    settings.viewModel.preferenceRepo.profileDao.setShowStockStatus(settings.viewModel.preferenceRepo.getProfileId(), false)
                    settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                    settings.binding.tvShowStock.text = DISABLED
                }
            }
            7 -> {
                if (isChecked) {
                    settings.viewModel.preferenceRepo.profileDao.setAbbreviationSearchStatus(
                        settings.viewModel.preferenceRepo.getProfileId(),
                        true
                    )
                    settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                    settings.binding.tvAbbreviation.text = ENABLED
                } else {
                    settings.viewModel.preferenceRepo.profileDao.setAbbreviationSearchStatus(
                        settings.viewModel.preferenceRepo.getProfileId(),
                        false
                    )
                    settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                    settings.binding.tvAbbreviation.text = DISABLED
                }
            }
            8 -> {
                if (isChecked) {
                    settings.viewModel.preferenceRepo.profileDao.setPaymentModeStatus(
                        settings.viewModel.preferenceRepo.getProfileId(),
                        true
                    )
                    settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                    settings.binding.tvPaymentMode.text = ENABLED
                } else {
                    settings.viewModel.preferenceRepo.profileDao.setPaymentModeStatus(
                        settings.viewModel.preferenceRepo.getProfileId(),
                        false
                    )
                    settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                    settings.binding.tvPaymentMode.text = DISABLED
                }
            }
            // Indices 9 and 10 form a pair that keeps exactly one of cbStartsWith and cbContainsIn
            // checked. Checking one unchecks the other, swaps the checked and unchecked
            // backgrounds of the two containers, and stores the mode name through setProfileData.
            9 -> {
                if (isChecked) {
                    // Unchecking cbContainsIn re-enters with index 10 and isChecked false. By then
                    // cbStartsWith is already checked, so the guard in that branch does nothing
                    // and no second write happens.
                    settings.binding.cbContainsIn.isChecked = false
                    settings.binding.startsWith.setBackgroundResource(R.drawable.custom_printer_container_checked)
                    settings.binding.containsIn.setBackgroundResource(R.drawable.custom_printer_container_unchecked)

                    // The mode is saved as the literal token "StartsWith", and index 10 saves
                    // "ContainsIn". Code that reads this value back must compare against these
                    // exact strings.
                    settings.viewModel.preferenceRepo.setProfileData("StartsWith")
                } else {
                    // Letting this box go unchecked directly would leave neither mode selected, so
                    // it is checked again. Trace: the user taps the checked StartsWith box, so
                    // isChecked is false. cbContainsIn is already unchecked, so cbStartsWith is
                    // set back to true. That re-enters index 9 with true, restyles the containers
                    // and stores "StartsWith" again. Setting cbContainsIn false inside that call
                    // fires nothing, because it is already false.
                    if (!settings.binding.cbContainsIn.isChecked) {
                        settings.binding.cbStartsWith.isChecked = true
                    }
                }
            }
            10 -> {
                if (isChecked) {
                    settings.binding.cbStartsWith.isChecked = false
                    settings.binding.containsIn.setBackgroundResource(R.drawable.custom_printer_container_checked)
                    settings.binding.startsWith.setBackgroundResource(R.drawable.custom_printer_container_unchecked)

                    settings.viewModel.preferenceRepo.setProfileData("ContainsIn")
                } else {
                    // This mirrors index 9: tapping the only checked box off checks it again, so
                    // the pair never ends with both boxes unchecked.
                    if (!settings.binding.cbStartsWith.isChecked) {
                        settings.binding.cbContainsIn.isChecked = true
                    }
                }
            }
            11 -> {
                if (isChecked) {
                    // resetPrinterTypeI runs before the chosen container is highlighted and its
                    // box checked. Anything it changes on those views is therefore overridden for
                    // the selected type by the lines that follow.
                    settings.resetPrinterTypeI()
                    settings.binding.containerPrinterBTI.background =
                        ContextCompat.getDrawable(settings, R.drawable.custom_printer_container_checked)
                    // If this branch was triggered by cbPrinterBTI itself, the box is already
                    // checked. The assignment then fires no second callback.
                    settings.binding.cbPrinterBTI.isChecked = true

                    // Every type change also rewrites the stored address and line width. The width
                    // goes back to 32 both in the preference and in etPrinterCharsI, so the stored
                    // value and the field always match right after a type switch.
                    settings.viewModel.preferenceRepo.setPrinterTypeI(PrinterType.BT)
                    settings.viewModel.preferenceRepo.setPrinterAddressI("")
                    settings.viewModel.preferenceRepo.setPrinterCharsI(32)
                    settings.binding.etPrinterCharsI.setText("32")

                    // Exactly one of the four shortcut containers for this slot is left visible,
                    // the one that matches the chosen type.
                    settings.binding.containerShortcutsBTI.visibility = View.VISIBLE
                    settings.binding.containerShortcutsUSBI.visibility = View.GONE
                    settings.binding.containerShortcutsTelpoI.visibility = View.GONE
                    settings.binding.containerShortcutsRockchipI.visibility = View.GONE
                }
            }
            12 -> {
                if (isChecked) {
                    settings.resetPrinterTypeI()
                    settings.binding.containerPrinterUSBI.background =
                        ContextCompat.getDrawable(settings, R.drawable.custom_printer_container_checked)
                    settings.binding.cbPrinterUSBI.isChecked = true

                    settings.viewModel.preferenceRepo.setPrinterTypeI(PrinterType.USB)
                    settings.viewModel.preferenceRepo.setPrinterAddressI("")
                    settings.viewModel.preferenceRepo.setPrinterCharsI(32)
                    settings.binding.etPrinterCharsI.setText("32")

                    settings.binding.containerShortcutsBTI.visibility = View.GONE
                    settings.binding.containerShortcutsUSBI.visibility = View.VISIBLE
                    settings.binding.containerShortcutsTelpoI.visibility = View.GONE
                    settings.binding.containerShortcutsRockchipI.visibility = View.GONE
                }
            }
            13 -> {
                if (isChecked) {
                    // This type is accepted only when Build.MODEL equals this exact string,
                    // compared case-sensitively. Every other model takes the else branch.
                    if (Build.MODEL == "indyterm700") {
                        settings.resetPrinterTypeI()
                        settings.binding.containerTelpoI.background =
                            ContextCompat.getDrawable(settings, R.drawable.custom_printer_container_checked)
                        settings.binding.cbTelpoI.isChecked = true

                        settings.viewModel.preferenceRepo.setPrinterTypeI(PrinterType.TELPO)
                        settings.viewModel.preferenceRepo.setPrinterAddressI("")
                        settings.viewModel.preferenceRepo.setPrinterCharsI(32)
                        settings.binding.etPrinterCharsI.setText("32")

                        settings.binding.containerShortcutsBTI.visibility = View.GONE
                        settings.binding.containerShortcutsUSBI.visibility = View.GONE
                        settings.binding.containerShortcutsTelpoI.visibility = View.VISIBLE
                        settings.binding.containerShortcutsRockchipI.visibility = View.GONE
                    } else {
                        // On any other model the box is unchecked again. That re-enters index 13
                        // with isChecked false, which this branch ignores, so the stored printer
                        // type is not touched here.
                        settings.binding.cbTelpoI.isChecked = false
                        settings.showToast("You are not using 'Telpo Ezo Machine'.")
                    }
                }
            }
            14 -> {
                if (isChecked) {
                    settings.resetPrinterTypeI()
                    settings.binding.containerRockchipI.background =
                        ContextCompat.getDrawable(settings, R.drawable.custom_printer_container_checked)
                    settings.binding.cbRockchipI.isChecked = true

                    settings.viewModel.preferenceRepo.setPrinterTypeI(PrinterType.ROCKCHIP)
                    settings.viewModel.preferenceRepo.setPrinterAddressI("")
                    settings.viewModel.preferenceRepo.setPrinterCharsI(32)
                    settings.binding.etPrinterCharsI.setText("32")

                    settings.binding.containerShortcutsBTI.visibility = View.GONE
                    settings.binding.containerShortcutsUSBI.visibility = View.GONE
                    settings.binding.containerShortcutsTelpoI.visibility = View.GONE
                    settings.binding.containerShortcutsRockchipI.visibility = View.VISIBLE
                }
            }
            // Index 15 is the on/off switch for the second printer slot and, unlike indices 16 to
            // 19, it acts on both transitions. Either way it sets the slot's type to NONE, hides
            // all four shortcut containers and resets the width to 32. Turning the slot on
            // therefore shows its settings with no type chosen until one of indices 16 to 19 is
            // checked.
            15 -> {
                settings.resetPrinterTypeII()
                settings.binding.tvPrinterII.text = if (isChecked) ENABLED else DISABLED
                settings.binding.containerPrinterSettingsII.visibility = if (isChecked) View.VISIBLE else View.GONE

                settings.binding.containerShortcutsBTII.visibility = View.GONE
                settings.binding.containerShortcutsUSBII.visibility = View.GONE
                settings.binding.containerShortcutsTelpoII.visibility = View.GONE
                settings.binding.containerShortcutsRockchipII.visibility = View.GONE

                settings.viewModel.preferenceRepo.setPrinterTypeII(PrinterType.NONE)
                settings.viewModel.preferenceRepo.setPrinterAddressII("")
                settings.viewModel.preferenceRepo.setPrinterCharsII(32)
                settings.binding.etPrinterCharsII.setText("32")
            }
            // Indices 16 to 19 repeat indices 11 to 14 for the second slot. They also make
            // containerPrinterSettingsII visible, so picking a type shows the slot's settings even
            // if index 15 had hidden them.
            16 -> {
                if (isChecked) {
                    settings.resetPrinterTypeII()
                    settings.binding.containerPrinterBTII.background = ContextCompat.getDrawable(settings, R.drawable.custom_printer_container_checked)
                    settings.binding.cbPrinterBTII.isChecked = true

                    settings.viewModel.preferenceRepo.setPrinterTypeII(PrinterType.BT)
                    settings.viewModel.preferenceRepo.setPrinterAddressII("")
                    settings.viewModel.preferenceRepo.setPrinterCharsII(32)
                    // As in the first slot, the stored width and the etPrinterCharsII field are
                    // both set to 32 so they agree after the switch.
                    settings.binding.etPrinterCharsII.setText("32")

                    settings.binding.containerShortcutsBTII.visibility = View.VISIBLE
                    settings.binding.containerShortcutsUSBII.visibility = View.GONE
                    settings.binding.containerShortcutsTelpoII.visibility = View.GONE
                    settings.binding.containerShortcutsRockchipII.visibility = View.GONE
                    settings.binding.containerPrinterSettingsII.visibility = View.VISIBLE
                }
            }
            17 -> {
                if (isChecked) {
                    settings.resetPrinterTypeII()
                    settings.binding.containerPrinterUSBII.background = ContextCompat.getDrawable(settings, R.drawable.custom_printer_container_checked)
                    settings.binding.cbPrinterUSBII.isChecked = true

                    settings.viewModel.preferenceRepo.setPrinterTypeII(PrinterType.USB)
                    settings.viewModel.preferenceRepo.setPrinterAddressII("")
                    settings.viewModel.preferenceRepo.setPrinterCharsII(32)
                    settings.binding.etPrinterCharsII.setText("32")

                    settings.binding.containerShortcutsBTII.visibility = View.GONE
                    settings.binding.containerShortcutsUSBII.visibility = View.VISIBLE
                    settings.binding.containerShortcutsTelpoII.visibility = View.GONE
                    settings.binding.containerShortcutsRockchipII.visibility = View.GONE
                    settings.binding.containerPrinterSettingsII.visibility = View.VISIBLE
                }
            }
            18 -> {
                if (isChecked) {
                    // This is the same model check as index 13. On a mismatch the box is unchecked
                    // and the stored second-slot type is left unchanged.
                    if (Build.MODEL == "indyterm700") {
                        settings.resetPrinterTypeII()
                        settings.binding.containerTelpoII.background = ContextCompat.getDrawable(settings, R.drawable.custom_printer_container_checked)
                        settings.binding.cbTelpoII.isChecked = true

                        settings.viewModel.preferenceRepo.setPrinterTypeII(PrinterType.TELPO)
                        settings.viewModel.preferenceRepo.setPrinterAddressII("")
                        settings.viewModel.preferenceRepo.setPrinterCharsII(32)
                        settings.binding.etPrinterCharsII.setText("32")

                        settings.binding.containerShortcutsBTII.visibility = View.GONE
                        settings.binding.containerShortcutsUSBII.visibility = View.GONE
                        settings.binding.containerShortcutsTelpoII.visibility = View.VISIBLE
                        settings.binding.containerShortcutsRockchipII.visibility = View.GONE
                        settings.binding.containerPrinterSettingsII.visibility = View.VISIBLE
                    } else {
                        settings.binding.cbTelpoII.isChecked = false
                        settings.showToast("You are not using 'Telpo Ezo Machine'.")
                    }
                }
            }
            19 -> {
                if (isChecked) {
                    settings.resetPrinterTypeII()
                    settings.binding.containerRockchipII.background = ContextCompat.getDrawable(settings, R.drawable.custom_printer_container_checked)
                    settings.binding.cbRockchipII.isChecked = true

                    settings.viewModel.preferenceRepo.setPrinterTypeII(PrinterType.ROCKCHIP)
                    settings.viewModel.preferenceRepo.setPrinterAddressII("")
                    settings.viewModel.preferenceRepo.setPrinterCharsII(32)
                    settings.binding.etPrinterCharsII.setText("32")

                    settings.binding.containerShortcutsBTII.visibility = View.GONE
                    settings.binding.containerShortcutsUSBII.visibility = View.GONE
                    settings.binding.containerShortcutsRockchipII.visibility = View.GONE
                    settings.binding.containerShortcutsRockchipII.visibility = View.VISIBLE
                    settings.binding.containerPrinterSettingsII.visibility = View.VISIBLE
                }
            }
            // Auto-print is a local preference with no profile push, like index 1.
            20 -> {
                if (isChecked) {
                    settings.viewModel.preferenceRepo.setAutoPrintStatus(true)
                    settings.binding.tvAutoPrint.text = ENABLED
                } else {
                    settings.viewModel.preferenceRepo.setAutoPrintStatus(false)
                    settings.binding.tvAutoPrint.text = DISABLED
                }
            }
            21 -> {
                if (isChecked) {
                    settings.viewModel.preferenceRepo.profileDao.setLogoPrintStatus(
                        settings.viewModel.preferenceRepo.getProfileId(),
                        true
                    )
                    settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                    settings.binding.tvLogoPrint.text = ENABLED
                } else {
                    settings.viewModel.preferenceRepo.profileDao.setLogoPrintStatus(
                        settings.viewModel.preferenceRepo.getProfileId(),
                        false
                    )
                    settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                    settings.binding.tvLogoPrint.text = DISABLED
                }
            }
            // QR printing gates the always-QR switch: the container that holds it is shown only
            // while this flag is on.
            22 -> {
                if (isChecked) {
                    settings.viewModel.preferenceRepo.profileDao.setQrPrintStatus(
                        settings.viewModel.preferenceRepo.getProfileId(),
                        true
                    )
                    settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                    settings.binding.tvQrPrintStatus.text = ENABLED
                    settings.binding.containerAlwaysQrPrintStatus.visibility =
                        View.VISIBLE
                } else {
                    settings.viewModel.preferenceRepo.profileDao.setQrPrintStatus(
                        settings.viewModel.preferenceRepo.getProfileId(),
                        false
                    )
                    settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                    settings.binding.tvQrPrintStatus.text = DISABLED
                    settings.binding.containerAlwaysQrPrintStatus.visibility =
                        View.GONE
                    // Forcing swAlwaysQrPrintStatus off re-enters with index 23 and isChecked
                    // false when that switch carries this listener. Index 23 then stores always-QR
                    // as false and queues a push, so turning QR printing off also turns the
                    // always-QR flag off in storage.
                    settings.binding.swAlwaysQrPrintStatus.isChecked =
                        false
                }
            }
            // This flag has an effect on screen only while index 22 is on, since its container is
            // hidden otherwise.
            23 -> {
                if (isChecked) {
                    settings.viewModel.preferenceRepo.profileDao.setAlwaysQrPrintStatus(
                        settings.viewModel.preferenceRepo.getProfileId(),
                        true
                    )
                    settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                    settings.binding.tvAlwaysQrPrintStatus.text = ENABLED
                } else {
                    settings.viewModel.preferenceRepo.profileDao.setAlwaysQrPrintStatus(
                        settings.viewModel.preferenceRepo.getProfileId(),
                        false
                    )
                    settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                    settings.binding.tvAlwaysQrPrintStatus.text = DISABLED
                }
            }
            24 -> {
                if (isChecked) {
                    settings.viewModel.preferenceRepo.profileDao.setTokenNoPrintStatus(
                        settings.viewModel.preferenceRepo.getProfileId(),
                        true
                    )
                    settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                    settings.binding.tvTokenNoPrint.text = ENABLED
                } else {
                    settings.viewModel.preferenceRepo.profileDao.setTokenNoPrintStatus(
                        settings.viewModel.preferenceRepo.getProfileId(),
                        false
                    )
                    settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                    settings.binding.tvTokenNoPrint.text = DISABLED
                }
            }
            // Index 25 is the parent of the tax, MRP and HSN switches, indices 26 to 28. Turning
            // it on only reveals their container and leaves their values unchanged.
            25 -> {
                if (isChecked) {
                    settings.viewModel.preferenceRepo.profileDao.setTaxMrpHsnPrintStatus(settings.viewModel.preferenceRepo.getProfileId(), true)
                    settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                    settings.binding.tvAllTaxMrpHsn.text = ENABLED
                    settings.binding.containerTaxMrpHsn.visibility =
                        View.VISIBLE
                } else {
                    settings.viewModel.preferenceRepo.profileDao.setTaxMrpHsnPrintStatus(settings.viewModel.preferenceRepo.getProfileId(), false)
                    settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                    settings.binding.tvAllTaxMrpHsn.text = DISABLED
                    // Each child switch is turned off and its flag is also written false directly.
                    // This way the children are stored as off even when a switch's listener does
                    // not fire, for example because the switch was already unchecked. When the
                    // listener does fire, its own branch writes the same false value just before
                    // the direct write.
                    settings.binding.swPrintTaxStatus.isChecked = false
                    settings.viewModel.preferenceRepo.profileDao.setTaxPrintStatus(settings.viewModel.preferenceRepo.getProfileId(), false)
                    settings.binding.swPrintMrpStatus.isChecked = false
                    // MRP is stored through preferenceRepo.setMrpPrintStatus, as in index 27. Tax
                    // and HSN, by contrast, are profile fields keyed by getProfileId().
                    settings.viewModel.preferenceRepo.setMrpPrintStatus(false)
                    settings.binding.swPrintHsnStatus.isChecked = false
                    settings.viewModel.preferenceRepo.profileDao.setHsnPrintStatus(settings.viewModel.preferenceRepo.getProfileId(), false)
                    // The earlier push in this branch was queued before the child flags changed,
                    // so this second push is queued after all of them have been written.
                    settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                    settings.binding.containerTaxMrpHsn.visibility =
                        View.GONE
                }
            }
            26 -> {
                if (isChecked) {
                    settings.viewModel.preferenceRepo.profileDao.setTaxPrintStatus(settings.viewModel.preferenceRepo.getProfileId(), true)
                    settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                    settings.binding.tvAlwaysPrintTax.text = ENABLED
                } else {
                    settings.viewModel.preferenceRepo.profileDao.setTaxPrintStatus(settings.viewModel.preferenceRepo.getProfileId(), false)
                    settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                    settings.binding.tvAlwaysPrintTax.text = DISABLED
                }
            }
            // MRP uses a preferenceRepo setter and no profile push, unlike its tax and HSN
            // siblings.
            27 -> {
                if (isChecked) {
                    settings.viewModel.preferenceRepo.setMrpPrintStatus(true)
                    settings.binding.tvAlwaysPrintMrp.text = ENABLED
                } else {
                    settings.viewModel.preferenceRepo.setMrpPrintStatus(false)
                    settings.binding.tvAlwaysPrintMrp.text = DISABLED
                }
            }
            28 -> {
                if (isChecked) {
                    settings.viewModel.preferenceRepo.profileDao.setHsnPrintStatus(settings.viewModel.preferenceRepo.getProfileId(), true)
                    settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                    settings.binding.tvAlwaysPrintHsn.text = ENABLED
                } else {
                    settings.viewModel.preferenceRepo.profileDao.setHsnPrintStatus(settings.viewModel.preferenceRepo.getProfileId(), false)
                    settings.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                    settings.binding.tvAlwaysPrintHsn.text = DISABLED
                }
            }
            else -> {
                // This catch-all branch handles any index not listed above, for example 29 or -1.
                // It stores the regional language print flag as a boolean under the
                // PrintSettingRegionalLanguagePrintStatus key through preferenceDao, with no
                // profile push.
                if (isChecked) {
                    settings.viewModel.preferenceRepo.preferenceDao.setBoolean(
                        PreferenceKey.PrintSettingRegionalLanguagePrintStatus.key,
                        true
                    )
                    settings.binding.tvRegionalLanguagePrint.text = ENABLED
                } else {
                    settings.viewModel.preferenceRepo.preferenceDao.setBoolean(
                        PreferenceKey.PrintSettingRegionalLanguagePrintStatus.key,
                        false
                    )
                    settings.binding.tvRegionalLanguagePrint.text = DISABLED
                }
            }
        }
    }

    /**
     * Every status label set by this listener uses one of these two plain string literals rather
     * than string resources, so the label text is the same in every locale.
     */
    private companion object {
        const val ENABLED = "Enabled"
        const val DISABLED = "Disabled"
    }
}
