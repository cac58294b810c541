/*
 * Adds a staff member from the form: shows a loading view, sends the trimmed name, phone and role
 * to the repository's addStaff, then dismisses the loader and reports the outcome by toast.
 */
package `in`.co.cynotix.xapp.view.activity

import android.widget.Toast
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse
import `in`.co.cynotix.xapp.util.getTrimmedText

suspend fun XFormStaff.saveStaff() = uiLoadingView.apply { show("Adding staff...") }.let {

    when (val response = (application as Ezo).getXRepository().addStaff(
        displayName = binding.etStaffName.getTrimmedText(),
        phone = binding.etPhoneNo.getTrimmedText(),
        userAccessType = binding.etRole.getTrimmedText()
    )) {
        is XRetrofitResponse.Success -> {
            uiLoadingView.dismiss()
            // A Success response alone does not close the form; only a data status of "success"
            // calls finish, and a null data or any other status shows the error toast.
            if (response.body.data?.status == "success") {
                Toast.makeText(
                    context, "Staff added successfully.", Toast.LENGTH_SHORT
                ).show()
                finish()
            } else {
                Toast.makeText(
                    context, "Something went wrong! Please try again.", Toast.LENGTH_SHORT
                ).show()
            }
        }

        is XRetrofitResponse.Failure, is XRetrofitResponse.NetworkError, is XRetrofitResponse.UnknownError -> {
            uiLoadingView.dismiss()
            Toast.makeText(
                context, "Something went wrong! Please try again.", Toast.LENGTH_SHORT
            ).show()
        }

        else -> {}
    }
}
