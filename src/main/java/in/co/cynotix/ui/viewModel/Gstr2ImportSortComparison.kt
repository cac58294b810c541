package `in`.co.cynotix.ui.viewModel

import `in`.co.cynotix.data.omodel.ReportGSTRIMPORT
import kotlin.math.sign

// Orders by bill date, then by creation time when bill dates match
internal val GSTR2IMPORT_SORT_COMPARISON: (ReportGSTRIMPORT, ReportGSTRIMPORT) -> Int =
    { a: ReportGSTRIMPORT, b: ReportGSTRIMPORT ->
        if (a.billDateStamp == b.billDateStamp) {
            (a.createdStamp ?: 0L) - (b.createdStamp ?: 0L)
        } else {
            (a.billDateStamp ?: 0L) - (b.billDateStamp ?: 0L)
        }.sign
    }
