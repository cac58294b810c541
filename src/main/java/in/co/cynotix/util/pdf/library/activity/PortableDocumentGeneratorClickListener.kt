/*
 * Sends a button click to the generator based on the integer action code fixed when the listener
 * is built, so one class serves every button on the screen. Codes 0 to 9 call generator methods
 * directly, and 8 and 9 pass the generator's current document file. Code 10 moves forward one page
 * and any other code moves back one. Paging reads and writes the generator's currentPage and
 * pageBitmaps, and it updates the page image and the "n of m" label together so they stay in step.
 */
package `in`.co.cynotix.util.pdf.library.activity

import android.view.View
import java.util.Locale

class PortableDocumentGeneratorClickListener(val generator: PortableDocumentGenerator, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (this.action) {
            0 -> this.generator.finish()
            1 -> this.generator.onActionDelete()
            2 -> this.generator.onActionEdit()
            3 -> this.generator.onCustomiseTemplate()
            4 -> this.generator.onPrintView()
            5 -> this.generator.onActionOne()
            6 -> this.generator.onActionTwo()
            7 -> this.generator.onNewDocument()
            8 -> this.generator.onDownload(this.generator.portableDocumentFile)
            9 -> this.generator.shareFile(this.generator.portableDocumentFile)
            10 -> {
                // Stops at the last page, so pressing next there does nothing; an empty page list
                // gives -1 here, so next does nothing either.
                if (this.generator.currentPage < this.generator.pageBitmaps.size - 1) {
                    this.generator.currentPage = this.generator.currentPage + 1
                    this.generator.binding.ivPortableDocument.setImageBitmap(this.generator.pageBitmaps[this.generator.currentPage])
                    // currentPage is zero-based, so one is added for display: moving from index 0
                    // to 1 in a three-page document shows "2 of 3".
                    this.generator.binding.tvPageNumber.text = String.format(Locale.getDefault(), "%d of %d", this.generator.currentPage + 1, this.generator.pageBitmaps.size)
                }
            }
            else -> if (this.generator.currentPage != 0) {
                this.generator.currentPage = this.generator.currentPage - 1
                this.generator.binding.ivPortableDocument.setImageBitmap(this.generator.pageBitmaps[this.generator.currentPage])
                this.generator.binding.tvPageNumber.text = String.format(Locale.getDefault(), "%d of %d", this.generator.currentPage + 1, this.generator.pageBitmaps.size)
            }
        }
    }
}
