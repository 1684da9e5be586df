/*
 * Writes the stored string into a Bundle under the key "ms". The argument must be a Bundle, or the
 * cast throws.
 */
package unnamed;

import android.os.Bundle;

public final class MessageIdBundleWriter implements jf8 {
    public final String messageId;

    public MessageIdBundleWriter(String str) {
        this.messageId = str;
    }

    @Override
    public final void b(Object obj) {
        ((Bundle) obj).putString("ms", this.messageId);
    }
}
