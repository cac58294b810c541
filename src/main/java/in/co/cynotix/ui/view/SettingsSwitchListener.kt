/*
 * Turns each on/off switch of the Settings screen into a stored setting and a matching
 * "Enabled"/"Disabled" label. Every instance is bound to one switch through a fixed integer index,
 * and onCheckedChanged branches on that index. Most branches take one of two storage paths: a
 * boolean written into the local preference store under a PreferenceKey, or a flag written onto
 * the current profile row followed by enqueuePushProfiles. A few branches do more: they start the
 * PIN form, restart Home, show or hide printer containers, mark one item selector style, or switch
 * off a competing option. All reads and writes go through the Settings instance passed in, using
 * its viewModel.preferenceRepo for storage and its binding for views.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle
import `in`.co.cynotix.util.enumeration.PreferenceKey
import kotlinx.coroutines.launch

/**
 * One instance is made per switch, and switchIndex decides which setting it drives, so the index
 * given here must match the switch the listener is attached to. No branch is matched by the
 * switch's id or tag, and any index without its own case, such as 29 or a negative value, lands in
 * the lock-sell-price branch at the end.
 */
class SettingsSwitchListener(private val settingsScreen: Settings, private val switchIndex:Int) : CompoundButton.OnCheckedChangeListener {
   /**
    * Only isChecked and switchIndex shape the result; buttonView is not read. A CompoundButton
    * calls this both when the user taps it and when code calls setChecked with a different value,
    * which the barcode scanner and calculator billing cases rely on. It is not called when the new
    * value equals the current one.
    */
   override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
       // Every case first writes the new state to storage and then updates the label, so the label
       // never shows a state that was not written. Cases 16 to 19 are the exception: they act only
       // when a switch is turned on and set no label.
       when (switchIndex) {
           0 -> {
               if (isChecked) {
                   // This setting lives only in the local preference store. Nothing here enqueues
                   // a profile push, unlike the profile-backed cases further down.
                   settingsScreen.viewModel.preferenceRepo.preferenceDao.setBoolean(
                       PreferenceKey.PrintSettingPrintBillPartsStatus.key,
                       true
                   )
                   // The label is set from isChecked, not read back from storage, so it shows the
                   // state that was just requested.
                   settingsScreen.binding.tvPrintBillInParts.text = "Enabled"
               } else {
                   settingsScreen.viewModel.preferenceRepo.preferenceDao.setBoolean(
                       PreferenceKey.PrintSettingPrintBillPartsStatus.key,
                       false
                   )
                   settingsScreen.binding.tvPrintBillInParts.text = "Disabled"
               }
           }
           1 -> {
               if (isChecked) {
                   settingsScreen.apply {
                       // A new PIN is requested only when none is stored. If a PIN is already
                       // present, turning the switch on opens no form and writes nothing, so the
                       // switch can show on while storage is left as it was.
                       if (viewModel.preferenceRepo.getPin().isEmpty()) {
                           // Inside apply, this is the Settings activity, which serves as the
                           // Context for the intent and as the argument of the result callback.
                           // The WHAT_TO_DO extra tells FormCode which flow to run.
                           val intent = Intent(this, FormCode::class.java)
                           intent.putExtra("WHAT_TO_DO", "SET_PIN")
                           // The result goes to PinAccessResultCallback, so whether a PIN really ends
                           // up set is decided there, not in this listener.
                           activityLauncherForResult.launch(intent, PinAccessResultCallback(this))
                       }
                   }
               } else {
                   settingsScreen.apply {
                       // The removal flow runs only when a PIN is stored. With an empty PIN,
                       // turning the switch off does nothing beyond the switch's own change.
                       if (viewModel.preferenceRepo.getPin().isNotEmpty()) {
                           val intent = Intent(this, FormCode::class.java)
                           intent.putExtra("WHAT_TO_DO", "REMOVE_PIN")
                           // launch is called with Settings as the receiver, so syncPinAccess runs
                           // in a coroutine in that scope. It is not awaited: the form below opens
                           // at once, and the sync and the form proceed independently of each
                           // other.
                           launch {
                               syncPinAccess()
                           }
                           // Whether the PIN is actually cleared is left to
                           // PinAccessResultRefresh once the form returns.
                           activityLauncherForResult.launch(
                               intent,
                               PinAccessResultRefresh(this)
                           )
                       }
                   }
               }
           }
           2 -> {
               if (isChecked) {
                   (settingsScreen.application as Ezo).screenOrientation = 0
                   // The application object's screenOrientation is set before the preference is
                   // written, to 0 when the switch is on and 1 when it is off. The cast with as
                   // throws ClassCastException if the running Application is not an Ezo.
                   settingsScreen.viewModel.preferenceRepo.preferenceDao.setBoolean(
                       PreferenceKey.HorizontalViewStatus.key,
                       true
                   )
                   settingsScreen.binding.tvHorizontalViewStatus.text =
                       "Enabled"
               } else {
                   (settingsScreen.application as Ezo).screenOrientation = 1
                   settingsScreen.viewModel.preferenceRepo.preferenceDao.setBoolean(
                       PreferenceKey.HorizontalViewStatus.key,
                       false
                   )
                   settingsScreen.binding.tvHorizontalViewStatus.text =
                       "Disabled"
               }

               // Restart Home so the new layout mode takes effect
               Intent(settingsScreen, Home::class.java).apply {
                   // This block runs after both branches, so every toggle of this switch restarts
                   // the app's main screen. NEW_TASK together with CLEAR_TASK clears the current
                   // task before Home starts, so Home becomes the root and no earlier screen stays
                   // on the back stack.
                   this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                   settingsScreen.startActivity(this)
                   // Settings finishes right after the start request. Any branch placed after this
                   // case for the same switch would run on a finishing activity.
                   settingsScreen.finish()
               }
           }
           3 -> {
               if (isChecked) {
                   // Profile-backed settings follow one pattern: the flag is written onto the
                   // profile whose id comes from getProfileId(), a profile push is enqueued, and
                   // then the label changes. The write comes before the enqueue, so a push that
                   // reads the profile finds the new value.
                   settingsScreen.viewModel.preferenceRepo.profileDao.setPoweredByEzoStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       true
                   )
                   // The push is enqueued on both the on and off paths. Both values are therefore
                   // sent, and toggling on and then off quickly enqueues two pushes.
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.tvPoweredByEzo.text =
                       "Enabled"
               } else {
                   settingsScreen.viewModel.preferenceRepo.profileDao.setPoweredByEzoStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       false
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.tvPoweredByEzo.text =
                       "Disabled"
               }

           }
           4 -> {
               if (isChecked) {
                   // Same write, enqueue, then label pattern as the previous case, applied to the
                   // domain flag of the current profile.
                   settingsScreen.viewModel.preferenceRepo.profileDao.setDomainByEzoStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       true
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.tvDomainByEzo.text =
                       "Enabled"
               } else {
                   settingsScreen.viewModel.preferenceRepo.profileDao.setDomainByEzoStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       false
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.tvDomainByEzo.text =
                       "Disabled"
               }

           }
           5 -> {
               if (isChecked) {
                   // The bill amount sound flag is kept on the profile and pushed, while the
                   // pending KOT sound and item selection sound flags below stay local only.
                   settingsScreen.viewModel.preferenceRepo.profileDao.setBillAmountSoundStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       true
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.tvBillAmountSound.text =
                       "Enabled"
               } else {
                   settingsScreen.viewModel.preferenceRepo.profileDao.setBillAmountSoundStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       false
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.tvBillAmountSound.text =
                       "Disabled"
               }

           }
           6-> {
               if (isChecked) {
                   // Same profile pattern, here for the printer instructor sound flag.
                   settingsScreen.viewModel.preferenceRepo.profileDao.setPrinterInstructorSoundStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       true
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.tvPrinterInstructorSound.text =
                       "Enabled"
               } else {
                   settingsScreen.viewModel.preferenceRepo.profileDao.setPrinterInstructorSoundStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       false
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.tvPrinterInstructorSound.text =
                       "Disabled"
               }
           }
           7-> {
               if (isChecked) {
                   // Same profile pattern, here for the cut-off day flag. The two branches differ
                   // only in the boolean and the label text.
                   settingsScreen.viewModel.preferenceRepo.profileDao.setCutOffDayStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       true
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.tvCutOffDayStatus.text =
                       "Enabled"
               } else {
                   settingsScreen.viewModel.preferenceRepo.profileDao.setCutOffDayStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       false
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.tvCutOffDayStatus.text =
                       "Disabled"
               }
           }
           8-> {
               if (isChecked) {
                   // Same profile pattern, here for the birthday reminder flag of the current
                   // profile.
                   settingsScreen.viewModel.preferenceRepo.profileDao.setBirthdayReminderStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       true
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.tvBirthdayReminderStatus.text =
                       "Enabled"
               } else {
                   settingsScreen.viewModel.preferenceRepo.profileDao.setBirthdayReminderStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       false
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.tvBirthdayReminderStatus.text =
                       "Disabled"
               }
           }
           9-> {
               if (isChecked) {
                   // Local preference only, like case 0. No profile push is enqueued.
                   settingsScreen.viewModel.preferenceRepo.preferenceDao.setBoolean(
                       PreferenceKey.PendingKotSoundStatus.key,
                       true
                   )
                   settingsScreen.binding.tvPendingKotSound.text =
                       "Enabled"
               } else {
                   settingsScreen.viewModel.preferenceRepo.preferenceDao.setBoolean(
                       PreferenceKey.PendingKotSoundStatus.key,
                       false
                   )
                   settingsScreen.binding.tvPendingKotSound.text =
                       "Disabled"
               }
           }
           10-> {
               if (isChecked) {
                   // Profile-backed and pushed, unlike the two sound flags at index 9 and 11 that
                   // sit next to it.
                   settingsScreen.viewModel.preferenceRepo.profileDao.setDiscountSoundStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       true
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.tvDiscountSoundStatus.text =
                       "Enabled"
               } else {
                   settingsScreen.viewModel.preferenceRepo.profileDao.setDiscountSoundStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       false
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.tvDiscountSoundStatus.text =
                       "Disabled"
               }
           }
           11-> {
               if (isChecked) {
                   // Local preference only. The value stays in the device's preference store and
                   // is not pushed.
                   settingsScreen.viewModel.preferenceRepo.preferenceDao.setBoolean(
                       PreferenceKey.ItemSelectionSoundStatus.key,
                       true
                   )
                   settingsScreen.binding.tvItemSelectionSoundStatus.text =
                       "Enabled"
               } else {
                   settingsScreen.viewModel.preferenceRepo.preferenceDao.setBoolean(
                       PreferenceKey.ItemSelectionSoundStatus.key,
                       false
                   )
                   settingsScreen.binding.tvItemSelectionSoundStatus.text =
                       "Disabled"
               }
           }
           12-> {
               if (isChecked) {
                   // The Telpo flag also controls whether both Telpo containers are shown, so
                   // turning it on reveals both and turning it off hides both.
                   settingsScreen.viewModel.preferenceRepo.preferenceDao.setBoolean(
                       PreferenceKey.PrinterSettingTelpoSelectionStatus.key,
                       true
                   )
                   settingsScreen.binding.apply {
                       tvTelpoSelectionStatus.text =
                           "Enabled"
                       // VISIBLE shows the containers. On the off path GONE removes them from
                       // layout entirely rather than leaving blank space.
                       containerTelpoI.visibility=View.VISIBLE
                       containerTelpoII.visibility=View.VISIBLE
                   }
               } else {
                   settingsScreen.viewModel.preferenceRepo.preferenceDao.setBoolean(
                       PreferenceKey.PrinterSettingTelpoSelectionStatus.key,
                       false
                   )
                   settingsScreen.binding.apply {
                       tvTelpoSelectionStatus.text =
                           "Disabled"
                       containerTelpoI.visibility=View.GONE
                       containerTelpoII.visibility=View.GONE
                   }

               }
           }
           13-> {
               if (isChecked) {
                   // Works like the Telpo case, except that only one Rockchip container depends on
                   // this flag.
                   settingsScreen.viewModel.preferenceRepo.preferenceDao.setBoolean(
                       PreferenceKey.PrinterSettingRockchipSelectionStatus.key,
                       true
                   )
                   settingsScreen.binding.apply {
                       tvRockchipSelectionStatus.text =
                           "Enabled"
                       containerRockchipI.visibility=View.VISIBLE
                   }
               } else {
                   settingsScreen.viewModel.preferenceRepo.preferenceDao.setBoolean(
                       PreferenceKey.PrinterSettingRockchipSelectionStatus.key,
                       false
                   )
                   settingsScreen.binding.apply {
                       tvRockchipSelectionStatus.text =
                           "Disabled"
                       containerRockchipI.visibility=View.GONE
                   }

               }
           }
           14-> {
               if (isChecked) {
                   // The value goes through a repository setter instead of a DAO, and nothing here
                   // enqueues a profile push.
                   settingsScreen.viewModel.preferenceRepo.setRoundOffTotalAmountStatus(
                       true
                   )
                   settingsScreen.binding.tvRoundOffTotalAmountStatus.text =
                       "Enabled"
               } else {
                   settingsScreen.viewModel.preferenceRepo.setRoundOffTotalAmountStatus(
                       false
                   )
                   settingsScreen.binding.tvRoundOffTotalAmountStatus.text =
                       "Disabled"
               }
           }
           15-> {
               if (isChecked) {
                   settingsScreen.viewModel.preferenceRepo.profileDao.setShowPreviousBalanceStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       true
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.tvAutoPreviousBalance.text =
                       "Enabled"
               } else {
                   settingsScreen.viewModel.preferenceRepo.profileDao.setShowPreviousBalanceStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       false
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.tvAutoPreviousBalance.text =
                       "Disabled"
               }
           }
           16-> {
               if (isChecked) {
                   // Cases 16 to 19 make the four item selector options act like one choice. Each
                   // acts only when its switch turns on, and unchecking one does nothing.
                   // resetItemSelectorStyle runs first, so whatever it does to the other options
                   // happens before this option is marked.
                   settingsScreen.resetItemSelectorStyle()
                   settingsScreen.binding.apply {
                       // The checked drawable marks this option's container as the selected one.
                       this.containerListIS.background = ContextCompat.getDrawable(
                           settingsScreen, R.drawable.custom_printer_container_checked
                       )
                       // Setting isChecked to true on a box that is already checked does not call
                       // its listener again, because a CompoundButton reports only changes of
                       // state.
                       this.cbListIS.isChecked=true
                   }
                   // The chosen style is saved last, after the views have been updated. Selecting
                   // List writes ItemSelectorStyle.List.
                   settingsScreen.viewModel.preferenceRepo.setItemSelectorStyle(ItemSelectorStyle.List)
               }
           }
           17-> {
               if (isChecked) {
                   // Same sequence as case 16: reset, mark this container and box, then save
                   // ItemSelectorStyle.Restaurant.
                   settingsScreen.resetItemSelectorStyle()
                   settingsScreen.binding.apply {
                       this.containerRestaurantIS.background = ContextCompat.getDrawable(
                           settingsScreen, R.drawable.custom_printer_container_checked
                       )
                       this.cbRestaurantIS.isChecked=true
                   }
                   settingsScreen.viewModel.preferenceRepo.setItemSelectorStyle(ItemSelectorStyle.Restaurant)
               }
           }
           18-> {
               if (isChecked) {
                   // Same sequence, saving ItemSelectorStyle.RestaurantImage.
                   settingsScreen.resetItemSelectorStyle()
                   settingsScreen.binding.apply {
                       this.containerRestaurantImageIS.background = ContextCompat.getDrawable(
                           settingsScreen, R.drawable.custom_printer_container_checked
                       )
                       this.cbRestaurantImageIS.isChecked=true

                   }
                   settingsScreen.viewModel.preferenceRepo.setItemSelectorStyle(ItemSelectorStyle.RestaurantImage)
               }
           }
           19-> {
               if (isChecked) {
                   // Same sequence, saving ItemSelectorStyle.ClothingStore.
                   settingsScreen.resetItemSelectorStyle()
                   settingsScreen.binding.apply {
                       this.containerClothingStoreIS.background = ContextCompat.getDrawable(
                           settingsScreen, R.drawable.custom_printer_container_checked
                       )
                       this.cbClothingStoreIS.isChecked=true
                   }
                   settingsScreen.viewModel.preferenceRepo.setItemSelectorStyle(ItemSelectorStyle.ClothingStore)
               }
           }
           20-> {
               if (isChecked) {
                   // The barcode scanner flag is stored through the repository and is not pushed,
                   // while calculator billing is stored on the profile and pushed.
                   settingsScreen.viewModel.preferenceRepo.setItemBarcodeScannerStatus(
                       true
                   )
                   settingsScreen.binding.apply {
                       tvItemBarcodeScanner.text = "Enabled"
                       // Barcode scanner and calculator billing are mutually exclusive
                       if (swCalculatorBilling.isChecked()) {
                           // setChecked(false) makes the calculator billing switch call its own
                           // listener. If that switch carries index 21, the off branch there
                           // writes false and enqueues a push. Example: with calculator billing
                           // on, turning the scanner on stores true here, and then index 21 stores
                           // false, pushes, and shows Disabled.
                           swCalculatorBilling.setChecked(false)
                       }
                   }
               } else {
                   // Turning the scanner off leaves calculator billing as it was; the exclusion is
                   // enforced only on the turn-on path, which also keeps the two listeners from
                   // calling each other back and forth.
                   settingsScreen.viewModel.preferenceRepo.setItemBarcodeScannerStatus(
                       false
                   )
                   settingsScreen.binding.tvItemBarcodeScanner.text = "Disabled"
               }
           }
           21-> {
               if (isChecked) {
                   // Calculator billing is the profile-backed side of the pair with the barcode
                   // scanner, so its state is pushed.
                   settingsScreen.viewModel.preferenceRepo.profileDao.setCalculatorBillingStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       true
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.apply {
                       tvCalculatorBilling.text = "Enabled"
                       if (swItemBarcodeScanner.isChecked()) {
                           // This mirrors case 20: if the barcode scanner switch carries index 20,
                           // its off branch runs and stores false through the repository. Only one
                           // turn-on path clears the other switch, so the two listeners cannot
                           // loop.
                           swItemBarcodeScanner.setChecked(false)
                       }
                   }
               } else {
                   settingsScreen.viewModel.preferenceRepo.profileDao.setCalculatorBillingStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       false
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.tvCalculatorBilling.text = "Disabled"
               }
           }
           22->{
               if (isChecked) {
                   // The sell price and quantity options of calculator billing are stored on their
                   // own. Nothing here checks or changes the calculator billing flag, so these can
                   // be on while calculator billing is off.
                   settingsScreen.viewModel.preferenceRepo.profileDao.setCalculatorBillingSellPriceStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       true
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.apply {
                       tvCalculatorBillingSellPrice.text = "Enabled"
                   }
               } else {
                   settingsScreen.viewModel.preferenceRepo.profileDao.setCalculatorBillingSellPriceStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       false
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.tvCalculatorBillingSellPrice.text = "Disabled"
               }
           }
           23->{
               if (isChecked) {
                   // Same as case 22, for the quantity option.
                   settingsScreen.viewModel.preferenceRepo.profileDao.setCalculatorBillingQuantityStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       true
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.apply {
                       tvCalculatorBillingQuantity.text = "Enabled"
                   }
               } else {
                   settingsScreen.viewModel.preferenceRepo.profileDao.setCalculatorBillingQuantityStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       false
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.tvCalculatorBillingQuantity.text = "Disabled"
               }
           }
           24->{
               if (isChecked) {
                   // Stored through a repository setter and not pushed, like round-off and the
                   // barcode scanner.
                   settingsScreen.viewModel.preferenceRepo.setAutoCashSaleStatus(
                       true
                   )
                   settingsScreen.binding.tvAutoCashSale.text =
                       "Enabled"
               } else {
                   settingsScreen.viewModel.preferenceRepo.setAutoCashSaleStatus(
                       false
                   )
                   settingsScreen.binding.tvAutoCashSale.text =
                       "Disabled"
               }
           }
           25->{
               if (isChecked) {
                   // Profile-backed and pushed, like most of the cases after 14.
                   settingsScreen.viewModel.preferenceRepo.profileDao.setAutoMoneyInStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       true
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.tvAutoMoneyIn.text =
                       "Enabled"
               } else {
                   settingsScreen.viewModel.preferenceRepo.profileDao.setAutoMoneyInStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       false
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.tvAutoMoneyIn.text =
                       "Disabled"
               }
           }
           26->{
               if (isChecked) {
                   // Same profile pattern, here for the auto next bill flag.
                   settingsScreen.viewModel.preferenceRepo.profileDao.setAutoNextBillStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       true
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.tvAutoNextBill.text =
                       "Enabled"
               } else {
                   settingsScreen.viewModel.preferenceRepo.profileDao.setAutoNextBillStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       false
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.tvAutoNextBill.text =
                       "Disabled"
               }
           }
           27->{
               if (isChecked) {
                   // Same profile pattern, here for the items sort by code flag.
                   settingsScreen.viewModel.preferenceRepo.profileDao.setItemsSortByCodeStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       true
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.tvItemsSortByCode.text =
                       "Enabled"
               } else {
                   settingsScreen.viewModel.preferenceRepo.profileDao.setItemsSortByCodeStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       false
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.tvItemsSortByCode.text =
                       "Disabled"
               }
           }
           28->{
               if (isChecked) {
                   // The tvShowBookmarkList label shows the status of the ShowItemCategoryList
                   // flag that is written here.
                   settingsScreen.viewModel.preferenceRepo.profileDao.setShowItemCategoryListStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       true
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.tvShowBookmarkList.text =
                       "Enabled"
               } else {
                   settingsScreen.viewModel.preferenceRepo.profileDao.setShowItemCategoryListStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       false
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.tvShowBookmarkList.text =
                       "Disabled"
               }
           }
           else->{
               if (isChecked) {
                   // This branch catches every index not matched above, so any switch given an
                   // unlisted index changes the lock sell price flag on the profile and pushes it.
                   settingsScreen.viewModel.preferenceRepo.profileDao.setLockSellPriceStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       true
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.tvLockSellPrice.text =
                       "Enabled"
               } else {
                   // The off path mirrors the on path: it writes false onto the same profile,
                   // enqueues the push, and shows Disabled.
                   settingsScreen.viewModel.preferenceRepo.profileDao.setLockSellPriceStatus(
                       settingsScreen.viewModel.preferenceRepo.getProfileId(),
                       false
                   )
                   settingsScreen.viewModel.preferenceRepo.networkDao.enqueuePushProfiles()
                   settingsScreen.binding.tvLockSellPrice.text =
                       "Disabled"
               }
           }
       }
   }
}
