/*
 * Handles check-state changes for the switches and printer checkboxes of the settings screen,
 * using one listener instance per control, each told apart by the index it was built with. For
 * indexes 0 to 20 it stores a billing flag locally, updates the matching Enabled/Disabled label
 * and passes the flag to the XSettings saveSetting under the "billing" group. Indexes 21 to 24
 * choose the type of printer I, 25 resets printer II, and 26 to 28 plus any other index choose the
 * type of printer II, all saved under "printing". Repository, views, context and application are
 * reached only through the XSettings object passed in. A few branches also flip another control,
 * so the order of UI and repository writes matters.
 */
package `in`.co.cynotix.xapp.view.activity

import android.os.Build
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.util.enums.XEzoEvent
import `in`.co.cynotix.xapp.util.enums.XItemSelectorStyle
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.util.enums.XPrinterType

/**
 * Holds the XSettings screen it acts on and an index that picks which branch of onCheckedChanged
 * runs. The index is fixed at construction, so each control needs its own instance, and giving two
 * controls the same index makes both drive the same setting. An index outside 0 to 28 is not
 * rejected: it lands in the else branch and selects ROCKCHIP for printer II.
 */
class XSettingsToggleListener (
    val settings: XSettings,
    val index: Int
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Reads only index and isChecked, and ignores buttonView, so the branch depends wholly on the
     * index given at construction. Every branch writes to views through the binding, so it must
     * run on the main thread, which is where Android delivers check-change callbacks.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Each billing branch (0 to 20) follows the same steps: write the local value, set the
        // label text, then pass the same value to saveSetting under the "billing" group. A
        // new switch needs all three steps, or the label and the stored value will drift apart.
        when (index) {
            // Index 0 is the restaurant item selector style. It and index 1 exclude each other, so
            // turning either on forces the other off, both in the repository and on its switch.
            0 -> {
                // Both paths log an ItemSelectorType event through the application, and the cast
                // requires that to be an Ezo instance. Any other Application type throws
                // ClassCastException before any setting is written.
                if (isChecked) {
                    (settings.application as Ezo).logEvent(
                        XEzoEvent.ItemSelectorType,
                        "type",
                        "restaurant"
                    )
                    // The repository gets the enum style, while saveSetting at the end of the
                    // branch gets only the Boolean, so Restaurant maps to true and Default maps to
                    // false.
                    settings.repository.setRestaurantItemSelectorStyle(XItemSelectorStyle.Restaurant)
                    // The label is a fixed English literal rather than a string resource, as it is
                    // in every labelled branch of this listener.
                    settings.binding.tvRestaurantItemSelectorStyle.text = "Enabled"

                    // turn off item barcode scanner, if restaurant style item selector is enabled
                    settings.repository.setItemBarcodeScanner(false)
                    // Unchecking the barcode switch in code fires that switch's own check-change
                    // listener only when its state actually changes. If the switch carries this
                    // class with index 1, its false path then also sets the scanner off and saves
                    // false. If the switch was already off, nothing fires.
                    settings.binding.swItemBarcodeScanner.isChecked = false
                } else {
                    (settings.application as Ezo).logEvent(XEzoEvent.ItemSelectorType, "type", "retail")
                    // Turning the style off only restores Default; the barcode scanner is not
                    // turned back on.
                    settings.repository.setRestaurantItemSelectorStyle(XItemSelectorStyle.Default)
                    settings.binding.tvRestaurantItemSelectorStyle.text = "Disabled"
                }
                // Runs on both the checked and unchecked path, after the local writes, so the
                // saved value always equals isChecked.
                settings.saveSetting(
                    "billing",
                    XPreferenceKey.InvoiceSettingRestaurantItemSelectorStyle,
                    isChecked
                )
            }
            // Index 1 is the item barcode scanner, the mirror image of index 0.
            1 -> {
                if (isChecked) {
                    settings.repository.setItemBarcodeScanner(true)
                    settings.binding.tvItemBarcodeScanner.text = "Enabled"

                    // if barcode scanner is enabled, then disable the restaurant style item selector.
                    settings.repository.setRestaurantItemSelectorStyle(XItemSelectorStyle.Default)
                    // This is the same chain as in index 0. If the restaurant switch is bound to
                    // index 0, its unchecked path runs, logs a retail event, sets Default again
                    // and saves false. Enabling either switch therefore ends with the other one
                    // recorded as off.
                    settings.binding.swRestaurantItemSelectorStyle.isChecked = false
                } else {
                    // Disabling the scanner leaves the selector style as it is.
                    settings.repository.setItemBarcodeScanner(false)
                    settings.binding.tvItemBarcodeScanner.text = "Disabled"
                }
                settings.saveSetting(
                    "billing",
                    XPreferenceKey.InvoiceSettingItemBarcodeScanner,
                    isChecked
                )
            }
            // Index 2 is calculator billing. Unlike indexes 0 and 1, it writes straight to the
            // preference provider instead of calling a repository setter, and it also shows or
            // hides a container.
            2 -> {
                if (isChecked) {
                    // The value is written to preferenceProvider under the key's value string. The
                    // same key object goes to saveSetting below, so both stores keep one
                    // name for the setting.
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingCalculatorBilling.value,
                        true
                    )
                    settings.binding.tvCalculatorBilling.text = "Enabled"

                    // The container is shown only while calculator billing is on. GONE, unlike
                    // INVISIBLE, also removes the space the container takes in the layout.
                    settings.binding.containerCalculatorBilling.visibility = View.VISIBLE
                } else {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingCalculatorBilling.value,
                        false
                    )
                    settings.binding.tvCalculatorBilling.text = "Disabled"

                    settings.binding.containerCalculatorBilling.visibility = View.GONE
                }
                settings.saveSetting(
                    "billing",
                    XPreferenceKey.InvoiceSettingCalculatorBilling,
                    isChecked
                )
            }
            // Index 3 is stored whether or not index 2 is on, because this branch never reads the
            // calculator billing flag. Only the container visibility set in index 2 links the two.
            3 -> {
                if (isChecked) {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingCalculatorBillingSalePrice.value,
                        true
                    )
                    settings.binding.tvCalculatorBillingSalePrice.text = "Enabled"
                } else {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingCalculatorBillingSalePrice.value,
                        false
                    )
                    settings.binding.tvCalculatorBillingSalePrice.text = "Disabled"
                }
                settings.saveSetting(
                    "billing",
                    XPreferenceKey.InvoiceSettingCalculatorBillingSalePrice,
                    isChecked
                )
            }
            // Index 4 is handled exactly like index 3 and likewise does not read the calculator
            // billing flag.
            4 -> {
                if (isChecked) {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingCalculatorBillingQuantity.value,
                        true
                    )
                    settings.binding.tvCalculatorBillingQuantity.text = "Enabled"
                } else {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingCalculatorBillingQuantity.value,
                        false
                    )
                    settings.binding.tvCalculatorBillingQuantity.text = "Disabled"
                }
                settings.saveSetting(
                    "billing",
                    XPreferenceKey.InvoiceSettingCalculatorBillingQuantity,
                    isChecked
                )
            }
            // From index 5 through index 20, each branch touches only its own key and label and
            // flips no other switch, unlike indexes 0 and 1.
            5 -> {
                if (isChecked) {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingShowFavouriteParties.value,
                        true
                    )
                    settings.binding.tvShowFavouriteParties.text = "Enabled"
                } else {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingShowFavouriteParties.value,
                        false
                    )
                    settings.binding.tvShowFavouriteParties.text = "Disabled"
                }
                settings.saveSetting(
                    "billing",
                    XPreferenceKey.InvoiceSettingShowFavouriteParties,
                    isChecked
                )
            }
            6 -> {
                if (isChecked) {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingAutoCashSale.value,
                        true
                    )
                    settings.binding.tvAutoCashSale.text = "Enabled"
                } else {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingAutoCashSale.value,
                        false
                    )
                    settings.binding.tvAutoCashSale.text = "Disabled"
                }
                settings.saveSetting(
                    "billing",
                    XPreferenceKey.InvoiceSettingAutoCashSale,
                    isChecked
                )
            }
            7 -> {
                if (isChecked) {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingAutoMoneyIn.value,
                        true
                    )
                    settings.binding.tvAutoMoneyIn.text = "Enabled"
                } else {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingAutoMoneyIn.value,
                        false
                    )
                    settings.binding.tvAutoMoneyIn.text = "Disabled"
                }
                settings.saveSetting(
                    "billing",
                    XPreferenceKey.InvoiceSettingAutoMoneyIn,
                    isChecked
                )
            }
            8 -> {
                if (isChecked) {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingAutoNextInvoice.value,
                        true
                    )
                    settings.binding.tvAutoNextInvoice.text = "Enabled"
                } else {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingAutoNextInvoice.value,
                        false
                    )
                    settings.binding.tvAutoNextInvoice.text = "Disabled"
                }
                settings.saveSetting(
                    "billing",
                    XPreferenceKey.InvoiceSettingAutoNextInvoice,
                    isChecked
                )
            }
            // Indexes 9 and 10 use separate keys, so each switch sets only its own number flag and
            // leaves the other as it was.
            9 -> {
                if (isChecked) {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingGenerateOnlineInvoiceNo.value,
                        true
                    )
                    settings.binding.tvGenerateOnlineInvoiceNo.text = "Enabled"
                } else {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingGenerateOnlineInvoiceNo.value,
                        false
                    )
                    settings.binding.tvGenerateOnlineInvoiceNo.text = "Disabled"
                }
                settings.saveSetting(
                    "billing",
                    XPreferenceKey.InvoiceSettingGenerateOnlineInvoiceNo,
                    isChecked
                )
            }
            10 -> {
                if (isChecked) {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingGenerateOnlineMoneyInNo.value,
                        true
                    )
                    settings.binding.tvGenerateOnlineMoneyInNo.text = "Enabled"
                } else {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingGenerateOnlineMoneyInNo.value,
                        false
                    )
                    settings.binding.tvGenerateOnlineMoneyInNo.text = "Disabled"
                }
                settings.saveSetting(
                    "billing",
                    XPreferenceKey.InvoiceSettingGenerateOnlineMoneyInNo,
                    isChecked
                )
            }
            11 -> {
                if (isChecked) {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingAutoPreviousSalePrice.value,
                        true
                    )
                    settings.binding.tvAutoPreviousSalePrice.text = "Enabled"
                } else {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingAutoPreviousSalePrice.value,
                        false
                    )
                    settings.binding.tvAutoPreviousSalePrice.text = "Disabled"
                }
                settings.saveSetting(
                    "billing",
                    XPreferenceKey.InvoiceSettingAutoPreviousSalePrice,
                    isChecked
                )
            }
            12 -> {
                if (isChecked) {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingItemsSortByCode.value,
                        true
                    )
                    settings.binding.tvItemsSortByCode.text = "Enabled"
                } else {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingItemsSortByCode.value,
                        false
                    )
                    settings.binding.tvItemsSortByCode.text = "Disabled"
                }
                settings.saveSetting(
                    "billing",
                    XPreferenceKey.InvoiceSettingItemsSortByCode,
                    isChecked
                )
            }
            13 -> {
                if (isChecked) {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingShowItemImages.value,
                        true
                    )
                    settings.binding.tvShowItemImages.text = "Enabled"
                } else {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingShowItemImages.value,
                        false
                    )
                    settings.binding.tvShowItemImages.text = "Disabled"
                }
                settings.saveSetting(
                    "billing",
                    XPreferenceKey.InvoiceSettingShowItemImages,
                    isChecked
                )
            }
            14 -> {
                if (isChecked) {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingShowBookmarkList.value,
                        true
                    )
                    settings.binding.tvShowBookmarkList.text = "Enabled"
                } else {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingShowBookmarkList.value,
                        false
                    )
                    settings.binding.tvShowBookmarkList.text = "Disabled"
                }
                settings.saveSetting(
                    "billing",
                    XPreferenceKey.InvoiceSettingShowBookmarkList,
                    isChecked
                )
            }
            // Indexes 15 and 16 only record their lock flags here; nothing in this listener acts
            // on them.
            15 -> {
                if (isChecked) {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingLockSalePrice.value,
                        true
                    )
                    settings.binding.tvLockSalePrice.text = "Enabled"
                } else {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingLockSalePrice.value,
                        false
                    )
                    settings.binding.tvLockSalePrice.text = "Disabled"
                }
                settings.saveSetting(
                    "billing",
                    XPreferenceKey.InvoiceSettingLockSalePrice,
                    isChecked
                )
            }
            16 -> {
                if (isChecked) {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingLockNegativeStock.value,
                        true
                    )
                    settings.binding.tvLockNegativeStock.text = "Enabled"
                } else {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingLockNegativeStock.value,
                        false
                    )
                    settings.binding.tvLockNegativeStock.text = "Disabled"
                }
                settings.saveSetting(
                    "billing",
                    XPreferenceKey.InvoiceSettingLockNegativeStock,
                    isChecked
                )
            }
            17 -> {
                if (isChecked) {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingSyncOnlineInvoiceHold.value,
                        true
                    )
                    settings.binding.tvSyncOnlineInvoiceHold.text = "Enabled"
                } else {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingSyncOnlineInvoiceHold.value,
                        false
                    )
                    settings.binding.tvSyncOnlineInvoiceHold.text = "Disabled"
                }
                settings.saveSetting(
                    "billing",
                    XPreferenceKey.InvoiceSettingSyncOnlineInvoiceHold,
                    isChecked
                )
            }
            18 -> {
                if (isChecked) {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingInvoiceBySalePerson.value,
                        true
                    )
                    settings.binding.tvInvoiceBySalePerson.text = "Enabled"
                } else {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingInvoiceBySalePerson.value,
                        false
                    )
                    settings.binding.tvInvoiceBySalePerson.text = "Disabled"
                }
                settings.saveSetting(
                    "billing",
                    XPreferenceKey.InvoiceSettingInvoiceBySalePerson,
                    isChecked
                )
            }
            19 -> {
                if (isChecked) {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingItemPriceVariations.value,
                        true
                    )
                    settings.binding.tvItemPriceVariations.text = "Enabled"
                } else {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingItemPriceVariations.value,
                        false
                    )
                    settings.binding.tvItemPriceVariations.text = "Disabled"
                }
                settings.saveSetting(
                    "billing",
                    XPreferenceKey.InvoiceSettingItemPriceVariations,
                    isChecked
                )
            }
            // Index 20 is the last billing branch. The indexes after it belong to printer setup
            // and save under the "printing" group instead.
            20 -> {
                if (isChecked) {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingAlphaNumericBarcodes.value,
                        true
                    )
                    settings.binding.tvAlphaNumericBarcodes.text = "Enabled"
                } else {
                    settings.repository.localDataSource.preferenceProvider.writeBoolean(
                        XPreferenceKey.InvoiceSettingAlphaNumericBarcodes.value,
                        false
                    )
                    settings.binding.tvAlphaNumericBarcodes.text = "Disabled"
                }
                settings.saveSetting(
                    "billing",
                    XPreferenceKey.InvoiceSettingAlphaNumericBarcodes,
                    isChecked
                )
            }
            21 -> {
                if (isChecked) {
                    (settings.application as Ezo).logEvent(
                        XEzoEvent.PrinterType,
                        "type",
                        XPrinterType.BT.value
                    )
                    // clearPrinterI is called before the chosen type's background, checkbox and
                    // fields are set, so those later writes are the ones left on screen.
                    settings.clearPrinterI()
                    // Marks the selected container with the checked drawable;
                    // ContextCompat.getDrawable resolves it in the same way on every API level.
                    settings.binding.containerPrinterBTI.background =
                        ContextCompat.getDrawable(settings.context, R.drawable.custom_printer_container_checked)
                    // Setting the checkbox in code re-enters onCheckedChanged if this listener is
                    // attached to cbPrinterBTI and the state changes. When it fires with true,
                    // this same branch runs once more, and the second assignment finds the box
                    // already checked, so it does not fire again.
                    settings.binding.cbPrinterBTI.isChecked = true
                    // Switching type resets the stored address to an empty string and the width to
                    // 32 characters, so an address kept for the previous type is overwritten, not
                    // reused.
                    settings.repository.setPrinterTypeI(XPrinterType.BT)
                    settings.repository.setPrinterAddressI("")
                    settings.repository.setPrinterCharsI(32)
                    // The text field gets the same 32 as setPrinterCharsI above so the screen
                    // matches the repository. Changing the default means changing both numbers,
                    // here and in every printer branch.
                    settings.binding.etPrinterCharsI.setText("32")
                    // Exactly one of the four shortcut containers becomes VISIBLE, the one
                    // matching the chosen type. A new printer type would need its own container
                    // here and a GONE line in every other type branch.
                    settings.binding.containerShortcutsBTI.visibility = View.VISIBLE
                    settings.binding.containerShortcutsUSBI.visibility = View.GONE
                    settings.binding.containerShortcutsTelpoI.visibility = View.GONE
                    settings.binding.containerShortcutsRockchipI.visibility = View.GONE
                    settings.binding.containerPrinterSettingsI.visibility = View.VISIBLE
                    // Only the type's value string is saved. The reset address and width go to the
                    // repository alone and are not passed to saveSetting.
                    settings.saveSetting(
                        "printing",
                        XPreferenceKey.PrinterSettingPrinterTypeI,
                        XPrinterType.BT.value
                    )
                }
            }
            // Index 22, USB, follows the same order as index 21, with only the USB shortcut
            // container left visible.
            22 -> {
                if (isChecked) {
                    (settings.application as Ezo).logEvent(
                        XEzoEvent.PrinterType,
                        "type",
                        XPrinterType.USB.value
                    )
                    settings.clearPrinterI()
                    settings.binding.containerPrinterUSBI.background =
                        ContextCompat.getDrawable(settings.context, R.drawable.custom_printer_container_checked)
                    settings.binding.cbPrinterUSBI.isChecked = true
                    settings.repository.setPrinterTypeI(XPrinterType.USB)
                    settings.repository.setPrinterAddressI("")
                    settings.repository.setPrinterCharsI(32)
                    settings.binding.etPrinterCharsI.setText("32")
                    settings.binding.containerShortcutsBTI.visibility = View.GONE
                    settings.binding.containerShortcutsUSBI.visibility = View.VISIBLE
                    settings.binding.containerShortcutsTelpoI.visibility = View.GONE
                    settings.binding.containerShortcutsRockchipI.visibility = View.GONE
                    settings.binding.containerPrinterSettingsI.visibility = View.VISIBLE
                    settings.saveSetting(
                        "printing",
                        XPreferenceKey.PrinterSettingPrinterTypeI,
                        XPrinterType.USB.value
                    )
                }
            }
            // Index 23, TELPO, is accepted only when Build.MODEL equals "indyterm700" exactly; the
            // string comparison is case-sensitive.
            23 -> {
                if (isChecked) {
                    if (Build.MODEL == "indyterm700") {
                        (settings.application as Ezo).logEvent(
                            XEzoEvent.PrinterType,
                            "type",
                            XPrinterType.TELPO.value
                        )
                        // On a matching device the steps mirror index 21, including calling
                        // clearPrinterI first.
                        settings.clearPrinterI()
                        settings.binding.containerTelpoI.background =
                            ContextCompat.getDrawable(settings.context, R.drawable.custom_printer_container_checked)
                        settings.binding.cbTelpoI.isChecked = true
                        settings.repository.setPrinterTypeI(XPrinterType.TELPO)
                        settings.repository.setPrinterAddressI("")
                        settings.repository.setPrinterCharsI(32)
                        settings.binding.etPrinterCharsI.setText("32")
                        settings.binding.containerShortcutsBTI.visibility = View.GONE
                        settings.binding.containerShortcutsUSBI.visibility = View.GONE
                        settings.binding.containerShortcutsTelpoI.visibility = View.VISIBLE
                        settings.binding.containerShortcutsRockchipI.visibility = View.GONE
                        settings.binding.containerPrinterSettingsI.visibility = View.VISIBLE
                        settings.saveSetting(
                            "printing",
                            XPreferenceKey.PrinterSettingPrinterTypeI,
                            XPrinterType.TELPO.value
                        )
                    } else {
                        settings.binding.cbTelpoI.isChecked = false
                        // The toast text is a literal, not a string resource.
                        Toast.makeText(settings.context, "You are not using 'Telpo Ezo Machine'.", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // Index 24, ROCKCHIP, has no device model check, unlike index 23.
            24 -> {
                if (isChecked) {
                    (settings.application as Ezo).logEvent(
                        XEzoEvent.PrinterType,
                        "type",
                        XPrinterType.ROCKCHIP.value
                    )
                    settings.clearPrinterI()
                    settings.binding.containerRockchipI.background =
                        ContextCompat.getDrawable(settings.context, R.drawable.custom_printer_container_checked)
                    settings.binding.cbRockchipI.isChecked = true
                    settings.repository.setPrinterTypeI(XPrinterType.ROCKCHIP)
                    settings.repository.setPrinterAddressI("")
                    settings.repository.setPrinterCharsI(32)
                    settings.binding.etPrinterCharsI.setText("32")
                    settings.binding.containerShortcutsBTI.visibility = View.GONE
                    settings.binding.containerShortcutsUSBI.visibility = View.GONE
                    settings.binding.containerShortcutsTelpoI.visibility = View.GONE
                    settings.binding.containerShortcutsRockchipI.visibility = View.VISIBLE
                    settings.binding.containerPrinterSettingsI.visibility = View.VISIBLE
                    settings.saveSetting(
                        "printing",
                        XPreferenceKey.PrinterSettingPrinterTypeI,
                        XPrinterType.ROCKCHIP.value
                    )
                }
            }
            // Index 25 enables or disables printer II and, unlike the type branches, runs on both
            // check states. Either way it clears printer II, hides every shortcut container and
            // resets the type to NONE, the address to empty and the width to 32, so a type must be
            // chosen again after enabling.
            25 -> {
                settings.clearPrinterII()
                // The label and the settings container both follow isChecked: "Enabled" goes with
                // the container VISIBLE, and "Disabled" goes with it GONE.
                settings.binding.tvPrinterII.text =
                    if (isChecked) "Enabled" else "Disabled"

                settings.binding.containerPrinterSettingsII.visibility =
                    if (isChecked) View.VISIBLE else View.GONE

                // All four shortcut containers are hidden because the type has just been reset;
                // one of the type branches below shows one again.
                settings.binding.containerShortcutsBTII.visibility = View.GONE
                settings.binding.containerShortcutsUSBII.visibility = View.GONE
                settings.binding.containerShortcutsTelpoII.visibility = View.GONE
                settings.binding.containerShortcutsRockchipII.visibility = View.GONE

                settings.repository.setPrinterTypeII(XPrinterType.NONE)
                settings.repository.setPrinterAddressII("")
                settings.repository.setPrinterCharsII(32)
                settings.binding.etPrinterCharsII.setText("32")

                // The saved type is the literal "" rather than a value taken from XPrinterType, in
                // both the enable and the disable case.
                settings.saveSetting(
                    "printing",
                    XPreferenceKey.PrinterSettingPrinterTypeII,
                    ""
                )
            }
            // Indexes 26 to 28 and the else branch repeat indexes 21 to 24 for printer II, using
            // the II views and setters. None of them logs a PrinterType event.
            26 -> {
                if (isChecked) {
                    // clearPrinterII runs before the chosen type is applied, matching the order
                    // used for printer I.
                    settings.clearPrinterII()
                    settings.binding.containerPrinterBTII.background =
                        ContextCompat.getDrawable(settings.context, R.drawable.custom_printer_container_checked)
                    settings.binding.cbPrinterBTII.isChecked = true
                    settings.repository.setPrinterTypeII(XPrinterType.BT)
                    settings.repository.setPrinterAddressII("")
                    settings.repository.setPrinterCharsII(32)
                    settings.binding.etPrinterCharsII.setText("32")
                    settings.binding.containerShortcutsBTII.visibility = View.VISIBLE
                    settings.binding.containerShortcutsUSBII.visibility = View.GONE
                    settings.binding.containerShortcutsTelpoII.visibility = View.GONE
                    settings.binding.containerShortcutsRockchipII.visibility = View.GONE
                    // Choosing a type shows the printer II settings container even though index 25
                    // hides it on disable. This branch does not check whether the printer II
                    // switch is on.
                    settings.binding.containerPrinterSettingsII.visibility = View.VISIBLE
                    settings.saveSetting(
                        "printing",
                        XPreferenceKey.PrinterSettingPrinterTypeII,
                        XPrinterType.BT.value
                    )
                }
            }
            // Index 27 selects USB for printer II, leaving only the USB shortcut container
            // visible.
            27 -> {
                if (isChecked) {
                    settings.clearPrinterII()
                    settings.binding.containerPrinterUSBII.background =
                        ContextCompat.getDrawable(settings.context, R.drawable.custom_printer_container_checked)
                    settings.binding.cbPrinterUSBII.isChecked = true
                    settings.repository.setPrinterTypeII(XPrinterType.USB)
                    settings.repository.setPrinterAddressII("")
                    settings.repository.setPrinterCharsII(32)
                    settings.binding.etPrinterCharsII.setText("32")
                    settings.binding.containerShortcutsBTII.visibility = View.GONE
                    settings.binding.containerShortcutsUSBII.visibility = View.VISIBLE
                    settings.binding.containerShortcutsTelpoII.visibility = View.GONE
                    settings.binding.containerShortcutsRockchipII.visibility = View.GONE
                    settings.binding.containerPrinterSettingsII.visibility = View.VISIBLE
                    settings.saveSetting(
                        "printing",
                        XPreferenceKey.PrinterSettingPrinterTypeII,
                        XPrinterType.USB.value
                    )
                }
            }
            28 -> {
                if (isChecked) {
                    // This is the same exact model check as in index 23, here guarding the TELPO
                    // choice for printer II.
                    if (Build.MODEL == "indyterm700") {
                        settings.clearPrinterII()
                        settings.binding.containerTelpoII.background =
                            ContextCompat.getDrawable(settings.context, R.drawable.custom_printer_container_checked)
                        settings.binding.cbTelpoII.isChecked = true
                        settings.repository.setPrinterTypeII(XPrinterType.TELPO)
                        settings.repository.setPrinterAddressII("")
                        settings.repository.setPrinterCharsII(32)
                        settings.binding.etPrinterCharsII.setText("32")
                        settings.binding.containerShortcutsBTII.visibility = View.GONE
                        settings.binding.containerShortcutsUSBII.visibility = View.GONE
                        settings.binding.containerShortcutsTelpoII.visibility = View.VISIBLE
                        settings.binding.containerShortcutsRockchipII.visibility = View.GONE
                        settings.binding.containerPrinterSettingsII.visibility = View.VISIBLE
                        settings.saveSetting(
                            "printing",
                            XPreferenceKey.PrinterSettingPrinterTypeII,
                            XPrinterType.TELPO.value
                        )
                    } else {
                        // Reverting cbTelpoII works as it does in index 23: a re-entry with false
                        // does nothing, and the stored printer II type is left unchanged.
                        settings.binding.cbTelpoII.isChecked = false
                        Toast.makeText(settings.context, "You are not using 'Telpo Ezo Machine'.", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> {
                // The else branch selects ROCKCHIP for printer II. It is reached by index 29 and
                // also by any index not matched above, such as a negative one, so a mistyped index
                // selects this type when checked.
                if (isChecked) {
                    settings.clearPrinterII()
                    settings.binding.containerRockchipII.background =
                        ContextCompat.getDrawable(settings.context, R.drawable.custom_printer_container_checked)
                    settings.binding.cbRockchipII.isChecked = true
                    settings.repository.setPrinterTypeII(XPrinterType.ROCKCHIP)
                    settings.repository.setPrinterAddressII("")
                    settings.repository.setPrinterCharsII(32)
                    settings.binding.etPrinterCharsII.setText("32")
                    settings.binding.containerShortcutsBTII.visibility = View.GONE
                    settings.binding.containerShortcutsUSBII.visibility = View.GONE
                    settings.binding.containerShortcutsTelpoII.visibility = View.GONE
                    settings.binding.containerShortcutsRockchipII.visibility = View.VISIBLE
                    settings.binding.containerPrinterSettingsII.visibility = View.VISIBLE
                    settings.saveSetting(
                        "printing",
                        XPreferenceKey.PrinterSettingPrinterTypeII,
                        XPrinterType.ROCKCHIP.value
                    )
                }
            }
        }
    }
}
