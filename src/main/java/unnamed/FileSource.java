/*
 * Request body backed by a file. The length is read from the file each time it is asked for, and
 * the content type is the fixed value given to the constructor. writeTo streams the whole file
 * into the sink through a StreamSource and closes that source whether the copy succeeds or fails.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;

public final class FileSource extends RequestContent {
    public final File file;
    public final ResourceData contentType;

    @Override
    public long contentLength() {
        // File.length gives 0 for a missing file, and it reflects the file at call time, so it can
        // differ from what a later writeTo sends.
        return this.file.length();
    }

    @Override
    public ResourceData getContentType() {
        return this.contentType;
    }

    @Override
    public void writeTo(DataSink sink) {
        try {
            Intrinsics.checkParameterIsNotNull(sink, "sink");
            File file = this.file;
            Intrinsics.checkParameterIsNotNull(file, "$this$source");
            // A missing or unreadable file throws FileNotFoundException here; the outer catch
            // rethrows it unchecked through sneakyThrow.
            FileInputStream stream = new FileInputStream(file);
            Intrinsics.checkParameterIsNotNull(stream, "$this$source");
            StreamSource source = new StreamSource(stream, new IoTimeout());

            try {
                sink.writeAll(source);
            } catch(Throwable throwable) {
                // Rethrows the copy failure after closeFinally has closed the source with that
                // throwable, so the original error is the one that propagates.
                try {
                    throw throwable;
                } finally {
                    CollectionUtils.closeFinally(source, throwable);
                }
            }

            // Closes the source on the success path; null marks that no earlier error is pending.
            CollectionUtils.closeFinally(source, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public FileSource(File file, ResourceData contentType) {
        super();
        this.file = file;
        this.contentType = contentType;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
