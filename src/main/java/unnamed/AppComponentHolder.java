/*
 * Builds the app's single AppContainer from the Application and wires it into the rest of the
 * program. init publishes the container through its own static fields and those of AppHolder and
 * ComponentHolder. It then installs a fresh ModuleHolder in each of three registries:
 * ObjectSingleton, ItemRegistry and AppComponents. Each holder pairs a factory with a destroy
 * callback bound to logDestroying; the factory reads the static appComponent only when invoked and
 * logs what it creates. Because the factories read that field at call time, init must have run
 * before any factory is invoked.
 */
package unnamed;

import android.app.Application;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import timber.log.Timber;

public final class AppComponentHolder {
    /**
     * Shared receiver that the logging helpers take as their first argument; init's destroy
     * callbacks are bound to the instance init runs on.
     */
    public static final AppComponentHolder instance = new AppComponentHolder();
    /**
     * Null until init runs; every factory below checks it and throws
     * UninitializedPropertyAccessException naming "component" while it is still null.
     */
    public static AppComponent appComponent;
    /** The same component under the name the view models read. */
    public static AppComponent component;

    /**
     * Can run more than once: each call makes a new container, overwrites every published field
     * and releases whatever holder each registry had before.
     */
    public final void init(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(application, "application");
        // One container is built around both the AppPermanentComponents and the Components set,
        // each made from the same application.
        AppContainer appContainer = new AppContainer(application, new AppPermanentComponents(application), new Components(application));
        Intrinsics.checkNotNullParameter(appContainer, "<set-?>");
        appComponent = appContainer;
        component = appContainer;
        // The same container also goes to AppHolder and ComponentHolder, so code reading any of
        // these fields sees one instance.
        AppHolder.component = appContainer;
        AppHolder.appComponent = appContainer;
        ComponentHolder.component = appContainer;
        BaseRegistry baseRegistry = ObjectSingleton.INSTANCE;
        // Factory for the ObjectSingleton registry; each invocation returns a new CoreModule.
        class ComponentFactory extends Lambda implements Function0 {
            ComponentFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Reads the static field at invocation time rather than capturing the container,
                // so it uses the one the latest init published.
                AppComponent appComponent = AppComponentHolder.appComponent;
                if (appComponent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("component");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(appComponent, "appComponent");
                // Built from the container's dependencies and logged, e.g. as "Creating
                // CoreModule", before being returned.
                CoreModule manager = new CoreModule(appComponent.getDependencies());
                AppComponentHolder.logCreating(AppComponentHolder.this, manager);
                return manager;
            }
        }
        // Bound reference to logDestroying with this holder as receiver; invoke forwards the
        // module and returns Unit, as Function1 requires.
        class ComponentDestroyLogger extends FunctionReferenceImpl implements Function1 {
            ComponentDestroyLogger(AppComponentHolder appComponentHolder) {
                super(1, appComponentHolder, AppComponentHolder.class, "logDestroying", "logDestroying(Ljava/lang/Object;)V", 0);
            }

            @Override
            public final Object invoke(Object module) {
                AppComponentHolder.logDestroying((AppComponentHolder) this.receiver, module);
                return Unit.INSTANCE;
            }
        }
        ModuleHolder holder = new ModuleHolder<>(new ComponentFactory(), new ComponentDestroyLogger(this));
        // A holder left by an earlier init is released before being replaced; on the first call
        // the field is null and nothing is released.
        ModuleHolder previousHolder = baseRegistry.holder;
        if (previousHolder != null) {
            previousHolder.release();
        }
        baseRegistry.holder = holder;
        BaseRegistry baseRegistry2 = ItemRegistry.INSTANCE;
        class DependenciesFactory extends Lambda implements Function0 {
            DependenciesFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                AppComponent appComponent = AppComponentHolder.appComponent;
                if (appComponent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("component");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(appComponent, "appComponent");
                // The navigation provider is new per call, the preferences come from the
                // container's components, and the last two arguments are shared singleton objects.
                NavigationActionProvider navigationActionProvider = new NavigationActionProvider();
                AppPreferences appPreferences = appComponent.getComponents().getAppPreferences();
                UserPreferences userPreferences = appComponent.getComponents().getUserPreferences();
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                // A null from FirebaseAuth.getInstance stops creation here with a
                // NullPointerException instead of reaching AppDependencies.
                Intrinsics.checkNotNullExpressionValue(firebaseAuth, "getInstance()");
                StartSyncAction componentHolder = StartSyncAction.INSTANCE;
                DefaultValueFactory componentName = DefaultValueFactory.INSTANCE;
                AppDependencies dependencies = new AppDependencies(navigationActionProvider, appPreferences, userPreferences, firebaseAuth, componentHolder, componentName);
                AppComponentHolder.logCreating(AppComponentHolder.this, dependencies);
                return dependencies;
            }
        }
        class DependenciesDestroyLogger extends FunctionReferenceImpl implements Function1 {
            DependenciesDestroyLogger(AppComponentHolder appComponentHolder) {
                super(1, appComponentHolder, AppComponentHolder.class, "logDestroying", "logDestroying(Ljava/lang/Object;)V", 0);
            }

            @Override
            public final Object invoke(Object module) {
                AppComponentHolder.logDestroying((AppComponentHolder) this.receiver, module);
                return Unit.INSTANCE;
            }
        }
        ModuleHolder holder2 = new ModuleHolder<>(new DependenciesFactory(), new DependenciesDestroyLogger(this));
        ModuleHolder previousHolder2 = baseRegistry2.holder;
        if (previousHolder2 != null) {
            previousHolder2.release();
        }
        baseRegistry2.holder = holder2;
        BaseRegistry baseRegistry3 = AppComponents.INSTANCE;
        class ManagersFactory extends Lambda implements Function0 {
            ManagersFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                AppComponent appComponent = AppComponentHolder.appComponent;
                if (appComponent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("component");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(appComponent, "appComponent");
                // Preferences and storage are taken from the container's components, while
                // CacheClearAction receives the whole container.
                SettingsModule manager = new SettingsModule(new SettingsNavigation(), appComponent.getComponents().getUserPreferences(), appComponent.getComponents().getAppPreferences(), appComponent.getComponents().getStorage(), new CacheClearAction(appComponent));
                AppComponentHolder.logCreating(AppComponentHolder.this, manager);
                return manager;
            }
        }
        class ManagersDestroyLogger extends FunctionReferenceImpl implements Function1 {
            ManagersDestroyLogger(AppComponentHolder appComponentHolder) {
                super(1, appComponentHolder, AppComponentHolder.class, "logDestroying", "logDestroying(Ljava/lang/Object;)V", 0);
            }

            @Override
            public final Object invoke(Object module) {
                AppComponentHolder.logDestroying((AppComponentHolder) this.receiver, module);
                return Unit.INSTANCE;
            }
        }
        ModuleHolder holder3 = new ModuleHolder<>(new ManagersFactory(), new ManagersDestroyLogger(this));
        ModuleHolder previousHolder3 = baseRegistry3.holder;
        if (previousHolder3 != null) {
            previousHolder3.release();
        }
        baseRegistry3.holder = holder3;
    }

    /**
     * Writes a Timber debug line such as "Creating SettingsModule" from the object's simple class
     * name; a null object fails at getClass.
     */
    public static final void logCreating(AppComponentHolder appComponentHolder, Object object) {
        Objects.requireNonNull(appComponentHolder);
        String string = Intrinsics.stringPlus("Creating ", Reflection.getOrCreateKotlinClass(object.getClass()).getSimpleName());
        Object[] parameters = new Object[0];
        Timber.d(string, parameters);
    }

    /**
     * A non-null module yields a debug line such as "Destroying CoreModule". A null module is
     * treated as already destroyed and reported through Timber.e with a new IllegalStateException,
     * which is logged, not thrown.
     */
    public static final void logDestroying(AppComponentHolder appComponentHolder, Object object) {
        Objects.requireNonNull(appComponentHolder);
        if (object != null) {
            String string = Intrinsics.stringPlus("Destroying ", Reflection.getOrCreateKotlinClass(object.getClass()).getSimpleName());
            Object[] parameters = new Object[0];
            Timber.d(string, parameters);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Destroying already destroyed module");
        Timber.e(illegalStateException);
    }
}
