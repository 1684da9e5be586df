/*
 * Model loader that turns media-store content URIs, other than those with a "video" path segment,
 * into thumbnail fetches keyed by the URI. The nested factory creates a new loader from its stored
 * Context on each build call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class ContentUriLoader implements ModelLoader {

    public final Context context;

    public static class ContentUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

        public final Context context;

        public ContentUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(ModelLoaderRegistry2 registry) {
            return new ContentUriLoader(context);
        }
    }

    public ContentUriLoader(Context context) {
        // Keeps only the application context, so the loader does not hold on to a short-lived
        // context such as an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public LoadData buildLoadData(Object o, int width, int height, Options options) {
        Uri uri = (Uri) o;
        // Returns null when isThumbnailSize rejects the requested width and height. Otherwise the
        // fetcher opens the URI through the context's ContentResolver.
        return AppUtilsKt.isThumbnailSize(width, height) ? new LoadData<>(new ObjectKey(uri), ThumbnailFetcher.createFetcher(context, uri, new ThumbnailFetcher.ContentResolverOpenerFactory(context.getContentResolver()))) : null;
    }

    @Override
    public boolean supportsModel(Object o) {
        Uri uri = (Uri) o;
        return AppUtilsKt.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }
}
