/*
 * Keeps a list of entries, each pairing a model class and a data class with a factory, and builds
 * loaders on request. Factories receive the registry itself, so they can call back into it while
 * they build. The entriesInUse set marks the entries whose factory is currently running, so these
 * re-entrant calls skip them instead of recursing. Matching uses isAssignableFrom, so an entry
 * registered for a supertype also serves its subtypes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class ModelLoaderRegistry2 {

    public final List<LoaderEntry<?, ?>> entries = new ArrayList();
    /**
     * Entries are added just before their factory runs and removed right after it. The set is
     * cleared whenever a lookup throws, so a failed factory cannot leave an entry skipped for
     * good.
     */
    public final Set<LoaderEntry<?, ?>> entriesInUse = new HashSet();
    public final ListPool<List<Throwable>> listPool;
    public final UnregisteredFactory factory;
    public static final UnregisteredFactory unregisteredFactory = new UnregisteredFactory();
    public static final ModelLoader<Object, Object> emptyLoader = new EmptyModelLoader();

    public ModelLoaderRegistry2(ListPool<List<Throwable>> listPool) {
        this.listPool = listPool;
        this.factory = unregisteredFactory;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final <Model, Data> ModelLoader<Model, Data> buildLoader(LoaderEntry<?, ?> loaderEntry) {
        ModelLoader loader = loaderEntry.factory.build(this);
        Objects.requireNonNull(loader, "Argument must not be null");
        return loader;
    }

    @SuppressWarnings("unchecked")
    public synchronized <Model, Data> ModelLoader<Model, Data> build(
            Class<Model> modelClass, Class<Data> dataClass
    ) {
        try {
            List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
            boolean ignoredAnyEntries = false;
            for (LoaderEntry<?, ?> entry : entries) {
                // This entry is mid-build higher up the call stack. It is noted whether or not it
                // would have matched, and the note decides between emptyLoader and an exception
                // below.
                if (entriesInUse.contains(entry)) {
                    ignoredAnyEntries = true;
                    continue;
                }
                if (entry.modelClass.isAssignableFrom(modelClass)
                        && entry.dataClass.isAssignableFrom(dataClass)) {
                    entriesInUse.add(entry);
                    loaders.add(this.<Model, Data>buildLoader(entry));
                    entriesInUse.remove(entry);
                }
            }

            // With several matches, one loader is combined from all of them and shares the list
            // pool. With one match, that loader is returned as is.
            if (loaders.size() > 1) {
                Objects.requireNonNull(factory);
                return new CombinedModelLoader<>(loaders, listPool);
            } else if (loaders.size() == 1) {
                return loaders.get(0);
            } else if (ignoredAnyEntries) {
                // Nothing matched, but a busy entry was skipped, so a nested call gets a loader
                // that handles nothing rather than failing the outer factory.
                return (ModelLoader<Model, Data>) emptyLoader;
            } else {
                throw new LoadException.ModelNotFoundException(modelClass, dataClass);
            }
        } catch (Throwable t) {
            // A factory that throws leaves its entry in the set, so all markers are reset before
            // the error is rethrown.
            entriesInUse.clear();
            throw t;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public synchronized <Model> List<ModelLoader<Model, ?>> getModelLoaders(
            Class<Model> modelClass
    ) {
        try {
            List<ModelLoader<Model, ?>> result = new ArrayList<>();
            for (LoaderEntry<?, ?> entry : entries) {
                if (entriesInUse.contains(entry)) {
                    continue;
                }

                if (entry.modelClass.isAssignableFrom(modelClass)) {
                    entriesInUse.add(entry);
                    ModelLoader loader = entry.factory.build(this);
                    Objects.requireNonNull(loader, "Argument must not be null");
                    result.add(loader);
                    entriesInUse.remove(entry);
                }
            }

            return result;
        } catch (Throwable t) {
            entriesInUse.clear();
            throw t;
        }
    }

    public synchronized List<Class<?>> getDataClasses(Class<?> modelClass) {
        List<Class<?>> result = new ArrayList<>();
        for (LoaderEntry<?, ?> entry : entries) {
            // Busy entries are not skipped here. Duplicates are removed with a linear contains
            // check, which keeps the first-registration order.
            if (!result.contains(entry.dataClass)
                    && (entry.modelClass.isAssignableFrom(modelClass))) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }

    /**
     * Returned only when every candidate was busy. It claims no model and builds no load data.
     */
    public static class EmptyModelLoader implements ModelLoader<Object, Object> {
        @Override
        public boolean handles(Object model) {
            return false;
        }

        @Override
        public LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
            return null;
        }
    }

    public static class LoaderEntry<Model, Data> {
        public final ModelLoaderFactory<? extends Model, ? extends Data> factory;
        public final Class<Model> modelClass;
        public final Class<Data> dataClass;

        public LoaderEntry(
                Class<Model> modelClass,
                Class<Data> dataClass,
                ModelLoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }

    public static class UnregisteredFactory {}
}
