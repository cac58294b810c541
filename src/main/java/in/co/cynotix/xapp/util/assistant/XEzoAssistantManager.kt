/*
 * Creates a SpeechRecognizer in prepare and gives it a RecognitionListener that hands each useful
 * event to the XEzoAssistantListener. The recognizer is the one piece of shared state, so
 * startListening does nothing until prepare has created it. start runs both steps in order. Volume
 * levels and generic events are dropped, and final results reach the listener twice: as the raw
 * bundle, then as the list of recognised strings.
 */
package `in`.co.cynotix.xapp.util.assistant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import java.util.Locale

/**
 * The bill screens' voice assistant: Android's speech recognizer, free-form and with partial
 * results, whose events it passes on to the listener. prepare reports SUCCESS, or UNAVAILABLE on a
 * device without speech recognition.
 */
class XEzoAssistantManager(private val context: Context, private val listener: XEzoAssistantListener) {

    /**
     * Set only by prepare, and only when recognition is available. On any other device it stays
     * uninitialised, which startListening checks for before using it.
     */
    lateinit var speechRecognizer: SpeechRecognizer

    /**
     * Built once per manager and reused by every startListening call. The language is the default
     * locale read when the manager is constructed, not when listening starts.
     */
    val speechRecognizerIntent: Intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
        putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
        putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
    }

    fun prepare() {
        // Returns before creating a recognizer, so the listener hears UNAVAILABLE and never
        // SUCCESS.
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            listener.onStatusChanged(XEzoAssistantStatus.UNAVAILABLE)
            return
        }
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)
        speechRecognizer.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) = listener.onReadyForSpeech(params)
            override fun onBeginningOfSpeech() = listener.onBeginningOfSpeech()
            // Volume levels are ignored and not forwarded.
            override fun onRmsChanged(rmsdB: Float) {}
            override fun onBufferReceived(buffer: ByteArray?) = listener.onBufferReceived(buffer)
            override fun onEndOfSpeech() = listener.onEndOfSpeech()
            override fun onError(error: Int) = listener.onError(error)
            override fun onEvent(eventType: Int, params: Bundle?) {}

            // The raw bundle goes out first. A bundle without RESULTS_RECOGNITION reaches only
            // onResultsBundleReceived.
            override fun onResults(results: Bundle) {
                listener.onResultsBundleReceived(results)
                results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.let { listener.onMatchesReceived(it) }
            }

            override fun onPartialResults(partialResults: Bundle) {
                partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.let { listener.onPartialMatchesReceived(it) }
            }
        })
        listener.onStatusChanged(XEzoAssistantStatus.SUCCESS)
    }

    fun startListening() {
        if (::speechRecognizer.isInitialized) speechRecognizer.startListening(speechRecognizerIntent)
    }

    /**
     * On a device without recognition, this reports UNAVAILABLE and skips listening.
     */
    fun start() {
        prepare()
        startListening()
    }
}
