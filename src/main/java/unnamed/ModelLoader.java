/*
 * Interface for loaders that first report whether they handle a model. For a handled model, a
 * loader builds LoadData for a given width, height and options. LoadData bundles a source key, a
 * list of alternate keys and a fetcher.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public interface ModelLoader<Model, Data> {
    boolean handles(Model model);

    LoadData<Data> buildLoadData(Model model, int width, int height, Options options);

    class LoadData<Data> {
        public final LoadKey sourceKey;
        public final List<LoadKey> alternateKeys;
        public final Fetcher<Data> fetcher;

        public LoadData(LoadKey sourceKey, Fetcher<Data> fetcher) {
            // This constructor always uses an empty list for the alternate keys; only sourceKey
            // and fetcher come from the caller.
            List<LoadKey> list = Collections.emptyList();
            // A null sourceKey or fetcher throws NullPointerException with the message "Argument
            // must not be null".
            Objects.requireNonNull(sourceKey, "Argument must not be null");
            this.sourceKey = sourceKey;
            Objects.requireNonNull(list, "Argument must not be null");
            this.alternateKeys = list;
            Objects.requireNonNull(fetcher, "Argument must not be null");
            this.fetcher = fetcher;
        }
    }
}
