/*
 * Holds a logging behavior, a tag prefixed with "FacebookSDK.", and a message buffer. It also
 * keeps a global map from strings to their replacements. redactAccessToken adds a token to that
 * map, mapped to "ACCESS_TOKEN_REMOVED", only when the INCLUDE_ACCESS_TOKENS behavior is off.
 */
package unnamed;

import com.facebook.LoggingBehavior;

import java.util.HashMap;

public class FacebookLogger {
        /**
         * This HashMap is not synchronized itself. The only write shown happens under the class
         * lock.
         */
        public static final HashMap<String, String> redactedStrings = new HashMap<>();
        public final LoggingBehavior loggingBehavior;
        public final String fullTag;
        public StringBuilder buffer;

        public static void redactAccessToken(String accessToken) {
                Class<FacebookLogger> lock = FacebookLogger.class;
                synchronized (lock) {
                        // When INCLUDE_ACCESS_TOKENS is enabled the method returns early and the
                        // token is not added to the map.
                        if (SdkSettings.isLoggingBehaviorEnabled(LoggingBehavior.INCLUDE_ACCESS_TOKENS)) return;
                        // This lock is the same class object already held, and Java monitors are
                        // re-entrant, so the nested block cannot deadlock.
                        synchronized (lock) {
                                FacebookLogger.redactedStrings.put(accessToken, "ACCESS_TOKEN_REMOVED");
                        }
                }
        }

        public FacebookLogger(LoggingBehavior loggingBehavior, String tag) {
                // The tag is checked before any field is set. The check is done with "tag" as the
                // argument name.
                SdkInitializer.notNullOrEmpty(tag, "tag");
                this.loggingBehavior = loggingBehavior;
                this.fullTag = StringUtils2.concat("FacebookSDK.", tag);
                this.buffer = new StringBuilder();
        }
}
