/*
 * Model loader that opens Uris with a "video" path segment as InputStreams, using the application
 * context and its ContentResolver. The nested factory creates one from a stored Context.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.util.Objects;

public class VideoUriModelLoader implements ex<Uri, InputStream> {

    public final Context appContext;

    public VideoUriModelLoader(Context context) {
        // Keeps the application context rather than the one passed in, so the loader does not hold
        // on to a shorter-lived context.
        appContext = context.getApplicationContext();
    }

    @Override
    public boolean a(Uri model) {
        // ss.p must accept the Uri, and one path segment must equal "video". contains compares
        // whole segments, not substrings.
        return ss.p(model) && model.getPathSegments().contains("video");
    }

    @Override
    public ex.a<InputStream> b(Uri model, int width, int height, ut options) {
        // Serves only when ss.q accepts the size and option xy.a equals -1L; in every other case
        // it returns null and supplies no data.
        if (ss.q(width, height) && Objects.equals(options.c(xy.a), -1L)) {
            return new ex.a<>(
                    new t10(model),
                    ou.c(
                            appContext,
                            model,
                            new ou.b(appContext.getContentResolver())
                    )
            );
        }

        return null;
    }

    public static class VideoUriModelLoaderFactory implements fx<Uri, InputStream> {
        public final Context context;

        public VideoUriModelLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public ex<Uri, InputStream> b(ix multiFactory) {
            // Ignores the passed factory and builds a loader from the stored context.
            return new VideoUriModelLoader(context);
        }
    }
}
