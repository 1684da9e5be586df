package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ExistingNewSetMapper implements tfc {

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
		// The first element of the pair is the existing set, and the second is the new set.
		ConnectionSet connectionSet = (ConnectionSet) pair.getFirst();
		ConnectionSet connectionSet2 = (ConnectionSet) pair.getSecond();

		// After updateSets for the current connection id, the chain continues with the new set,
		// not the existing one.
		hec update = syncManager.connectionsRepository.updateSets(connectionSet, connectionSet2, syncManager.appPreferences.getConnectionId());
		int bufferSize = lec.p;
		return update.e(new hic<>(connectionSet2)).s(d15.a);
	}
}
