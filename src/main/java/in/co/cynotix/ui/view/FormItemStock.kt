package `in`.co.cynotix.ui.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.ItemStockAdjust
import `in`.co.cynotix.databinding.ActivityFormItemStockBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.viewModel.FormItemStockVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.extension.getTrimmedText
import `in`.co.cynotix.util.extension.readDoubleFromInput
import `in`.co.cynotix.util.extension.tagToInteger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FormItemStock : Hilt_FormItemStock() {
    companion object{
        const val initialValue = 0
    }

    val viewModel: FormItemStockVM by viewModels()

    // Views
    lateinit var binding: ActivityFormItemStockBinding
    lateinit var appBarSecondaryBinding: LayoutAppBarSecondaryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize the view binding
        binding = ActivityFormItemStockBinding.inflate(layoutInflater)

        requestedOrientation = (application as Ezo).screenOrientation

        // Set the content view to the root view of the binding
        setContentView(binding.root)

        // Intent reading and the UI setup sit in separate try blocks, so a failure while reading
        // extras is logged and the listeners are still installed.
        try {
            // Read the values passed in the intent
            viewModel.itemUuid = intent.getStringExtra("ID").orEmpty()
            viewModel.itemName = intent.getStringExtra("NAME").orEmpty()
            // Missing numeric extras fall back to 0.0, so an item sent without "STOCK" previews
            // changes starting from zero.
            viewModel.sellPrice = intent.getDoubleExtra("SELL_PRICE", initialValue.toDouble())
            viewModel.purchasePrice =
                intent.getDoubleExtra("PURCHASE_PRICE", initialValue.toDouble())
            viewModel.unit = intent.getStringExtra("UNIT").orEmpty()
            viewModel.currentStock = intent.getDoubleExtra("STOCK", initialValue.toDouble())
            // An item with no "ID" extra cannot be linked to a stock adjustment, so the screen
            // closes. finish() does not stop onCreate, so the app bar and UI setup below still run
            // once.
            if (viewModel.itemUuid.isEmpty()) {
                showToast(this, "Something went wrong!")
                finish()
            }
            // Configure app bar
            configureAppBar()
        } catch (e: Exception) {
            Utils.logError(e, "FormItemStock :  ", " configureActivity : ")
        }
        try {
            // Initialize the UI views
            initializeUI()

            // Initialize the event listeners
            initializeListeners()

            // To request input focus to quantity field
            val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // Focus goes to the quantity field first so the implicit soft keyboard request has a
            // focused view to attach to.
            binding.etQuantity.requestFocus()
            inputManager.showSoftInput(binding.etQuantity, InputMethodManager.SHOW_IMPLICIT)
        } catch (e: Exception) {
            Utils.logError(e, "FormItemStock :  ", " initializeComponents : ")
        }
    }

    // A voice result callback to update the note with the speech text
    override fun onSpeechResult(requestCode: Int, speechText: String?) {
        try {
            val speechInputCode = binding.tilNote.tagToInteger()
            // Speech results for other request codes, or when the note field has no readable tag,
            // are ignored, so only the note's own speech request can overwrite its text.
            if (speechInputCode != null && requestCode == speechInputCode) {
                binding.etNote.setText(speechText)
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormItemStock :  ", " onRecognizedSpeech : ")
        }
    }

    // Function to initialize headbar (app bar) with necessary configurations
    private fun configureAppBar() {
        try {
            appBarSecondaryBinding = binding.appBarSecondary
            // Set the heading of the app bar to "Modify Item Stock"
            binding.appBarSecondary.toolBarHeading.text = "Modify Item Stock"
            // Show the footer text built from the version and the user name
            binding.appBarSecondary.toolBarEzoVersion.text =
                viewModel.buildFooterText(
                    viewModel.preferenceRepo.getUserId(),
                    viewModel.preferenceRepo.getProfileId()
                )
            // Use the sales background color when the two versions differ
            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier()) {
                // Set the background color of the app bar
                binding.appBarSecondary.toolBar.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_app_bar_sales_background
                    )
                )
            }
            // On navigation icon clicking, this'll exit the screen
            binding.appBarSecondary.toolBarBack.setOnClickListener { finish() }
        } catch (e: Exception) {
            Utils.logError(e, "FormItemStock :  ", " configureAppBar : ")
        }
    }

    // To initialize all the event handlers of the UI components
    private fun initializeListeners() {
        try {
            // Add listener to "Increase" Radio button selection
            binding.rbIncrease.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) viewModel.increase()
            }
            // Add listener to "Decrease" Radio button selection
            binding.rbDecrease.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) viewModel.decrease()
            }
            // Add listener to quantity text box to watch the entered quantity and show the stock after the change
            binding.etQuantity.addTextChangedListener(object : TextWatcher {
                @SuppressLint("SetTextI18n")
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Recomputed on every keystroke from the stock passed in the intent, never
                    // from the previous preview, so an edit such as 5 to 50 previews 10 + 50 = 60
                    // and not 65. Toggling the radio buttons alone does not refresh this text; it
                    // changes on the next edit.
                    var newStock: Double =
                        if (binding.rbIncrease.isChecked) viewModel.currentStock + binding.etQuantity.readDoubleFromInput() else viewModel.currentStock - binding.etQuantity.readDoubleFromInput()
                    binding.tvItemNewStock.text =
                        "Stock After ${if (binding.rbIncrease.isChecked) "Add" else "Reduce"} : ${newStock}"
                }

                override fun afterTextChanged(p0: Editable?) {}
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })
            // Read the speech request code from the note field's tag
            val speakNote = binding.tilNote.tagToInteger()
            // The note's speech icon is wired only when its tag parses to a request code;
            // onSpeechResult matches results against that same code.
            if (speakNote != null) {
                // add click listener
                binding.tilNote.setEndIconOnClickListener {
                    // to perform speech input
                    startSpeechRecognizer(speakNote)
                }
            }
            // Add click listener to fab view to save the adjusted stock
            binding.fabSave.setOnClickListener { saveItemStockAdjust() }
        } catch (e: Exception) {
            Utils.logError(e, "FormItemStock :  ", " initializeListeners : ")
        }
    }

    // To initialize all the UI views to display the item details on screen
    @SuppressLint("SetTextI18n")
    private fun initializeUI() {
        try {
            binding.tvItemName.text = "Item Name : ${viewModel.itemName}"
            binding.tvItemSellPrice.text = "Sell Price : ${viewModel.sellPrice}"
            binding.tvItemPurchasePrice.text = "Purchase Price : ${viewModel.purchasePrice}"
            binding.tvItemCurrentStock.text = "Current Stock : ${viewModel.currentStock}"
        } catch (e: Exception) {
            Utils.logError(e, "FormItemStock :  ", " initializeUI : ")
        }
    }

    // Function to adjust the stock of the item
    fun saveItemStockAdjust() = lifecycleScope.launch {
        // Validate the stock adjust quantity
        if (binding.etQuantity.getTrimmedText().length <= 0) {
            showToast(this@FormItemStock, "Please enter the quantity to adjust!")
            return@launch
        }
        try {
            // A decrease is stored as a negative quantity
            val stockQty = binding.etQuantity.readDoubleFromInput().let {
                // it - (2 * it) equals -it, so a decrease of 3.0 is saved as -3.0 while an
                // increase keeps its sign; the repository receives a signed change, not a target
                // stock level.
                if (binding.rbDecrease.isChecked) it - (2 * it) else it
            }
            viewModel.itemStockAdjustRepo.saveItemStockAdjust(ItemStockAdjust().apply {
                linkedItemUUID = viewModel.itemUuid
                quantity = stockQty
                unit = viewModel.unit
                note = binding.etNote.getTrimmedText()
            })
            // Wait half a second before returning the result and closing the screen
            delay(500L)
        } catch (e: Exception) {
            Utils.logError(e, "FormItemStock :  ", " saveItemStockAdjust : ")
            // When saving throws, the screen stays open without a result, so the caller is never
            // told that a save happened.
            return@launch
        }
        try {
            // The caller sees result code 666 only after a save that did not throw, and the Intent
            // carries no extras.
            setResult(666, Intent())
            finish()
        } catch (e: Exception) {
            Utils.logError(e, "FormItemStock :  ", " saveItemStockAdjust : ")
        }
    }
}
