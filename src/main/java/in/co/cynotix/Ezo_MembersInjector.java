/*
 * Fills five fields of an Ezo instance from Provider objects supplied at construction.
 * injectMembers draws one value from each provider and hands it to a matching static setter that
 * writes straight into the field, so each call overwrites whatever those fields held before. The
 * static setters can also be called alone with a ready value, without going through a provider.
 */
package in.co.cynotix;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import in.co.cynotix.background.EzoConnect;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.util.crypto.Crypto;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class Ezo_MembersInjector implements MembersInjector<Ezo> {
    public final Provider<Crypto> cryptoProvider;
    public final Provider<EzoConnect> ezoConnectProvider;
    public final Provider<PreferenceRepo> preferenceRepoProvider;
    public final Provider<Realm> realmProvider;
    public final Provider<HiltWorkerFactory> workerFactoryProvider;

    /**
     * Arguments arrive in the order crypto, worker factory, preference repo, realm, ezoConnect,
     * which differs from the field declaration order, so callers must follow the parameter list
     * rather than the field list.
     */
    public Ezo_MembersInjector(Provider<Crypto> cryptoProvider, Provider<HiltWorkerFactory> workerFactoryProvider, Provider<PreferenceRepo> preferenceRepoProvider, Provider<Realm> realmProvider, Provider<EzoConnect> ezoConnectProvider) {
        this.cryptoProvider = cryptoProvider;
        this.workerFactoryProvider = workerFactoryProvider;
        this.preferenceRepoProvider = preferenceRepoProvider;
        this.realmProvider = realmProvider;
        this.ezoConnectProvider = ezoConnectProvider;
    }

    /**
     * Fields are filled in a fixed order, crypto first and ezoConnect last, with get() called on
     * each provider once per invocation.
     */
    @Override
    public void injectMembers(Ezo instance) {
        injectCrypto(instance, this.cryptoProvider.get());
        injectWorkerFactory(instance, this.workerFactoryProvider.get());
        injectPreferenceRepo(instance, this.preferenceRepoProvider.get());
        injectRealm(instance, this.realmProvider.get());
        injectEzoConnect(instance, this.ezoConnectProvider.get());
    }

    /**
     * This is a plain assignment with no null check, so a null argument is stored as is.
     */
    @InjectedFieldSignature("in.co.cynotix.Ezo.crypto")
    public static void injectCrypto(Ezo instance, Crypto crypto) {
        instance.crypto = crypto;
    }

    @InjectedFieldSignature("in.co.cynotix.Ezo.workerFactory")
    public static void injectWorkerFactory(Ezo instance, HiltWorkerFactory workerFactory) {
        instance.workerFactory = workerFactory;
    }

    @InjectedFieldSignature("in.co.cynotix.Ezo.preferenceRepo")
    public static void injectPreferenceRepo(Ezo instance, PreferenceRepo preferenceRepo) {
        instance.preferenceRepo = preferenceRepo;
    }

    @InjectedFieldSignature("in.co.cynotix.Ezo.realm")
    public static void injectRealm(Ezo instance, Realm realm) {
        instance.realm = realm;
    }

    @InjectedFieldSignature("in.co.cynotix.Ezo.ezoConnect")
    public static void injectEzoConnect(Ezo instance, EzoConnect ezoConnect) {
        instance.ezoConnect = ezoConnect;
    }
}
