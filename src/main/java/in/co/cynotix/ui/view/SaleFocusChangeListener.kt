/*
 * Reacts when FormSale's cash discount fields lose focus. Mode 0 recomputes the discount percent
 * if the entered text changed; other modes clear the calculation mode. Both run their work in a
 * coroutine on the activity and share oldCalcCashDisc as a mutable holder of the last processed
 * text.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class SaleFocusChangeListener(val activity: FormSale, val oldCalcCashDisc: Ref.ObjectRef<String>, val mode: Int):  View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                // A missing text counts as empty input
                val value = (activity.binding.etCashDiscountCalcMode.text ?: "").toString()
                // Gaining focus never triggers work. Losing focus with unchanged text skips the
                // recompute.
                if ((!hasFocus) && (oldCalcCashDisc.element != value)) {
                    activity.launch {
                        activity.updateCashDiscountPercent(value, oldCalcCashDisc)
                    }
                }
            }
            else -> {
                if (!hasFocus) {
                    activity.launch {
                        activity.clearCashDiscountCalcMode(oldCalcCashDisc)
                    }
                }
            }
        }
    }

}
