/*
 * Hosts a form for creating or editing one item: onCreate wires the layout, toolbar, dropdowns and
 * listeners, and starts a coroutine that fills the form. The nested listener classes route clicks,
 * focus changes and ratio edits back into the activity by integer codes. saveItem copies every
 * field into viewModel.item and saves it as new or existing, depending on whether
 * viewModel.itemUnit is empty. Picked gallery images come back through onActivityResult, are
 * rewritten as PNG files and uploaded. All work is launched on the main dispatcher under one job
 * that is cancelled in onDestroy.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import com.github.dhaval2404.imagepicker.ImagePicker
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityXFormItemBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.data.remote.model.XItem
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.XStorageUtil
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XEzoEvent
import `in`.co.cynotix.xapp.util.enums.XItemTax
import `in`.co.cynotix.xapp.util.enums.XItemUnit
import `in`.co.cynotix.xapp.util.toDoubleSafe
import `in`.co.cynotix.xapp.util.toLongSafe
import `in`.co.cynotix.xapp.viewModel.XFormItemViewModel
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class XFormItem : Hilt_XFormItem(), CoroutineScope {

    val logTag = "EzoAppItem"

    /**
     * Holds this activity itself; it is assigned in onCreate and used wherever a Context is
     * needed.
     */
    lateinit var context: XFormItem
    private lateinit var coroutineJob: CompletableJob
    lateinit var ezoActivityResult: XEzoActivityResult<Intent, ActivityResult>
    lateinit var binding: ActivityXFormItemBinding
    private lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    lateinit var viewModel: XFormItemViewModel
    /**
     * Names the image slot the next picked image belongs to; pickItemImage sets it before the
     * picker opens, because the result arrives later in onActivityResult.
     */
    var imageType = "image"

    companion object {
        /**
         * Fallback for stock values that the item does not have yet.
         */
        private const val DEFAULT_VALUE: Int = 0
    }

    /**
     * Keeps the two conversion ratios reciprocal: the formula reduces to 1 / value, so typing 4 in
     * the bulk field writes 0.25 into the retail field, and the reverse. A result that is not
     * above zero leaves the other field as it was, and clearing the source field clears the other
     * one.
     */
    fun syncUnitRatios(selectedItem: String) {
        if (selectedItem == "BULK_RATIO") {
            val bulkPurchaseUnitRatio = binding.etBulkPurchaseUnitRatio.text.toString()
            if (bulkPurchaseUnitRatio.isNotEmpty()) {
                val singleRatio = 100.0 / (100.0 * bulkPurchaseUnitRatio.toDoubleSafe())
                if (singleRatio > 0.0) {
                    binding.etRetailSaleUnitRatio.setText(singleRatio.toDoubleSafe().toString())
                }
            } else {
                binding.etRetailSaleUnitRatio.setText("")
            }
        } else if (selectedItem == "SINGLE_RATIO") {
            val retailSaleUnitRatio = binding.etRetailSaleUnitRatio.text.toString()
            if (retailSaleUnitRatio.isNotEmpty()) {
                val bulkRatio = 100.0 / (100.0 * retailSaleUnitRatio.toDoubleSafe())
                if (bulkRatio > 0.0) {
                    binding.etBulkPurchaseUnitRatio.setText(bulkRatio.toDoubleSafe().toString())
                }
            } else {
                binding.etBulkPurchaseUnitRatio.setText("")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXFormItemBinding.inflate(layoutInflater)
        // The application cast requires the app class to be Ezo; the orientation is applied before
        // the content view is set.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        context = this
        // The job must exist before the first launch below, because coroutineContext reads it.
        coroutineJob = Job()
        ezoActivityResult = XEzoActivityResult.create(this)
        viewModel = ViewModelProvider(this)[XFormItemViewModel::class.java]
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // An empty ITEM_LOCAL_ID means a new item; a non-empty one selects edit mode, which shows
        // the delete action and makes saveItem update instead of create.
        viewModel.itemUnit = intent.getStringExtra("ITEM_LOCAL_ID") ?: ""
        viewModel.itemCategory = intent.getStringExtra("ITEM_NAME") ?: ""
        val toolbarHeading = viewModel.itemCategory.ifEmpty { "New Item" }
        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = toolbarHeading
        bindingAppBarSecondary.toolBarEzoVersion.text =
            "EZO v37.0 | ${viewModel.repository.getActiveUserId()}.${viewModel.repository.getActiveProfileId()}"
        // The when is used as a value, so it must cover every access type; the toolbar colour
        // tells owner, sales staff and partner sessions apart.
        val toolBarBackground = when (viewModel.repository.getUserAccessType()) {
            XAccessType.OWNER -> R.color.color_primary
            XAccessType.SALES -> R.color.color_staff
            XAccessType.PARTNER -> R.color.color_partner
        }
        bindingAppBarSecondary.toolBar.setBackgroundColor(ContextCompat.getColor(context, toolBarBackground))
        bindingAppBarSecondary.toolBarBack.setOnClickListener(XFormItemClickListener(this, XFormItemClickListener.TOOLBAR_SECONDARY_BACK))
        if (viewModel.itemUnit.isNotEmpty()) {
            bindingAppBarSecondary.toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_delete_24))
            bindingAppBarSecondary.toolBarActionOne.setOnClickListener(XFormItemClickListener(this, XFormItemClickListener.TOOLBAR_SECONDARY_ITEM_DELETE))
            bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE
        }
        // Fills the dropdowns with what is available now (built-in units and tax options); custom
        // units and categories are added when their LiveData emits below.
        setSellPriceUnits("")
        setBulkPriceUnits("")
        setTaxOptions("")
        setItemCategories("")

        // Barcodes keep the layout's input type unless the profile allows letters, in which case a
        // plain text keyboard without suggestions is used.
        if (viewModel.repository.isAlphaNumericBarcodes()){
            binding.etBarCode.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        }

        // These callbacks ignore the emitted value and rebuild from viewModel.customUnitsLiveData
        // and itemCategoriesLiveData.
        viewModel.fetchCustomUnits().observe(this) {
            setSellPriceUnits("")
            setBulkPriceUnits("")
        }
        viewModel.fetchItemCategories().observe(this) {
            setItemCategories("")
        }
        // Runs on the main thread through coroutineContext and is cancelled with the activity.
        launch { fetchItemIntoForm(this@XFormItem) }

        // Each ratio field updates the other one while the user is typing in it
        binding.etBulkPurchaseUnitRatio.doOnTextChanged { _, _, _, _ ->
            if (binding.etBulkPurchaseUnitRatio.hasFocus()) {
                // The focus check stops a loop: syncUnitRatios sets the other field's text, whose
                // watcher then fires but does nothing because that field has no focus.
                syncUnitRatios("BULK_RATIO")
            }
        }
        binding.etRetailSaleUnitRatio.doOnTextChanged { _, _, _, _ ->
            if (binding.etRetailSaleUnitRatio.hasFocus()) {
                syncUnitRatios("SINGLE_RATIO")
            }
        }

        // Leaving a ratio field syncs once more, so the pair is consistent even if the last edit
        // did not trigger the watcher.
        binding.etBulkPurchaseUnitRatio.setOnFocusChangeListener(XFormItemFocusListener(this, XFormItemFocusListener.BULK_RATIO))
        binding.etRetailSaleUnitRatio.setOnFocusChangeListener(XFormItemFocusListener(this, XFormItemFocusListener.RETAIL_RATIO))

        binding.btnUploadItemImagesShortcut.setOnClickListener(XFormItemClickListener(this, XFormItemClickListener.SHORTCUT_ITEM_IMAGES))
        binding.btnToggleGstAndTax.setOnClickListener(XFormItemClickListener(this, XFormItemClickListener.SHORTCUT_ITEM_GST))
        binding.btnToggleProductDetails.setOnClickListener(XFormItemClickListener(this, XFormItemClickListener.SHORTCUT_ITEM_DETAILS))
        binding.btnToggleInventoryDetails.setOnClickListener(XFormItemClickListener(this, XFormItemClickListener.SHORTCUT_ITEM_INVENTORY))
        binding.btnToggleProductDisplay.setOnClickListener(XFormItemClickListener(this, XFormItemClickListener.SHORTCUT_ITEM_DISPLAY))

        binding.containerItemImage.setOnClickListener(XFormItemClickListener(this, XFormItemClickListener.CONTAINER_ITEM_IMAGE))
        binding.containerItemImage1.setOnClickListener(XFormItemClickListener(this, XFormItemClickListener.CONTAINER_ITEM_IMAGE_1))
        binding.containerItemImage2.setOnClickListener(XFormItemClickListener(this, XFormItemClickListener.CONTAINER_ITEM_IMAGE_2))
        binding.containerItemImage3.setOnClickListener(XFormItemClickListener(this, XFormItemClickListener.CONTAINER_ITEM_IMAGE_3))
        binding.containerItemImage4.setOnClickListener(XFormItemClickListener(this, XFormItemClickListener.CONTAINER_ITEM_IMAGE_4))

        binding.fabSave.setOnClickListener(XFormItemClickListener(this, XFormItemClickListener.FAB_SAVE))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                // Only a successful pick with a content URI goes on; a null intent or URI ends
                // here.
                if (data == null) {
                    return
                }
                try {
                    val imageFileLocalUri = data.data ?: return
                    // The file name is built as userId_profileId_millis, for example 12_3_ plus
                    // the current time in milliseconds.
                    val prefixImageName = "" +
                            "${viewModel.repository.getActiveUserId()}" +
                            "_${viewModel.repository.getActiveProfileId()}" +
                            "_${System.currentTimeMillis()}"
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    // The picked image is decoded and re-encoded as PNG in memory; PNG is
                    // lossless, so the quality value 100 has no effect.
                    val bitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(imageFileLocalUri))
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                    var saveImageFile = XStorageUtil().getFile("upload_image.jpg")
                    // An older upload_image.jpg is removed first; only when it is gone does the
                    // code switch to the unique PNG name, so a failed delete writes the bytes over
                    // upload_image.jpg instead.
                    if (saveImageFile.exists()) {
                        saveImageFile.delete()
                    }
                    var fileOutputStream: FileOutputStream? = null
                    try {
                        if (!saveImageFile.exists()) {
                            saveImageFile = XStorageUtil().getFile("$prefixImageName.png")
                        }
                        fileOutputStream = FileOutputStream(saveImageFile)
                        fileOutputStream.write(byteArrayOutputStream.toByteArray())
                        fileOutputStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        fileOutputStream?.close()
                    }

                    // Uploads the written file together with the source URI once writing has
                    // finished or failed.
                    launch { uploadSelectedImage(saveImageFile, imageFileLocalUri) }
                } catch (e: Exception) {
                }
            }
            // The picker reports its own failure code; its message is shown as a toast.
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(context, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            }
            else -> {
                return;
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (coroutineJob.isActive) {
            coroutineJob.cancel()
        }
    }

    /**
     * Every launch in this class runs on the main dispatcher and is a child of coroutineJob, so
     * onDestroy cancels all of them together.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    /**
     * Builds the sell-unit dropdown from the built-in units plus any custom units, sorted by plain
     * string order with "Add Unit" inserted first afterwards so it stays at the top. itemUnit is
     * matched against a built-in unit's saveText and shown as its displayText, while a custom unit
     * is matched and shown as-is; with no match the field text is not changed.
     */
    fun setSellPriceUnits(itemUnit: String) {
        val spinnerList = mutableListOf<String>()
        var selectedUnit = ""
        for (unit in XItemUnit.values()) {
            spinnerList.add(unit.displayText)
            if (itemUnit == unit.saveText) {
                selectedUnit = unit.displayText
            }
        }
        // Reads the current LiveData value directly, so before the first emission only built-in
        // units are listed.
        val customUnitsList = viewModel.customUnitsLiveData.value
        customUnitsList?.let {
            for (ezoUnit in customUnitsList) {
                spinnerList.add(ezoUnit)
                if (itemUnit == ezoUnit) {
                    selectedUnit = ezoUnit
                }
            }
        }

        if (spinnerList.size > 1) {
            spinnerList.sortBy { it }
        }
        spinnerList.add(0, "Add Unit")

        val adapter = ArrayAdapter(context, R.layout.x_view_spinner, spinnerList)
        if (selectedUnit.isNotEmpty()) {
            binding.etSellPriceUnit.setText(selectedUnit)
        }
        binding.etSellPriceUnit.setAdapter(adapter)
        binding.etSellPriceUnit.onItemClickListener = XFormItemSpinnerListener(this, XFormItemSpinnerListener.SELL_PRICE_UNIT)
    }

    /**
     * Same construction as setSellPriceUnits, but for the bulk purchase unit field and its own
     * spinner listener code.
     */
    fun setBulkPriceUnits(bulkPurchaseUnit: String) {
        val spinnerList = mutableListOf<String>()
        var selectedUnit = ""
        for (unit in XItemUnit.values()) {
            spinnerList.add(unit.displayText)
            if (bulkPurchaseUnit == unit.saveText) {
                selectedUnit = unit.displayText
            }
        }
        val customUnitsList = viewModel.customUnitsLiveData.value
        customUnitsList?.let {
            for (ezoUnit in customUnitsList) {
                spinnerList.add(ezoUnit)
                if (bulkPurchaseUnit == ezoUnit) {
                    selectedUnit = ezoUnit
                }
            }
        }
        if (spinnerList.size > 1) {
            spinnerList.sortBy { it }
        }
        spinnerList.add(0, "Add Unit")

        val adapter = ArrayAdapter(context, R.layout.x_view_spinner, spinnerList)
        if (selectedUnit.isNotEmpty()) {
            binding.etBulkPurchaseUnit.setText(selectedUnit)
        }
        binding.etBulkPurchaseUnit.setAdapter(adapter)
        binding.etBulkPurchaseUnit.onItemClickListener = XFormItemSpinnerListener(this, XFormItemSpinnerListener.BULK_PRICE_UNIT)
    }

    /**
     * Does nothing until the categories LiveData holds a value; categoryTag is written into the
     * field only when non-empty.
     */
    fun setItemCategories(categoryTag: String) {
        val itemCategories = viewModel.itemCategoriesLiveData.value
        itemCategories?.let {
            val adapter = ArrayAdapter(context, R.layout.x_view_spinner, itemCategories)
            if (categoryTag.isNotEmpty()) {
                binding.etItemCategory.setText(categoryTag)
            }
            binding.etItemCategory.setAdapter(adapter)
            binding.etItemCategory.onItemClickListener = XFormItemSpinnerListener(this, XFormItemSpinnerListener.ITEM_CATEGORIES)
        }
    }

    /**
     * Lists every tax option by display text; saveItem later maps the chosen text back to flags
     * and a percentage, so the display texts act as keys.
     */
    fun setTaxOptions(itemTax: String) {
        val spinnerList = mutableListOf<String>()
        for (data in XItemTax.values()) {
            spinnerList.add(data.displayText)
        }
        val adapter = ArrayAdapter(context, R.layout.x_view_spinner, spinnerList)
        if (itemTax.isNotEmpty()) {
            binding.etTax.setText(itemTax)
        }
        binding.etTax.setAdapter(adapter)
    }

    fun saveItem() {
        try {
            val rbItemTypeProduct = binding.rbItemTypeProduct
            val rbOnlineDukanYes = binding.rbOnlineDukanYes
            val rbInclusiveTax = binding.rbWithTax
            val etItemName = binding.etName.text.toString()
            val etSellingPrice = binding.etSalePrice.text.toString()

            // Name and sale price are the only required fields; anything else may be blank and is
            // stored as null or a default.
            if (etItemName.isNotEmpty() && etSellingPrice.isNotEmpty()) {
                var sellPriceUnit: String? = null
                var bulkPricePurchaseUnit: String? = null
                val etSellPriceUnit = binding.etSellPriceUnit.text.toString()
                val etBulkPurchaseUnit = binding.etBulkPurchaseUnit.text.toString()
                // Converts the displayed unit text back to the unit's saveText for storage.
                for (unit in XItemUnit.values()) {
                    if (unit.displayText == etSellPriceUnit) {
                        sellPriceUnit = unit.saveText
                    } else if (unit.displayText == etBulkPurchaseUnit) {
                        bulkPricePurchaseUnit = unit.saveText
                    }
                }

                var itemTaxPercentage: Double = 0.0
                var isItemTaxExempted: Long = 0
                var isItemTaxZero: Long = 0
                val etTax = binding.etTax.text.toString()
                // Two tax texts are special cases that set a flag and keep the percentage at 0.0;
                // any other text takes the matching option's saveValue, and text that matches no
                // option also leaves 0.0.
                if (etTax == "Exempted") {
                    isItemTaxExempted = 1
                } else if (etTax == "GST @ 0%") {
                    isItemTaxZero = 1
                } else {
                    for (taxData in XItemTax.values()) {
                        if (taxData.displayText == etTax) {
                            itemTaxPercentage = taxData.saveValue
                        }
                    }
                }
                // One radio button drives both the purchase-side and the sale-side tax-inclusive
                // flags below.
                val isItemTaxInclusive: Long = if (rbInclusiveTax.isChecked) 1 else 0
                val itemCode = binding.etItemCode.text.toString().ifEmpty { null }
                val barCode = binding.etBarCode.text.toString().ifEmpty { null }

                // Edits reuse the item already held by the view model, so fields this form does
                // not touch keep their values; a new XItem is created only when none is loaded.
                if (viewModel.item == null) {
                    viewModel.item = XItem()
                }
                viewModel.item?.localId = viewModel.itemUnit
                // The search key joins name and item code, drops spaces and lowercases, so "Blue
                // Pen" with code "BP1" becomes "bluepenbp1".
                viewModel.item?.searchIndex = etItemName.plus(itemCode).replace(" ", "").lowercase()
                viewModel.item?.itemName = etItemName
                viewModel.item?.sellPrice = etSellingPrice.toDoubleSafe()
                viewModel.item?.onlineDeliverySellPrice = binding.etOnlineDeliverySalePrice.text.toDoubleSafe()
                viewModel.item?.acSellPrice = binding.etAcSalePrice.text.toDoubleSafe()
                viewModel.item?.nonAcSellPrice = binding.etNonAcSalePrice.text.toDoubleSafe()
                viewModel.item?.unit = sellPriceUnit
                viewModel.item?.primaryUnit = sellPriceUnit
                viewModel.item?.secondaryUnit = bulkPricePurchaseUnit
                viewModel.item?.createdByUid = viewModel.repository.getActiveUserId().toLongSafe()
                viewModel.item?.uid = viewModel.repository.getActiveUserId().toLongSafe()
                viewModel.item?.profileId = viewModel.repository.getActiveProfileId().toLongSafe()
                // The stamp is refreshed on every save, edits included.
                viewModel.item?.createdStamp = System.currentTimeMillis()
                viewModel.item?.itemType = if (rbItemTypeProduct.isChecked) "product" else "service"
                viewModel.item?.onlineDukanItem = if (rbOnlineDukanYes.isChecked) 1L else 0L
                viewModel.item?.isTaxExempted = isItemTaxExempted
                viewModel.item?.isTaxZero = isItemTaxZero
                viewModel.item?.taxPercentage = itemTaxPercentage
                viewModel.item?.ppIncTax = isItemTaxInclusive
                viewModel.item?.spIncTax = isItemTaxInclusive
                viewModel.item?.cessPercentage = binding.etCess.text.toString().ifEmpty { null }?.toDoubleSafe()
                viewModel.item?.mrp = binding.etMrp.text.toString().ifEmpty { null }?.toDoubleSafe()
                viewModel.item?.purchasePrice = binding.etPurchasePrice.text.toString().ifEmpty { null }?.toDoubleSafe()
                viewModel.item?.hsn = binding.etHsn.text.toString().ifEmpty { null }
                viewModel.item?.itemCode = itemCode
                viewModel.item?.barCode = barCode
                viewModel.item?.itemDes = binding.etItemDescription.text.toString().ifEmpty { null }
                // Stock moves since the opening count are kept when the opening stock is edited:
                // old opening 10 and current 7 give a difference of -3, so a new opening of 20
                // makes current stock 17, and a blank opening field makes it -3.
                val currentStock = viewModel.item?.currentStock ?: DEFAULT_VALUE.toDouble()
                val opStock = viewModel.item?.openingStock ?: DEFAULT_VALUE.toDouble()
                val stockDifference = currentStock - opStock
                viewModel.item?.currentStock = stockDifference + (binding.etOpeningStock.text.toString().ifEmpty { null }?.toDoubleSafe() ?: 0.0)
                viewModel.item?.openingStock = binding.etOpeningStock.text.toString().ifEmpty { null }?.toDoubleSafe()
                viewModel.item?.minStock = binding.etLowStockAlert.text.toString().ifEmpty { null }?.toDoubleSafe()
                viewModel.item?.storage = binding.etProductStorageLocation.text.toString().ifEmpty { null }
                viewModel.item?.convertRatio = binding.etBulkPurchaseUnitRatio.text.toString().ifEmpty { null }?.toDoubleSafe()
                viewModel.item?.convertRatioR = binding.etRetailSaleUnitRatio.text.toString().ifEmpty { null }?.toDoubleSafe()
                viewModel.item?.tag = binding.etItemCategory.text.toString().ifEmpty { null }

                // A new item gets its localId from a fresh profile document reference and the
                // activity finishes with it; if no reference is returned nothing is saved and the
                // form stays open. An existing item is saved under its current id.
                viewModel.item?.let { item ->
                    if (viewModel.itemUnit.isEmpty()) {
                        XRepository.getProfileDocument(viewModel.repository)?.let { reference ->
                            viewModel.item?.localId = reference.id
                            // saveItemReference and finishWithItem are separate coroutines, so the
                            // finish does not wait for the save to end.
                            launch { saveItemReference(reference, item) }
                            (application as Ezo).logEvent(XEzoEvent.ItemCreated)
                            launch { finishWithItem(item) }
                        }
                    } else {
                        launch { saveItemToRepository(item) }
                        // Runs as its own coroutine next to the repository save, not after it.
                        launch { SaveItemCompletion(this@XFormItem).complete() }
                    }
                }
            } else {
                // Shown when the name or sale price is blank; nothing is written.
                Toast.makeText(context, "Please fill the details.", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // nothing to do when silent exception happen.
        }
    }

    /**
     * Deletes the stored item, then closes the form after a short pause.
     */
    fun deleteItem() {
        // The two launches are independent coroutines, so the pause-then-finish step does not wait
        // for the delete to complete.
        launch { deleteItemFromRepository(this@XFormItem) }
        launch { finishAfterDelete(this@XFormItem) }
    }

    fun pickItemImage(itemImageType: String) {
        // The slot must be recorded before starting, because the picker returns through
        // onActivityResult with no slot information.
        imageType = itemImageType
        ImagePicker.with(this)
            .galleryOnly()	//User can only select image from Gallery
            .compress(30)
            .start()
    }

    /**
     * Turns a loss of focus on a ratio field into one final ratio sync; filter selects which field
     * is the source.
     */
    class XFormItemFocusListener(private val xFormItem: XFormItem, private val filter: Int) : View.OnFocusChangeListener {
        companion object {
            const val BULK_RATIO = 0
            const val RETAIL_RATIO = 1
        }

        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            // Only focus loss matters; gaining focus is handled by the text watchers set in
            // onCreate.
            if (!hasFocus) {
                when (filter) {
                    BULK_RATIO -> xFormItem.syncUnitRatios("BULK_RATIO")
                    RETAIL_RATIO -> xFormItem.syncUnitRatios("SINGLE_RATIO")
                }
            }
        }
    }

    /**
     * One listener class serves every button on the form; action picks the behaviour, and each
     * constant must match the code passed when the listener is attached in onCreate.
     */
    class XFormItemClickListener(private val xFormItem: XFormItem, private val action: Int) : View.OnClickListener {
        companion object {
            const val SHORTCUT_ITEM_IMAGES = 0
            const val FAB_SAVE = 1
            const val SHORTCUT_ITEM_GST = 2
            const val SHORTCUT_ITEM_DETAILS = 3
            const val SHORTCUT_ITEM_INVENTORY = 4
            const val SHORTCUT_ITEM_DISPLAY = 5
            const val CONTAINER_ITEM_IMAGE = 6
            const val CONTAINER_ITEM_IMAGE_1 = 7
            const val CONTAINER_ITEM_IMAGE_2 = 8
            const val CONTAINER_ITEM_IMAGE_3 = 9
            const val CONTAINER_ITEM_IMAGE_4 = 10
            const val TOOLBAR_SECONDARY_BACK = 11
            const val TOOLBAR_SECONDARY_ITEM_DELETE = 12
        }

        override fun onClick(v: View?) {

            // Closes the soft keyboard for whichever view has focus, so it does not stay over the
            // image picker.
            val hideKeyboard = {
                if (xFormItem.currentFocus != null) {
                    val imm = xFormItem.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(xFormItem.currentFocus!!.windowToken, 0)
                }
            }

            when (action) {

                // Leaves without saving; typed changes are dropped.
                TOOLBAR_SECONDARY_BACK -> xFormItem.finish()

                TOOLBAR_SECONDARY_ITEM_DELETE -> xFormItem.deleteItem()

                // Scrolls the form to its end, where the image section sits.
                SHORTCUT_ITEM_IMAGES -> xFormItem.binding.container.fullScroll(View.FOCUS_DOWN)

                // Each shortcut button flips its section between shown and gone, so a second tap
                // hides the section again.
                SHORTCUT_ITEM_GST -> xFormItem.binding.containerGstAndTax.visibility =
                    if (xFormItem.binding.containerGstAndTax.isVisible) View.GONE else View.VISIBLE

                SHORTCUT_ITEM_DETAILS -> xFormItem.binding.containerProductDetails.visibility =
                    if (xFormItem.binding.containerProductDetails.isVisible) View.GONE else View.VISIBLE

                SHORTCUT_ITEM_INVENTORY -> xFormItem.binding.containerInventoryDetails.visibility =
                    if (xFormItem.binding.containerInventoryDetails.isVisible) View.GONE else View.VISIBLE

                SHORTCUT_ITEM_DISPLAY -> xFormItem.binding.containerProductDisplay.visibility =
                    if (xFormItem.binding.containerProductDisplay.isVisible) View.GONE else View.VISIBLE

                // Each image container picks for its own slot constant on XItem.
                CONTAINER_ITEM_IMAGE -> {
                    hideKeyboard.invoke()
                    xFormItem.pickItemImage(XItem.IMAGE)
                }

                CONTAINER_ITEM_IMAGE_1 -> {
                    hideKeyboard.invoke()
                    xFormItem.pickItemImage(XItem.IMAGE_1)
                }

                CONTAINER_ITEM_IMAGE_2 -> {
                    hideKeyboard.invoke()
                    xFormItem.pickItemImage(XItem.IMAGE_2)
                }

                CONTAINER_ITEM_IMAGE_3 -> {
                    hideKeyboard.invoke()
                    xFormItem.pickItemImage(XItem.IMAGE_3)
                }

                CONTAINER_ITEM_IMAGE_4 -> {
                    hideKeyboard.invoke()
                    xFormItem.pickItemImage(XItem.IMAGE_4)
                }

                // Runs validation and save; with missing fields a toast appears and the form stays
                // open.
                FAB_SAVE -> xFormItem.saveItem()
            }
        }
    }
}
