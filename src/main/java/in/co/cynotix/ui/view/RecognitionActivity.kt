package `in`.co.cynotix.ui.view

import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import `in`.co.cynotix.Ezo

/**
 * Base of the forms whose fields can be filled by speech: the microphone permission is asked first,
 * then the recognised text goes to onRecognizedSpeech with the request code of the field.
 */
abstract class RecognitionActivity : BaseActivity() {

    open fun onRecognizedSpeech(requestCode: Int, result: String) {
    }

    fun checkAudioPermission(requestCode: Int) {
        val request = permissionsBuilder(Ezo.audioPermissions.first(), *Ezo.audioPermissions.drop(1).toTypedArray()).build()
        request.addListener(object : PermissionRequest.Listener {
            override fun onPermissionsResult(result: List<PermissionStatus>) {
                request.removeListener(this)
                if (result.allGranted()) startSpeechRecognizer(requestCode)
                else showToast(this@RecognitionActivity, "Microphone permission is needed for speech input")
            }
        })
        request.send()
    }

    // Nothing is delivered when the recogniser returns no text.
    override fun onSpeechResult(requestCode: Int, query: String?) {
        if (query != null) onRecognizedSpeech(requestCode, query)
    }
}
