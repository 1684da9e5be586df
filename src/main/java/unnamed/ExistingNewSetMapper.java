/*
 * Maps a pair of existing and new ConnectionSet values to a Flowable. The Flowable first runs the
 * repository's notification-settings update with the stored FCM token, then emits the new set,
 * subscribed on the io scheduler.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.flowable.FlowableJust;

public final class ExistingNewSetMapper implements Function {

	public final SyncManager owner;

	public ExistingNewSetMapper(SyncManager syncManager) {

		owner = syncManager;
	}

	@Override
	public final Object apply(Object obj) {
		SyncManager syncManager = owner;
		Pair pair = (Pair) obj;
		Intrinsics.checkNotNullParameter(syncManager, "this$0");
		Intrinsics.checkNotNullParameter(pair, "$dstr$existingSet$newSet");
		ConnectionSet connectionSet = (ConnectionSet) pair.getFirst();
		ConnectionSet connectionSet2 = (ConnectionSet) pair.getSecond();

		Completable update = syncManager.connectionsRepository.updateNotificationsSettings(connectionSet, connectionSet2, syncManager.appPreferences.getFcmToken());
		int bufferSize = Flowable.bufferSize();
		// andThen keeps the order: the new set is emitted only after the update completes. An
		// update error ends the stream without emitting the set.
		return update.andThen(new FlowableJust<>(connectionSet2)).subscribeOn(AppSchedulers.io);
	}
}
