/*
 * Builds a CoreService from six injected providers. Each call to get asks every provider for a
 * value, in the order context, executor, config, clock, scheduler, creators. It then constructs a
 * fresh CoreService from those values, so this factory keeps no instance between calls. Whether
 * anything is shared depends on what the providers return.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class CoreServiceFactory implements Provider2 {
    public final Provider4<Context> contextProvider;
    public final Provider4<Executor> executorProvider;
    public final Provider4<LifecycleCallbacks3> configProvider;
    public final Provider4<Clock> clockProvider;
    public final Provider4<Scheduler> schedulerProvider;
    /**
     * Supplies the map of named creators that is handed to CoreService exactly as the provider
     * returns it.
     */
    public final Provider4<HashMap<String, Creator>> creatorsProvider;

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        Executor executor = this.executorProvider.get();
        LifecycleCallbacks3 config = this.configProvider.get();
        Clock clock = this.clockProvider.get();
        Scheduler scheduler = this.schedulerProvider.get();
        HashMap<String, Creator> creators = this.creatorsProvider.get();
        return new CoreService(context, executor, config, clock, scheduler, creators);
    }

    public CoreServiceFactory(Provider4<Context> contextProvider, Provider4<Executor> executorProvider, Provider4<LifecycleCallbacks3> configProvider, Provider4<Clock> clockProvider, Provider4<Scheduler> schedulerProvider, Provider4<HashMap<String, Creator>> creatorsProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.schedulerProvider = schedulerProvider;
        this.creatorsProvider = creatorsProvider;
    }

    /**
     * Static shortcut that equals calling the constructor with the same six providers in the same
     * order.
     */
    public static CoreServiceFactory create(Provider4<Context> contextProvider, Provider4<Executor> executorProvider, Provider4<LifecycleCallbacks3> configProvider, Provider4<Clock> clockProvider, Provider4<Scheduler> schedulerProvider, Provider4<HashMap<String, Creator>> creatorsProvider) {
        return new CoreServiceFactory(contextProvider, executorProvider, configProvider, clockProvider, schedulerProvider, creatorsProvider);
    }
}
