/*
 * Keeps two mirrored sets of payment checkboxes on the sale form in step. Tags 0 and 4 show or
 * hide the payment section. Tags 1–3 and 5–7 pick bank, cash or cheque, and each sets
 * vm.searchQuery and adjusts the id field. Tags 1–3 check the plain-named box for the chosen
 * method, clear the other two Main boxes and edit the Main id field. Tags 5–7 do the reverse.
 * Every branch ends with updatePaymentSection.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View
import android.widget.CompoundButton

class PaymentMethodCheckListener2(private val sale: XFormSale, private val tag: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: CompoundButton?, isChecked: Boolean) {
        when (tag) {
            0 -> {
                if (isChecked) {
                    with(sale) {
                        // The toggle branches pass the checked state itself to
                        // updatePaymentSection, while the method branches pass null.
                        showPaymentSection()
                    }
                } else {
                    with(sale) {
                        hidePaymentSection()
                    }
                }
                sale.updatePaymentSection(isChecked)
            }
            1 -> {
                // Only a check acts; unchecking one method leaves vm.searchQuery unchanged, so
                // some method stays selected.
                if (isChecked) with(sale) {
                    // Checking the mirror box fires that box's own listener only if its state
                    // changes, because CompoundButton reports changes alone. An already checked
                    // mirror therefore stops the echo between the two sets.
                    vm.searchQuery = "bank"
                    binding.cbBank.isChecked = isChecked
                    // Clearing these boxes fires their listeners with isChecked false. Those
                    // listeners only reach updatePaymentSection(null), so that method can run
                    // several times for one tap.
                    binding.cbCashMain.isChecked = false
                    binding.cbChequeMain.isChecked = false
                    // Bank and cheque show the id field with a matching label and hint. Cash hides
                    // it and blanks both.
                    binding.containerPaymentMethodIdMain.visibility = View.VISIBLE
                    binding.tvPaymentMethodIdMain.text = "Transaction Number"
                    binding.etPaymentMethodIdMain.hint = "Transaction Number"
                }
                // Runs whether or not the box was checked.
                sale.updatePaymentSection(null)
            }
            2 -> {
                if (isChecked) with(sale) {
                    vm.searchQuery = "cash"
                    binding.cbCash.isChecked = isChecked
                    binding.cbBankMain.isChecked = false
                    binding.cbChequeMain.isChecked = false
                    // GONE rather than INVISIBLE, so the hidden field takes no layout space.
                    binding.containerPaymentMethodIdMain.visibility = View.GONE
                    binding.tvPaymentMethodIdMain.text = ""
                    binding.etPaymentMethodIdMain.hint = ""
                }
                sale.updatePaymentSection(null)
            }
            3 -> {
                if (isChecked) with(sale) {
                    vm.searchQuery = "cheque"
                    binding.cbCheque.isChecked = isChecked
                    binding.cbBankMain.isChecked = false
                    binding.cbCashMain.isChecked = false
                    binding.containerPaymentMethodIdMain.visibility = View.VISIBLE
                    binding.tvPaymentMethodIdMain.text = "Check Number"
                    binding.etPaymentMethodIdMain.hint = "Check Number"
                }

                sale.updatePaymentSection(null)
            }
            4 -> {
                if (isChecked) {
                    with(sale) {
                        showPaymentSection()
                    }
                } else {
                    with(sale) {
                        hidePaymentSection()
                    }
                }
                // Same toggle handling as tag 0.
                sale.updatePaymentSection(isChecked)
            }
            5 -> {
                if (isChecked) with(sale) {
                    vm.searchQuery = "bank"
                    binding.cbBankMain.isChecked = isChecked
                    binding.cbCash.isChecked = false
                    binding.cbCheque.isChecked = false
                    // Unlike tags 1–3, this branch sets only the hint and leaves any label text as
                    // it is.
                    binding.containerPaymentMethodId.visibility = View.VISIBLE
                    binding.etPaymentMethodId.hint = "Transaction Number"
                }
                sale.updatePaymentSection(null)

            }
            6 -> {
                if (isChecked) with(sale) {
                    vm.searchQuery = "cash"
                    binding.cbCashMain.isChecked = isChecked
                    binding.cbBank.isChecked = false
                    binding.cbCheque.isChecked = false
                    binding.containerPaymentMethodId.visibility = View.GONE
                    binding.etPaymentMethodId.hint = ""
                }
                sale.updatePaymentSection(null)
            }
            else -> {
                // Any tag above 6 lands here and selects cheque.
                if (isChecked) with(sale) {
                    vm.searchQuery = "cheque"
                    binding.cbChequeMain.isChecked = isChecked
                    binding.cbBank.isChecked = false
                    binding.cbCash.isChecked = false
                    binding.containerPaymentMethodId.visibility = View.VISIBLE
                    binding.etPaymentMethodId.hint = "Check Number"
                }
                sale.updatePaymentSection(null)
            }
        }
    }
}
