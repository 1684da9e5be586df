/*
 * A Runnable that lists files in the j40 store's i() directory that match the j40.k filter, which
 * are logged as invalid session part files, and collects their j40.l keys. When at least one key
 * exists, it moves every file selected by an f40 filter built from those keys into j(), deleting
 * any file whose move fails. It then picks the keys of up to four files from j() in reverse name
 * order and passes them, together with j()'s full listing, to s. When no file matches, nothing is
 * moved or pruned.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

public class SessionFilesCleanupTask implements Runnable {
    public final j40 sessionStore;

    public SessionFilesCleanupTask(j40 sessionStore) {
        this.sessionStore = sessionStore;
    }

    @Override
    public void run() {
        j40 store = this.sessionStore;
        j40.k partFileFilter = new j40.k();
        File[] partFiles = store.e(store.i().listFiles(partFileFilter));
        // A set, so several matched files that share a key count once.
        HashSet hashSet = new HashSet();
        for (File file : partFiles) {
            u1c logger = x1c.c();
            StringBuilder sb = new StringBuilder();
            sb.append("Found invalid session part file: ");
            sb.append(file);
            String message = sb.toString();
            // Messages are written only when the logger allows level 3, which is Android's debug
            // level, for the CrashlyticsCore tag.
            if (logger.a("CrashlyticsCore", 3)) {
                Log.d("CrashlyticsCore", message, null);
            }
            hashSet.add(j40.l(file));
        }
        int i = 0;
        // With no keys the task stops here and leaves j() untouched.
        if (!hashSet.isEmpty()) {
            File invalidDir = this.sessionStore.j();
            if (!invalidDir.exists()) {
                // The directory is created before the moves so that renameTo has an existing
                // target.
                invalidDir.mkdir();
            }
            for (File sessionFile : this.sessionStore.e(this.sessionStore.i().listFiles(new f40(this.sessionStore, hashSet)))) {
                u1c moveLogger = x1c.c();
                StringBuilder moveMessageBuilder = new StringBuilder();
                moveMessageBuilder.append("Moving session file: ");
                moveMessageBuilder.append(sessionFile);
                String moveMessage = moveMessageBuilder.toString();
                if (moveLogger.a("CrashlyticsCore", 3)) {
                    Log.d("CrashlyticsCore", moveMessage, null);
                }
                File target = new File(invalidDir, sessionFile.getName());
                // renameTo returns false when the move fails, for example across file systems; the
                // file is then deleted instead of being left in i().
                if (!sessionFile.renameTo(target)) {
                    u1c deleteLogger = x1c.c();
                    StringBuilder deleteMessageBuilder = new StringBuilder();
                    deleteMessageBuilder.append("Could not move session file. Deleting ");
                    deleteMessageBuilder.append(sessionFile);
                    String deleteMessage = deleteMessageBuilder.toString();
                    if (deleteLogger.a("CrashlyticsCore", 3)) {
                        Log.d("CrashlyticsCore", deleteMessage, null);
                    }
                    sessionFile.delete();
                }
            }
            File invalidSessionsDir = this.sessionStore.j();
            if (invalidSessionsDir.exists()) {
                File[] invalidFiles = this.sessionStore.e(invalidSessionsDir.listFiles(new j40.k()));
                // Reverse order puts the lexically greatest names first; for example, names a, c
                // and b become c, b, a.
                Arrays.sort(invalidFiles, Collections.reverseOrder());
                // session ids of at most the first four files in reverse name order
                HashSet keptSessionIds = new HashSet();
                // The loop stops after four distinct keys rather than four files, so duplicate
                // keys make it read more files; for example, keys x, x, y, z, w read five files.
                while (i < invalidFiles.length && keptSessionIds.size() < 4) {
                    keptSessionIds.add(j40.l(invalidFiles[i]));
                    i++;
                }
                // The unfiltered listing of j() is passed to s, not only the files whose keys are
                // kept.
                this.sessionStore.s(this.sessionStore.e(invalidSessionsDir.listFiles()), keptSessionIds);
            }
        }
    }
}
