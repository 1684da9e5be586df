/*
 * Timber tree that writes each entry as an HTML paragraph into Log.html in the app's files
 * directory. It keeps that file at 16,777,216 bytes or less by dropping its oldest bytes. log
 * wraps the write in an action and runs it through runSafely, which catches any failure, logs it
 * under the tag "FileLoggingTree" and records it with Crashlytics. isLoggable rejects that tag, so
 * those failure reports never loop back into the file. Writes hold the class-wide lock, so all
 * instances share one lock. After each write the file length goes to sizeSubject.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import io.reactivex.subjects.ReplaySubject;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;
import timber.log.Timber;

public final class FileLoggingTree extends Timber.Tree {
    public final Context context;
    public final int minLevel;

    /**
     * Holds at most the latest file size, so a new subscriber receives only the most recent
     * length.
     */
    public final ReplaySubject<Long> sizeSubject;

    /**
     * SimpleDateFormat keeps mutable state; it is used only inside the class-wide lock in log.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS", Locale.getDefault());

    public FileLoggingTree(Context context, int minLevel) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
        this.minLevel = minLevel;

        ReplaySubject<Long> createWithSize = ReplaySubject.createWithSize(1);
        Intrinsics.checkNotNullExpressionValue(createWithSize, "createWithSize<Long>(1)");
        sizeSubject = createWithSize;
    }

    public final void runSafely(Function0<Unit> action) {
        try {
            action.invoke();
        } catch (Throwable throwable) {
            // This tag is rejected by isLoggable, so this tree drops its own error report and no
            // new write can fail again in a loop.
            Timber.tag("FileLoggingTree").e(throwable);

            // Records the failure as a non-fatal crash report.
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }

    // Drops the oldest bytes so that the file stays within the size limit after appending data.
    public final void appendTruncated(RandomAccessFile randomAccessFile, byte[] data) throws IOException {
        // Called only when the file plus data exceed the limit L = 16,777,216 and data is shorter
        // than L, so both values are positive. Example: a file of 16,777,000 bytes and 500 new
        // bytes delete 500 - 216 = 284 bytes and keep 16,776,716, which makes exactly L after
        // appending.
        long numBytesToDelete = data.length - (16777216 - randomAccessFile.length());
        int newFileSize = (int) (randomAccessFile.length() - numBytesToDelete);

        // The whole kept tail is read into memory before the file is cleared, because truncating
        // first would lose it.
        byte[] bytes = new byte[newFileSize];
        randomAccessFile.seek(numBytesToDelete);
        randomAccessFile.readFully(bytes);

        randomAccessFile.setLength(0L);
        randomAccessFile.seek(0L);

        int dataLength = data.length;
        // copyOf pads the kept bytes with zeros up to the combined size, and arraycopy then fills
        // that padding with the new entry.
        byte[] result = Arrays.copyOf(bytes, newFileSize + dataLength);
        System.arraycopy(data, 0, result, newFileSize, dataLength);
        Intrinsics.checkNotNullExpressionValue(result, "result");
        randomAccessFile.write(result);
    }

    @Override
    public boolean isLoggable(String tag, int priority) {
        // Uses Android Log priorities, 2 (VERBOSE) to 7 (ASSERT).
        return (minLevel <= priority)
                && !(Intrinsics.areEqual(tag, "FileLoggingTree"));
    }

    @Override
    public void log(int priority, String tag, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");

        // Captures priority, tag and message, so the whole format-and-write step runs later inside
        // runSafely.
        final class WriteEntryAction extends Lambda implements Function0 {
            WriteEntryAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Locks on the class, not the instance, so two trees writing the same Log.html
                // never interleave.
                synchronized (FileLoggingTree.class) {
                try {
                    String color;
                    switch (priority) {
                        case 2:
                            color = "dimgray";
                            break;
                        case 3:
                            color = "mediumblue";
                            break;
                        case 4:
                            color = "green";
                            break;
                        case 5:
                            color = "orange";
                            break;
                        case 6:
                            color = "crimson";
                            break;
                        case 7:
                            color = "red";
                            break;
                        default:
                            // Any priority outside 2–7 throws here. runSafely catches it, and no
                            // entry is written.
                            throw new IllegalArgumentException(Intrinsics.stringPlus("Unsupported priority: ", Integer.valueOf(priority)));
                    }
                    String date = dateFormat.format(new Date());
                    String level;
                    switch (priority) {
                        case 2:
                            level = "VERBOSE";
                            break;
                        case 3:
                            level = "DEBUG";
                            break;
                        case 4:
                            level = "INFO";
                            break;
                        case 5:
                            level = "WARN";
                            break;
                        case 6:
                            level = "ERROR";
                            break;
                        case 7:
                            level = "ASSERT";
                            break;
                        default:
                            throw new IllegalArgumentException(Intrinsics.stringPlus("unsupported logLevel: ", Integer.valueOf(priority)));
                    }
                    // The message goes through %s, so a '%' in it cannot break the format.
                    // Newlines become </br>, and a null tag prints as "null". Priority 6, tag
                    // "Net" and message "a\nb" give a crimson paragraph reading
                    // DATE/ERROR/Net/a</br>b;.
                    String html = String.format("<p><font color=\"" +
                            color +
                            "\">" + "%s/%s/%s/%s;</font></p>\n", date,
                            level, tag, message.replace("\n", "</br>"));

                    // "rw" mode creates the file when it does not exist.
                    RandomAccessFile file = new RandomAccessFile(logFile(), "rw");
                    try {
                        long length = file.length();
                        // A file already over the limit is reported through runSafely and left
                        // untouched, and this entry is lost.
                        if (length > 16777216L) {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("Logging file size reached ");
                            stringBuilder.append(length);
                            stringBuilder.append(" bytes, when maximum file size should be ");
                            stringBuilder.append(16777216);
                            throw new IOException(stringBuilder.toString());
                        }

                        // The cap counts UTF-8 bytes, not characters.
                        byte[] data = html.getBytes(Charsets.UTF_8);
                        if (data.length + length > 16777216L) {
                            // An entry as large as the limit or larger replaces the file entirely
                            // with its own last 16,777,216 bytes.
                            if (data.length >= 16777216) {
                                byte[] truncated = Arrays.copyOfRange(data, data.length - 16777216, data.length);
                                file.setLength(0L);
                                file.seek(0L);
                                file.write(truncated);
                            } else {
                                appendTruncated(file, data);
                            }
                        } else {
                            file.seek(length);
                            file.write(data);
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {

                            CloseableKt.closeFinally(file, th);
                            throw th2;
                        }
                    }
                    CloseableKt.closeFinally(file, null);

                    // Re-reads the length from disk so subscribers see the size after any
                    // truncation.
                    sizeSubject.onNext(logFile().length());

                    return Unit.INSTANCE;
                } catch (Throwable thrown) {
                    // Lets a checked IOException leave invoke() so runSafely can catch it.
                    throw rethrow(thrown);
                }
                }
            }

            // Lets checked exceptions leave invoke() without being declared.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        // Runs synchronously on the calling thread, which blocks while the lock is held.
        runSafely((Function0<Unit>) new WriteEntryAction());
    }

    public final File logFile() {
        // A new File is built on each call, always in the app's internal files directory.
        return new File(context.getFilesDir(), "Log.html");
    }
}
