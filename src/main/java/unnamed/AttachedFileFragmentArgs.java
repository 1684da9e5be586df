package unnamed;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/**
 * The arguments of the attached file edit screen (nav_graph: productAttachedFileEditFragment): the
 * Uri of the file picked on the device.
 */
public final class AttachedFileFragmentArgs {
    public final Uri uri;

    public AttachedFileFragmentArgs(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }
}
