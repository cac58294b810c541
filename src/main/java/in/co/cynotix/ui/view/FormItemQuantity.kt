/*
 * Edits the quantity of one item, which is identified by the intent extras. onCreate copies the
 * ID, QUANTITY, STOCK and LOCK_NEGATIVE_STOCK extras into the view model, then either closes the
 * screen when no item id is given or fills the field, opens the keyboard and sets up the app bar.
 * A text listener keeps the typed value from going above the stock value when the view model's
 * decimalEnabled flag is set. Saving and going back are handed to FormItemQuantityClickListener
 * with codes 0 and 1.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityFormItemQuantityBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.viewModel.FormItemQuantityVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.extension.readDoubleFromInput
import `in`.co.cynotix.util.extension.toEditString
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FormItemQuantity : Hilt_FormItemQuantity() {

    companion object {
        /**
         * Fallback for the QUANTITY and STOCK extras when they are absent, used as 0.0.
         */
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ActivityFormItemQuantityBinding
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    val viewModel: FormItemQuantityVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormItemQuantityBinding.inflate(layoutInflater)
        this.requestedOrientation = (this.application as Ezo).screenOrientation
        setContentView(binding.root)

        // Configure activity
        try {
            // A missing ID extra and a null string both give an empty uuid, which the check below
            // treats as invalid data.
            viewModel.itemUuid = if (intent.hasExtra("ID")) intent.getStringExtra("ID")
                ?: "" else ""
            viewModel.quantity =
                if (intent.hasExtra("QUANTITY")) intent.getDoubleExtra("QUANTITY", DEFAULT_VALUE.toDouble()) else DEFAULT_VALUE.toDouble()
            viewModel.quantityValue =
                if (intent.hasExtra("STOCK")) intent.getDoubleExtra("STOCK", DEFAULT_VALUE.toDouble()) else DEFAULT_VALUE.toDouble()
            // decimalEnabled is only overwritten when the extra is present; otherwise it keeps the
            // view model's own value. It decides whether the text listener caps input at the stock
            // value.
            if (intent.hasExtra("LOCK_NEGATIVE_STOCK")) viewModel.decimalEnabled =
                intent.getBooleanExtra("LOCK_NEGATIVE_STOCK", viewModel.preferenceRepo.getLockNegativeStockStatus())

            if (viewModel.itemUuid.isEmpty()) {
                BaseActivity.showToast(this, "Invalid Data!")
                // finish() does not leave onCreate, so the listener setup below still runs for an
                // invalid item.
                finish()
            } else {
                binding.etQuantity.setText(viewModel.quantity.toEditString())
                // Focus the quantity field and open the keyboard once the screen has settled
                launch {
                    delay(500L)
                    val imm: InputMethodManager =
                        this@FormItemQuantity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    binding.etQuantity.requestFocus()
                    imm.showSoftInput(binding.etQuantity, 1)
                }
                configureAppBar()
            }
        } catch (e: Exception) {
            // Each setup block has its own catch, so a failure here still lets the listeners be
            // attached.
            Utils.logError(e, "FormItemQuantity :  ", " configureActivity : ")
        }

        // Initialize listeners
        try {
            // Worked example: with a stock of 5.0, typing 7 resets the text to "5.0" and shows the
            // toast. That setText fires this listener again, but 5.0 is not greater than 5.0, so
            // the reset does not loop.
            binding.etQuantity.doOnTextChanged { _, _, _, _ ->
                if (viewModel.decimalEnabled && binding.etQuantity.readDoubleFromInput() > viewModel.quantityValue) {
                    // The text is written in Double.toString form, not toEditString, so a whole
                    // number shows with a trailing ".0".
                    binding.etQuantity.setText(viewModel.quantityValue.toString())
                    BaseActivity.showToast(
                        this@FormItemQuantity,
                        "Quantity has been adjusted based on Available Stock!"
                    )
                }
            }
            binding.fabSave.setOnClickListener(FormItemQuantityClickListener(this, 0))
        } catch (e: Exception) {
            Utils.logError(e, "FormItemQuantity :  ", " initializeListeners : ")
        }
    }

    /**
     * Configure APP BAR
     */
    fun configureAppBar() {
        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = getString(R.string.str_modify_quantity)
            bindingAppBarSecondary.toolBarEzoVersion.text = viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())
            // A stored user identifier that differs from the user id switches the toolbar to the
            // sales background color; otherwise the layout's own color stays.
            if (viewModel.preferenceRepo.getUserIdentifier() != viewModel.preferenceRepo.getUserId()) {
                bindingAppBarSecondary.toolBar.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_app_bar_sales_background
                    )
                )
            }
            bindingAppBarSecondary.toolBarBack.setOnClickListener(FormItemQuantityClickListener(this, 1))
        } catch (e: Exception) {
            Utils.logError(e, "FormItemQuantity :  ", " configureAppBar : ")
        }
    }
}
