/*
 * Holds an id and a feature list, and builds a DeleteProductFeaturesRequest from them each time
 * call runs.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureSetCallable implements Callable {
    public final long id;
    public final List features;

    @Override
    public final Object call() {
        long id = this.id;
        List features = this.features;
        // A null feature list throws here; the id is primitive and needs no check.
        Intrinsics.checkNotNullParameter(features, "$features");
        return new DeleteProductFeaturesRequest(id, features);
    }

    public FeatureSetCallable(long id, List features) {
        this.id = id;
        this.features = features;
    }
}
