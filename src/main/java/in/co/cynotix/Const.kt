/*
 * String keys for Remote Config values, kept as compile-time constants so each key is spelled in
 * one place.
 */
package `in`.co.cynotix

/** Remote Config keys that Ezo.fetchRemoteConfig reads. */
object Const {
    const val pushyComingSoon = "pushy_coming_soon"
    /**
     * showFloatingHelp and shownFloatingHelp differ by one letter yet name separate keys.
     */
    const val showFloatingHelp = "show_floating_help"
    const val shownFloatingHelp = "shown_floating_help"
    const val premKhatNudge = "prem_khat_nudge"
    const val premImpressionNudge = "prem_impression_nudge"
    const val showFullscreen = "show_fullscreen"
    const val fullscreenMessage = "fullscreen_message"
    const val fullscreenImage = "fullscreen_image"
    const val pushyImage = "pushy_image"
    const val casterNudge = "caster_nudge"
}
