/*
 * Filter that uploads a batch of files only once the delay since the last failed attempt has
 * passed, and returns true only when an upload succeeds.
 */
package unnamed;

import java.io.File;
import java.util.List;

public class UploadThrottle implements FileListFilter {
    public final UploadClient uploader;
    public final UploadState state;

    @Override
    public boolean accept(List<File> files) {
        long currentTime = System.nanoTime();
        ItemKeyHolder itemKey = state.key;
        // getDelay's result is multiplied by 1,000,000 to compare it with nanoTime, so it is
        // treated as milliseconds: a delay of 500 means 500,000,000 ns must pass.
        long delay = itemKey.first.getDelay(itemKey.id) * 1_000_000L;
        final boolean uploadReady = currentTime - state.lastUploadTime >= delay;
        if (uploadReady) {
            if (uploader.upload(files)) {
                // After a success, lastUploadTime is zeroed and the key is rebuilt with the
                // two-argument constructor, which drops the id that failures increment.
                state.lastUploadTime = 0;
                ItemKeyHolder key = state.key;
                state.key = new ItemKeyHolder(key.first, key.second);
                return true;
            } else {
                // After a failure, the attempt time is recorded and the id is raised by one, so
                // the next wait comes from getDelay of the higher id; the method then falls
                // through and returns false.
                state.lastUploadTime = currentTime;
                ItemKeyHolder key = state.key;
                state.key = new ItemKeyHolder(key.id + 1, key.first, key.second);
            }
        }
        return false;
    }

    public UploadThrottle(UploadClient uploader, UploadState state) {
        this.uploader = uploader;
        this.state = state;
    }
}
