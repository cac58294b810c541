package `in`.co.cynotix.ui.viewModel

import `in`.co.cynotix.data.omodel.ReportGSTRB2B
import kotlin.math.sign

// Orders by bill date, then by creation time when bill dates match
internal val GSTR1B2B_SORT_COMPARISON: (ReportGSTRB2B, ReportGSTRB2B) -> Int =
    { a: ReportGSTRB2B, b: ReportGSTRB2B ->
        if (a.billDateStamp == b.billDateStamp) {
            (a.createdStamp ?: 0L) - (b.createdStamp ?: 0L)
        } else {
            (a.billDateStamp ?: 0L) - (b.billDateStamp ?: 0L)
        }.sign
    }
