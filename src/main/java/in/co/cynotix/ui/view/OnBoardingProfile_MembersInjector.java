/*
 * Dagger-generated injector for OnBoardingProfile that keeps one provider for the preference
 * repository and one for EzoConnect, and on each injectMembers call writes the current get()
 * result of each into the screen.
 */
package in.co.cynotix.ui.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import in.co.cynotix.background.EzoConnect;
import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OnBoardingProfile_MembersInjector implements MembersInjector<OnBoardingProfile> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<EzoConnect> ezoConnectProvider;

  public OnBoardingProfile_MembersInjector(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<EzoConnect> ezoConnectProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.ezoConnectProvider = ezoConnectProvider;
  }

  @Override
  public void injectMembers(OnBoardingProfile instance) {
    // BaseActivity's injector sets the inherited preference field first and the screen's own
    // ezoConnect follows; each call asks both providers again.
    BaseActivity_MembersInjector.injectPreferenceRepo(instance, preferenceRepoProvider.get());
    injectEzoConnect(instance, ezoConnectProvider.get());
  }

  @InjectedFieldSignature("in.co.cynotix.ui.view.OnBoardingProfile.ezoConnect")
  public static void injectEzoConnect(OnBoardingProfile instance, EzoConnect ezoConnect) {
    instance.ezoConnect = ezoConnect;
  }
}
