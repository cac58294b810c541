/*
 * Fills the printHandler and preferenceRepo fields of an EzoService from two providers.
 * injectMembers takes one value from each provider and passes it to the matching static setter,
 * which writes the field directly.
 */
package in.co.cynotix.background.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.util.print.PrintHandler;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class EzoService_MembersInjector implements MembersInjector<EzoService> {
  public final Provider<PrintHandler> printHandlerProvider;

  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public EzoService_MembersInjector(Provider<PrintHandler> printHandlerProvider,
      Provider<PreferenceRepo> preferenceRepoProvider) {
    this.printHandlerProvider = printHandlerProvider;
    this.preferenceRepoProvider = preferenceRepoProvider;
  }

  @Override
  public void injectMembers(EzoService instance) {
    // Each call asks the provider again, so the binding behind the provider decides whether the
    // service gets a shared instance or a new one.
    injectPrintHandler(instance, printHandlerProvider.get());
    injectPreferenceRepo(instance, preferenceRepoProvider.get());
  }

  @InjectedFieldSignature("in.co.cynotix.background.service.EzoService.printHandler")
  public static void injectPrintHandler(EzoService instance, PrintHandler printHandler) {
    instance.printHandler = printHandler;
  }

  @InjectedFieldSignature("in.co.cynotix.background.service.EzoService.preferenceRepo")
  public static void injectPreferenceRepo(EzoService instance, PreferenceRepo preferenceRepo) {
    // Assigns the field directly from another class, so the field on EzoService must stay visible
    // within this package and cannot be private.
    instance.preferenceRepo = preferenceRepo;
  }
}
