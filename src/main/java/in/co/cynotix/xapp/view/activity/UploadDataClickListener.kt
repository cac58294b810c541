/*
 * Handles the buttons of the data upload screen. Cases 0 and 1 pick a spreadsheet of items or
 * parties, case 2 picks a database file, and any other value closes the screen. Each pick hides
 * the earlier success message for that upload. It then opens a document chooser with its own
 * request code, 601, 602 or 603, so the result handler can tell the uploads apart.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import android.view.View
import android.widget.Toast
import `in`.co.cynotix.xapp.util.getTrimmedText

class UploadDataClickListener(val upload: XUploadData, val caseIndex: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(caseIndex) {
            0 -> {
                upload.binding.tvSuccessItemsUpload.visibility = View.GONE
                val chooseFile = Intent(Intent.ACTION_GET_CONTENT)
                chooseFile.addCategory(Intent.CATEGORY_OPENABLE)
                // This MIME type limits the chooser to .xlsx workbooks.
                chooseFile.type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                upload.startActivityForResult(chooseFile, 601)
            }
            1 -> {
                upload.binding.tvSuccessPartiesUpload.visibility = View.GONE
                val chooseFile = Intent(Intent.ACTION_GET_CONTENT)
                chooseFile.addCategory(Intent.CATEGORY_OPENABLE)
                chooseFile.type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                upload.startActivityForResult(chooseFile, 602)
            }
            2 -> {
                // A database upload needs a database type first. Blank or whitespace-only input
                // shows a toast and opens no chooser.
                if(upload.binding.etDatabaseType.getTrimmedText().isNotEmpty()) {
                    upload.binding.tvSuccessDatabaseUpload.visibility = View.GONE
                    val chooseFile = Intent(Intent.ACTION_GET_CONTENT)
                    chooseFile.addCategory(Intent.CATEGORY_OPENABLE)
                    chooseFile.type = "application/*"
                    upload.startActivityForResult(chooseFile, 603)
                }else {
                    Toast.makeText(upload.context, "Please select 'Database Type' to continue.", Toast.LENGTH_SHORT).show()
                }

            }
            else -> upload.finish()
        }
    }
}
