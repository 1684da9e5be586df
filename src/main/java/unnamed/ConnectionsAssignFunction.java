/*
 * Stores the incoming list as the details' images. It then continues the stream with a Flowable
 * built from the data wrapper given at construction.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableJust;

import java.util.List;

public final class ConnectionsAssignFunction implements ThrowingFunction {
    public final CombinationDetails details;
    public final BundleWrapper data;

    public ConnectionsAssignFunction(CombinationDetails details, BundleWrapper data) {
        this.details = details;
        this.data = data;
    }

    @Override
    public final Object apply(Object obj) {
        CombinationDetails details = this.details;
        BundleWrapper data = this.data;
        // The argument must be a List, or the cast throws ClassCastException.
        List list = (List) obj;
        details.images = list;
        int initMarker = Flowable.bufferSize();
        // The emitted value is always the stored wrapper, whatever the list held.
        return new FlowableJust<>(data);
    }
}
