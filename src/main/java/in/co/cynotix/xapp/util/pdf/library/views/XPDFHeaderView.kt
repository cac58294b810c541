package `in`.co.cynotix.xapp.util.pdf.library.views

import android.content.Context
import `in`.co.cynotix.xapp.util.pdf.library.views.basic.XPDFVerticalView

/**
 * What heads every page; an empty header (one child or none) is left out by the generator.
 */
class XPDFHeaderView(context: Context) : XPDFVerticalView(context)
