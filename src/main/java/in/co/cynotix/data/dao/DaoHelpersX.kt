package `in`.co.cynotix.data.dao

import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import `in`.co.cynotix.util.extension.getTrimmedText
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.view.activity.ReportsClickListener
import `in`.co.cynotix.xapp.view.activity.XReportsActivity

/**
 * Members of DaoHelpers that reach the X flow's screens and models or the view extensions, moved
 * out of DaoHelpers.kt so that the data layer builds before those do; they go back into DaoHelpers when those
 * screens join the build.
 */
object DaoHelpersX {
    @JvmStatic
    fun textLength(value: TextInputEditText, description: String, string: TextInputEditText): Int {
        return string.getTrimmedText().length
    }

    @JvmStatic
    fun compareXInvoiceItemTime(item: XInvoiceItem, timeStamp: Long?): Int = compareValues(timeStamp, item.timeStamp)

    @JvmStatic
    fun appendRepositoryValue(repository: XRepository, builder: StringBuilder, char: Char) {
        builder.append(repository.getActiveUserId())
        builder.append(char)
    }

    @JvmStatic
    fun appendRepositoryText(repository: XRepository, builder: StringBuilder, textView: TextView) {
        builder.append(repository.getActiveProfileId())
        textView.text = builder.toString()
    }

    @JvmStatic
    fun bindReportClick(activity: XReportsActivity, index: Int, cardView: MaterialCardView) {
        cardView.setOnClickListener(ReportsClickListener(activity, index))
    }
}
