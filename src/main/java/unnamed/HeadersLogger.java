/*
 * Runnable that logs, at debug level, the received headers whose lowercased names are in wmb.a.
 * Nothing is logged when none of them match.
 */
package unnamed;

import com.google.firebase.firestore.util.Logger;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class HeadersLogger implements Runnable {
    @Override
    public void run() {
        omb.c streamHolder = this.owner;
        Metadata metadata = this.headers;
        // All of the work is skipped unless debug logging is on, so the set of names is never
        // built otherwise.
        if (Logger.isDebugEnabled()) {
            HashMap allowedHeaders = new HashMap();
            Set headerKeys;
            if (metadata.isEmpty()) {
                headerKeys = Collections.emptySet();
            } else {
                // Each name is stored as bytes; the (bytes, 0) constructor turns each byte into
                // one char with a zero high byte.
                HashSet keyNames = new HashSet(metadata.size);
                for (int i = 0; i < metadata.size; i++) {
                    keyNames.add(new String(metadata.name(i), 0));
                }
                headerKeys = Collections.unmodifiableSet(keyNames);
            }
            // Only headers from the allowed set are logged.
            for (String next : (Set<String>) headerKeys) {
                // Locale.ENGLISH keeps lowercasing independent of the device locale, where a
                // Turkish default would otherwise change how 'I' is lowered.
                if (wmb.a.contains(next.toLowerCase(Locale.ENGLISH))) {
                    // The value is read back with the ASCII string marshaller, keyed by the
                    // original-case name.
                    allowedHeaders.put(next, (String) metadata.get(Metadata.Key.of(next, Metadata.ASCII_STRING_MARSHALLER)));
                }
            }
            if (!allowedHeaders.isEmpty()) {
                String simpleName = streamHolder.this$0.getClass().getSimpleName();
                // %x prints the enclosing object's identity hash in hex, which lets log lines from
                // different streams be told apart.
                Object[] args = {Integer.valueOf(System.identityHashCode(streamHolder.this$0)), allowedHeaders};
                Logger.doLog(Logger.Level.DEBUG, simpleName, "(%x) Stream received headers: %s", args);
            }
        }
    }

    public final omb.c owner;
    public final Metadata headers;

    public HeadersLogger(omb.c streamHolder, Metadata metadata) {
        this.owner = streamHolder;
        this.headers = metadata;
    }
}
