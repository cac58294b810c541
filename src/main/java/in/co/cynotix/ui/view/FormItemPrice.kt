/*
 * An activity screen for entering one price for an item. onCreate reads the item id and price type
 * from the launching intent and stores them on the view model. If the id is missing or empty, it
 * shows a toast and finishes. Otherwise it labels the header, focuses the price field after a
 * short delay and configures the app bar. The save button and the app bar back button both use
 * PriceClickListener, told apart by the codes 0 and 1.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityFormItemPriceBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.viewModel.FormItemPriceVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PriceType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FormItemPrice : Hilt_FormItemPrice() {

    /**
     * viewModels is lazy, so the view model is only created on the first getViewModel call.
     */
    private val viewModelLazy = viewModels<FormItemPriceVM>()
    fun getViewModel(): FormItemPriceVM {
        return viewModelLazy.value
    }

    lateinit var binding: ActivityFormItemPriceBinding
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    
    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFormItemPriceBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        try {

            // Both a missing extra and a null value give an empty id, which leads to the
            // invalid-data branch below.
            getViewModel().itemUuid =
                if (intent.hasExtra("ID")) (intent.getStringExtra("ID") ?: "") else ""

            // Any other value, including no extra at all, falls back to SELL_PRICE.
            getViewModel().priceType =
                if (intent.getStringExtra("PRICE_TYPE") == PriceType.PURCHASE_PRICE.key) PriceType.PURCHASE_PRICE else PriceType.SELL_PRICE

            if (getViewModel().itemUuid.isEmpty()) {
                showToast(this, "Invalid Data!")
                // finish does not end onCreate, so the save listener below is still attached.
                finish()
            } else {

                binding.tvPriceHeader.text = getViewModel().priceType.key

                // Focus the price field and open the keyboard once the screen has settled
                launch {
                    // The wait runs inside a coroutine, so onCreate goes on without blocking.
                    delay(500)
                    binding.etPrice.requestFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.etPrice, InputMethodManager.SHOW_IMPLICIT)
                }

                // This must run after priceType is set, because the heading reads it.
                configureAppBar()
            }

        } catch (e: Exception) {
            Utils.logError(e, "FormItemPrice :  ", " configureActivity : ")
        }

        // This is a separate try block, so an exception above still leaves the save listener
        // attached.
        try {

            // Code 0 here and code 1 on the back button let one listener class tell the two clicks
            // apart.
            binding.fabSave.setOnClickListener(PriceClickListener(this, 0))

        } catch (e: Exception) {
            Utils.logError(e, "FormItemPrice :  ", " initializeListeners : ")
        }
    }

    fun configureAppBar() {
        try {
            // This lateinit field is only assigned here, so reading it on the invalid-id path
            // throws.
            bindingAppBarSecondary = binding.appBarSecondary

            bindingAppBarSecondary.toolBarHeading.text =
                "Set ${getViewModel().priceType.key}"

            bindingAppBarSecondary.toolBarEzoVersion.text =
                getViewModel().buildFooterText(getViewModel().preferenceRepo.getUserId(), getViewModel().preferenceRepo.getProfileId())

            // The sales background colour is used only when the stored user identifier differs
            // from the user id.
            if (getViewModel().preferenceRepo.getUserIdentifier() != getViewModel().preferenceRepo.getUserId()) {
                bindingAppBarSecondary.toolBar.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_app_bar_sales_background
                    )
                )
            }

            bindingAppBarSecondary.toolBarBack.setOnClickListener(
                PriceClickListener(
                    this,
                    1
                )
            )

        } catch (e: Exception) {
            Utils.logError(e, "FormItemPrice :  ", " configureAppBar : ")
        }
    }
}
