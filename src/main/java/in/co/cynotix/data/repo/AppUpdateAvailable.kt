/*
 * Builds an update-check request from the stored master user id, a fixed client version and the
 * caller's last-popup details, then sends it through networkDao.ezoAPI. It turns a reply that asks
 * for a popup into an UpdateCheckResult.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.UpdateCheckResult
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.RequestParameters

/**
 * Asks the server whether an update popup is due for this version, given when the last one was
 * shown. Null when none is due or the request fails.
 */
suspend fun NetworkRepo.appUpdateAvailable(
    lastPopupVersion: String,
    uniqueCode: String,
    lastPopupTimestamp: Long,
    language: String
): UpdateCheckResult? {
    val body = RequestParameters().also {
        it.phone = preferenceDao.getMasterUserId()
        // The client version is a fixed literal here and is not read from the build.
        it.clientCurrentVersion = "37.0"
        it.lastPopupVersion = lastPopupVersion
        it.lastPopupTimestamp = lastPopupTimestamp
        it.uniqueCode = uniqueCode
        it.language = language
    }
    // A response that is not a Success returns null, the same result as a reply that asks for no
    // popup.
    val response = networkDao.ezoAPI.checkAppUpdate(body) as? RetrofitResponse.Success ?: return null
    val update = response.body
    // Only an explicit true continues; both false and null return null.
    if (update.isShowPopup != true) return null
    // Each nullable flag becomes true only when it equals true. appUpdateUrl is kept only if it is
    // a String and is otherwise null. uniqueCode and language echo the caller's arguments.
    return UpdateCheckResult(
        isMajorUpdate = update.isMajorUpdate == true,
        isMinorUpdate = update.isMinorUpdate == true,
        appUpdateUrl = update.appUpdateUrl as? String,
        latestVersion = update.latestVersion,
        popupHeader = update.popupConfig?.headerMessage,
        subHeaders = update.popupConfig?.subHeaders,
        skipButtonText = update.popupConfig?.skipButtonText,
        updateButtonText = update.popupConfig?.updateButtonText,
        isShowSubHeader = update.popupConfig?.isShowSubHeader == true,
        uniqueCode = uniqueCode,
        language = language
    )
}
