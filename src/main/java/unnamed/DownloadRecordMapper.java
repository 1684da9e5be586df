package unnamed;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a (downloadId, filename, mime) triple into a DownloadRecord for the fixed connection set.
 * A triple of other types fails the casts.
 */
public final class DownloadRecordMapper implements ThrowingFunction {
    public final ConnectionSet set;

    public DownloadRecordMapper(ConnectionSet connectionSet) {
        this.set = connectionSet;
    }

    @Override
    public final Object apply(Object obj) {
        ConnectionSet connectionSet = this.set;
        Triple it = (Triple) obj;
        Intrinsics.checkNotNullParameter(connectionSet, "$set");
        Intrinsics.checkNotNullParameter(it, "$dstr$downloadId$filename$mime");
        return new DownloadRecord<>(connectionSet, (Long) it.getFirst(), (String) it.getSecond(), (String) it.getThird());
    }
}
