/*
 * When a view is clicked, opens the form's date picker for the expiry date, starting at the
 * current time.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.util.enumeration.DateType

internal class ExpiryDateClickListener(private val formItem: FormItem) : (View) -> Unit {

    override fun invoke(view: View) {
        formItem.showDatePicker(
            DateType.ExpiryDate,
            System.currentTimeMillis()
        )
    }

}
