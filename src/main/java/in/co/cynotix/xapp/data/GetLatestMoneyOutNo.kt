package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey

suspend fun XRepository.getLatestMoneyOutNo(source: Source): String {
    var savedNumber = this.localDataSource.preferenceProvider.readString(XPreferenceKey.EzoMoneyOutNo.value, "REC_000")

    // A stored '[object Object]' value is reset to the "REC_000" string
    if(savedNumber == "[object Object]") {
        this.setMoneyOutNo("REC_000")
        savedNumber = "REC_000"
    }

    // Only "REC_000" counts as unset here; an empty stored string is still used locally unless
    // SERVER is forced.
    if(source != Source.SERVER && savedNumber != "REC_000") {
        return XUtils.nextNumber(savedNumber.toString())
    }

    // We need to check above 'savedNumber' to new number backed from SERVER
    val response = this.remoteDataSource.firebase.getLatestMoneyOutNo(this.getActiveUserId(), this.getActiveProfileId())

    // We Save this new value in SharedPrefs
    var latestSavedNumber = (response as? String ?: "REC_000")
    // A missing or non-string response maps to "REC_000" and is not saved.
    if(latestSavedNumber != "REC_000") {
        this.setMoneyOutNo(latestSavedNumber)
    } else {
        // The server has no number, so fall back to the one read from SharedPrefs
        latestSavedNumber = savedNumber
    }

    // Returns the successor of the latest number, e.g. derived from "REC_000" when nothing exists
    // yet.
    return XUtils.nextNumber(latestSavedNumber)
}
