/*
 * Asks the view model's repository to save the user's active stamp.
 */
package `in`.co.cynotix.xapp.view.activity

private suspend fun XHomePage.saveActiveStamp() {
    viewModel.repository.saveUserActiveStamp()
}
