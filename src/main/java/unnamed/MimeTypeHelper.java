package unnamed;

import android.content.Context;

public final class MimeTypeHelper {

    // Only checks that its arguments are non-null.
    public MimeTypeHelper(final Context context, final MimeTypeDetector mimeTypeDetector, final MimeTypeCategorizer mimeTypeCategorizer) {
		Intrinsics.f(context, "context");
		Intrinsics.f(mimeTypeDetector, "mimeTypeDetector");
		Intrinsics.f(mimeTypeCategorizer, "mimeTypeCategorizer");
    }
}
