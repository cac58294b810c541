/*
 * Routes checked-state changes from toggles on several screens to per-screen actions, with index
 * choosing both the branch and the activity type that activity is cast to, so a mismatched index
 * and activity makes the cast throw ClassCastException. Depending on the branch, it copies billing
 * fields into delivery fields or opens a category view through performAuthorized and logs an
 * analytics event. Other branches swap a list screen with its category screen, persist the
 * staff-on-invoice flag and queue a profile push, or refresh the login button.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.widget.CompoundButton

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.EzoEvent
import `in`.co.cynotix.util.enumeration.ResultCode
import `in`.co.cynotix.util.extension.getTrimmedText

class ActivityCheckedChangeListener(
    val activity: BaseActivity,
    val index: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (index) {
            0 -> {
                // The bare cast smart-casts activity for the rest of the branch, giving access to
                // FormParty's viewModel and activityBinding.
                activity as FormParty

                if (isChecked) {
                    // When checked, the delivery address, state and pincode take the current
                    // trimmed billing values; later billing edits are not copied by this listener
                    // unless the box is toggled again.
                    activity.viewModel.deliveryAddress.postValue(
                        activity.activityBinding.etBillingAddress.getTrimmedText()
                    )

                    activity.viewModel.deliveryProvince.postValue(
                        activity.activityBinding.etBillingState.getTrimmedText()
                    )

                    activity.viewModel.deliveryPostalCode.postValue(
                        activity.activityBinding.etBillingPincode.getTrimmedText()
                    )
                } else {
                    // Unchecking clears all three delivery fields to empty strings rather than
                    // restoring any earlier delivery values.
                    activity.viewModel.deliveryAddress.postValue("")
                    activity.viewModel.deliveryProvince.postValue("")
                    activity.viewModel.deliveryPostalCode.postValue("")
                }
            }
            1 -> {
                activity as ListItem

                // Only the checked transition acts here; unchecking does nothing.
                if (isChecked) {
                    activity.performAuthorized(
                        AuthAction.ItemCategoryView,
                        ItemCategoryViewCallback(activity)
                    )

                    // The analytics event records which list the category button was pressed from.
                    with(activity.application as Ezo) {
                        val params = mapOf<String, String>(
                            "Button Position" to "Item List"
                        )
                        logEvent(EzoEvent.Category, params)
                    }
                }
            }
            2 -> {
                activity as ListItemCategory

                // Runs on every change regardless of isChecked; startActivity returns Unit, so
                // also simply finishes ListItemCategory after launching ListItem, and the two
                // screens replace each other rather than stacking.
                activity.startActivity(
                    Intent(
                        activity,
                        ListItem::class.java
                    )
                ).also {
                    activity.finish()
                }
            }
            3 -> {
                activity as ListParty

                if (isChecked) {
                    activity.performAuthorized(
                        AuthAction.PartyCategoryView,
                        PartyCategoryViewCallback(activity)
                    )

                    with(activity.application as Ezo) {
                        val params = mapOf<String, String>(
                            "Button Position" to "Party List"
                        )
                        logEvent(EzoEvent.Category, params)
                    }
                }
            }
            4 -> {
                activity as ListPartyCategory

                // Same swap as index 2, from the party category screen back to ListParty.
                activity.startActivity(
                    Intent(
                        activity,
                        ListParty::class.java
                    )
                ).also {
                    activity.finish()
                }
            }
            5 -> {
                activity as ListStaff

                if (isChecked) {
                    // Enabling stores true for the current profile, queues a profile push and
                    // reports SUCCESS.
                    activity.viewModel
                        .preferenceRepo.run {
                            profileDao.setAssignStaffToTheInvoice(getProfileId(), true)
                            networkDao.enqueuePushProfiles()

                            activity.binding
                                .tvAssignStaffToInvoice.text = "Enabled"

                            // response through resultCode
                            activity
                                .setResult(
                                    ResultCode.SUCCESS.value,
                                    Intent()
                                )
                        }
                } else {
                    // Disabling mirrors the enable path with false and reports UNAUTHENTICATED;
                    // setResult replaces any earlier result, so the caller sees the state of the
                    // last toggle before ListStaff finishes.
                    activity.viewModel
                        .preferenceRepo.run {
                            profileDao.setAssignStaffToTheInvoice(getProfileId(), false)
                            networkDao.enqueuePushProfiles()

                            activity.binding
                                .tvAssignStaffToInvoice.text = "Disabled"

                            // response through resultCode
                            activity
                                .setResult(
                                    ResultCode.UNAUTHENTICATED.value,
                                    Intent()
                                )
                        }
                }
            }
            else -> {
                // Any index above 5 is treated as the Login screen and ignores isChecked,
                // recomputing the sign-in button state.
                activity as Login

                activity.updateSignInButtonState()
            }
        }
    }
}
