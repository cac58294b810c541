/*
 * Creates PullExpensesWorker objects through the PullExpensesWorker_AssistedFactory interface.
 * Each one combines the caller's context and parameters with preference, network and expense
 * repositories drawn from the singleton component via the stored switching provider.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PullExpensesWorker;
import in.co.cynotix.background.worker.PullExpensesWorker_AssistedFactory;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$5 implements PullExpensesWorker_AssistedFactory {
    public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$5(DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final PullExpensesWorker create(Context context, WorkerParameters parameters) {
        // The expense repository comes from the component's expenseRepo() method rather than from
        // a provider field, while the preference and network repositories still come from provider
        // get() calls.
        return new PullExpensesWorker(context, parameters, this.switchingProvider.singletonCImpl.providePreferenceRepoProvider.get(), this.switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), this.switchingProvider.singletonCImpl.expenseRepo());
    }
}
