/*
 * Encrypts a UTF-8 string using the cipher transformation and secret read from string resources,
 * returning the random IV and ciphertext as lowercase hex joined by a colon.
 */
package `in`.co.cynotix.util.crypto

import android.content.Context
import `in`.co.cynotix.R
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class Crypto(context: Context) {
    val algorithm: String = context.resources.getString(R.string.str_algorithm)
    val apiSecret: String = context.resources.getString(R.string.ezo_api_secret)

    fun encrypt(message: String): String {
        val iv = ByteArray(16)
        // A fresh random IV on each call makes equal messages encrypt to different output.
        SecureRandom().nextBytes(iv)

        // Force key to 32 bytes (256-bit)
        val keyBytes = apiSecret.toByteArray(Charsets.UTF_8).copyOf(32)

        val secretKey = SecretKeySpec(keyBytes, "AES")
        val cipher = Cipher.getInstance(algorithm)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(iv))

        val encrypted = cipher.doFinal(message.toByteArray(Charsets.UTF_8))

        // Each byte becomes two hex digits, negative bytes read as unsigned, so -1 prints as ff.
        val ivHex = iv.joinToString("") { "%02x".format(it) }
        val ctHex = encrypted.joinToString("") { "%02x".format(it) }

        return "$ivHex:$ctHex"
    }
}
