package `in`.co.cynotix.xapp.util

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.util.Base64
import android.util.Log
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

/**
 * The app's hash strings for SMS retrieval (sent with the login request so the OTP message can be
 * matched to this app): for each signing certificate, SHA-256 of "<package> <certificate>", its first
 * nine bytes in Base64, cut to eleven characters.
 */
class XAppSignatureHelper(context: Context) : ContextWrapper(context) {

    val appSignatures: ArrayList<String>
        get() {
            val hashes = ArrayList<String>()
            try {
                @Suppress("DEPRECATION")
                val signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
                signatures?.forEach { signature -> hash(packageName, signature.toCharsString())?.let { hashes.add(it) } }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("XAppSignatureHelper", "Package not found", e)
            }
            return hashes
        }

    private fun hash(packageName: String, signature: String): String? = try {
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update("$packageName $signature".toByteArray(StandardCharsets.UTF_8))
        Base64.encodeToString(digest.digest().copyOfRange(0, 9), Base64.NO_PADDING or Base64.NO_WRAP).substring(0, 11)
    } catch (e: Exception) {
        null
    }
}
