/*
 * Sends a file to the server as one multipart part, fetching the auth token from the repository
 * first and returning whatever the upload call returns.
 */
package `in`.co.cynotix.xapp.data

import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class UploadItems(private val repository: XRepository, private val file: File, private val mimeType: String) {
    suspend operator fun invoke() = repository.run {
        val token = getToken()
        // A mime type that cannot be parsed becomes a null media type.
        val requestBody = file.asRequestBody(mimeType.toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("items", file.name, requestBody)
        remoteDataSource.ezoApiMain.uploadItemFile(token, part)
    }
}
