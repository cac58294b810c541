/*
 * Activity that edits the quantity of one invoice item. It reads LOCAL_ID, QUANTITY and
 * CURRENT_STOCK from the launching intent and pre-fills the quantity field. On save, it returns
 * the typed quantity together with the same LOCAL_ID. While the user types, and only when the
 * repository's negative-stock lock is on, any value above the current stock is reset to that
 * stock. A Job created in onCreate backs the activity's own main-thread coroutine scope, which is
 * used to focus the field after a delay.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityXFormInvoiceItemQuantityBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XResultCode
import `in`.co.cynotix.xapp.util.toDoubleSafe
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class XFormInvoiceItemQuantity: Hilt_XFormInvoiceItemQuantity(), CoroutineScope {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private lateinit var context: XFormInvoiceItemQuantity

    /**
     * Must be assigned before any launch, because coroutineContext reads it; onCreate sets it
     * before the launch block.
     */
    private lateinit var coroutineJob: CompletableJob

    lateinit var binding: ActivityXFormInvoiceItemQuantityBinding
    private lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding

    private var quantity: Double = 0.0
    /**
     * This is the cap applied while the stock lock is on. Without a CURRENT_STOCK extra it stays
     * 0.0, so any positive entry would be reset to 0.0.
     */
    private var currentStock: Double = 0.0
    var localId: String = ""

    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXFormInvoiceItemQuantityBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        context = this@XFormInvoiceItemQuantity
        coroutineJob = Job()

        // This local shadows the field, and the next line copies it into the field with an
        // empty-string fallback.
        val localId: String? = if (!intent.hasExtra("LOCAL_ID")) null else intent.getStringExtra("LOCAL_ID")
        this.localId = localId?:""
        quantity = if(!intent.hasExtra("QUANTITY")) 0.0 else intent.getDoubleExtra("QUANTITY", 0.0)
        currentStock = if(!intent.hasExtra("CURRENT_STOCK")) 0.0 else intent.getDoubleExtra("CURRENT_STOCK", 0.0)

        // LOCAL_ID is required; without it the activity shows an error and finishes, and the
        // caller gets no result.
        if (this.localId.isEmpty()) {
            Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show()
            // finish() does not return from onCreate, so the app bar, listeners and delayed focus
            // below are still set up.
            finish()
        } else {
            binding.etQuantity.setText("${quantity.toDoubleSafe()}")
        }

        // Give the layout a moment, then focus the quantity field and open the keyboard
        launch {
            delay(500)
            val imm = this@XFormInvoiceItemQuantity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            binding.etQuantity.requestFocus()
            imm.showSoftInput(binding.etQuantity, InputMethodManager.SHOW_IMPLICIT)
        }

        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = "Modify Quantity"
        bindingAppBarSecondary.toolBarEzoVersion.text = "EZO v37.0 | " + "${(application as Ezo).getXRepository().getActiveUserId()}" + "." + "${(application as Ezo).getXRepository().getActiveProfileId()}"
        bindingAppBarSecondary.toolBar.setBackgroundColor(
            ContextCompat.getColor(
                context, when ((application as Ezo).getXRepository().getUserAccessType()) {
                    XAccessType.OWNER -> R.color.color_primary
                    XAccessType.SALES -> R.color.color_staff
                    XAccessType.PARTNER -> R.color.color_partner
                }
            )
        )
        bindingAppBarSecondary.toolBarBack.setOnClickListener{
            context.finish()
        }

        with(binding.etQuantity) {
            // setText inside this listener fires the listener again. The second pass reads the
            // stock value, which is not greater than itself, so the loop stops after one reset.
            // For example, with stock 5.0, typing 7 becomes "5.0" and one toast is shown.
            doOnTextChanged { text, _, _, _ ->
                val quantity = binding.etQuantity.text.toString()
                // Keep the quantity within the available stock when the stock check is on
                if((application as Ezo).getXRepository().isLockNegativeStock()) {
                    if(quantity.toDoubleSafe() > currentStock) {
                        binding.etQuantity.setText(currentStock.toString())
                        Toast.makeText(this@XFormInvoiceItemQuantity.context, "Quantity has been adjusted based on Available Stock!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        binding.fabSave.setOnClickListener {
            val intent = Intent()
            // The value is parsed from the field's text at save time, so edits clamped by the
            // listener are what the caller receives.
            intent.putExtra("QUANTITY", binding.etQuantity.text.toString().toDoubleSafe())
            // LOCAL_ID is echoed back so the caller can match the result to the item it opened
            // this screen for.
            intent.putExtra("LOCAL_ID", localId)
            setResult(XResultCode.SUCCESS.value, intent)
            finish()
        }
    }
}
