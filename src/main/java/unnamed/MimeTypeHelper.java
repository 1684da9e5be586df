/*
 * Has no fields or methods, so none of the three constructor arguments is kept after construction.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class MimeTypeHelper {

    // Only checks that its arguments are non-null.
    public MimeTypeHelper(final Context context, final MimeTypeDetector mimeTypeDetector, final MimeTypeCategorizer mimeTypeCategorizer) {
		// A null argument throws right away, with the parameter's name in the message.
		Intrinsics.checkParameterIsNotNull(context, "context");
		Intrinsics.checkParameterIsNotNull(mimeTypeDetector, "mimeTypeDetector");
		Intrinsics.checkParameterIsNotNull(mimeTypeCategorizer, "mimeTypeCategorizer");
    }
}
