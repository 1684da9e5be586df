package unnamed;

import java.security.SecureRandom;

public final class RandomBytes {
    public static final ThreadLocal<SecureRandom> threadRandom = new SecureRandomThreadLocal();

    /**
     * Returns random byte-array with specified length, using thread-local secure random.
     *
     * @param size length of result array
     * @return random chunk
     */
    public static byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        threadRandom.get().nextBytes(bytes);

        return bytes;
    }

}
