/*
 * Maps a list of connection sets to a Completable. Each set is flat-mapped through
 * ConnectionListMapper, the results are gathered into one ArrayList by ConnectionBundleCollector,
 * and the gathered list then drives ReloadedBundlesMapper. Both mappers share the same connections
 * list.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableFromIterable;
import com.melvirix.assistant.ui.main.navigation.NavigationMenuViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableCollectSingle;

public final class ConnectionSetsFunction implements ThrowingFunction {
    public final NavigationMenuViewModel viewModel;

    @Override
    public final Object apply(Object value) {
        NavigationMenuViewModel viewModel = this.viewModel;
        List sets = (List) value;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(sets, "sets");
        ArrayList connections = new ArrayList<>();
        int bufferSize = Flowable.bufferSize();
        // true delays errors until all inner sources finish, and at most 16 inner sources run at
        // once.
        Flowable observable = new FlowableFromIterable<>(sets).flatMap(new ConnectionListMapper(viewModel, connections), true, 16, Flowable.bufferSize());
        // Supplies a fresh list on each subscription for the collector to fill.
        Callable callable = java.util.ArrayList::new;
        ConnectionBundleCollector collector = ConnectionBundleCollector.INSTANCE;
        // Nothing runs until the returned Completable is subscribed.
        return new FlowableCollectSingle<>(observable, callable, collector).flatMapCompletable(new ReloadedBundlesMapper(viewModel, connections));
    }

    public ConnectionSetsFunction(NavigationMenuViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
