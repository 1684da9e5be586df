package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One data entry of a received push message in the debug log: "key: value".
 */
public final class DataEntryFormatter extends Lambda implements Function1 {
    public static final DataEntryFormatter INSTANCE = new DataEntryFormatter();

    public DataEntryFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "entry");
        return entry.getKey() + ": " + entry.getValue();
    }
}
