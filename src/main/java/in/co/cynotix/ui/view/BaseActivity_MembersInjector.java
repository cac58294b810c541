/*
 * Dagger members injector that fills BaseActivity's preferenceRepo field from a provider.
 * injectMembers fetches an instance from the provider on every call and passes it to the static
 * injectPreferenceRepo. Other generated code can also call that method directly with a repo it
 * already holds.
 */
package in.co.cynotix.ui.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  // Queried once per injectMembers call. Whether it returns a shared repo or a new one depends on
  // how the binding is scoped, not on this class.
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public BaseActivity_MembersInjector(Provider<PreferenceRepo> preferenceRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
  }

  @InjectedFieldSignature("in.co.cynotix.ui.view.BaseActivity.preferenceRepo")
  public static void injectPreferenceRepo(BaseActivity instance, PreferenceRepo preferenceRepo) {
    // This is a direct field write from another class, so the field cannot be private, and
    // injection has to finish before BaseActivity first reads preferenceRepo.
    instance.preferenceRepo = preferenceRepo;}

  @Override
  public void injectMembers(BaseActivity instance) {
    injectPreferenceRepo(instance, preferenceRepoProvider.get());
  }
}
