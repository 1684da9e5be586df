/*
 * Static holder of a log tag, an enabled switch, a list of URL-plus-headers requests and a set of
 * seen keys. Nothing here reads or changes them after the static block.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class SettingsRegistry {
        /**
         * Defaults to false until some caller sets it.
         */
        public static boolean enabled;
        public static final String logTag;
        /**
         * ArrayList is unsynchronized, unlike seenKeys, so callers on several threads need their
         * own locking around it.
         */
        public static final List<Request> requests;
        public static final Set<String> seenKeys;

        static {
                logTag = "v95";
                requests = new ArrayList<>();
                // CopyOnWriteArraySet copies its array on every add, and iterators see a snapshot.
                // Reads are cheap and writes are costly.
                seenKeys = new CopyOnWriteArraySet<>();
        }

        public static class Request {
                public String url;
                public Map<String, String> headers;

                public Request(String url, Map<String, String> headers) {
                        this.url = url;
                        this.headers = headers;
                }
        }
}
