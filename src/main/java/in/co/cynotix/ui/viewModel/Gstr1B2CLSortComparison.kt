package `in`.co.cynotix.ui.viewModel

import `in`.co.cynotix.data.omodel.ReportGSTRB2CL
import kotlin.math.sign

// Orders by bill date, then by creation time when bill dates match
internal val GSTR1B2CL_SORT_COMPARISON: (ReportGSTRB2CL, ReportGSTRB2CL) -> Int =
    { a: ReportGSTRB2CL, b: ReportGSTRB2CL ->
        if (a.billDateStamp == b.billDateStamp) {
            (a.createdStamp ?: 0L) - (b.createdStamp ?: 0L)
        } else {
            (a.billDateStamp ?: 0L) - (b.billDateStamp ?: 0L)
        }.sign
    }
