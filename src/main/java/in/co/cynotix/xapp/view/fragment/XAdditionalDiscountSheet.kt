/*
 * Builds the sheet's views in code: two decimal fields for the discount amount and percent, each
 * prefilled only when its value passed in is positive, and an Apply button. Typing in the focused
 * field rewrites the other through a text-changed listener. The hasFocus checks stop the setText
 * on the other field from firing its own listener back in a loop. Apply reads only the amount
 * field, checks it against the grand total, writes it to the form's view model and asks the form
 * to redraw its total.
 */
package `in`.co.cynotix.xapp.view.fragment

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doOnTextChanged
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.toDoubleSafe
import `in`.co.cynotix.xapp.view.activity.XFormSale

/**
 * Bottom sheet for the sale's additional discount: an amount or a percent of the grand total
 * (each field fills the other). Apply stores the amount on the sale form and refreshes its total.
 */
class XAdditionalDiscountSheet(
    private val grandTotal: Double,
    private val discount: Double,
    private val discountPercent: Double,
    private val formSale: XFormSale
) : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "XAdditionalDiscountSheet"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val etAmount = EditText(context).apply {
            hint = "Discount amount"
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            setText(if (discount > 0) "$discount" else "")
        }
        val etPercent = EditText(context).apply {
            hint = "Discount %"
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            setText(if (discountPercent > 0) "$discountPercent" else "")
        }
        // Percent is amount × 100 / grandTotal, e.g. 50 on a total of 400 gives 12.5; it is
        // skipped when the total is 0 so nothing is divided by zero.
        etAmount.doOnTextChanged { _, _, _, _ -> if (etAmount.hasFocus() && grandTotal > 0) etPercent.setText("${XUtils.parseAmount(etAmount.text.toString().toDoubleSafe() * 100 / grandTotal)}") }
        // Amount is grandTotal × percent / 100, e.g. 10 percent of 400 gives 40; no zero check is
        // needed here since nothing is divided.
        etPercent.doOnTextChanged { _, _, _, _ -> if (etPercent.hasFocus()) etAmount.setText("${XUtils.parseAmount(grandTotal * etPercent.text.toString().toDoubleSafe() / 100)}") }
        val btnApply = Button(context).apply {
            text = "Apply"
            setOnClickListener {
                val amount = etAmount.text.toString().toDoubleSafe()
                // A discount above the grand total is not applied.
                formSale.vm.additionalDiscount = if (amount in 0.0..grandTotal) amount else 0.0
                // Both view-model fields get the same checked value; a negative amount, like one
                // above the total, also stores 0.
                formSale.vm.additionalDiscountAmount = formSale.vm.additionalDiscount
                // The form is redrawn before the sheet closes, so the new total is already shown
                // when it disappears.
                formSale.updateTotalDisplay()
                dismiss()
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            // The total shown here is the grandTotal passed in, which the percent and the range
            // check also use.
            addView(TextView(context).apply { text = "Additional Discount (Total: ${XUtils.formatAmount(grandTotal)})" })
            addView(etAmount)
            addView(etPercent)
            addView(btnApply)
        }
    }
}
