package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.extension.getTrimmedText
import `in`.co.cynotix.util.extension.readDoubleFromInput
import `in`.co.cynotix.util.extension.readIntFromInput

class SettingsDiscountClickListener(private val discountScreen: SettingsDiscount,
                                    private val action: Int
) : View.OnClickListener {

    // action 0 validates and saves both discounts, any other value closes the screen
    override fun onClick(view: View?) {
        when {
            action != 0 -> {
                discountScreen.finish()
            }
            else -> {
                try {

                    var isValidationFailed = false

                    fun validateAndSave() {
                        // A disabled discount is neither validated nor saved, so its stored values
                        // stay as they were.
                        if (discountScreen.binding.swDiscountStatusI.isChecked) {
                            if (!discountScreen.binding.rbRepeatCustomersI.isChecked && !discountScreen.binding.rbAllCustomersI.isChecked) {
                                // With no customer group chosen, the helper returns without saving
                                // and without setting the flag, so this case alone does not stop
                                // the screen from closing.
                                return
                            } else if (!(discountScreen.binding.etDiscountPercentI.readDoubleFromInput() > 0)) {
                                isValidationFailed = true
                                BaseActivity.showToast(
                                    discountScreen,
                                    "Fields with * are required"
                                )
                                return
                            } else if (!(discountScreen.binding.etDiscountMaximumAmountI.readDoubleFromInput() > 0)) {
                                isValidationFailed = true
                                BaseActivity.showToast(
                                    discountScreen,
                                    "Fields with * are required"
                                )
                                return
                            } else if (!(discountScreen.binding.etDiscountMinimumAmountI.readDoubleFromInput() >= 0)) {
                                isValidationFailed = true
                                BaseActivity.showToast(
                                    discountScreen,
                                    "Fields with * are required"
                                )
                                return
                            } else {
                                // The expiry-days field is checked only for the repeat-customers
                                // group; with all customers chosen it is neither read nor stored.
                                if (discountScreen.binding.rbRepeatCustomersI.isChecked) {
                                    val keepValid =
                                        discountScreen.binding.etDiscountExpiryDaysI.readIntFromInput() > 0
                                    if (keepValid)
                                        discountScreen.generalVM.preferenceRepo.setDiscountExpiryDaysI(
                                            discountScreen.binding.etDiscountExpiryDaysI.readIntFromInput()
                                        )
                                    else {
                                        // A non-positive expiry only sets the flag: the name,
                                        // percent and amounts below are still written for this
                                        // discount.
                                        isValidationFailed = true
                                        BaseActivity.showToast(
                                            discountScreen,
                                            "Fields with * are required"
                                        )
                                    }
                                }

                                // This is reached only after percent, maximum and minimum have
                                // passed, so these four writes happen together for the discount.
                                discountScreen.generalVM.preferenceRepo.setDiscountNameI(
                                    discountScreen.binding.etDiscountNameI.getTrimmedText()
                                )

                                discountScreen.generalVM.preferenceRepo.setDiscountPercentI(
                                    discountScreen.binding.etDiscountPercentI.readDoubleFromInput()
                                )

                                discountScreen.generalVM.preferenceRepo.setDiscountMaximumAmountI(
                                    discountScreen.binding.etDiscountMaximumAmountI.readDoubleFromInput()
                                )

                                discountScreen.generalVM.preferenceRepo.setDiscountMinimumAmountI(
                                    discountScreen.binding.etDiscountMinimumAmountI.readDoubleFromInput()
                                )
                            }
                        }
                    }

                    // Applies the same checks and writes as validateAndSave to the II fields and
                    // their own preference setters.
                    fun validateAndSaveII() {
                        if (discountScreen.binding.swDiscountStatusII.isChecked) {
                            if (!discountScreen.binding.rbRepeatCustomersII.isChecked && !discountScreen.binding.rbAllCustomersII.isChecked) {
                                return
                            } else if (!(discountScreen.binding.etDiscountPercentII.readDoubleFromInput() > 0)) {
                                isValidationFailed = true
                                BaseActivity.showToast(
                                    discountScreen,
                                    "Fields with * are required"
                                )
                                return
                            } else if (!(discountScreen.binding.etDiscountMaximumAmountII.readDoubleFromInput() > 0)) {
                                isValidationFailed = true
                                BaseActivity.showToast(
                                    discountScreen,
                                    "Fields with * are required"
                                )
                                return
                            } else if (!(discountScreen.binding.etDiscountMinimumAmountII.readDoubleFromInput() >= 0)) {
                                isValidationFailed = true
                                BaseActivity.showToast(
                                    discountScreen,
                                    "Fields with * are required"
                                )
                                return
                            } else {
                                if (discountScreen.binding.rbRepeatCustomersII.isChecked) {
                                    val expirayDaysII =
                                        discountScreen.binding.etDiscountExpiryDaysII.readIntFromInput()
                                    if (expirayDaysII > 0)
                                        discountScreen.generalVM.preferenceRepo.setDiscountExpiryDaysII(
                                            discountScreen.binding.etDiscountExpiryDaysII.readIntFromInput()
                                        )
                                    else {
                                        isValidationFailed = true
                                        BaseActivity.showToast(
                                            discountScreen,
                                            "Fields with * are required"
                                        )
                                    }
                                }

                                discountScreen.generalVM.preferenceRepo.setDiscountNameII(
                                    discountScreen.binding.etDiscountNameII.getTrimmedText()
                                )

                                discountScreen.generalVM.preferenceRepo.setDiscountPercentII(
                                    discountScreen.binding.etDiscountPercentII.readDoubleFromInput()
                                )

                                discountScreen.generalVM.preferenceRepo.setDiscountMaximumAmountII(
                                    discountScreen.binding.etDiscountMaximumAmountII.readDoubleFromInput()
                                )

                                discountScreen.generalVM.preferenceRepo.setDiscountMinimumAmountII(
                                    discountScreen.binding.etDiscountMinimumAmountII.readDoubleFromInput()
                                )

                            }
                        }
                    }

                    validateAndSave()
                    validateAndSaveII()

                    // Values a helper has already written stay saved even when the flag keeps the
                    // screen open.
                    if (!isValidationFailed) {
                        discountScreen.finish()
                    }
                } catch (e: Exception) {
                    // A thrown exception skips finish, so the screen stays open; writes made
                    // before the throw are not undone.
                    Utils.logError(e, "SettingsDiscount : ", " validateAndSave : ")
                }
            }
        }
    }

}
