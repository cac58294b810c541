/*
 * Ignores its string argument and calls setIndustryAdapter on the held FormProfile.
 */
package `in`.co.cynotix.ui.view

internal class FormProfileSetIndustryAdapter constructor(private val formProfile: FormProfile) :
  kotlin.Function1<String?, Unit> {
  override fun invoke(data: String?) {
    formProfile.setIndustryAdapter()
  }
}
