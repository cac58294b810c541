/*
 * Runs the screen that creates or edits one item: it fills the form from FormItemVM, keeps the two
 * unit-ratio fields as reciprocals, checks barcodes against other items, validates the input and
 * writes an Item through the view model's repositories. Intent extras go into the view model,
 * which loads an existing item, and LiveData observers rebuild the category and unit dropdowns and
 * open secondary screens when the view model posts a TransferType. Small listener classes keyed by
 * an integer code send clicks, focus changes, dropdown picks and dialog buttons back into this
 * activity. Saving runs in a fixed order: validateItem, then getItem copies the form into the view
 * model's Item, then saveItem picks save or update by the item's local UUID and finishes with a
 * success result.
 */
package `in`.co.cynotix.ui.view

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.core.widget.doOnTextChanged
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.databinding.ActivityFormItemBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.viewModel.FormItemVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.DateType
import `in`.co.cynotix.util.enumeration.ItemTax
import `in`.co.cynotix.util.enumeration.ItemUnit
import `in`.co.cynotix.util.enumeration.ResultCode
import `in`.co.cynotix.util.enumeration.TransferType
import `in`.co.cynotix.util.extension.bitmapToBase64
import `in`.co.cynotix.util.extension.getTrimmedText
import `in`.co.cynotix.util.extension.readDecimalFromInput
import `in`.co.cynotix.util.extension.readDoubleFromInput
import `in`.co.cynotix.util.extension.setSafeOnClickListenerDefault
import `in`.co.cynotix.util.extension.tagToInteger
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.ext.realmListOf
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FormItem : Hilt_FormItem() {

    /**
     * Set in onCreate before any other setup runs; every other method reads the form through it,
     * so none of them may run before onCreate has inflated it.
     */
    lateinit var binding: ActivityFormItemBinding
    /**
     * Assigned in configureAppBar from the app bar included in the main binding, not inflated on
     * its own.
     */
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    /**
     * Activity-scoped view model holding the form's LiveData, the item being edited, the
     * repositories and the barcode-conflict state that this screen's methods share.
     */
    val viewModel: FormItemVM by viewModels()

    //  -----------------------------------------------------------------------------------------------------------------------------
    //  ---------------------------------------------------   ON CREATE   -------------------------------------------------------
    //  -----------------------------------------------------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormItemBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)     //  setRoot view
        // Each setup stage has its own try block, so an exception in one stage is logged and the
        // later stages still run.
        try {
            binding.vm = viewModel
            binding.lifecycleOwner = this
            // An empty ID means a new item. Only a non-empty one triggers loadItem, and the same
            // emptiness later decides whether image upload is allowed and whether the
            // duplicate-name prompt is shown.
            viewModel.itemId = intent.getStringExtra("ID") ?: ""
            viewModel.itemName = intent.getStringExtra("NAME") ?: ""
            if(viewModel.itemId.isNotEmpty()){
                viewModel.loadItem()
            }
            // The passed name becomes the toolbar title; configureAppBar falls back to a string
            // resource when it is empty.
            configureAppBar(viewModel.itemName)
        } catch (e: Exception) {
            Utils.logError(e,"FormItem : "," configureActivity : ")
        }
        try {
            // Adapters are built here from whatever the view model already holds, and the
            // observers below rebuild them when the category or unit data changes.
            setItemCategoriesAdapter()
            setItemTaxes()
            setItemUnitsAdapter()
            // The loader follows the view model's loading flag while this activity is the
            // lifecycle owner.
            viewModel.loading.observe(this) { if (it) uiLoadingView.show() else uiLoadingView.dismiss() }      //  observe Loader
            // With barcode scanner input turned on, all five barcode fields take plain text with
            // suggestions turned off.
            if (viewModel.preferenceRepo.getItemBarcodeScannerStatus()) {
                binding.etBarCode.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                binding.etBarCode2.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                binding.etBarCode3.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                binding.etBarCode4.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                binding.etBarCode5.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            }
        } catch (e: Exception) {
            Utils.logError(e,"FormItem : "," initializeUi : ")
        }
        try {
            //  Data Callback
            viewModel.getCategoriesData().observe(this) { setItemCategoriesAdapter() }
            // Each change of the category or unit data rebuilds the matching dropdown from
            // scratch.
            viewModel.getUnitsData().observe(this) { setItemUnitsAdapter() }
            // Each TransferType the view model posts is turned by openTransfer into a form, a date
            // picker or no action.
            viewModel.transfer.observe(this) { openTransfer(it) }
        } catch (e: Exception) {
            Utils.logError(e,"FormItem : "," initializeData : ")
        }
        try {
            //  Text changeListeners
            binding.etItemCategory.addTextChangedListener(
                onTextChanged = { text, _, _, _ ->
                    if (text.toString() == "Add Category") {
                        // The "Add ..." rows sit at index 0 of each adapter. When picking one puts
                        // that exact text in the field, the watcher asks the view model to open
                        // the matching creation form.
                        viewModel.openTransfer(TransferType.ITEM_CATEGORY)
                    }
                }
            )
            binding.etTax.addTextChangedListener(
                onTextChanged = { text, _, _, _ ->
                    if (text.toString() == "Add Tax Group") {
                        // Tax groups have no form, so this request reaches openTransfer and does
                        // nothing there.
                        viewModel.openTransfer(TransferType.ITEM_TAXES)
                    }
                }
            )
            binding.etSellPriceUnit.addTextChangedListener(
                onTextChanged = { text, _, _, _ ->
                    if (text.toString() == "Add Unit") {
                        // Both unit fields carry the same "Add Unit" row, so either one can
                        // request the unit form; openTransfer later fills whichever field still
                        // shows that text.
                        viewModel.openTransfer(TransferType.ITEM_UNITS)
                    }
                }
            )
            binding.etBulkPurchaseUnit.addTextChangedListener(
                onTextChanged = { text, _, _, _ ->
                    if (text.toString() == "Add Unit") {
                        viewModel.openTransfer(TransferType.ITEM_UNITS)
                    }
                }
            )
            //  Only the field being edited updates the other one, so the two watchers don't trigger each other
            binding.etBulkPurchaseUnitRatio.doOnTextChanged { text, _, _, _ ->
                if (text.toString().isNotEmpty() && binding.etBulkPurchaseUnitRatio.hasFocus()) {
                    // Example: typing 4 in the bulk purchase ratio writes 1.0 / 4 = 0.25 into the
                    // retail sale ratio.
                    calculateBulkPurchaseRatio(this, "CONVERT_RATIO_R")
                }
            }
            binding.etRetailSaleUnitRatio.doOnTextChanged { text, _, _, _ ->
                if (text.toString().isNotEmpty() && binding.etRetailSaleUnitRatio.hasFocus()) {
                    // The reverse direction: 8 in the retail sale ratio writes 0.125 into the bulk
                    // purchase ratio.
                    calculateBulkPurchaseRatio(this, "CONVERT_RATIO")
                }
            }
            // Leaving a ratio field recomputes its partner once more. This also covers a cleared
            // field, which the text watchers skip because they ignore empty text, so the partner
            // is emptied too.
            binding.etBulkPurchaseUnitRatio.onFocusChangeListener = FormItemFocusListener(this, 0)
            binding.etRetailSaleUnitRatio.onFocusChangeListener = FormItemFocusListener(this, 6)

            //  Adapter item click listener
            binding.etItemCategory.onItemClickListener = FormItemSpinnerClickListener(this, 0)
            // Spinner codes 0, 1 and 2 choose which of the three dropdown fields loses focus once
            // a row is picked.
            binding.etSellPriceUnit.onItemClickListener = FormItemSpinnerClickListener(this, 1)
            binding.etBulkPurchaseUnit.onItemClickListener = FormItemSpinnerClickListener(this, 2)
            // Tapping the expiry field asks the view model for EXPIRY_DATE, and openTransfer
            // answers that type with the date picker.
            binding.etExpiryDate.setSafeOnClickListenerDefault { viewModel.openTransfer(TransferType.EXPIRY_DATE) }

            //  EndIcon ClickListener
            binding.tilName.tagToInteger()?.let { index -> binding.tilName.setEndIconOnClickListener { startSpeechRecognizer(index) } }
            // The layout tags give each speech-enabled field an integer, and onSpeechResult
            // compares the returned index with the same tags. A layout without a numeric tag gets
            // no mic action.
            binding.tilItemDescription.tagToInteger()?.let { index -> binding.tilItemDescription.setEndIconOnClickListener { startSpeechRecognizer(index) } }

            //  ClickListeners
            binding.btnToggleGstAndTax.setOnClickListener(FormItemClickListener(this, 3))
            // Codes 3, 4 and 5 are the three sections that collapse each other; code 0 toggles the
            // product display section on its own.
            binding.btnToggleProductDetails.setOnClickListener(FormItemClickListener(this, 4))
            binding.btnToggleInventoryDetails.setOnClickListener(FormItemClickListener(this, 5))
            binding.btnToggleProductDisplay.setOnClickListener(FormItemClickListener(this, 0))
            // Code 1 starts the image picker; code 2 saves with the duplicate-name check turned
            // on.
            binding.ivUploadImage.setOnClickListener(FormItemClickListener(this, 1))
            binding.fabSave.setOnClickListener(FormItemClickListener(this, 2))

            //  BarCode listeners
            binding.etBarCode.onFocusChangeListener = FormItemFocusListener(this, 1)
            // Barcode fields use focus codes 1 to 5, and all five check the entered code the same
            // way when focus leaves them.
            binding.etBarCode2.onFocusChangeListener = FormItemFocusListener(this, 2)
            binding.etBarCode3.onFocusChangeListener = FormItemFocusListener(this, 3)
            binding.etBarCode4.onFocusChangeListener = FormItemFocusListener(this, 4)
            binding.etBarCode5.onFocusChangeListener = FormItemFocusListener(this, 5)
        } catch (e: Exception) {
            Utils.logError(e,"FormItem : "," initializeListeners : ")
        }
    }

    //  ----------------------------------------------------------------------------------------------------------------------------------------------------------
    //  --------------------------------------------------------------     DATA    ----------------------------------------------------------------------------
    //  ----------------------------------------------------------------------------------------------------------------------------------------------------------

    /**
     * Calculate ratio to add for Bulk purchase conversion
     * @param context An [FormItem] -> Screen whose ratio fields are updated
     * @param view An [String] -> Which ratio was entered ("CONVERT_RATIO" or "CONVERT_RATIO_R")
     */
    fun calculateBulkPurchaseRatio(context: FormItem, view: String) {
        // The two ratio fields hold reciprocals of each other: the field named by view is read,
        // inverted and written into its partner, and an empty source clears the partner. Every
        // shown call passes this same activity as context. A view value other than the two shown
        // leaves both fields untouched.
        try {
            when (view) {
                "CONVERT_RATIO" -> {
                    val retailSaleQty = context.binding.etRetailSaleUnitRatio.getTrimmedText()
                    if (retailSaleQty.isNotEmpty()) {
                        val retailSaleQtyToQty = Utils.capFractionsToSix(1.0 / Utils.stringToDouble(retailSaleQty))
                        context.binding.etBulkPurchaseUnitRatio.setText(retailSaleQtyToQty.toString())
                    } else {
                        context.binding.etBulkPurchaseUnitRatio.setText("")
                    }
                }
                "CONVERT_RATIO_R" -> {
                    val bulkPurchaseRatio = context.binding.etBulkPurchaseUnitRatio.getTrimmedText()
                    if (bulkPurchaseRatio.isNotEmpty()) {
                        val bulkPurchaseQtyToQty = Utils.capFractionsToSix(1.0 / Utils.stringToDouble(bulkPurchaseRatio))
                        context.binding.etRetailSaleUnitRatio.setText(bulkPurchaseQtyToQty.toString())
                    } else {
                        context.binding.etRetailSaleUnitRatio.setText("")
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e,"FormItem : "," calculateBulkPurchaseRatio : ")
        }
    }

    //  -------------------------------------------------------------------------------------------------------------------------------------
    //  -------------------------------------------------------   CONTROLLER    ---------------------------------------------------------
    //  -------------------------------------------------------------------------------------------------------------------------------------
    fun setItemCategoriesAdapter() {
        // Copies the view model's category names into a new list, sorts them ignoring case, then
        // puts two fixed rows in front. Example: ["tea", "Bread"] becomes ["Add Category",
        // "Select", "Bread", "tea"]. With no data loaded the list holds only the two fixed rows.
        try {
            val categories = ArrayList<String>()
            viewModel.categories.value?.forEach { category -> categories.add(category) }
            if (categories.size > 1) {
                categories.sortBy { it.lowercase() }
            }
            // The fixed rows are inserted after sorting so they stay on top; getItem and the
            // category text watcher recognise them by this exact text.
            categories.add(0, "Add Category")
            categories.add(1, "Select")
            val adapterItemCategory = ArrayAdapter(this, R.layout.view_spinner, categories)
            binding.adapterCategory = adapterItemCategory
        } catch (e: Exception) {
            Utils.logError(e,"FormItem : "," setItemCategoriesAdapter : ")
        }
    }

    fun setItemTaxes() {
        // Lists the display text of every ItemTax constant in declaration order, with no sorting
        // and no extra rows; getItem turns the chosen text back into flags or a percentage.
        try {
            val taxes = ArrayList<String>()
            for (tax in ItemTax.values()) {
                taxes.add(tax.displayText)
            }
            val taxAdapter = ArrayAdapter(this, R.layout.view_spinner, taxes)
            binding.adapterTax = taxAdapter
        } catch (e: Exception) {
            Utils.logError(e,"FormItem : "," setItemTaxes : ")
        }
    }

    fun setItemUnitsAdapter() {
        // Built-in ItemUnit display texts and the view model's custom units are merged and sorted
        // ignoring case, with duplicates kept. Then "Add Unit" and "Select Unit" are put at
        // positions 0 and 1.
        try {
            val units = ArrayList<String>()
            for (unit in ItemUnit.values()) {
                units.add(unit.displayText)
            }
            viewModel.units.value?.forEach { unit -> units.add(unit) }
            if (units.size > 1) {
                units.sortBy { it.lowercase() }
            }
            units.add(0, "Add Unit")
            units.add(1, "Select Unit")
            // Two adapters are built over the same list, one for the sell price unit and one for
            // the bulk purchase unit, so both dropdowns offer identical rows.
            val adapterUnit1 = ArrayAdapter(this, R.layout.view_spinner, units)
            binding.adapterPrimaryUnit = adapterUnit1
            val adapterUnit2 = ArrayAdapter(this, R.layout.view_spinner, units)
            binding.adapterSecondaryUnit = adapterUnit2
        } catch (e: Exception) {
            Utils.logError(e,"FormItem : "," setItemUnitsAdapter : ")
        }
    }

    /**
     * Opens what the view model was asked for. A category or unit saved there is reloaded into its
     * list and replaces the "Add ..." row in the field that showed it; a cancel puts back the
     * "Select" row. Tax groups have no form of their own, so that request opens nothing.
     */
    fun openTransfer(type: TransferType) {
        when (type) {
            TransferType.ITEM_CATEGORY -> activityLauncherForResult.launch(Intent(this, FormItemCategory::class.java)) { result ->
                val name = result.data?.getStringExtra("NAME")
                if (result.resultCode == ResultCode.SUCCESS.value && !name.isNullOrEmpty()) viewModel.getCategoriesData()
                // Success needs both the SUCCESS result code and a non-empty NAME extra. Any other
                // outcome, a missing name included, posts "Select".
                viewModel.itemCategory.postValue(if (result.resultCode == ResultCode.SUCCESS.value && !name.isNullOrEmpty()) name else "Select")
            }
            TransferType.ITEM_UNITS -> activityLauncherForResult.launch(Intent(this, FormItemUnit::class.java)) { result ->
                val name = result.data?.getStringExtra("NAME")
                val unit = if (result.resultCode == ResultCode.SUCCESS.value && !name.isNullOrEmpty()) name else "Select Unit"
                if (unit != "Select Unit") viewModel.getUnitsData()
                // Only a field still showing "Add Unit" receives the result, so a unit already
                // chosen in the other field is kept. If both fields show it, both get the new
                // unit.
                if (binding.etSellPriceUnit.getTrimmedText() == "Add Unit") viewModel.primaryUnit.postValue(unit)
                if (binding.etBulkPurchaseUnit.getTrimmedText() == "Add Unit") viewModel.secondaryUnit.postValue(unit)
            }
            TransferType.EXPIRY_DATE -> showDatePicker(DateType.ExpiryDate, null)
            TransferType.ITEM_TAXES -> {}
        }
    }

    fun configureAppBar(name: String) {
        // Sets the toolbar title and footer text. When the stored user id differs from the user
        // identifier, it also tints the toolbar with the sales background colour.
        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = name.ifEmpty { getString(R.string.str_item_new) }
            bindingAppBarSecondary.toolBarEzoVersion.text = viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())
            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier()) {
                bindingAppBarSecondary.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_app_bar_sales_background))
            }
            // Back from the toolbar goes through validateItem(true), so leaving this way still
            // validates and saves the form instead of only closing it.
            bindingAppBarSecondary.toolBarBack.setOnClickListener(FormItemClickListener(this, 6))
        } catch (e: Exception) {
            Utils.logError(e,"FormItem : "," configureAppBar : ")
        }
    }

    //  -----------------------------------------------------------------------------------------------------------------------------------------------
    //  ---------------------------------------------------   Get Item   -----------------------------------------------------------------------------
    //  -----------------------------------------------------------------------------------------------------------------------------------------------
    fun getItem(): Item? {
        // Copies every form field into the view model's Item, creating one only when none is held,
        // and returns it; null means an exception was logged. Because an existing item is reused,
        // its local UUID and any property not written here survive, which lets saveItem tell an
        // update from a new record.
        try {
            val name = binding.etName.getTrimmedText()
            val price = binding.etSellPrice.readDoubleFromInput()
            val primaryUnitStr = binding.etSellPriceUnit.getTrimmedText()
            val secondaryUnitStr = binding.etBulkPurchaseUnit.getTrimmedText()
            var primaryUnit:String? = null
            var secondaryUnit:String? = null
            // A display text that matches an ItemUnit maps to that unit's save text. A unit
            // matching no constant is treated as a custom unit and stored as typed, below.
            for (unit in ItemUnit.values()) {
                if (unit.displayText == primaryUnitStr) {
                    primaryUnit = unit.saveText
                } else if (unit.displayText == secondaryUnitStr) {
                    secondaryUnit = unit.saveText
                }
            }
            if (primaryUnit == null && primaryUnitStr.isNotEmpty() && !primaryUnitStr.contains("add unit")) {
                primaryUnit = primaryUnitStr
            }
            if (secondaryUnit == null && secondaryUnitStr.isNotEmpty() && !secondaryUnitStr.contains("add unit")) {
                secondaryUnit = secondaryUnitStr
            }
            val tax = binding.etTax.getTrimmedText()
            var taxPercentage = 0.0
            var taxExempted = false
            var taxZero = false
            var nonGstItem = false
            // Three labels set one flag each and leave the percentage at 0.0. Any other label is
            // looked up among the ItemTax display texts for its save value. Example: "Exempted"
            // gives isTaxExempted 1 and taxPercentage 0.0, and an unmatched label gives all flags
            // 0 and a percentage of 0.0.
            when(tax){
                "GST @ 0%" -> {
                    taxZero = true
                    taxExempted = false
                    nonGstItem = false
                }
                "Non-GST Supplies" -> {
                    taxZero = false
                    taxExempted = false
                    nonGstItem = true
                }
                "Exempted" -> {
                    taxZero = false
                    taxExempted = true
                    nonGstItem = false
                }
                else -> {
                    taxZero = false
                    taxExempted = false
                    nonGstItem = false
                    for (taxFromTaxRate in ItemTax.values()) {
                        if (taxFromTaxRate.displayText == tax) {
                            taxPercentage = taxFromTaxRate.saveValue
                        }
                    }
                }
            }
            // A new item starts as a blank Item; an edit keeps the Item the view model already
            // holds.
            if (viewModel.item == null) {
                viewModel.item = Item()
            }
            viewModel.item?.itemName = name
            viewModel.item?.sellPrice = price
            viewModel.item?.acSellPrice = binding.etAcSellPrice.readDoubleFromInput()
            viewModel.item?.nonAcSellPrice = binding.etNonAcSellPrice.readDoubleFromInput()
            viewModel.item?.onlineDeliverySellPrice = binding.etOnlineDeliverySellPrice.readDoubleFromInput()
            viewModel.item?.onlineSellPrice = binding.etOnlineSellPrice.readDoubleFromInput()
            // Optional numbers become null when left empty rather than 0, so an empty purchase
            // price stays distinct from a zero one.
            viewModel.item?.purchasePrice = binding.etPurchasePrice.getTrimmedText().let { if (it.isNotEmpty()) { Utils.stringToDouble(it) } else { null } }
            viewModel.item?.mrp = binding.etMrp.getTrimmedText().let { if (it.isNotEmpty()) { Utils.stringToDouble(it) } else { null } }
            val category = binding.etItemCategory.getTrimmedText()
            // The two fixed dropdown rows mean no category, so they are stored as null.
            viewModel.item?.category = if (category == "Add Category" || category == "Select") null else category
            //  Expiry Date
            viewModel.item?.expiryDate = null
            // Brand name and the wholesale fields have no input on this form and are cleared on
            // every save; the expiry date is set again from selectedExpiryDate further down.
            viewModel.item?.brandName = null
            viewModel.item?.wholesalePrice = null
            viewModel.item?.wholesaleMinCutOffQty = null
            viewModel.item?.itemCode = binding.etItemCode.getTrimmedText().ifEmpty { null }
            // Empty barcode fields are stored as null, so only filled slots feed the cache that
            // refreshBarcodeMap builds.
            viewModel.item?.barcode = binding.etBarCode.getTrimmedText().ifEmpty { null }
            viewModel.item?.barcode2 = binding.etBarCode2.getTrimmedText().ifEmpty { null }
            viewModel.item?.barcode3 = binding.etBarCode3.getTrimmedText().ifEmpty { null }
            viewModel.item?.barcode4 = binding.etBarCode4.getTrimmedText().ifEmpty { null }
            viewModel.item?.barcode5 = binding.etBarCode5.getTrimmedText().ifEmpty { null }
            viewModel.item?.hsn = binding.etHsn.getTrimmedText().ifEmpty { null }
            viewModel.item?.description = binding.etItemDescription.getTrimmedText().ifEmpty { null }
            viewModel.item?.minStock = binding.etLowStockAlert.getTrimmedText().let { if (it.isNotEmpty()) { Utils.stringToDouble(it) } else { null } }
            viewModel.item?.storageLocation = binding.etProductStorageLocation.getTrimmedText().ifEmpty { null }
            viewModel.item?.onlineDukanItem = binding.rbOnlineDukanYes.isChecked
            viewModel.item?.isNonGstSupplies = if (nonGstItem) 1 else 0
            viewModel.item?.isTaxExempted = if (taxExempted) 1 else 0
            viewModel.item?.isTaxZero = if (taxZero) 1 else 0
            // Type is "product" when that radio button is checked and "service" otherwise, even if
            // neither is checked.
            viewModel.item?.type = if (binding.rbItemTypeProduct.isChecked) { "product" } else { "service" }
            viewModel.item?.taxPercentage = taxPercentage
            viewModel.item?.cessPercentage = binding.etCess.getTrimmedText().let { if (it.isNotEmpty()) { Utils.stringToDouble(it) } else { null } }
            viewModel.item?.spIncTax = binding.rbWithTax.isChecked
            // "Select Unit" is the placeholder row and is stored as null.
            viewModel.item?.primaryUnit = if (primaryUnit == "Select Unit") null else primaryUnit
            viewModel.item?.secondaryUnit = if (secondaryUnit == "Select Unit") null else secondaryUnit
            // convertRatio takes the retail sale ratio and convertRatioR takes the bulk purchase
            // ratio, the reciprocal pair that calculateBulkPurchaseRatio keeps in step.
            viewModel.item?.convertRatio = binding.etRetailSaleUnitRatio.readDoubleFromInput()
            viewModel.item?.convertRatioR = binding.etBulkPurchaseUnitRatio.readDoubleFromInput()
            viewModel.item?.expiryDate = viewModel.selectedExpiryDate
            // Images come from the view model's LiveData, where onActivityResult posts the picked
            // image; when that LiveData has no value, an empty list is stored.
            viewModel.item?.images = viewModel.getImages().value?.toRealmList() ?: realmListOf()
            return viewModel.item
        } catch (e: Exception) {
            Utils.logError(e,"FormItem :  "," getItem : ")
            return null
        }
    }

    //  --------------------------------------------------------------------------------------------------------------------------------------------------------
    //  ---------------------------------------------------------------   OTHER    -------------------------------------------------------------------------
    //  --------------------------------------------------------------------------------------------------------------------------------------------------------
    fun showAlertDialogueBox() {
        // Checks viewModel.checkedBarcode against the cached map of barcode to item UUIDs and,
        // when other items already use it, shows a blocking alert with their names. The item being
        // edited is removed from the set first, so its own barcode is no conflict. Example: with
        // the map {"890": {A, B}} while editing A, only B's name is listed. Nothing happens when
        // the map is null.
        val items = viewModel.preferenceRepo.getBarcodeHashMap()
        if (items != null) {
            viewModel.barcodeKeys.addAll(items.keys)
            if (viewModel.barcodeKeys.contains(viewModel.checkedBarcode)) {
                items[viewModel.checkedBarcode]?.let {
                    if (it.contains(viewModel.itemId)) {
                        viewModel.barcodeConflicts[viewModel.checkedBarcode] = it.minus(viewModel.itemId)
                    } else {
                        viewModel.barcodeConflicts[viewModel.checkedBarcode] = it
                    }
                }

                // Only UUIDs that resolve to an item with a name count. hasBarcodeConflict turns
                // true on the first such item and is reset only by the dialog's OK button or by a
                // barcode that is not in the map.
                for ((barcodeKey, items1) in viewModel.barcodeConflicts) {
                    items1.forEach {
                        val item = viewModel.itemRepo.findByUuid(it)
                        if (item != null && item.itemName != null) {
                            viewModel.conflictingItemNames.add(item.itemName!!)
                            viewModel.hasBarcodeConflict = true
                        }
                    }
                }
                // The conflict map belongs to a single check and is emptied here, while the
                // collected names stay until OK clears them.
                viewModel.barcodeConflicts.clear()
            } else {
                viewModel.hasBarcodeConflict = false
            }
            if (viewModel.hasBarcodeConflict) {
                // The dialog is skipped while the activity is finishing or destroyed, because a
                // dialog needs a live activity window.
                if (!this.isFinishing && !this.isDestroyed) {
                    val message = "Requested Barcode is already attached with following items\n" +
                        "${viewModel.conflictingItemNames.joinToString("\n") { item -> item }}\n\n" +
                        "Please add another Barcode with '${binding.etName.getTrimmedText()}' or update above items with other barcodes.".trimIndent()
                    // The dialog cannot be cancelled, so the user must press OK, which clears the
                    // collected names and the conflict flag.
                    MaterialAlertDialogBuilder(this)
                        .setTitle("ALERT!")
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton("OK", FormItemClearListener(this, 1))
                        .create()
                        .show()
                }
            }
        }
    }

    override fun onDateChanged(dateType: DateType, date: Long) {
        // Every reported date is treated as the expiry date, whatever dateType is. The
        // start-of-day timestamp is kept for getItem and the short text is posted for display.
        try {
            val formattedDate = Utils.convertDateShort(date)
            val startOfDay = Utils.getStartOfDayTimeStamp(date)
            viewModel.selectedExpiryDate = startOfDay
            viewModel.expiryDate.postValue(formattedDate)
        } catch (e: Exception) {
            Utils.logError(e,"FormItem : "," applyDate : ")
        }
    }

    override fun onSpeechResult(index: Int, res: String?) {
        // The index is matched against the same layout tags used to wire the mic icons in
        // onCreate; an index matching neither tag is ignored, and a null result is posted as it
        // is.
        try {
            val currentIndex = index
            when (currentIndex) {
                binding.tilName.tagToInteger() -> viewModel.name.postValue(res)
                binding.tilItemDescription.tagToInteger() -> viewModel.description.postValue(res)
            }
        } catch (e: Exception) {
            Utils.logError(e,"FormItem : "," onRecognizedSpeech : ")
        }
    }

    fun refreshBarcodeMap(barcode: String) {
        // Records the barcode being checked, then makes sure a barcode cache exists before
        // showAlertDialogueBox reads it. The cache is built only when the stored map is null or
        // empty; otherwise the stored map is used as it is.
        viewModel.checkedBarcode = barcode
        if (viewModel.preferenceRepo.getBarcodeHashMap().isNullOrEmpty()) {
            val barcodeCache : MutableMap<String,MutableSet<String>> = mutableMapOf()
            viewModel.itemRepo.getAllByProfile()?.forEach { item ->
                val codes = listOf(item.barcode, item.barcode2, item.barcode3, item.barcode4, item.barcode5)
                codes.forEach { code ->
                    if (code != null) {
                        val items = barcodeCache[code]?.toMutableSet() ?: mutableSetOf()
                        item._localUUID?.let { items.add(it) }
                        barcodeCache[code] = items
                    }
                }
            }
            preferenceRepo.setBarcodeHashMap(barcodeCache)
        }
        showAlertDialogueBox()
    }

    fun saveItem() {
        // Builds the item from the form, then saves a new record when the item has no local UUID
        // and updates the existing record otherwise. When the repository returns an item, that
        // item is sent to the network repository. The SUCCESS result and finish follow either
        // branch.
        try {
            val item = getItem()
            if (item != null) {
                if (item._localUUID.isNullOrBlank()) {
                    viewModel.itemRepo.save(item)?.let { viewModel.networkRepo.addItem(it) }
                } else {
                    viewModel.itemRepo.update(item)?.let { viewModel.networkRepo.updateItem(it) }
                }
                val intent = Intent()
                setResult(ResultCode.SUCCESS.value, intent)
                finish()
            } else {
                // A null item means getItem caught and logged an exception.
                showToast(this,"Something went wrong! Please try again.")
            }
        } catch (e: Exception) {
            Utils.logError(e,"FormItem : "," saveItem : ")
        }
    }

    //  ---------------------------------------------------------------------------------------------------------------------------------------
    //  ------------------------------------------------------------   HELPER    --------------------------------------------------------------
    //  ---------------------------------------------------------------------------------------------------------------------------------------
    fun validateItem(back: Boolean) {
        // Runs the checks in a fixed order and stops at the first failure with a toast: name and
        // sell price present, the five prices not negative, then the unit and ratio pairing. back
        // is true from the toolbar back button and false from the save button, and only the save
        // button on a new item asks about a duplicate name.
        try {
            val name = binding.etName.getTrimmedText()
            val sellPrice = binding.etSellPrice.getTrimmedText()
            if (name.isEmpty() || sellPrice.isEmpty()) {
                showToast(this,"Please enter Name & Sell Price to continue.")
            } else if (binding.etPurchasePrice.readDecimalFromInput() < 0.0) {
                showToast(this,"Purchase price cannot be less than 0.")
            } else if (binding.etAcSellPrice.readDecimalFromInput() < 0.0) {
                showToast(this,"Ac sell price cannot be less than 0.")
            } else if (binding.etNonAcSellPrice.readDecimalFromInput() < 0.0) {
                showToast(this,"Non ac sell price cannot be less than 0.")
            } else if (binding.etOnlineDeliverySellPrice.readDecimalFromInput() < 0.0) {
                showToast(this,"Online delivery sell price cannot be less than 0.")
            } else if (binding.etOnlineSellPrice.readDecimalFromInput() < 0.0) {
                showToast(this,"Online sell price cannot be less than 0.")
            } else {
                val retailSaleQty = binding.etRetailSaleUnitRatio.getTrimmedText()
                val sellPriceUnit = binding.etSellPriceUnit.getTrimmedText()
                // The placeholder rows count as no unit and leave an empty string.
                var primaryUnit = if (sellPriceUnit == "Add Unit" || sellPriceUnit == "Select Unit") {""} else {binding.etSellPriceUnit.getTrimmedText()}
                val bulkPurchaseQty = binding.etBulkPurchaseUnit.getTrimmedText()
                val secondaryUnit = (if (bulkPurchaseQty == "Add Unit" || bulkPurchaseQty == "Select Unit") {""} else {binding.etBulkPurchaseUnit.getTrimmedText()})
                if (primaryUnit.isEmpty() && secondaryUnit.isNotEmpty() && primaryUnit.isEmpty()) {
                    showToast(this,"Sell Price Unit and Bulk Purchase Unit are dependent on each other.")
                } else if ((secondaryUnit.isNotEmpty() && (retailSaleQty.isEmpty() || retailSaleQty == "0" || retailSaleQty == "0.0")) || (secondaryUnit.isEmpty() && retailSaleQty.isNotEmpty() && retailSaleQty != "0" && retailSaleQty != "0.0")) {
                    showToast(this,"Bulk Purchase Unit and Ratio are dependent on each other.")
                } else {
                    if (back.not() && viewModel.itemId.isEmpty()) {
                        var dialog: AlertDialog? = null
                        // When an item with the same name exists, saving waits for the dialog: YES
                        // saves through FormItemClearListener code 0, and CANCEL only dismisses
                        // it.
                        if (viewModel.itemRepo.getByName(name) != null) {
                            dialog = MaterialAlertDialogBuilder(this).apply {
                                setBackgroundInsetBottom(10)
                                setTitle("ALERT!")
                                setMessage("Item with same name already exist. Do you still want to create new item with same name?")
                                setPositiveButton("YES", FormItemClearListener(this@FormItem, 0))
                                setNegativeButton("CANCEL", DismissClickListener())
                            }.show()
                        }
                        // With no dialog shown, the item is saved at once.
                        if (dialog == null) {
                            saveItem()
                        }
                    } else {
                        saveItem()
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e,"FormItem : "," validateItem : ")
        }
    }

    //  ---------------------------------------------------------------------------------------------------------------------------------------
    //  ----------------------------------------------------------   RESULTS    ---------------------------------------------------------------
    //  ---------------------------------------------------------------------------------------------------------------------------------------
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles the image picker's result. The loader shown before the picker started is
        // dismissed first, for every result code.
        super.onActivityResult(requestCode, resultCode, data)
        uiLoadingView.dismiss()
        when (resultCode) {
            Activity.RESULT_OK -> {
                // The picked image is decoded, encoded as Base64 and posted as a one-element list,
                // which replaces the view model's images.
                data?.let {
                    try {
                        //  Returns Single Selected Image
                        val uri = it.data
                        if (uri != null) {
                            val bitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(uri))
                            val base64 = bitmap!!.bitmapToBase64()
                            if (base64 != null) {
                                launch { viewModel.getImages().postValue(listOf(base64)) }
                            } else {
                                showToast(this,"Something went wrong, please try again.")
                            }
                        }
                    } catch (e: Exception) {
                        Utils.logError(e,"FormItem :  "," onActivityResult : ")
                    }
                }
            }
            // The picker's error code shows its message as a toast; any other result code only
            // gets the loader dismissed above.
            ImagePicker.RESULT_ERROR -> {
                showToast(this,ImagePicker.getError(data))
            }
        }
    }

    //  ---------------------------------------------------------------------------------------------------------------------------------------
    //  ------------------------------------------------------   LISTENERS   -------------------------------------------------------------------
    //  ---------------------------------------------------------------------------------------------------------------------------------------
    private class FormItemClearListener(private val context: FormItem, private val index: Int) : DialogInterface.OnClickListener {
        /**
         * Handles dialog buttons by code. Code 0 is the duplicate-name YES, which saves the item.
         * Code 1 is the barcode conflict OK, which clears the collected names and the flag so the
         * next check starts fresh. The dialog is dismissed in both cases.
         */
        override fun onClick(dialog: DialogInterface?, which: Int) {
            when(index){
                0 -> context.saveItem()
                1 -> {
                    context.viewModel.conflictingItemNames.clear()
                    context.viewModel.hasBarcodeConflict = false
                }
            }
            dialog?.dismiss()
        }
    }

    /**
     * Drops focus from the dropdown field named by the code once a row is picked: 0 is the
     * category, 1 the sell price unit and 2 the bulk purchase unit.
     */
    private class FormItemSpinnerClickListener(private val context: FormItem, private val index: Int) : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            when (index) {
                0 -> context.binding.etItemCategory.clearFocus()
                1 -> context.binding.etSellPriceUnit.clearFocus()
                2 -> context.binding.etBulkPurchaseUnit.clearFocus()
            }
        }
    }

    /**
     * Sends clicks by code. The toolbar back button uses 6 and the save button 2, and both go
     * through validateItem. Codes 3, 4 and 5 form an accordion where opening one section closes
     * the other two, while closing a section changes only that section. The arrow toggles read the
     * current LiveData value with !!, so each arrow LiveData must already hold a value.
     */
    private class FormItemClickListener(private val context: FormItem, private val value: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (value) {
                0 -> {
                    context.viewModel.isProductDisplayExpanded = !context.viewModel.isProductDisplayExpanded
                    context.viewModel.ivArrowProductDisplay.postValue(!context.viewModel.ivArrowProductDisplay.value!!)
                }
                1 -> {
                    // Images can be attached only to an item that already has an id; the loader
                    // shown here is dismissed in onActivityResult.
                    if (context.viewModel.itemId.isNotEmpty()) {
                        context.uiLoadingView.show()
                        // The picker crops, compresses with a limit of 1024 and caps the result at
                        // 1080 by 1080 before it returns through onActivityResult.
                        ImagePicker.with(context).crop().compress(1024).maxResultSize(1080,1080).start()
                    } else {
                        context.showToast("Please save item to upload image !")
                    }
                }
                2 -> {
                    context.validateItem(false)
                }
                3 -> {
                    if(context.viewModel.isGstAndTaxExpanded){
                        context.viewModel.isGstAndTaxExpanded = !context.viewModel.isGstAndTaxExpanded
                        context.viewModel.ivArrowGstAndTax.postValue(!context.viewModel.ivArrowGstAndTax.value!!)
                    }else{
                        // Example: with product details open, tapping GST and tax opens that
                        // section, marks the other two closed and posts false to their arrows.
                        context.viewModel.isGstAndTaxExpanded = !context.viewModel.isGstAndTaxExpanded
                        context.viewModel.isProductDetailsExpanded = false
                        context.viewModel.isInventoryDetailsExpanded = false
                        context.viewModel.ivArrowGstAndTax.postValue(!context.viewModel.ivArrowGstAndTax.value!!)
                        context.viewModel.ivArrowProductDetails.postValue(false)
                        context.viewModel.ivArrowInventoryDetails.postValue(false)
                    }
                }
                4 -> {
                    if(context.viewModel.isProductDetailsExpanded){
                        context.viewModel.isProductDetailsExpanded = !context.viewModel.isProductDetailsExpanded
                        context.viewModel.ivArrowProductDetails.postValue(!context.viewModel.ivArrowProductDetails.value!!)
                    }else{
                        context.viewModel.isProductDetailsExpanded = !context.viewModel.isProductDetailsExpanded
                        context.viewModel.isGstAndTaxExpanded = false
                        context.viewModel.isInventoryDetailsExpanded = false
                        context.viewModel.ivArrowGstAndTax.postValue(false)
                        context.viewModel.ivArrowProductDetails.postValue(!context.viewModel.ivArrowProductDetails.value!!)
                        context.viewModel.ivArrowInventoryDetails.postValue(false)
                    }
                }
                5 -> {
                    if(context.viewModel.isInventoryDetailsExpanded){
                        context.viewModel.isInventoryDetailsExpanded = !context.viewModel.isInventoryDetailsExpanded
                        context.viewModel.ivArrowInventoryDetails.postValue(!context.viewModel.ivArrowInventoryDetails.value!!)
                    }else{
                        context.viewModel.isInventoryDetailsExpanded = !context.viewModel.isInventoryDetailsExpanded
                        context.viewModel.isGstAndTaxExpanded = false
                        context.viewModel.isProductDetailsExpanded = false
                        context.viewModel.ivArrowGstAndTax.postValue(false)
                        context.viewModel.ivArrowProductDetails.postValue(false)
                        context.viewModel.ivArrowInventoryDetails.postValue(!context.viewModel.ivArrowInventoryDetails.value!!)
                    }
                }
                6 -> {
                    context.validateItem(true)
                }
            }
        }
    }

    /**
     * Used for the duplicate-name CANCEL button; it only dismisses the dialog, so nothing is
     * saved.
     */
    private class DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }

    /**
     * Focus codes 0 and 6 belong to the bulk purchase and retail sale ratio fields and recompute
     * the partner field on focus loss; codes 1 to 5 belong to the five barcode fields.
     */
    private class FormItemFocusListener(private val context: FormItem, private val value: Int) : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            when (value) {
                0 -> {
                    if (!hasFocus) {
                        context.calculateBulkPurchaseRatio(context, "CONVERT_RATIO_R")
                    }
                }
                6 -> {
                    if (!hasFocus) {
                        context.calculateBulkPurchaseRatio(context, "CONVERT_RATIO")
                    }
                }
                1 -> {
                    try {
                        // A barcode is checked only when focus leaves a non-blank field. With
                        // scanner input on, the view model searches for the code in a coroutine;
                        // otherwise refreshBarcodeMap checks it against other items and may show
                        // the conflict dialog. A view that is not a TextInputEditText fails the
                        // cast, and the failure is logged.
                        if (hasFocus.not() && (v as TextInputEditText).text.isNullOrBlank().not()) {
                            (v).getTrimmedText().let { barCode ->
                                if (context.viewModel.preferenceRepo.getItemBarcodeScannerStatus()){
                                    context.launch{ context.viewModel.searchBarcode(barCode) }
                                }else{
                                    context.refreshBarcodeMap(barCode)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Utils.logError(e,"FormItem : "," barcode1Action.onFocusChange() : ")
                    }
                }
                2 -> {
                    try {
                        // Second barcode field, handled the same way as code 1.
                        if (hasFocus.not() && (v as TextInputEditText).text.isNullOrBlank().not()) {
                            (v).getTrimmedText().let { barCode ->
                                if (context.viewModel.preferenceRepo.getItemBarcodeScannerStatus()){
                                    context.launch{ context.viewModel.searchBarcode(barCode) }
                                }else{
                                    context.refreshBarcodeMap(barCode)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Utils.logError(e,"FormItem : "," barcode2Action.onFocusChange() : ")
                    }
                }
                3 -> {
                    try {
                        if (hasFocus.not() && (v as TextInputEditText).text.isNullOrBlank().not()) {
                            (v).getTrimmedText().let { barCode ->
                                if (context.viewModel.preferenceRepo.getItemBarcodeScannerStatus()){
                                    context.launch{ context.viewModel.searchBarcode(barCode) }
                                }else{
                                    context.refreshBarcodeMap(barCode)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Utils.logError(e,"FormItem : "," barcode3Action.onFocusChange() : ")
                    }
                }
                4 -> {
                    try {
                        if (hasFocus.not() && (v as TextInputEditText).text.isNullOrBlank().not()) {
                            (v).getTrimmedText().let { barCode ->
                                if (context.viewModel.preferenceRepo.getItemBarcodeScannerStatus()){
                                    context.launch{ context.viewModel.searchBarcode(barCode) }
                                }else{
                                    context.refreshBarcodeMap(barCode)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Utils.logError(e,"FormItem : "," barcode4Action.onFocusChange() : ")
                    }
                }
                5 -> {
                    try {
                        // Fifth barcode field; each log label names its own field, so failures
                        // from the five fields can be told apart.
                        if (hasFocus.not() && (v as TextInputEditText).text.isNullOrBlank().not()) {
                            (v).getTrimmedText().let { barCode ->
                                if (context.viewModel.preferenceRepo.getItemBarcodeScannerStatus()){
                                    context.launch{ context.viewModel.searchBarcode(barCode) }
                                }else{
                                    context.refreshBarcodeMap(barCode)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Utils.logError(e,"FormItem : "," barcode5Action.onFocusChange() : ")
                    }
                }
            }
        }
    }

    companion object {
        const val initialValue = 0
    }
}
