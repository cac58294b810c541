/*
 * Boolean callback: on true, launches in Home's coroutine scope, waits 100 ms, then updates
 * birthday reminders; false does nothing.
 */
package `in`.co.cynotix.ui.view

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeBirthdayFilterTodayRefresh(val home: Home) :  Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        if (value) {
            home.launch {
                delay(100)
                home.updateBirthdayReminders()

            }
        }
    }
}
