package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.view.View
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.databinding.ActivityXFormSaleBinding
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.assistant.XEzoAssistantListener
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.util.toDoubleSafe
import `in`.co.cynotix.xapp.view.listener.XItemCategoryShortcutAdapterListener
import `in`.co.cynotix.xapp.view.listener.XItemSearchSelectionListener
import `in`.co.cynotix.xapp.view.listener.XItemSelectorAdapterListener
import `in`.co.cynotix.xapp.view.listener.XModCalculatorBillingListener
import `in`.co.cynotix.xapp.view.listener.XPartiesSelectorAdapterListener
import `in`.co.cynotix.xapp.viewModel.XFormSaleViewModel

@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class XFormSale : XCommonWorkActivity(), XPartiesSelectorAdapterListener,
    XItemCategoryShortcutAdapterListener, XItemSelectorAdapterListener,
    XItemSearchSelectionListener, XModCalculatorBillingListener, XEzoAssistantListener {

    lateinit var binding: ActivityXFormSaleBinding
    lateinit var vm: XFormSaleViewModel

    lateinit var activityResult: XEzoActivityResult
    lateinit var datePickerDialog: DatePickerDialog

    /**
     * Recomputes every discount from scratch: it clears money-in, derives the cash discount from
     * whichever field was edited, then applies the additional discount settings and refreshes the
     * totals.
     */
    fun recalculateDiscounts(discountType: String) {
        // Money-in is cleared on every recalculation, so any received amount has to be entered
        // again against the new total.
        binding.cbMoneyInMain.isChecked = false
        vm.cashDiscountAmount = 0.0
        vm.moneyInAmount = 0.0
        vm.additionalDiscountAmount = 0.00

        if (discountType == "DISC_PERCENTAGE") {
            binding.etCashDiscount.setText("")
            if (binding.etCashDiscountPercent.text.toString().isNotEmpty()) {
                val percentage = binding.etCashDiscountPercent.text.toString().toDoubleSafe()
                // The percentage drives the amount, e.g. 10 on a total of 500 gives 50.
                vm.cashDiscountAmount = XUtils.parseAmount((vm.totalAmount * percentage) / 100)
                binding.etCashDiscount.setText("${vm.cashDiscountAmount}")
            }

        } else if (discountType == "DISC_AMOUNT") {
            binding.etCashDiscountPercent.setText("")
            if (binding.etCashDiscount.text.toString().isNotEmpty()) {
                vm.cashDiscountAmount = binding.etCashDiscount.text.toString().toDoubleSafe()
                // The amount drives the percentage, e.g. 50 on a total of 500 gives 10.
                val amount = (vm.cashDiscountAmount / vm.totalAmount) * 100
                binding.etCashDiscountPercent.setText("${XUtils.parseAmount(amount)}")
            }

        } else {
            // For any other type, only an existing amount counts. If the amount field is empty,
            // the percent field is left as it is and the cash discount stays 0.
            if (binding.etCashDiscount.length() > 0) {
                binding.etCashDiscountPercent.setText("")
                if (binding.etCashDiscount.text.toString().isNotEmpty()) {
                    vm.cashDiscountAmount = binding.etCashDiscount.text.toString().toDoubleSafe()
                    val amount = (vm.cashDiscountAmount / vm.totalAmount) * 100
                    binding.etCashDiscountPercent.setText("${XUtils.parseAmount(amount)}")
                }
            }
        }

        // A cash discount larger than the bill is discarded
        vm.cashDiscountAmount = if (vm.cashDiscountAmount > vm.totalAmount) {
            binding.etCashDiscount.setText("")
            binding.etCashDiscountPercent.setText("")
            0.0
        } else {
            vm.cashDiscountAmount
        }

        // Additional discount from discount setting II
        if (vm.repository.localDataSource.preferences.getBoolean(XPreferenceKey.DiscountSettingDiscountStatusII.key, false)
            && (vm.repository.localDataSource.preferences.getLong(0L, XPreferenceKey.DiscountSettingDiscountOfferStatusII.key) == 0L
                    || vm.party != null)
        ) {
            val discountPercent = vm.repository.localDataSource.preferences.getLong(0L, XPreferenceKey.DiscountSettingDiscountPercentII.key)
            val discountMaxAmount = vm.repository.localDataSource.preferences.getLong(0L, XPreferenceKey.DiscountSettingDiscountMaximumAmountII.key)
            val discountMinAmount = vm.repository.localDataSource.preferences.getLong(0L, XPreferenceKey.DiscountSettingDiscountMinimumAmountII.key)
            // Mode 1 requires a recent sale to the party, mode 0 is always eligible, and any other
            // mode is never eligible.
            val discountEligibility = if (vm.repository.getDiscountMode() == 1L) {
                // days to milliseconds
                val expiryDays = vm.repository.localDataSource.preferences.getLong(0L, XPreferenceKey.DiscountSettingDiscountExpiryDaysII.key) * 86400000
                val lastSaleStamp = vm.party?.lastSaleStamp ?: 0L
                // Without a party the stamp is 0, so the expiry mode never qualifies.
                if (lastSaleStamp > 0 && expiryDays > 0 && lastSaleStamp + expiryDays > System.currentTimeMillis()) {
                    true
                } else {
                    false
                }
            } else {
                if (vm.repository.getDiscountMode() == 0L) {
                    true
                } else {
                    false
                }
            }

            // The percentage applies to the total after the cash discount, which must be strictly
            // above the minimum. For example, a total of 1000 with 100 cash discount at 5% gives
            // 45, then it is capped at the maximum.
            val discountedAmount = vm.totalAmount - vm.cashDiscountAmount
            if (discountEligibility && discountedAmount > discountMinAmount) {
                vm.additionalDiscountAmount = (discountPercent * (discountedAmount / 100))
                if (vm.additionalDiscountAmount > discountMaxAmount) {
                    vm.additionalDiscountAmount = discountMaxAmount.toDoubleSafe()
                }
            }

        }

        // Additional discount from discount setting I
        if (vm.repository.localDataSource.preferences.getBoolean(XPreferenceKey.DiscountSettingDiscountStatusI.key, false)
            && (vm.repository.getDiscountMode() == 0L || vm.party != null)
        ) {
            val discountPercent = vm.repository.getDiscountPercent()
            val discountMaxAmount = vm.repository.getMaximumAmount()
            val discountMinAmount = vm.repository.getMinimumAmount()
            val discountEligibility = if (vm.repository.getDiscountMode() == 1L) {
                // days to milliseconds
                val expiryDays = vm.repository.getExpiryDays() * 86400000
                val lastSaleStamp = vm.party?.lastSaleStamp ?: 0L
                if (lastSaleStamp > 0 && expiryDays > 0 && lastSaleStamp + expiryDays > System.currentTimeMillis()) {
                    true
                } else {
                    false
                }
            } else {
                if (vm.repository.getDiscountMode() == 0L) {
                    true
                } else {
                    false
                }
            }

            val discountedAmount = vm.totalAmount - vm.cashDiscountAmount
            if (discountEligibility && discountedAmount > discountMinAmount) {
                vm.additionalDiscountAmount = (discountPercent * (discountedAmount / 100))
                if (vm.additionalDiscountAmount > discountMaxAmount) {
                    vm.additionalDiscountAmount = discountMaxAmount.toDoubleSafe()
                }
            }
        }

        // moneyInAmount was zeroed at the start, so any positive additional discount is shown.
        if (vm.additionalDiscountAmount > 0.0) {
            if (vm.moneyInAmount == 0.0) {
                binding.tvAdditionalDiscount.text = "${vm.additionalDiscountAmount}"
                binding.containerAdditionalDiscount.visibility = View.VISIBLE
                updateTotalDisplay()
                return
            }
        }
        binding.containerAdditionalDiscount.visibility = View.GONE
        updateTotalDisplay()
    }

}
