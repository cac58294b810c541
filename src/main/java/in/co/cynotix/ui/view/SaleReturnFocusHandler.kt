package `in`.co.cynotix.ui.view

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Focus change listeners used in FormSaleReturn. Each [kind] identifies the call site.
 */
class SaleReturnFocusHandler(
    val form: FormSaleReturn,
    val oldCalcCashDisc: Ref.ObjectRef<String>,
    val kind: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(
        view: View,
        focusIn: Boolean,
    ) {
        when (kind) {
            0 -> {
                // cashDiscMode
                val s = (form.binding.etCashDiscountCalcMode.text ?: "").toString()
                // Evaluate only when the field loses focus and the mode is changing
                if (!focusIn && oldCalcCashDisc.element != s) {
                    // The ref is passed on so the update can record the new mode as the old one
                    // for the next comparison.
                    form.launch { updateDiscountPercentFromAmount(s, form, oldCalcCashDisc) }
                }
            }
            else -> {
                // Every kind other than 0 recalculates charges when its field loses focus.
                if (!focusIn) {
                    form.launch { clearCashDiscountCalcMode(form, oldCalcCashDisc) }
                }
            }
        }
    }
}
