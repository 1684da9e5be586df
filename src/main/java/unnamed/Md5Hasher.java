/*
 * Base for string hashers. Subclasses implement hash, and getMd5Digest lazily creates an MD5
 * MessageDigest held in a static field.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Md5Hasher {
    public static MessageDigest md5Digest;
    public Object lock = new Object();

    public abstract byte[] hash(String str);

    public final MessageDigest getMd5Digest() {
        MessageDigest messageDigest;
        synchronized (this.lock) {
            if (md5Digest != null) {
                return md5Digest;
            }
            // The loop calls getInstance twice. If neither call succeeds, md5Digest stays null and
            // null is returned, and a later call tries again.
            for (int i = 0; i < 2; i++) {
                try {
                    md5Digest = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException unused) {
                }
            }
            messageDigest = md5Digest;
        }
        return messageDigest;
    }
}
