/*
 * List callback that ignores the list it receives and only refreshes the home screen's birthday
 * reminders.
 */
package `in`.co.cynotix.ui.view

internal class OnResumeListCallback(
    private val home: Home,
) : (List<*>) -> Unit {
    override fun invoke(
        list: List<*>,
    ) {
        home.updateBirthdayReminders()
    }
}
