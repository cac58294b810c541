/*
 * Opens the logout page with argument 6 only on an explicit true.
 */
package `in`.co.cynotix.ui.view

private class LogoutNavigator(val home: Home) : Function1<Boolean?, Unit> {
    override fun invoke(confirmed: Boolean?) {
        if (confirmed == true) {
            home.openLogoutPage(6)
        }
    }
}
