/*
 * Buffers analytics events as JSON in a queue file. Once the next event would push that file past
 * a size limit, it is rolled into a gzip-compressed file in a separate directory. writeEvent
 * serializes a SessionEvent, checks the limit and may call rollFileOver before appending.
 * rollFileOver compresses and deletes the working file, reopens an empty queue on the same path
 * and notifies listeners. The FileStore's queueFile is shared mutable state that rollFileOver
 * replaces, so every read goes through the FileStore again rather than a kept reference.
 */
package unnamed;

import android.content.Context;

import com.crashlytics.android.answers.SessionEvent;

import io.fabric.sdk.android.services.common.CommonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class EventStorage<T>
{
    public final Context context;
    public final TypedMarker<T> transform;
    public final FileStore fileStore;
    public final EventConfig config;
    public final int maxFileSize;
    /**
     * Copy-on-write list: each notification loop walks a snapshot, so listeners can be added or
     * removed while a roll over is notifying.
     */
    public final List<RollOverListener> rollOverListeners = new CopyOnWriteArrayList<>();

    public EventStorage(Context context, TypedMarker<T> transform, EventConfig config, FileStore fileStore, int maxFileSize)
    {
        // Keeps the application context rather than the one passed in, so the storage does not
        // hold a shorter-lived context such as an activity.
        this.context = context.getApplicationContext();
        this.transform = transform;
        this.fileStore = fileStore;
        this.config = config;
        System.currentTimeMillis();
        this.maxFileSize = maxFileSize;
    }

    public List<File> getFilesToSend()
    {
        ArrayList<File> files = new ArrayList<>();
        // Files come back in whatever order listFiles yields, which is not sorted.
        File[] rolledFiles = this.fileStore.rolledDirectory.listFiles();
        for (File file : rolledFiles)
        {
            files.add(file);
            // Only one file is returned at a time.
            if (files.size() >= 1)
            {
                break;
            }
        }
        return files;
    }

    public void writeEvent(T event) throws IOException
    {
        // Requires a SessionEvent; any other T fails here with ClassCastException before anything
        // is written.
        SessionEvent sessionEvent = (SessionEvent) event;
        JSONObject json;
        try
        {
            json = new JSONObject();
            EventMetadata metadata = sessionEvent.a;
            json.put("appBundleId", metadata.appBundleId);
            json.put("executionId", metadata.executionId);
            json.put("installationId", metadata.installationId);
            json.put("limitAdTrackingEnabled", metadata.limitAdTrackingEnabled);
            json.put("betaDeviceToken", metadata.betaDeviceToken);
            json.put("buildId", metadata.buildId);
            json.put("osVersion", metadata.osVersion);
            json.put("deviceModel", metadata.deviceModel);
            json.put("appVersionCode", metadata.appVersionCode);
            json.put("appVersionName", metadata.appVersionName);
            json.put("timestamp", sessionEvent.b);
            json.put("type", sessionEvent.c.toString());
            if (sessionEvent.d != null)
            {
                // details, customAttributes and predefinedAttributes are each written only when
                // non-null, as nested JSON objects.
                json.put("details", new JSONObject(sessionEvent.d));
            }
            json.put("customType", sessionEvent.e);
            if (sessionEvent.f != null)
            {
                json.put("customAttributes", new JSONObject(sessionEvent.f));
            }
            json.put("predefinedType", sessionEvent.g);
            if (sessionEvent.h != null)
            {
                json.put("predefinedAttributes", new JSONObject(sessionEvent.h));
            }
        }
        catch (JSONException e)
        {
            // JSON failures surface as IOException, so callers handle a single exception type.
            throw new IOException(e.getMessage(), e);
        }
        byte[] eventBytes = json.toString().getBytes("UTF-8");
        int fileSize = eventBytes.length;
        FileStore fileStore = this.fileStore;
        // Only works when this instance is a SessionEventStorage, whose limits field supplies the
        // file cap.
        SessionEventStorage sessionStorage = (SessionEventStorage) this;
        AnalyticsLimits limits = sessionStorage.limits;
        // With no limits set the cap is 8000 bytes.
        int fileMax = limits == null ? 8000 : limits.maxFileBytes;
        // Counts 4 bytes on top of the payload. With the 8000 default, 7,900 used + 4 + 120 =
        // 8,024 > 8,000, so the current file is rolled first and the event starts the fresh queue
        // file.
        if (fileStore.queueFile.getUsedBytes() + 4 + fileSize > fileMax)
        {
            AnalyticsLimits currentLimits = sessionStorage.limits;
            String msg = String.format(Locale.US, "session analytics events file is %d bytes, new event is %d bytes, this is over flush limit of %d, rolling it over", this.fileStore.queueFile.getUsedBytes(), fileSize, currentLimits != null ? currentLimits.maxFileBytes : 8000);
            CommonUtils.t(this.context, 4, msg);
            rollFileOver();
        }

        // Appended after any roll over, so an event never spans two files; an event bigger than
        // the cap is still added, alone in the new file.
        this.fileStore.queueFile.add(eventBytes);
    }

    public boolean rollFileOver() throws IOException
    {
        boolean wasUsed = false;
        String rolledFileName = null;
        // An empty queue produces no rolled file, and listeners then receive a null name.
        if (!this.fileStore.queueFile.isEmpty())
        {
            UUID uuid = UUID.randomUUID();
            rolledFileName = StringUtils2.builderOf("sa", "_").append(uuid.toString()).append("_")
                    .append(System.currentTimeMillis()).append(".tap").toString();
            FileStore fileStore = this.fileStore;
            // The queue file is closed before its backing file is read, compressed and deleted.
            fileStore.queueFile.close();
            File workingFile = fileStore.workingFile;
            File rolledFile = new File(fileStore.rolledDirectory, rolledFileName);
            FileInputStream input = null;
            GZIPOutputStream output = null;
            try
            {
                input = new FileInputStream(workingFile);
                output = new GZIPOutputStream(new FileOutputStream(rolledFile));
                // Copies in 1 KB chunks until read returns -1 at end of file.
                byte[] buffer = new byte[1024];
                int read;
                while ((read = input.read(buffer)) != -1)
                {
                    output.write(buffer, 0, read);
                }
            }
            finally
            {
                CommonUtils.b(input, "Failed to close file input stream");
                CommonUtils.b(output, "Failed to close output stream");
                // Placed in finally after the two close calls, so the working file is deleted even
                // when copying throws.
                workingFile.delete();
            }
            // A new queue file on the same path replaces the closed one; the old file was just
            // deleted, so it starts empty.
            fileStore.queueFile = new EventQueueFile(fileStore.workingFile);
            String message = String.format(Locale.US, "generated new file %s", rolledFileName);
            CommonUtils.t(this.context, 4, message);
            System.currentTimeMillis();

            wasUsed = true;
        }

        // Listeners are notified whether or not a file was rolled.
        for (RollOverListener listener : this.rollOverListeners)
        {
            try
            {
                listener.onRollOver(rolledFileName);
            }
            catch (Exception ignored)
            {
                // A listener's exception is caught and logged so the remaining listeners still
                // run.
                CommonUtils.v(this.context, "One of the roll over listeners threw an exception");
            }
        }

        // True only when a rolled file was written.
        return wasUsed;
    }

    /**
     * Immutable pairing of a file with a long timestamp.
     */
    public static class FileWithTimestamp
    {

        public final File file;
        public final long timestamp;

        public FileWithTimestamp(File file, long timetsamp)
        {
            this.file = file;
            this.timestamp = timetsamp;
        }
    }
}
