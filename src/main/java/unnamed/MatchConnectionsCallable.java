/*
 * Matches each remote connection entry against the existing local entries. It returns Pairs of
 * (matching local entry or null, remote entry) in the order of the remote list. Two entries match
 * when their DbConnection ids are equal, or when both url and userName are equal. Each remote
 * entry scans the whole local list, so the cost grows with the product of the two sizes.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MatchConnectionsCallable implements Callable {
    public final List existing;
    public final List remote;

    public MatchConnectionsCallable(List remote, List existing) {
        this.remote = remote;
        this.existing = existing;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Object obj2;
        List remote = this.remote;
        List existing = this.existing;
        Intrinsics.checkNotNullParameter(remote, "$remote");
        Intrinsics.checkNotNullParameter(existing, "$existing");
        // The result is sized to the remote list, since it holds exactly one pair per remote
        // entry.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(remote, 10));
        Iterator it = remote.iterator();
        while (it.hasNext()) {
            Tuple2 componentResult = (Tuple2) it.next();
            Iterator it2 = existing.iterator();
            // Pairs each remote connection with the first local one that matches it, or null.
            while (true) {
                boolean hasNext2 = it2.hasNext();
                // obj2 is reset to null on every step, so running off the end of the local list
                // leaves null in the pair.
                obj2 = null;
                if (!hasNext2) {
                    break;
                }
                obj2 = it2.next();
                ConnectionSet component1 = (ConnectionSet) obj2;
                // The url and userName test lets a local entry with a different id still match;
                // for example, ids 5 and 9 with the same url and userName pair up. If several
                // local entries match, only the earliest one is used.
                if (Intrinsics.areEqual(((DbConnection) component1.first).id, ((DbConnection) componentResult.first).id) || (Intrinsics.areEqual(((DbConnection) component1.first).url, ((DbConnection) componentResult.first).url) && Intrinsics.areEqual(((DbConnection) component1.first).userName, ((DbConnection) componentResult.first).userName))) {
                    break;
                }
            }
            arrayList.add(new Pair(obj2, componentResult));
        }
        return arrayList;
    }
}
