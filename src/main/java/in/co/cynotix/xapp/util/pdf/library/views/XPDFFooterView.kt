package `in`.co.cynotix.xapp.util.pdf.library.views

import android.content.Context
import `in`.co.cynotix.xapp.util.pdf.library.views.basic.XPDFVerticalView

/**
 * What stands at the foot of every page; an empty footer (one child or none) is left out by the
 * generator.
 */
class XPDFFooterView(context: Context) : XPDFVerticalView(context)
