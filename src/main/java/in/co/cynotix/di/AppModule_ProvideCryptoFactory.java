/*
 * Supplies a Crypto object for injection by passing the Context from contextProvider to
 * AppModule.INSTANCE.provideCrypto. The qualifier metadata marks that Context as the application
 * context.
 */
package in.co.cynotix.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.util.crypto.Crypto;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideCryptoFactory implements Factory<Crypto> {
  public final Provider<Context> contextProvider;

  public AppModule_ProvideCryptoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Crypto get() {
    // Each call builds a new Crypto through the module method and keeps nothing. If provideCrypto
    // returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCrypto(contextProvider.get()));
  }
}
