/*
 * Declares a loader that creates a package fragment provider, and finds its implementation at run
 * time through the Java ServiceLoader. The companion holds a delegate whose initializer scans the
 * registered service entries with this interface's class loader and returns the first
 * implementation found. If no implementation is registered, the initializer throws
 * IllegalStateException, so callers fail on first use rather than getting null.
 */
package unnamed;

import java.util.ServiceLoader;

import kotlin.LazyThreadSafetyMode;

public interface BuiltInsLoader {
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        public static final PropertyRef[] delegatedProperties = {Reflection.e(new PropertyGetter(Reflection.a(BuiltInsLoader.Companion.class), "Instance", "getInstance()Lorg/jetbrains/kotlin/builtins/BuiltInsLoader;"))};
        public static final Lazy instanceDelegate = LazyKt.V1(LazyThreadSafetyMode.PUBLICATION, ServiceLoaderInitializer.INSTANCE);
        public static final Companion INSTANCE = new Companion();

        public static final class ServiceLoaderInitializer extends LambdaBase implements Function0 {
            public static final ServiceLoaderInitializer INSTANCE = new ServiceLoaderInitializer();

            public ServiceLoaderInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                // The interface's own class loader is used rather than the thread context loader.
                // When several implementations are registered, the one the iterator yields first
                // is returned and the rest are ignored.
                ServiceLoader load = ServiceLoader.load(BuiltInsLoader.class, BuiltInsLoader.class.getClassLoader());
                Intrinsics.b(load, "implementations");
                BuiltInsLoader builtInsLoader = (BuiltInsLoader) ArrayUtils.firstOrNull(load);
                if (builtInsLoader != null) {
                    return builtInsLoader;
                }
                throw new IllegalStateException("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
            }
        }
    }

    ResourceFinder createPackageFragmentProvider(StorageManager storageManager, ModuleDescriptor moduleDescriptor, Iterable<? extends ItemSource> iterable, FunctionFilter functionFilter, ClassMemberProvider classMemberProvider, boolean z);
}
