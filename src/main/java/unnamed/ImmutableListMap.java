/*
 * Unless t is already set, a() first replaces each List value whose key's c() is true with an
 * unmodifiable view, in both the b() indexed entries from d(i) and the entries of s, then calls
 * the parent a().
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ImmutableListMap extends m8a {
    public ImmutableListMap(int i) {
        super(i);
    }

    @Override
    public final void a() {
        if (!t) {
            for (int i = 0; i < b(); i++) {
                Map.Entry entry = d(i);
                if (((i6a) entry.getKey()).c()) {
                    // Values of such entries must be Lists, or the cast throws ClassCastException.
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            for (Map.Entry entry : s.isEmpty() ? h8a.b : s.entrySet()) {
                if (((i6a) entry.getKey()).c()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        super.a();
    }
}
