/*
 * Plants FileLoggingTree in Timber before each test and uproots all trees after it. Each test logs
 * through Timber and reads the log file's bytes to check the entry format, which entries are
 * filtered out, the size cap and writes from several threads at once. The file is deleted before
 * each test, so only that test's entries are read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import timber.log.Timber;

/** The debug log file that App plants when logging is switched on: Log.html, one paragraph per entry, at most 16 MiB. */
@RunWith(RobolectricTestRunner.class)
public class FileLoggingTreeTest {
    /**
     * 16 MiB, that is 16 × 1024 × 1024 bytes.
     */
    private static final int LIMIT = 16777216;
    private Context context;
    private File logFile;

    @Before
    public void plantTree() {
        context = RuntimeEnvironment.getApplication();
        FileLoggingTree tree = new FileLoggingTree(context, 4);
        logFile = tree.logFile();
        // Removes entries left from earlier runs, since the tree writes to this same file.
        logFile.delete();
        Timber.plant(tree);
    }

    @After
    public void uproot() {
        Timber.uprootAll();
    }

    private String content() throws Exception {
        return new String(Files.readAllBytes(logFile.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void entryIsOneHtmlParagraphColouredByLevel() throws Exception {
        // The newline in the message must become </br>, so one entry stays one line of the file.
        Timber.tag("Orders").i("loaded\nnext");
        Timber.tag("Sync").e("failed");

        String[] lines = content().split("\n");
        assertEquals(2, lines.length);
        // An INFO entry is green. Its timestamp has a four-digit year, dots between the date
        // parts, and time to the millisecond, followed by the level, the tag and the message
        // ending in ';'.
        assertTrue(lines[0], lines[0].matches(
                "<p><font color=\"green\">\\d{4}\\.\\d\\d\\.\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3}/INFO/Orders/loaded</br>next;</font></p>"));
        assertTrue(lines[1], lines[1].matches("<p><font color=\"crimson\">.*/ERROR/Sync/failed;</font></p>"));
    }

    @Test
    public void lowerLevelsAndTheTreesOwnTagAreNotWritten() throws Exception {
        Timber.tag("Orders").d("debug detail");
        Timber.tag("FileLoggingTree").e("its own failure");
        // The debug entry and the error tagged FileLoggingTree both leave the file absent or
        // empty.
        assertFalse(logFile.exists() && logFile.length() > 0);

        Timber.tag("Orders").w("kept");
        // WARN passes the level filter.
        assertTrue(content().contains("/WARN/Orders/kept;"));
    }

    @Test
    public void fullFileDropsItsOldestBytes() throws Exception {
        // Fills the file to 10 bytes below the limit, so the next entry crosses it.
        byte[] old = new byte[LIMIT - 10];
        Arrays.fill(old, (byte) 'a');
        try (RandomAccessFile file = new RandomAccessFile(logFile, "rw")) {
            file.write(old);
        }

        Timber.tag("Orders").i("newest");

        // The file is cut back to exactly LIMIT bytes by dropping the oldest bytes. Some 'a' bytes
        // remain at the start, and the new entry is whole at the end.
        assertEquals(LIMIT, logFile.length());
        String text = content();
        assertTrue(text.startsWith("aaaa"));
        assertTrue(text.endsWith("/INFO/Orders/newest;</font></p>\n"));
    }

    @Test
    public void entriesLoggedFromSeveralThreadsAtOnceAreAllKept() throws Exception {
        int threads = 4;
        int perThread = 100;
        ExecutorService pool = Executors.newFixedThreadPool(threads);
        // Holds all threads until countDown, so their logging overlaps as much as possible.
        CountDownLatch start = new CountDownLatch(1);
        List<Future<?>> done = new ArrayList<>();
        for (int t = 0; t < threads; t++) {
            String tag = "Sync" + t;
            done.add(pool.submit(() -> {
                start.await();
                for (int i = 0; i < perThread; i++) {
                    Timber.tag(tag).i("entry " + i);
                }
                return null;
            }));
        }
        start.countDown();
        for (Future<?> f : done) {
            // get rethrows any exception thrown inside a task, so a failing thread fails the test.
            f.get();
        }
        pool.shutdown();

        String[] lines = content().split("\n");
        // 4 threads × 100 entries must give 400 lines, so no entry is lost.
        assertEquals(threads * perThread, lines.length);
        for (String line : lines) {
            // Every line must be one whole entry, so writes from different threads are not
            // interleaved within a line.
            assertTrue(line, line.matches(
                    "<p><font color=\"green\">\\d{4}\\.\\d\\d\\.\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3}/INFO/Sync\\d/entry \\d+;</font></p>"));
        }
    }
}
