package `in`.co.cynotix.xapp.util.assistant

import android.os.Bundle

/**
 * Callbacks mirror the RecognitionListener events of SpeechRecognizer, plus status changes and a
 * stop notice; results arrive both as the raw Bundle and as extracted match lists, so an
 * implementer may see the same recognition twice.
 */
interface XEzoAssistantListener {
    /**
     * Method Get Status Of Assistant
     */
    fun onStatusChanged(status: XEzoAssistantStatus)

    /**
     * Callback receiving notifications when the
     * [android.speech.SpeechRecognizer] starts reading input
     * from the microphone.
     *
     * @param params parameters set by the recognition service.
     */
    fun onReadyForSpeech(params: Bundle?)

    /**
     * Begin Receiving Input From Speaker
     */
    fun onBeginningOfSpeech()

    /**
     * Get the raw audio Buffer
     * @param buffer
     * An audio buffer that is received once the user has started
     * speaking.
     */
    fun onBufferReceived(buffer: ByteArray?)

    /**
     * called after the user stops speaking.
     */
    fun onEndOfSpeech()

    /**
     * called when an error occurs in the Input
     *
     * @param error error code is defined in SpeechRecognizer
     */
    fun onError(error: Int)

    /**
     * Get the results Bundle from the Assistant
     *
     * @param results the Bundle with the result set
     */
    fun onResultsBundleReceived(results: Bundle)

    /**
     * Get the Matches array string of what user received From Input Speaker
     * @param matches list
     */
    fun onMatchesReceived(matches: java.util.ArrayList<String>)

    /**
     * Get the Partial Matches of what user is talking even before Pausing the Mic
     * @param partialMatches array list
     */
    fun onPartialMatchesReceived(partialMatches: java.util.ArrayList<String>)

    /**
     * No Arguments
     * Method is called when Assistant is stopped
     */
    fun onAssistantStopped()

}
