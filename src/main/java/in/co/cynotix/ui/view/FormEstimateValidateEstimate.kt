package `in`.co.cynotix.ui.view

import androidx.core.content.ContextCompat
import `in`.co.cynotix.R
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.extension.getTrimmedText

/**
 * The checks of the save action (FormEstimateClickListener, action 6) on the names this form keeps:
 * true when the estimate may be saved. They run in a fixed order and only the first problem is
 * shown: an estimate being edited that has not loaded, a pending estimate number, no party, no
 * items (the form keeps its lines in billItemsByUuid), then a bad phone.
 */
internal fun FormEstimate.validateEstimate(): Boolean {
    try {
        if (formEstimateVM.estimateUuid.isNotEmpty() && formEstimateVM.estimate == null) {
            showToast("Invalid Estimate Data! Please try again.")
            return false
        }
        val estNo = formEstimateVM.billNoLive.value
        // A null number passes this check; only an empty string means generation is still pending.
        if (estNo != null && estNo.isEmpty()) {
            showToast("Estimate No is being generated! Please make sure you are connected to good internet.")
            return false
        }
        if (formEstimateVM.party?._localUUID == null) {
            showToast("Please select the Party!")
            showPartySelector()
            return false
        }
        if (formEstimateVM.billItemsByUuid.isEmpty()) {
            showToast("Please add Items to Invoice!")
            return false
        }
        val phone = binding.etPartySearch.getTrimmedText()
        // An empty phone field is allowed; only a non-empty one must pass isPhoneValid, and a valid
        // one resets the text colour from red.
        if (phone.isNotEmpty()) {
            if (!Utils.isPhoneValid(phone)) {
                binding.etPartySearch.setTextColor(ContextCompat.getColor(this, R.color.color_red))
                binding.tilPhone.error = "Please enter a valid Phone number"
                return false
            }
            binding.etPartySearch.setTextColor(ContextCompat.getColor(this, R.color.primary))
        }
        return true
    } catch (e: Exception) {
        Utils.logError(e, "FormEstimate :  ", " validateBill : ")
        showToast("Something went wrong. Please try again.")
        return false
    }
}
