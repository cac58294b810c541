/*
 * Lets the user pick an items sheet, a parties sheet or a database file and sends it through
 * XRepository under the active profile id. The three upload buttons and the back arrow get an
 * UploadDataClickListener built with codes 0, 1, 2 and 3. The picked document comes back in
 * onActivityResult under request code 601, 602 or 603. It is copied into cacheDir on the IO
 * dispatcher and then uploaded. Coroutines run on Main under coroutineJob, which onCreate creates
 * and onDestroy cancels, so the result handler can update views directly.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.databinding.ActivityXUploadDataBinding
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse
import `in`.co.cynotix.xapp.view.common.XUILoadingView
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Uploads an items sheet, a parties sheet or a database file picked by the user to the server,
 * which imports it into the active profile.
 */
@AndroidEntryPoint
class XUploadData : Hilt_XUploadData(), CoroutineScope {

    lateinit var context: XUploadData
    lateinit var binding: ActivityXUploadDataBinding
    lateinit var repository: XRepository
    lateinit var uiLoadingView: XUILoadingView
    /**
     * Parent job of every coroutine launched here, so cancelling it stops any upload still in
     * flight.
     */
    lateinit var coroutineJob: CompletableJob

    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXUploadDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        // Must be set before anything reads coroutineContext, because that getter reads this
        // lateinit job.
        coroutineJob = Job()
        repository = (application as Ezo).getXRepository()
        uiLoadingView = XUILoadingView(context, false)

        binding.appBarSecondary.toolBarHeading.text = "Upload Data"
        binding.appBarSecondary.toolBarBack.setOnClickListener(UploadDataClickListener(this, 3))
        binding.btnUploadItemsFile.setOnClickListener(UploadDataClickListener(this, 0))
        binding.btnUploadPartiesFile.setOnClickListener(UploadDataClickListener(this, 1))
        binding.btnUploadDatabaseFile.setOnClickListener(UploadDataClickListener(this, 2))
    }

    /**
     * 601 is an items sheet, 602 a parties sheet and 603 a database file; the picked content is
     * copied to a cache file before it is sent.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled picker, a missing uri or any other request code, such as 604, returns before
        // the loader is shown.
        if (resultCode != RESULT_OK || uri == null || requestCode !in 601..603) return
        uiLoadingView.show("Uploading...")
        launch {
            val response = try {
                val file = copyToCache(uri)
                val profileId = repository.getActiveProfileId()
                when (requestCode) {
                    601 -> repository.uploadItems(profileId, file)
                    602 -> repository.uploadParties(profileId, file)
                    else -> repository.uploadDatabase(binding.etDatabaseType.text.toString().trim(), profileId, file)
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation from onDestroy ends the coroutine rather than
                // being treated as a failed upload that would toast on a finishing activity.
                throw e
            } catch (e: Exception) {
                // Any failure while copying or uploading becomes null, which the check below
                // treats like a non-success response.
                null
            }
            // Dismissed on both the success and failure paths before the outcome is shown.
            uiLoadingView.dismiss()
            // Uses the same request code as the upload, so 603 falls through to the database
            // label.
            val success: TextView = when (requestCode) {
                601 -> binding.tvSuccessItemsUpload
                602 -> binding.tvSuccessPartiesUpload
                else -> binding.tvSuccessDatabaseUpload
            }
            if (response is XRetrofitResponse.Success) {
                success.visibility = View.VISIBLE
            } else {
                Toast.makeText(context, "Upload failed! Please try again.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The cache file takes the text after the last '/' of the last path segment: a segment
     * "primary:Sheets/items.xlsx" gives "items.xlsx", and no segment gives "upload".
     */
    private suspend fun copyToCache(uri: Uri): File = withContext(Dispatchers.IO) {
        val file = File(cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "upload")
        // Both streams are closed by use; if openInputStream returns null, nothing is written and
        // the file is returned as it stands.
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        file
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skips the cancel when the job is already completed or cancelled.
        if (coroutineJob.isActive) coroutineJob.cancel()
    }
}
