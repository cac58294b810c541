/*
 * Dagger members injector for Logout that holds one provider per injected field and, for each
 * instance, pulls a value from each provider and writes it into the activity.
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
public final class Logout_MembersInjector implements MembersInjector<Logout> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<EzoConnect> ezoConnectProvider;

  public Logout_MembersInjector(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<EzoConnect> ezoConnectProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.ezoConnectProvider = ezoConnectProvider;
  }

  @Override
  public void injectMembers(Logout instance) {
    // The field inherited from BaseActivity is set through that class's injector before Logout's
    // own ezoConnect field.
    BaseActivity_MembersInjector.injectPreferenceRepo(instance, preferenceRepoProvider.get());
    injectEzoConnect(instance, ezoConnectProvider.get());
  }

  @InjectedFieldSignature("in.co.cynotix.ui.view.Logout.ezoConnect")
  public static void injectEzoConnect(Logout instance, EzoConnect ezoConnect) {
    instance.ezoConnect = ezoConnect;
  }
}
