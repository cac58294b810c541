/*
 * Maps a fixed action code to the report generator: 0 closes it, 1 downloads with false, and every
 * other code downloads with true.
 */
package `in`.co.cynotix.util.pdf.library.activity

import android.view.View

class PortableDocumentReportGeneratorClickListener(val generator: PortableDocumentReportGenerator, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (this.action) {
            0 -> this.generator.finish()
            1 -> this.generator.onDownload(false)
            else -> this.generator.onDownload(true)
        }
    }
}
