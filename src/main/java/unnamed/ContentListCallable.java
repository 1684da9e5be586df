/*
 * When called, builds an fh8 from the string list held by an eh8, substituting an empty list when
 * that list is null.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ContentListCallable implements Callable {

    public final eh8 source;

    public ContentListCallable(eh8 eh8Value) {
        this.source = eh8Value;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        eh8 source = this.source;
        gs9 owner = source.a;
        List<String> contents = source.c;
        // Throws NullPointerException when the source has no owner, before any result is built.
        Objects.requireNonNull(owner);
        // Example: a null list yields an fh8 over an empty list, never over null.
        List list = contents == null ? Collections.emptyList() : contents;
        return new fh8(list);
    }
}
