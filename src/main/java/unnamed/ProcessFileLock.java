/*
 * Lock on a "<name>.lck" file in a base directory, pairing an in-process ReentrantLock shared per
 * absolute path through a static map with an optional FileChannel; release closes the channel and
 * unlocks the in-process lock.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ProcessFileLock {

    public FileChannel channel;

    // One in-process lock per lock file path, shared by all instances
    public static final Map<String, Lock> LOCKS = new HashMap<>();

    public final File lockFile;
    public final Lock lock;
    public final boolean shared;

    public ProcessFileLock(String fileName, File fileBase, boolean shared) {
        lockFile = new File(fileBase, StringUtils.concat(fileName, ".lck"));

        String fileFullPath = lockFile.getAbsolutePath();
        // Lookup and insert run under the map's monitor, so two instances for the same path always
        // get the same lock object.
        synchronized (LOCKS) {
            Lock lock = LOCKS.get(fileFullPath);
            if (lock == null) {
                lock = new ReentrantLock();
                LOCKS.put(fileFullPath, lock);
            }

            this.lock = lock;
        }

        this.shared = shared;
    }

    public void release() {
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException ignored) {}
        }

        // It must run on the thread holding the lock; ReentrantLock.unlock throws
        // IllegalMonitorStateException otherwise.
        lock.unlock();
    }
}
