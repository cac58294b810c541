package `in`.co.cynotix.ui.view

import android.content.Intent
import android.view.View
import `in`.co.cynotix.util.enumeration.AuthAction

/**
 * One listener class serves every control on the profile screen; selector picks the action, so
 * each number must match the control it was attached to.
 */
class FormProfileClickListener(private var profile: FormProfile,private var selector:Int): View.OnClickListener{

    override fun onClick(v: View?) {

        // Editing actions (1–3, 7–10) go through performAuthorized with ProfileEdit, while
        // viewing, toggling sections and closing do not.
        when (selector) {
            0 -> {
                // Opens the profile chooser with a marker extra so OnBoardingProfile knows it was
                // reached from a profile change, not first-run onboarding.
                val intent = Intent(profile, OnBoardingProfile::class.java)
                intent.putExtra("EXTRA_FROM_LOCATION", "FROM_LOCATION_CHANGE_PROFILE")
                profile.startActivity(intent)

            }
            1 -> {
                // The same request code is sent both as an extra and as the result code, so
                // FormProfileEdit can choose which field to edit and the caller can tell which
                // edit returned.
                BaseActivity.performAuthorized(profile, AuthAction.ProfileEdit) {
                    val intent = Intent(profile, FormProfileEdit::class.java)
                    intent.putExtra(
                        "EXTRA_FORM_REQUEST_CODE",
                        Constant.REQUEST_CODE_PROFILE_EDIT_NAME
                    )
                    profile.startActivityForResult(
                        intent,
                        Constant.REQUEST_CODE_PROFILE_EDIT_NAME
                    )
                }
            }
            2 -> {
                BaseActivity.performAuthorized(profile, AuthAction.ProfileEdit) {
                    val intent = Intent(profile, FormProfileEdit::class.java)
                    intent.putExtra(
                        "EXTRA_FORM_REQUEST_CODE",
                        Constant.REQUEST_CODE_PROFILE_EDIT_EMAIL
                    )
                    profile.startActivityForResult(
                        intent,
                        Constant.REQUEST_CODE_PROFILE_EDIT_EMAIL
                    )
                }
            }
            3 -> {
                BaseActivity.performAuthorized(profile, AuthAction.ProfileEdit) {
                    val intent = Intent(profile, FormProfileEdit::class.java)
                    intent.putExtra(
                        "EXTRA_FORM_REQUEST_CODE",
                        Constant.REQUEST_CODE_PROFILE_EDIT_BUSINESS
                    )
                    profile.startActivityForResult(
                        intent,
                        Constant.REQUEST_CODE_PROFILE_EDIT_BUSINESS
                    )
                }
            }
            // Selectors 4, 5, 6 and 11 only toggle a details section between GONE and VISIBLE. Any
            // other state, such as INVISIBLE, counts as shown and is set to GONE.
            4 -> {
                if (profile.binding.containerBusinessDetails.visibility == View.GONE) profile.binding.containerBusinessDetails.visibility =
                    View.VISIBLE
                else profile.binding.containerBusinessDetails.visibility = View.GONE
            }
            5 -> {
                //Bank Details
                if (profile.binding.containerBankDetails.visibility == View.GONE) profile.binding.containerBankDetails.visibility =
                    View.VISIBLE
                else profile.binding.containerBankDetails.visibility = View.GONE
            }
            6 -> {
                if (profile.binding.containerUpiDetails.visibility == View.GONE) profile.binding.containerUpiDetails.visibility =
                    View.VISIBLE
                else profile.binding.containerUpiDetails.visibility = View.GONE
            }
            7 -> {
                BaseActivity.performAuthorized(profile, AuthAction.ProfileEdit) {
                    val intent = Intent(profile, FormProfileEdit::class.java)
                    intent.putExtra(
                        "EXTRA_FORM_REQUEST_CODE",
                        Constant.REQUEST_CODE_PROFILE_EDIT_BANK
                    )
                    profile.startActivityForResult(
                        intent,
                        Constant.REQUEST_CODE_PROFILE_EDIT_BANK
                    )
                }
            }
            8 -> {
                BaseActivity.performAuthorized(profile, AuthAction.ProfileEdit) {
                    val intent = Intent(profile, FormProfileEdit::class.java)
                    intent.putExtra(
                        "EXTRA_FORM_REQUEST_CODE",
                        Constant.REQUEST_CODE_PROFILE_EDIT_GST
                    )
                    profile.startActivityForResult(
                        intent,
                        Constant.REQUEST_CODE_PROFILE_EDIT_GST
                    )
                }
            }
            9 -> {
                BaseActivity.performAuthorized(profile, AuthAction.ProfileEdit) {
                    val intent = Intent(profile, FormProfileEdit::class.java)
                    intent.putExtra(
                        "EXTRA_FORM_REQUEST_CODE",
                        Constant.REQUEST_CODE_PROFILE_EDIT_FSSAI
                    )
                    profile.startActivityForResult(
                        intent,
                        Constant.REQUEST_CODE_PROFILE_EDIT_FSSAI
                    )
                }
            }
            10 -> {
                BaseActivity.performAuthorized(profile, AuthAction.ProfileEdit) {
                    val intent = Intent(profile, FormProfileEdit::class.java)
                    intent.putExtra(
                        "EXTRA_FORM_REQUEST_CODE",
                        Constant.REQUEST_CODE_PROFILE_EDIT_STATE
                    )
                    profile.startActivityForResult(
                        intent,
                        Constant.REQUEST_CODE_PROFILE_EDIT_STATE
                    )
                }
            }
            11 -> {
                if (profile.binding.containerCustomFieldsDetails.visibility == View.GONE) profile.binding.containerCustomFieldsDetails.visibility =
                    View.VISIBLE
                else profile.binding.containerCustomFieldsDetails.visibility = View.GONE
            }
            else -> {
                // Any selector outside 0–11, such as a back control, closes the profile screen.
                profile.finish()
            }
        }
    }
}
