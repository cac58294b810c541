/*
 * Sends the entered business name to the repository while a loading view shows, then closes the
 * screen on success or shows a toast otherwise.
 */
package `in`.co.cynotix.xapp.view.activity

import android.widget.Toast
import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse

suspend fun XFormProfileGenerate.createProfile() {
    uiLoadingView.show("Creating profile...")
    when (repository.createProfile(binding.etBusinessName.text.toString())) {
        is XRetrofitResponse.Success -> {
            uiLoadingView.dismiss()
            finish()
        }
        is XRetrofitResponse.Failure, is XRetrofitResponse.NetworkError, is XRetrofitResponse.UnknownError -> {
            uiLoadingView.dismiss()
            Toast.makeText(context, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show()
        }
    }
}
