/*
 * Holds a map from each model class to its bucket of model loaders, next to a multi-model loader
 * factory built from the given pool of throwable lists.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelLoaderRegistry {
    public final FactoryMap entries;
    public final ModelLoaderRegistry2 multiModelLoaderFactory;

    public ModelLoaderRegistry(ListPool<List<Throwable>> listPool) {
        ModelLoaderRegistry2 factory = new ModelLoaderRegistry2(listPool);
        this.entries = new FactoryMap();
        this.multiModelLoaderFactory = factory;
    }

    public static class FactoryMap {
        /**
         * Keyed by model class; each bucket holds that model's loaders in one list.
         */
        public final Map<Class<?>, EntryBucket<?>> factories = new HashMap<>();

        public static class EntryBucket<Model> {
            public final List<ModelLoader<Model, ?>> loaders;

            public EntryBucket(List<ModelLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }
}
