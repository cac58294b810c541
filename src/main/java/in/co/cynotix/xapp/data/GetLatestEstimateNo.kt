package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey

suspend fun XRepository.getLatestEstimateNo(source: Source): String {
    var savedNumber = this.localDataSource.preferenceProvider.readString(XPreferenceKey.EzoEstimateNo.value, "0")

    // A stored '[object Object]' value is reset to the "0" string
    if(savedNumber == "[object Object]") {
        this.setEstimateNo("0")
        savedNumber = "0"
    }

    // Unless SERVER is forced, a stored non-empty, non-"0" number is used without a network call.
    if(source != Source.SERVER && savedNumber != "0" && savedNumber != "") {
        return XUtils.nextNumber(savedNumber.toString())
    }

    // We need to check above 'savedNumber' to new number backed from SERVER
    val response = this.remoteDataSource.firebase.getLatestEstimateNo(this.getActiveUserId(), this.getActiveProfileId())

    // We Save this new value in SharedPrefs
    var latestSavedNumber = (response as? String ?: "0")
    // A "0" or non-string response is not saved, so it cannot replace a stored number.
    if(latestSavedNumber != "0") {
        this.setEstimateNo(latestSavedNumber)
    } else {
        // The server has no number, so fall back to the one read from SharedPrefs
        latestSavedNumber = savedNumber
    }

    // Returns the number after the latest one, not the latest itself.
    return XUtils.nextNumber(latestSavedNumber)
}
