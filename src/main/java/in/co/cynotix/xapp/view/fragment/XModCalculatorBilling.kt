/*
 * Lets the user edit an invoice item's sell price and quantity in a bottom sheet, showing each
 * field only when the repository from the Ezo application enables it. The flags are read in
 * onCreateView and drive onViewCreated, which fills the fields, launches a delayed coroutine that
 * focuses the first visible field and opens the keyboard, and installs Enter-key handlers.
 * Pressing Enter writes the parsed value straight into invoiceItem. The sheet reports the item to
 * modCalculatorBillingListener and closes once the last enabled field is confirmed.
 */
package `in`.co.cynotix.xapp.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.databinding.FragmentXModCalculatorBillingBinding
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.util.toDoubleSafe
import `in`.co.cynotix.xapp.view.listener.XModCalculatorBillingListener

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class XModCalculatorBilling(
    private val invoiceItem: XInvoiceItem,
    private val modCalculatorBillingListener: XModCalculatorBillingListener
) :
    BottomSheetDialogFragment(), CoroutineScope {

    /**
     *  CoroutineScope reference for the class
     */
    private lateinit var coroutineJob: CompletableJob
    /**
     * coroutineJob is assigned only in onViewCreated, so launch must not be called before that.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    /**
     * View binding instance
     */
    private var binding: FragmentXModCalculatorBillingBinding? = null

    /**
     * Sell price enabled flag
     */
    private var sellPriceEnabled = false

    /**
     * Quantity enabled flag
     */
    private var quantityEnabled = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentXModCalculatorBillingBinding.inflate(inflater, container, false)
        sellPriceEnabled =
            (requireContext().applicationContext as Ezo).getXRepository().isCalculatorBillingSalePrice()
        // Both flags must be set here, before onViewCreated reads them to choose the visible
        // fields and the focus target.
        quantityEnabled = (requireContext().applicationContext as Ezo).getXRepository().isCalculatorBillingQuantity()
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        coroutineJob = Job()
        binding!!.apply {

            tvItemName.text = invoiceItem.itemName?.uppercase()
            if (sellPriceEnabled) {
                containerSellPrice.visibility = View.VISIBLE
                etSellPrice.setText(invoiceItem.sellPrice.toString())
            }

            if (quantityEnabled) {
                containerQuantity.visibility = View.VISIBLE
                etQuantity.setText(invoiceItem.quantity.toString())
            }

            val inputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            launch {
                // Focus and the keyboard are requested after half a second. Sell price wins over
                // quantity, and when neither field is enabled nothing is focused.
                delay(500)
                if (sellPriceEnabled) {
                    etSellPrice.requestFocus()
                    inputMethodManager.showSoftInput(
                        etSellPrice,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                } else if (quantityEnabled) {
                    etQuantity.requestFocus()
                    inputMethodManager.showSoftInput(
                        etQuantity,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }

            }


            etSellPrice.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    invoiceItem.apply {
                        sellPrice = etSellPrice.text.toString().toDoubleSafe()
                    }
                    // When quantity is also enabled, the sheet stays open, and the new price is
                    // reported only when Enter is pressed on the quantity field.
                    if (!quantityEnabled) {
                        modCalculatorBillingListener.onBillingItemChanged(this@XModCalculatorBilling.invoiceItem)
                        this@XModCalculatorBilling.dismiss()
                    }
                    // Returning true consumes the Enter press, so no other handler acts on it.
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
            etQuantity.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    invoiceItem.apply {
                        quantity = etQuantity.text.toString().toDoubleSafe()
                    }

                    // Quantity is the last field, so Enter here always reports the item and closes
                    // the sheet, whatever happened in the price field.
                    modCalculatorBillingListener.onBillingItemChanged(this@XModCalculatorBilling.invoiceItem)
                    this@XModCalculatorBilling.dismiss()
                    return@setOnKeyListener true
                }
                // Any other key or action is left to the field's default handling.
                return@setOnKeyListener false
            }
        }
    }
}
