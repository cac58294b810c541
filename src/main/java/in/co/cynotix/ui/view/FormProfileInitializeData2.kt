/*
 * Ignores its string argument and runs the delete-button visibility check for the held
 * FormProfile.
 */
package `in`.co.cynotix.ui.view

internal class FormProfileInitializeData2 constructor(private val formProfile: FormProfile) :
  kotlin.Function1<String?, Unit> {
  override fun invoke(data: String?) {
    FormProfile.checkDeleteButtonVisibility(formProfile)
  }
}
