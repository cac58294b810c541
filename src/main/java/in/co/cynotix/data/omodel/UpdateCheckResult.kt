/*
 * Carries the result of an update check: major and minor flags, update link and version, and the
 * popup texts.
 */
package `in`.co.cynotix.data.omodel

data class UpdateCheckResult(
    val isMajorUpdate: Boolean,
    val isMinorUpdate: Boolean,
    val appUpdateUrl: String?,
    val latestVersion: String?,
    val popupHeader: String?,
    val subHeaders: List<String>?,
    val skipButtonText: String?,
    val updateButtonText: String?,
    val isShowSubHeader: Boolean,
    val uniqueCode: String?,
    val language: String?
)
