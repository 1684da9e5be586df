/*
 * Turns a list of reloaded connection holders into one Completable with three steps. It first
 * records the states that failed to load, then writes the reloaded bundles, then syncs extra
 * settings for their connection sets. All three steps go through the view model's connections
 * repository. andThen keeps them in that order: each step starts only after the previous one
 * completes, and an error stops the rest.
 */
package unnamed;

import com.melvirix.assistant.ui.main.navigation.NavigationMenuViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class ReloadedBundlesMapper implements ThrowingFunction {
    public final List failedToLoad;
    public final NavigationMenuViewModel viewModel;

    public ReloadedBundlesMapper(NavigationMenuViewModel navigationMenuViewModel, List list) {
        viewModel = navigationMenuViewModel;
        failedToLoad = list;
    }

    @Override
    public final Object apply(Object obj) {
        NavigationMenuViewModel this$0 = viewModel;
        List failedToLoad = this.failedToLoad;
        List<ConnectionStateHolder> reloaded = (List) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(failedToLoad, "$failedToLoad");
        Intrinsics.checkNotNullParameter(reloaded, "reloaded");
        ConnectionsRepository statesRepository = this$0.connectionsRepository;
        Objects.requireNonNull(statesRepository);
        Intrinsics.checkNotNullParameter(failedToLoad, "states");
        Completable statesUpdate = statesRepository.database.modify(new UpdateConnectionStatesQuery(failedToLoad));
        ConnectionsRepository bundlesRepository = this$0.connectionsRepository;
        Objects.requireNonNull(bundlesRepository);
        Intrinsics.checkNotNullParameter(reloaded, "bundles");
        Completable d = statesUpdate.andThen(bundlesRepository.database.modify(new ConnectionBundleUpdate((List) reloaded)));
        // The same repository serves here as the ConnectionOwner that syncs the settings.
        ConnectionOwner synchronizer = this$0.connectionsRepository;
        // The list is sized to the reloaded list, and falls back to 10 only when the input is not
        // a Collection.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reloaded, 10));
        for (ConnectionStateHolder holder : reloaded) {
            // Each holder's first part must be a ConnectionSet; any other type fails the cast here.
            arrayList.add((ConnectionSet) holder.first);
        }
        // The sync list holds one ConnectionSet for each reloaded holder, in the same order.
        return d.andThen(synchronizer.syncExtraSettings(arrayList));
    }
}
