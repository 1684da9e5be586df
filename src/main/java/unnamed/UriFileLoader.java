/*
 * Glide model loader that turns a content URI into a local File by reading the path stored in its
 * _data column. handles accepts only URIs that MediaStoreUris recognises. buildLoadData keys the
 * load by the URI and hands the lookup to ContentUriFetcher. The fetcher queries the content
 * resolver, reads the first row, closes the cursor, and reports either the File or a
 * FileNotFoundException to the callback. Factory builds loaders bound to its context.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * A model loader that resolves a content URI to its local file.
 */
public final class UriFileLoader implements ModelLoader<Uri, File> {

    public final Context context;

    public UriFileLoader(final Context context) {
        this.context = context;
    }

    @Override
    public LoadData<File> buildLoadData(final Uri uri, final int width, final int height,
        final Options options) {
        // The cache key is the URI itself; width, height and options play no part in the key or
        // the lookup.
        return new LoadData<>(new ObjectKey(uri), new ContentUriFetcher(context, uri));
    }

    @Override
    public boolean handles(final Uri uri) {
        return MediaStoreUris.isMediaStoreUri(uri);
    }

    /**
     * Fetches the local file of a content URI by querying its {@code _data} column.
     */
    public static class ContentUriFetcher implements DataFetcher<File> {

        /**
         * Asking only for _data keeps the query to the single column the loader reads.
         */
        public static final String[] PROJECTION = new String[] {
            "_data"
        };

        public final Context context;
        public final Uri uri;

        public ContentUriFetcher(final Context context, final Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        @Override
        public Class<File> getDataClass() {
            return File.class;
        }

        @Override
        public DataSource getDataSource() {
            // LOCAL tells Glide the file came from the device and not from a remote source.
            return DataSource.LOCAL;
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        public void loadData(final Priority priority, final DataCallback<? super File> callback) {
            // The query runs on the calling thread, and the resolver may return null, which is
            // handled below as a missing path.
            final Cursor cursor =
                context.getContentResolver().query(uri, PROJECTION, /*selection*/ null,
                    /*selectionArgs*/ null, /*sortOrder*/ null);
            String filePath = null;
            if (cursor != null) {
                try {
                    // Only the first row is read; an empty cursor leaves the path null.
                    if (cursor.moveToFirst()) {
                        // getColumnIndexOrThrow throws IllegalArgumentException if the cursor
                        // lacks _data, and the finally block still closes the cursor.
                        filePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    }
                } finally {
                    cursor.close();
                }
            }
            // A null or empty path leads to the failure callback, so each call ends in exactly one
            // callback.
            if (TextUtils.isEmpty(filePath)) {
                callback.onLoadFailed(
                    new FileNotFoundException("Failed to find file path for: " + uri));
            } else {
                // The File is built from the stored path as it is; this code does not check that
                // the file exists.
                callback.onDataReady(new File(filePath));
            }
        }
    }

    /**
     * Factory to construct an {@link UriFileLoader} for a given context.
     */
    public static final class Factory implements ModelLoaderFactory<Uri, File> {

        public final Context context;

        public Factory(final Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, File> build(final ModelLoaderOptions multiFactory) {
            // Each build returns a new loader bound to the factory's context.
            return new UriFileLoader(context);
        }
    }
}
